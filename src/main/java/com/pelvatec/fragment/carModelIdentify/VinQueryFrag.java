/*
 * Lets the user query a vehicle by its 17-character VIN, typed in or read from a photo, and shows
 * the member and non-member prices for that service. On each resume the fragment asks
 * VinQueryFragPresenter for the price, and the presenter replies through successPrice(String,
 * String), which stores both prices and fills the price labels. Submitting calls
 * presenter.vin_check, whose successVin callback opens PayMemberActivity with the price that fits
 * the user's membership, while successVinId opens VinResultSampleActivity with type 1 and an
 * inquiry id. Photos come from a camera-or-gallery dialog and return through onActivityResult,
 * which writes the recognised VIN back into the input.
 */
package com.pelvatec.fragment.carModelIdentify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundRelativeLayout;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelvatec.activity.identifyVin.VinResultSampleActivity;
import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.javabean.send.PriceQuerySendBean;
import com.pelvatec.listener.ImgChoiceListener;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.TransInformation;
import com.pelvatec.presenter.frag.carModelIdentify.VinQueryFragPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ChoiceImgUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;

import java.math.BigDecimal;
import java.util.ArrayList;

//VIN查询
public class VinQueryFrag  extends BaseLazyFragment {
    /**
     * Request codes passed to the image dialog; onActivityResult uses them to tell a camera return
     * from a gallery return.
     */
    private static final int CHEJIA_CARMERA = 1; //拍照codeRequestCode
    private static final int CHEJIA_PIC = 2; //图库codeRequestCode
    @BindView(R.id.lookSampleTv)
    TextView lookSampleTv;
    @BindView(R.id.vinEdit)
    EditText vinEdit;

    @BindView(R.id.vipPriceTv)
    TextView vipPriceTv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.priceDescribeTv)
    TextView priceDescribeTv;
    @BindView(R.id.leftLayout)
    RoundRelativeLayout leftLayout;

    VinQueryFragPresenter presenter;

    /**
     * Prices as last reported by the presenter; they stay empty strings until the first
     * successPrice(String, String), so an earlier successVin passes an empty price.
     */
    String vip_price = "";
    String un_vip_price = "";
    String priceStr = "";

    @Override
    protected int setLayoutId() {
        return R.layout.vin_query_frag;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        // The cast succeeds only if mPresenter is a VinQueryFragPresenter, the type
        // createPresenter returns.
        presenter = (VinQueryFragPresenter)mPresenter;
        vinEdit.setTransformationMethod(new TransInformation());//英文全部变大写
    }

    @Override
    public void onResume() {
        super.onResume();

        //是VIP的话隐藏左侧栏位
        leftLayout.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);

        // Prices are fetched again on every resume, so the labels follow membership changes made
        // on another screen; the request list holds the one flag ProUtils.getFlag(1), and the
        // reply comes later through successPrice(String, String).
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(ProUtils.getFlag(1));
        PriceQuerySendBean priceQuerySendBean = new PriceQuerySendBean(arrayList);
        presenter.common_service_price(priceQuerySendBean);
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @OnClick({R.id.shibieIv, R.id.rightLayout, R.id.leftLayout,R.id.lookSampleTv, R.id.toAgreeMentTv})
    public void onViewClicked(View view) {
        // All five click targets share this handler, so the view id picks the action.
        switch (view.getId()) {
            case R.id.rightLayout:
                MtaUtil.mtaEvent(mActivity,"vincx_tjcx");
                // The tracking event is recorded before the permission check, so refused attempts
                // are counted too; a false result ends the click without any VIN check.
                if(!CommonUtils.permissonUtil(mActivity,"vincx_tjcx")){
                    return;
                }
                // setTransformationMethod changes only the displayed text, so the stored text is
                // upper-cased here; for example ' lsvab1234567890ab ' becomes 'LSVAB1234567890AB'
                // with 17 characters and passes, while 16 or 18 characters show a toast and stop.
                String  vin = vinEdit.getText().toString().trim().toUpperCase();
                if(vin.length() != 17){
                    MyToastUtil.showToast("请输入正确的VIN码");
                    return;
                }
                presenter.vin_check(vin);
                break;
            case R.id.lookSampleTv: //点击看报告示例
                // Type 0 opens the sample report; successVinId opens the same activity with type 1
                // and an inquiry id.
                Bundle OneYuanBundle = new Bundle();
                OneYuanBundle.putInt("type",0);
                jumpToActivity(VinResultSampleActivity.class, OneYuanBundle);

                break;
            case R.id.shibieIv: // 点击识别图片
                ChoiceImgUtil.showSelectImgDialog(mActivity, CHEJIA_CARMERA, CHEJIA_PIC, this);
                break;
            case R.id.leftLayout: //点击会员价格
                // onResume already hides this panel for members; the check also covers membership
                // changing after the panel was shown.
                if(!UserManager.getInstance().isVip()){
                    JumpActivityUtil.jumpToFeiHuiyuan(mActivity);
                }
                break;
            case R.id.toAgreeMentTv: //点击相关协议
                ProUtils.jumpToWebview(mActivity,UrlManager.getInstance().geth5Url()+"/#/ycsk/vinDoc");
                break;
        }
    }

    //处理图库选择或拍照返回的图片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery branch needs RESULT_OK, while the camera branch below matches only its own
        // result code and does not check RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == CHEJIA_PIC){
                if (data != null) {
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // Only a selection of exactly one photo is handled; an empty or multi-photo
                    // result is ignored without a message.
                    if (resultPhotos != null && resultPhotos.size() == 1) {
                        String imgPath = resultPhotos.get(0).path;
                        // returnVin only fills the input with the recognised VIN, ignoring plate,
                        // engine and owner, so the user still has to submit.
                        ImgUtil.lubanImg(mActivity, resultPhotos.get(0).name, imgPath, new ImgChoiceListener() {
                            @Override
                            public void returnVin(String vin, String plate, String engine, String owner) {
                                //识别图片成功
                                vinEdit.setText(vin);
                            }

                            @Override
                            public void uploadSuccess(String vinId) {

                            }
                        },true);
                    }
                }
            }
        }
        //1004：拍照页返回已选图片的结果码
        if (requestCode == CHEJIA_CARMERA && resultCode == 1004) {
            if (data != null) { //返回已选择图片数据
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Unlike the gallery branch, several images are accepted here, but only the first
                // is used.
                if (images != null && images.size() > 0) {
                    String path = images.get(0).path;
                    ImgUtil.lubanImg(mActivity, images.get(0).name, path, new ImgChoiceListener() {
                        @Override
                        public void returnVin(String vin, String plate, String engine, String owner) {
                            //识别图片成功
                            vinEdit.setText(vin);
                        }

                        @Override
                        public void uploadSuccess(String vinId) {

                        }
                    },true);
                }
            }
        }
    }

    /**
     * Presenter callback with both prices; it passes them to refreshPrice with the non-member
     * price first and the member price second.
     */
    public void successPrice(String vip_price, String un_vip_price) {
        this.vip_price = vip_price;
        this.un_vip_price = un_vip_price;
        refreshPrice(un_vip_price, vip_price);
    }

    /**
     * priceStr is the non-member price and price the member price, and this parameter hides the
     * field of the same name. Both must be non-null because isEmpty runs before the try, and empty
     * values count as 0.
     */
    private void refreshPrice(String priceStr, String price) {
        if (price.isEmpty()) {
            price = "0";
        }
        if (priceStr.isEmpty()) {
            priceStr = "0";
        }
        // BigDecimal keeps decimal prices exact; a non-numeric value throws NumberFormatException,
        // and the catch shows a toast instead of updating the labels.
        try {
            BigDecimal bigDecimal = new BigDecimal(price);
            BigDecimal bigDecimal2 = new BigDecimal(priceStr);
            // Members see their price in priceTv and the saving in priceDescribeTv, so non-member
            // 9.9 and member 6.9 give ¥6.9 and a saving of ¥3.0; non-members see both prices side
            // by side.
            if(UserManager.getInstance().isVip()){
                BigDecimal bigDecimal3 = bigDecimal2.subtract(bigDecimal);
                priceTv.setText("¥"+bigDecimal);
                priceDescribeTv.setText("会员（已省¥" + bigDecimal3 + "）");
            }else{
                vipPriceTv.setText("¥"+bigDecimal);
                priceTv.setText("¥"+bigDecimal2);
            }
        }catch (Exception e){
            MyToastUtil.showToast("价格计算异常");
        }
    }

    public void successVinId(String vinId){
        Bundle OneYuanBundle = new Bundle();
        OneYuanBundle.putInt("type",1);
        OneYuanBundle.putString("inquiry_id",vinId);
        jumpToActivity(VinResultSampleActivity.class, OneYuanBundle);
    }

    /**
     * Single-price overload; it only stores the value in the field priceStr.
     */
    public void successPrice(String price){
        priceStr = price;
    }

    /**
     * Picks the price by membership at the moment of the callback, using the values from the last
     * successPrice(String, String).
     */
    public void successVin(String vin) {
        Bundle OneYuanBundle = new Bundle();
        OneYuanBundle.putInt("type",1);
        OneYuanBundle.putString("vin",vin);
        if(!UserManager.getInstance().isVip()){
            OneYuanBundle.putString("priceStr",un_vip_price);
        }else{
            OneYuanBundle.putString("priceStr",vip_price);
        }
        jumpToActivity(PayMemberActivity.class, OneYuanBundle);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new VinQueryFragPresenter();
    }

}
