/*
 * Runs a maintenance-record query screen. The user supplies a licence photo and a 17-character
 * VIN; the VIN is checked and priced through WeiBaoQueryActivityPresenter, and a confirm dialog
 * then passes the VIN, photo URL and price to PayMemberActivity. Photos come from a chooser opened
 * with two request codes, and onActivityResult hands the picked file to ImgUtil.lubanImg, whose
 * listener fills the VIN field and may store the uploaded URL. Shared fields carry state between
 * these steps: drive_license_url gates the query, and checked_vin is set in successVin and read in
 * successPrice. onNewIntent can refill both the VIN and the photo when the activity is delivered a
 * new intent.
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
import com.pelvatec.presenter.query.WeiBaoQueryActivityPresenter;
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
import java.util.List;

public class WeiBaoQueryActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.vinEdit)
    ClearEditText vinEdit;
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
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;
    @BindView(R.id.car_picIv)
    ImageView car_picIv;

    /**
     * These request codes go to the image chooser, and onActivityResult matches them on the way
     * back.
     */
    private static final int CHEJIA_CARMERA = 1;
    private static final int CHEJIA_PIC = 2;
    /**
     * Same object as mPresenter, cast once in initData so the query methods can be called on it.
     */
    WeiBaoQueryActivityPresenter presenter;
    /**
     * URL of the uploaded licence photo; it stays empty until an upload or onNewIntent sets it,
     * and the query button refuses to run while it is empty.
     */
    String drive_license_url = "";
    /**
     * Last prices received in successPrice; the dialog's right-button handler reads them later to
     * choose the amount sent to payment.
     */
    String vip_price = "";
    String un_vip_price = "";
    /**
     * VIN accepted by successVin; empty until that method has run.
     */
    String checked_vin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new WeiBaoQueryActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "维保查询", "查询记录");
        // The cast matches the type returned by createPresenter.
        presenter = (WeiBaoQueryActivityPresenter) mPresenter;

        vinEdit.setTransformationMethod(new TransInformation());
        // The title's right text opens the record list, passing type 2 as the bundle's only entry.
        title_rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//查询记录
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);//维保查询
                jumpToActivity(WeiBaoQueryListActivity.class,bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so a membership change made on another screen shows up on
        // return.
        leftLayout.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wei_bao_query;
    }

    /**
     * Records which control opened the chooser (false for car_picIv, true for shibieIv); the
     * upload callbacks read it later, so it must be set before the chooser opens.
     */
    boolean clickShibie;
    @OnClick({R.id.leftLayout, R.id.rightLayout, R.id.lookSampleTv, R.id.shibieIv, R.id.toAgreeMentTv, R.id.car_picIv, R.id.queryTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lookSampleTv:
                presenter.weibao_query_detail("0" ,"2");
                break;
            case R.id.car_picIv:
                clickShibie = false;
                ChoiceImgUtil.showSelectImgDialog(this, CHEJIA_CARMERA, CHEJIA_PIC);

                break;
            case R.id.shibieIv:
                clickShibie = true;
                ChoiceImgUtil.showSelectImgDialog(this, CHEJIA_CARMERA, CHEJIA_PIC);

                break;
            case R.id.queryTv:
                // Photo is checked before VIN. A VIN typed as " 1abc...17 chars " is trimmed and
                // uppercased before the length test, so spaces and case never make it fail; 16 or
                // 18 characters stop with a toast.
                if (drive_license_url.isEmpty()){
                    MyToastUtil.showToast("请上传行驶证或登记证照片");
                    return;
                }
                String vin = vinEdit.getText().toString().trim().toUpperCase();
                if (vin.length() != 17){
                    MyToastUtil.showToast("请输入正确的VIN码");
                    return;
                }
                // Nothing is priced here; pricing starts only once successVin is called with the
                // accepted VIN.
                presenter.vin_check(vin);
                break;
            case R.id.toAgreeMentTv:
                ProUtils.jumpToWebview(mActivity, UrlManager.getInstance().geth5Url()+"/#/ycsk/maintainDoc");
                break;
        }
    }

    /**
     * Stores both prices in fields and shows the confirm dialog; the dialog's own arguments carry
     * the prices and checked_vin, so successVin must have run first or the VIN is empty.
     */
    public void successPrice(String vip_price, String un_vip_price){//价格返回
        this.vip_price = vip_price;
        this.un_vip_price = un_vip_price;
        SureVinQueryDialog dialog = new SureVinQueryDialog();
        dialog.setClickListener(new SureVinQueryDialog.IClickListener() {
            @Override
            public void clickLeft() {
                dialog.dismiss();
                // Members just close the dialog; non-members are also sent on through
                // JumpActivityUtil.jumpToFeiHuiyuan.
                if (!UserManager.getInstance().isVip()){
                    JumpActivityUtil.jumpToFeiHuiyuan(mActivity);
                }
            }
            @Override
            public void clickRight() {

                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 8);//维保查询
                // The VIN is the value that was checked and priced, not the field text at click time.
                bundle.putString("vin", checked_vin);
                bundle.putString("drive_license_url", drive_license_url);
                // The price passed on follows the member state at click time: un_vip_price for
                // non-members, vip_price for members.
                if (!UserManager.getInstance().isVip()){
                    bundle.putString("priceStr", un_vip_price);
                }else {
                    bundle.putString("priceStr", vip_price);
                }
                jumpToActivity(PayMemberActivity.class, bundle);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("vip_price", vip_price);
        bundle.putString("un_vip_price", un_vip_price);
        bundle.putString("vin", checked_vin);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * 刷新价格
     */
    private void refreshPrice(String un_vip_price, String vip_price) {
        //空值按0处理
        if (vip_price.isEmpty()) {
            vip_price = "0";
        }
        if (un_vip_price.isEmpty()){
            un_vip_price = "0";
        }
        try {
            BigDecimal vipBD = new BigDecimal(vip_price); //会员价格
            BigDecimal unVipBD = new BigDecimal(un_vip_price);//非会员价格
            if (UserManager.getInstance().isVip()) {
                // Saving is non-member minus member price and goes negative if the member price is
                // higher.
                BigDecimal yuEBD = unVipBD.subtract(vipBD);
                priceTv.setText("¥" + vipBD);
                priceDescribeTv.setText("会员（已省¥" + yuEBD + "）");
            } else {
                vipPriceTv.setText("¥" + vipBD);//会员价格
                priceTv.setText("¥" + unVipBD);//非会员价格
            }
        } catch (Exception e) {
            MyToastUtil.showToast("价格计算异常");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album branch: only a result holding exactly one photo is processed; zero or several
        // photos are ignored.
        if (resultCode == RESULT_OK && requestCode == CHEJIA_PIC) {//相册
            if (data != null) {
                ArrayList<Photo> select_photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (select_photos != null && select_photos.size()==1) {
                    String imgPath = select_photos.get(0).path;
                    ImgUtil.lubanImg(mActivity, select_photos.get(0).name, imgPath, new ImgChoiceListener() {
                        @Override
                        public void returnVin(String vin, String plate, String engine, String owner) {
                            vinEdit.setText(vin);
                        }

                        @Override
                        public void uploadSuccess(String url) {
                            // The URL is replaced when no photo is kept yet or the pick came from
                            // car_picIv. Once hasImg is true, a shibieIv pick (both sides false)
                            // only fills the VIN. A shibieIv pick before any photo stores the URL
                            // but leaves hasImg false, so the next shibieIv pick replaces it
                            // again.
                            if (!hasImg || !clickShibie){
                                drive_license_url = url;
                                GlideUtil.displayImage(mActivity, url, car_picIv);
                            }
                            if (!clickShibie){
                                hasImg = true;
                            }
                        }
                    }, clickShibie);
                }
            }
        }
        // Camera branch: the chooser signals success with result code 1004 rather than RESULT_OK,
        // and only the first returned item is used.
        if (requestCode == CHEJIA_CARMERA && resultCode == 1004 && data != null) {
            List<ImageItem> imglist = (List<ImageItem>) data
                    .getSerializableExtra("extra_result_items");
            if (imglist != null && imglist.size() > 0) {
                String imgPath = imglist.get(0).path;
                ImgUtil.lubanImg(mActivity, imglist.get(0).name,imgPath, new ImgChoiceListener() {
                    @Override
                    public void returnVin(String vin, String plate, String engine, String owner) {
                        vinEdit.setText(vin);
                    }

                    @Override
                    public void uploadSuccess(String url) {
                        // Same photo-keeping rule as the album branch above.
                        if (!hasImg || !clickShibie){
                            drive_license_url = url;
                            GlideUtil.displayImage(mActivity, url, car_picIv);
                        }
                        if (!clickShibie){
                            hasImg = true;
                        }
                    }
                }, clickShibie);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Applies a VIN and photo handed back by a new intent. The photo is taken only when the
        // URL starts with "http", and then counts as a kept photo (hasImg). The VIN is always
        // written, so a missing "vin" extra clears the field.
        if (intent != null && intent.getExtras() != null) {
            String vin = intent.getExtras().getString("vin", "");
            String drv_lc_url = intent.getExtras().getString("drive_license_url", "");
            if (StringUtil.getString(drv_lc_url).startsWith("http")) {
                drive_license_url = drv_lc_url;
                GlideUtil.displayImage(mActivity, drv_lc_url, car_picIv);
                hasImg = true;
            }
            vinEdit.setText(vin);
        }
    }

    /**
     * True once a photo from car_picIv or from onNewIntent is in place; from then on, uploads
     * started from shibieIv leave the photo alone.
     */
    boolean hasImg;
    /**
     * Opens the returned sample URL in WebPublicActivity.
     */
    public void successDetail(String url){//查看样例返回
        Bundle bundle = new Bundle();
        bundle.putSerializable("url", url);
        ActivityRouter.routeTo(mActivity, WebPublicActivity.class, bundle);
    }
    /**
     * Saves the accepted VIN in checked_vin before the price request, so the later dialog and
     * payment use this value. The request names one service class.
     */
    public void successVin(String vin){
        ArrayList<String> service_class = new ArrayList<>();
        service_class.add("sanbaicar_maintain");//service_class为sanbaicar_maintain
        PriceQuerySendBean priceQuerySendBean = new PriceQuerySendBean(service_class);
        checked_vin = vin;
        priceQuerySendBean.setVin(vin);
        presenter.common_service_price(priceQuerySendBean);
    }
}
