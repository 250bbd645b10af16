package com.ellezo.remotesign.account.member;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;

import retrofit2.Callback;

/**
 * Adds and changes the staff account's members on the server.
 */
public final class MemberManager {

    private static final MemberManager INSTANCE = new MemberManager();

    private MemberManager() {
    }

    public static MemberManager getInstance() {
        return INSTANCE;
    }

    /** A new member logging in with the mobile number {@code phone}. */
    public void addMember(String name, String phone, Callback<BaseResult> callback) {
        JSONObject body = new JSONObject();
        body.put("name", name);
        body.put("account", phone);
        RetrofitHelper.getInstance().create(RequestService.class).addClient(body).enqueue(callback);
    }

    /** Gives the member a new name and mobile number to log in with. */
    public void editMember(String memberId, String name, String phone, Callback<BaseResult> callback) {
        JSONObject body = new JSONObject();
        body.put("id", memberId);
        body.put("name", name);
        body.put("account", phone);
        RetrofitHelper.getInstance().create(RequestService.class).editClient(body).enqueue(callback);
    }
}
