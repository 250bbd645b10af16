/*
 * Gets upload parameters for a directory key, serving them from OSSParamsManager's shared static
 * cache while they are unexpired, and otherwise fetching them over HTTP. getOSSSDKParams checks
 * the cache and falls back to upDataOss. upDataOss makes a blocking GET to dir, reads eight fields
 * from the reply's result object and stores them under that same dir. Both methods report success
 * as a boolean.
 */
package com.drarono.ycysj.di.oss;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Response;

public class OSSRepository implements IOSSRepository {

    private static OSSRepository instance;

    /**
     * Because the method is synchronized, concurrent first calls still create only one instance,
     * which every later call then shares.
     */
    public static synchronized OSSRepository getInstance(){
        if (instance == null){
            instance = new OSSRepository();
        }
        return instance;
    }

    private OSSRepository(){

    }

    /**
     * Returns true at once when parameters for dir are already cached and not yet expired,
     * otherwise fetches them.
     */
    @Override
    public boolean getOSSSDKParams(String dir) {
        // 先取改参数是否在静态对象池里。
        OSSParamsManager.OSSParams cached = OSSParamsManager.getOSSParams(dir);
        // expire is compared in seconds. With expire 1700 and a clock of 1699500 ms, 1699 is below
        // 1700, so the cached entry is used. Once the clock reaches expire seconds, the parameters
        // are fetched again.
        if (cached != null && cached.expire > System.currentTimeMillis() / 1000){
            return true;
        }else{
            // 对象池里不存在需要请求接口
            return upDataOss(dir);
        }
    }


    public boolean upDataOss(String dir){

        try {
            // execute() runs the request synchronously, so this call blocks its thread. dir is
            // used both as the request URL and as the cache key.
            Response response = OkHttpUtils.get().url(dir).build().execute();

            // A missing member or a non-object value throws here or in the reads below. That ends
            // in the catch, which returns false.
            JsonElement object= new JsonParser().parse(response.body().string()).getAsJsonObject().get("result");
            String accessKeyId = object.getAsJsonObject().get("accessid").getAsString();
            String secretKeyId = object.getAsJsonObject().get("AccessKeySecret").getAsString();
            String securityToken = object.getAsJsonObject().get("token").getAsString();
            String baseObjectKey = object.getAsJsonObject().get("dir").getAsString();
            Long expire = object.getAsJsonObject().get("expire").getAsLong();
            String host = object.getAsJsonObject().get("host").getAsString();
            String fid = object.getAsJsonObject().get("fid").getAsString();
            String callback = object.getAsJsonObject().get("callback").getAsString();
            OSSParamsManager.OSSParams params = new OSSParamsManager.OSSParams();
            params.accessKeyId =accessKeyId;
            params.secretKeyId = secretKeyId;
            params.securityToken = securityToken;
            params.baseObjectKey = baseObjectKey;
            params.expire = expire;
            params.host = host;
            params.fid = fid;
            params.callback = callback;
            // This line is reached only after all eight fields parsed, so a failed parse never
            // overwrites an existing cache entry.
            OSSParamsManager.putOSSParams(dir,params);

            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
}
