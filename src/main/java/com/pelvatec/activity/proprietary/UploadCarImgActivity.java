/*
 * Lets the user build a list of car photos in a three-column grid, add more through the camera or
 * the album, preview them, upload the local ones and hand the list back to the caller. selectList1
 * is the shared state: it is seeded from the launching intent's "imgList" extra and shown by
 * adapter1, new picks are appended to it once their uploads finish, and backPre returns it with
 * result code 7. Uploads run on a worker thread in uploadImage, and the OSSHelper callbacks post
 * count updates and list changes back onto the UI thread. The loading dialog is shown before each
 * batch and hidden when the batch completes, fails or is cancelled.
 */
package com.pelvatec.activity.proprietary;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvatec.activity.test.FullyGridLayoutManager;
import com.pelvatec.activity.test.GridImageMoreAdapter2;
import com.pelvatec.activity.test.SpaceItemDecoration;
import com.pelvatec.adapter.ItemTouchHelperAdapter;
import com.pelvatec.callback.MyItemTouchCallback;
import com.pelvatec.listener.ChoiceImgDialogListener;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CameraUtils;
import com.pelvatec.utils.proUtil.ChoiceImgUtil;
import com.pelvatec.utils.proUtil.GlideEngine;
import com.pelvatec.utils.proUtil.UUIDUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadCarImgActivity extends BaseActivity implements ItemTouchHelperAdapter {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in initRecy, which initData runs before it touches the adapter.
     */
    GridImageMoreAdapter2 adapter1;

    /**
     * Upper bound on photos; the pickers are offered max minus the current size, e.g. 999 - 3 =
     * 996 more.
     */
    int  max=999;//最多图片
    /**
     * Set true at the start of every uploadImage call and cleared after the first failure toast,
     * so one batch shows at most one failure message.
     */
    boolean  isToast;
    /**
     * 已上传到服务端成功的条数
     */
    private int count;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "车辆照片");
        initRecy();
         // 实例化ItemTouchHelper对象
        itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(this));
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Assumes the launching intent carries extras. A missing "imgList" leaves selectList1 as
        // the empty list from its field initializer.
        ArrayList<LocalMedia> listImgs = this.getIntent().getExtras().getParcelableArrayList("imgList");
        if (listImgs != null)
            selectList1 = listImgs;
        // Set again because initRecy gave the adapter the earlier list object, which the
        // assignment above may have replaced.
        adapter1.setList(selectList1);
        adapter1.notifyDataSetChanged();
    }
    @Override
    public void onBackPressed() {
        // Back returns the current list to the caller through backPre rather than finishing with
        // no result.
        backPre();
    }
    private void initRecy() {
        // Three columns, with vertical scrolling turned off so the grid never scrolls on its own.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity, 3
                , GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Spacing scales with screen width on a 750-unit basis: a 1080-pixel-wide display gives
        // 1080 * 16 / 750 = 23 pixels after integer division.
        int dim = mActivity.getWindowManager().getDefaultDisplay().getWidth() * 16 / 750;
        recyclerView.addItemDecoration(new SpaceItemDecoration(dim, dim));
        recyclerView.setLayoutManager(manager);

        recyclerView.setHasFixedSize(true);
        //禁止滑动
        recyclerView.setNestedScrollingEnabled(false);
        GridImageMoreAdapter2.onAddPicClickListener listener = new GridImageMoreAdapter2.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // RxPermissions emits a single true only when all three permissions are granted;
                // any denial shows the toast instead of the picker dialog.
                new RxPermissions(mActivity)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    ChoiceImgUtil.showSelectImgDialog(mActivity, new ChoiceImgDialogListener() {
                                        @Override
                                        public void clickCamera() {
                                            // The remaining allowance, max minus the photos
                                            // already listed, caps how many the camera or album
                                            // may add.
                                            CameraUtils.requestCameraAndOpen(mActivity, max-selectList1.size(), "camera");
                                        }
                                        @Override
                                        public void clickAlbum() {
                                            CameraUtils.requestCameraAndOpen(mActivity, max-selectList1.size(), "gallary");
                                        }
                                    });
                                } else {
                                    Toast.makeText(mActivity, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        };
        // selectList1 is already non-null here because field initializers run before onCreate.
        adapter1 = new GridImageMoreAdapter2(mActivity, listener);
        adapter1.setList(selectList1);
        adapter1.setSelectMax(max);
        recyclerView.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new GridImageMoreAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                            // The adapter position is used as the index into selectList1, so the
                            // grid and the list must stay in the same order.
                            PictureSelector.create(mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList1);
            }

            @Override
            public void deleteClick() {
            }
        });
    }

    /**
     * The one list shared by the adapter, the preview, the upload and the result; it is replaced,
     * not copied, when the intent supplies a list.
     */
    ArrayList<LocalMedia> selectList1 = new ArrayList<>();
    @OnClick({R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submitTv:
                // An empty list stops submission before any dialog or thread starts.
                if (selectList1.size()==0){
                    MyToastUtil.showToast("请上传封面照");
                    return;
                }
                showLoadingDialog();
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        // The list passed is selectList1 itself, so uploadImage rewrites its
                        // entries in place and skips the append.
                        uploadImage(selectList1);

                    }
                }).start();
                break;
            default:
                break;
        }
    }
    /**
     * Counts entries that are already remote plus each successful upload. Only when the count
     * reaches listImgs.size() is listImgs appended to selectList1 (unless it is selectList1
     * itself) and the dialog hidden. isToast and count are reset on each call.
     */
    private void uploadImage(final List<LocalMedia> listImgs) {
        // count is changed from this worker thread and from UI-thread success callbacks, so each
        // increment synchronizes on the activity.
        isToast=true;
        count = 0;
        for (int i = 0; i < listImgs.size(); i++) {
            // An entry whose compress path already starts with "http" is treated as uploaded and
            // is only counted.
            if (listImgs.get(i).getCompressPath().startsWith("http")){
                int done;
                synchronized (this) {
                    done = ++count;
                }
                // If every entry is already remote, the last one reaches the total here: three
                // remote entries make count 1, 2, 3, and the third posts the completion and leaves
                // the loop.
                if (done == listImgs.size()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listImgs != selectList1)
                                selectList1.addAll(listImgs);
                            adapter1.notifyDataSetChanged();
                            hideLoadingDialog();
                        }
                    });
                    break;
                }
                continue;
            }
            // Local entries are read from their compress path, which onActivityResult fills from
            // the original path when empty.
            File file = new File(listImgs.get(i).getCompressPath());
            String temp =""+ UUIDUtil.nextInt(10000000,99999999);
            // Name shape: "android_" + current millis + "_" + the UUIDUtil number + ".jpg".
            final String fileName = "android_" + System.currentTimeMillis() + "_" +temp + ".jpg";
            // The loop index i is handed to uploadFile, and onSuccess uses its index argument to
            // choose which entry receives the URL.
            OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(),fileName , file, new OSSHelper.Callback2() {
                @Override
                public void onSuccess(final String url,final int index) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int uploaded;
                            synchronized (UploadCarImgActivity.this) {
                                // Mixed batch: with [remote, local, remote] the loop leaves count
                                // at 2, and this success makes it 3, equal to the size, so the
                                // batch completes.
                                uploaded = ++count;
                            }
                            LogUtil.d(url);
                            // Writing the URL into the entry makes it count as remote in any later
                            // uploadImage call.
                            listImgs.get(index).setCompressPath(url);
                            if (uploaded == listImgs.size()) {
                                // A freshly picked list is appended; when the batch is selectList1
                                // itself, it is not added to itself.
                                if (listImgs != selectList1)
                                    selectList1.addAll(listImgs);
                                adapter1.notifyDataSetChanged();
                                hideLoadingDialog();
                            }
                        }
                    });
                }

                @Override
                public void onFailure() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 只弹出一次上传失败的提示
                            if (isToast) {
                                MyToastUtil.showToast("图片上传失败,请稍后重试");
                                isToast = false;
                            }
                            // A failed upload never increments count, so this batch cannot reach
                            // its total and the append and refresh are skipped; the dialog is
                            // hidden on every failure.
                            hideLoadingDialog();
                        }
                    });

                }

                @Override
                public void onProgress(long currentSize, long totalSize) {

                }

                @Override
                public void onCancel() {
                    LogUtil.d("onFailure");
                    // isFinishing keeps the dialog call away from an activity that is closing.
                    if (!isFinishing()) {
                        hideLoadingDialog();
                    }
                }
            },i);
        }
    }
    private void backPre() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller gets the list back under the same "imgList" key that initData reads.
        bundle.putParcelableArrayList("imgList", selectList1);
        intent.putExtras(bundle);
        // The caller must check for result code 7 to pick up the list.
        UploadCarImgActivity.this.setResult(7, intent);
        UploadCarImgActivity.this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
            super.onActivityResult(requestCode,resultCode,data);
        if (resultCode == RESULT_OK ) {
            // Only request code 188 is handled here; the superclass call above still sees every
            // result.
            if (requestCode ==188){
                final List<LocalMedia> imgList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < imgList.size(); i++) {
                    // An entry with an empty compress path takes its original path, so the "http"
                    // check and the File built in uploadImage have a path to use.
                    if (StringUtil.getString(imgList.get(i).getCompressPath()).isEmpty())
                        imgList.get(i).setCompressPath(imgList.get(i).getPath());
                }
                // An empty pick returns before the dialog is shown, so no dialog is left open.
                if (imgList.size() == 0) return;
                showLoadingDialog();
                // Uploads run off the UI thread; because imgList is a different list from
                // selectList1, completion appends it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadImage(imgList);
                    }
                }).start();
            }

        }

    }
    @Override
    protected int getLayoutId() {
       return R.layout.activity_upload_car_img;
    }
    ItemTouchHelper itemTouchHelper;

    /**
     * 上下拖动的回调
     */
    @Override
    public void onItemMove(RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder toViewHolder) {
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
    }
}
