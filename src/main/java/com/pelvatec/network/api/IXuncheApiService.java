package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.xunche.DealerCarListBean;
import com.pelvatec.javabean.receive.xunche.DealerCarListBean2;
import com.pelvatec.javabean.receive.xunche.JiajiaShareBean;
import com.pelvatec.javabean.receive.xunche.KeyWordsAddedListBean;
import com.pelvatec.javabean.receive.xunche.LastPublishCarListBean;
import com.pelvatec.javabean.receive.xunche.PaiFangBiaozhunBean;
import com.pelvatec.javabean.receive.xunche.XuncheListBean;
import com.pelvatec.javabean.send.ReleaseCarSendBean;
import com.pelvatec.javabean.send.XuncheSendBean;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 寻车与车店车源
 */

public interface IXuncheApiService {

    //寻车详情
    @GET("/app/v2_3/lookCar/info")
    Observable<BaseBean<XuncheSendBean>> lookcar_detail(@Query("id") String id);

    //寻车合同账单信息
    @GET("/app/v2_3/lookCar/contract")
    Observable<BaseBean> lookcar_contract(@Query("id") String id);

    //保存发布寻车信息或修改寻车信息
    @POST("/app/v2_3/lookCar/save")
    Observable<BaseBean> lookcar_send(@Body RequestBody params);

    //寻车列表
    @GET("/app/v2_3/lookCar/list")
    Observable<XuncheListBean> lookcar_list(@QueryMap Map<String, String> params);

    /**
     * 车店工作台
     * */
    //车店切车上下架
    @FormUrlEncoded
    @POST("/app/v2_5/carshopCarSource/up")
    Observable<BaseBean> mycarshop_up(@Field("id") String id, @Field("status") String status);


    //车店寻车切车上下架
    @FormUrlEncoded
    @POST("/app/v2_3/lookCar/up")
    Observable<BaseBean> mycarshop_xuncheup(@Field("id") String id, @Field("status") String status);

    //车店新车源求购
    @POST("/app/v2_7/myCarShop/seekSave")
    Observable<BaseBean> mycarshop_seeksave(@Body RequestBody params);

    //新车源求购
    @POST("/app/v2_7/myCarShop/sourceSave")
    Observable<BaseBean> mycarshop_sourcesave(@Body RequestBody params);




    /**
     * 搜车相关的网络请求
     * */
    //提交添加订阅关键字
    @FormUrlEncoded
    @POST("/app/v2_7/user_subscribe/submit")
    Observable<BaseBean> user_subscribe_submit(@Field("keyword") String keyword, @Field("channel") String channel);

    //删除搜车关键字
    @FormUrlEncoded
    @POST("/app/v2_7/user_subscribe/del")
    Observable<BaseBean> user_subscribe_del(@Field("id") String id);

    //获取所有已添加的关键字
    @GET("/app/v2_7/user_subscribe/keyword_list")
    Observable<KeyWordsAddedListBean> user_subscribe_keyword_list(@Query("channel") String channel);

    //  搜车界面的车列表
    @GET("/app/v2_7/user_subscribe/subscribe_list")
    Observable<DealerCarListBean> user_subscribe_subscribe_list(@QueryMap Map<String, String> params);

    //  搜车界面寻车的车列表
    @GET("/app/v2_7/user_subscribe/subscribe_list")
    Observable<XuncheListBean> user_subscribe_subscribe_list_xunche(@QueryMap Map<String, String> params);




    /**
     * 车店卖车相关的网络请求
     */
    //车店车源列表  (我的车店卖车列表)
    @GET("/app/v2_5/carshopCarSource/list")
    Observable<DealerCarListBean> dealer_car_list(@QueryMap Map<String, String> params);

    //车店车源列表  (新车源列表)
    @GET("/app/v2_5/carshopCarSource/list")
    Observable<DealerCarListBean2> dealer_car_list2(@QueryMap Map<String, String> params);

    //车店车源投诉
    @FormUrlEncoded
    @POST("/app/v2_5/carshopCarSource/accusation")
    Observable<BaseBean> dealer_car_accusation(@Field("carshop_car_id") String carshop_car_id, @Field("accusation_reason") String accusation_reason);

    //车店车源详情
    @GET("/app/v2_5/carshopCarSource/detail")
    Observable<BaseBean<ReleaseCarSendBean>> dealer_car_detail(@Query("carshop_car_id") String carshop_car_id);

    //车店车源合同账单信息
    @GET("/app/v2_5/carshopCarSource/contract")
    Observable<BaseBean> carshopcarsource_contract(@Query("carshop_car_id") String carshop_car_id);

    //车店车源信息(标准Body)
    @POST("/app/v2_5/carshopCarSource/submit")
    Observable<BaseBean> dealer_car_send(@Body RequestBody params);

    //卖车对接
    @FormUrlEncoded
    @POST("/app/v2_5/carshopCarSource/dockingSuccess")
    Observable<BaseBean> dealercar_docking(@Field("carshop_car_id") String carshop_car_id);

    //寻车对接
    @FormUrlEncoded
    @POST("/app/v2_4/lookCar/appDockingSuccess")
    Observable<BaseBean> xunche_docking(@Field("id") String id);


    /**
     * 车辆详情分享接口
     * */
    @POST("/app/v3_0/car/share")
    Observable<JiajiaShareBean> car_share(@Body RequestBody params);


    /**
     * 查询排放标准、排量、过户次数
     * */
    @GET("/app/v3_0/carLib/emission")
    Observable<PaiFangBiaozhunBean> carlib_emission(@Query("model_id") String carshop_car_id);

    /**
     * 最新一条发布的车源
     * */
    @GET("/app/v2_2/circle/lastPublish")
    Observable<LastPublishCarListBean> mycarshop_lastpublish(@Query("ycs_user_id") String ycs_user_id, @Query("size") String size);


}
