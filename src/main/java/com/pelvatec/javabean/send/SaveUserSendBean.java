package com.pelvatec.javabean.send;

/**
 * The user's profile as it is saved (/app/v2_4/User/saveInfo, posted as JSON) and read back
 * (/app/v2_4/User/getUserInfo): the avatar's address and the birthday.
 */
public class SaveUserSendBean {
    private String head_url;
    private String birthday;

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
