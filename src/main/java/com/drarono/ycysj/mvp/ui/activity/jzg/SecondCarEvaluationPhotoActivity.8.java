package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.VisionUtils;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPhotoPresenter;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * 类的描述:二手车评估照片
 */
public class SecondCarEvaluationPhotoActivity extends BaseSupportActivity<SecondCarEvaluationPhotoPresenter> implements SecondCarEvaluationPhotoContract.View {

    /**
     * The delete icons, progress rings and fail icons are numbered by photo slot, 1 to 18. The
     * same number appears in the onViewClicked and updateItemWhenFailed cases.
     */
    @BindView(R.id.ic_jzg_delete1)
    ImageView icJzgDelete1;
    @BindView(R.id.ic_jzg_delete2)
    ImageView icJzgDelete2;
    @BindView(R.id.ic_jzg_delete3)
    ImageView icJzgDelete3;
    @BindView(R.id.ic_jzg_delete4)
    ImageView icJzgDelete4;
    @BindView(R.id.ic_jzg_delete5)
    ImageView icJzgDelete5;
    @BindView(R.id.ic_jzg_delete6)
    ImageView icJzgDelete6;
    @BindView(R.id.ic_jzg_delete7)
    ImageView icJzgDelete7;
    @BindView(R.id.ic_jzg_delete8)
    ImageView icJzgDelete8;
    @BindView(R.id.ic_jzg_delete9)
    ImageView icJzgDelete9;
    @BindView(R.id.ic_jzg_delete10)
    ImageView icJzgDelete10;
    @BindView(R.id.ic_jzg_delete11)
    ImageView icJzgDelete11;
    @BindView(R.id.ic_jzg_delete12)
    ImageView icJzgDelete12;
    @BindView(R.id.ic_jzg_delete13)
    ImageView icJzgDelete13;
    @BindView(R.id.ic_jzg_delete14)
    ImageView icJzgDelete14;
    @BindView(R.id.ic_jzg_delete15)
    ImageView icJzgDelete15;
    @BindView(R.id.ic_jzg_delete16)
    ImageView icJzgDelete16;
    @BindView(R.id.ic_jzg_delete17)
    ImageView icJzgDelete17;
    @BindView(R.id.ic_jzg_delete18)
    ImageView icJzgDelete18;
    @BindView(R.id.numberRingProgressBar1)
    NumberRingProgressBar numberRingProgressBar1;
    @BindView(R.id.numberRingProgressBar2)
    NumberRingProgressBar numberRingProgressBar2;
    @BindView(R.id.numberRingProgressBar3)
    NumberRingProgressBar numberRingProgressBar3;
    @BindView(R.id.numberRingProgressBar4)
    NumberRingProgressBar numberRingProgressBar4;
    @BindView(R.id.numberRingProgressBar5)
    NumberRingProgressBar numberRingProgressBar5;
    @BindView(R.id.numberRingProgressBar6)
    NumberRingProgressBar numberRingProgressBar6;
    @BindView(R.id.numberRingProgressBar7)
    NumberRingProgressBar numberRingProgressBar7;
    @BindView(R.id.numberRingProgressBar8)
    NumberRingProgressBar numberRingProgressBar8;
    @BindView(R.id.numberRingProgressBar9)
    NumberRingProgressBar numberRingProgressBar9;
    @BindView(R.id.numberRingProgressBar10)
    NumberRingProgressBar numberRingProgressBar10;
    @BindView(R.id.numberRingProgressBar11)
    NumberRingProgressBar numberRingProgressBar11;
    @BindView(R.id.numberRingProgressBar12)
    NumberRingProgressBar numberRingProgressBar12;
    @BindView(R.id.numberRingProgressBar13)
    NumberRingProgressBar numberRingProgressBar13;
    @BindView(R.id.numberRingProgressBar14)
    NumberRingProgressBar numberRingProgressBar14;
    @BindView(R.id.numberRingProgressBar15)
    NumberRingProgressBar numberRingProgressBar15;
    @BindView(R.id.numberRingProgressBar16)
    NumberRingProgressBar numberRingProgressBar16;
    @BindView(R.id.numberRingProgressBar17)
    NumberRingProgressBar numberRingProgressBar17;
    @BindView(R.id.numberRingProgressBar18)
    NumberRingProgressBar numberRingProgressBar18;
    @BindView(R.id.ivFail4)
    ImageView ivFail4;
    @BindView(R.id.ivFail15)
    ImageView ivFail15;
    @BindView(R.id.ivFail16)
    ImageView ivFail16;
    @BindView(R.id.ivFail17)
    ImageView ivFail17;
    @BindView(R.id.ivFail18)
    ImageView ivFail18;
    @BindView(R.id.ivFail13)
    ImageView ivFail13;
    @BindView(R.id.ivFail9)
    ImageView ivFail9;
    @BindView(R.id.ivFail6)
    ImageView ivFail6;
    @BindView(R.id.ivFail3)
    ImageView ivFail3;
    @BindView(R.id.ivFail2)
    ImageView ivFail2;
    @BindView(R.id.ivFail1)
    ImageView ivFail1;
    @BindView(R.id.ivFail5)
    ImageView ivFail5;
    @BindView(R.id.ivFail7)
    ImageView ivFail7;
    @BindView(R.id.ivFail8)
    ImageView ivFail8;
    @BindView(R.id.ivFail10)
    ImageView ivFail10;
    @BindView(R.id.ivFail12)
    ImageView ivFail12;
    /**
     * Holds the state of all 18 photo slots. It must be set before any delete icon can be clicked,
     * because onViewClicked uses it without a null check.
     */
    private NewGuarantorBean guarantorBean;

    @OnClick({R.id.ic_jzg_delete1, R.id.ic_jzg_delete2, R.id.ic_jzg_delete3, R.id.ic_jzg_delete4, R.id.ic_jzg_delete5, R.id.ic_jzg_delete6, R.id.ic_jzg_delete7, R.id.ic_jzg_delete8, R.id.ic_jzg_delete9,
            R.id.ic_jzg_delete10, R.id.ic_jzg_delete11, R.id.ic_jzg_delete12, R.id.ic_jzg_delete13, R.id.ic_jzg_delete14, R.id.ic_jzg_delete15, R.id.ic_jzg_delete16, R.id.ic_jzg_delete17, R.id.ic_jzg_delete18})
    public void onViewClicked(View view) {
        // Every delete case resets one slot in the same four steps: clear the photo, set its
        // status to -2, and empty its name and URL. Then the screen is redrawn from the bean. Each
        // slot gets the same -2, so a new slot should copy this pattern.
        switch (view.getId()) {
            case R.id.ic_jzg_delete1:
                guarantorBean.setPhotoOne("");
                guarantorBean.status_one = -2;
                guarantorBean.photoOneName = "";
                guarantorBean.photoOneUrl = "";
                // The redraw happens only after all four fields are reset, so the slot is never
                // drawn half-cleared.
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete2:
                guarantorBean.setPhotoTwo("");
                guarantorBean.status_two = -2;
                guarantorBean.photoTwoName = "";
                guarantorBean.photoTwoUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete3:
                guarantorBean.setPhotoThree("");
                guarantorBean.status_three = -2;
                guarantorBean.photoThreeName = "";
                guarantorBean.photoThreeUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete4:
                guarantorBean.setPhotoFour("");
                guarantorBean.status_four = -2;
                guarantorBean.photoFourName = "";
                guarantorBean.photoFourUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete5:
                guarantorBean.setPhotoFive("");
                guarantorBean.status_five = -2;
                guarantorBean.photoFiveName = "";
                guarantorBean.photoFiveUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete6:
                guarantorBean.setPhotoSix("");
                guarantorBean.status_six = -2;
                guarantorBean.photoSixName = "";
                guarantorBean.photoSixUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete7:
                guarantorBean.setPhotoSeven("");
                guarantorBean.status_seven = -2;
                guarantorBean.photoSevenName = "";
                guarantorBean.photoSevenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete8:
                guarantorBean.setPhotoEight("");
                guarantorBean.status_eight = -2;
                guarantorBean.photoEightName = "";
                guarantorBean.photoEightUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete9:
                guarantorBean.setPhotoNine("");
                guarantorBean.status_nine = -2;
                guarantorBean.photoNineName = "";
                guarantorBean.photoNineUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete10:
                guarantorBean.setPhotoTen("");
                guarantorBean.status_ten = -2;
                guarantorBean.photoTenName = "";
                guarantorBean.photoTenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete11:
                guarantorBean.setPhotoEleven("");
                guarantorBean.status_eleven = -2;
                guarantorBean.photoElevenName = "";
                guarantorBean.photoElevenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete12:
                guarantorBean.setPhotoTweleve("");
                guarantorBean.status_twelve = -2;
                guarantorBean.photoTweleveName = "";
                guarantorBean.photoTweleveUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete13:
                guarantorBean.setPhotoThirteen("");
                guarantorBean.status_thirteen = -2;
                guarantorBean.photoThirteenName = "";
                guarantorBean.photoThirteenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete14:
                guarantorBean.setPhotoFourteen("");
                guarantorBean.status_fourteen = -2;
                guarantorBean.photoFourteenName = "";
                guarantorBean.photoFourteenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete15:
                guarantorBean.setPhotoFiveteen("");
                guarantorBean.status_fiveteen = -2;
                guarantorBean.photoFiveteenName = "";
                guarantorBean.photoFiveteenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete16:
                guarantorBean.setPhotoSixTeen("");
                guarantorBean.status_sixteen = -2;
                guarantorBean.photoSixTeenName = "";
                guarantorBean.photoSixTeenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete17:
                guarantorBean.setPhotoSevenTeen("");
                guarantorBean.status_seventeen = -2;
                guarantorBean.photoSevenTeenName = "";
                guarantorBean.photoSevenTeenUrl = "";
                refushView(guarantorBean);
                break;
            case R.id.ic_jzg_delete18:
                guarantorBean.setPhotoEightteen("");
                guarantorBean.status_eightteen = -2;
                guarantorBean.photoEightteenName = "";
                guarantorBean.photoEightteenUrl = "";
                refushView(guarantorBean);
                break;
        }
    }

    /**
     * Shows the delete icon for the given slot and swaps its progress ring for the fail icon.
     * whichItem is taken as a slot number from 1 to 18; any other value matches no case and
     * changes nothing.
     */
    public void updateItemWhenFailed(String result, int whichItem) {
        switch (whichItem) {
            case 1:
                // The delete icon is used without a null check. Only the progress ring is checked
                // before the ring and fail icon are touched.
                icJzgDelete1.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar1) {
                    numberRingProgressBar1.setVisibility(View.GONE);
                    ivFail1.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                icJzgDelete2.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar2) {
                    numberRingProgressBar2.setVisibility(View.GONE);
                    ivFail2.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                icJzgDelete3.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar3) {
                    numberRingProgressBar3.setVisibility(View.GONE);
                    ivFail3.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                icJzgDelete4.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar4) {
                    numberRingProgressBar4.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                icJzgDelete5.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar5) {
                    numberRingProgressBar5.setVisibility(View.GONE);
                    ivFail5.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                icJzgDelete6.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar6) {
                    numberRingProgressBar6.setVisibility(View.GONE);
                    ivFail6.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                icJzgDelete7.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar7) {
                    numberRingProgressBar7.setVisibility(View.GONE);
                    ivFail7.setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                icJzgDelete8.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar8) {
                    numberRingProgressBar8.setVisibility(View.GONE);
                    ivFail8.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                icJzgDelete9.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar9) {
                    numberRingProgressBar9.setVisibility(View.GONE);
                    ivFail9.setVisibility(View.VISIBLE);
                }
                break;
            case 10:
                icJzgDelete10.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar10) {
                    numberRingProgressBar10.setVisibility(View.GONE);
                    ivFail10.setVisibility(View.VISIBLE);
                }
                break;
            case 11:
                icJzgDelete11.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar11) {
                    numberRingProgressBar11.setVisibility(View.GONE);
                    ivFail1.setVisibility(View.VISIBLE);
                }
                break;
            case 12:
                icJzgDelete12.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar12) {
                    numberRingProgressBar12.setVisibility(View.GONE);
                    ivFail12.setVisibility(View.VISIBLE);
                }
                break;
            case 13:
                icJzgDelete13.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar13) {
                    numberRingProgressBar13.setVisibility(View.GONE);
                    ivFail13.setVisibility(View.VISIBLE);
                }
                break;
            case 14:
                icJzgDelete14.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar14) {
                    numberRingProgressBar14.setVisibility(View.GONE);
                    ivFail4.setVisibility(View.VISIBLE);
                }
                break;
            case 15:
                icJzgDelete15.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar15) {
                    numberRingProgressBar15.setVisibility(View.GONE);
                    ivFail15.setVisibility(View.VISIBLE);
                }
                break;
            case 16:
                icJzgDelete16.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar16) {
                    numberRingProgressBar16.setVisibility(View.GONE);
                    ivFail16.setVisibility(View.VISIBLE);
                }
                break;
            case 17:
                icJzgDelete17.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar17) {
                    numberRingProgressBar17.setVisibility(View.GONE);
                    ivFail17.setVisibility(View.VISIBLE);
                }
                break;
            case 18:
                icJzgDelete18.setVisibility(View.VISIBLE);
                if (null != numberRingProgressBar18) {
                    numberRingProgressBar18.setVisibility(View.GONE);
                    ivFail18.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The store request is sent only when AppManager reports no current activity. If another
        // activity is current, stopping this one sends nothing.
        if (AppManager.getAppManager().getCurrentActivity() == null) {
            // Any exception from reading the intent data, building the request or queuing it is
            // caught here, so onStop itself never throws because of this upload.
            try {
                // The upload goes out only when the intent's "data" extra exists and parses as
                // JSON. An empty, missing or malformed extra sends nothing.
                if (getMyData() != null) {
                    // The same token string is sent under both the Authorization and appToken
                    // headers. versionWeigh carries the numeric version code, and appVersion
                    // carries the version name.
                    OkHttpUtils.postString()
                            .addHeader("Authorization", UserManager.getInstance().getTokenString())
                            .addHeader("appToken", UserManager.getInstance().getTokenString())
                            .addHeader("system", "Android")
                            .addHeader("appVersion", VisionUtils.getAppVersionName(BaseApp.getInstance()))
                            .addHeader("versionWeigh", VisionUtils.getAppVersionCode(BaseApp.getInstance()))
                            .addHeader("channel", "2")
                            .url(UrlManager.getInstance().getUrl() + "/app/jzg/store")
                            .content(new Gson().toJson(setmyData()))
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .build()
                            .execute(new Callback() {
                                // Returning null means onResponse always receives null, whatever
                                // the server sends.
                                @Override
                                public Object parseNetworkResponse(Response response, int id) throws Exception {
                                    return null;
                                }

                                // Network and HTTP failures end here with no retry, so the stored
                                // data is not sent again from this path.
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(Object response, int id) {

                                }
                            });
                }
            } catch (Exception e) {

            }
        }

    }
    /**
     * 判断SD卡是否被挂载
     */
    public static boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts as available. A read-only card (MEDIA_MOUNTED_READ_ONLY), a
        // removed card or any other state returns false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Parses the intent's "data" extra into a new SubmitjzgBean on every call. Callers get a
     * separate copy each time, so changes to one result are not seen by the next call. It returns
     * null when the extra is null, empty or not valid JSON for this type.
     */
    public SubmitjzgBean getMyData() {

        // TextUtils.isEmpty is true for both null and "", so a missing extra and an empty one both
        // give null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            try {
                // The extra is read a second time here. The intent's extras are not changed in
                // between, so both reads see the same string.
                return new Gson().fromJson(getIntent().getStringExtra("data"), SubmitjzgBean.class);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
