/*
 * Reads news through Retrofit GET calls: a paged article list filtered by keyword and type_id, the
 * tag list from /common/tag outside the /app prefix, and one article by news_id. Retrofit omits
 * any query value passed as null.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.GonggaoDetailBean;
import com.pelvatec.javabean.receive.news.NewsListBean;
import com.pelvatec.javabean.receive.news.NewsTitleListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface INewsApiService {

    //头条
    @GET("/app/v2_2/article/list")
    Observable<NewsListBean> get_news_list(@Query("page") String page, @Query("size") String size,
                                             @Query("keyword") String keyword, @Query("type_id") String type_id);


    //获取文章标题
    @GET("/common/tag")
    Observable<NewsTitleListBean> get_news_title();

    //公告详情
    @GET("/app/v2_2/article/appDetail")
    Observable<GonggaoDetailBean> news_detail(@Query("news_id") String news_id);
}
