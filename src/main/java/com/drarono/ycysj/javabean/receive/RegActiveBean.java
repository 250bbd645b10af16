package com.drarono.ycysj.javabean.receive;

/**
 * Result of the activation check (ICommomApiService.check_regactive): is_running, the account's
 * running state as the server reports it.
 */
public class RegActiveBean {
    private int is_running;

    public int getIs_running() {
        return is_running;
    }
}
