/*
 * Lets a user edit a company's name and logo, or dissolve the company, using the company id and
 * current values passed in the launching Intent's extras. initData fills the form and wires the
 * title-bar submit button to presenter.company_set. The logo view opens a camera or gallery
 * chooser whose result comes back in onActivityResult. Picked images then pass through lubanImg
 * for compression and uploadOnlyAli for upload, which stores the returned URL in logoUrl on the UI
 * thread. Submit sends whatever logoUrl holds at click time, so a submit made before an upload
 * finishes sends the previous value.
 */
package com.pelvatec.activity.qiye;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.javabean.receive.qiye.MyQiyeInfoBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.presenter.qiye.QiyeSetActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ChoiceImgUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 企业设置
 */

public class QiyeSetActivity extends BaseActivity {

    @BindView(R.id.logoIv)
    ImageView logoIv;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.companyNameEdit)
    ClearEditText companyNameEdit;
    @BindView(R.id.companyNameLayout)
    RelativeLayout companyNameLayout;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;

    //获取企业Logo地址
    String logoUrl = "";
    /**
     * Held in a field so the confirm listener, which is built before the dialog object exists, can
     * dismiss it.
     */
    private CommonNoticeDialog mCommonNoticeDialog;

    QiyeSetActivityPresenter presenter;
    /**
     * Stays null when the Intent has no extras. An empty string hides the dissolve button in
     * initData.
     */
    String company_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new QiyeSetActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiye_set;
    }

    @Override
    protected void initData() {
        // The cast holds because createPresenter returns a QiyeSetActivityPresenter.
        presenter = (QiyeSetActivityPresenter) mPresenter;
        initTitleBar(R.drawable.back, "企业设置", "提交");
        title_rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // The name is trimmed, so a name of only spaces counts as empty and is rejected
                // with a toast.
                String companyName = companyNameEdit.getText().toString().trim();
                if (companyName.isEmpty()) {
                    MyToastUtil.showToast("企业名称不能为空");
                    return;
                }
                // logoUrl may be empty (no logo), the URL loaded from the extras, or a freshly
                // uploaded one.
                presenter.company_set(companyName, logoUrl, company_id);
            }
        });


        // Without extras nothing is prefilled and company_id keeps its null default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            company_id = getIntent().getExtras().getString("company_id", "");
            //设置显示和隐藏
            if (company_id.isEmpty()) {
                // submitTv opens the dissolve confirmation, so dissolving is offered only when a
                // non-empty company id was passed.
                submitTv.setVisibility(View.GONE);
            } else {
                submitTv.setVisibility(View.VISIBLE);
            }

            MyQiyeInfoBean.ResultBean qiyeInfoBean = getIntent().getExtras().getParcelable("qiyeInfoBean");
            if (qiyeInfoBean != null && qiyeInfoBean.getCompany_info() != null) {
                String companyName = StringUtil.getString(qiyeInfoBean.getCompany_info().getCompany_name());
                String companyLogo = StringUtil.getString(qiyeInfoBean.getCompany_info().getCompany_logo());
                // logoUrl starts as the stored logo, so submitting without picking a new image
                // keeps the existing logo.
                logoUrl = companyLogo;

                companyNameEdit.setText(companyName);
                // Only values starting with "http" are shown in the view, but any other non-empty
                // value still stays in logoUrl and is submitted.
                if (companyLogo.startsWith("http")) {
                    GlideUtil.displayImage(mActivity, companyLogo, logoIv);
                }
            }
        }


    }

    @OnClick({R.id.logoIv, R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logoIv:
                // selectType is 1 when no logo is set and 2 otherwise. The lambda passed to the
                // chooser clears logoUrl and restores the camera placeholder icon.
                int selectType = 1;
                //是否是没有图片的状况
                if (logoUrl.isEmpty()) {
                    selectType = 1;
                } else {
                    selectType = 2;
                }
                // LOGO_CARMERA and LOGO_PIC come back as request codes in onActivityResult.
                ChoiceImgUtil.showSelectSingleImgDialog(this, LOGO_CARMERA, LOGO_PIC, () -> {

                    logoUrl = "";
                    logoIv.setImageResource(R.drawable.camera_icon);

                }, selectType);
                break;
            case R.id.submitTv:
                if (isFastClick()) {
                    return;
                }
                mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示",
                        "确定解散企业吗？",
                        "取消",
                        "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is dismissed after the dissolve request is started.
                                // successDissolve handles the success case.
                                presenter.company_dissolve(company_id);
                                mCommonNoticeDialog.dismiss();
                            }
                        });
                mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                break;
        }
    }


    /**
     * Request codes handed to the image chooser and matched in onActivityResult. They must differ
     * so the camera and gallery results are told apart.
     */
    private static final int LOGO_CARMERA = 3;
    private static final int LOGO_PIC = 4;

    /**
     * 接收点击录入点击或图库返回的照片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //相册回调
        if (resultCode == RESULT_OK && requestCode == LOGO_PIC && null != data) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only a result of exactly one photo is used. An empty or multi-photo list is ignored.
            if (resultPhotos != null && resultPhotos.size() == 1) {
                String path = resultPhotos.get(0).path;
                // A random UUID with its dashes removed is hashed by StringMD5 to become the name
                // prefix of the uploaded file.
                String nickName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                lubanImg(nickName, path);
            }
        }

        //相机回调
        if (resultCode == 1004 && requestCode == LOGO_CARMERA && data != null) {
            // The camera path counts result code 1004 as success rather than RESULT_OK. Only the
            // first returned item is used, with its own name as the prefix.
            ArrayList<ImageItem> image = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (image != null && image.size() > 0) {
                String path = image.get(0).path;
                String nickName = image.get(0).name;
                lubanImg(nickName, path);
            }
        }

    }


    /**
     * 上传至阿里云
     */
    public void uploadOnlyAli(final File file, final String viewTag) {
        // The dialog is shown on the calling thread before the worker starts. Every callback
        // except onProgress hides it again.
        showLoadingDialog("上传中");

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Example: viewTag "ab" at millisecond 12345 gives "ab12345.jpeg".
                String fileName = viewTag + System.currentTimeMillis() + ".jpeg";
                OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(),
                        fileName, file, new OSSHelper.Callback() {
                            @Override
                            public void onSuccess(final String onLineUrl) {
                                // The upload was started from a worker thread, so the field and
                                // view updates are posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // This is the only place an uploaded URL is stored in
                                        // logoUrl. Submit reads it later.
                                        logoUrl = onLineUrl;
                                        //显示图片
                                        GlideUtil.displayImage(mActivity, onLineUrl, logoIv);
                                        hideLoadingDialog();
                                    }
                                });

                            }

                            @Override
                            public void onFailure() {
                                LogUtil.d("onFailure");
                                // Hiding the dialog is skipped once the activity is finishing.
                                if (!isFinishing()) {
                                    hideLoadingDialog();
                                }
                            }

                            @Override
                            public void onProgress(long currentSize, long totalSize) {

                            }

                            @Override
                            public void onCancel() {

                                LogUtil.d("onFailure");
                                if (!isFinishing()) {
                                    hideLoadingDialog();
                                }
                            }
                        });
            }
        }).start();
    }

    /**
     * 压缩图片并且上传
     */
    private void lubanImg(String nickName, final String imgCamera2) {
        // These final copies let the anonymous listeners below use the arguments.
        final String finalImgCamera = imgCamera2;
        final String finalNickName = nickName;
        try {
            //进行压缩和上传图片
            Luban.with(mActivity) // 初始化
                    .load(new File(imgCamera2))
                    .ignoreBy(100) // 忽略不压缩图片的大小
                    .setTargetDir(getLubanPath()) // 压缩后图片保存的路径
                    .setFocusAlpha(false) // 是否保留通道，false会大幅减小体积
                    .filter(new CompressionPredicate() {
                        // Empty paths and paths ending in .gif, in any letter case, are excluded
                        // from compression.
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            try {
                                // The compressed output gets a random MD5-based name ending in
                                // .jpeg. If an exception occurs, the name is empty.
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
                            // The compressed file is uploaded, tagged with the caller's name
                            // prefix.
                            uploadOnlyAli(file, finalNickName);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // If compression fails, the original image file is uploaded instead,
                            // so a pick still ends in an upload attempt.
                            uploadOnlyAli(new File(finalImgCamera), finalNickName);
                        }

                    }).launch();//启动压缩
        } catch (Exception e) {

        }

    }

    /**
     * 获取压缩后的存放目录
     */
    protected String getLubanPath() {
        // This directory sits under the external storage root. mkdirs returns false when the
        // directory already exists, and the path is returned either way.
        String filePath = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(filePath);
        if (file.mkdirs()) {
        }
        return filePath;
    }

    /**
     * Shows the success toast and finishes this activity.
     */
    public void successSave() {
        MyToastUtil.showToast("提交成功");
        finish();
    }

    public void successDissolve() {
        MyToastUtil.showToast("解散成功");
        finish();
    }
}
