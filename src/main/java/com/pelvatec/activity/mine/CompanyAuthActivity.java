/*
 * Runs a company verification form: the user picks a contact type, enters a mobile number and
 * supplies three images (the yyzzIv, sfzzmIv and sfzfmIv slots) from the camera or the gallery.
 * Each image is compressed with Luban and uploaded to OSS on a worker thread. It is then shown in
 * its slot and sent to an OCR endpoint, and the fields read back are written into the shared
 * companyAuthBean. The "type" intent extra selects the mode: "0" is a new entry prefilled with the
 * user's mobile, "1"/"2" is a locked view of the stored record, and "3"/"4" reloads the record for
 * editing. The presenter hands results back through getConfigSuccess, successInfo and
 * successUserInfo. Per-image counters let an unreadable OCR result block submission only for the
 * first three uploads of that image.
 */
package com.pelvatec.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.OcrBusinessCardBean;
import com.pelvatec.javabean.receive.renzhen.CompanyAuthBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IMaterialApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.presenter.renzhen.CompanyAuthActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ChoiceImgUtil;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.CheckidentityData;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class CompanyAuthActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.contact_typeTv)
    TextView contactTypeTv;
    @BindView(R.id.contact_typeIv)
    ImageView contact_typeIv;
    @BindView(R.id.mobileEdit)
    ClearEditText mobileEdit;
    @BindView(R.id.yyzzIv)
    ImageView yyzzIv;
    @BindView(R.id.sfzzmIv)
    ImageView sfzzmIv;
    @BindView(R.id.sfzfmIv)
    ImageView sfzfmIv;
    @BindView(R.id.submitTv)
    TextView submitTv;
    /**
     * Shown only in mode "3", when the loaded record carries a non-empty denial reason.
     */
    @BindView(R.id.reason_mytext)
    TextView reasonMytext;

    /**
     * Holds mPresenter cast to its concrete type; it is assigned in initData, so it is null before
     * that runs.
     */
    CompanyAuthActivityPresenter presenter;


    @BindView(R.id.car_typeLayout)
    RelativeLayout carTypeLayout;
    /**
     * The single record that the picker, upload callbacks and OCR callbacks all write into and
     * that submit sends; successInfo replaces it wholesale.
     */
    CompanyAuthBean companyAuthBean;


    //选择、拍照请求码
    private static final int CHOICE_DEALER_CARMERA = 1;

    /**
     * Each slot has a camera code and a gallery code; onActivityResult accepts camera codes only
     * with result code 1004 and gallery codes only with RESULT_OK.
     */
    private static final int CHOICE_DEALER_PIC = 2;


    private static final int IDCARD_CARMERA = 3;

    private static final int IDCARD_PIC = 4;


    /**
     * The BANKCARD pair maps to ocrType 3, which no click handler here launches and which
     * uploadOnlyAli's branches (1, 2 and 4) do not handle.
     */
    private static final int BANKCARD_CARMERA = 5;

    private static final int BANKCARD_PIC = 6;

    private static final int IDCARD_BACK_CARMERA = 7;

    private static final int IDCARD_BACK_PIC = 8;

    /**
     * Each OCR call overwrites the matching field, so only the latest subscription is kept.
     */
    Disposable ocrIdcradDisposable;

    Disposable ocrBusinessLicenseDisposable;

    /**
     * Parallel lists: the label at index i belongs to the id at the same index in
     * contactTypeIdList.
     */
    List<String> contactTypeList = new ArrayList<>();
    List<String> contactTypeIdList = new ArrayList<>();
    /**
     * An empty value means no contact type is chosen yet, and submit refuses in that state.
     */
    String contactTypeId = "";

    private OptionsPickerView contact_type_pickview;

    /**
     * The counters count upload attempts per image (yyzz in ocrBusinessLicense, the other two in
     * the upload success callback); they stay 0 for images that were only loaded from a stored
     * record.
     */
    int yyzz_count = 0;
    int sfzzm_count = 0;
    int sfzfm_count = 0;
    /**
     * Receives the back-side OCR field; it stays empty until an ID-back image has been read.
     */
    String authority = "";


    @Override
    protected BasePresenter createPresenter() {
        return new CompanyAuthActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_auth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back,"企业认证");
        // Fills the picker lists from the cached "user" preferences, so the picker works at once
        // when a dictionary was stored on an earlier run.
        ProUtils.getSpData(SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user"), "contact_type", contactTypeList, contactTypeIdList);
        companyAuthBean = new CompanyAuthBean();
        presenter = (CompanyAuthActivityPresenter) mPresenter;
        // Asks the presenter for the contact_type dictionary; until getConfigSuccess reloads the
        // lists, the cached values above are used.
        presenter.businessType("contact_type");


        // A mode outside "0" to "4" matches no case, and the form stays editable and empty.
        switch (getflag()) {
            case "0":

                mobileEdit.setText(UserManager.getInstance().getUser().getMobile());
                break;
            case "1":
            case "2":

                // Modes "1" and "2" lock every input and hide submit, so the page only displays
                // what company_auth_info loads.
                yyzzIv.setEnabled(false);
                sfzzmIv.setEnabled(false);
                sfzfmIv.setEnabled(false);
                carTypeLayout.setEnabled(false);
                mobileEdit.setEnabled(false);
                submitTv.setVisibility(View.GONE);
                contact_typeIv.setVisibility(View.GONE);
                submitTv.setEnabled(false);

                presenter.company_auth_info();
                break;
            case "3":
            case "4":

                // Modes "3" and "4" load the stored record but leave every input editable for
                // resubmission.
                presenter.company_auth_info();
                break;
        }
        //展示审核提示弹窗
        if (getflag().equals("1")) {
            // Only in mode "1" the review notice appears on top of the locked view; its button
            // just dismisses it.
            CommonNoticeDialog mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "我们会在工作日24小时内进行审核 。", "确定", true);
            mCommonNoticeDialog.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonNoticeDialog.dismiss();
                }
            });
            mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
        }
    }


    @OnClick({R.id.car_typeLayout,R.id.submitTv, R.id.yyzzIv, R.id.sfzzmIv, R.id.sfzfmIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.car_typeLayout:

                //联系人类型选择
                if (contactTypeList.size() > 0) {

                    // The picker is built on the first tap and reused afterwards; it is not
                    // rebuilt when getConfigSuccess refills the lists.
                    if (contact_type_pickview == null) {
                        contact_type_pickview = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, options2, options3, v) -> {
                            // options1 indexes both parallel lists, so the shown label and the
                            // stored id always come from the same entry.
                            contactTypeTv.setText(contactTypeList.get(options1));
                            // The text colour changes to black to mark that a real choice replaced
                            // the placeholder.
                            contactTypeTv.setTextColor(Color.parseColor("#000000"));
                            contactTypeId = contactTypeIdList.get(options1);
                            companyAuthBean.setContact_type(contactTypeId);
                        });
                        contact_type_pickview.setPicker(contactTypeList);
                        contact_type_pickview.show();
                    } else {
                        contact_type_pickview.show();
                    }


                }
                break;


            case R.id.yyzzIv:

                // Only opens the chooser; the chosen image comes back through onActivityResult
                // under one of these two codes.
                ChoiceImgUtil.showSelectImgDialog(this, CHOICE_DEALER_CARMERA, CHOICE_DEALER_PIC);
                break;
            case R.id.sfzzmIv:

                ChoiceImgUtil.showSelectImgDialog(this, IDCARD_CARMERA, IDCARD_PIC);
                break;
            case R.id.sfzfmIv:
                //身份证反面
                ChoiceImgUtil.showSelectImgDialog(this, IDCARD_BACK_CARMERA, IDCARD_BACK_PIC);

                break;
            case R.id.submitTv:
                //提交
                MtaUtil.mtaEvent(this,"qyrz_tj");
                // The checks run in order, and the first failure shows a toast and stops the
                // submit without sending anything.
                if (contactTypeId.isEmpty()) {
                    MyToastUtil.showToast("请选择联系人类型");
                    return;
                }
                String mobile = mobileEdit.getText().toString().trim();

                if (mobile.isEmpty()) {
                    MyToastUtil.showToast("请输入手机号");
                    return;
                }
                // The three URLs are set only after an OSS upload succeeds (or by a loaded
                // record), so a failed upload is caught here.
                if (StringUtil.getString(companyAuthBean.getBusiness_license_url()).isEmpty()) {
                    MyToastUtil.showToast("请上传营业执照");
                    return;
                }
                if (StringUtil.getString(companyAuthBean.getIdcard_positive_url()).isEmpty()) {
                    MyToastUtil.showToast("请上传身份证正面");
                    return;
                }
                if (StringUtil.getString(companyAuthBean.getIdcard_back_url()).isEmpty()) {
                    MyToastUtil.showToast("请上传身份证反面");
                    return;
                }

                // OCR gate: it blocks only when no company name was read and the image was
                // uploaded 1 to 3 times. For example, a count of 2 with an empty name blocks, a
                // count of 4 lets it through, and a count of 0 (image only loaded in mode "3")
                // passes.
                if (StringUtil.getString(companyAuthBean.getCompany_name()).isEmpty() && yyzz_count < 4 && yyzz_count > 0) {
                    MyToastUtil.showToast("营业执照照片不清晰，请重新上传！");
                    return;
                }

                if (StringUtil.getString(companyAuthBean.getIdcard()).isEmpty() && sfzzm_count < 4 && sfzzm_count > 0) {
                    MyToastUtil.showToast("身份证正面照片不清晰，请重新上传！");
                    return;
                }
                // Uses the authority field instead of a bean field because the back-side OCR
                // result is stored only there; a loaded record leaves it empty, but its count of 0
                // skips the check.
                if (authority.isEmpty() && sfzfm_count < 4 && sfzfm_count > 0) {
                    MyToastUtil.showToast("身份证反面照片不清晰，请重新上传！");
                    return;
                }


                companyAuthBean.setMobile(mobile);
                // A new entry (mode "0") is sent as submit type "1" and every other mode as "2".
                companyAuthBean.setSubmit_type(getflag().equals("0") ? "1" : "2");

                presenter.submit(companyAuthBean);
                break;


        }

    }

    /**
     * Reads the extra on each call instead of caching it, so every mode check above sees the
     * current intent's "type".
     */
    public String getflag() {
        return getIntent().getStringExtra("type");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            switch (requestCode) {


                case CHOICE_DEALER_PIC:
                    //营业执照选择
                    choicePicReturn(data, 1);


                    break;

                case IDCARD_PIC:

                    //身份证正面选择
                    choicePicReturn(data, 2);
                    break;

                // ocrType 3 is passed on to compression and upload like the other slots.
                case BANKCARD_PIC:

                    choicePicReturn(data, 3);
                    break;
                case IDCARD_BACK_PIC:
                    //身份证反面选择
                    choicePicReturn(data, 4);
                    break;


            }

        }


        // Camera results arrive with the custom code 1004 rather than RESULT_OK, so this block is
        // checked separately from the gallery block.
        if (resultCode == 1004) {
            //拍照返回
            switch (requestCode) {

                case CHOICE_DEALER_CARMERA:

                    carmeraReturn(data, 1);
                    break;

                case IDCARD_CARMERA:

                    carmeraReturn(data, 2);
                    break;


                case BANKCARD_CARMERA:

                    carmeraReturn(data, 3);

                    break;
                case IDCARD_BACK_CARMERA:
                    carmeraReturn(data, 4);
                    break;


            }
        }

    }


    /**
     * Only the first returned item is used, and its own name becomes the base of the OSS object
     * key.
     */
    private void carmeraReturn(Intent data, int ocrType) {

        if (data != null) {
            ArrayList<ImageItem> pathList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (pathList != null && pathList.size() > 0) {
                String path = pathList.get(0).path;

                lubanImg(ocrType, pathList.get(0).name, path);

            }
        }
    }

    /**
     * Compresses one image and passes the result to uploadOnlyAli; the loading dialog is started
     * there, not here.
     */
    private void lubanImg(int ocrType,String name,String path) {
        try {
            Luban.with(this)
                    .load(new File(path))                     //传入要压缩的图片
                    .ignoreBy(100)                                  //忽略不压缩图片的大小
                    .setTargetDir(ImgUtil.getLubanPath())                        //设置压缩后文件存储位置
                    .setFocusAlpha(false)               //不保留透明通道
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs are filtered out, so Luban keeps them as they
                            // are instead of compressing them.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            try {
                                // A random UUID without dashes is hashed to give a collision-free
                                // ".jpeg" file name in the Luban folder; if hashing throws, an
                                // empty name is returned.
                                return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }
                    })       //设置压缩后文件名称
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {

                            uploadOnlyAli(file, name,ocrType);

                        }

                        @Override
                        public void onError(Throwable e) {

                            // On a compression failure the original uncompressed file is uploaded
                            // instead, so the slot can still be filled.
                            File file = new File(path);
                            uploadOnlyAli(file, name,ocrType);
                        }
                    })
                    .launch();
        } catch (Exception e) {

        }
    }

    /**
     * 选择资源处理
     */
    private void choicePicReturn(Intent data, int ocrType) {
        // The selection is accepted only when exactly one photo comes back; zero or several photos
        // are ignored.
        if (data != null) {
            // 图片选择结果回调
            List<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            //异步处理图片， 先压缩，再上传
            if (photos != null && photos.size() == 1) {
                String path = photos.get(0).path;

                // Unlike the camera path, the key base here is a fresh random hash, because
                // gallery photos carry no item name.
                lubanImg(ocrType, StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")), path);
            }
        }
    }


    /**
     * 上传阿里成功后回掉处理
     */


    public void uploadOnlyAli(final File file, String viewTag,int ocrType) {
        // The dialog shown here is hidden later by an OCR callback, or by onFailure or onCancel if
        // the upload does not succeed.
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The suffix starts at the last dot of the absolute path: "/a/b/x.jpeg" with name
                // "k" gives the key "k.jpeg". A path with no dot gets a millisecond timestamp plus
                // ".jpeg" as its suffix.
                int lastPointIndex = file.getAbsolutePath().lastIndexOf(".");
                String suffix = "";
                if (lastPointIndex != -1) {
                    suffix = file.getAbsolutePath().substring(lastPointIndex);
                } else {
                    suffix = System.currentTimeMillis() + ".jpeg";
                }
                String keyIndex = viewTag + suffix;
                OSSHelper.getInstance(CompanyAuthActivity.this).uploadFile(
                        UrlManager.getInstance().getImageUrl(), keyIndex, file,
                        new OSSHelper.Callback() {
                            @Override
                            public void onProgress(final long currentSize,
                                                   final long totalSize) {

                            }

                            @Override
                            public void onSuccess(final String url) {

                                // Image views are updated through runOnUiThread because this code
                                // starts on the worker thread.
                                if (ocrType == 2) {
                                    //身份正面
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            GlideUtil.displayImage(CompanyAuthActivity.this, url, sfzzmIv);


                                        }
                                    });
                                    // The count goes up before the OCR request, so a failed OCR
                                    // still counts as an attempt for the submit gate.
                                    sfzzm_count += 1;
                                    ocrIdcrad(url, "", "0");
                                    companyAuthBean.setIdcard_positive_url(url);
                                } else if (ocrType == 4) {
                                    //身份反面

                                    companyAuthBean.setIdcard_back_url(url);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            GlideUtil.displayImage(CompanyAuthActivity.this, url, sfzfmIv);

                                        }
                                    });
                                    sfzfm_count += 1;
                                    // Back-side OCR sends the URL as back_img with type "2"; the
                                    // front branch sends front_img with type "0".
                                    ocrIdcrad("", url, "2");

                                } else if (ocrType == 1) {
                                    //营业执照

                                    companyAuthBean.setBusiness_license_url(url);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            GlideUtil.displayImage(CompanyAuthActivity.this, url, yyzzIv);


                                        }
                                    });

                                    // This branch does not touch a counter, because
                                    // ocrBusinessLicense increments yyzz_count itself.
                                    ocrBusinessLicense(url);
                                }

                            }

                            @Override
                            public void onFailure() {
                                // Failure and cancel only close the dialog; no URL is stored, so
                                // submit later asks for that image again.
                                LogUtil.d("onFailure");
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
                        });

            }
        }).start();
    }


    /**
     * Sends one side of the ID card to OCR: imgType "0" reads front_img and imgType "2" reads
     * back_img. The parsed fields go into companyAuthBean or authority, and both paths close the
     * loading dialog.
     */
    public void ocrIdcrad(String front_img, String back_img, String imgType) {
        ocrIdcradDisposable = HttpUtil.getInstance().createService(IMaterialApiService.class).ocrIdcrad(front_img, back_img, imgType)
                .compose(new CustomTransformer<BaseBean<CheckidentityData>>()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseBean<CheckidentityData>>() {
                    @Override
                    public void accept(BaseBean<CheckidentityData> bean) throws Exception {
                        if (!isFinishing()) {
                            hideLoadingDialog();
                            // This response's error_no is compared as a string, while the licence
                            // response uses an int.
                            if (bean.getError_no().equals("200")) {
                                if (imgType.equals("0") && bean.getResult() != null && bean.getResult().getFront() != null) {


                                    CheckidentityData.FrontBean frontBean = bean.getResult().getFront();
                                    String name = StringUtil.getVerifyString(frontBean.getName());
                                    String sex = StringUtil.getVerifyString(frontBean.getSex());
                                    String birth = StringUtil.getVerifyString(frontBean.getBirth());
                                    String idcard = StringUtil.getVerifyString(frontBean.getIdcard());


                                    companyAuthBean.setName(name);
                                    companyAuthBean.setSex(sex);
                                    companyAuthBean.setBirthday(birth);
                                    companyAuthBean.setIdcard(idcard);

                                    // The fields are stored before this check, so the return only
                                    // skips later handling; the submit gate then blocks while the
                                    // count is below 4.
                                    if (idcard.isEmpty() && sfzzm_count < 4) {
                                        MyToastUtil.showToast("身份证正面照片不清晰，请重新上传！");
                                        return;
                                    }


                                }

                                if (imgType.equals("2") && bean.getResult() != null && bean.getResult().getBack() != null) {
                                    String auth = StringUtil.getVerifyString(bean.getResult().getBack().getAuthority());
                                    authority = auth;
                                    if (auth.isEmpty() && sfzfm_count < 4) {
                                        MyToastUtil.showToast("身份证反面照片不清晰，请重新上传！");
                                        return;
                                    }
                                }


                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }


                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {

                            // On a network or parse error nothing is stored, so with 1 to 3
                            // attempts the submit gate treats the image as unreadable.
                            AppUtil.showException(throwable);
                            hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Counts the attempt before the request, then fills the company fields from the OCR result and
     * closes the loading dialog in both success and error paths.
     */
    public void ocrBusinessLicense(String img) {

        yyzz_count += 1;
        ocrBusinessLicenseDisposable = HttpUtil.getInstance().createService(IMaterialApiService.class).ocrBusinessLicense(img)
                .compose(new CustomTransformer<OcrBusinessCardBean>()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<OcrBusinessCardBean>() {
                    @Override
                    public void accept(OcrBusinessCardBean bean) throws Exception {
                        if (!isFinishing()) {
                            hideLoadingDialog();
                            // Any code other than 200 shows the server message and leaves the
                            // company fields unchanged.
                            if (bean.getError_no() == 200) {
                                if (bean.getResult() != null) {
                                    String company_name = StringUtil.getVerifyString(bean.getResult().getCompany_name());
                                    String legal_person = StringUtil.getVerifyString(bean.getResult().getLegal_person());
                                    String social_credit_code = StringUtil.getVerifyString(bean.getResult().getSocial_credit_code());

                                    String address = StringUtil.getVerifyString(bean.getResult().getAddress());

                                    companyAuthBean.setCompany_name(company_name);
                                    companyAuthBean.setLegal_person_name(legal_person);
                                    companyAuthBean.setBusiness_license_id(social_credit_code);
                                    companyAuthBean.setBusiness_address(address);

                                    // Four fields are stored even when empty; an empty company
                                    // name with fewer than 4 attempts asks for a new photo.
                                    if (company_name.isEmpty() && yyzz_count < 4) {
                                        MyToastUtil.showToast("营业执照照片不清晰，请重新上传！");
                                        return;
                                    }


                                }


                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isFinishing()) {

                            AppUtil.showException(throwable);
                            hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Keeps each dictionary in the "user" preferences under its field name, then reads the contact
     * types again from there; a stored record's contact type is shown once its label is known.
     */
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> list) {
        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        for (int i = 0; i < list.size(); i++) {
            // Each dictionary entry is stored as JSON under its own field name, so getSpData can
            // later find the "contact_type" entry by that key.
            sp.putString(list.get(i).getField(), new Gson().toJson(list.get(i)));
        }
        contactTypeList.clear();
        contactTypeIdList.clear();
        ProUtils.getSpData(sp, "contact_type", contactTypeList, contactTypeIdList);
        // Restores the label for the contact type already in companyAuthBean (for example from a
        // loaded record); the returned value becomes contactTypeId.
        contactTypeId = ProUtils.initOptionSelect(contactTypeTv, companyAuthBean.getContact_type(), contactTypeList, contactTypeIdList);
    }

    /**
     * 成功数据返回处理
     */
    public void successInfo(CompanyAuthBean companyAuthBean) {

        // The denial reason is shown only in mode "3" and only when the record contains a
        // non-empty one.
        if (getflag().equals("3") && companyAuthBean.getDenial_info() != null && !TextUtils.isEmpty(companyAuthBean.getDenial_info().getDenial_reason())) {
            reasonMytext.setVisibility(View.VISIBLE);
            reasonMytext.setText(companyAuthBean.getDenial_info().getDenial_reason());
        }
        //公司信息返回
        this.companyAuthBean = companyAuthBean;

        // An empty stored type leaves both the label and contactTypeId unchanged.
        String contact_type = StringUtil.getString(companyAuthBean.getContact_type());
        if (!contact_type.isEmpty()) {
            contactTypeId = ProUtils.initOptionSelect(contactTypeTv, contact_type, contactTypeList, contactTypeIdList);

        }
        mobileEdit.setText(StringUtil.getString(companyAuthBean.getMobile()));
        // The stored URLs are shown, and since they are also in the new bean, submit's upload
        // checks pass without new photos.
        GlideUtil.displayImage(mActivity, StringUtil.getString(companyAuthBean.getBusiness_license_url()), yyzzIv);
        GlideUtil.displayImage(mActivity, StringUtil.getString(companyAuthBean.getIdcard_positive_url()), sfzzmIv);
        GlideUtil.displayImage(mActivity, StringUtil.getString(companyAuthBean.getIdcard_back_url()), sfzfmIv);

    }

    /**
     * Called after a successful submit; the dialog's button both dismisses it and closes the
     * activity.
     */
    public void successUserInfo() {


        CommonNoticeDialog mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "提交成功，我们会在工作日24小时内进行审核 。", "确定", true);
        mCommonNoticeDialog.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonNoticeDialog.dismiss();

                finish();
            }
        });
        mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
    }
}
