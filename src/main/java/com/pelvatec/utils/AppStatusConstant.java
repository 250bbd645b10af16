/*
 * Shared constants: app status codes, negative when the app was killed and positive for normal
 * running, plus a string key and two action codes, 0 and 1.
 */
package com.pelvatec.utils;

/**
 * App运行状态相关的常量
 */
public class AppStatusConstant {
    /**
     * app异常状态，状态值 小于0
     */
    /*App 被杀，被强制停止运行*/
    public static final int STATUS_FORCE_KILLED = -1;
    /**
     * app正常运行状态，状态值 大于0
     */
    public static final int STATUS_NORMAL = 2;
    // 下次打开时显示的页面
    public static final String KEY_HOME_ACTION="key_home_action";
    public static final int ACTION_BACK_TO_HOME = 0;
    public static final int ACTION_RESTART_APP = 1;
}
