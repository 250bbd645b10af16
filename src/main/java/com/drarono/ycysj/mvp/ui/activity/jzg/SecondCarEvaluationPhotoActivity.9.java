package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/*
 * Second-hand car evaluation photo screen: collects photo URLs and uploaded
 * images/videos into the submission bean, compresses photos through Luban and
 * uploads them through the bound image upload service.
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {
    /**
     * Stays 0 until the first service connection, then 1.
     */
    private int firstInActivity = 0;

    private ImageUploadService service;

    /**
     * True while the upload service is connected.
     */
    boolean aBoolean;

    Map map = new HashMap();

    private void withLs(String filepath, final String phototname, final int phototType) {
        // Files under 100 KB (Luban's ignoreBy unit is KB) are not compressed, and alpha is not
        // preserved.
        Luban.with(this)
                .load(new File(filepath))
                .ignoreBy(100)
                .setTargetDir(getLubanPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files skip compression; every other path goes
                        // through Luban.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        try {
                            // Names each output by the MD5 of a dash-free random UUID plus
                            // ".jpeg", so repeated compressions never reuse a name in the target
                            // directory.
                            return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.i(TAG, file.getAbsolutePath());
                        // Uploads under this screen's key and the id of the bean loaded when the
                        // service connected, tagging the file with its photo name and type.
                        service.photoupload1(file, guarantorBean.getId(), "SecondCarEvaluationPhotoActivity", phototname, phototType);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    private NewGuarantorBean guarantorBean;

    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            Log.i("ContentService", "????----");
            service = ((ImageUploadService.LocalBinder) iBinder).getService();
            // The handler is registered under the same key used for the cached beans and for
            // uploads from this screen.
            service.setHandler("SecondCarEvaluationPhotoActivity", mHandler);
            aBoolean = true;
            ArrayList<NewGuarantorBean> list = (ArrayList) service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
            // Only the first connection loads data, so a later rebind does not reload the cached
            // bean or refetch from the server.
            if (firstInActivity == 0) {
                firstInActivity = 1;
                if (list != null && list.size() > 0) {
                    guarantorBean = list.get(0);
                    refushView(guarantorBean);
                    service.getHashMap2().put("SecondCarEvaluationPhotoActivity", list);
                } else {
                    // No cached bean for this screen, so the data is requested instead.
                    getData();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // With service null, setmyData skips every service-backed list and submits empty ones.
            service = null;
            aBoolean = false;
        }
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_second_car_evaluation_photo;
    }

    /**
     * Builds the submission from getMyData() plus photo URLs, extra images and videos held by the
     * upload service.
     */
    public SubmitjzgBean setmyData() {
        SubmitjzgBean submitjzgBean = getMyData();
        List<SubmitjzgBean.ImageListBean> image_list = new ArrayList<SubmitjzgBean.ImageListBean>();
        List<String> more_image_list = new ArrayList<String>();
        List<SubmitjzgBean.VideoListBean> video_list = new ArrayList<SubmitjzgBean.VideoListBean>();
        if (service != null) {
            ArrayList<NewGuarantorBean> list = (ArrayList) service.getHashMap2().get("SecondCarEvaluationPhotoActivity");
            if (list != null && list.size() > 0) {
                // This local map shadows the field. Keys are file class ids sent as strings, e.g.
                // photoTenUrl goes out with file_class_id "250" and photoEightteenUrl with "279".
                // Empty URLs are left out.
                Map map = new HashMap();
                if (!TextUtils.isEmpty(list.get(0).photoOneUrl)) {
                    map.put(240, list.get(0).photoOneUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoTwoUrl)) {
                    map.put(241, list.get(0).photoTwoUrl);
                }

                if (!TextUtils.isEmpty(list.get(0).photoThreeUrl)) {
                    map.put(242, list.get(0).photoThreeUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoFourUrl)) {
                    map.put(243, list.get(0).photoFourUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoFiveUrl)) {
                    map.put(244, list.get(0).photoFiveUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoSixUrl)) {
                    map.put(245, list.get(0).photoSixUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoSevenUrl)) {
                    map.put(246, list.get(0).photoSevenUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoEightUrl)) {
                    map.put(247, list.get(0).photoEightUrl);
                }

                if (!TextUtils.isEmpty(list.get(0).photoNineUrl)) {
                    map.put(248, list.get(0).photoNineUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoTenUrl)) {
                    map.put(250, list.get(0).photoTenUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoElevenUrl)) {
                    map.put(251, list.get(0).photoElevenUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoTweleveUrl)) {
                    map.put(252, list.get(0).photoTweleveUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoThirteenUrl)) {
                    map.put(253, list.get(0).photoThirteenUrl);
                }

                if (!TextUtils.isEmpty(list.get(0).photoFourteenUrl)) {
                    map.put(254, list.get(0).photoFourteenUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoFiveteenUrl)) {
                    map.put(255, list.get(0).photoFiveteenUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoSixTeenUrl)) {
                    map.put(256, list.get(0).photoSixTeenUrl);
                }
                if (!TextUtils.isEmpty(list.get(0).photoSevenTeenUrl)) {
                    map.put(257, list.get(0).photoSevenTeenUrl);
                }

                if (!TextUtils.isEmpty(list.get(0).photoEightteenUrl)) {
                    map.put(279, list.get(0).photoEightteenUrl);
                }
                if (map.size() > 0) {
                    // HashMap iteration order decides the order of image_list, so entries need not
                    // follow the photo order.
                    Iterator ite = map.keySet().iterator();
                    while (ite.hasNext()) {
                        Object key = ite.next();
                        String value = (String) map.get(key);
                        SubmitjzgBean.ImageListBean imageListBean = new SubmitjzgBean.ImageListBean();
                        imageListBean.setFile_class_id(key.toString());
                        imageListBean.setImage_url(value);
                        image_list.add(imageListBean);
                    }
                }

            }
        }

        // Extra images are cached under "999"; only their URLs are sent.
        ArrayList<UploadItemEntity> listEntities = service != null ? (ArrayList) service.getHashMap().get("999") : null;
        if (listEntities != null && listEntities.size() > 0) {
            for (int i = 0; i < listEntities.size(); i++) {
                more_image_list.add(listEntities.get(i).url);
            }
        }

        // Videos are cached under "998"; each entry's url becomes the cover image.
        ArrayList<UploadItemEntity> videolistEntities = service != null ? (ArrayList) service.getVedioHashMap().get("998") : null;
        if (videolistEntities != null && videolistEntities.size() > 0) {
            for (int i = 0; i < videolistEntities.size(); i++) {
                SubmitjzgBean.VideoListBean videoListBean = new SubmitjzgBean.VideoListBean();
                videoListBean.setVideo_url(videolistEntities.get(i).videoUrl);
                videoListBean.setCover_image(videolistEntities.get(i).url);
                video_list.add(videoListBean);
            }
        }
        // All three lists are always set, possibly empty, replacing whatever getMyData() returned.
        submitjzgBean.setImage_list(image_list);
        submitjzgBean.setMore_image_list(more_image_list);
        submitjzgBean.setVideo_list(video_list);
        return submitjzgBean;
    }
}
