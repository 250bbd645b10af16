/*
 * Collects a plate number, a VIN and an engine number, shows the member and non-member price, and
 * starts a paid query. On every resume, onResume hides the upgrade panel for members and asks the
 * presenter for prices. successPrice stores those prices and formats them on screen. Submitting
 * validates the three fields and passes the upper-cased VIN to presenter.vin_check. successVin
 * opens PayMemberActivity with the fields and the matching price, and successId opens
 * IllegalDetailActivity. Gallery or camera results are sent to ImgUtil.lubanImg, whose returnVin
 * callback fills the three fields.
 */
package com.pelvatec.activity.weizhang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundRelativeLayout;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelvatec.activity.identifyVin.VinQueryListActivity;
import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.javabean.send.PriceQuerySendBean;
import com.pelvatec.listener.ImgChoiceListener;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.TransInformation;
import com.pelvatec.presenter.IllegalQueryActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ChoiceImgUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.math.BigDecimal;
import java.util.ArrayList;

public class IllegalQueryActivity extends BaseActivity {
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;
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
    @BindView(R.id.plate_numberEdit)
    ClearEditText plateNumberEdit;
    @BindView(R.id.vinEdit)
    ClearEditText vinEdit;
    @BindView(R.id.engine_numberEdit)
    ClearEditText engineNumberEdit;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    IllegalQueryActivityPresenter presenter;
    /**
     * Request codes passed to ChoiceImgUtil.showSelectImgDialog and matched again in
     * onActivityResult to tell the camera path from the gallery path.
     */
    private static final int CHEJIA_CARMERA = 1;
    private static final int CHEJIA_PIC = 2;
    /**
     * Both prices stay empty until successPrice runs; successVin forwards whichever one matches
     * the member status, so a payment started before prices arrive carries "".
     */
    String vip_price = "";
    String un_vip_price = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new IllegalQueryActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "违章查询", "查询记录");
        // onResume calls presenter directly, so this cast from mPresenter, which createPresenter
        // built, must already have happened.
        presenter = (IllegalQueryActivityPresenter) mPresenter;
        title_rightTv.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            jumpToActivity(VinQueryListActivity.class, bundle);
        });
        vinEdit.setTransformationMethod(new TransInformation());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a user who returns after becoming a member sees the panel
        // hidden and freshly requested prices.
        leftLayout.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
        ArrayList<String> list = new ArrayList<>();
        list.add(ProUtils.getFlag(2));
        PriceQuerySendBean bean = new PriceQuerySendBean(list);
        presenter.common_service_price(bean);
    }

    public void successPrice(String vip, String no_vip) {
        vip_price = vip;
        un_vip_price = no_vip;
        // refreshPrice takes the non-member price first, the reverse of this method's parameter
        // order.
        refreshPrice(no_vip, vip);
    }

    private void refreshPrice(String no_vip, String vip) {
        // Empty strings become "0" so BigDecimal does not throw on them; other non-numeric text
        // still throws, and the catch below shows a toast instead.
        if (vip.isEmpty()) {
            vip = "0";
        }
        if (no_vip.isEmpty()) {
            no_vip = "0";
        }
        try {
            BigDecimal vipBigDecimal = new BigDecimal(vip);
            BigDecimal no_vipBigDecimal = new BigDecimal(no_vip);
            if (UserManager.getInstance().isVip()) {
                // Example: no_vip "9.9" and vip "6.9" give a member priceTv of "¥6.9" and a
                // description saving of 3.0; a negative difference is shown as it is.
                BigDecimal saveAmount = no_vipBigDecimal.subtract(vipBigDecimal);
                priceTv.setText("¥" + vipBigDecimal);
                priceDescribeTv.setText("会员（已省¥" + saveAmount + "）");
            } else {
                // Non-members see both prices, while priceDescribeTv keeps its layout text;
                // members never update vipPriceTv, because leftLayout is hidden for them.
                vipPriceTv.setText("¥" + vipBigDecimal);
                priceTv.setText("¥" + no_vipBigDecimal);
            }
        } catch (Exception e) {
            MyToastUtil.showToast("价格计算异常");
        }
    }

    @OnClick({R.id.leftLayout,
            R.id.shibieIv,
            R.id.toAgreeMentTv,
            R.id.rightLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                // Although onResume hides leftLayout for members, the status is checked again at
                // click time.
                if (!UserManager.getInstance().isVip()) {
                    JumpActivityUtil.jumpToFeiHuiyuan(mActivity);
                }
                break;
            case R.id.shibieIv:
                ChoiceImgUtil.showSelectImgDialog(this, CHEJIA_CARMERA, CHEJIA_PIC);
                break;
            case R.id.toAgreeMentTv:
                ProUtils.jumpToWebview(mActivity, UrlManager.getInstance().geth5Url() +"/#/ycsk/illegalDoc");
                break;
            case R.id.rightLayout:
                // The event is logged before the permission check, so blocked attempts are counted
                // too.
                MtaUtil.mtaEvent(mActivity, "wzcx_tjcx");
                // When permissonUtil returns false, the handler stops before reading any field.
                if (!CommonUtils.permissonUtil(mActivity, "wzcx_tjcx")) {
                    return;
                }
                String plateNumber = plateNumberEdit.getText().toString().trim();
                String vin = vinEdit.getText().toString().trim();
                String engineNumber = engineNumberEdit.getText().toString().trim();
                // Fields are checked in order and only the first failure shows a toast. The VIN
                // must be exactly 17 characters after trimming, so a 16-character VIN is rejected
                // even if the plate is also empty. The plate and engine number only need to be
                // non-empty.
                if (plateNumber.isEmpty()) {
                    MyToastUtil.showToast("请输入车牌号");
                } else if (vin.length() != 17) {
                    MyToastUtil.showToast("请输入正确的车辆识别代码");
                } else if (engineNumber.isEmpty()) {
                    MyToastUtil.showToast("请输入发动机号");
                } else {
                    // Only the value sent to vin_check is upper-cased; the text in the field keeps
                    // its original case.
                    vin = vin.toUpperCase();
                    presenter.vin_check(vin);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results need RESULT_OK and exactly one photo; zero or several photos are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == CHEJIA_PIC && data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos != null && resultPhotos.size() == 1) {
                String path = resultPhotos.get(0).path;
                // returnVin overwrites all three fields with whatever it receives, owner is
                // dropped, and uploadSuccess does nothing here.
                ImgUtil.lubanImg(mActivity, resultPhotos.get(0).name, path, new ImgChoiceListener() {
                    @Override
                    public void returnVin(String vin, String plate_number, String engine_number, String owner) {
                        vinEdit.setText(vin);
                        plateNumberEdit.setText(plate_number);
                        engineNumberEdit.setText(engine_number);
                    }

                    @Override
                    public void uploadSuccess(String url) {

                    }
                }, true);
            }
        }
        // The camera path matches result code 1004 instead of RESULT_OK and reads a different
        // extra; when several items come back, only the first is used.
        if (requestCode == CHEJIA_CARMERA && resultCode == 1004 && data != null) {//拍照
            ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (items != null && items.size() > 0) {
                String path = items.get(0).path;
                ImgUtil.lubanImg(mActivity, items.get(0).name, path, new ImgChoiceListener() {
                    @Override
                    public void returnVin(String vin, String plate_number, String engine_number, String owner) {
                        vinEdit.setText(vin);
                        plateNumberEdit.setText(plate_number);
                        engineNumberEdit.setText(engine_number);
                    }

                    @Override
                    public void uploadSuccess(String url) {

                    }
                }, true);
            }
        }
    }

    /**
     * Opens the detail screen without "fromPayMember", so back there simply finishes and returns
     * here.
     */
    public void successId(String inquiry_id) {
        Bundle bundle = new Bundle();
        bundle.putString("inquiry_id", inquiry_id);
        jumpToActivity(IllegalDetailActivity.class, bundle);
    }

    public void successVin(String vin) {
        // Plate and engine number are re-read from the fields when this runs, not at validation
        // time, so edits made in between are what get sent; the VIN comes from the argument.
        String plateNumber = plateNumberEdit.getText().toString().trim();
        String engineNumber = engineNumberEdit.getText().toString().trim();
        Bundle bundle = new Bundle();
        bundle.putString("vin", vin);
        bundle.putString("plate_number", plateNumber);  // 车牌号
        bundle.putString("engine_number", engineNumber);
        // The price is chosen by member status at this moment, which can differ from the status
        // shown by refreshPrice if it changed since.
        if (!UserManager.getInstance().isVip()) {
            bundle.putString("priceStr", un_vip_price);
        } else {
            bundle.putString("priceStr", vip_price);
        }
        bundle.putInt("type", 2);
        jumpToActivity(PayMemberActivity.class, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_illegal_query;
    }
}
