/*
 * Bound Android service that keeps the in-memory upload state for photo, video and guarantor pages
 * and pushes files to object storage through OSSHelper from a nine-thread pool. A caller binds,
 * gets the instance from LocalBinder, stores entry lists in the maps, registers a Handler under a
 * key, and then starts an upload with that same key. Each OSSHelper callback finds its entry again
 * by name or id, writes progress, status and the returned object key into it, and sends a Message
 * whose what code and Bundle the registered Handler reads. Finishing guarantor photo slots 1 and 2
 * can chain into a Retrofit identity check that reports back as what 4 or 5.
 */
package com.drarono.ycysj.mvp.module.imageUp.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.di.oss.OSSParamsManager;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.CheckidentityData;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.PhotoTypeBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * The data maps and the executor are created in onCreate, not where they are declared. Any
 * accessor other than the Handler ones therefore throws NullPointerException if it runs before the
 * service is created. The Handler map and the throttle fields are initialised at construction.
 */
public class ImageUploadService extends Service {
    /**
     * Key under which the image template list of PhotoTypeBean nodes is kept in allDataHashMap.
     * getVisitPhotoSize, isUpImageMust, isCanWrite and setPhotoSize all read this key and call
     * size() on the result, so they throw NullPointerException until setAllDataHashMap has stored
     * a list under it.
     */
    public static final String result_all_list_image = "ALL_IMAGE";
    /**
     * Key for the video template list in allDataHashMap_video. Only getVisitVideoSize reads it.
     */
    public static final String result_all_list_video = "ALL_VIDEO";
    public boolean isVisible;
    public String order_id;
    /**
     * Created in onCreate with nine threads and shut down with shutdownNow in onDestroy. Each
     * upload method only queues a Runnable that starts the OSSHelper upload, so the caller returns
     * at once. Results come back later through the callback object.
     */
    private ExecutorService mExecutorService;
    /**
     * Message receivers, keyed by the string passed to the upload methods as id_name, type or
     * name. A missing key only suppresses the Message: entry state is still written. Each lookup
     * happens when a message is due, not when the upload starts.
     */
    private Map<String, Handler> mHandlers = new HashMap<>(); // 图片上传信息回调handler
    /**
     * Template lists by key, normally result_all_list_image. The required-photo, read-only and
     * size checks read them. The image entries themselves live in hashMap.
     */
    private HashMap<String, ArrayList<PhotoTypeBean>> allDataHashMap;
    /**
     * Video entries by key. uploadVideoFace and uploadVideo fetch the list under their name
     * argument and act on the first entry whose name equals tag.
     */
    private HashMap<String, ArrayList<UploadItemEntity>> vedioList;
    private HashMap<String, ArrayList<PhotoTypeBean>> allDataHashMap_video;
    /**
     * Image entries by type id, plus the keys "18" and "once_up_img" that some counters skip.
     * uploadOnlyAli and uploadOnlyAli1 update the first entry whose name equals prefix in the list
     * under id_name.
     */
    HashMap<String, ArrayList<UploadItemEntity>> hashMap; // 通用图片上传

    /**
     * Guarantor entries by type. photoupload updates the first GuarantorBean whose getId() equals
     * tag and chooses one of four photo slots by photoModel.
     */
    HashMap<String, ArrayList<GuarantorBean>> hashMap1;   // 担保人信息上传
    /**
     * Entries for photoupload1 and photoupload2, matched by getId() like hashMap1 but with up to
     * eighteen photo slots per NewGuarantorBean.
     */
    HashMap<String, ArrayList<NewGuarantorBean>> hashMap2; // 担保人信息上传(新版本)

    public ImageUploadService() {
    }

    /**
     * Error handler handed to both identity-check subscribers. It is built during construction
     * with the service itself as the context. Its listener only writes a log line. The page learns
     * of a failure from the subscriber's own onFailed and onError, which send what 5.
     */
    RxErrorHandler mErrorHandler = RxErrorHandler
            .builder() // 构建
            .with(this)
            .responseErrorListener(new ResponseErrorListener() {
                @Override
                public void handleResponseError(Context context, Throwable t) {
                    if (t instanceof UnknownHostException) {
                    } else if (t instanceof SocketTimeoutException) {
                    }
                    Log.w("TAG", "Error handle");
                }
            }) //请求失败回调
            .build();

    // 担保人信息上传
    public void setHashMap1(ArrayList<GuarantorBean> item, String type) {
        // Stores the caller's list object by reference and replaces any list already under type.
        // Progress and status writes made by photoupload therefore show up in the list the caller
        // holds.
        hashMap1.put(type, item);
    }

    // 担保人信息上传(新版本)
    public void setHashMap2(ArrayList<NewGuarantorBean> item, String type) {
        // Same as setHashMap1, but for NewGuarantorBean lists used by photoupload1 and
        // photoupload2. Replacing a list during an upload makes the remaining callbacks search the
        // new list instead.
        hashMap2.put(type, item);
    }

    /**
     * Adds up the file_path sizes of every node in the image template; for example, nodes holding
     * 2 and 3 paths give 5. It throws NullPointerException if the template key or any node's
     * file_path is missing.
     */
    @Deprecated
    public int getVisitPhotoSize() {
        ArrayList<PhotoTypeBean> dataList = allDataHashMap.get(result_all_list_image);
        int count = 0;
        for (int i = 0; i < dataList.size(); i++) {
            count = count + dataList.get(i).file_path.size();
        }
        return count;

    }

    @Deprecated
    public int getVisitVideoSize() {
        // Video counterpart of getVisitPhotoSize, reading result_all_list_video from
        // allDataHashMap_video. It has the same NullPointerException rule when that key was never
        // stored.
        ArrayList<PhotoTypeBean> dataList = allDataHashMap_video.get(result_all_list_video);
        int count = 0;
        for (int i = 0; i < dataList.size(); i++) {
            count = count + dataList.get(i).file_path.size();

        }
        return count;
    }

    //获取传入类型内图片数量
    public int getImageTypeSize(String type) {
        // Returns how many entries are stored under type in hashMap, or 0 when no list is stored.
        // An empty list also gives 0, so the two cases look the same to a caller.
        if (hashMap.get(type) != null) {
            return hashMap.get(type).size();
        } else {
            return 0;
        }
    }

    //获取传入类型内视频数量
    public int getVideoTypeSize(String type) {
        // Same rule for vedioList: the number of video entries under type, or 0 for a missing key.
        if (vedioList.get(type) != null) {
            return vedioList.get(type).size();
        } else {
            return 0;
        }
    }

    //临时图片不参与统计
    public int getImageTotal() {
        // Counts the entries under every key except "18" and "once_up_img". For example, "4" with
        // 2 entries, "18" with 1 and "once_up_img" with 3 give 2. A null list stored under any
        // other key throws NullPointerException.
        int size = 0;
        for (String key : hashMap.keySet()) {
            if (!"18".equals(key) && !"once_up_img".equals(key)) {
                size = size + hashMap.get(key).size();
            }
        }
        return size;
    }

    //临时图片不参与统计 1、2、3类型也不参与统计
    public int getImageTotal2() {
        int size = 0;
        for (String key : hashMap.keySet()) {
            // Also leaves out the keys "1", "2" and "3". For example, "1" with 4 entries, "5" with
            // 2 and "18" with 1 give 2. Keys are compared as exact strings, so "01" would be
            // counted.
            if (!"18".equals(key) && !"once_up_img".equals(key) && !"1".equals(key) && !"2".equals(key) && !"3".equals(key)) {
                size = size + hashMap.get(key).size();
            }
        }
        return size;
    }

    public int getVideoTotal() {
        int size = 0;
        for (String key : vedioList.keySet()) {
            // For videos only key "18" is left out; every other list is counted whatever the
            // status of its entries.
            if (!"18".equals(key)) {
                size = size + vedioList.get(key).size();
            }
        }
        return size;
    }

    //是否完成最后一步图片上传
    public boolean isUpImageFinsh() {
        // Returns true only if every entry in every non-empty list has status 3. Null and empty
        // lists are skipped, so an empty map gives true. The first entry with another status ends
        // the scan with false. uploadOnlyAli's callbacks write status 1 on success and 2 on
        // failure or cancel into these entries.
        boolean FinshUp = true;
        for (String key : hashMap.keySet()) {
            ArrayList<UploadItemEntity> list = hashMap.get(key);
            if (list == null || list.size() == 0) {
                continue;
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).status != 3) {
                        return false;
                    }
                }
            }
        }
        return FinshUp;
    }

    //是否完成最后一步视频上传
    public boolean isUpVideoFinsh() {
        // Same rule over vedioList. uploadVideo sets status 3 when the video file finishes. A
        // finished cover alone leaves status 2, and a failure leaves 1 (cover) or 4 (video), so
        // any of those keeps the result false.
        boolean Finsh = true;
        for (String key : vedioList.keySet()) {
            ArrayList<UploadItemEntity> list = vedioList.get(key);
            if (list == null || list.size() == 0) {
                continue;
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).status != 3) {

                        return false;
                    }
                }
            }
        }
        return Finsh;
    }

    //判断是否有必填图片未上传
    public String isUpImageMust() {
        // Returns the file name of the first writable node (readonly not "1") whose min_length is
        // "1" and whose size is 0 or less, or "" if none. For example, a node with readonly "0",
        // min_length "1" and size 0 is returned. size is filled by setPhotoSize, so call that
        // first. A null readonly or min_length throws NullPointerException.
        ArrayList<PhotoTypeBean> allDataList = allDataHashMap.get(result_all_list_image);
        for (int i = 0; i < allDataList.size(); i++) {
            String readOnly = allDataList.get(i).getReadonly();
            String min = allDataList.get(i).getMin_length(); //1表示必须有,0表示无所谓
            if (!readOnly.equals("1")) {
                if (min.equals("1")) {
                    if (allDataList.get(i).size <= 0) {
                        return allDataList.get(i).getFile_name();
                    }
                }
            }
        }
        return "";
    }

    /*
     * 判断传入type图片是否已经上传成功
     * */
    public boolean isUploadingFinished(String type) {
        // Gives true both for a missing or empty list and for a list whose entries all have status
        // 3. A caller cannot tell "nothing stored" from "all done" with this method alone.
        boolean uploadDone = true;
        ArrayList<UploadItemEntity> list = hashMap.get(type);
        if (list == null || list.size() == 0) {
            return uploadDone;
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).status != 3) {
                    return false;
                }
            }
        }
        return uploadDone;
    }

    //设置图片节点的size 用于节点显示
    public void setPhotoSize() {
        // Copies the number of hashMap entries under each node id into that node's size, which
        // isUpImageMust reads. For example, node id "5" with three stored entries gets size 3, and
        // a node with no stored list gets 0.
        ArrayList<PhotoTypeBean> allDataList = allDataHashMap.get(result_all_list_image);
        for (int i = 0; i < allDataList.size(); i++) {
            allDataList.get(i).setSize(getImageTypeSize(allDataList.get(i).getId()));
        }
    }

    //判断进件是否已经添加标签
    public boolean isAddTag() {
        // A missing "once_up_img" list counts as tagged, and so does an empty one.
        // TextUtils.isEmpty treats both a null and an empty tag as missing, so either makes the
        // result false.
        List<UploadItemEntity> list = hashMap.get("once_up_img");
        if (list == null) {
            return true;
        } else {
            for (int i = 0; i < list.size(); i++) {
                UploadItemEntity arr = list.get(i);
                String tag = arr.tag;
                if (TextUtils.isEmpty(tag)) {
                    return false;
                }
            }
            return true;
        }
    }


    //获取所有待提交图片
    public ArrayList<UploadItemEntity> getAllImageList() {
        // Collects entries with status 3 from every key except "once_up_img" whose template node
        // isCanWrite accepts. A key that has no node in the template is skipped, because
        // isCanWrite returns false for it. The result holds the same entry objects, and its order
        // follows HashMap key order, which is unspecified.
        ArrayList<UploadItemEntity> list = new ArrayList<>();
        for (String key : hashMap.keySet()) {
            if (key.equals("once_up_img")) {
                continue;
            }
            // Each call scans the whole template list, so the cost grows with both the number of
            // keys and the number of template nodes.
            boolean isCanWrite = isCanWrite(key);
            if (isCanWrite) {

                ArrayList<UploadItemEntity> arr = hashMap.get(key);
                for (int i = 0; i < arr.size(); i++) {
                    if (arr.get(i).status == 3) {
                        list.add(arr.get(i));
                    }
                }
            }
        }
        return list;
    }

    //判断类型是否为可写
    public boolean isCanWrite(String id) {
        // Linear search by node id. The first node with a matching id decides, and it is writable
        // unless readonly is "1". An id that no node carries counts as not writable, and a node
        // with a null readonly throws NullPointerException.
        ArrayList<PhotoTypeBean> allDataList = allDataHashMap.get(result_all_list_image);
        for (int i = 0; i < allDataList.size(); i++) {
            if (allDataList.get(i).getId().equals(id)) {
                String readOnly = allDataList.get(i).getReadonly();
                return !readOnly.equals("1");
            }
        }
        return false;
    }

    /**
     * Replaces any Handler already stored under tag. Callbacks read the map when they send, so
     * swapping the Handler during an upload redirects all later messages for that key.
     */
    public void setHandler(String tag, Handler handler) {
        mHandlers.put(tag, handler);
    }

    public Handler getHandler(String tag) {
        return mHandlers.get(tag);
    }

    /**
     * After removal, running uploads keep writing progress and status into their entries but send
     * no Messages for this key.
     */
    public void removeHandler(String tag) {
        mHandlers.remove(tag);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i("ContentService", "onCreate");
        // All data maps are recreated here, so state lives only from creation to destruction of
        // this service instance. A new instance starts with empty maps.
        hashMap = new HashMap<>();
        allDataHashMap = new HashMap<String, ArrayList<PhotoTypeBean>>();
        allDataHashMap_video = new HashMap<>();
        vedioList = new HashMap<>();
        // At most nine queued Runnables run at the same time; later ones wait in the pool's queue
        // until a thread is free.
        mExecutorService = Executors.newFixedThreadPool(9);
        hashMap1 = new HashMap<>();
        hashMap2 = new HashMap<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("ContentService", "onStartCommand" + flags + "," + startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new LocalBinder, but every one of them returns this same service
        // instance, so all clients share its maps and Handlers.
        return new LocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i("ContentService", "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Log.i("ContentService", "onDestroy");
        super.onDestroy();
        // Runs after super.onDestroy. shutdownNow drops upload Runnables that have not started yet
        // and interrupts running ones.
        mCompositeDisposable.clear();
        mExecutorService.shutdownNow();
    }



    /**
     * Binder whose only job is to give bound clients in the same process direct access to the
     * enclosing service.
     */
    public final class LocalBinder extends Binder {
        public ImageUploadService getService() {
            return ImageUploadService.this;
        }

    }


    public ArrayList<UploadItemEntity> getPhotoList(int type_id) {
        // A missing type gives a new empty list that is not stored. Items added to that list are
        // invisible to the counters and callbacks until setHashMap registers it. For example,
        // type_id 7 looks up the key "7".
        if (hashMap.get(String.valueOf(type_id)) == null) {
            return new ArrayList<>();
        } else {
            return hashMap.get(String.valueOf(type_id));
        }
    }

    //返回所有图片集合
    public HashMap<String, ArrayList<UploadItemEntity>> getHashMap() {
        // Returns the live map, not a copy, so a caller's changes affect every counter and upload
        // callback.
        return hashMap;
    }

    public void setAllDataHashMap(String type, ArrayList<PhotoTypeBean> item) {
        // Stores the list object by reference. Only the result_all_list_image key is read by the
        // checks in this class.
        allDataHashMap.put(type, item);
    }

    public ArrayList<PhotoTypeBean> getAllDataHashMap(String type) {
        return allDataHashMap.get(type);

    }

    public void setAllDataHashMapVideo(String type, ArrayList<PhotoTypeBean> item) {
        // Stores the video template list. getVisitVideoSize reads it only under
        // result_all_list_video.
        allDataHashMap_video.put(type, item);
    }

    public ArrayList<PhotoTypeBean> getAllDataHashMapVideo(String type) {
        return allDataHashMap_video.get(type);

    }


    public void setHashMap(ArrayList<UploadItemEntity> array, String type) {
        // Registers the entry list that uploadOnlyAli, the counters and the finish checks use
        // under type. It replaces any earlier list, and upload callbacks that fire after the
        // replacement search the new list by name.
        hashMap.put(type, array);
    }

    public void setDatas(Map<String, List<UploadItemEntity>> datas) {
        // Puts each list into hashMap under its id and replaces lists already there. Keys that are
        // not in datas stay as they were. Every value must be an ArrayList: the cast throws
        // ClassCastException for any other List type.
        for (String id : datas.keySet()) {
            hashMap.put(id, (ArrayList<UploadItemEntity>) datas.get(id));
        }

    }

    /**
     * 仅仅图片上传全国仅在阿里
     *
     * @param image   :上传文件类
     * @param prefix  ：上传文件名
     * @param id_name ：根据模板规则命名
     */
    public void uploadOnlyAli(final File image, String prefix, final String id_name) {
        String partOfobjectKey;
        // Builds the object key from prefix plus the extension. The last dot is searched in the
        // whole absolute path: "/a/b/img.png" with prefix "p1" gives "p1.png". A path with no dot
        // gives prefix, then the current milliseconds, then ".jpeg".
        if (image.getAbsolutePath().lastIndexOf(".") != -1) {
            partOfobjectKey = prefix + image.getAbsolutePath().substring((image.getAbsolutePath()
                    .lastIndexOf(".")));
        } else {
            partOfobjectKey = prefix + System.currentTimeMillis() + ".jpeg";
        }

        // Only the start of the upload runs on the pool. The callback object below later finds the
        // entry again by name equal to prefix in the list under id_name, so prefix must match the
        // entry's name exactly.
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // The bucket name is read from UrlManager when the task runs, not when
                // uploadOnlyAli is called.
                String bucketName = UrlManager.getInstance().getImageUrl();
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(bucketName,
                        partOfobjectKey, image, new OSSHelper.Callback() {
                            @Override
                            public void onProgress(long current, long total) {
                                int i = 0;
                                // The list is fetched outside the lock. It must exist under
                                // id_name by the time a notification is due, otherwise list.size()
                                // throws.
                                ArrayList<UploadItemEntity> list = hashMap.get(id_name);
                                boolean uploading = false;
                                // mSyncObj guards mLastTime, a single timestamp shared by every
                                // upload in the service. Parallel uploads therefore throttle each
                                // other: a tick from one upload is dropped if any upload reported
                                // less than 10 ms earlier. A tick with current equal to total
                                // always passes.
                                synchronized (mSyncObj) {
                                    long now = System.currentTimeMillis();
                                    if (now - mLastTime > 10 || current == total)//通知间隔大于10ms
                                    {
                                        // Percent as an int, truncated toward zero. For example,
                                        // current 512 of total 2048 gives 512 * 1.0f / 2048 * 100
                                        // = 25, and current 1999 of 2000 gives 99.
                                        int progress = (int) (current * (1.0f) / total * 100);
                                        for (i = 0; i < list.size(); i++) {

                                            UploadItemEntity arr = list.get(i);
                                            String tag = arr.name;
                                            if (tag.equals(prefix)) {
                                                arr.progress = progress;
                                                uploading = true;
                                                break;
                                            }
                                        }
                                        // If no entry matches prefix, nothing is sent and
                                        // mLastTime is not moved, so the next tick from any upload
                                        // can report straight away.
                                        if (!uploading) {
                                            return;
                                        }
                                        // what 0 carries tag and progress. The Handler is fetched
                                        // now, so one registered after the upload started still
                                        // gets the tick.
                                        Bundle data = new Bundle();
                                        Message msg = Message.obtain();
                                        msg.what = 0;
                                        data.putString("tag", prefix);//多张图的标签
                                        data.putInt("progress", progress);
                                        msg.setData(data);
                                        Handler handler = getHandler(id_name);
                                        if (handler != null) {
                                            handler.sendMessage(msg);
                                        }
                                        mLastTime = now;
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(String objectKey) {
                                int i = 0;
                                // The same list lookup is repeated here. An entry removed, or a
                                // list replaced, before success means the loop finds nothing and
                                // no message goes out.
                                ArrayList<UploadItemEntity> list = hashMap.get(id_name);
                                boolean upSuccessful = false;
                                for (i = 0; i < list.size(); i++) {
                                    UploadItemEntity arr = list.get(i);
                                    String tag = arr.name;
                                    if (tag.equals(prefix)) {
                                        // Status 1 with progress 100 marks this entry's upload
                                        // done. url keeps the object key from OSSHelper. file_id
                                        // is the last path segment without its extension:
                                        // "img/20ab.jpg" gives "20ab". The key needs a dot after
                                        // its last slash, otherwise substring throws.
                                        arr.status = 1;
                                        arr.progress = 100;
                                        arr.url = objectKey;
                                        arr.file_id = objectKey.substring(objectKey.lastIndexOf("/") + 1, objectKey.lastIndexOf("."));
                                        upSuccessful = true;
                                        upData(arr, id_name);
                                        break;
                                    }
                                }
                                if (!upSuccessful) {
                                    return;
                                }
                                // what 1 carries only the tag. The stored url and file_id are on
                                // the entry itself.
                                Message msg = Message.obtain();
                                msg.what = 1;
                                Bundle data = new Bundle();
                                data.putString("tag", prefix);
                                msg.setData(data);
                                if (getHandler(id_name) != null)
                                    getHandler(id_name).sendMessage(msg);
                            }

                            @Override
                            public void onFailure() {
                                int i;
                                int listSize;
                                boolean upFailure = false;
                                Logger.i("onFailure", "XXXXXXX---1");
                                ArrayList<UploadItemEntity> list = hashMap.get(id_name);
                                listSize = list.size();
                                for (i = 0; i < listSize; i++) {
                                    UploadItemEntity arr = list.get(i);
                                    String tag = arr.name;
                                    // Failure writes status 2 and progress 100, so a progress bar
                                    // reads full even though the upload failed. what 2 reports it,
                                    // and only when an entry matched.
                                    if (tag.equals(prefix)) {
                                        upFailure = true;
                                        arr.status = 2;
                                        arr.progress = 100;
                                        break;
                                    }
                                }
                                if (!upFailure) {
                                    return;
                                }
                                Message msg = Message.obtain();
                                msg.what = 2;
                                Bundle data = new Bundle();
                                data.putString("tag", prefix);
                                msg.setData(data);
                                if (getHandler(id_name) != null)
                                    getHandler(id_name).sendMessage(msg);
                            }

                            @Override
                            public void onCancel() {
                                int i;
                                ArrayList<UploadItemEntity> list = hashMap.get(id_name);
                                int listSize = list.size();
                                for (i = 0; i < listSize; i++) {
                                    UploadItemEntity arr = list.get(i);
                                    String tag = arr.name;
                                    if (tag.equals(prefix)) {
                                        arr.status = 2;
                                        arr.progress = 100;
                                        break;
                                    }
                                }
                                Message msg = Message.obtain();
                                msg.what = 3;
                                Bundle data = new Bundle();
                                data.putString("tag", prefix);
                                msg.setData(data);
                                if (getHandler(id_name) != null)
                                    getHandler(id_name).sendMessage(msg);

                            }
                        });
            }
        });

    }

    /**
     * 仅仅图片上传全国仅在阿里，回调中带序号
     *
     * @param image   :上传文件类
     * @param prefix  ：上传文件名
     * @param id_name ：根据模板规则命名
     * @param i       ：回调中返回的序号
     */
    public void uploadOnlyAli1(final File image, String prefix, final String id_name, final int i) {
        // Same key rule as uploadOnlyAli. This variant leaves progress and the success state to
        // the receiver: progress and success messages carry i, the caller's position of the item,
        // and success also carries the object key.
        String partOfobjectKey;
        if (image.getAbsolutePath().lastIndexOf(".") != -1) {
            partOfobjectKey = prefix + image.getAbsolutePath().substring((image.getAbsolutePath()
                    .lastIndexOf(".")));
        } else {
            partOfobjectKey = prefix + System.currentTimeMillis() + ".jpeg";
        }

        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                String bucketName = UrlManager.getInstance().getImageUrl();
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(bucketName,
                        partOfobjectKey, image, new OSSHelper.Callback() {
                            @Override
                            public void onProgress(long current, long total) {
                                // Shares the mLastTime throttle with every other upload. Progress
                                // is not written into any entry here, so a page that only reads
                                // entries sees no change while the upload runs.
                                synchronized (mSyncObj) {
                                    long now = System.currentTimeMillis();
                                    if (now - mLastTime > 10 || current == total)//通知间隔大于10ms
                                    {
                                        int progress = (int) (current * (1.0f) / total * 100);
                                        Bundle data = new Bundle();
                                        Message msg = Message.obtain();
                                        msg.what = 0;
                                        data.putString("tag", prefix);//多张图的标签
                                        data.putInt("progress", progress);
                                        // i is the caller's index, passed back unchanged so the
                                        // receiver can find its item by position instead of by
                                        // tag.
                                        data.putInt("i", i);
                                        msg.setData(data);
                                        Handler handler = getHandler(id_name);
                                        if (handler != null) {
                                            handler.sendMessage(msg);
                                        }
                                        mLastTime = now;
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(String objectKey) {


                                // Success writes nothing into the entry list. The Bundle carries
                                // progress 100, i, and the object key as url, so the receiver has
                                // to store the key itself.
                                Message msg = Message.obtain();
                                msg.what = 1;
                                Bundle data = new Bundle();
                                data.putString("tag", prefix);
                                data.putInt("progress", 100);
                                data.putInt("i", i);
                                data.putString("url", objectKey);
                                msg.setData(data);
                                if (getHandler(id_name) != null)
                                    getHandler(id_name).sendMessage(msg);
                            }

                            @Override
                            public void onFailure() {
                                // This local i hides the captured index, so the failure and cancel
                                // messages carry only tag. They still search the list under
                                // id_name by name equal to prefix, and that list must exist or
                                // size() throws.
                                int i;
                                int listSize;
                                boolean upFailure = false;
                                Logger.i("onFailure", "XXXXXXX---1");
                                ArrayList<UploadItemEntity> list = hashMap.get(id_name);
                                listSize = list.size();
                                for (i = 0; i < listSize; i++) {
                                    UploadItemEntity arr = list.get(i);
                                    String tag = arr.name;
                                    if (tag.equals(prefix)) {
                                        upFailure = true;
                                        arr.status = 2;
                                        arr.progress = 100;
                                        break;
                                    }
                                }
                                if (!upFailure) {
                                    return;
                                }
                                Message msg = Message.obtain();
                                msg.what = 2;
                                Bundle data = new Bundle();
                                data.putString("tag", prefix);
                                msg.setData(data);
                                if (getHandler(id_name) != null)
                                    getHandler(id_name).sendMessage(msg);
                            }

                            @Override
                            public void onCancel() {
                                int i;
                                ArrayList<UploadItemEntity> list = hashMap.get(id_name);
                                int listSize = list.size();
                                for (i = 0; i < listSize; i++) {
                                    UploadItemEntity arr = list.get(i);
                                    String tag = arr.name;
                                    if (tag.equals(prefix)) {
                                        arr.status = 2;
                                        arr.progress = 100;
                                        break;
                                    }
                                }
                                // Sent whether or not an entry matched, like the cancel path of
                                // uploadOnlyAli.
                                Message msg = Message.obtain();
                                msg.what = 3;
                                Bundle data = new Bundle();
                                data.putString("tag", prefix);
                                msg.setData(data);
                                if (getHandler(id_name) != null)
                                    getHandler(id_name).sendMessage(msg);

                            }
                        });
            }
        });

    }

    /**
     * Uploads a video's cover image first, keyed by prefix plus the cover's extension, and queues
     * uploadVideo for the entry's pathVideo only after the cover succeeds. The cover path must
     * contain a dot: substring(-1) throws in the calling thread before anything is queued.
     */
    public void uploadVideoFace(final File image, String tag, final String prefix, final String name) {
        String partOfobjectKey;
        partOfobjectKey = prefix + image.getAbsolutePath().substring(image.getAbsolutePath()
                .lastIndexOf("."));

        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // The cover goes to the image bucket; only the video file itself uses getVideoUrl.
                String bucketName = UrlManager.getInstance().getImageUrl();
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(bucketName,
                        partOfobjectKey, image, new OSSHelper.Callback() {
                            @Override
                            public void onProgress(long current, long total) {

                            }

                            @Override
                            public void onSuccess(String objectUrl) {
                                try {
                                    // Finds the entry named tag in the video list under name. The
                                    // cover's object key goes into url, and status 2 stays until
                                    // uploadVideo's callback sets 3 or 4.
                                    ArrayList<UploadItemEntity> list = vedioList.get(name);
                                    for (int i = 0; i < list.size(); i++) {
                                        UploadItemEntity arr = list.get(i);
                                        String name1 = arr.name;

                                        if (name1.equals(tag)) {
                                            // 封面上传完成后再上传视频
                                            arr.status = 2;
                                            arr.url = objectUrl;
                                            // Status 2 and url are set before this call, so they
                                            // stay even if the video upload fails to start and the
                                            // catch below runs.
                                            uploadVideo(new File(arr.pathVideo), tag, name);
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception while finding the entry or starting the video
                                    // upload is reported to the handler as a failure (what 0).
                                    Message msg = Message.obtain();
                                    msg.what = 0;
                                    Bundle data = new Bundle();
                                    data.putString("tag", tag);
                                    msg.setData(data);
                                    if (getHandler(name) != null)
                                        getHandler(name).sendMessage(msg);
                                    return;
                                }

                            }

                            @Override
                            public void onFailure() {
                                // Cover failure sets status 1 and sends what 0, the same code a
                                // video failure uses. The empty progress and cancel callbacks mean
                                // the page hears nothing for those cover events.
                                boolean upFailure = false;
                                ArrayList<UploadItemEntity> list = vedioList.get(name);
                                for (int i = 0; i < list.size(); i++) {
                                    UploadItemEntity arr = list.get(i);
                                    String name1 = arr.name;
                                    if (name1.equals(tag)) {
                                        arr.status = 1;
                                        upFailure = true;
                                        break;
                                    }
                                }
                                if (!upFailure) {
                                    return;
                                }
                                Message msg = Message.obtain();
                                msg.what = 0;
                                Bundle data = new Bundle();
                                data.putString("tag", tag);
                                msg.setData(data);
                                if (getHandler(name) != null)
                                    getHandler(name).sendMessage(msg);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

    }

    /**
     * Uploads the video file to the bucket from UrlManager.getVideoUrl, keyed by tag plus the
     * file's extension. Progress goes out as what 1, success as what 3 with status 3, and failure
     * as what 0 with status 4. All of them act on the entry named tag in vedioList under name. The
     * path must contain a dot, or substring(-1) throws.
     */
    public void uploadVideo(final File image, String tag, final String name) {
        String partOfobjectKey;
        partOfobjectKey = tag + image.getAbsolutePath().substring(image.getAbsolutePath()
                .lastIndexOf("."));

        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                String bucketName = UrlManager.getInstance().getVideoUrl();
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(bucketName,
                        partOfobjectKey, image, new OSSHelper.Callback() {
                            @Override
                            public void onProgress(long current, long total) {
                                // The list under name must exist once a tick is due. The throttle
                                // and percent math are the same as for images, but progress uses
                                // what 1, because what 0 on this channel means failure.
                                ArrayList<UploadItemEntity> list = null;
                                list = vedioList.get(name);
                                boolean uploading = false;
                                synchronized (mSyncObj) {
                                    long now = System.currentTimeMillis();
                                    if (now - mLastTime > 10 || current == total)//通知间隔大于10ms
                                    {
                                        int progress = (int) (current * (1.0f) / total * 100);
                                        for (int i = 0; i < list.size(); i++) {

                                            UploadItemEntity arr = list.get(i);
                                            String name1 = arr.name;
                                            if (name1.equals(tag)) {
                                                arr.progress = progress;
                                                uploading = true;
                                                break;
                                            }
                                        }
                                        // Without a matching entry nothing is sent and mLastTime
                                        // stays unchanged.
                                        if (!uploading) {
                                            return;
                                        }
                                        Bundle data = new Bundle();
                                        Message msg = Message.obtain();
                                        msg.what = 1;
                                        data.putString("tag", tag);//多张图的标签
                                        data.putInt("progress", progress);
                                        msg.setData(data);
                                        Handler handler = getHandler(name);
                                        if (handler != null) {
                                            handler.sendMessage(msg);
                                        }
                                        mLastTime = now;
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(String objectUrl) {
                                ArrayList<UploadItemEntity> list = vedioList.get(name);
                                boolean upSuccess = false;
                                for (int i = 0; i < list.size(); i++) {
                                    UploadItemEntity arr = list.get(i);
                                    String name1 = arr.name;
                                    if (name1.equals(tag)) {
                                        // Status 3 is the only value isUpVideoFinsh accepts.
                                        // videoUrl keeps the video key, while url still holds the
                                        // cover key set by uploadVideoFace. file_id is the video
                                        // key's last segment without extension: "v/clip9.mp4"
                                        // gives "clip9".
                                        arr.status = 3;
                                        arr.progress = 100;
                                        arr.videoUrl = objectUrl;
                                        arr.file_id = objectUrl.substring(objectUrl.lastIndexOf("/") + 1, objectUrl.lastIndexOf("."));
                                        upSuccess = true;
                                        break;
                                    }
                                }
                                if (!upSuccess) {
                                    return;
                                }
                                Message msg = Message.obtain();
                                msg.what = 3;
                                Bundle data = new Bundle();
                                data.putString("tag", tag);
                                msg.setData(data);
                                if (getHandler(name) != null)
                                    getHandler(name).sendMessage(msg);
                            }

                            @Override
                            public void onFailure() {
                                boolean upFailure = false;
                                ArrayList<UploadItemEntity> list = vedioList.get(name);
                                for (int i = 0; i < list.size(); i++) {
                                    UploadItemEntity arr = list.get(i);
                                    String name1 = arr.name;
                                    if (name1.equals(tag)) {
                                        upFailure = true;
                                        // Failure leaves status 4 and progress 100 and keeps the
                                        // cover url from earlier. The page gets what 0 with the
                                        // tag.
                                        arr.status = 4;
                                        arr.progress = 100;
                                        break;
                                    }
                                }
                                if (!upFailure) {
                                    return;
                                }
                                Message msg = Message.obtain();
                                msg.what = 0;
                                Bundle data = new Bundle();
                                data.putString("tag", tag);
                                msg.setData(data);
                                if (getHandler(name) != null)
                                    getHandler(name).sendMessage(msg);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

    }


    /**
     * Returns the live video entry map, not a copy.
     */
    public HashMap<String, ArrayList<UploadItemEntity>> getVedioHashMap() {
        return vedioList;

    }

    public void upData(UploadItemEntity arr, String name_id) {
        if (arr.status == 3) {

        }

    }

    public void upVedioData(UploadItemEntity arr, String name_id) {
        // Asks OSSParamsManager for parameters for the video bucket name first and then for the
        // image bucket name, both read from UrlManager at call time.
        String videoUrl = UrlManager.getInstance().getVideoUrl();
        String imageUrl = UrlManager.getInstance().getImageUrl();

        OSSParamsManager.getOSSParams(videoUrl);
        OSSParamsManager.getOSSParams(imageUrl);
    }


    /**
     * Sends the guarantor's photoOneUrl and photoTwoUrl to checkIdentity with "1" as the third
     * argument and reports to the Handler under from, tagging every message with item.getId(). A
     * parsed success sends what 4 with name, idcard, address, authority, starttime and endtime. A
     * parse problem, a failed response or an error sends what 5 with a fixed failure text.
     */
    public void getZhongJinData(GuarantorBean item, String from) {
        String photoOneUrl = item.photoOneUrl;
        String photoTwoUrl = item.photoTwoUrl;
        // An exception while assembling or subscribing the chain ends in the empty catch at the
        // bottom, and then no message reaches the Handler.
        try {
            // With two subscribeOn calls, RxJava uses the one nearest the source, so the network
            // call runs on Schedulers.io(). observeOn then moves every callback below onto the
            // main thread.
            RetrofitFactory.getSearchSankoService().checkIdentity(photoOneUrl,
                    photoTwoUrl, "1").
                    subscribeOn(Schedulers.io())// 请求在新的线程中执行
                    .retryWhen(new RetryWithDelay(1, 1))// 遇到错误时重试1次,每次延迟1秒
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) {
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())// 结果在主线程中处理
                    .doFinally(new Action() {
                        @Override
                        public void run() {
                        }
                    }).subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                @Override
                protected void onSuccess(JsonElement data) {
                    CheckidentityData checkidentityData;
                    // An exception while parsing or reading the result, such as a missing front or
                    // back section, is caught here. In that case the handler receives what 5
                    // instead of what 4.
                    try {
                        // Gson maps the whole JSON response onto CheckidentityData. The front part
                        // supplies name, idcard and address, and the back part supplies authority
                        // and the validity start and end dates.
                        checkidentityData = new Gson().fromJson(data.toString(),
                                CheckidentityData.class);
                        Message msg = Message.obtain();
                        msg.what = 4;
                        Bundle dataBundle = new Bundle();
                        dataBundle.putString("tag", item.getId());
                        dataBundle.putString("name", checkidentityData.getFront().getName());
                        dataBundle.putString("idcard", checkidentityData.getFront().getIdcard());
                        dataBundle.putString("address", checkidentityData.getFront().getAddress());
                        dataBundle.putString("authority", checkidentityData.getBack().getAuthority());
                        dataBundle.putString("starttime", checkidentityData.getBack().getValid_start());
                        dataBundle.putString("endtime", checkidentityData.getBack().getValid_end());


                        msg.setData(dataBundle);
                        // The Handler is fetched at delivery time, so one removed while the
                        // request was in flight gets nothing.
                        Handler handler = getHandler(from);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        Message errorMsg = Message.obtain();
                        errorMsg.what = 5;
                        Bundle errorData = new Bundle();
                        errorData.putString("tag", item.getId());
                        errorData.putString("msg", "身份证识别失败");
                        errorMsg.setData(errorData);
                        Handler handler = getHandler(from);
                        if (handler != null) {
                            handler.sendMessage(errorMsg);
                        }
                    }

                }

                // Called for a response that MyErrorHandleSubscriber reports as failed. code and
                // msg are not passed on; the page only gets the fixed text under the item's id.
                @Override
                protected void onFailed(int code, String msg) {
                    Message errorMsg = Message.obtain();
                    errorMsg.what = 5;
                    Bundle data = new Bundle();
                    data.putString("tag", item.getId());
                    data.putString("msg", "身份证识别失败");
                    errorMsg.setData(data);
                    Handler handler = getHandler(from);
                    if (handler != null) {
                        handler.sendMessage(errorMsg);
                    }
                }


                // super.onError runs first, and then the page gets the same what 5 that onFailed
                // sends.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Message msg = Message.obtain();
                    msg.what = 5;
                    Bundle data = new Bundle();
                    data.putString("tag", item.getId());
                    data.putString("msg", "身份证识别失败");
                    msg.setData(data);
                    Handler handler = getHandler(from);
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                }
            });

        } catch (Exception e) {

        }

    }

    /**
     * Overload for the newer guarantor bean. Java picks between the two versions by the static
     * type of item. Messages, keys and what codes are the same as in the GuarantorBean version.
     */
    public void getZhongJinData(NewGuarantorBean item, String from) {
        String photoOneUrl = item.photoOneUrl;
        String photoTwoUrl = item.photoTwoUrl;
        try {
            RetrofitFactory.getSearchSankoService().checkIdentity(photoOneUrl,
                    photoTwoUrl, "1").
                    subscribeOn(Schedulers.io())// 请求在新的线程中执行
                    .retryWhen(new RetryWithDelay(1, 1))// 遇到错误时重试1次,每次延迟1秒
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) {
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())// 结果在主线程中处理
                    .doFinally(new Action() {
                        @Override
                        public void run() {
                        }
                    }).subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                @Override
                protected void onSuccess(JsonElement data) {
                    CheckidentityData checkidentityData;
                    try {
                        checkidentityData = new Gson().fromJson(data.toString(),
                                CheckidentityData.class);
                        Message msg = Message.obtain();
                        msg.what = 4;
                        Bundle dataBundle = new Bundle();
                        dataBundle.putString("tag", item.getId());
                        dataBundle.putString("name", checkidentityData.getFront().getName());
                        dataBundle.putString("idcard", checkidentityData.getFront().getIdcard());
                        dataBundle.putString("address", checkidentityData.getFront().getAddress());
                        dataBundle.putString("authority", checkidentityData.getBack().getAuthority());
                        dataBundle.putString("starttime", checkidentityData.getBack().getValid_start());
                        dataBundle.putString("endtime", checkidentityData.getBack().getValid_end());


                        msg.setData(dataBundle);
                        Handler handler = getHandler(from);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        Message errorMsg = Message.obtain();
                        errorMsg.what = 5;
                        Bundle errorData = new Bundle();
                        errorData.putString("tag", item.getId());
                        errorData.putString("msg", "身份证识别失败");
                        errorMsg.setData(errorData);
                        Handler handler = getHandler(from);
                        if (handler != null) {
                            handler.sendMessage(errorMsg);
                        }
                    }

                }

                @Override
                protected void onFailed(int code, String msg) {
                    Message errorMsg = Message.obtain();
                    errorMsg.what = 5;
                    Bundle data = new Bundle();
                    data.putString("tag", item.getId());
                    data.putString("msg", "身份证识别失败");
                    errorMsg.setData(data);
                    Handler handler = getHandler(from);
                    if (handler != null) {
                        handler.sendMessage(errorMsg);
                    }
                }


                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Message msg = Message.obtain();
                    msg.what = 5;
                    Bundle data = new Bundle();
                    data.putString("tag", item.getId());
                    data.putString("msg", "身份证识别失败");
                    msg.setData(data);
                    Handler handler = getHandler(from);
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                }
            });

        } catch (Exception e) {

        }

    }


    /**
     * Returns the live map that photoupload reads and writes.
     */
    public HashMap<String, ArrayList<GuarantorBean>> getHashMap1() {
        return hashMap1;

    }

    /**
     * Returns the live map that photoupload1 and photoupload2 read and write.
     */
    public HashMap<String, ArrayList<NewGuarantorBean>> getHashMap2() {
        return hashMap2;

    }

    /**
     * 清除全部回调handler
     */
    public void clearHandler() {
        // mHandlers is set when the object is built and never reassigned, so this always empties
        // it. Running uploads and identity checks keep updating entries but send no more messages.
        if (mHandlers != null) {
            mHandlers.clear();
        }
    }

    /**
     * Cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Time of the last progress message from any upload, shared by all of them for the 10 ms
     * throttle. It is read and written only inside synchronized (mSyncObj).
     */
    private long mLastTime;
    /**
     * Lock object for the throttle; every progress callback enters it before reading mLastTime.
     */
    private Object mSyncObj = new Object();


    /**
     * Uploads one photo slot of a GuarantorBean. photoModel 1 to 4 picks which progress, status
     * and url fields change on the entry in hashMap1 under type whose getId() equals tag. Messages
     * go to the Handler under type and carry photoModel. When requset is true, finishing slot 1 or
     * 2 while the other is already done starts the identity check. The fallback extension here is
     * ".jpg".
     */
    public void photoupload(final File image, String tag, final String type, String prefix, final int photoModel, final boolean requset) {
        String partOfobjectKey;
        if (image.getAbsolutePath().lastIndexOf(".") != -1) {
            partOfobjectKey = prefix + image.getAbsolutePath().substring((image.getAbsolutePath()
                    .lastIndexOf(".")));
        } else {
            partOfobjectKey = prefix + System.currentTimeMillis() + ".jpg";
        }

        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                String bucketName = UrlManager.getInstance().getImageUrl();
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(bucketName, partOfobjectKey, image, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long current, long total) {
                        int i = 0;
                        // hashMap1 must hold a list under type once a notification is due,
                        // otherwise list.size() throws.
                        ArrayList<GuarantorBean> list = hashMap1.get(type);
                        boolean uploading = false;
                        synchronized (mSyncObj) {
                            long now = System.currentTimeMillis();
                            if (now - mLastTime > 10 || current == total)//通知间隔大于10ms
                            {
                                int progress = (int) (current * (1.0f) / total * 100);
                                for (i = 0; i < list.size(); i++) {
                                    GuarantorBean arr = list.get(i);
                                    String name = arr.getId();
                                    if (name.equals(tag)) {
                                        // A photoModel outside 1 to 4 changes no field but still
                                        // counts as a match, so progress is still sent.
                                        switch (photoModel) {
                                            case 1:
                                                arr.progress_one = progress;
                                                break;
                                            case 2:
                                                arr.progress_two = progress;
                                                break;
                                            case 3:
                                                arr.progress_three = progress;
                                                break;
                                            case 4:
                                                arr.progress_four = progress;
                                                break;
                                        }
                                        uploading = true;
                                        break;
                                    }
                                }
                                if (!uploading) {
                                    return;
                                }
                                Bundle data = new Bundle();
                                Message msg = Message.obtain();
                                msg.what = 0;
                                data.putString("tag", tag);//多张图的标签
                                data.putInt("progress", progress);
                                data.putInt("photoModel", photoModel);
                                msg.setData(data);
                                Handler handler = getHandler(type);
                                if (handler != null) {
                                    handler.sendMessage(msg);
                                }
                                mLastTime = now;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String objectKey) {
                        ArrayList<GuarantorBean> list = hashMap1.get(type);
                        boolean uploading = false;
                        // arr is declared outside the loop so the identity check below can reuse
                        // the matched entry after the loop ends.
                        GuarantorBean arr = null;
                        for (int i = 0; i < list.size(); i++) {
                            arr = list.get(i);
                            String name = arr.getId();
                            if (name.equals(tag)) {
                                // A slot success sets status 1, progress 100 and the object key in
                                // that slot's url field. Slots 1 and 2 feed checkIdentity through
                                // photoOneUrl and photoTwoUrl.
                                switch (photoModel) {
                                    case 1:
                                        arr.status_one = 1;
                                        arr.progress_one = 100;
                                        arr.photoOneUrl = objectKey;
                                        break;
                                    case 2:
                                        arr.status_two = 1;
                                        arr.progress_two = 100;
                                        arr.photoTwoUrl = objectKey;
                                        break;
                                    case 3:
                                        arr.status_three = 1;
                                        arr.progress_three = 100;
                                        arr.photoThreeUrl = objectKey;
                                        break;
                                    case 4:
                                        arr.status_four = 1;
                                        arr.progress_four = 100;
                                        arr.photoFourUrl = objectKey;
                                        break;
                                }
                                uploading = true;
                                break;
                            }
                        }
                        if (!uploading) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(type);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }

                        // With requset false the method stops after what 1 and never calls
                        // checkIdentity, even for slots 1 and 2.
                        if (!requset)
                            return;
                        //二要素
                        if (photoModel == 1 || photoModel == 2) {
                            // Both slots must be status 1. For example, slot 1 finished earlier,
                            // so status_one is 1, and slot 2 finishes now, so status_two becomes
                            // 1. what 6 goes out first, then getZhongJinData with the two urls.
                            // Each later success of slot 1 or 2 while the other is still 1 sends
                            // what 6 and starts another check.
                            if (arr.status_one == 1 && arr.status_two == 1) {
                                Message msg2 = Message.obtain();
                                msg2.what = 6;
                                Bundle data2 = new Bundle();
                                data2.putString("tag", tag);
                                data2.putInt("photoModel", photoModel);
                                msg2.setData(data2);
                                Handler handler2 = getHandler(type);
                                if (handler2 != null) {
                                    handler2.sendMessage(msg2);
                                }
                                //中金获取身份证信息
                                getZhongJinData(arr, type);
                            }
                        }

                    }

                    @Override
                    public void onFailure() {
                        int i;
                        Logger.i("onFailure", "XXXXXXX---1");
                        ArrayList<GuarantorBean> list;
                        GuarantorBean arr;
                        list = hashMap1.get(type);
                        boolean uploading = false;
                        for (i = 0; i < list.size(); i++) {
                            arr = list.get(i);
                            String name = arr.getId();
                            // Failure sets the slot's status to 2 without touching its progress or
                            // url, so a url from an earlier success stays on the entry.
                            if (name.equals(tag) && arr.getId().equals(tag)) {
                                switch (photoModel) {
                                    case 1:
                                        arr.status_one = 2;
                                        break;
                                    case 2:
                                        arr.status_two = 2;
                                        break;
                                    case 3:
                                        arr.status_three = 2;
                                        break;
                                    case 4:
                                        arr.status_four = 2;
                                        break;
                                }
                                uploading = true;
                                break;
                            }
                        }
                        if (!uploading) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 2;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        msg.setData(data);
                        data.putInt("photoModel", photoModel);
                        Handler handler = getHandler(type);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }

                    }

                    @Override
                    public void onCancel() {
                        // Cancel marks the slot 2 like failure but reports what 3, and only when
                        // an entry matched tag.
                        Logger.i("onCancel", "XXXXXXX--2");
                        int i;
                        GuarantorBean arr;
                        ArrayList<GuarantorBean> list = hashMap1.get(type);
                        boolean uploading = false;
                        for (i = 0; i < list.size(); i++) {
                            arr = list.get(i);
                            String name = arr.getId();
                            if (name.equals(tag)) {
                                switch (photoModel) {
                                    case 1:
                                        arr.status_one = 2;
                                        break;
                                    case 2:
                                        arr.status_two = 2;
                                        break;
                                    case 3:
                                        arr.status_three = 2;
                                        break;
                                    case 4:
                                        arr.status_four = 2;
                                        break;
                                }
                                uploading = true;
                                break;
                            }
                        }
                        if (!uploading) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 3;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(type);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Same slot upload for NewGuarantorBean entries in hashMap2, with photoModel 1 to 18 choosing
     * the fields. It never starts the identity check, not even for slots 1 and 2. The fallback
     * extension is ".jpeg".
     */
    public void photoupload1(final File image, String tag, final String type, String prefix, final int photoModel) {
        String partOfobjectKey;
        if (image.getAbsolutePath().lastIndexOf(".") != -1) {
            partOfobjectKey = prefix + image.getAbsolutePath().substring((image.getAbsolutePath()
                    .lastIndexOf(".")));
        } else {
            partOfobjectKey = prefix + System.currentTimeMillis() + ".jpeg";
        }

        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                String bucketName = UrlManager.getInstance().getImageUrl();
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(bucketName, partOfobjectKey, image, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long current, long total) {
                        int i = 0;
                        // The list under type in hashMap2 must exist once a tick is due, otherwise
                        // size() throws.
                        ArrayList<NewGuarantorBean> list = hashMap2.get(type);
                        boolean uploading = false;
                        synchronized (mSyncObj) {
                            long now = System.currentTimeMillis();
                            if (now - mLastTime > 10 || current == total)//通知间隔大于10ms
                            {
                                int progress = (int) (current * (1.0f) / total * 100);
                                Logger.i("onProgress", progress + "" );
                                for (i = 0; i < list.size(); i++) {
                                    NewGuarantorBean arr = list.get(i);
                                    String name = arr.getId();
                                    if (name.equals(tag)) {
                                        // Each case from 1 to 18 sets the progress field with the
                                        // matching number. Any other photoModel changes nothing
                                        // but still sends what 0.
                                        switch (photoModel) {
                                            case 1:
                                                arr.progress_one = progress;
                                                break;
                                            case 2:
                                                arr.progress_two = progress;
                                                break;
                                            case 3:
                                                arr.progress_three = progress;
                                                break;
                                            case 4:
                                                arr.progress_four = progress;
                                                break;
                                            case 5:
                                                arr.progress_five = progress;
                                                break;
                                            case 6:
                                                arr.progress_six = progress;
                                                break;
                                            case 7:
                                                arr.progress_seven = progress;
                                                break;
                                            case 8:
                                                arr.progress_eight = progress;
                                                break;
                                            case 9:
                                                arr.progress_nine = progress;
                                                break;
                                            case 10:
                                                arr.progress_ten = progress;
                                                break;
                                            case 11:
                                                arr.progress_eleven = progress;
                                                break;
                                            case 12:
                                                arr.progress_twelve = progress;
                                                break;
                                            case 13:
                                                arr.progress_thirteen = progress;
                                                break;
                                            case 14:
                                                arr.progress_fourteen = progress;
                                                break;
                                            case 15:
                                                arr.progress_fiveteen = progress;
                                                break;
                                            case 16:
                                                arr.progress_sixteen = progress;
                                                break;
                                            case 17:
                                                arr.progress_seventeen = progress;
                                                break;
                                            case 18:
                                                arr.progress_eightteen = progress;
                                                break;
                                        }
                                        uploading = true;
                                        break;
                                    }
                                }
                                if (!uploading) {
                                    return;
                                }
                                Bundle data = new Bundle();
                                Message msg = Message.obtain();
                                msg.what = 0;
                                data.putString("tag", tag);//多张图的标签
                                data.putInt("progress", progress);
                                data.putInt("photoModel", photoModel);
                                msg.setData(data);
                                Handler handler = getHandler(type);
                                if (handler != null) {
                                    handler.sendMessage(msg);
                                }
                                // mLastTime moves only after a matched tick was sent.
                                mLastTime = now;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String objectKey) {
                        // The list is fetched again at success time, so an entry removed in the
                        // meantime means no what 1.
                        ArrayList<NewGuarantorBean> list = hashMap2.get(type);
                        boolean uploading = false;
                        for (int i = 0; i < list.size(); i++) {
                            NewGuarantorBean arr = list.get(i);
                            String name = arr.getId();
                            if (name.equals(tag)) {
                                // Each success writes status 1, progress 100 and the object key to
                                // the chosen slot. Slot 12 stores into photoTweleveUrl and slot 16
                                // into photoSixTeenUrl, using those field names as they are.
                                switch (photoModel) {
                                    case 1:
                                        arr.status_one = 1;
                                        arr.progress_one = 100;
                                        arr.photoOneUrl = objectKey;
                                        break;
                                    case 2:
                                        arr.status_two = 1;
                                        arr.progress_two = 100;
                                        arr.photoTwoUrl = objectKey;
                                        break;
                                    case 3:
                                        arr.status_three = 1;
                                        arr.progress_three = 100;
                                        arr.photoThreeUrl = objectKey;
                                        break;
                                    case 4:
                                        arr.status_four = 1;
                                        arr.progress_four = 100;
                                        arr.photoFourUrl = objectKey;
                                        break;
                                    case 5:
                                        arr.status_five = 1;
                                        arr.progress_five = 100;
                                        arr.photoFiveUrl = objectKey;
                                        break;
                                    case 6:
                                        arr.status_six = 1;
                                        arr.progress_six = 100;
                                        arr.photoSixUrl = objectKey;
                                        break;
                                    case 7:
                                        arr.status_seven = 1;
                                        arr.progress_seven = 100;
                                        arr.photoSevenUrl = objectKey;
                                        break;
                                    case 8:
                                        arr.status_eight = 1;
                                        arr.progress_eight = 100;
                                        arr.photoEightUrl = objectKey;
                                        break;
                                    case 9:
                                        arr.status_nine = 1;
                                        arr.progress_nine = 100;
                                        arr.photoNineUrl = objectKey;
                                        break;
                                    case 10:
                                        arr.status_ten = 1;
                                        arr.progress_ten = 100;
                                        arr.photoTenUrl = objectKey;
                                        break;
                                    case 11:
                                        arr.status_eleven = 1;
                                        arr.progress_eleven = 100;
                                        arr.photoElevenUrl = objectKey;
                                        break;
                                    case 12:
                                        arr.status_twelve = 1;
                                        arr.progress_twelve = 100;
                                        arr.photoTweleveUrl = objectKey;
                                        break;
                                    case 13:
                                        arr.status_thirteen = 1;
                                        arr.progress_thirteen = 100;
                                        arr.photoThirteenUrl = objectKey;
                                        break;
                                    case 14:
                                        arr.status_fourteen = 1;
                                        arr.progress_fourteen = 100;
                                        arr.photoFourteenUrl = objectKey;
                                        break;
                                    case 15:
                                        arr.status_fiveteen = 1;
                                        arr.progress_fiveteen = 100;
                                        arr.photoFiveteenUrl = objectKey;
                                        break;
                                    case 16:
                                        arr.status_sixteen = 1;
                                        arr.progress_sixteen = 100;
                                        arr.photoSixTeenUrl = objectKey;
                                        break;
                                    case 17:
                                        arr.status_seventeen = 1;
                                        arr.progress_seventeen = 100;
                                        arr.photoSevenTeenUrl = objectKey;
                                        break;
                                    case 18:
                                        arr.status_eightteen = 1;
                                        arr.progress_eightteen = 100;
                                        arr.photoEightteenUrl = objectKey;
                                        break;
                                }
                                uploading = true;
                                break;
                            }
                        }
                        if (!uploading) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(type);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }

                    }

                    @Override
                    public void onFailure() {
                        int i;
                        Logger.i("onFailure", "XXXXXXX---1");
                        ArrayList<NewGuarantorBean> list;
                        NewGuarantorBean arr;
                        list = hashMap2.get(type);
                        boolean uploading = false;
                        for (i = 0; i < list.size(); i++) {
                            arr = list.get(i);
                            String name = arr.getId();
                            // Failure sets only the chosen slot's status to 2; progress and any
                            // earlier url stay as they were.
                            if (name.equals(tag) && arr.getId().equals(tag)) {
                                switch (photoModel) {
                                    case 1:
                                        arr.status_one = 2;
                                        break;
                                    case 2:
                                        arr.status_two = 2;
                                        break;
                                    case 3:
                                        arr.status_three = 2;
                                        break;
                                    case 4:
                                        arr.status_four = 2;
                                        break;
                                    case 5:
                                        arr.status_five = 2;
                                        break;
                                    case 6:
                                        arr.status_six = 2;
                                        break;
                                    case 7:
                                        arr.status_seven = 2;
                                        break;
                                    case 8:
                                        arr.status_eight = 2;
                                        break;
                                    case 9:
                                        arr.status_nine = 2;
                                        break;
                                    case 10:
                                        arr.status_ten = 2;
                                        break;
                                    case 11:
                                        arr.status_eleven = 2;
                                        break;
                                    case 12:
                                        arr.status_twelve = 2;
                                        break;
                                    case 13:
                                        arr.status_thirteen = 2;
                                        break;
                                    case 14:
                                        arr.status_fourteen = 2;
                                        break;
                                    case 15:
                                        arr.status_fiveteen = 2;
                                        break;
                                    case 16:
                                        arr.status_sixteen = 2;
                                        break;
                                    case 17:
                                        arr.status_seventeen = 2;
                                        break;
                                    case 18:
                                        arr.status_eightteen = 2;
                                        break;
                                }
                                uploading = true;
                                break;
                            }
                        }
                        if (!uploading) {
                            return;
                        }
                        // what 2 goes to the Handler under type with tag and photoModel.
                        Message msg = Message.obtain();
                        msg.what = 2;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        msg.setData(data);
                        data.putInt("photoModel", photoModel);
                        Handler handler = getHandler(type);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }

                    }

                    @Override
                    public void onCancel() {
                        Logger.i("onCancel", "XXXXXXX--2");
                        int i;
                        NewGuarantorBean arr;
                        // Cancel sets the slot's status to 2 like failure but sends what 3; with
                        // no matching entry nothing is sent.
                        ArrayList<NewGuarantorBean> list = hashMap2.get(type);
                        boolean uploading = false;
                        for (i = 0; i < list.size(); i++) {
                            arr = list.get(i);
                            String name = arr.getId();
                            if (name.equals(tag)) {
                                switch (photoModel) {
                                    case 1:
                                        arr.status_one = 2;
                                        break;
                                    case 2:
                                        arr.status_two = 2;
                                        break;
                                    case 3:
                                        arr.status_three = 2;
                                        break;
                                    case 4:
                                        arr.status_four = 2;
                                        break;
                                    case 5:
                                        arr.status_five = 2;
                                        break;
                                    case 6:
                                        arr.status_six = 2;
                                        break;
                                    case 7:
                                        arr.status_seven = 2;
                                        break;
                                    case 8:
                                        arr.status_eight = 2;
                                        break;
                                    case 9:
                                        arr.status_nine = 2;
                                        break;
                                    case 10:
                                        arr.status_ten = 2;
                                        break;
                                    case 11:
                                        arr.status_eleven = 2;
                                        break;
                                    case 12:
                                        arr.status_twelve = 2;
                                        break;
                                    case 13:
                                        arr.status_thirteen = 2;
                                        break;
                                    case 14:
                                        arr.status_fourteen = 2;
                                        break;
                                    case 15:
                                        arr.status_fiveteen = 2;
                                        break;
                                    case 16:
                                        arr.status_sixteen = 2;
                                        break;
                                    case 17:
                                        arr.status_seventeen = 2;
                                        break;
                                    case 18:
                                        arr.status_eightteen = 2;
                                        break;
                                }
                                uploading = true;
                                break;
                            }
                        }
                        if (!uploading) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 3;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(type);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                });
            }
        });
    }


    /**
     * Same as photoupload1, except that a success on slot 1 or 2, once both status_one and
     * status_two are 1, sends what 6 and starts the NewGuarantorBean identity check. There is no
     * requset flag here to turn that off.
     */
    public void photoupload2(final File image, String tag, final String type, String prefix, final int photoModel) {
        String partOfobjectKey;
        if (image.getAbsolutePath().lastIndexOf(".") != -1) {
            partOfobjectKey = prefix + image.getAbsolutePath().substring((image.getAbsolutePath()
                    .lastIndexOf(".")));
        } else {
            partOfobjectKey = prefix + System.currentTimeMillis() + ".jpeg";
        }

        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                String bucketName = UrlManager.getInstance().getImageUrl();
                OSSHelper.getInstance(ImageUploadService.this).uploadFile(bucketName, partOfobjectKey, image, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long current, long total) {
                        int i = 0;
                        // hashMap2 must hold a list under type once a tick is due. The throttle is
                        // the same shared mLastTime.
                        ArrayList<NewGuarantorBean> list = hashMap2.get(type);
                        boolean uploading = false;
                        synchronized (mSyncObj) {
                            long now = System.currentTimeMillis();
                            if (now - mLastTime > 10 || current == total)//通知间隔大于10ms
                            {
                                int progress = (int) (current * (1.0f) / total * 100);
                                Logger.i("onProgress", progress + "" );
                                for (i = 0; i < list.size(); i++) {
                                    NewGuarantorBean arr = list.get(i);
                                    String name = arr.getId();
                                    if (name.equals(tag)) {
                                        // Same slot mapping as photoupload1: cases 1 to 18 set the
                                        // matching progress field, and any other value still sends
                                        // what 0.
                                        switch (photoModel) {
                                            case 1:
                                                arr.progress_one = progress;
                                                break;
                                            case 2:
                                                arr.progress_two = progress;
                                                break;
                                            case 3:
                                                arr.progress_three = progress;
                                                break;
                                            case 4:
                                                arr.progress_four = progress;
                                                break;
                                            case 5:
                                                arr.progress_five = progress;
                                                break;
                                            case 6:
                                                arr.progress_six = progress;
                                                break;
                                            case 7:
                                                arr.progress_seven = progress;
                                                break;
                                            case 8:
                                                arr.progress_eight = progress;
                                                break;
                                            case 9:
                                                arr.progress_nine = progress;
                                                break;
                                            case 10:
                                                arr.progress_ten = progress;
                                                break;
                                            case 11:
                                                arr.progress_eleven = progress;
                                                break;
                                            case 12:
                                                arr.progress_twelve = progress;
                                                break;
                                            case 13:
                                                arr.progress_thirteen = progress;
                                                break;
                                            case 14:
                                                arr.progress_fourteen = progress;
                                                break;
                                            case 15:
                                                arr.progress_fiveteen = progress;
                                                break;
                                            case 16:
                                                arr.progress_sixteen = progress;
                                                break;
                                            case 17:
                                                arr.progress_seventeen = progress;
                                                break;
                                            case 18:
                                                arr.progress_eightteen = progress;
                                                break;
                                        }
                                        uploading = true;
                                        break;
                                    }
                                }
                                if (!uploading) {
                                    return;
                                }
                                Bundle data = new Bundle();
                                Message msg = Message.obtain();
                                msg.what = 0;
                                data.putString("tag", tag);//多张图的标签
                                data.putInt("progress", progress);
                                data.putInt("photoModel", photoModel);
                                msg.setData(data);
                                Handler handler = getHandler(type);
                                if (handler != null) {
                                    handler.sendMessage(msg);
                                }
                                mLastTime = now;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String objectKey) {
                        ArrayList<NewGuarantorBean> list = hashMap2.get(type);
                        boolean uploading = false;
                        // Kept outside the loop so the identity check can reuse the matched entry.
                        // After the loop it holds the last entry visited, but the check only runs
                        // after a match.
                        NewGuarantorBean arr = null;
                        for (int i = 0; i < list.size(); i++) {
                            arr = list.get(i);
                            String name = arr.getId();
                            if (name.equals(tag)) {
                                // Slot success writes status 1, progress 100 and the object key,
                                // exactly as in photoupload1.
                                switch (photoModel) {
                                    case 1:
                                        arr.status_one = 1;
                                        arr.progress_one = 100;
                                        arr.photoOneUrl = objectKey;
                                        break;
                                    case 2:
                                        arr.status_two = 1;
                                        arr.progress_two = 100;
                                        arr.photoTwoUrl = objectKey;
                                        break;
                                    case 3:
                                        arr.status_three = 1;
                                        arr.progress_three = 100;
                                        arr.photoThreeUrl = objectKey;
                                        break;
                                    case 4:
                                        arr.status_four = 1;
                                        arr.progress_four = 100;
                                        arr.photoFourUrl = objectKey;
                                        break;
                                    case 5:
                                        arr.status_five = 1;
                                        arr.progress_five = 100;
                                        arr.photoFiveUrl = objectKey;
                                        break;
                                    case 6:
                                        arr.status_six = 1;
                                        arr.progress_six = 100;
                                        arr.photoSixUrl = objectKey;
                                        break;
                                    case 7:
                                        arr.status_seven = 1;
                                        arr.progress_seven = 100;
                                        arr.photoSevenUrl = objectKey;
                                        break;
                                    case 8:
                                        arr.status_eight = 1;
                                        arr.progress_eight = 100;
                                        arr.photoEightUrl = objectKey;
                                        break;
                                    case 9:
                                        arr.status_nine = 1;
                                        arr.progress_nine = 100;
                                        arr.photoNineUrl = objectKey;
                                        break;
                                    case 10:
                                        arr.status_ten = 1;
                                        arr.progress_ten = 100;
                                        arr.photoTenUrl = objectKey;
                                        break;
                                    case 11:
                                        arr.status_eleven = 1;
                                        arr.progress_eleven = 100;
                                        arr.photoElevenUrl = objectKey;
                                        break;
                                    case 12:
                                        arr.status_twelve = 1;
                                        arr.progress_twelve = 100;
                                        arr.photoTweleveUrl = objectKey;
                                        break;
                                    case 13:
                                        arr.status_thirteen = 1;
                                        arr.progress_thirteen = 100;
                                        arr.photoThirteenUrl = objectKey;
                                        break;
                                    case 14:
                                        arr.status_fourteen = 1;
                                        arr.progress_fourteen = 100;
                                        arr.photoFourteenUrl = objectKey;
                                        break;
                                    case 15:
                                        arr.status_fiveteen = 1;
                                        arr.progress_fiveteen = 100;
                                        arr.photoFiveteenUrl = objectKey;
                                        break;
                                    case 16:
                                        arr.status_sixteen = 1;
                                        arr.progress_sixteen = 100;
                                        arr.photoSixTeenUrl = objectKey;
                                        break;
                                    case 17:
                                        arr.status_seventeen = 1;
                                        arr.progress_seventeen = 100;
                                        arr.photoSevenTeenUrl = objectKey;
                                        break;
                                    case 18:
                                        arr.status_eightteen = 1;
                                        arr.progress_eightteen = 100;
                                        arr.photoEightteenUrl = objectKey;
                                        break;
                                }
                                uploading = true;
                                break;
                            }
                        }
                        if (!uploading) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 1;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(type);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }

                        //二要素
                        if (photoModel == 1 || photoModel == 2) {
                            // For example, slot 2 succeeded earlier and slot 1 finishes now, so
                            // both status fields are 1. what 6 is sent, then checkIdentity runs
                            // with photoOneUrl and photoTwoUrl, and its result arrives as what 4
                            // or 5 on the same Handler.
                            if (arr.status_one == 1 && arr.status_two == 1) {
                                Message msg2 = Message.obtain();
                                msg2.what = 6;
                                Bundle data2 = new Bundle();
                                data2.putString("tag", tag);
                                data2.putInt("photoModel", photoModel);
                                msg2.setData(data2);
                                Handler handler2 = getHandler(type);
                                if (handler2 != null) {
                                    handler2.sendMessage(msg2);
                                }
                                //中金获取身份证信息
                                getZhongJinData(arr, type);
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        int i;
                        Logger.i("onFailure", "XXXXXXX---1");
                        ArrayList<NewGuarantorBean> list;
                        NewGuarantorBean arr;
                        list = hashMap2.get(type);
                        boolean uploading = false;
                        for (i = 0; i < list.size(); i++) {
                            arr = list.get(i);
                            String name = arr.getId();
                            // Failure sets only the slot's status to 2 and reports what 2 with tag
                            // and photoModel when an entry matched.
                            if (name.equals(tag) && arr.getId().equals(tag)) {
                                switch (photoModel) {
                                    case 1:
                                        arr.status_one = 2;
                                        break;
                                    case 2:
                                        arr.status_two = 2;
                                        break;
                                    case 3:
                                        arr.status_three = 2;
                                        break;
                                    case 4:
                                        arr.status_four = 2;
                                        break;
                                    case 5:
                                        arr.status_five = 2;
                                        break;
                                    case 6:
                                        arr.status_six = 2;
                                        break;
                                    case 7:
                                        arr.status_seven = 2;
                                        break;
                                    case 8:
                                        arr.status_eight = 2;
                                        break;
                                    case 9:
                                        arr.status_nine = 2;
                                        break;
                                    case 10:
                                        arr.status_ten = 2;
                                        break;
                                    case 11:
                                        arr.status_eleven = 2;
                                        break;
                                    case 12:
                                        arr.status_twelve = 2;
                                        break;
                                    case 13:
                                        arr.status_thirteen = 2;
                                        break;
                                    case 14:
                                        arr.status_fourteen = 2;
                                        break;
                                    case 15:
                                        arr.status_fiveteen = 2;
                                        break;
                                    case 16:
                                        arr.status_sixteen = 2;
                                        break;
                                    case 17:
                                        arr.status_seventeen = 2;
                                        break;
                                    case 18:
                                        arr.status_eightteen = 2;
                                        break;
                                }
                                uploading = true;
                                break;
                            }
                        }
                        if (!uploading) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 2;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        msg.setData(data);
                        data.putInt("photoModel", photoModel);
                        Handler handler = getHandler(type);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }

                    }

                    @Override
                    public void onCancel() {
                        Logger.i("onCancel", "XXXXXXX--2");
                        int i;
                        NewGuarantorBean arr;
                        // Cancel marks the chosen slot 2 and sends what 3; with no matching entry
                        // under type nothing is sent.
                        ArrayList<NewGuarantorBean> list = hashMap2.get(type);
                        boolean uploading = false;
                        for (i = 0; i < list.size(); i++) {
                            arr = list.get(i);
                            String name = arr.getId();
                            if (name.equals(tag)) {
                                switch (photoModel) {
                                    case 1:
                                        arr.status_one = 2;
                                        break;
                                    case 2:
                                        arr.status_two = 2;
                                        break;
                                    case 3:
                                        arr.status_three = 2;
                                        break;
                                    case 4:
                                        arr.status_four = 2;
                                        break;
                                    case 5:
                                        arr.status_five = 2;
                                        break;
                                    case 6:
                                        arr.status_six = 2;
                                        break;
                                    case 7:
                                        arr.status_seven = 2;
                                        break;
                                    case 8:
                                        arr.status_eight = 2;
                                        break;
                                    case 9:
                                        arr.status_nine = 2;
                                        break;
                                    case 10:
                                        arr.status_ten = 2;
                                        break;
                                    case 11:
                                        arr.status_eleven = 2;
                                        break;
                                    case 12:
                                        arr.status_twelve = 2;
                                        break;
                                    case 13:
                                        arr.status_thirteen = 2;
                                        break;
                                    case 14:
                                        arr.status_fourteen = 2;
                                        break;
                                    case 15:
                                        arr.status_fiveteen = 2;
                                        break;
                                    case 16:
                                        arr.status_sixteen = 2;
                                        break;
                                    case 17:
                                        arr.status_seventeen = 2;
                                        break;
                                    case 18:
                                        arr.status_eightteen = 2;
                                        break;
                                }
                                uploading = true;
                                break;
                            }
                        }
                        if (!uploading) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 3;
                        Bundle data = new Bundle();
                        data.putString("tag", tag);
                        data.putInt("photoModel", photoModel);
                        msg.setData(data);
                        Handler handler = getHandler(type);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                });
            }
        });
    }

}
