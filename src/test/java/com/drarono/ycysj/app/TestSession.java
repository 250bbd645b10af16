package com.drarono.ycysj.app;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;

/**
 * A signed-in session for tests: what the log-in screens keep after a log-in as the first user of
 * the backend stand-in's users.json (its token, the phone used and the user info).
 */
public final class TestSession {

    public static final String TOKEN = "t13800000001";
    public static final String MOBILE = "13800000001";

    private TestSession() {
    }

    public static void signIn() {
        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user");
        sp.putString("token", TOKEN);
        sp.putString("user_name", MOBILE);
        sp.putString("user", "{\"mobile\":\"" + MOBILE + "\",\"name\":\"张三\",\"ycs_user_id\":\"10001\","
                + "\"enterprise_certification_status\":\"2\",\"id_auth_status\":\"2\",\"members\":\"0\","
                + "\"company_id\":\"20001\"}");
    }
}
