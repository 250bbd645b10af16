/*
 * Lets the user enter a name and ID-card number for a personal verification, either typed in or
 * filled from an ID-card photo, and submits them through GerenRezhengActivityPresenter. A picked
 * or captured photo goes from onActivityResult through choicePicReturn or carmeraReturn into
 * lubanImg, which may compress it. uploadOnlyAli then uploads it with OSSHelper on a worker
 * thread, and ocrIdcrad sends the returned string to the OCR service and writes the recognized
 * name and number back into the edit fields. The type extra read in initData decides whether
 * details are fetched and whether the form is read-only. The rz_type field is shared by the two
 * choice buttons, successDetail and the submit call.
 */
package com.pelvatec.activity.renzheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IMaterialApiService;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.presenter.GerenRezhengActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ChoiceImgUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class GerenRenzhengActivity extends BaseActivity {


    /**
     * Request code for camera capture; onActivityResult accepts it only with result code 1004, not
     * RESULT_OK.
     */
    private static final int IDCARD_CARMERA = 1;
    /**
     * Request code for picking from the album; it is matched together with RESULT_OK.
     */
    private static final int IDCARD_PIC = 2;

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.llname)
    LinearLayout llname;
    @BindView(R.id.nameEdit)
    ClearEditText nameEdit;
    @BindView(R.id.choiceImgIv)
    ImageView choiceImgIv;
    @BindView(R.id.idCardEdit)
    ClearEditText idCardEdit;
    @BindView(R.id.llarea1)
    RelativeLayout llarea1;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    @BindView(R.id.reason_mytext)
    TextView reasonMytext;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.dealerTv)
    RoundTextView dealerTv;
    @BindView(R.id.agentTv)
    RoundTextView agentTv;
    /**
     * Passed to the image-choice dialog and carried along the compress, upload and OCR chain for
     * the ID-card photo.
     */
    UploadItemEntity idCardImgInfo = new UploadItemEntity<>();
    GerenRezhengActivityPresenter presenter;
    /**
     * 0 means a new submission and any nonzero value fetches existing details; 1 and 2 also lock
     * the form, and 3 and 4 allow the reason text in successDetail.
     */
    int type = 0;
    /**
     * Cleared when initData locks the form; successDetail then shows the category as plain text
     * and masks name and ID number.
     */
    boolean enable=true;
    /**
     * Selected category: "1" for dealerTv, "2" for agentTv, empty while nothing is chosen; sent as
     * the last submit argument.
     */
    String rz_type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new GerenRezhengActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_geren_renzheng;
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "个人认证");
        presenter = (GerenRezhengActivityPresenter) mPresenter;
        if (getIntent()!=null&&getIntent().getExtras()!=null){
            // The extra is read as a String and parsed, so a missing value becomes 0 and a
            // non-numeric one throws NumberFormatException.
            type = Integer.parseInt(getIntent().getExtras().getString("type","0"));
            if (type!=0){
                presenter.gerenRenzhengDetail();
            }
        }
        // Types 1 and 2 are view-only: inputs and choice buttons are disabled, the submit bar and
        // photo picker are hidden, and enable is cleared so successDetail renders the read-only
        // layout.
        if (type==1||type==2){
            nameEdit.setEnabled(false);
            idCardEdit.setEnabled(false);
            dealerTv.setEnabled(false);
            agentTv.setEnabled(false);
            enable=false;
            bottomLayout.setVisibility(View.GONE);
            choiceImgIv.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.toUploadTv,R.id.choiceImgIv,R.id.agentTv,R.id.dealerTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toUploadTv:
                // The analytics event is logged before the permission check, so it fires even when
                // submission is refused.
                MtaUtil.mtaEvent(mActivity, "grrz_tj");
                // Submission proceeds only when CommonUtils.permissonUtil returns true for this
                // event key.
                if (CommonUtils.permissonUtil(this, "grrz_tj")) {
                    String name = nameEdit.getText().toString().trim();
                    if (name.isEmpty()) {
                        MyToastUtil.showToast("姓名不能为空");
                        return;
                    }
                    String idCard = idCardEdit.getText().toString().trim();
                    if (idCard.isEmpty()) {
                        MyToastUtil.showToast("身份证号不能为空");
                        return;
                    }
                    // Checks run in order (empty name, empty ID, invalid ID), each showing a toast
                    // and returning at the first failure.
                    if (!StringUtil.validateCard(idCard)) {
                        MyToastUtil.showToast("请输入合法的身份证号");
                        return;
                    }
                    // The first argument is "1" for a new submission (type 0) and "2" for any
                    // existing record; rz_type is sent as is, even when still empty.
                    presenter.gerenRenzhengSubmit(type == 0 ? "1" : "2", name, idCard,rz_type);
                }
                break;
            case R.id.choiceImgIv:
                ChoiceImgUtil.showSelectImgDialog(mActivity, idCardImgInfo, IDCARD_CARMERA, IDCARD_PIC);
                break;
            case R.id.dealerTv:
                // Choosing dealer gives it the theme stroke and text colour and resets agent to
                // grey stroke and black text; clicking the already selected button does nothing.
                // The agentTv case mirrors this with "2".
                if (!rz_type.equals("1")){
                    dealerTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                    dealerTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                    agentTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_cccccc));
                    agentTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                    rz_type = "1";
                }
                break;
            case R.id.agentTv:
                if (!rz_type.equals("2")){
                    agentTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                    agentTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                    dealerTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_cccccc));
                    dealerTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                    rz_type = "2";
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Album results need RESULT_OK, while camera results need code 1004; both routes fill
        // idCardImgInfo.
        if (resultCode == Activity.RESULT_OK && requestCode == IDCARD_PIC) {
            choicePicReturn(data, idCardImgInfo, IDCARD_CARMERA);
        }
        if (resultCode == 1004 && requestCode == IDCARD_CARMERA) {
            carmeraReturn(data, idCardImgInfo, IDCARD_CARMERA);
        }
    }

    private void carmeraReturn(Intent data, UploadItemEntity dealerImgInfo, int flag) {

        if (data != null) {

            // The camera returns a list of ImageItem; only the first is used, and its name becomes
            // the upload key.
            ArrayList<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (list != null && list.size() > 0) {
                String pathStr = list.get(0).path;
                lubanImg(dealerImgInfo, flag, list.get(0).name, pathStr);
            }
        }
    }

    /**
     * Compression runs only when StringUtil.getMyFileSize reports more than 10. Both a compression
     * success and a compression error go on to upload, and the error path sends the original file.
     * Any exception thrown here is shown to the user, with no upload and no loading dialog.
     */
    private void lubanImg(final UploadItemEntity dealerImgInfo, int flag, final String keyName, final String pathStrl) {
        try {


            if (StringUtil.getMyFileSize(new File(pathStrl)) > 10) {
                Luban.with(mActivity)
                        .load(new File(pathStrl))
                        .ignoreBy(100)
                        .setTargetDir(getLubanPath())
                        .setFocusAlpha(false)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Returning false for empty paths and GIF files keeps them out of
                                // compression.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                try {
                                    // Compressed output gets a random name: the MD5 of a dash-free
                                    // UUID plus ".jpeg"; if hashing throws, an empty name is
                                    // returned.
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
                                // The compressed file is uploaded, but the caller's keyName still
                                // decides the remote name.
                                uploadOnlyAli(file, keyName, dealerImgInfo);
                            }

                            @Override
                            public void onError(Throwable e) {
                                uploadOnlyAli(new File(pathStrl), keyName, dealerImgInfo);
                            }
                        }).launch();

            } else {
                uploadOnlyAli(new File(pathStrl), keyName, dealerImgInfo);
            }

        } catch (Exception e) {
            AppUtil.showException(e);
        }
    }

    protected String getLubanPath() {
        // Builds the target directory under external storage and creates it if absent; a false
        // result from mkdirs, as when it already exists, is ignored and the path is returned
        // anyway.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }


    private void choicePicReturn(Intent data, UploadItemEntity dealerImgInfo, int flag) {
        if (data != null) {
            List<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only a result with exactly one photo is handled; zero or several are ignored without
            // feedback.
            if (resultPhotos != null && resultPhotos.size() == 1) {
                // Album photos carry no usable name here, so a random key is made from the MD5 of
                // a dash-free UUID.
                final String keyName = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));

                String path = resultPhotos.get(0).path;
                lubanImg(dealerImgInfo, flag, keyName, path);
            }
        }
    }

    public void uploadOnlyAli(final File file, final String viewTag, final UploadItemEntity uploadItemEntity) {

        // The dialog is shown on the calling thread before the upload thread starts; OSS failure
        // or cancel hides it, otherwise ocrIdcrad hides it later.
        showLoadingDialog("正在识别");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String name;
                // The remote name is viewTag plus the file's extension, e.g. tag "ab12" and path
                // "/x/y.jpeg" give "ab12.jpeg"; with no dot, a timestamp and ".jpeg" are appended
                // instead.
                if (file.getAbsolutePath().lastIndexOf(".") != -1) {
                    name = viewTag + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
                } else {
                    name = viewTag + System.currentTimeMillis() + ".jpeg";
                }
                OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(),
                        name, file, new OSSHelper.Callback() {
                            @Override
                            public void onSuccess(String s) {
                                LogUtil.d(s);
                                // The string returned by the upload is sent to OCR as the image
                                // URL, with an empty type and side "0".
                                ocrIdcrad(s, "", "0", uploadItemEntity);
                            }


                            @Override
                            public void onFailure() {
                                LogUtil.d("onFailure");
                                // The dialog is only touched while the activity is not finishing.
                                if (!isFinishing()) {
                                    hideLoadingDialog();
                                }
                            }

                            @Override
                            public void onCancel() {
                                LogUtil.d("onFailure");
                                if (!isFinishing()) {
                                    hideLoadingDialog();
                                }
                            }

                            @Override
                            public void onProgress(long currentSize, long totalSize) {

                            }
                        });
            }
        }).start();
    }


    public void ocrIdcrad(String imageurl, String type, String side, UploadItemEntity uploadItemEntity) {

        HttpUtil.getInstance()
                .createService(IMaterialApiService.class)
                .ocrIdcrad(imageurl, type, side)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    // Responses that arrive after the activity finishes are dropped. With error_no
                    // "200" and front-side data, both fields are filled and each cursor moves to
                    // the end; "200" without front data only hides the dialog; any other code
                    // shows the server message.
                    if (!isFinishing()) {
                        if (bean.getError_no().equals("200")) {
                            hideLoadingDialog();
                            if (bean.getResult() != null&&bean.getResult().getFront()!=null) {
                                idCardEdit.setText(StringUtil.getString(bean.getResult().getFront().getIdcard()));
                                nameEdit.setText(StringUtil.getString(bean.getResult().getFront().getName()));

                                nameEdit.setSelection(StringUtil.getString(bean.getResult().getFront().getName()).length());

                                idCardEdit.setSelection(StringUtil.getString(bean.getResult().getFront().getIdcard()).length());
                            }
                        } else {
                            hideLoadingDialog();
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, (Throwable e) -> {
                    // Network or parsing errors are shown through AppUtil.showException, and the
                    // dialog is closed.
                    if (!isFinishing()) {
                        AppUtil.showException(e);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Fills the form from fetched details. For rz_type "1" or "2", an editable form highlights the
     * matching button, while a read-only form turns dealerTv into a left-aligned label with a
     * white stroke and hides agentTv. With any other rz_type and type 1 or 2, dealerTv shows "-
     * -".
     */
    public void successDetail(String name,String idCard,String reason,String rz_type){
        this.rz_type = rz_type;
        if (this.rz_type.equals("1")){
            if (enable){
                dealerTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                dealerTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                agentTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_cccccc));
                agentTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
            }else {
                dealerTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.white));
                dealerTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                dealerTv.setGravity(Gravity.LEFT);
                agentTv.setVisibility(View.GONE);
            }
        }else if (this.rz_type.equals("2")){
            if (enable){
                agentTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                agentTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                dealerTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_cccccc));
                dealerTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
            }else {
                // In read-only mode dealerTv serves as the single label, so agentTv's text is
                // copied into it before agentTv is hidden.
                dealerTv.setText(agentTv.getText());
                dealerTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.white));
                dealerTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                dealerTv.setGravity(Gravity.LEFT);
                agentTv.setVisibility(View.GONE);
            }
        }else {
            if (type==2||type==1){
                dealerTv.setText("- -");
                dealerTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.white));
                dealerTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                dealerTv.setGravity(Gravity.LEFT);
                agentTv.setVisibility(View.GONE);
            }
        }
        // Read-only forms show the values as returned by StringUtil.getReplaceString instead of
        // the raw text.
        nameEdit.setText(enable?name:StringUtil.getReplaceString(name));
        idCardEdit.setText(enable?idCard:StringUtil.getReplaceString(idCard));
        // The reason appears only for types 3 and 4 and only when non-empty; reason must not be
        // null here.
        if (type==3||type==4){
            if (!reason.isEmpty()){
                reasonMytext.setVisibility(View.VISIBLE);
                reasonMytext.setText(reason);
            }
        }
    }

    public void successSubmit(){
        // After a successful submit, user info is refreshed before the screen closes.
        doGetUserInfo();
    }

    public void doGetUserInfo() {

        HttpUtil.getInstance()
                .createService(LoginApiService.class)
                .doGetUserInfo()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The loading dialog opens when the request is subscribed.
                    showLoadingDialog();
                })
                .subscribe(bean -> {
                    // Both outcomes show the same success toast and finish; user info is saved
                    // only when error_no is "200", so a failed refresh still closes the screen as
                    // if done.
                    if (!isFinishing()) {
                        MyToastUtil.showToast("提交成功");
                        hideLoadingDialog();
                        if (bean.getError_no().equals("200")) {
                            ProUtils.saveUserInfo(bean.getResult());
                        }
                        finish();
                    }
                }, (Throwable e) -> {
                    if (!isFinishing()) {

                        hideLoadingDialog();
                        MyToastUtil.showToast("提交成功");
                        finish();
                    }
                });
    }
}
