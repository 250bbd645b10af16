package com.ellezo.sign.activity;

import java.util.List;

/**
 * Hears the signing pad's result: the files of what was written by hand, in order (the copied
 * marks first, the signature last).
 */
public class SignCallBacksImpl {

    public void onConfirmCallBack(List<String> pics) {
    }
}
