package com.drarono.ycysj.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;

/**
 * The signed-in user, as the login screens store it in the "user" preference file: "token" (the
 * session token), "user_name" (the phone number used to log in) and "user" (the user info as JSON).
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferencesUtil preferences() {
        return SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user");
    }

    /**
     * The session token, "" when nobody is logged in.
     */
    public String getTokenString() {
        return preferences().getString("token", "");
    }

    /**
     * Whether a session token is stored.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getTokenString());
    }

    /**
     * The stored user info; an empty one when none is stored.
     */
    public UserBean getUser() {
        String json = preferences().getString("user", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                UserBean user = new Gson().fromJson(json, UserBean.class);
                if (user != null) {
                    return user;
                }
            } catch (JsonParseException ignored) {
                // unreadable: treated as no user info
            }
        }
        return new UserBean();
    }

    /**
     * The user's id, "-1" when not logged in or unknown.
     */
    public String getYcs_user_id() {
        String id = getUser().getYcs_user_id();
        return isLogin() && !TextUtils.isEmpty(id) ? id : "-1";
    }

    /**
     * A member is a user whose "members" level is set and not "0".
     */
    public boolean isVip() {
        String members = getUser().getMembers();
        return isLogin() && !TextUtils.isEmpty(members) && !"0".equals(members);
    }

    /**
     * The user's mobile number, "" when unknown.
     */
    public String getMobile() {
        String mobile = getUser().getMobile();
        return mobile == null ? "" : mobile;
    }

    /**
     * The phone number last used to log in, "" when none.
     */
    public String getUserName() {
        return preferences().getString("user_name", "");
    }

    /**
     * The user's avatar URL, "" when none.
     */
    public String getHeadUrl() {
        String url = getUser().getHead_url();
        return url == null ? "" : url;
    }
}
