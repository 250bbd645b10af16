/*
 * Holds a decoded server reply; Gson fills code and msg from either of two key names, and data
 * from result.
 */
package com.drarono.ycysj.app.http;

import com.google.gson.annotations.SerializedName;

public class ResponseResult<T> {
    @SerializedName(value = "code", alternate = {"error_no"})
    public int code;
    @SerializedName(value = "msg", alternate = {"error_msg"})
    public String msg;
    @SerializedName("result")
    public T data;


}
