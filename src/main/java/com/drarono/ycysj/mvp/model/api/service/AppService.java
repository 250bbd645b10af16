/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, so every behaviour comes
 * from the annotations and Retrofit generates the implementation. Each method returns an RxJava
 * Observable of ResponseResult wrapping an untyped Gson JsonElement, and callers unwrap the
 * envelope and read payload fields themselves. Requests take three shapes: GET with optional
 * @Query parameters, form-encoded POST with @Field parameters, and POST with a caller-built
 * RequestBody sent as given. Several methods share one path and differ only in the parameters they
 * send, so the path string, not the method name, decides which server action a call reaches.
 */
package com.drarono.ycysj.mvp.model.api.service;

import com.google.gson.JsonElement;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The interface holds no state, so context such as the current merchant or order travels only in
 * the arguments each call passes. Every id, page and size is typed as String, so callers turn
 * numbers into text before calling, and the server receives that text as written.
 */
public interface AppService {

    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * Retrofit appends this as ?fields=value, and a null argument drops the parameter, so
     * getConfiguration(null) sends the same request as getNoFinancialproduct().
     */
    @GET("/common/dict")
    Observable<ResponseResult<JsonElement>> getConfiguration(@Query("fields") String fields);

    @GET("/common/dict")
    Observable<ResponseResult<JsonElement>> getNoFinancialproduct();

    /**
     * Same path and parameter as getConfiguration, so getNoFinancialproduct2("x") and
     * getConfiguration("x") issue identical requests.
     */
    @GET("/common/dict")
    Observable<ResponseResult<JsonElement>> getNoFinancialproduct2(
            @Query("fields") String fields
    );

    @GET("/app/financial/product")
    Observable<ResponseResult<JsonElement>> getFinancialproduct();

    @GET("/app/credit/businessTypeBankPeriods")
    Observable<ResponseResult<JsonElement>> getFinancialindex();

    @FormUrlEncoded
    @POST("/app/v1/user/pwdLogin")
    Observable<ResponseResult<JsonElement>> login(
            @Field("mobile") String mobile,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("/app/v1/user/login")
    Observable<ResponseResult<JsonElement>> quickLogin(
            @Field("mobile") String phone,
            @Field("sms_code") String sms_code
    );

    /**
     * Form keys are written in parameter order, giving mobile=…&code=…&new_password=…. This call's
     * code key differs from the sms_code key that quickLogin sends.
     */
    @FormUrlEncoded
    @POST("/app/v1/user/forgetPwd")
    Observable<ResponseResult<JsonElement>> forgetPassword(
            @Field("mobile") String phone,
            @Field("code") String code,
            @Field("new_password") String newpassword
    );

    /**
     * type is passed through as text, and its allowed values are decided by the server, not
     * checked here.
     */
    @FormUrlEncoded
    @POST("/app/v1/sms/sendSms")
    Observable<ResponseResult<JsonElement>> getSmsCode(
            @Field("mobile") String phone,
            @Field("type") String type
    );

    @GET("/app/menus")
    Observable<ResponseResult<JsonElement>> getUsers();

    /**
     * This path starts with /api rather than /app. Because it has a leading slash, Retrofit
     * resolves it from the host root, like every other slash-led path here.
     */
    @GET("/api/auxiliary/credit/usersBrief")
    Observable<ResponseResult<JsonElement>> getWorkcredit(@Query("order_id") String orderId);

    /**
     * Shares its path and parameter keys with the next method, so the two send identical requests
     * for identical arguments, and only the type value the caller passes tells them apart.
     */
    @GET("/app/auxiliary/credit/clusterRequire")
    Observable<ResponseResult<JsonElement>> getTongDunCredit(@Query("applicant_id") String applicant_id, @Query("type") String type);

    @GET("/app/auxiliary/credit/clusterRequire")
    Observable<ResponseResult<JsonElement>> getBaiRongCredit(@Query("applicant_id") String applicant_id, @Query("type") String type);

    /**
     * Both image references and the discern_back flag go into the query string of a GET, so long
     * values lengthen the URL itself instead of a request body.
     */
    @GET("/drarono/ocr/idcard")
    Observable<ResponseResult<JsonElement>> checkIdentity(
            @Query("front") String front,
            @Query("back") String back,
            @Query("discern_back") String discern_back
    );


    @FormUrlEncoded
    @POST("/app/admin/editavatar")
    Observable<ResponseResult<JsonElement>> upHeadImage(
            @Field("header_url") String header_url

    );

    /**
     * The key oldPwd is camel-case, while most other keys are snake_case. The server matches keys
     * exactly, so the spelling must stay as is.
     */
    @FormUrlEncoded
    @POST("/app/admin/editpwd")
    Observable<ResponseResult<JsonElement>> changepasswordpost(
            @Field("oldPwd") String oldPwd,
            @Field("password") String password
    );

    @GET("/app/auth/menu")
    Observable<ResponseResult<JsonElement>> getWorkSpace();

    /**
     * A null argument drops its parameter, so getcollectionlist(null, "1", "20", null) sends only
     * ?page=1&size=20.
     */
    @GET("/app/collection/list")
    Observable<ResponseResult<JsonElement>> getcollectionlist(
            @Query("keyword") String keyword,
            @Query("page") String page,
            @Query("size") String size,
            @Query("type") String type
    );

    /**
     * Paired with setcollectionunPick, which sends the same order_id key to a different path, so
     * only the path decides whether the order is picked or released.
     */
    @FormUrlEncoded
    @POST("/app/collection/pick")
    Observable<ResponseResult<JsonElement>> setcollectionpick(
            @Field("order_id") String order_id
    );

    @FormUrlEncoded
    @POST("/app/collection/unPick")
    Observable<ResponseResult<JsonElement>> setcollectionunPick(
            @Field("order_id") String order_id
    );

    /**
     * The six query parameters are appended in declaration order, and any null among them, such as
     * keyword or channel, is left out of the URL.
     */
    @GET("/app/trade/list")
    Observable<ResponseResult<JsonElement>> getListOrder(
            @Query("order_read_power_id") String order_read_power_id,
            @Query("keyword") String keyword,
            @Query("channel") String channel,
            @Query("business") String business,
            @Query("page") String page,
            @Query("size") String size
    );

    /**
     * Parameter order differs from getListOrder, with page and size first here. Positional String
     * arguments of the same type are easy to swap at call sites without any compile error.
     */
    @GET("/app/trade/cardStage/index")
    Observable<ResponseResult<JsonElement>> getIndexKkfq(
            @Query("page") String page,
            @Query("size") String size,
            @Query("type") String type,
            @Query("keyword") String keyword
    );


    @GET("/app/menu/orderpowers")
    Observable<ResponseResult<JsonElement>> getorderReadPower();

    @GET("/app/trade/share")
    Observable<ResponseResult<JsonElement>> getShareData(
            @Query("order_id") String order_id
    );

    /**
     * All three values go in the query string, and module together with file_class_id narrows
     * which media of the order is returned.
     */
    @GET("/app/trade/media")
    Observable<ResponseResult<JsonElement>> getListImages(
            @Query("order_id") String order_id,
            @Query("file_class_id") String file_class_id,
            @Query("module") String module
    );

    @GET("/app/material/index")
    Observable<ResponseResult<JsonElement>> getmaterialindex(
            @Query("order_id") String order_id,
            @Query("modules") String modules
    );

    @GET("/app/media/index")
    Observable<ResponseResult<JsonElement>> getBusinessindex(
            @Query("order_id") String order_id,
            @Query("modules") String modules,
            @Query("editable_mode") String editable_mode
    );

    @GET("/common/region")
    Observable<ResponseResult<JsonElement>> getcity(
            @Query("type") String type
    );

    @GET("/app/admin/getCompanyList")
    Observable<ResponseResult<JsonElement>> getMerchant();

    @GET("/app/merchant/getMerchantId")
    Observable<ResponseResult<JsonElement>> getMerchantId();

    /**
     * The chosen merchant_id is sent as a form field. Nothing here remembers the previous
     * merchant, so callers that cache it must refresh their own copy after this succeeds.
     */
    @FormUrlEncoded
    @POST("/app/admin/changeCompany")
    Observable<ResponseResult<JsonElement>> setMerchantId(
            @Field("merchant_id") String merchant_id
    );

    /**
     * Pagination keys are page and size, the same as most list calls here.
     */
    @GET("/app/version/history")
    Observable<ResponseResult<JsonElement>> getVersionList(
            @Query("page") String page,
            @Query("size") String size
    );

    @GET("/app/v1/version/update")
    Observable<ResponseResult<JsonElement>> getVersionIsUp();

    @GET("/app/overdue/workflowStatusList")
    Observable<ResponseResult<JsonElement>> getNextTip(
            @Query("order_id") String order_id
    );

    @GET("/app/credit/returned")
    Observable<ResponseResult<JsonElement>> getReturnList(
            @Query("keyword") String keyword,
            @Query("page") String page,
            @Query("size") String size
    );

    @GET("/app/v1/user/info")
    Observable<ResponseResult<JsonElement>> getUserMessage();

    @GET("/app/channel/list")
    Observable<ResponseResult<JsonElement>> getchannellist();

    @GET("/common/financial/index")
    Observable<ResponseResult<JsonElement>> getFinancialIndex();

    @GET("/app/credit/applicants")
    Observable<ResponseResult<JsonElement>> getApplicants(
            @Query("order_id") String order_id,
            @Query("business_channel") String business_channel
    );

    @GET("/app/credit/applicantDetail")
    Observable<ResponseResult<JsonElement>> getApplicantsDetail(
            @Query("applicant_id") String applicant_id,
            @Query("business_channel") String business_channel
    );

    @GET("/app/payment/index")
    Observable<ResponseResult<JsonElement>> getApplyList(
            @Query("keyword") String keyword,
            @Query("page") String page,
            @Query("size") String size
    );

    /**
     * A RequestBody parameter bypasses any converter. The bytes and media type the caller built
     * are sent unchanged, so the caller must produce the JSON text and set its content type.
     */
    @POST("/app/payment/submit")
    Observable<ResponseResult<JsonElement>> submitRemitData(
            @Body RequestBody jsonObject
    );

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. If that
     * path is /x/, the request goes to /x/app/tradeApplicant/create, whereas slash-led paths
     * resolve from the host root and drop /x/.
     */
    @POST("app/tradeApplicant/create")
    Observable<ResponseResult<JsonElement>> submitCheckPersonData(
            @Body RequestBody submitCheckPersonBody
    );

    /**
     * Relative path like submitCheckPersonData, so it depends on the base URL's path in the same
     * way.
     */
    @GET("app/tradeApplicant/index")
    Observable<ResponseResult<JsonElement>> getCheckPersonList(
            @Query("page") String page,
            @Query("size") String size,
            @Query("keyword") String keyword
    );

    @GET("/app/overdue/contactList")
    Observable<ResponseResult<JsonElement>> getcontactList(
            @Query("order_id") String order_id
    );

    @GET("/app/trade/untilCreditDetail")
    Observable<ResponseResult<JsonElement>> getCreditDetail(
            @Query("order_id") String order_id
    );

    /**
     * Creates the trade, while submitCreditAgain sends a body of the same type to the edit path.
     * Calling the wrong one submits the same payload as a new record instead of an edit, or the
     * reverse.
     */
    @POST("/app/trade/init")
    Observable<ResponseResult<JsonElement>> submitCredit(
            @Body RequestBody submitCreditBody
    );

    @POST("/app/trade/edit")
    Observable<ResponseResult<JsonElement>> submitCreditAgain(
            @Body RequestBody submitCreditBody);

    @GET("/app/trade/untilStageDetail")
    Observable<ResponseResult<JsonElement>> getTradeDetail(
            @Query("order_id") String order_id
    );

    @GET("/app/trade/detail")
    Observable<ResponseResult<JsonElement>> getWorkInfo(
            @Query("order_id") String order_id
    );

    @GET("/app/overdue/detail")
    Observable<ResponseResult<JsonElement>> getoverduedetail(
            @Query("order_id") String order_id
    );

    /**
     * Another relative path without a leading slash, resolved beneath the base URL's path rather
     * than from the host root.
     */
    @GET("app/trade/status")
    Observable<ResponseResult<JsonElement>> getReasonData(
            @Query("order_id") String order_id
    );

    @GET("/app/trade/log")
    Observable<ResponseResult<JsonElement>> getWorkFlow(
            @Query("order_id") String order_id
    );

    @GET("/app/overdue/phoneCollectionDetail")
    Observable<ResponseResult<JsonElement>> getphoneCollectionDetail(
            @Query("collection_id") String collection_id
    );

    @GET("/app/overdue/visitCollectionDetail")
    Observable<ResponseResult<JsonElement>> getvisitCollectionDetail(
            @Query("collection_id") String collection_id
    );

    /**
     * Phone and visit collection results both go out as raw RequestBody posts to sibling paths, so
     * the caller's body alone defines the fields.
     */
    @POST("/app/overdue/submitPhoneCollection")
    Observable<ResponseResult<JsonElement>> submitPhoneCollection(
            @Body RequestBody body
    );

    @POST("/app/overdue/submitVisitCollection")
    Observable<ResponseResult<JsonElement>> submitVisitCollection(
            @Body RequestBody body
    );


    /**
     * Overloads the earlier getvisitCollectionDetail. Java picks this one for three String
     * arguments and the other for one, and the two reach different paths, so the argument count
     * decides the endpoint.
     */
    @GET("/app/overdue/collectionRecord")
    Observable<ResponseResult<JsonElement>> getvisitCollectionDetail(
            @Query("order_id") String order_id,
            @Query("page") String page,
            @Query("size") String size
    );

    /**
     * The model parameter chooses which kind of record list is returned. It is sent as free text.
     */
    @GET("/app/overdue/otherRecord")
    Observable<ResponseResult<JsonElement>> getRecordListData(
            @Query("order_id") String order_id,
            @Query("model") String model
    );

    @POST("/app/overdue/nextCollection")
    Observable<ResponseResult<JsonElement>> setnextCollection(
            @Body RequestBody jsonNextCollection
    );

    @GET("/app/UsedCarFinance/carList")
    Observable<ResponseResult<JsonElement>> getCarList(
            @Query("page") String page,
            @Query("size") String size,
            @Query("keyword") String keyword

    );

    /**
     * getFinanceList and getReplaymentList take the same four keys, page, size, keyword and
     * order_status, in the same order, but hit different paths.
     */
    @GET("/app/UsedCarFinance/list")
    Observable<ResponseResult<JsonElement>> getFinanceList(
            @Query("page") String page,
            @Query("size") String size,
            @Query("keyword") String keyword,
            @Query("order_status") String order_status
    );


    @GET("/app/usedCarRepay/list")
    Observable<ResponseResult<JsonElement>> getReplaymentList(
            @Query("page") String page,
            @Query("size") String size,
            @Query("keyword") String keyword,
            @Query("order_status") String order_status
    );


    @GET("/app/carShop/salesmanCarShopList")
    Observable<ResponseResult<JsonElement>> getDealterType();

    /**
     * Same four keys as getBusinessmanagementList, but keyword comes first here, so positional
     * arguments must follow this declaration.
     */
    @GET("/app/vendorManager/index")
    Observable<ResponseResult<JsonElement>> getDealermanagementList(
            @Query("keyword") String keyword,
            @Query("page") String page,
            @Query("size") String size,
            @Query("order_status") String order_status

    );

    /**
     * Takes no arguments, and each call is a fresh request, so callers that need a stable id must
     * keep the first result.
     */
    @GET("/app/vendorManager/preId")
    Observable<ResponseResult<JsonElement>> getpreId();

    @GET("/app/merchant/list")
    Observable<ResponseResult<JsonElement>> getBusinessmanagementList(
            @Query("keyword") String keyword,
            @Query("page") String page,
            @Query("size") String size,
            @Query("order_status") String order_status

    );

    @GET("/app/merchant/detail")
    Observable<ResponseResult<JsonElement>> getBusinessdetails(
            @Query("order_id") String order_id
    );

    @GET("/app/v1/carShop/detail")
    Observable<ResponseResult<JsonElement>> getDealerdetails();

    @GET("/app/v1/service/list")
    Observable<ResponseResult<JsonElement>> getHomeItem();

    @GET("/app/v1/back/excessBackDetail")
    Observable<ResponseResult<JsonElement>> getExcessDetail(
            @Query("order_id") String order_id
    );

    @GET("/app/payment/detail")
    Observable<ResponseResult<JsonElement>> getRemitDetail(
            @Query("order_id") String order_id
    );

    @GET("/app/usedCarRepay/detail")
    Observable<ResponseResult<JsonElement>> getReplaymentDetail(
            @Query("order_id") String order_id
    );

    @GET("/app/payment/reason")
    Observable<ResponseResult<JsonElement>> getRemitReasonData(
            @Query("order_id") String order_id
    );

    @GET("/app/UsedCarFinance/tradeDetail")
    Observable<ResponseResult<JsonElement>> getFinanceDetail(
            @Query("order_id") String order_id
    );

    /**
     * Like getFinanceOrderId, this fetches a server-generated id with no input and keeps nothing
     * locally.
     */
    @GET("/app/v1/jzg/generateId")
    Observable<ResponseResult<JsonElement>> getJzgOrderId();

    @GET("/app/UsedCarFinance/tradeId")
    Observable<ResponseResult<JsonElement>> getFinanceOrderId();


    /**
     * This and the following body posts all pass a caller-built RequestBody, so their payload
     * schemas live entirely in the calling code.
     */
    @POST("/app/credit/electronicSignSubmit")
    Observable<ResponseResult<JsonElement>> electronicSubmitCredit(
            @Body RequestBody jsonObject
    );

    @POST("/app/v1/credit/picc")
    Observable<ResponseResult<JsonElement>> piccSubmit(
            @Body RequestBody jsonObject
    );

    @POST("/app/v1/credit/submit")
    Observable<ResponseResult<JsonElement>> setdealerelectronicSubmitCredit(
            @Body RequestBody jsonObject
    );


    @POST("/app/electronicSign/eSignResubmit")
    Observable<ResponseResult<JsonElement>> eSignResubmit(
            @Body RequestBody jsonObject
    );

    @POST("/app/v1/back/credit")
    Observable<ResponseResult<JsonElement>> submitdealerCreditAgain(
            @Body RequestBody jsonObject
    );

    @GET("/app/electronicSign/eSignList")
    Observable<ResponseResult<JsonElement>> getSignListData(
            @Query("page") String page,
            @Query("size") String size,
            @Query("keyword") String keyword
    );

    @POST("/app/electronicSign/eSignEdit")
    Observable<ResponseResult<JsonElement>> seteSignEdit(
            @Body RequestBody jsonObject
    );

    @POST("/app/vendorManager/create")
    Observable<ResponseResult<JsonElement>> setNatureDealermanagement(
            @Body RequestBody jsonObject
    );

    /**
     * The capitalised method name stands as declared. It sends order_id as a single form field to
     * the destroy path.
     */
    @FormUrlEncoded
    @POST("/app/vendorManager/destroy")
    Observable<ResponseResult<JsonElement>> ShutdownDealermanagement(
            @Field("order_id") String order_id
    );


    @POST("/app/merchant/submit")
    Observable<ResponseResult<JsonElement>> setBusinessManagement(
            @Body RequestBody jsonObject
    );

    /**
     * process_extend_time is sent as text, so its date or duration format must match what the
     * server parses.
     */
    @FormUrlEncoded
    @POST("/app/overdue/changeProcessDeadline")
    Observable<ResponseResult<JsonElement>> setExtendcirculation(
            @Field("order_id") String order_id,
            @Field("process_extend_time") String process_extend_time
    );

    @POST("/app/v1/carShop/submit")
    Observable<ResponseResult<JsonElement>> setDealermanagement(
            @Body RequestBody jsonObject
    );

    @GET("/app/v1/trade/detail")
    Observable<ResponseResult<JsonElement>> getdealerCreditDetail(
            @Query("order_id") String order_id
    );


    /**
     * Same path and keys as getMessageList, so both produce identical requests. Pagination uses
     * the key pagesize here, not size as in most list calls.
     */
    @GET("/app/message/list")
    Observable<ResponseResult<JsonElement>> getNewMessageList(
            @Query("page") String page,
            @Query("pagesize") String pagesize,
            @Query("model") String model

    );

    @GET("/app/message/list")
    Observable<ResponseResult<JsonElement>> getMessageList(
            @Query("page") String page,
            @Query("pagesize") String pagesize,
            @Query("model") String model

    );

    /**
     * All three form keys are sent. A null value drops its key from the form body instead of
     * sending it empty.
     */
    @FormUrlEncoded
    @POST("/app/message/read")
    Observable<ResponseResult<JsonElement>> SetReadMessage(
            @Field("message_id") String message_id,
            @Field("type") String type,
            @Field("model") String model

    );

    @GET("/app/message/detail")
    Observable<ResponseResult<JsonElement>> getSingeReadMessage(
            @Query("message_id") String message_id

    );

    /**
     * tmpStore and store are both relative paths, resolved beneath the base URL's path.
     */
    @POST("app/trade/tmpStore")
    Observable<ResponseResult<JsonElement>> setTmpStore(
            @Body RequestBody jsonObject
    );

    @POST("app/trade/store")
    Observable<ResponseResult<JsonElement>> setTradeStore(
            @Body RequestBody jsonObject
    );

    @POST("/app/UsedCarFinance/submit")
    Observable<ResponseResult<JsonElement>> subimitFinanceDetail(
            @Body RequestBody jsonObject
    );

    @POST("/app/usedCarRepay/submit")
    Observable<ResponseResult<JsonElement>> subimitReplaymentDetail(
            @Body RequestBody jsonObject
    );

    /**
     * Same path as setreconsideration, which adds reconsideration_type. This variant sends only
     * order_id=….
     */
    @FormUrlEncoded
    @POST("/app/UsedCarFinance/closeOrder")
    Observable<ResponseResult<JsonElement>> setFinanceClose(
            @Field("order_id") String order_id
    );

    @FormUrlEncoded
    @POST("/app/v1/jzg/close")
    Observable<ResponseResult<JsonElement>> setjzgclose(
            @Field("order_id") String order_id
    );



    @POST("/app/v1/jzg/store")
    Observable<ResponseResult<JsonElement>> submitstore(
            @Body RequestBody jsonObject
    );



    @POST("/app/v1/jzg/submit")
    Observable<ResponseResult<JsonElement>> submitjzg(
            @Body RequestBody jsonObject
    );

    @POST("/app/v1/jzg/resubmit")
    Observable<ResponseResult<JsonElement>> resubmit(
            @Body RequestBody jsonObject
    );

    /**
     * Only operate is sent here, while setClaimOrBounce sends operate together with an order_id to
     * a different path.
     */
    @FormUrlEncoded
    @POST("/app/trade/pickUp/kkfq")
    Observable<ResponseResult<JsonElement>> setpickUpkkfq(
            @Field("operate") String operate
    );

    /**
     * Posts to the same closeOrder path as setFinanceClose, and the extra reconsideration_type
     * field is what distinguishes this request, e.g. order_id=1&reconsideration_type=2.
     */
    @FormUrlEncoded
    @POST("/app/UsedCarFinance/closeOrder")
    Observable<ResponseResult<JsonElement>> setreconsideration(
            @Field("order_id") String order_id,
            @Field("reconsideration_type") String reconsideration_type
    );

    @FormUrlEncoded
    @POST("/app/trade/cardStage/pick")
    Observable<ResponseResult<JsonElement>> setClaimOrBounce(
            @Field("operate") String operate,
            @Field("order_id") String order_id
    );

    /**
     * Here order_status precedes keyword, the reverse of getFinanceList, so check the argument
     * order at call sites.
     */
    @GET("/app/v1/jzg/list")
    Observable<ResponseResult<JsonElement>> getjzglist(
            @Query("page") String page,
            @Query("size") String size,
            @Query("order_status") String order_status,
            @Query("keyword") String keyword
    );



    @POST("/app/v1/material/add")
    Observable<ResponseResult<JsonElement>> setmaterialadd(
            @Body RequestBody jsonObject
    );


    @POST("/app/v1/material/delete")
    Observable<ResponseResult<JsonElement>> setmaterialdelete(
            @Body RequestBody jsonObject
    );

    @GET("/app/v1/material/index")
    Observable<ResponseResult<JsonElement>> getDealerindex(
            @Query("modules") String modules
    );

    /**
     * Four detail calls follow, one per order state. Each takes only order_id, so the caller picks
     * the method that matches the order's current state.
     */
    @GET("/app/v1/jzg/detailStored")
    Observable<ResponseResult<JsonElement>> getstoreddetail(
            @Query("order_id") String order_id
    );

    @GET("/app/v1/jzg/detailSubmited")
    Observable<ResponseResult<JsonElement>> getsubmitedDetail(
            @Query("order_id") String order_id
    );

    @GET("/app/v1/jzg/detailRejected")
    Observable<ResponseResult<JsonElement>> getrejectedDetail(
            @Query("order_id") String order_id
    );


    @GET("/app/v1/jzg/detailPassed")
    Observable<ResponseResult<JsonElement>> getpassedDetail(
            @Query("order_id") String order_id
    );

    @GET("/app/v1/jzg/maintenanceList")
    Observable<ResponseResult<JsonElement>> getmaintenancelist(
            @Query("order_id") String order_id,
            @Query("page") String page,
            @Query("size") String size
    );

    @GET("/app/v1/jzg/province")
    Observable<ResponseResult<JsonElement>> getprovince();

    @GET("/app/facesign/list")
    Observable<ResponseResult<JsonElement>> getMianQianList(
            @Query("page") String page,
            @Query("size") String size
    );

    @GET("/app/facesign/config")
    Observable<ResponseResult<JsonElement>> getFaceSign(
            @Query("order_id") String order_id
    );

    @FormUrlEncoded
    @POST("/app/facesign/start")
    Observable<ResponseResult<JsonElement>> setSignStart(
            @Field("order_id") String order_id
    );

    /**
     * signOn is camel-case and sent as text alongside order_id.
     */
    @FormUrlEncoded
    @POST("/app/facesign/end")
    Observable<ResponseResult<JsonElement>> setSignEnd(
            @Field("order_id") String order_id,
            @Field("signOn") String signOn
    );


    @GET("/app/UsedCarFinance/behalf")
    Observable<ResponseResult<JsonElement>> getownerList(
            @Query("page") String page,
            @Query("size") String size,
            @Query("keyword") String keyword
    );

    @POST("/app/UsedCarFinance/addGps")
    Observable<ResponseResult<JsonElement>> addGps(
            @Body RequestBody body

    );

    @GET("/app/UsedCarFinance/carShopList")
    Observable<ResponseResult<JsonElement>> getcompanyList(
            @Query("page") String page,
            @Query("size") String size,
            @Query("keyword") String keyword
    );



    @GET("/pub/admin/organizeTree")
    Observable<ResponseResult<JsonElement>> getOrderTag();



    @FormUrlEncoded
    @POST("/app/v1/back/excessBackSubmit")
    Observable<ResponseResult<JsonElement>> setExcessType(
            @Field("order_id") String order_id,
            @Field("submit_type") String submit_type
    );


    @GET("/pub/common/carData")
    Observable<ResponseResult<JsonElement>> getCarData(
            @Query("type") String type,
            @Query("id[]") String... id
    );

    /**
     * Fetches a code for the given order. The payload comes back as a JsonElement, like every
     * other call here.
     */
    @GET("/alipay/open/qrcode")
    Observable<ResponseResult<JsonElement>> getQrcode(
            @Query("order_id") String order_id
    );
}
