package com.drarono.ycysj.network.api;

import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.javabean.receive.MessageListBean;
import com.pelvatec.javabean.receive.OrderReadStatusBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The user's messages: the message list, marking messages read, and whether the orders hold
 * something unread.
 */
public interface LMesageApiService {

    /**
     * A page of the user's messages.
     */
    @GET("/app/message/list")
    Observable<MessageListBean> messageList(@Query("page") String page, @Query("pagesize") String pagesize);

    /**
     * Marks one message read (type "single") or all of them (type "all", message_id empty).
     */
    @FormUrlEncoded
    @POST("/app/message/read")
    Observable<BaseBean> notifyMessageRead(@Field("type") String type, @Field("message_id") String message_id);

    /**
     * Whether the orders of a kind (type "1" mine, "2" the deposit orders) hold something unread.
     * The reply is read as the envelope itself by the deposit orders and through getResult() by
     * the Mine tab; OrderReadStatusBean serves as both.
     */
    @GET("/app/v2_5/orderRead/readStatus")
    Observable<OrderReadStatusBean> orderread_status(@Query("order_id") String order_id, @Query("type") String type);
}
