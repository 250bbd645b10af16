/*
 * Collects a vehicle's VIN, owner name, ID number, plate number and a document photo, shows the
 * per-query price, and hands a confirmed query on to the payment screen. Each onResume asks the
 * presenter for prices, and successPrice stores and renders them. Photo picks come back through
 * onActivityResult, are uploaded via ImgUtil.lubanImg and set drive_license_url. queryTv checks
 * the photo URL and the VIN before presenter.vin_check, and successVin then opens a confirmation
 * dialog whose right button sends every field plus a price to PayMemberActivity with type 7.
 * FailureActivity sends the same keys back, and onNewIntent reloads them into the form.
 */
package com.pelvatec.activity.identifyVin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundRelativeLayout;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.dialog.SureVinQueryDialog;
import com.pelvatec.javabean.send.PriceQuerySendBean;
import com.pelvatec.listener.ImgChoiceListener;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.TransInformation;
import com.pelvatec.presenter.query.BaoxianQueryActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ChoiceImgUtil;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BaoxianQueryActivity extends BaseActivity {

    /**
     * Request codes handed to the image-choice dialog: 1 for the camera path and 2 for the album
     * path. onActivityResult tells the two kinds of result apart by these values.
     */
    private static final int CHEJIA_CARMERA = 1;
    private static final int CHEJIA_PIC = 1 << 1;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.vinEdit)
    ClearEditText vinEdit;
    @BindView(R.id.owner_nameEdit)
    ClearEditText ownerNameEdit;
    @BindView(R.id.id_noEdit)
    ClearEditText idNoEdit;
    @BindView(R.id.car_noEdit)
    ClearEditText carNoEdit;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;

    @BindView(R.id.car_picIv)
    ImageView car_picIv;

    /**
     * URL of the last accepted document photo. queryTv refuses to continue while it is empty, and
     * it is forwarded under drive_license_url to the payment screen.
     */
    String drive_license_url = "";

    @BindView(R.id.lookSampleTv)
    TextView lookSampleTv;
    @BindView(R.id.vipPriceTv)
    TextView vipPriceTv;
    @BindView(R.id.leftLayout)
    RoundRelativeLayout leftLayout;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.priceDescribeTv)
    TextView priceDescribeTv;
    @BindView(R.id.rightLayout)
    RoundRelativeLayout rightLayout;

    BaoxianQueryActivityPresenter presenter;
    /**
     * Raw price strings from successPrice, kept unparsed so they can be passed unchanged into the
     * dialog and payment bundles. They stay empty until the first price response arrives.
     */
    String vip_price = "", un_vip_price = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baoxian_query;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BaoxianQueryActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "出险查询", "查询记录");
        presenter = (BaoxianQueryActivityPresenter) mPresenter;
        vinEdit.setTransformationMethod(new TransInformation());
        title_rightTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);// 出险
            jumpToActivity(WeiBaoQueryListActivity.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume, so the non-member price block is hidden as soon as the user
        // has membership.
        leftLayout.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
        // The price lookup asks for the single service code sanbaicar_insurance. Repeating it on
        // each resume keeps the shown prices in step with the current membership status.
        ArrayList<String> cate_codes = new ArrayList<>();
        cate_codes.add("sanbaicar_insurance");
        PriceQuerySendBean queryPrice = new PriceQuerySendBean(cate_codes);
        presenter.common_service_price(queryPrice);
    }

    @OnClick({R.id.leftLayout, R.id.rightLayout, R.id.lookSampleTv, R.id.toAgreeMentTv, R.id.shibieIv, R.id.car_picIv, R.id.queryTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lookSampleTv:
                presenter.weibao_query_detail("0", "1");
                break;
            case R.id.car_picIv: // 证件上传
                // clickShibie records which entry opened the picker and stays set until the next
                // click. This lets the upload callback in onActivityResult tell a plain document
                // upload from a recognition run.
                clickShibie = false;
                ChoiceImgUtil.showSelectImgDialog(this, CHEJIA_CARMERA, CHEJIA_PIC);
                break;
            case R.id.shibieIv:
                // 智能识别
                clickShibie = true;
                ChoiceImgUtil.showSelectImgDialog(this, CHEJIA_CARMERA, CHEJIA_PIC);
                break;
            case R.id.toAgreeMentTv:
                ProUtils.jumpToWebview(mActivity, UrlManager.getInstance().geth5Url() + "/#/ycsk/insureDoc");
                break;
            case R.id.queryTv:
                // Both checks must pass before the VIN check is sent. A photo URL must exist, and
                // the VIN, once trimmed and upper-cased, must be exactly 17 characters: "
                // abcde123456789012 " becomes "ABCDE123456789012" and passes.
                if (drive_license_url.isEmpty()) {
                    MyToastUtil.showToast("请上传行驶证或登记证照片");
                    return;
                }
                String vin = vinEdit.getText().toString().trim().toUpperCase();
                if (vin.length() != 17) {
                    MyToastUtil.showToast("请输入正确的VIN码");
                    return;
                }
                presenter.vin_check(vin);
                break;
        }
    }

    /**
     * hasImg becomes true only after a plain document upload or a reloaded http URL. Once it is
     * set, recognition uploads no longer replace the stored photo URL or the displayed image.
     */
    boolean hasImg;
    boolean clickShibie;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album result: accepted only with RESULT_OK and exactly one Photo under
        // keyOfEasyPhotosResult. Zero picks or several picks are ignored.
        if (resultCode == RESULT_OK && requestCode == CHEJIA_PIC && data != null) {
            // 照片选择界面返回
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos == null || resultPhotos.size() != 1)
                return;
            String carPicPath = resultPhotos.get(0).path;
            // The chosen image goes to ImgUtil.lubanImg together with clickShibie. Its callbacks
            // fill the VIN, owner and plate fields from returned values and report the uploaded
            // URL.
            ImgUtil.lubanImg(mActivity, resultPhotos.get(0).name, carPicPath, new ImgChoiceListener() {
                @Override
                public void returnVin(String vin, String carNo, String engineNo, String ownerName) {
                    vinEdit.setText(vin);
                    ownerNameEdit.setText(ownerName);
                    carNoEdit.setText(carNo);
                }

                @Override
                public void uploadSuccess(String url) {
                    // Trace: with no earlier plain upload, a recognition upload sets the URL and
                    // image but leaves hasImg false, so a later upload of either kind still
                    // replaces them. After a plain upload has set hasImg, a recognition upload
                    // leaves the URL and image untouched.
                    if (!hasImg || !clickShibie) {
                        drive_license_url = url;
                        GlideUtil.displayImage(mActivity, url, car_picIv);
                    }
                    if (!clickShibie)
                        hasImg = true;
                }
            }, clickShibie);
        }
        // Camera result: recognised by result code 1004 instead of RESULT_OK, with ImageItem
        // entries under extra_result_items. Only the first item is used, and the callback rules
        // are the same as in the album branch.
        if (requestCode == CHEJIA_CARMERA && resultCode == 1004 && data != null) {
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (imageItems == null || imageItems.size() <= 0)
                return;
            String carPicPath = imageItems.get(0).path;
            ImgUtil.lubanImg(mActivity, imageItems.get(0).name, carPicPath, new ImgChoiceListener() {
                @Override
                public void returnVin(String vin, String carNo, String engineNo, String ownerName) {
                    vinEdit.setText(vin);
                    ownerNameEdit.setText(ownerName);
                    carNoEdit.setText(carNo);
                }

                @Override
                public void uploadSuccess(String url) {
                    if (!hasImg || !clickShibie) {
                        drive_license_url = url;
                        GlideUtil.displayImage(mActivity, url, car_picIv);
                    }
                    if (!clickShibie)
                        hasImg = true;
                }
            }, clickShibie);
        }
    }

    /**
     * Stores both prices as received and shows them; the stored strings are kept as-is.
     */
    public void successPrice(String vip_price, String un_vip_price) {
        this.vip_price = vip_price;
        this.un_vip_price = un_vip_price;
        // refreshPrice takes the non-member price first, which matches its parameter order.
        refreshPrice(this.un_vip_price, this.vip_price);
    }

    /**
     * Opens the given URL in WebPublicActivity. The URL is passed as a Serializable under the key
     * url.
     */
    public void successDetail(String url) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("url", url);
        ActivityRouter.routeTo(mActivity, WebPublicActivity.class, bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reloads the form from extras such as those FailureActivity sends back for type 7; the
        // keys match the bundle successVin builds for PayMemberActivity. A missing key defaults to
        // an empty string and still overwrites its text field.
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            String vin = intent.getExtras().getString("vin", "");
            String ownerName = intent.getExtras().getString("ownerName", "");
            String idNo = intent.getExtras().getString("idNo", "");
            String carNo = intent.getExtras().getString("carNo", "");
            String drive_license_url = intent.getExtras().getString("drive_license_url", "");
            // Only a URL starting with http replaces the stored photo. It counts as a document
            // upload by setting hasImg, so a later recognition run keeps it.
            if (StringUtil.getString(drive_license_url).startsWith("http")) {
                this.drive_license_url = drive_license_url;
                GlideUtil.displayImage(mActivity, drive_license_url, car_picIv);
                hasImg = true;
            }
            vinEdit.setText(vin);
            ownerNameEdit.setText(ownerName);
            idNoEdit.setText(idNo);
            carNoEdit.setText(carNo);
        }
    }

    /**
     * Empty strings count as 0. Any value BigDecimal rejects throws NumberFormatException, which
     * is caught below and shown as a toast. Example: vip 19.9 and non-member 29.9 give members
     * priceTv ¥19.9 and a saving of ¥10.0, while non-members see vipPriceTv ¥19.9 and priceTv
     * ¥29.9.
     */
    private void refreshPrice(String un_vip_price, String vip_price) {
        if (vip_price.isEmpty())
            vip_price = "0";
        if (un_vip_price.isEmpty())
            un_vip_price = "0";
        try {
            BigDecimal vipPriceDecimal = new BigDecimal(vip_price);
            BigDecimal unVipPriceDecimal = new BigDecimal(un_vip_price);
            if (UserManager.getInstance().isVip()) {
                // BigDecimal subtraction keeps the decimal scale exactly, so the saving prints as
                // 10.0 and not as a binary floating-point approximation.
                BigDecimal premium = unVipPriceDecimal.subtract(vipPriceDecimal);
                priceTv.setText("¥" + vipPriceDecimal);
                priceDescribeTv.setText("会员（已省¥" + premium + "）");
            } else {
                vipPriceTv.setText("¥" + vipPriceDecimal);
                priceTv.setText("¥" + unVipPriceDecimal);
            }
        } catch (Exception e) {
            MyToastUtil.showToast("价格计算异常");
        }
    }

    /**
     * Public callback that asks the user to confirm the checked VIN. The dialog receives both
     * prices and the VIN through its arguments.
     */
    public void successVin(String vin) {
        SureVinQueryDialog sureVinQueryDialog = new SureVinQueryDialog();
        sureVinQueryDialog.setClickListener(new SureVinQueryDialog.IClickListener() {
            @Override
            public void clickLeft() {
                sureVinQueryDialog.dismiss();
                if (!UserManager.getInstance().isVip()) {
                    // 非vip 去开会员页面
                    JumpActivityUtil.jumpToFeiHuiyuan(mActivity);
                }
            }

            @Override
            public void clickRight() {
                // 跳转去收银台
                sureVinQueryDialog.dismiss();
                String ownerName = ownerNameEdit.getText().toString().trim();
                String idNo = idNoEdit.getText().toString().trim();
                String carNo = carNoEdit.getText().toString().trim();
                Bundle bundle = new Bundle();
                // Type 7 is the value FailureActivity checks when it routes a failed query back to
                // this screen with these same keys.
                bundle.putInt("type", 7);// 出险
                bundle.putString("vin", vin);
                bundle.putString("ownerName", ownerName);
                bundle.putString("drive_license_url", drive_license_url);
                bundle.putString("idNo", idNo);
                bundle.putString("carNo", carNo);
                // The price passed on follows current membership: non-members are charged
                // un_vip_price and members vip_price.
                if (!UserManager.getInstance().isVip()) {
                    bundle.putString("priceStr", un_vip_price);
                } else {
                    bundle.putString("priceStr", vip_price);
                }
                jumpToActivity(PayMemberActivity.class, bundle);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("vip_price", vip_price);
        bundle.putString("un_vip_price", un_vip_price);
        bundle.putString("vin", vin);
        sureVinQueryDialog.setArguments(bundle);
        sureVinQueryDialog.show(getSupportFragmentManager(), sureVinQueryDialog.getTag());
    }

}
