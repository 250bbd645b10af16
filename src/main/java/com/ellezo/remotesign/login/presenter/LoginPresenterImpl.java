package com.ellezo.remotesign.login.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.login.view.ILoginView;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks that account and password are given, sends the log-in, keeps the session token and opens
 * the signings of the account's guarantor; a refusal shows the server's message.
 */
public class LoginPresenterImpl implements ILoginPresenter {

    private ILoginView view;

    @Override
    public void init(ILoginView view) {
        this.view = view;
    }

    @Override
    public void doLogin(String username, String password) {
        if (TextUtils.isEmpty(username)) {
            view.showLoginError("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showLoginError("请输入密码");
            return;
        }
        JSONObject body = new JSONObject();
        body.put("account", username);
        body.put("password", password);
        view.showLoginLoading();
        RetrofitHelper.getInstance().create(RequestService.class).login(body).enqueue(new Callback<LoginResult>() {
            @Override
            public void onResponse(Call<LoginResult> call, Response<LoginResult> response) {
                view.dissmissLoginLoading();
                LoginResult result = response.body();
                if (response.isSuccessful() && result != null && "0".equals(result.getCode()) && result.getData() != null) {
                    RetrofitHelper.getInstance().setToken(result.getData().getToken());
                    view.dissmissLoginError();
                    view.beginLaunchSign(result.getData().getAssurerNo());
                } else {
                    view.showLoginError(result != null && !TextUtils.isEmpty(result.getMsg()) ? result.getMsg() : "登录失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<LoginResult> call, Throwable t) {
                view.dissmissLoginLoading();
                view.showLoginError("登录失败，请检查网络后重试");
            }
        });
    }
}
