/*
 * Holds per-user upload parameters in a static map that OSSHelper reads to build clients and
 * object keys, and clears after a failed upload. Each accessor is synchronized on the class, so
 * gets, puts and removes never interleave.
 */
package com.drarono.ycysj.di.oss;

import java.util.HashMap;
import java.util.Map;

public class OSSParamsManager {

    public static class OSSParams {
        public String accessKeyId;
        public String secretKeyId;
        public String securityToken;
        public long expire;
        public String dir;
        public String baseObjectKey;
        public String fid;
        public String host;
        public String callback;
        /**
         * Default values; bucketName is the bucket that every upload request targets.
         */
        public String endpoint = "http://oss-cn-hangzhou.aliyuncs.com";
        public String bucketName = "drarono-static";
    }

    private static Map<String, OSSParams> datas = new HashMap<>();

    public synchronized static OSSParams getOSSParams(String userId) {
        return datas.get(userId);
    }

    public synchronized static void putOSSParams(String userId, OSSParams o) {
        datas.put(userId, o);
    }

    public synchronized static void clearOSSParams(String userId) {
        datas.remove(userId);
    }
}
