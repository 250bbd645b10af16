/*
 * Keeps the evaluation's state in two places: the form's views together with the chosen place's id
 * and name fields, and the bound ImageUploadService, which owns every photo and video. initData
 * binds the service, then either asks the presenter for a new order id or loads a stored order.
 * For a stored order, keepPhotos pushes its media into the service; while the service is not yet
 * connected, the bean waits in pendingBean until onServiceConnected. formBean reads both places
 * into one SubmitjzgBean, which is used for storing, for the photo screen and for the checkout.
 * refreshCounts copies the service's counts into the three count labels on connect, on resume and
 * after keepPhotos.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.component.DaggerAssessmentnoticeComponent;
import com.drarono.ycysj.mvp.contract.AssessmentnoticeContract;
import com.drarono.ycysj.mvp.model.entity.AreaBean;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.NewGuarantorBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.presenter.AssessmentnoticePresenter;
import com.drarono.ycysj.mvp.ui.activity.image.MyAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.image.VideoActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The form of a used-car evaluation ("type" extra "1": a new one; "2": a stored one, "order_id"
 * extra). It takes the car's VIN, number plate, engine number and first registration date, where
 * the car is (province and city, then the address), a contact phone and a note, and leads to the
 * eighteen car photos (SecondCarEvaluationPhotoActivity), the extra photos (MyAliImageUpActivity,
 * kind "999") and the videos (VideoActivity, kind "998"), all kept by ImageUploadService. The form
 * can be stored for later (btnSave) or submitted and paid (rightLayout, PayMemberActivity type 3).
 * Non-members see both prices and can become a member (leftLayout).
 */
public class AssessmentnoticeActivity extends BaseSupportActivity<AssessmentnoticePresenter> implements AssessmentnoticeContract.View {

    /**
     * Key of the eighteen car photos in the upload service, the one the photo screen uses.
     */
    static final String PHOTO_KEY = "SecondCarEvaluationPhotoActivity";
    /**
     * Kinds of the extra photos and of the videos in the upload service.
     */
    static final String MORE_IMAGE_TYPE = "999";
    static final String MORE_VIDEO_TYPE = "998";
    /**
     * Photo classes of the eighteen car photos, in slot order.
     */
    private static final int[] PHOTO_CODES = {240, 241, 242, 243, 244, 245, 246, 247, 248, 250, 251, 252, 253, 254, 255, 256, 257, 279};

    TextView reasonMytext;
    TextView vipPriceTv;
    RoundRelativeLayout leftLayout;
    TextView priceTv;
    TextView priceDescribeTv;
    RoundRelativeLayout rightLayout;
    TextView toolbarMytitle;
    TextView toolbarRight;
    Toolbar toolbar;
    TextView tvName;
    LinearLayout llname;
    /**
     * Field roles follow formBean, not their names: ceName holds the VIN, ceIssuing the number
     * plate, ceBankCard the engine number, ceArea the address, tvStart the registration date, and
     * tvprovince shows the chosen province and city.
     */
    ClearEditText ceName;
    ImageView jzgSerch;
    TextView tvIDNumber;
    LinearLayout llIDNumber;
    TextView ceID;
    RelativeLayout llarea;
    TextView tvArea;
    TextView tvprovince;
    ClearEditText ceArea;
    TextView tvIssuing;
    ClearEditText ceIssuing;
    TextView tvphone;
    ClearEditText cePhone;
    TextView tvBankCard;
    ClearEditText ceBankCard;
    TextView tvStart;
    LinearLayout llStart;
    TextView tvmyimage;
    LinearLayout llmyimage;
    TextView tvmoreimage;
    LinearLayout llmoreimage;
    TextView tvmorevideo;
    LinearLayout llmorevideo;
    EditText editNote;
    RelativeLayout rlSource;
    LinearLayout llProductInfo;
    Button btnSave;
    ImageView myback;
    RelativeLayout toolbarMyback;
    TextView reasonText;

    /**
     * Comes from getOrderIdSuccess for a new form, or from the "order_id" extra for a stored one;
     * while it is empty, storing and submitting are both refused.
     */
    private String orderId;
    /**
     * Set by the pickers or by a loaded order. Picking a new province clears cityId, so checkForm
     * keeps asking for the place until a city has been chosen.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    /**
     * Filled by getProvinceSuccess. While it is empty, a tap on the area row fetches it first;
     * once filled, the picker opens straight from this list.
     */
    private List<AreaBean.ChildrenBean> provinces = new ArrayList<>();
    /**
     * The member's and the others' price of an evaluation (getPriceSuccess), for the checkout.
     */
    private String vipPrice = "";
    /**
     * Both prices stay "" until getPriceSuccess parses them, and that empty string is what submit
     * would pass as the price.
     */
    private String unVipPrice = "";
    /**
     * Null until onServiceConnected and null again after onServiceDisconnected; formBean and
     * refreshCounts treat null as no media at all.
     */
    private ImageUploadService service;
    /**
     * A stored evaluation whose photos wait for the upload service to connect.
     */
    private SubmitjzgBean pendingBean;
    /**
     * On connect, a stored evaluation that was waiting is copied into the service before the
     * counts are refreshed, so the counts include its photos.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((ImageUploadService.LocalBinder) binder).getService();
            if (pendingBean != null) {
                // Cleared before the call so the bean is applied only once; keepPhotos would queue
                // it again only if the service were null.
                SubmitjzgBean bean = pendingBean;
                pendingBean = null;
                keepPhotos(bean);
            }
            refreshCounts();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the reference is dropped here; media already held by the service is not
            // touched.
            service = null;
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAssessmentnoticeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_assessmentnotice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("二手车评估");
        reasonText.setVisibility(View.GONE);
        reasonMytext.setVisibility(View.GONE);
        // BIND_AUTO_CREATE creates the service if needed. The connection arrives later,
        // asynchronously, which is why a stored order's media may have to wait in pendingBean;
        // onDestroy unbinds.
        bindService(new Intent(this, ImageUploadService.class), connection, Context.BIND_AUTO_CREATE);
        // The form counts as stored only when type is "2" and an order id is given; every other
        // case, including "2" without an id, starts a new order.
        if ("2".equals(getType()) && !TextUtils.isEmpty(getIntent().getStringExtra("order_id"))) {
            orderId = getIntent().getStringExtra("order_id");
            // Only a stored evaluation can be closed, so the close action is shown only on this
            // path.
            toolbarRight.setText("关闭评估");
            toolbarRight.setVisibility(View.VISIBLE);
            mPresenter.getdataDetail(orderId);
        } else {
            toolbarRight.setVisibility(View.GONE);
            mPresenter.getOrderId();
        }
        // The price is fetched on both paths.
        mPresenter.getPrice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Membership is read again on each resume, so a change made on another screen is shown
        // when the user returns.
        leftLayout.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
        // Also picks up media that was added on the photo and video screens.
        refreshCounts();
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        toolbarRight.setOnClickListener(v -> {
            // Without an order id there is nothing to close, so the tap is ignored.
            if (!TextUtils.isEmpty(orderId)) {
                mPresenter.setOrderClose(orderId);
            }
        });
        toolbarMyback.setOnClickListener(v -> finish());
    }

    /**
     * "1" for a new evaluation, "2" for a stored one.
     */
    public String getType() {
        // The extra may be of any type and is read through toString, so both the String "2" and
        // the int 2 mean a stored form; a missing extra means "1".
        Object type = getIntent().getExtras() == null ? null : getIntent().getExtras().get("type");
        return type == null ? "1" : type.toString();
    }

    /**
     * Dispatches the form's clickable views by their ids; ids not listed here do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                if (!UserManager.getInstance().isVip()) {
                    JumpActivityUtil.jumpToFeiHuiyuan(this);
                }
                break;
            case R.id.rightLayout:
                submit();
                break;
            case R.id.jzg_serch: {
                // The VIN is trimmed and upper-cased in place. A wrong length only shows a toast;
                // nothing else happens on this tap.
                String vin = ceName.getText().toString().trim().toUpperCase(Locale.ROOT);
                ceName.setText(vin);
                if (vin.length() != 17) {
                    Toast.makeText(this, "请输入正确的17位车架号", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.llarea:
            // The area row and the province label both open the same chooser.
            case R.id.tvprovince:
                // The first tap only starts the request; the picker then opens from
                // getProvinceSuccess.
                if (provinces.isEmpty()) {
                    mPresenter.getProvince();
                } else {
                    showProvinces();
                }
                break;
            case R.id.llStart:
                PickerViewFactory.newTimePickerInstance(this, (date, v) ->
                        tvStart.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date))).show();
                break;
            case R.id.llmyimage:
                Intent photos = new Intent(this, SecondCarEvaluationPhotoActivity.class);
                // The photo screen receives the whole current form as JSON under "data".
                photos.putExtra("data", new Gson().toJson(formBean()));
                startActivity(photos);
                break;
            case R.id.llmoreimage: {
                Bundle bundle = new Bundle();
                bundle.putString("Title", "更多图片");
                bundle.putString("photoType", MORE_IMAGE_TYPE);
                ActivityRouter.routeTo(this, MyAliImageUpActivity.class, bundle);
                break;
            }
            case R.id.llmorevideo: {
                Bundle bundle = new Bundle();
                bundle.putString("Title", "更多视频");
                bundle.putString("photoType", MORE_VIDEO_TYPE);
                ActivityRouter.routeTo(this, VideoActivity.class, bundle);
                break;
            }
            case R.id.btnSave:
                // Storing needs an order id but none of checkForm's other checks, so an incomplete
                // form can still be kept.
                if (TextUtils.isEmpty(orderId)) {
                    Toast.makeText(this, "订单号获取失败，请稍后重试", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.setdatastore(formBean());
                }
                break;
            case R.id.toAgreeMentTv:
                ProUtils.jumpToWebview(this, UrlManager.getInstance().geth5Url() + "/#/ycsk/evaluationDoc");
                break;
            default:
                break;
        }
    }

    /**
     * Checks the form and the eighteen car photos, then opens the checkout (type 3) with the
     * evaluation and the user's price.
     */
    private void submit() {
        String error = checkForm();
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }
        SubmitjzgBean bean = formBean();
        // Counts filled slots: formBean adds one image for each slot that has an address, so 17
        // photos out of 18 are refused.
        if (bean.getImage_list() == null || bean.getImage_list().size() < PHOTO_CODES.length) {
            Toast.makeText(this, "请上传全部18张车辆照片", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        // The bean travels as a Parcelable. "priceStr" is the member price or the regular price,
        // as normalized in getPriceSuccess.
        bundle.putParcelable("submitjzgBean", bean);
        bundle.putString("priceStr", UserManager.getInstance().isVip() ? vipPrice : unVipPrice);
        ActivityRouter.routeTo(this, PayMemberActivity.class, bundle);
    }

    /**
     * The first thing missing or wrong on the form, or null when it is complete.
     */
    String checkForm() {
        // Checks run in a fixed order, and only the first failure is reported.
        if (TextUtils.isEmpty(orderId)) {
            return "订单号获取失败，请稍后重试";
        }
        if (ceName.getText().toString().trim().length() != 17) {
            return "请输入正确的17位车架号";
        }
        // Only the city is tested. Picking a new province clears it, so choosing a province alone
        // is not enough.
        if (TextUtils.isEmpty(cityId)) {
            return "请选择车辆所在地";
        }
        if (TextUtils.isEmpty(ceIssuing.getText().toString().trim())) {
            return "请输入车牌号";
        }
        if (TextUtils.isEmpty(tvStart.getText().toString().trim())) {
            return "请选择初次登记日期";
        }
        String phone = cePhone.getText().toString().trim();
        // The phone is optional, but if given it must be a 1 followed by ten more digits; an
        // 11-digit number starting with 2, or a 10-digit one, fails.
        if (!TextUtils.isEmpty(phone) && !phone.matches("1\\d{10}")) {
            return "请输入正确的手机号";
        }
        return null;
    }

    /**
     * The form as it stands, with the photos and videos the upload service holds.
     */
    SubmitjzgBean formBean() {
        SubmitjzgBean bean = new SubmitjzgBean();
        bean.setOrder_id(orderId);
        // Upper-cased the same way as on the search tap, so the VIN sent does not depend on
        // whether the user tapped search.
        bean.setVin(ceName.getText().toString().trim().toUpperCase(Locale.ROOT));
        bean.setProvince_id(provinceId);
        bean.setProvince_name(provinceName);
        bean.setCity_id(cityId);
        bean.setCity_name(cityName);
        bean.setAddress(ceArea.getText().toString().trim());
        bean.setNumber_plate(ceIssuing.getText().toString().trim());
        bean.setEngine_number(ceBankCard.getText().toString().trim());
        bean.setRegistration_date(tvStart.getText().toString().trim());
        bean.setPhone(cePhone.getText().toString().trim());
        bean.setRemark(editNote.getText().toString().trim());
        List<SubmitjzgBean.ImageListBean> images = new ArrayList<>();
        List<String> moreImages = new ArrayList<>();
        List<SubmitjzgBean.VideoListBean> videos = new ArrayList<>();
        // With no service connected, the three lists are sent empty, not null.
        if (service != null) {
            NewGuarantorBean photos = photos();
            if (photos != null) {
                // Slot i pairs with PHOTO_CODES[i]. Empty slots are skipped, so the list can have
                // fewer than 18 entries while each entry keeps its own class.
                String[] urls = urls(photos);
                for (int i = 0; i < urls.length; i++) {
                    if (!TextUtils.isEmpty(urls[i])) {
                        SubmitjzgBean.ImageListBean image = new SubmitjzgBean.ImageListBean();
                        image.setFile_class_id(String.valueOf(PHOTO_CODES[i]));
                        image.setImage_url(urls[i]);
                        images.add(image);
                    }
                }
            }
            // Extra photos are sent as bare addresses; items that do not yet have an address are
            // left out.
            ArrayList<UploadItemEntity> more = service.getHashMap().get(MORE_IMAGE_TYPE);
            if (more != null) {
                for (UploadItemEntity item : more) {
                    if (!TextUtils.isEmpty(item.url)) {
                        moreImages.add(item.url);
                    }
                }
            }
            // A video counts only once it has a video address; its cover comes from the item's
            // url, which may be empty.
            ArrayList<UploadItemEntity> clips = service.getVedioHashMap().get(MORE_VIDEO_TYPE);
            if (clips != null) {
                for (UploadItemEntity item : clips) {
                    if (!TextUtils.isEmpty(item.videoUrl)) {
                        SubmitjzgBean.VideoListBean video = new SubmitjzgBean.VideoListBean();
                        video.setVideo_url(item.videoUrl);
                        video.setCover_image(item.url);
                        videos.add(video);
                    }
                }
            }
        }
        bean.setImage_list(images);
        bean.setMore_image_list(moreImages);
        bean.setVideo_list(videos);
        return bean;
    }

    private NewGuarantorBean photos() {
        // Only the first bean under PHOTO_KEY is used, and keepPhotos stores a one-element list
        // there.
        ArrayList<NewGuarantorBean> list = service == null ? null : service.getHashMap2().get(PHOTO_KEY);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    private static String[] urls(NewGuarantorBean b) {
        // The order must match PHOTO_CODES and setPhoto: index 0 is slot one, up to index 17 for
        // slot eighteen.
        return new String[]{b.photoOneUrl, b.photoTwoUrl, b.photoThreeUrl, b.photoFourUrl, b.photoFiveUrl,
                b.photoSixUrl, b.photoSevenUrl, b.photoEightUrl, b.photoNineUrl, b.photoTenUrl, b.photoElevenUrl,
                b.photoTweleveUrl, b.photoThirteenUrl, b.photoFourteenUrl, b.photoFiveteenUrl, b.photoSixTeenUrl,
                b.photoSevenTeenUrl, b.photoEightteenUrl};
    }

    /**
     * Shows how many car photos, extra photos and videos are uploaded.
     */
    private void refreshCounts() {
        // Returns early while the service is not connected or the views are not bound yet.
        if (service == null || tvmyimage == null) {
            return;
        }
        int count = 0;
        NewGuarantorBean photos = photos();
        if (photos != null) {
            for (String url : urls(photos)) {
                if (!TextUtils.isEmpty(url)) {
                    count++;
                }
            }
        }
        // For example, 12 filled slots show "12/18".
        tvmyimage.setText(count + "/" + PHOTO_CODES.length);
        ArrayList<UploadItemEntity> more = service.getHashMap().get(MORE_IMAGE_TYPE);
        // Extra photos and videos are counted by list size, uploaded or not; car photos count only
        // the slots that have an address.
        tvmoreimage.setText(String.valueOf(more == null ? 0 : more.size()));
        ArrayList<UploadItemEntity> clips = service.getVedioHashMap().get(MORE_VIDEO_TYPE);
        tvmorevideo.setText(String.valueOf(clips == null ? 0 : clips.size()));
    }

    /**
     * Puts the photos of a stored evaluation into the upload service, so the photo screens show
     * them as uploaded.
     */
    private void keepPhotos(SubmitjzgBean bean) {
        if (service == null) {
            pendingBean = bean;
            return;
        }
        NewGuarantorBean photos = new NewGuarantorBean();
        photos.setId(StringUtil.StringMD5(orderId));
        // Slots with no matching image stay null, and setPhoto marks a null slot as empty.
        String[] urls = new String[PHOTO_CODES.length];
        if (bean.getImage_list() != null) {
            for (SubmitjzgBean.ImageListBean image : bean.getImage_list()) {
                for (int i = 0; i < PHOTO_CODES.length; i++) {
                    // An image whose class matches no slot is dropped; if two images share a
                    // class, the later one wins.
                    if (String.valueOf(PHOTO_CODES[i]).equals(image.getFile_class_id())) {
                        urls[i] = image.getImage_url();
                    }
                }
            }
        }
        setPhoto(photos, urls);
        ArrayList<NewGuarantorBean> list = new ArrayList<>();
        list.add(photos);
        // Replaces whatever photo set was stored under PHOTO_KEY before.
        service.setHashMap2(list, PHOTO_KEY);
        if (bean.getMore_image_list() != null) {
            ArrayList<UploadItemEntity> more = new ArrayList<>();
            for (String url : bean.getMore_image_list()) {
                UploadItemEntity item = new UploadItemEntity();
                item.path = url;
                item.url = url;
                item.status = 3;
                more.add(item);
            }
            // Put only when the stored order has a list, so a null list leaves the service's
            // existing extra photos in place.
            service.getHashMap().put(MORE_IMAGE_TYPE, more);
        }
        if (bean.getVideo_list() != null) {
            ArrayList<UploadItemEntity> clips = new ArrayList<>();
            for (SubmitjzgBean.VideoListBean video : bean.getVideo_list()) {
                UploadItemEntity item = new UploadItemEntity();
                item.path = video.getCover_image();
                item.url = video.getCover_image();
                item.videoUrl = video.getVideo_url();
                item.status = 3;
                clips.add(item);
            }
            service.getVedioHashMap().put(MORE_VIDEO_TYPE, clips);
        }
        refreshCounts();
    }

    /**
     * Slot i of the bean takes urls[i] as path and address, uploaded (1), or stays empty (-2).
     */
    private static void setPhoto(NewGuarantorBean b, String[] urls) {
        // Only null marks a slot empty (-2); an empty string still gets status 1.
        b.setPhotoOne(urls[0]); b.photoOneUrl = urls[0]; b.status_one = urls[0] == null ? -2 : 1;
        b.setPhotoTwo(urls[1]); b.photoTwoUrl = urls[1]; b.status_two = urls[1] == null ? -2 : 1;
        b.setPhotoThree(urls[2]); b.photoThreeUrl = urls[2]; b.status_three = urls[2] == null ? -2 : 1;
        b.setPhotoFour(urls[3]); b.photoFourUrl = urls[3]; b.status_four = urls[3] == null ? -2 : 1;
        b.setPhotoFive(urls[4]); b.photoFiveUrl = urls[4]; b.status_five = urls[4] == null ? -2 : 1;
        b.setPhotoSix(urls[5]); b.photoSixUrl = urls[5]; b.status_six = urls[5] == null ? -2 : 1;
        b.setPhotoSeven(urls[6]); b.photoSevenUrl = urls[6]; b.status_seven = urls[6] == null ? -2 : 1;
        b.setPhotoEight(urls[7]); b.photoEightUrl = urls[7]; b.status_eight = urls[7] == null ? -2 : 1;
        b.setPhotoNine(urls[8]); b.photoNineUrl = urls[8]; b.status_nine = urls[8] == null ? -2 : 1;
        b.setPhotoTen(urls[9]); b.photoTenUrl = urls[9]; b.status_ten = urls[9] == null ? -2 : 1;
        b.setPhotoEleven(urls[10]); b.photoElevenUrl = urls[10]; b.status_eleven = urls[10] == null ? -2 : 1;
        b.setPhotoTweleve(urls[11]); b.photoTweleveUrl = urls[11]; b.status_twelve = urls[11] == null ? -2 : 1;
        b.setPhotoThirteen(urls[12]); b.photoThirteenUrl = urls[12]; b.status_thirteen = urls[12] == null ? -2 : 1;
        b.setPhotoFourteen(urls[13]); b.photoFourteenUrl = urls[13]; b.status_fourteen = urls[13] == null ? -2 : 1;
        b.setPhotoFiveteen(urls[14]); b.photoFiveteenUrl = urls[14]; b.status_fiveteen = urls[14] == null ? -2 : 1;
        b.setPhotoSixTeen(urls[15]); b.photoSixTeenUrl = urls[15]; b.status_sixteen = urls[15] == null ? -2 : 1;
        b.setPhotoSevenTeen(urls[16]); b.photoSevenTeenUrl = urls[16]; b.status_seventeen = urls[16] == null ? -2 : 1;
        b.setPhotoEightteen(urls[17]); b.photoEightteenUrl = urls[17]; b.status_eightteen = urls[17] == null ? -2 : 1;
    }

    private void showProvinces() {
        List<String> names = new ArrayList<>();
        for (AreaBean.ChildrenBean area : provinces) {
            names.add(area.getLabel());
        }
        OptionsPickerView picker = PickerViewFactory.newOptionsPickerInstance(this, (options1, option2, options3, v) -> {
            // Guards against an index outside the list.
            if (options1 < provinces.size()) {
                provinceId = provinces.get(options1).getValue();
                provinceName = provinces.get(options1).getLabel();
                // A new province makes the old city invalid, so both city fields are cleared and
                // the new province's city list is requested; the label shows only the province
                // until a city is picked.
                cityId = null;
                cityName = null;
                tvprovince.setText(provinceName);
                mPresenter.getcity(provinceId);
            }
        });
        picker.setPicker(names);
        picker.show();
    }

    @Override
    public void getOrderIdSuccess(String orderId) {
        // Only a new form asks for an order id; until it arrives, storing and submitting are
        // refused.
        this.orderId = orderId;
    }

    @Override
    public void getOrderIdFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getdataDetailSuccess(SubmitjzgBean bean) {
        ceName.setText(StringUtil.getString(bean.getVin()));
        provinceId = bean.getProvince_id();
        provinceName = bean.getProvince_name();
        cityId = bean.getCity_id();
        cityName = bean.getCity_name();
        tvprovince.setText(StringUtil.getString(provinceName) + " " + StringUtil.getString(cityName));
        ceArea.setText(StringUtil.getString(bean.getAddress()));
        ceIssuing.setText(StringUtil.getString(bean.getNumber_plate()));
        ceBankCard.setText(StringUtil.getString(bean.getEngine_number()));
        tvStart.setText(StringUtil.getString(bean.getRegistration_date()));
        cePhone.setText(StringUtil.getString(bean.getPhone()));
        editNote.setText(StringUtil.getString(bean.getRemark()));
        // The photos go into the service now, or wait in pendingBean until the service connects.
        keepPhotos(bean);
    }

    @Override
    public void getdataDetailFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getProvinceSuccess(List<AreaBean.ChildrenBean> provinces) {
        // Kept even when empty, so the next tap asks the server again.
        this.provinces = provinces;
        if (provinces.isEmpty()) {
            Toast.makeText(this, "暂无可评估地区", Toast.LENGTH_SHORT).show();
        } else {
            showProvinces();
        }
    }

    @Override
    public void getcitySuccess(List<AreaBean.ChildrenBean> cities) {
        if (cities.isEmpty()) {
            Toast.makeText(this, "该省暂无可评估城市", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> names = new ArrayList<>();
        for (AreaBean.ChildrenBean area : cities) {
            names.add(area.getLabel());
        }
        OptionsPickerView picker = PickerViewFactory.newOptionsPickerInstance(this, (options1, option2, options3, v) -> {
            // The picker callback captures cities, so each picker works from the list it was built
            // with.
            if (options1 < cities.size()) {
                cityId = cities.get(options1).getValue();
                cityName = cities.get(options1).getLabel();
                // The province part of the label comes from the field, not from the city list.
                tvprovince.setText(StringUtil.getString(provinceName) + " " + cityName);
            }
        });
        picker.setPicker(names);
        picker.show();
    }

    @Override
    public void getAreaFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setdatastoreSuccess() {
        Toast.makeText(this, "已暂存", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, MyassessmentListActivity.class);
        // After storing, the list opens at index 1; setOrderCloseSuccess opens it at index 5
        // instead.
        intent.putExtra("index", 1);
        startActivity(intent);
        // Finishing leaves the list in this form's place, so pressing back does not reopen the
        // form.
        finish();
    }

    @Override
    public void setdatastoreFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setOrderCloseSuccess() {
        Intent intent = new Intent(this, MyassessmentListActivity.class);
        intent.putExtra("index", 5);
        startActivity(intent);
        finish();
    }

    @Override
    public void setOrderCloseFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Members see their price and what they save; others see both prices.
     */
    @Override
    public void getPriceSuccess(String vipPrice, String unVipPrice) {
        try {
            // An empty price counts as 0. Text that is not a number throws here, is caught below,
            // and leaves the earlier prices unchanged.
            BigDecimal vip = new BigDecimal(vipPrice.isEmpty() ? "0" : vipPrice);
            BigDecimal unVip = new BigDecimal(unVipPrice.isEmpty() ? "0" : unVipPrice);
            // Stored in BigDecimal's text form, so "29.90" stays "29.90".
            this.vipPrice = vip.toString();
            this.unVipPrice = unVip.toString();
            if (UserManager.getInstance().isVip()) {
                priceTv.setText("¥" + vip);
                // The saving is the difference of the two prices: 49.9 and 29.9 give "已省¥20.0".
                priceDescribeTv.setText("会员（已省¥" + unVip.subtract(vip) + "）");
            } else {
                vipPriceTv.setText("¥" + vip);
                priceTv.setText("¥" + unVip);
            }
        } catch (NumberFormatException e) {
            // Nothing is shown or stored from a bad price, because both values are parsed before
            // anything is assigned.
            Toast.makeText(this, "价格计算异常", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
