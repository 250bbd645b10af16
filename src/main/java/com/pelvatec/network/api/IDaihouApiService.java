/*
 * Declares Retrofit endpoints for demand and entry publishing, agency and entry listings, channel
 * fund cooperation, third-party services and loan demand lists. Paged lists take page and size as
 * strings and filter by city_code, province_code, keyword, type or business_code. Retrofit drops
 * each of these from the URL when it is null, so a null filter means the parameter is not sent at
 * all. Publishing calls post a caller-built RequestBody and return the plain BaseBean envelope. No
 * state is kept between calls.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.AgencyListBean;
import com.pelvatec.javabean.receive.CompanyDetailBean;
import com.pelvatec.javabean.receive.DaihouXuQiuListBean;
import com.pelvatec.javabean.receive.DealerDetailBean;
import com.pelvatec.javabean.receive.DemandListBean;
import com.pelvatec.javabean.receive.EntryListBean;
import com.pelvatec.javabean.receive.QIyeApplyInfoBean;
import com.pelvatec.javabean.receive.ThirdRzqyListBean;
import com.pelvatec.javabean.receive.daihou.ChannelFundListBean;
import com.pelvatec.javabean.receive.daihou.HezuoCompanyDetailBean;
import com.pelvatec.javabean.receive.daihou.ThirdFbuxqListBean;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * demandSend and demandSend2 take the same kind of body and differ only in path version, v2 versus
 * v2_1. entryApply sits on v2_1 while entryList sits on v2. companyInfo and channelfund_detail
 * both take a company_id plus a type, but they use different paths and response types. Third-party
 * calls are scoped by business_code, and third_rzqy_list takes no paging.
 */
public interface IDaihouApiService {
    //TODO     需求发布列表(供应)
    @GET("/app/v2/demand/list")
    Observable<DemandListBean> demandList(@Query("page") String page, @Query("size") String pageSize,@Query("city_code")String cityCode);

    //TODO  代采经销商列表
    @GET("/app/v2/entry/agencyList")
    Observable<AgencyListBean> agencyList(@Query("page") String page, @Query("size") String pageSize,@Query("city_code")String cityCode);

    //TODO     发布企业信息
    @POST("/app/v2_1/entry/apply")
    Observable<BaseBean> entryApply(@Body RequestBody body);


    //TODO   认证企业列表
    @GET("/app/v2/entry/list")
    Observable<EntryListBean> entryList(@Query("type") String type,@Query("province_code") String provinceCode);

    //TODO     需求发布列表(供应)
    @POST("/app/v2/demand/send")
    Observable<BaseBean> demandSend(@Body RequestBody body);

    //TODO     需求发布列表(代采)
    @POST("/app/v2_1/demand/send")
    Observable<BaseBean> demandSend2(@Body RequestBody body);

    //授信企业客户信息
    @GET("/app/v2/entry/info")
    Observable<CompanyDetailBean> companyInfo(@Query("type") String type,@Query("company_id") String company_id);
    //经销商
    @GET("/app/v1/carShop/detail")
    Observable<DealerDetailBean> carshopDetail(@Query("order_id") String order_id);


    //发布资方申请
    @POST("/app/v2_3/channelFund/applyEntry")
    Observable<BaseBean> channelfund_apply(@Body RequestBody body);

    //资金合作列表
    @GET("/app/v2_3/channelFund/list")
    Observable<ChannelFundListBean> channelfund_list(@Query("page") String page,@Query("size") String size,@Query("keyword") String keyword,@Query("type") String type);


    //第三方业务 提交融资需求
    @POST("/app/v2_3/thirdService/addDemand")
    Observable<BaseBean> third_xuqiu_send(@Body RequestBody body);

    //第三方融资需求列表
    @GET("/app/v2_3/thirdService/demands")
    Observable<ThirdFbuxqListBean> third_xqfb_list(@Query("page") String page,@Query("size") String size,@Query("business_code") String business_code);


    //第三方业务 企业入住提交
    @POST("/app/v2_3/thirdService/applyEntry")
    Observable<BaseBean> third_ruzhu_send(@Body RequestBody body);


    //第三方融资企业列表
    @GET("/app/v2_3/thirdService/entries")
    Observable<ThirdRzqyListBean> third_rzqy_list(@Query("business_code") String business_code);

    //资方详情
    @GET("/app/v2_3/channelFund/detail")
    Observable<HezuoCompanyDetailBean> channelfund_detail(@Query("company_id") String company_id,@Query("type") String type);

    //代采流程申请信息
    @GET("/app/v2_1/entry/applyInfo")
    Observable<QIyeApplyInfoBean> qiyeApplyinfo(@Query("type") String type);

    //动态询价方代采融资计划列表
    @GET("/app/v2_3/loanDemand/list")
    Observable<DaihouXuQiuListBean> daihou_xuqiu_list(@Query("page") String page, @Query("size") String pageSize, @Query("province_code")String province_code);
}
