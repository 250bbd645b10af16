/*
 * Declares the Retrofit endpoints for the circle feature: feeds and personal-centre lists, comment
 * messages, topics, likes, follows, blocks, reports, share config, commenting and publishing.
 * Reads are GETs with query parameters. Most writes are form-encoded POSTs, and publishing posts a
 * caller-built body. Feed and centre lists page with a last_id cursor, while follow lists and
 * limit_move_list page with page and size, so callers must track paging differently per list. Each
 * call is independent and returns an Observable that sends its request when subscribed.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.LimitMoveListBean;
import com.pelvatec.javabean.receive.circle.CircleCenterBaseInfoBean;
import com.pelvatec.javabean.receive.circle.CircleCenterListBean;
import com.pelvatec.javabean.receive.circle.CircleInfoBean;
import com.pelvatec.javabean.receive.circle.CircleListBean;
import com.pelvatec.javabean.receive.circle.CommentListBean;
import com.pelvatec.javabean.receive.circle.CommentNumBean;
import com.pelvatec.javabean.receive.circle.HuatiListBean;
import com.pelvatec.javabean.receive.circle.MyFollowListBean;
import com.pelvatec.javabean.receive.circle.ServerShareConfigBean;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths mix v2_2, v2_3 and v2_6 segments. Because of the leading slash, each one is resolved from
 * the host root of the base URL.
 */
public interface ICircleApiService {

    //发现首页
    @GET("/app/v2_2/circle/list")
    Observable<CircleListBean> circle_list(@Query("last_id") String last_id,
                                           @Query("size") String size,
                                           @Query("type") String type,
                                           @Query("keyword") String keyword,
                                           @Query("gold_ycs_user_id") String gold_ycs_user_id);

    //发现个人中心(发布列表)
    @GET("/app/v2_2/circle/centre")
    Observable<CircleCenterListBean> circle_center(@Query("last_id") String last_id,
                                                   @Query("size") String size,
                                                   @Query("user_id") String user_id);

    //评论消息列表
    @GET("/app/v2_2/circle/comment/list")
    Observable<CommentListBean> circle_comment_list();

    //评论消息--阅读全部
    @POST("/app/v2_2/circle/comment/readAll")
    Observable<BaseBean> circle_comment_readall();

    //评论消息--消息个数
    @GET("/app/v2_2/circle/comment/num")
    Observable<CommentNumBean> circle_comment_num();

    //删除的评论
    @FormUrlEncoded
    @POST("/app/v2_6/circle/comment/del")
    Observable<BaseBean> circle_comment_delete(@Field("comment_id") String comment_id);

    //删除自己的发布
    @FormUrlEncoded
    @POST("/app/v2_2/circle/del")
    Observable<BaseBean> circle_delete(@Field("content_id") String content_id);

    //话题列表
    @GET("/app/v2_2/circle/topic")
    Observable<HuatiListBean> huati_list();

    //分享文章信息
    @GET("/app/v2_2/circle/info")
    Observable<CircleInfoBean> circle_info(@Query("content_id") String content_id);

    /**
     * Paged by page and size, not by the last_id cursor the feed calls use. A null keyword is
     * omitted from the URL.
     */
    @GET("/app/v2_6/limitSign/list")
    Observable<LimitMoveListBean> limit_move_list(@Query("page") String page, @Query("size") String size, @Query("keyword") String keyword);

    //点赞 动态
    @FormUrlEncoded
    @POST("/app/v2_6/circle/like")
    Observable<BaseBean> circle_like(@Field("content_id") String content_id,@Field("type") String type);

    //关注用户
    @FormUrlEncoded
    @POST("/app/v2_2/circle/follow")
    Observable<BaseBean> circle_follow(@Field("type") String type,@Field("f_user_id") String f_user_id);

    //我关联的动态列表
    @GET("/app/v2_6/circle/followList")
    Observable<MyFollowListBean> circle_followlist(@Query("page") String page,@Query("size") String size,@Query("user_id") String user_id);

    //动态别人对我关注
    @GET("/app/v2_6/circle/followMeList")
    Observable<MyFollowListBean> circle_followmelist(@Query("page") String page,@Query("size") String size,@Query("user_id") String user_id);

    //拉黑用户
    @FormUrlEncoded
    @POST("/app/v2_6/circle/block")
    Observable<BaseBean> circle_block(@Field("user_id") String user_id,@Field("type") String type);

    //动态举报
    @FormUrlEncoded
    @POST("/app/v2_2/circle/accusation")
    Observable<BaseBean> circle_accusation(@Field("content_id") String content_id);

    //个人中心用户信息
    @GET("/app/v2_2/circle/centre/userInfo")
    Observable<CircleCenterBaseInfoBean> circle_center_userinfo(@Query("user_id") String user_id);


    /**
     * All three values are form fields. A null to_user_id is dropped from the body, so the request
     * then carries only content_id and content.
     */
    @FormUrlEncoded
    @POST("/app/v2_2/circle/comment/send")
    Observable<BaseBean> comment_send(@Field("content_id") String content_id,
                                      @Field("content") String content,
                                      @Field("to_user_id") String to_user_id);

    /**
     * Uses the server path, not circle. unique_key and type are both sent as form fields in the
     * body.
     */
    @FormUrlEncoded
    @POST("/app/v2_3/server/shareConfig")
    Observable<ServerShareConfigBean> server_shareconfig(@Field("unique_key") String unique_key,@Field("type") String type);

    /**
     * The body is passed through untouched, so the publish payload and its content type must be
     * assembled by the caller. A null body fails before any request is sent.
     */
    @POST("/app/v2_2/circle/publish")
    Observable<BaseBean> circle_publish(@Body RequestBody body);

}
