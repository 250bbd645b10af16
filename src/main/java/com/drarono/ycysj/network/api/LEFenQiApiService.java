package com.drarono.ycysj.network.api;

import com.drarono.ycysj.javabean.receive.OptionConfigBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Dictionary look-ups of the dealer-channel credit form, made through HttpUtil. The path is not
 * named in the sources; it is taken to be the dictionary endpoint AppService uses with the same
 * "fields" parameter.
 */
public interface LEFenQiApiService {

    /**
     * The option lists of the given comma-separated fields (e.g. "car_type,user_relationship").
     */
    @GET("/common/dict")
    Observable<OptionConfigBean> commonDict(@Query("fields") String fields);
}
