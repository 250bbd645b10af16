/*
 * Declares Retrofit endpoints for company management: SaaS software, staff, company settings,
 * customers, car-installment customers, service-pack prices and share banners. Each method returns
 * an RxJava Observable whose request runs on subscription. Most calls are scoped by a company_id
 * string that the caller supplies. List calls page with page and size strings plus a keyword, and
 * Retrofit drops any @Query or @Field argument passed as null. Writes send either form fields or a
 * raw RequestBody, and results come back as either a dedicated bean or the shared BaseBean.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.invite.MyInviteListBean;
import com.pelvatec.javabean.receive.qiye.CarFqDetailBean;
import com.pelvatec.javabean.receive.qiye.CardFqMediaBean;
import com.pelvatec.javabean.receive.qiye.ChongZhiItemPriceBean;
import com.pelvatec.javabean.receive.qiye.CompanyConfigBean;
import com.pelvatec.javabean.receive.qiye.CustomerDetailBean;
import com.pelvatec.javabean.receive.qiye.CustomerManageListBean;
import com.pelvatec.javabean.receive.qiye.MyQiyeInfoBean;
import com.pelvatec.javabean.receive.qiye.SaasBannerBean;
import com.pelvatec.javabean.receive.qiye.SoftwareListBean;
import com.pelvatec.javabean.receive.qiye.YuangongInfoBean;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IQiyeApiService {


    /**
     * 保存最近拨打的手机号
     */
    @POST("/app/v2_3/companyContact/record")
    @FormUrlEncoded
    Observable<BaseBean> company_contact_callphone(@Field("type") String type,@Field("mobile") String mobile);


    /**
     * 可使用的软件列表
     */
    @GET("/app/v2_2/saas/softwareList")
    Observable<SoftwareListBean> software_list(@Query("company_id") String company_id);

    /**
     * 开通saas软件
     */
    @FormUrlEncoded
    @POST("/app/v2_2/saas/startService")
    Observable<BaseBean> start_software(@Field("company_id") String company_id, @Field("service_id") String service_id);

    /**
     * 我的邀请列表
     */
    @GET("/app/v2_2/account/inviteUser")
    Observable<MyInviteListBean> my_invite_list(@Query("page") String page, @Query("size") String size);


    /**
     * 企业管理中的员工列表（第一个头像）
     * */
    @GET("/app/v2_2/saas/staffList")
    Observable<YuangongInfoBean> yuangong_info(@Query("company_id") String company_id);

    /**
     * 续费重置时用于判断车店是否有排他的员工(时间，回访，跟进)
     */
    @GET("/app/v2_2/saas/companyConfig")
    Observable<CompanyConfigBean> company_config(@Query("company_id") String company_id);

    /**
     * 我的企业信息
     * */
    @GET("/app/v2_2/saas/getCompanyInfo")
    Observable<MyQiyeInfoBean> my_qiye_info();

    /**
     * 企业设置
     * */
    @FormUrlEncoded
    @POST("/app/v2_2/saas/save")
    Observable<BaseBean> company_set(@Field("company_name") String company_name,
                                               @Field("company_logo") String company_logo,
                                               @Field("company_id") String company_id);

    /**
     * 解散企业
     * */
    @FormUrlEncoded
    @POST("/app/v2_2/saas/companyDissolution")
    Observable<BaseBean> company_dissolve(@Field("company_id") String company_id);


    /**
     * 客户管理列表
     */
    @GET("/app/v2_2/customer/list")
    Observable<CustomerManageListBean> customer_manage_list(@Query("company_id") String company_id,
                                                                     @Query("page") String page,
                                                                     @Query("size") String size,
                                                                     @Query("keyword") String keyword);


    /**
     * 创建客户
     * */
    @POST("/app/v2_2/customer/save")
    Observable<BaseBean> customer_save(@Body RequestBody params);


    /**
     * 客户详情
     * */
    @GET("/app/v2_2/customer/detail")
    Observable<BaseBean<CustomerDetailBean>> customer_detail(@Query("customer_id") String customer_id, @Query("mobile") String mobile);


    /**
     * 创建车分期客户
     * */
    @POST("/app/v2_3/carstageCustomer/save")
    Observable<BaseBean> car_customer_save(@Body RequestBody params);


    /**
     * 车分期客户详情
     * */
    @GET("/app/v2_3/carstageCustomer/detail")
    Observable<BaseBean<CarFqDetailBean>> car_customer_detail(@Query("customer_id") String customer_id);


    /**
     * 车分期列表
     */
    @GET("/app/v2_3/carstageCustomer/list")
    Observable<CustomerManageListBean> cardfq_list(@Query("company_id") String company_id,
                                                            @Query("page") String page,
                                                            @Query("size") String size,
                                                            @Query("keyword") String keyword);


    /**
     * 获取车分期附件信息列表
     */
    @GET("/app/v2_3/saasFileConfig/index")
    Observable<CardFqMediaBean> carfq_media_info();


    /**
     * 获取服务包模块价格
     * */
    @GET("/app/v2_6/servicePack/getModulePrice")
    Observable<ChongZhiItemPriceBean> servicepack_getmoduleprice(@Query("module_id") String module_id);


    /**
     * 分享banner信息
     * */
    @GET("/app/v2_5/SaasCompany/banner")
    Observable<SaasBannerBean> saas_banner();

}
