/*
 * Declares Retrofit endpoints for sign-in and the user profile. Four methods return NewLoginBean:
 * doLOgin with an SMS code, doReset with an SMS code plus recommend_mobile, passlogin with a
 * password, and oneclick_login with token and accessToken. sendCode requests the SMS code that the
 * code-based calls take. Profile and senior-certification writes take a RequestBody the caller
 * builds, and the matching reads return BaseBean typed with their bean.
 */
package com.pelvatec.network.api;

import com.pelvatec.bean.NewLoginBean;
import com.pelvatec.bean.SendCodeBean;
import com.pelvatec.javabean.receive.login.CheckRegBean;
import com.pelvatec.javabean.send.SaveUserSendBean;
import com.pelvatec.javabean.send.SeniorAuthSendBean;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * User info has two endpoints: doGetUserInfo reads v1 into UserBean, and get_userinfo reads v2_4
 * into SaveUserSendBean. set_password sends only sms_code and password, with no mobile field.
 * checkReg is a form POST with a single mobile field.
 */
public interface LoginApiService {
    //发送短信验证码
    @POST("/app/v1/sms/sendSms")
    @FormUrlEncoded
    Observable<SendCodeBean> sendCode(@Field("mobile") String mobile, @Field("type") String type);

    //登录
    @POST("/app/v1/user/login")
    @FormUrlEncoded
    Observable<NewLoginBean> doLOgin(@Field("mobile") String mobile, @Field("sms_code") String sms_code);

    //注册登陆
    @POST("/app/v1/user/regLogin")
    @FormUrlEncoded
    Observable<NewLoginBean> doReset(@Field("mobile") String mobile, @Field("sms_code") String sms_code,
                                       @Field("recommend_mobile") String recommend_mobile);

    //获取用户信息
    @GET("/app/v1/user/info")
    Observable<BaseBean<UserBean>> doGetUserInfo();

    /**
     * 密码登陆
     * */
    @POST("/app/v1/user/pwdLogin")
    @FormUrlEncoded
    Observable<NewLoginBean> passlogin(@Field("mobile") String mobile, @Field("password") String password);


    /**
     * 注册设置密码
     * */
    @POST("/app/v1/user/setPwd")
    @FormUrlEncoded
    Observable<BaseBean> set_password(@Field("sms_code") String sms_code, @Field("password") String password);


    /**
     * 判断此手机号是否已经注册
     * */
    @POST("/app/v2/user/checkReg")
    @FormUrlEncoded
    Observable<CheckRegBean> checkReg(@Field("mobile") String mobile);


    /**
     * 一键登陆
     * */
    @POST("/app/v1/user/oneClickLogin")
    @FormUrlEncoded
    Observable<NewLoginBean> oneclick_login(@Field("token") String token, @Field("accessToken") String accessToken,
                                              @Field("recommend_mobile") String recommend_mobile);


    /**
     * 保存用户基本信息
     * */
    @POST("/app/v2_4/User/saveInfo")
    Observable<BaseBean> save_userinfo(@Body RequestBody params);


    /**
     * 获取用户基本信息
     * */
    @GET("/app/v2_4/User/getUserInfo")
    Observable<BaseBean<SaveUserSendBean>> get_userinfo();


    /**
     * 高级认证详情
     * */
    @GET("/app/v2_6/seniorCert/detail")
    Observable<BaseBean<SeniorAuthSendBean>> seniorcert_detail();


    /**
     * 高级认证提交
     * */
    @POST("/app/v2_6/seniorCert/submit")
    Observable<BaseBean> seniorcert_submit(@Body RequestBody params);


}
