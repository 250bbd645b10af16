package com.drarono.ycysj.network.api;

import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.javabean.receive.AppStatusBean;
import com.drarono.ycysj.javabean.receive.RegActiveBean;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.pelvatec.javabean.LookCarHomeListBean;
import com.pelvatec.javabean.receive.GongGaoListBean;
import com.pelvatec.javabean.receive.GonggaoDetailBean;
import com.pelvatec.javabean.receive.PriceInfoBean;
import com.pelvatec.javabean.receive.RadioListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Common endpoints of the home and main screens (review status, notices, broadcasts, version and
 * activation checks) and the price of the paid queries. Used through
 * HttpUtil.getInstance().createService(ICommomApiService.class).
 */
public interface ICommomApiService {

    /**
     * 审核状态 (result.review_status)
     */
    @GET("/common/appStatus")
    Observable<AppStatusBean> getAppstatus();

    /**
     * 公告列表
     */
    @GET("/app/v2_8/notice/list")
    Observable<GongGaoListBean> gonggaoList();

    /**
     * 公告详情
     */
    @GET("/app/v2_8/notice/detail")
    Observable<GonggaoDetailBean> gonggaoDetail(@Query("id") String id);

    /**
     * 找车首页数据
     */
    @GET("/app/v2_8/lookCar/appHomeList")
    Observable<LookCarHomeListBean> lookcar_apphomelist();

    /**
     * 业务广播
     */
    @GET("/app/v2_8/radio/list")
    Observable<BaseBean<RadioListBean.ResultBean>> radio_list(@Query("page") String page, @Query("size") String size);

    /**
     * 版本更新
     */
    @GET("/app/v1/version/update")
    Observable<BaseBean<VersionUpBean>> version_update();

    /**
     * 账号是否可用 (result.is_running)
     */
    @GET("/app/v3_1/user/checkRegActive")
    Observable<BaseBean<RegActiveBean>> check_regactive();

    /**
     * 公共服务的价格: the body is the JSON of a PriceQuerySendBean.
     */
    @POST("/common/service/price")
    Observable<PriceInfoBean> common_service_price(@Body RequestBody body);
}
