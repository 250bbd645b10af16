/*
 * Keeps per-order upload state for images, videos, audio and guarantor photos in maps keyed by
 * file-class id, and uploads those files for a bound client. A client binds through LocalBinder,
 * sets order_id, user_id and type, fills the lists, and registers one Handler per key. Each upload
 * is queued on a nine-thread pool and sends its file to object storage through OSSHelper. The
 * callbacks update the matching entry's status, progress and URL and post a Message to the Handler
 * for that key. Finished image, video and audio uploads are then recorded with the backend, or
 * marked locally for images when needBind is off, and status 3 set there is what the completeness
 * checks look for.
 */
package com.drarono.ycysj.mvp.ui.activity.order.service;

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
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.GuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.PhotoTypeBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Every map and the executor are created in onCreate, so each accessor, check and upload method
 * relies on the system having created the service first. The getters hand out the live maps, so a
 * bound screen and the upload callbacks work on the same entry objects.
 */
public class MyUploadService extends Service {

    /**
     * Key under which the image type configuration list is stored in allDataHashMap. Every
     * validation, count and write check over image types reads that list through this one key, so
     * it must be stored with setAllDataHashMap before those methods run.
     */
    public final static String result_all_list_image = "ALL_IMAGE";
    /**
     * Key for the video type configuration list in allDataHashMap_video, read by getVisitVideoSize
     * and isUpVideoMust; it must be stored with setAllDataHashMapVideo first.
     */
    public final static String result_all_list_video = "ALL_VIDEO";
    /**
     * Image entries per file-class id. Keys are the typePosition strings that the upload and
     * backend methods use both to find the list and to find the Handler, plus the special key
     * once_up_img, which the totals and getAllImageList leave out.
     */
    HashMap<String, ArrayList<UploadItemEntity>> hashMap; //存放数据
    /**
     * Configuration lists of PhotoTypeBean, each carrying an id, a readonly flag, min and max
     * lengths and file paths, keyed by list name. Only the result_all_list_image key is read in
     * this class.
     */
    private HashMap<String, ArrayList<PhotoTypeBean>> allDataHashMap;

    /**
     * Guarantor entries per typePosition, used only by ZhongJinupload, which picks an entry by
     * comparing its getId() with the tag it was given.
     */
    HashMap<String, ArrayList<GuarantorBean>> hashMap1; //存放数据
    /**
     * Video entries per file-class id; uploadVideoFace, uploadVideo and upVedioData all find their
     * entry in the list stored here and match it by name or by videoUrl.
     */
    private HashMap<String, ArrayList<UploadItemEntity>> vedioList; //存放数据
    /**
     * Audio entries per file-class id; uploadAudio and upAudioData find their entry here, matching
     * by name or by url.
     */
    private HashMap<String, ArrayList<UploadItemEntity>> audioList; //存放数据
    /**
     * Video type configuration lists keyed by list name; only result_all_list_video is read.
     */
    private HashMap<String, ArrayList<PhotoTypeBean>> allDataHashMap_video;

    /**
     * order_id, user_id and type are copied into every backend request body built by UpData,
     * upVedioData and upAudioData, so they need their values before any upload reaches its backend
     * step. The type parameter of those methods is a different value: it is the file-class id.
     */
    public String order_id;
    public String user_id;
    public String type;
    public boolean isVisible;

    /**
     * One Handler per key. Upload callbacks look up the Handler under the same key the upload
     * used, and the null-checked sends are skipped when nothing is registered there. A screen that
     * removes its Handler therefore stops getting those progress and status messages.
     */
    private Map<String, Handler> mHandlers = new HashMap<>();
    /**
     * Up to nine storage uploads run at once; further calls wait in the pool's queue in the order
     * they were made.
     */
    private ExecutorService mExecutorService;
    /**
     * When true, UpData posts each finished image to the backend. When false, UpData marks the
     * entry status 3 at once and sends message 5 without any request.
     */
    private boolean needBind = true;

    public boolean isNeedBind() {
        return needBind;
    }

    public void setNeedBind(boolean needBind) {
        this.needBind = needBind;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Replaces the whole guarantor list stored under tag. ZhongJinupload later finds its entry in
     * this list, so the list must be set for a key before a guarantor upload for that key starts.
     */
    public void setHashMap1(ArrayList<GuarantorBean> einvoiceDatas, String tag) {
        hashMap1.put(tag, einvoiceDatas);
    }


    //获取总照片个数
    @Deprecated
    public int getVisitPhotoSize() {
        // Adds up the file_path sizes across every image type in the configuration list. For
        // example, two types holding 3 and 2 paths give 5. The list must already be stored under
        // result_all_list_image.
        ArrayList<PhotoTypeBean> list = allDataHashMap.get(result_all_list_image);
        int size = 0;
        for (int i = 0; i < list.size(); i++) {
            size += list.get(i).file_path.size();
        }
        return size;
    }

    //获取总视频个数
    @Deprecated
    public int getVisitVideoSize() {
        // Same sum over the video configuration list. For example, types holding 1 and 4 paths
        // give 5. The list must already be stored under result_all_list_video.
        ArrayList<PhotoTypeBean> list = allDataHashMap_video.get(result_all_list_video);
        int size = 0;
        for (int i = 0; i < list.size(); i++) {
            size += list.get(i).file_path.size();
        }
        return size;
    }

    /**
     * Returns the number of image entries under the id, whatever their status, or 0 when no list
     * is stored for it.
     */
    public int getImageTypeSize(String file_class_id) {
        if (hashMap.get(file_class_id) != null) {
            return hashMap.get(file_class_id).size();
        } else {
            return 0;
        }
    }

    /**
     * Number of video entries under the id, or 0 when the id has no list.
     */
    public int getVideoTypeSize(String file_class_id) {
        if (vedioList.get(file_class_id) != null) {
            return vedioList.get(file_class_id).size();
        } else {
            return 0;
        }
    }

    /**
     * Number of audio entries under the id, or 0 when the id has no list.
     */
    public int getAudioTypeSize(String file_class_id) {
        if (audioList.get(file_class_id) != null) {
            return audioList.get(file_class_id).size();
        } else {
            return 0;
        }
    }

    /**
     * Counts image entries across every key except 18 and once_up_img, whatever their status. For
     * example, keys 1 with 2 entries, 5 with 3 and 18 with 4 give 5. A key mapped to a null list
     * would throw here, so stored lists must not be null.
     */
    public int getImageTotal() {
        int size = 0;
        for (String code : hashMap.keySet()) {
            if ("18".equals(code) || "once_up_img".equals(code)) {
                continue;
            }
            size += hashMap.get(code).size();
        }
        return size;
    }

    /**
     * Same count with keys 1, 2 and 3 also left out, so the example above gives 3 here instead of
     * 5.
     */
    public int getImageTotal2() {
        int size = 0;
        for (String code : hashMap.keySet()) {
            if ("18".equals(code) || "once_up_img".equals(code) || "1".equals(code) || "2".equals(code) || "3".equals(code)) {
                continue;
            }
            size += hashMap.get(code).size();
        }
        return size;
    }

    /**
     * Counts video entries across every key except 18.
     */
    public int getVideoTotal() {
        int size = 0;
        for (String code : vedioList.keySet()) {
            if ("18".equals(code)) {
                continue;
            }
            size += vedioList.get(code).size();
        }
        return size;
    }

    /**
     * Counts audio entries across every key except 18.
     */
    public int getAudioTotal() {
        int size = 0;
        for (String code : audioList.keySet()) {
            if ("18".equals(code)) {
                continue;
            }
            size += audioList.get(code).size();
        }
        return size;
    }

    //照片是否上传完成过
    public boolean isUpImageFinsh() {
        // The first entry whose status is not 3 ends the check: its tag goes into a toast and the
        // method returns false, so only one unfinished entry is reported. Null or empty lists, and
        // an empty map, pass. The entry reported first depends on HashMap iteration order.
        for (String code : hashMap.keySet()) {
            ArrayList<UploadItemEntity> list = hashMap.get(code);
            if (list == null || list.size() == 0) {
                continue;
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).status != 3) {
                    ToastUtil.showToast(list.get(i).tag + "图片没上传完成", Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }

        return true;
    }

    //视频是否上传完成过
    public boolean isUpVideoFinsh() {
        // Same check over the video lists, with a video-specific toast. An empty map returns true.
        for (String code : vedioList.keySet()) {
            ArrayList<UploadItemEntity> list = vedioList.get(code);
            if (list == null || list.size() == 0) {
                continue;
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).status != 3) {
                    ToastUtil.showToast(list.get(i).tag + "视频没上传完成", Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        return true;

    }

    public boolean isUpImageMust() {
        // Checks each writable image type against its limits. Types whose readonly is "1" are
        // skipped. A type with min above 0 needs at least min entries, and every type may hold at
        // most max. For example, min "2", max "5" and one entry shows a toast and returns false,
        // while three entries pass. Entry status is not looked at here.
        ArrayList<PhotoTypeBean> list = allDataHashMap.get(result_all_list_image);
        if (list == null || list == null) {
            ToastUtil.showToast("请上传图片", Toast.LENGTH_SHORT);
            return false;
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getReadonly().equals("1")) {
                    continue;
                }
                // Every non-read-only type id must have a list in hashMap, and both length strings
                // must parse as integers, because Integer.valueOf throws on text that is not a
                // number.
                ArrayList<UploadItemEntity> data = hashMap.get(list.get(i).id);
                String min_length = list.get(i).getMin_length();
                String max_length = list.get(i).getMax_length();
                if (Integer.valueOf(min_length) > 0) {
                    if (data.size() <= 0) {
                        ToastUtil.showToast(list.get(i).getFile_type_name() + "图片没有上传", Toast.LENGTH_SHORT);
                        return false;
                    }
                    if (data.size() < Integer.valueOf(min_length)) {
                        ToastUtil.showToast(list.get(i).getFile_type_name() + "图片需要大于" + min_length + "张", Toast.LENGTH_SHORT);
                        return false;
                    }
                    if (min_length == max_length) {
                        if (data.size() <= 0) {
                            ToastUtil.showToast(list.get(i).getFile_type_name() + "图片必须为" + min_length + "张", Toast.LENGTH_SHORT);
                        }
                    }
                }
                // The upper limit is applied to every writable type, including those with min 0.
                // For example, max "3" with four entries shows a toast and returns false.
                if (data.size() > Integer.valueOf(max_length)) {
                    ToastUtil.showToast(list.get(i).getFile_type_name() + "图片需要小于" + max_length + "张", Toast.LENGTH_SHORT);
                    return false;
                }

            }

            return true;
        }
    }

    public boolean isUpVideoMust() {
        // Video version of isUpImageMust: the configuration comes from allDataHashMap_video and
        // the counts come from vedioList, with limits counted in items rather than sheets.
        ArrayList<PhotoTypeBean> list = allDataHashMap_video.get(result_all_list_video);
        if (list == null || list == null) {
            ToastUtil.showToast("请上传视频", Toast.LENGTH_SHORT);
            return false;
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getReadonly().equals("1")) {
                    continue;
                }
                // Every non-read-only video type id must have a list in vedioList, and both length
                // strings must parse as integers.
                ArrayList<UploadItemEntity> data = vedioList.get(list.get(i).id);
                String min_length = list.get(i).getMin_length();
                String max_length = list.get(i).getMax_length();
                if (Integer.valueOf(min_length) > 0) {
                    if (data.size() <= 0) {
                        ToastUtil.showToast(list.get(i).getFile_type_name() + "视频没有上传", Toast.LENGTH_SHORT);
                        return false;
                    }
                    if (data.size() < Integer.valueOf(min_length)) {
                        ToastUtil.showToast(list.get(i).getFile_type_name() + "视频需要大于" + min_length + "个", Toast.LENGTH_SHORT);
                        return false;
                    }
                    if (min_length == max_length) {
                        if (data.size() <= 0) {
                            ToastUtil.showToast(list.get(i).getFile_type_name() + "视频必须为" + min_length + "个", Toast.LENGTH_SHORT);
                        }
                    }
                }
                if (data.size() > Integer.valueOf(max_length)) {
                    ToastUtil.showToast(list.get(i).getFile_type_name() + "视频需要小于" + max_length + "个", Toast.LENGTH_SHORT);
                    return false;
                }
            }
            return true;
        }
    }


    public boolean isUploadingFinished(String file_class_id) {
        // Returns true when the class has no list or an empty list, and returns false at the first
        // entry not at status 3. Unlike isUpImageFinsh, it shows no toast.
        ArrayList<UploadItemEntity> list = hashMap.get(file_class_id);
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).status != 3) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setPhotoSize() {
        // Writes each image type's current entry count into its PhotoTypeBean. For example, a type
        // whose list holds 4 entries gets size 4, and a type with no list gets 0. The
        // configuration list must already be stored.
        ArrayList<PhotoTypeBean> list = allDataHashMap.get(result_all_list_image);

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSize(getImageTypeSize(list.get(i).getId()));
        }
    }

    public boolean isAddTag() {
        // Every entry under once_up_img must have a non-empty tag for this to return true. A
        // missing list counts as tagged, and an empty list also returns true.
        ArrayList<UploadItemEntity> list = hashMap.get("once_up_img");
        if (list == null) {
            return true;
        }
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).tag)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the entries at status 3 from every writable image key. It leaves out once_up_img
     * and any key that isCanWrite rejects, which includes keys absent from the configuration list.
     * The order follows HashMap iteration and the entries are the live objects.
     */
    public ArrayList<UploadItemEntity> getAllImageList() {
        ArrayList<UploadItemEntity> data = new ArrayList<>();
        for (String code : hashMap.keySet()) {
            if (code.equals("once_up_img")) continue;
            if (!isCanWrite(code)) continue;
            ArrayList<UploadItemEntity> list = hashMap.get(code);
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).status == 3){
                    data.add(list.get(i));
                }

            }
        }
        return data;
    }

    public boolean isCanWrite(String id) {
        // Looks up the type by id in the image configuration. It returns false when readonly is
        // "1" and also when no type has that id, so classes missing from the configuration are
        // treated as not writable.
        ArrayList<PhotoTypeBean> list = allDataHashMap.get(result_all_list_image);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(id)) {
                if (list.get(i).readonly.equals("1")) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Built as a field initializer with the service as context, and handed to each
     * MyErrorHandleSubscriber in the backend calls. Its listener writes the same warning to the
     * log for every error it receives, whatever the exception type.
     */
    RxErrorHandler mErrorHandler = RxErrorHandler
            .builder()
            .with(this)
            .responseErrorListener(new ResponseErrorListener() {
                @Override
                public void handleResponseError(Context context, Throwable t) {
                    if (t instanceof UnknownHostException) {
                    } else if (t instanceof SocketTimeoutException) {
                    } else {
                    }
                    Log.w("TAG", "Error handle");
                }
            }).build();

    /**
     * Returned from onBind. getService gives the caller this service object itself, so a bound
     * client casts the IBinder within the same process and then calls the public methods directly.
     */
    public final class LocalBinder extends Binder {
        public MyUploadService getService() {
            return MyUploadService.this;
        }
    }


    /**
     * Registers the Handler for a key and replaces any earlier one. The key must equal the
     * typePosition or type string passed to the upload methods for their messages to arrive.
     */
    public void setHandler(String type, Handler toHandler) {
        mHandlers.put(type, toHandler);
    }

    /**
     * Returns null when nothing is registered under the key; callbacks that send to it without
     * checking rely on a Handler being present.
     */
    public Handler getHandler(String type) {
        return mHandlers.get(type);
    }

    /**
     * After removal, the null-checked sends for this key are skipped, and entry updates in the
     * maps still happen.
     */
    public void removeHandler(String type) {
        mHandlers.remove(type);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("ContentService", "onCreate");
        // The maps are created here rather than at declaration, so no method that reads them may
        // run before the system calls onCreate.
        hashMap = new HashMap<>();
        allDataHashMap = new HashMap<>();
        allDataHashMap_video = new HashMap<>();
        vedioList = new HashMap<>();
        audioList = new HashMap<>();
        // Nine worker threads run the storage uploads queued by the upload methods; onDestroy
        // shuts this pool down.
        mExecutorService = Executors.newFixedThreadPool(9);
        hashMap1 = new HashMap<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("ContentService", "onStartCommand" + flags + "," + startId);

        // Only logs, then returns the base class's default start mode; the Intent is not read.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is created for each bind, and each one returns this same service instance.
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
        // Disposes any subscriptions added to the composite.
        mCompositeDisposable.clear();
        // shutdown lets already queued uploads run but accepts no new tasks, so an upload method
        // called after destroy makes execute throw RejectedExecutionException.
        mExecutorService.shutdown();
    }

    /**
     * 获取照片
     *
     * @param type
     */
    public ArrayList<UploadItemEntity> getPhotoList(int type) {
        // The int is turned into its string key. When no list is stored, a fresh empty list is
        // returned but not stored in hashMap, so entries added to it stay invisible to the
        // service's counts and uploads.
        if (hashMap.get(String.valueOf(type)) == null) {
            return new ArrayList<UploadItemEntity>();
        } else {
            return hashMap.get(String.valueOf(type));
        }

    }

    /**
     * Returns the live map, so any change a caller makes is seen by every check and upload
     * callback.
     */
    public HashMap<String, ArrayList<UploadItemEntity>> getHashMap() {
        return hashMap;
    }

    /**
     * Stores a configuration list under key; the checks only read the one stored under
     * result_all_list_image.
     */
    public void setAllDataHashMap(String key, ArrayList<PhotoTypeBean> allDataHashMap) {
        this.allDataHashMap.put(key, allDataHashMap);
    }

    public ArrayList<PhotoTypeBean> getAllDataHashMap(String id) {
        return allDataHashMap.get(id);
    }

    public void setAllDataHashMapVideo(String key, ArrayList<PhotoTypeBean> allDataHashMap) {
        this.allDataHashMap_video.put(key, allDataHashMap);
    }

    public ArrayList<PhotoTypeBean> getAllDataHashMapVideo(String id) {
        return allDataHashMap_video.get(id);
    }


    /**
     * 设置适配器List 数据
     *
     * @param list
     * @param position
     * @return void
     */
    public void setHashMap(ArrayList<UploadItemEntity> list, String position) {
        // Replaces the list under position. Upload callbacks read whatever list is stored under
        // their typePosition at the moment they run, so a replacement during an upload means the
        // callback searches the new list.
        hashMap.put(position, list);
    }

    public void setDatas(Map<String, List<UploadItemEntity>> datas) {

        // Each value must be an ArrayList, or the cast throws ClassCastException. Keys in datas
        // replace existing lists, and keys not in datas keep theirs.
        Set<String> set = datas.keySet();
        for (String key : set) {
            hashMap.put(key, (ArrayList<UploadItemEntity>) datas.get(key));
        }
    }


    //阿里云
    public void uploadOnlyAli(final File file, final String tag, final String typePosition) {

        // The object key is tag plus the suffix from the last dot of the absolute path. For
        // example, tag "p7" and a path ending in img.jpg give "p7.jpg". A path with no dot gets
        // the current time in milliseconds plus ".jpeg" as the suffix instead.
        String lastName = "";
        if (file.getAbsolutePath().lastIndexOf(".") != -1) {
            lastName = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));

        } else {
            lastName = System.currentTimeMillis() + ".jpeg";
        }
        final String partOfobjectKey = tag + lastName;
        // Returns right after queuing. A list must already be stored in hashMap under
        // typePosition, because every callback below reads its size.
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(MyUploadService.this).uploadFile(UrlManager.getInstance().getImageUrl(), partOfobjectKey, file, new OSSHelper.Callback() {

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                        // Reports are throttled under mSyncObj using mLastTime, which all upload
                        // kinds share. A report passes when more than 10 ms have gone by since the
                        // last report from any upload, or when the file is complete, so the final
                        // value is not dropped.
                        List<UploadItemEntity> list = hashMap.get(typePosition);
                        synchronized (mSyncObj) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if ((currentTimeMillis - mLastTime > 10) || currentSize == totalSize) {
                                // For example, 512 of 2048 bytes gives 0.25 × 100 = 25. The cast
                                // truncates, so 2047 of 2048 bytes gives 99 and only the complete
                                // file reaches 100.
                                int progress = (int) (((float) (currentSize * 1.0) / totalSize) * 100);
                                UploadItemEntity itemEntity;
                                boolean isIndexExsit = false;
                                for (int i = 0; i < list.size(); i++) {
                                    itemEntity = list.get(i);
                                    // Entries are matched by name against tag, so the tag passed
                                    // in must equal the entry's name. If nothing matches, no
                                    // message is sent and mLastTime stays as it was.
                                    if (itemEntity.name.equals(tag)) {
                                        itemEntity.progress = progress;
                                        isIndexExsit = true;
                                        break;
                                    }
                                }

                                if (!isIndexExsit) {
                                    return;
                                }
                                // Image progress is reported as what 0, carrying the tag and the
                                // percentage.
                                Message message = Message.obtain();
                                message.what = 0;
                                Bundle bundle = new Bundle();
                                bundle.putString("tag", tag);
                                bundle.putInt("progress", progress);
                                message.setData(bundle);
                                Handler toHandler = getHandler(typePosition);
                                if (toHandler != null) {
                                    toHandler.sendMessage(message);
                                }
                                // Updated only after a report has gone out, so skipped updates do
                                // not push the throttle window forward.
                                mLastTime = currentTimeMillis;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String requestUr1) {

                        List<UploadItemEntity> list = hashMap.get(typePosition);
                        UploadItemEntity itemEntity;
                        boolean isIndexExsit = false;
                        for (int i = 0; i < list.size(); i++) {
                            itemEntity = list.get(i);
                            if (itemEntity.name.equals(tag)) {
                                // Status 1 marks the storage step as done. UpData then sets 3 when
                                // the backend accepts the file and 4 when it does not, or sets 3
                                // right away when needBind is false.
                                itemEntity.status = 1;
                                itemEntity.progress = 100;
                                itemEntity.url = requestUr1;
                                // file_id is the text between the last slash and the last dot of
                                // the returned URL; for example, a URL ending in /ab12.jpg gives
                                // ab12. The backend request in UpData sends the entry's name as
                                // file_id, not this value.
                                itemEntity.file_id = requestUr1.substring(requestUr1.lastIndexOf("/") + 1, requestUr1.lastIndexOf("."));
                                //上传后台
                                UpData(itemEntity, typePosition);

                                isIndexExsit = true;
                                break;
                            }
                        }

                        if (!isIndexExsit) {
                            return;
                        }

                        // Success is reported as what 1 with the tag only.
                        Message message = Message.obtain();
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", tag);
                        message.setData(bundle);
                        Handler toHandler = getHandler(typePosition);
                        if (toHandler != null) {
                            toHandler.sendMessage(message);
                        }
                    }


                    @Override
                    public void onFailure() {
                        Logger.i("onFailure", "XXXXXXX---1");
                        List<UploadItemEntity> list = hashMap.get(typePosition);
                        UploadItemEntity itemEntity;
                        boolean isIndexExsit = false;
                        for (int i = 0; i < list.size(); i++) {
                            itemEntity = list.get(i);
                            if (itemEntity.name.equals(tag)) {
                                // Failure sets status 2 with progress 100 and sends what 2. No
                                // backend call is made, so the entry stays out of the status 3
                                // checks.
                                itemEntity.status = 2;
                                itemEntity.progress = 100;
                                isIndexExsit = true;
                                break;
                            }
                        }

                        if (!isIndexExsit) {
                            return;
                        }

                        Message message = Message.obtain();
                        message.what = 2;
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", tag);
                        message.setData(bundle);
                        Handler toHandler = getHandler(typePosition);
                        if (toHandler != null) {
                            toHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancel sets status 2 like a failure but sends what 3, and it sends that
                        // message even when no entry matched the tag.
                        List<UploadItemEntity> list = hashMap.get(typePosition);
                        UploadItemEntity itemEntity;
                        for (int i = 0; i < list.size(); i++) {
                            itemEntity = list.get(i);
                            if (itemEntity.name.equals(tag)) {
                                itemEntity.status = 2;
                                itemEntity.progress = 100;
                                break;
                            }
                        }

                        Message message = Message.obtain();
                        message.what = 3;
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", tag);
                        message.setData(bundle);
                        Handler toHandler = getHandler(typePosition);
                        if (toHandler != null) {
                            toHandler.sendMessage(message);
                        }
                    }
                });
            }
        });
    }

    public void uploadVideoFace(final File file, final String tag, final String typePosition, final String type) {
        // The object key is typePosition, not tag, plus the path suffix. The path must contain a
        // dot for the substring to work.
        final String lastName = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        final String partOfobjectKey = typePosition + lastName;
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // Uploads the cover image to the image location. The entry is looked up in
                // vedioList under type, not typePosition, and matched by name against tag.
                OSSHelper.getInstance(MyUploadService.this).uploadFile(UrlManager.getInstance().getImageUrl(), partOfobjectKey, file, new OSSHelper.Callback() {

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }

                    @Override
                    public void onSuccess(String requestUr1) {

                        // On success the entry gets status 2 and the cover URL in url, and then
                        // the video at pathVideo is uploaded through uploadVideo under the same
                        // type key. upVedioData later sends that url as cover_url. This step posts
                        // no message.
                        List<UploadItemEntity> list = vedioList.get(type);
                        UploadItemEntity itemEntity;
                        for (int i = 0; i < list.size(); i++) {
                            itemEntity = list.get(i);
                            if (itemEntity.name.equals(tag)) {
                                itemEntity.status = 2;
                                itemEntity.url = requestUr1;
                                //上传视频
                                uploadVideo(new File(itemEntity.pathVideo), tag, type);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A failed cover upload sets status 1 and sends what 0 to the Handler for
                        // type. The video upload is not started.
                        Logger.i("onFailure", "XXXXXXX---1");
                        List<UploadItemEntity> list = vedioList.get(type);
                        UploadItemEntity itemEntity;
                        boolean isIndexExsit = false;
                        for (int i = 0; i < list.size(); i++) {
                            itemEntity = list.get(i);
                            if (itemEntity.name.equals(tag)) {
                                itemEntity.status = 1;
                                isIndexExsit = true;
                                break;
                            }
                        }

                        if (!isIndexExsit) {
                            return;
                        }

                        Message message = Message.obtain();
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", tag);
                        message.setData(bundle);
                        Handler toHandler = getHandler(type);
                        if (toHandler != null) {
                            toHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    //2 视频
    public void uploadVideo(final File file, final String tag, final String typePosition) {
        // The key is tag plus the path suffix, so the path must contain a dot. The video goes to
        // the video location, and the entry is looked up in vedioList under typePosition.
        final String lastName = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        final String partOfobjectKey = tag + lastName;
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(MyUploadService.this).uploadFile(UrlManager.getInstance().getVideoUrl(), partOfobjectKey, file, new OSSHelper.Callback() {

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                        List<UploadItemEntity> list = vedioList.get(typePosition);
                        synchronized (mSyncObj) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if ((currentTimeMillis - mLastTime > 10) || currentSize == totalSize) {
                                int progress = (int) (((float) (currentSize * 1.0) / totalSize) * 100);
                                UploadItemEntity itemEntity;
                                boolean isIndexExsit = false;
                                for (int i = 0; i < list.size(); i++) {
                                    itemEntity = list.get(i);
                                    if (itemEntity.name.equals(tag)) {
                                        itemEntity.progress = progress;
                                        isIndexExsit = true;
                                        break;
                                    }
                                }

                                if (!isIndexExsit) {
                                    return;
                                }
                                Message message = Message.obtain();
                                // Video progress is reported as what 1, while image progress in
                                // uploadOnlyAli uses what 0, so each screen's Handler must read
                                // the codes of its own upload kind.
                                message.what = 1;
                                Bundle bundle = new Bundle();
                                bundle.putString("tag", tag);
                                bundle.putInt("progress", progress);
                                message.setData(bundle);
                                Handler toHandler = getHandler(typePosition);
                                if (toHandler != null) {
                                    toHandler.sendMessage(message);
                                }
                                mLastTime = currentTimeMillis;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String requestUr1) {

                        List<UploadItemEntity> list = vedioList.get(typePosition);
                        UploadItemEntity itemEntity;
                        boolean isIndexExsit = false;
                        for (int i = 0; i < list.size(); i++) {
                            itemEntity = list.get(i);
                            if (itemEntity.name.equals(tag)) {
                                // Status 5 and videoUrl mark the storage step as done. upVedioData
                                // then sets 3 when the backend accepts the file and 7 when it does
                                // not. No message is posted here; the Handler hears the outcome
                                // from upVedioData.
                                itemEntity.status = 5;
                                itemEntity.progress = 100;
                                itemEntity.videoUrl = requestUr1;
                                itemEntity.file_id = requestUr1.substring(requestUr1.lastIndexOf("/") + 1, requestUr1.lastIndexOf("."));
                                //上传后台
                                upVedioData(itemEntity, typePosition);
                                isIndexExsit = true;
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        Logger.i("onFailure", "XXXXXXX---1");
                        List<UploadItemEntity> list = vedioList.get(typePosition);
                        UploadItemEntity itemEntity;
                        boolean isIndexExsit = false;
                        for (int i = 0; i < list.size(); i++) {
                            itemEntity = list.get(i);
                            if (itemEntity.name.equals(tag)) {
                                // A failed video upload sets status 4 with progress 100 and sends
                                // what 0 with the tag.
                                itemEntity.status = 4;
                                itemEntity.progress = 100;
                                isIndexExsit = true;
                                break;
                            }
                        }

                        if (!isIndexExsit) {
                            return;
                        }

                        Message message = Message.obtain();
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", tag);
                        message.setData(bundle);
                        Handler toHandler = getHandler(typePosition);
                        if (toHandler != null) {
                            toHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }
    //3 录音
    public void uploadAudio(final File file, final String tag, final String typePosition) {
        // The key is tag plus the path suffix, and the path must contain a dot. The file goes to
        // the audio location, and the entry comes from audioList under typePosition.
        final String lastName = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        final String partOfobjectKey = tag + lastName;
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(MyUploadService.this).uploadFile(UrlManager.getInstance().getAudioUrl(), partOfobjectKey, file, new OSSHelper.Callback() {

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                        List<UploadItemEntity> list = audioList.get(typePosition);
                        synchronized (mSyncObj) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if ((currentTimeMillis - mLastTime > 10) || currentSize == totalSize) {
                                int progress = (int) (((float) (currentSize * 1.0) / totalSize) * 100);
                                UploadItemEntity itemEntity;
                                boolean isIndexExsit = false;
                                for (int i = 0; i < list.size(); i++) {
                                    itemEntity = list.get(i);
                                    if (itemEntity.name.equals(tag)) {
                                        itemEntity.progress = progress;
                                        isIndexExsit = true;
                                        break;
                                    }
                                }

                                if (!isIndexExsit) {
                                    return;
                                }
                                Message message = Message.obtain();
                                // Audio progress uses what 1, like video.
                                message.what = 1;
                                Bundle bundle = new Bundle();
                                bundle.putString("tag", tag);
                                bundle.putInt("progress", progress);
                                message.setData(bundle);
                                Handler toHandler = getHandler(typePosition);
                                if (toHandler != null) {
                                    toHandler.sendMessage(message);
                                }
                                mLastTime = currentTimeMillis;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String requestUr1) {

                        List<UploadItemEntity> list = audioList.get(typePosition);
                        UploadItemEntity itemEntity;
                        boolean isIndexExsit = false;
                        for (int i = 0; i < list.size(); i++) {
                            itemEntity = list.get(i);
                            if (itemEntity.name.equals(tag)) {
                                // Status 1 then upAudioData, which sets 3 when the backend accepts
                                // the file and 4 when it does not. The storage success itself
                                // posts no message.
                                itemEntity.status = 1;
                                itemEntity.progress = 100;
                                itemEntity.url = requestUr1;
                                itemEntity.file_id = requestUr1.substring(requestUr1.lastIndexOf("/") + 1, requestUr1.lastIndexOf("."));
                                //上传后台
                                upAudioData(itemEntity, typePosition);
                                isIndexExsit = true;
                                break;
                            }
                        }

                    }

                    @Override
                    public void onFailure() {
                        // A failed audio upload sets status 2 with progress 100 and sends what 0
                        // with the tag.
                        Logger.i("onFailure", "XXXXXXX---1");
                        List<UploadItemEntity> list = audioList.get(typePosition);
                        UploadItemEntity itemEntity;
                        boolean isIndexExsit = false;
                        for (int i = 0; i < list.size(); i++) {
                            itemEntity = list.get(i);
                            if (itemEntity.name.equals(tag)) {
                                itemEntity.status = 2;
                                itemEntity.progress = 100;
                                isIndexExsit = true;
                                break;
                            }
                        }

                        if (!isIndexExsit) {
                            return;
                        }

                        Message message = Message.obtain();
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", tag);
                        message.setData(bundle);
                        Handler toHandler = getHandler(typePosition);
                        if (toHandler != null) {
                            toHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Time of the last progress report from any upload, read and written only inside the mSyncObj
     * block of the progress callbacks.
     */
    private long mLastTime;
    /**
     * Lock shared by all progress callbacks, so concurrent uploads update mLastTime and entry
     * progress one at a time.
     */
    private Object mSyncObj = new Object();
    /**
     * Cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Live video map; changes made by callers are seen by uploadVideo and upVedioData.
     */
    public HashMap<String, ArrayList<UploadItemEntity>> getVedioHashMap() {
        return vedioList;
    }

    /**
     * Live audio map shared with uploadAudio and upAudioData.
     */
    public HashMap<String, ArrayList<UploadItemEntity>> getAudioHashMap() {
        return audioList;
    }

    //后台 视频
    public void upVedioData(final UploadItemEntity data, final String type) {

        // An entry already at status 3 is not sent again.
        if (data.status == 3) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("order_id", order_id);
            json.put("user_id", user_id);
            // this.type is the service field. The parameter type is the file-class id: it is sent
            // as file_class_id and also serves as the map key and the Handler key.
            json.put("type", this.type);
            json.put("file_class_id", type);
            // file_id is the entry's name, file_url is the video URL from uploadVideo, and
            // cover_url is the cover URL that uploadVideoFace stored in url.
            json.put("file_id", data.name);
            json.put("file_url", data.videoUrl);
            json.put("cover_url", data.url);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, json.toString());
            // The request runs on the io scheduler and delivers its results on the main thread, so
            // the list changes and Handler messages below happen on the main thread.
            // RetryWithDelay(1, 1) resubscribes once, one second after a failure, before an error
            // reaches the subscriber.
            RetrofitFactory.getSearchSankoService().setmaterialadd(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 1))
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {

                        @Override
                        protected void onSuccess(JsonElement bomListResult) {

                            try {
                                bomListResult.toString();
                                ArrayList<UploadItemEntity> photoList = vedioList.get(type);

                                for (int i = 0; i < photoList.size(); i++) {
                                    // The entry is matched by videoUrl and must have a non-empty
                                    // name. The first match gets status 3 and message what 3,
                                    // tagged with its name. Any exception inside is caught and
                                    // printed.
                                    if (!TextUtils.isEmpty(photoList.get(i).videoUrl) && photoList.get(i).videoUrl.equals(data.videoUrl)) {
                                        if (!TextUtils.isEmpty(photoList.get(i).name)) {
                                            photoList.get(i).status = 3;
                                            photoList.get(i).name = data.name;

                                            Message messageOK = Message.obtain();
                                            messageOK.what = 3;
                                            Bundle bundle = new Bundle();
                                            bundle.putString("tag", photoList.get(i).name);
                                            messageOK.setData(bundle);
                                            Handler toHandler = getHandler(type);
                                            toHandler.sendMessage(messageOK);
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        protected void onFailed(int code, String message) {
                            // Every entry with the same name, not only the first, gets status 7
                            // and a what 0 message. This happens both here and in onError.
                            ArrayList<UploadItemEntity> photoList = vedioList.get(type);

                            for (int i = 0; i < photoList.size(); i++) {
                                if (photoList.get(i).name.equals(data.name)) {
                                    photoList.get(i).status = 7;
                                    Message messageOK = Message.obtain();
                                    messageOK.what = 0;
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("tag", data.name);
                                    messageOK.setData(bundle2);
                                    Handler toHandler = getHandler(type);
                                    if (toHandler != null) {
                                        toHandler.sendMessage(messageOK);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ArrayList<UploadItemEntity> photoList = vedioList.get(type);

                            for (int i = 0; i < photoList.size(); i++) {
                                if (photoList.get(i).name.equals(data.name)) {
                                    photoList.get(i).status = 7;
                                    Message messageOK = Message.obtain();
                                    messageOK.what = 0;
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("tag", data.name);
                                    messageOK.setData(bundle2);
                                    Handler toHandler = getHandler(type);
                                    if (toHandler != null) {
                                        toHandler.sendMessage(messageOK);
                                    }
                                }
                            }
                        }
                    });

        } catch (Exception e) {
            // Reached when building the JSON body throws. It applies the same status 7 handling as
            // a failed request, but the send here is not null-checked.
            ArrayList<UploadItemEntity> photoList = vedioList.get(type);
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).name.equals(data.name)) {
                    photoList.get(i).status = 7;
                    Message messageOK = Message.obtain();
                    messageOK.what = 0;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("tag", data.name);
                    messageOK.setData(bundle2);
                    Handler toHandler = getHandler(type);
                    toHandler.sendMessage(messageOK);
                }
            }
        }
    }

    //后台 录音
    public void upAudioData(final UploadItemEntity data, final String type) {

        // An entry already at status 3 is not sent again.
        if (data.status == 3) return;
        JSONObject json = new JSONObject();
        try {
            json.put("order_id", order_id);
            json.put("user_id", user_id);
            json.put("type", this.type);
            json.put("file_class_id", type);
            json.put("file_id", data.name);
            // Audio has no cover, so cover_url is sent as an empty string and file_url is the
            // storage URL held in url.
            json.put("file_url", data.url);
            json.put("cover_url", "");
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, json.toString());
            RetrofitFactory.getSearchSankoService().setmaterialadd(body)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 1))
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {

                        @Override
                        protected void onSuccess(JsonElement bomListResult) {

                            try {
                                bomListResult.toString();
                                ArrayList<UploadItemEntity> audioList1 = audioList.get(type);

                                for (int i = 0; i < audioList1.size(); i++) {
                                    // Matched by url and a non-empty name. The first match gets
                                    // status 3 and message what 3, tagged with its name.
                                    if (!TextUtils.isEmpty(audioList1.get(i).url) && audioList1.get(i).url.equals(data.url)) {
                                        if (!TextUtils.isEmpty(audioList1.get(i).name)) {
                                            audioList1.get(i).status = 3;
                                            audioList1.get(i).name = data.name;

                                            Message messageOK = Message.obtain();
                                            messageOK.what = 3;
                                            Bundle bundle = new Bundle();
                                            bundle.putString("tag", audioList1.get(i).name);
                                            messageOK.setData(bundle);
                                            Handler toHandler = getHandler(type);
                                            toHandler.sendMessage(messageOK);
                                            break;
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        protected void onFailed(int code, String message) {
                            // On a failed request, every entry with the same name gets status 4
                            // and what 0. Audio uses 4 here, whereas video uses 7.
                            ArrayList<UploadItemEntity> audioList1 = audioList.get(type);

                            for (int i = 0; i < audioList1.size(); i++) {
                                if (audioList1.get(i).name.equals(data.name)) {
                                    audioList1.get(i).status = 4;
                                    Message messageOK = Message.obtain();
                                    messageOK.what = 0;
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("tag", data.name);
                                    messageOK.setData(bundle2);
                                    Handler toHandler = getHandler(type);
                                    if (toHandler != null) {
                                        toHandler.sendMessage(messageOK);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ArrayList<UploadItemEntity> audioList1 = audioList.get(type);

                            for (int i = 0; i < audioList1.size(); i++) {
                                if (audioList1.get(i).name.equals(data.name)) {
                                    audioList1.get(i).status = 4;
                                    Message messageOK = Message.obtain();
                                    messageOK.what = 0;
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("tag", data.name);
                                    messageOK.setData(bundle2);
                                    Handler toHandler = getHandler(type);
                                    if (toHandler != null) {
                                        toHandler.sendMessage(messageOK);
                                    }
                                }
                            }
                        }
                    });

        } catch (Exception e) {
            // Reached when building the JSON body throws; it marks same-named entries status 4 and
            // sends what 0 without a null check.
            ArrayList<UploadItemEntity> audioList1 = audioList.get(type);
            for (int i = 0; i < audioList1.size(); i++) {
                if (audioList1.get(i).name.equals(data.name)) {
                    audioList1.get(i).status = 4;
                    Message messageOK = Message.obtain();
                    messageOK.what = 0;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("tag", data.name);
                    messageOK.setData(bundle2);
                    Handler toHandler = getHandler(type);
                    toHandler.sendMessage(messageOK);
                }
            }
        }

    }

    //后台图片
    public void UpData(final UploadItemEntity data, final String type) {

        // With needBind true, the image is recorded through the backend request. Otherwise the
        // else branch marks it finished locally.
        if (needBind) {
            // An entry already at status 3 is not sent again.
            if (data.status == 3) return;
            JSONObject json = new JSONObject();
            try {
                json.put("order_id", order_id);
                json.put("user_id", user_id);
                json.put("type", this.type);
                json.put("file_class_id", type);
                json.put("file_id", data.name);
                json.put("file_url", data.url);
                json.put("cover_url", "");
                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(JSON, json.toString());
                RetrofitFactory.getSearchSankoService().setmaterialadd(body)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(1, 1))
                        .doOnSubscribe(disposable -> {
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                        })
                        .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {

                            @Override
                            protected void onSuccess(JsonElement bomListResult) {

                                try {
                                    // Success sets status 3 and stores the file-class id in the
                                    // entry's id, then sends empty message 5. The message carries
                                    // no tag, so the receiver cannot tell from it which entry
                                    // changed.
                                    ArrayList<UploadItemEntity> photoList = hashMap.get(type);

                                    for (int i = 0; i < photoList.size(); i++) {
                                        if (photoList.get(i).name.equals(data.name)) {
                                            photoList.get(i).status = 3;
                                            photoList.get(i).id = type;
                                            //回显数据
                                            Handler toHandler = getHandler(type);
                                            toHandler.sendEmptyMessage(5);
                                            break;
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            protected void onFailed(int code, String message) {
                                // On a failed request, every same-named entry gets status 4 and
                                // empty message 4 is sent once per match.
                                ArrayList<UploadItemEntity> photoList = hashMap.get(type);

                                for (int i = 0; i < photoList.size(); i++) {
                                    if (photoList.get(i).name.equals(data.name)) {
                                        photoList.get(i).status = 4;
                                        //回显数据
                                        Handler toHandler = getHandler(type);
                                        if (toHandler != null) {
                                            toHandler.sendEmptyMessage(4);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ArrayList<UploadItemEntity> photoList = hashMap.get(type);

                                for (int i = 0; i < photoList.size(); i++) {
                                    if (photoList.get(i).name.equals(data.name)) {
                                        photoList.get(i).status = 4;
                                        //回显数据
                                        Handler toHandler = getHandler(type);
                                        if (toHandler != null) {
                                            toHandler.sendEmptyMessage(4);
                                        }
                                    }
                                }
                            }
                        });

            } catch (Exception e) {
                // Reached when building the JSON body throws; it marks same-named entries status 4
                // and sends empty message 4 without a null check.
                ArrayList<UploadItemEntity> photoList = hashMap.get(type);
                for (int i = 0; i < photoList.size(); i++) {
                    if (photoList.get(i).name.equals(data.name)) {
                        photoList.get(i).status = 4;
                        //回显数据
                        Handler toHandler = getHandler(type);
                        toHandler.sendEmptyMessage(4);
                    }
                }
            }
        } else {
            // No request is made. The first entry with the same name becomes status 3 with id set
            // to the file-class id, and message 5 is sent right away, so isUpImageFinsh and
            // getAllImageList count it as done.
            try {
                ArrayList<UploadItemEntity> photoList = hashMap.get(type);

                for (int i = 0; i < photoList.size(); i++) {
                    if (photoList.get(i).name.equals(data.name)) {
                        photoList.get(i).status = 3;
                        photoList.get(i).id = type;
                        //回显数据
                        Handler toHandler = getHandler(type);
                        toHandler.sendEmptyMessage(5);
                        break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Live guarantor map, filled by setHashMap1 and read by ZhongJinupload.
     */
    public HashMap<String, ArrayList<GuarantorBean>> getHashMap1() {
        return hashMap1;
    }

    /**
     * Drops every registered Handler. Later callbacks find none, so their null-checked sends are
     * skipped.
     */
    public void clearHandler(){
        if(mHandlers != null){
            mHandlers.clear();
        }
    }


    //担保人照片上传，photoModel 区分第几张照片
    public void ZhongJinupload(final File file, final String tag, final String typePosition, final String jiegouTime, final int photoModel) {
        // The object key is jiegouTime plus the path suffix, and the path must contain a dot. The
        // entry is found in hashMap1 under typePosition by getId() equal to tag, and photoModel 1
        // to 4 picks which of its four photo slots is updated.
        final String lastName = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
        final String partOfobjectKey = jiegouTime + lastName;

        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                OSSHelper.getInstance(MyUploadService.this).uploadFile(UrlManager.getInstance().getImageUrl(), partOfobjectKey, file, new OSSHelper.Callback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        List<GuarantorBean> list = hashMap1.get(typePosition);
                        synchronized (mSyncObj) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // Uses the same shared 10 ms throttle as the other uploads, and also
                            // logs each reported percentage.
                            if ((currentTimeMillis - mLastTime > 10) || currentSize == totalSize) {
                                int progress = (int) (((float) (currentSize * 1.0) / totalSize) * 100);
                                Logger.i("onProgress", progress + "");
                                GuarantorBean itemEntity;
                                boolean isIndexExsit = false;
                                for (int i = 0; i < list.size(); i++) {
                                    itemEntity = list.get(i);
                                    if (itemEntity.getId().equals(tag)) {

                                        // A photoModel outside 1 to 4 changes no field but still
                                        // counts as found, so the progress message is still sent.
                                        switch (photoModel) {
                                            case 1:
                                                itemEntity.progress_one = progress;
                                                break;
                                            case 2:
                                                itemEntity.progress_two = progress;
                                                break;
                                            case 3:
                                                itemEntity.progress_three = progress;
                                                break;
                                            case 4:
                                                itemEntity.progress_four = progress;
                                                break;
                                        }

                                        isIndexExsit = true;
                                        break;
                                    }
                                }

                                if (!isIndexExsit) {
                                    return;
                                }
                                // Guarantor progress is what 0 and carries the tag, the percentage
                                // and photoModel, so the receiver knows which slot to draw.
                                Message message = Message.obtain();
                                message.what = 0;
                                Bundle bundle = new Bundle();
                                bundle.putString("tag", tag);
                                bundle.putInt("progress", progress);
                                bundle.putInt("photoModel", photoModel);
                                message.setData(bundle);
                                Handler toHandler = getHandler(typePosition);
                                if (toHandler != null) {
                                    toHandler.sendMessage(message);
                                }
                                mLastTime = currentTimeMillis;
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String photoFourUrl) {
                        List<GuarantorBean> list = hashMap1.get(typePosition);
                        GuarantorBean itemEntity = null;
                        boolean isIndexExsit = false;
                        for (int i = 0; i < list.size(); i++) {
                            itemEntity = list.get(i);
                            if (itemEntity.getId().equals(tag)) {
                                // Success sets the chosen slot's status to 1 and its progress to
                                // 100, and stores the returned URL in that slot's URL field.
                                switch (photoModel) {
                                    case 1:
                                        itemEntity.status_one = 1;
                                        itemEntity.progress_one = 100;
                                        itemEntity.photoOneUrl = photoFourUrl;
                                        break;
                                    case 2:
                                        itemEntity.status_two = 1;
                                        itemEntity.progress_two = 100;
                                        itemEntity.photoTwoUrl = photoFourUrl;
                                        break;
                                    case 3:
                                        itemEntity.status_three = 1;
                                        itemEntity.progress_three = 100;
                                        itemEntity.photoThreeUrl = photoFourUrl;
                                        break;
                                    case 4:
                                        itemEntity.status_four = 1;
                                        itemEntity.progress_four = 100;
                                        itemEntity.photoFourUrl = photoFourUrl;
                                        break;

                                }
                                isIndexExsit = true;
                                break;
                            }
                        }

                        if (!isIndexExsit) {
                            return;
                        }
                        // Success is reported as what 1 with the tag and photoModel.
                        Message message = Message.obtain();
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", tag);
                        bundle.putInt("photoModel", photoModel);
                        message.setData(bundle);
                        Handler toHandler = getHandler(typePosition);
                        if (toHandler != null) {
                            toHandler.sendMessage(message);
                        }

                        // After slot 1 or 2 succeeds, message 6 is also sent when both of those
                        // slots hold status 1. For example, slot 1 finished earlier and slot 2
                        // succeeds now. itemEntity is the matched entry here because the method
                        // returned earlier when nothing matched.
                        if (photoModel == 1 || photoModel == 2) {
                            if (itemEntity.status_one == 1 && itemEntity.status_two == 1) {
                                Message message2 = Message.obtain();
                                message2.what = 6;
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("tag", tag);
                                bundle2.putInt("photoModel", photoModel);
                                message2.setData(bundle2);
                                Handler toHandler2 = getHandler(typePosition);
                                if (toHandler2 != null) {
                                    toHandler2.sendMessage(message2);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        Logger.i("onFailure", "XXXXXXX---1");
                        List<GuarantorBean> list = hashMap1.get(typePosition);
                        GuarantorBean itemEntity;
                        boolean isIndexExsit = false;
                        for (int i = 0; i < list.size(); i++) {
                            itemEntity = list.get(i);
                            // Failure sets the chosen slot's status to 2 and leaves its progress
                            // and URL as they were, then sends what 2.
                            if (itemEntity.getId().equals(tag) && itemEntity.getId().equals(tag)) {
                                switch (photoModel) {
                                    case 1:
                                        itemEntity.status_one = 2;
                                        break;
                                    case 2:
                                        itemEntity.status_two = 2;
                                        break;
                                    case 3:
                                        itemEntity.status_three = 2;
                                        break;
                                    case 4:
                                        itemEntity.status_four = 2;
                                        break;
                                }
                                isIndexExsit = true;
                                break;
                            }
                        }

                        if (!isIndexExsit) {

                            return;
                        }

                        Message message = Message.obtain();
                        message.what = 2;
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", tag);
                        message.setData(bundle);
                        // setData keeps a reference to this Bundle, so photoModel added afterwards
                        // still reaches the Handler.
                        bundle.putInt("photoModel", photoModel);
                        Handler toHandler = getHandler(typePosition);
                        if (toHandler != null) {

                            toHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onCancel() {
                        Logger.i("onCancel", "XXXXXXX--2");
                        // Cancel sets the chosen slot's status to 2 and sends what 3 with tag and
                        // photoModel, but only when an entry matched, unlike the cancel handling
                        // in uploadOnlyAli.
                        List<GuarantorBean> list = hashMap1.get(typePosition);
                        GuarantorBean itemEntity;
                        boolean isIndexExsit = false;
                        for (int i = 0; i < list.size(); i++) {

                            itemEntity = list.get(i);
                            if (itemEntity.getId().equals(tag)) {
                                switch (photoModel) {
                                    case 1:
                                        itemEntity.status_one = 2;
                                        break;
                                    case 2:
                                        itemEntity.status_two = 2;
                                        break;
                                    case 3:
                                        itemEntity.status_three = 2;
                                        break;
                                    case 4:
                                        itemEntity.status_four = 2;
                                        break;
                                }
                                isIndexExsit = true;
                                break;
                            }
                        }

                        if (!isIndexExsit) {
                            return;
                        }

                        Message message = Message.obtain();
                        message.what = 3;
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", tag);
                        bundle.putInt("photoModel", photoModel);
                        message.setData(bundle);
                        Handler toHandler = getHandler(typePosition);
                        if (toHandler != null) {
                            toHandler.sendMessage(message);
                        }
                    }
                });
            }
        });
    }


}
