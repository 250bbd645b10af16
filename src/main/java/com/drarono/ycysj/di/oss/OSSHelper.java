/*
 * Uploads local files to an OSS bucket through per-user clients and reports progress and outcome
 * through caller callbacks. One shared instance caches a client per user id in mOsss; initOss
 * builds it on the first upload from that user's entry in OSSParamsManager, and it must run before
 * the client or params are read. Each upload names the object from the user's base key, an MD5 of
 * fid plus the file name, and the file's extension. It attaches server callback settings decoded
 * from the params and starts an asynchronous put. A failed, uncancelled upload drops both the
 * cached client and the params, so the next upload fetches them again.
 */
package com.drarono.ycysj.di.oss;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.MD5Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OSSHelper {

    /**
     * Lazily created single instance. getInstance is synchronized on the class, so concurrent
     * first calls still create it only once.
     */
    private static OSSHelper sOSSHelper;
    /**
     * Context passed to every OSSClient built here. It is the one given on the first getInstance
     * call and is held for the instance's lifetime.
     */
    private Context mContext;
    /**
     * Clients keyed by user id. The synchronized wrapper makes each single get, put or remove
     * atomic; initOss adds its own lock around the check-then-put.
     */
    private Map<String, OSS> mOsss = Collections.synchronizedMap(new HashMap<>());
    /**
     * Gains one entry per upload; finished tasks are dropped when the next upload starts, and
     * cancelAllTasks empties it.
     */
    private List<OSSAsyncTask> mTasks = new ArrayList<OSSAsyncTask>();

    private OSSHelper(Context context) {
        mContext = context;
    }

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public synchronized static OSSHelper getInstance(Context context) {
        if (sOSSHelper == null) {
            sOSSHelper = new OSSHelper(context);
        }
        return sOSSHelper;
    }

    /**
     * Drops only the cached client and leaves the params in OSSParamsManager. The next initOss for
     * this user calls getOSSSDKParams again and builds a fresh client.
     */
    public void clearOss(String userId) {
        mOsss.remove(userId);
    }

    /**
     * Builds and caches a client only when the user has none, so an existing client and its
     * credentials are reused until clearOss removes them. The method is synchronized, so two
     * uploads for the same user cannot both build a client.
     */
    private synchronized void initOss(String userId) {
        if (mOsss.get(userId) == null) {
            // A false result returns early without caching anything; uploadFile then sees no
            // client and reports onFailure.
            boolean ok = OSSRepository.getInstance().getOSSSDKParams(userId);
            Log.i("initOss", "" + ok);
            Log.i("initOss", "" + ok + userId);
            if (!ok) {
                return;
            }
            // Timeouts are in milliseconds, so 15 * 1000 gives 15 seconds for connecting and 15
            // for socket reads. At most 5 requests run at once, and a failed request is retried up
            // to twice.
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            OSSLog.enableLog();
            // The user's params must be present here; a null entry would throw on the next line
            // when its fields are read.
            OSSParamsManager.OSSParams ossParams = OSSParamsManager.getOSSParams(userId);
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossParams.accessKeyId, ossParams.secretKeyId, ossParams.securityToken);

            // Removes the bucket-name prefix from the host, so
            // "drarono-static.oss-cn-hangzhou.aliyuncs.com" becomes "oss-cn-hangzhou.aliyuncs.com".
            OSSClient oss = new OSSClient(mContext, ossParams.host.replace("drarono-static.", "").trim(), credentialProvider, conf);

            // Stored only after every step above completes, so an early return leaves no entry and
            // the next upload tries again.
            mOsss.put(userId, oss);
        }
    }

    /**
     * Uploads src under an object key derived from tempfileName and reports through callback,
     * which may be null. If no client can be built, onFailure fires at once and no task starts.
     * tempfileName must contain a dot, because lastIndexOf returns -1 otherwise and substring then
     * throws.
     */
    public void uploadFile(String userId, String tempfileName, File src, Callback callback) {
        initOss(userId);
        OSS oss = mOsss.get(userId);
        if (oss == null) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        // Read after initOss, which needs this same entry present in order to build the client.
        OSSParamsManager.OSSParams ossParams = OSSParamsManager.getOSSParams(userId);
        // Example: tempfileName "photo.jpg" gives baseObjectKey + MD5(fid + "photo.jpg") + ".jpg".
        // The same fid and file name always produce the same key.
        String filename = ossParams.baseObjectKey +
                MD5Utils.getMD5(ossParams.fid + tempfileName) +
                tempfileName.substring(tempfileName.lastIndexOf("."), tempfileName.length());
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(ossParams.bucketName, filename, src.getAbsolutePath());

        //文件Base64位编码后的MD5值，您可以根据业务需求，选择填写
        ObjectMetadata objectMetadata = new ObjectMetadata();
        // If reading the file for its MD5 fails, the exception is only printed and the request
        // goes out without a Content-MD5 value.
        try {
            objectMetadata.setContentMD5(BinaryUtil.calculateBase64Md5(src.getAbsolutePath()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        put.setMetadata(objectMetadata);
        String callbackUrl = "";
        String callbackBodyType = "";
        String callbackBody = "";
        try {
            // ossParams.callback holds Base64 of a JSON object with callbackUrl, callbackBody and
            // callbackBodyType. getString throws on a missing key, so keys read before it keep
            // their values and the rest stay empty. For example, JSON without callbackBody yields
            // the URL but an empty body and body type.
            byte[] callbackData = BinaryUtil.fromBase64String(ossParams.callback);
            String callbackDataStr = new String(callbackData);
            JSONObject jsonObject = new JSONObject(callbackDataStr);
            callbackUrl = jsonObject.getString("callbackUrl");
            callbackBody = jsonObject.getString("callbackBody");
            callbackBodyType = jsonObject.getString("callbackBodyType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The anonymous map below needs final copies, because the originals are reassigned above
        // and so are not effectively final.
        String finalCallbackUrl = callbackUrl;
        String finalCallbackBodyType = callbackBodyType;
        String finalCallbackBody = callbackBody;
        // Inside this initializer block, put(...) calls the map's own put, not the request held in
        // the local variable named put.
        put.setCallbackParam(new HashMap<String, String>() {{
            put("callbackUrl", finalCallbackUrl);
            put("callbackBodyType", finalCallbackBodyType);
            put("callbackBody", finalCallbackBody);
        }});

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (callback != null) {
                    callback.onProgress(currentSize, totalSize);
                }
            }
        });
        // Starts the upload asynchronously and returns at once. The task is tracked so
        // cancelAllTasks can stop it, and its outcome arrives in exactly one of the two methods
        // below.
        OSSAsyncTask task = oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    // Parses the server callback body as a PhotoResponse and passes result.url to
                    // the caller. Any exception during parsing, including a missing result object,
                    // turns the success into onFailure.
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Logger.i("convert_onFailure", "ok");
                        Logger.i("convert_onFailure", result.getServerCallbackReturnBody());
                        Log.i("image", result.getServerCallbackReturnBody());
                        // Stays empty when the server body is empty, and onSuccess still fires
                        // with the empty string; a body that fails to parse reports a failure.
                        String url = "";
                        if (callback != null && !TextUtils.isEmpty(result.getServerCallbackReturnBody())) {
                            try {
                                String responseData = result.getServerCallbackReturnBody();
                                Gson gson = new Gson();
                                PhotoResponse  res = gson.fromJson(responseData, PhotoResponse.class);
                                url = res.getResult().getUrl();
                            } catch (Exception e) {
                                callback.onFailure();
                                return;
                            }
                        }
                        if (callback != null) {
                            callback.onSuccess(url);
                        }
                    }

                    // A cancelled request, such as one stopped by cancelAllTasks, reports onCancel
                    // and keeps the cached client and params. Any other failure clears both before
                    // reporting, so the next upload fetches fresh params and builds a new client.
                    // When a client exception is present, its branch returns first, so onFailure
                    // fires only once.
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        Logger.i("convert_onFailure11", serviceException);
                        Logger.i("convert_onFailure22", clientExcepion);
                        if (clientExcepion != null && clientExcepion.isCanceledException()) {
                            if (callback != null) {
                                callback.onCancel();
                            }
                            return;
                        }
                        clearOss(userId);
                        OSSParamsManager.clearOSSParams(userId);
                        if (clientExcepion != null) {
                            if (callback != null) {
                                callback.onFailure();
                                return;
                            }
                            // 本地异常如网络异常等
                        }
                        if (serviceException != null && callback != null) {
                            Logger.i("convert_onFailure", serviceException);
                            callback.onFailure();
                            // 服务异常
                        }
                    }
                });
        addTask(task);
    }

    /**
     * Same flow as the Callback overload, except that index is echoed back in onSuccess so a
     * caller running several uploads can tell which one finished. onFailure and onCancel carry no
     * index.
     */
    public void uploadFile(String userId, String tempfileName, File src, Callback2 callback, int index) {
        initOss(userId);
        OSS oss = mOsss.get(userId);
        if (oss == null) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        OSSParamsManager.OSSParams ossParams = OSSParamsManager.getOSSParams(userId);
        // Uses the same key scheme as the other overload, so the same fid and file name give the
        // same object key in both.
        String filename = ossParams.baseObjectKey +
                MD5Utils.getMD5(ossParams.fid + tempfileName) +
                tempfileName.substring(tempfileName.lastIndexOf("."), tempfileName.length());
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(ossParams.bucketName, filename, src.getAbsolutePath());

        //文件Base64位编码后的MD5值，您可以根据业务需求，选择填写
        ObjectMetadata objectMetadata = new ObjectMetadata();
        try {
            objectMetadata.setContentMD5(BinaryUtil.calculateBase64Md5(src.getAbsolutePath()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        put.setMetadata(objectMetadata);
        String callbackUrl = "";
        String callbackBodyType = "";
        String callbackBody = "";
        try {
            byte[] callbackData = BinaryUtil.fromBase64String(ossParams.callback);
            String callbackDataStr = new String(callbackData);
            JSONObject jsonObject = new JSONObject(callbackDataStr);
            callbackUrl = jsonObject.getString("callbackUrl");
            callbackBody = jsonObject.getString("callbackBody");
            callbackBodyType = jsonObject.getString("callbackBodyType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String finalCallbackUrl = callbackUrl;
        String finalCallbackBodyType = callbackBodyType;
        String finalCallbackBody = callbackBody;
        put.setCallbackParam(new HashMap<String, String>() {{
            put("callbackUrl", finalCallbackUrl);
            put("callbackBodyType", finalCallbackBodyType);
            put("callbackBody", finalCallbackBody);
        }});

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (callback != null) {
                    callback.onProgress(currentSize, totalSize);
                }
            }
        });
        // Tracked like the other overload's task, so cancelAllTasks stops uploads started through
        // either method.
        OSSAsyncTask task = oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Logger.i("convert_onFailure", "ok");
                        Logger.i("convert_onFailure", result.getServerCallbackReturnBody());
                        Log.i("image", result.getServerCallbackReturnBody());
                        String url = "";
                        if (callback != null && !TextUtils.isEmpty(result.getServerCallbackReturnBody())) {
                            try {
                                String responseData = result.getServerCallbackReturnBody();
                                Gson gson = new Gson();
                                PhotoResponse  res = gson.fromJson(responseData, PhotoResponse.class);
                                url = res.getResult().getUrl();
                            } catch (Exception e) {
                                callback.onFailure();
                                return;
                            }
                        }
                        if (callback != null) {
                            // index is the value passed to this uploadFile call, captured by the
                            // anonymous callback.
                            callback.onSuccess(url, index);
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        Logger.i("convert_onFailure11", serviceException);
                        Logger.i("convert_onFailure22", clientExcepion);
                        // Same cleanup rules as the Callback overload: only a non-cancel failure
                        // clears the cached client and the params.
                        if (clientExcepion != null && clientExcepion.isCanceledException()) {
                            if (callback != null) {
                                callback.onCancel();
                            }
                            return;
                        }
                        clearOss(userId);
                        OSSParamsManager.clearOSSParams(userId);
                        if (clientExcepion != null) {
                            if (callback != null) {
                                callback.onFailure();
                                return;
                            }
                            // 本地异常如网络异常等
                        }
                        if (serviceException != null && callback != null) {
                            Logger.i("convert_onFailure", serviceException);
                            callback.onFailure();
                            // 服务异常
                        }
                    }
                });
        addTask(task);
    }

    /**
     * Listener for the indexed upload; only onSuccess receives the index given to uploadFile.
     */
    public interface Callback2 {

        void onProgress(long currentSize, long totalSize);

        void onFailure();

        void onSuccess(String url, int index);

        void onCancel();
    }


    /**
     * Listener for a single upload. onSuccess may receive an empty url when the server returns no
     * body, and onCancel follows a cancelled request, such as one stopped by cancelAllTasks.
     */
    public interface Callback {

        void onProgress(long currentSize, long totalSize);

        void onFailure();

        void onSuccess(String url);

        void onCancel();
    }

    /**
     * Walks backwards so that removing an entry does not shift the entries not yet checked. For
     * example, [done, running, done] removes index 2 and then index 0, leaving [running]. Locks
     * mTasks so that concurrent uploads cannot interleave pruning and adding.
     */
    private void addTask(OSSAsyncTask task) {
        synchronized (mTasks) {
            for (int i = mTasks.size() - 1; i >= 0; i--) {
                if (mTasks.get(i).isCompleted()) {
                    mTasks.remove(i);
                }
            }
            mTasks.add(task);
        }
    }

    /**
     * Cancels every task still held, finished ones included, then empties the list.
     */
    public void cancelAllTasks() {
        for (int i = 0; i < mTasks.size(); i++) {
            mTasks.get(i).cancel();
        }
        mTasks.clear();
    }

}
