package com.ellezo.remotesign.request;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.result.AutoSignSaveResult;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.bean.result.ClientResult;
import com.ellezo.remotesign.bean.result.LaunchSignResult;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.bean.result.ReportResult;
import com.ellezo.remotesign.bean.result.SignInfoResult;
import com.ellezo.remotesign.bean.result.SignQuestionResult;
import com.ellezo.remotesign.bean.result.UploadOtherResult;
import com.ellezo.remotesign.bean.result.UploadPhotoResult;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The remote-sign server's API (paths under the "remoteSignUrl" of the app config). JSON bodies
 * go as they are; the session token goes in the "token" header (see {@link RetrofitHelper}).
 */
public interface RequestService {

    /** Staff log-in: account, password. */
    @POST("user/login")
    Call<LoginResult> login(@Body JSONObject body);

    /** Sends a verification code by SMS: mobile. */
    @POST("user/authCode")
    Call<BaseResult> getAuthCode(@Body JSONObject body);

    /** Sets a new password with a verification code: account, authCode, password. */
    @POST("user/forgetPassword")
    Call<BaseResult> forgetPassword(@Body JSONObject body);

    /** Changes the password of the logged-in account: oldPassword, password. */
    @POST("user/changePassword")
    Call<BaseResult> changePassword(@Body JSONObject body);

    /** The account's members: pageNum, pageSize, account (a filter, empty for all). */
    @POST("client/list")
    Call<ClientResult> getClientList(@Body JSONObject body);

    /** Adds a member: name, account. */
    @POST("client/add")
    Call<BaseResult> addClient(@Body JSONObject body);

    /** Changes a member's name and account: id, name, account. */
    @POST("client/edit")
    Call<BaseResult> editClient(@Body JSONObject body);

    /** The signing reports: pageNum, pageSize, startRow. */
    @POST("report/list")
    Call<ReportResult> getSignReportList(@Body JSONObject body);

    /** One log file of the device: the text part, then the file as "img". */
    @Multipart
    @POST("log/upload")
    Call<BaseResult> uploadUserLog(@Part("param") RequestBody param, @Part MultipartBody.Part img);

    /** An ID card photo: typeId 2 the front, 3 the back; the photo as "img". */
    @Multipart
    @POST("sign/uploadIdCard")
    Call<UploadPhotoResult> uploadIdCardPhoto(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part img);

    /** A further material photo, as "img". */
    @Multipart
    @POST("sign/uploadOther")
    Call<UploadOtherResult> updateOtherImg(@Part MultipartBody.Part img);

    /** The loan a signing is for: assurerNo, or signOn of an earlier signing. */
    @POST("sign/info")
    Call<SignInfoResult> getSignInfo(@Body JSONObject body);

    /** The banks a signing can be made for. */
    @POST("sign/bankList")
    Call<BankListResult> getBankList(@Body JSONObject body);

    /** Starts a signing: the customer, the bank, the photos and the kind (auto or video). */
    @POST("sign/launch")
    Call<LaunchSignResult> launchSign(@Body JSONObject body);

    /** A screen shot taken during an automatic signing: signOn, and the picture as "img". */
    @Multipart
    @POST("autoSign/screenshot")
    Call<BaseResult> uploadScreenShot(@Part("signOn") RequestBody signOn, @Part MultipartBody.Part img);

    /** The questions of an automatic signing: bankCode, signOn. */
    @POST("autoSign/question")
    Call<SignQuestionResult> getAutoSignQuestion(@Body JSONObject body);

    /** Saves an automatic signing's answers: signOn, status, questionList. */
    @POST("autoSign/save")
    Call<AutoSignSaveResult> saveAutoSignResult(@Body JSONObject body);
}
