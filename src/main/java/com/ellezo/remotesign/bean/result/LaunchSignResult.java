package com.ellezo.remotesign.bean.result;

/**
 * Answer of starting a signing: its number, the video account the customer side uses (NetEase IM
 * account and token), the recording quality (1 low, 2 medium, 3 high) and the staff member's
 * account a video signing calls.
 */
public class LaunchSignResult extends BaseResult {

    private LaunchInfo data;

    public LaunchInfo getData() {
        return data;
    }

    public void setData(LaunchInfo data) {
        this.data = data;
    }

    public static class LaunchInfo {
        private String signOn;
        private String accid;
        private String token;
        private int videoQuality;
        private String callAccount;

        public String getSignOn() {
            return signOn;
        }

        public void setSignOn(String signOn) {
            this.signOn = signOn;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getVideoQuality() {
            return videoQuality;
        }

        public void setVideoQuality(int videoQuality) {
            this.videoQuality = videoQuality;
        }

        public String getCallAccount() {
            return callAccount;
        }

        public void setCallAccount(String callAccount) {
            this.callAccount = callAccount;
        }
    }
}
