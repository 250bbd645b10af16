/*
 * Shows a full-screen camera preview, saves each shot to a file and lists it in a horizontal
 * strip, and returns the photos left ticked to the caller. A shutter press passes a count limit
 * check, then takePhoto's picture callback writes the file and appends a ticked item to the
 * adapter. Tapping an item's select child toggles it, and tapping the item opens a preview screen.
 * The adapter made in initData is read by the limit check, the finish step and both item
 * listeners, so initData must run before any of them. The camera runs only between onResume and
 * onPause.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.MediaFileUtils;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.app.utils.photoline.CameraView;
import com.drarono.ycysj.mvp.ui.adapter.PhotoXAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoNewXActivity extends BaseSupportActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rvList;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.cameraView)
    CameraView cameraView;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.ivDeng)
    ImageView ivDeng;
    @BindView(R.id.ivChange)
    ImageView ivChange;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivFinsh)
    TextView ivFinsh;
    /**
     * Chooses which of two flash modes setFlash applies next. It starts false.
     */
    private boolean mIsFlashOn = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_videoredio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Fills the @BindView fields and hooks up the @OnClick handler. The fields above stay null
        // until this returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    protected void onPause() {
        // Stops the camera before super.onPause so it is not held while the activity is in the
        // background. onResume starts it again.
        cameraView.stop();
        super.onPause();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.ivPhoto, R.id.ivDeng, R.id.ivChange, R.id.ivClose, R.id.ivFinsh, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivPhoto:
                // The limit counts every item in the strip, ticked or not. With max "5" and five
                // items, a sixth press shows the toast and takes no photo.
                if (testAdapter.getData().size()<getmax())
                    takePhoto();
                else
                    ToastUtil.showToast("超过最大张数限制", Toast.LENGTH_SHORT);
                break;
            case R.id.ivDeng:
                setFlash();
                break;
            case R.id.ivChange:
                switchCamera();
                break;
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivFinsh:
                Intent intent = new Intent();
                // This cast needs getData to return an ArrayList, as the list given to the adapter
                // in initData is.
                ArrayList<ImageItem> objects = (ArrayList<ImageItem>) testAdapter.getData();
                ArrayList<ImageItem> small = new ArrayList<>();
                // Ticked items are reset to 0 as they are copied, so they arrive unticked, and
                // unticked items are dropped. For example, A(1), B(0), C(1) returns [A, C].
                for (int i = 0; i < objects.size(); i++) {
                    if (objects.get(i).isSelect == 1) {
                        objects.get(i).isSelect = 0;
                        small.add(objects.get(i));
                    }
                }
                intent.putExtra("extra_result_items", small);
                setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
                finish();
                break;
            case R.id.add:

                break;
        }
    }

    public void takePhoto() {

        cameraView.takePicture(null, null, new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // Any exception from here on, including a failed write, ends in the failure toast,
                // and the item is added only when every step succeeds.
                File pictureFile = MediaFileUtils.getOutputMediaFile(1);


                try {
                    FileOutputStream fos = new FileOutputStream(pictureFile);
                    try {
                        fos.write(data);
                    } finally {
                        // Closes the stream even if write throws. The exception still reaches the
                        // outer catch.
                        fos.close();
                    }
                    Toast.makeText(PhotoNewXActivity.this, "拍摄照片：成功", Toast.LENGTH_SHORT).show();
                    List<ImageItem> objects = new ArrayList<>();
                    ImageItem info = new ImageItem();
                    info.path = pictureFile.getPath();
                    // Takes the file name without its extension, so "/a/b/IMG_1.jpg" gives
                    // "IMG_1". A path with no "." gives an end index of -1, substring throws, and
                    // the failure toast is shown.
                    info.name = info.path.substring(info.path.lastIndexOf("/") + 1, info.path.lastIndexOf("."));
                    // New shots start ticked, so the finish button returns them unless the user
                    // unticks them.
                    info.isSelect = 1;
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(pictureFile);
                    mediaScanIntent.setData(contentUri);
                    // Asks the media scanner to index the new file.
                    sendBroadcast(mediaScanIntent);
                    objects.add(info);
                    testAdapter.addData(objects);
                    rvList.scrollToPosition(testAdapter.getItemCount() - 1);
                } catch (Exception e) {
                    Toast.makeText(PhotoNewXActivity.this, "拍摄照片：失败 - " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 闪光灯开关
     */
    public void setFlash() {
        // Alternates between modes: the first call passes 2 and shows the off icon, the next
        // passes 1 and shows the on icon. The flag flips after the branch.
        if (mIsFlashOn) {
            cameraView.setFlash(1);
            ivDeng.setImageResource(R.mipmap.ic_flash_on_white);
        } else {
            cameraView.setFlash(2);
            ivDeng.setImageResource(R.mipmap.ic_flash_off_white);
        }
        mIsFlashOn = !mIsFlashOn;
    }

    /**
     * 翻转镜头
     */
    public void switchCamera() {
        cameraView.switchCamera();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(linearLayoutManager);
        testAdapter = new PhotoXAdapter(new ArrayList<ImageItem>());
        testAdapter.setOnItemChildClickListener(this);
        testAdapter.setOnItemClickListener(this);
        rvList.setAdapter(testAdapter);

    }

    private PhotoXAdapter testAdapter;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ImagePreviewDelActivity.class);
        // Sends the whole list plus the tapped position. The result comes back under
        // REQUEST_CODE_PREVIEW.
        intent.putExtra("extra_image_items", (ArrayList<ImageItem>) testAdapter.getData());
        intent.putExtra("selected_image_position", position);
        intent.putExtra("extra_from_items", true);
        startActivityForResult(intent, ImagePicker.REQUEST_CODE_PREVIEW);
    }

    public int getmax() {
        // A missing or empty "max" extra means 100. Otherwise Integer.valueOf parses the text and
        // throws NumberFormatException if it is not numeric. The extra is read again on every
        // shutter press.
        return TextUtils.isEmpty(getIntent().getStringExtra("max")) ? 100 : Integer.valueOf(getIntent().getStringExtra("max"));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the select child toggles the tick. notifyDataSetChanged then redraws every row.
        if (view.getId() == R.id.ivSelect) {
            ImageItem listBean =testAdapter.getData().get(position);
            if (listBean.isSelect == 1) {
                listBean.isSelect = 0;
            } else {
                listBean.isSelect = 1;
            }
            testAdapter.notifyDataSetChanged();
        }
    }


}
