/*
 * Shows a paid group's introduction image and its prices, and sends the user on to membership or
 * payment. initData reads the group from the intent and loads the image. Each onResume queries the
 * price again under the key "im_group_" plus groupId through the presenter. successPrice, when
 * called with the two prices, stores them and fills the price views, and a click on the right
 * layout packs the stored price and flag into the payment screen's bundle. The VIP flag from
 * UserManager decides which views show and which price is sent.
 */
package com.pelvatec.activity.im;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.roundview.RoundRelativeLayout;
import com.jess.arms.utils.ArmsUtils;
import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.javabean.send.PriceQuerySendBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.im.ImGroupIntroduceActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.SpAppUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class IMGroupIntroduceActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    TitleBarView       titleBarView;
    @BindView(R.id.imageViewIv)
    ImageView          imageViewIv;
    @BindView(R.id.vipPriceTv)
    TextView           vipPriceTv;
    @BindView(R.id.leftLayout)
    RoundRelativeLayout leftLayout;
    @BindView(R.id.priceTv)
    TextView           priceTv;
    @BindView(R.id.priceDescribeTv)
    TextView           priceDescribeTv;
    @BindView(R.id.rightLayout)
    RoundRelativeLayout rightLayout;
    /**
     * The base class's mPresenter cast to its concrete type; assigned in initData and used in
     * onResume.
     */
    ImGroupIntroduceActivityPresenter presenter;
    int position;
    String groupId;
    /**
     * Price key for this group, the same string onResume queries; passed on to the payment screen.
     */
    String flag;
    /**
     * Empty until successPrice runs, so a click before the price arrives sends an empty priceStr.
     */
    String vip_price   = "";
    String un_vip_price = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_imgroup_introduce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ImGroupIntroduceActivityPresenter();
    }

    @Override
    protected void initData() {
        presenter = (ImGroupIntroduceActivityPresenter) mPresenter;
        initTitleBar(R.drawable.back, "付费群");
        // The extras must be present; position defaults to 0 and groupId to an empty string.
        position = getIntent().getExtras().getInt("position", 0);
        groupId = getIntent().getExtras().getString("groupId", "");
        flag =  "im_group_"+groupId ;
        String im_group_introduce_img = SpAppUtil.getIm_group_introduce_img();
        // Only an address starting with "http" is loaded. Otherwise the image view is just sized
        // square to the screen width.
        if (im_group_introduce_img.startsWith("http")) {
            RequestOptions options = new RequestOptions() .centerCrop().skipMemoryCache(true).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mActivity).asBitmap().load(im_group_introduce_img).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Keeps the bitmap's aspect ratio at full screen width, and multiplying before
                    // dividing avoids integer truncation of the ratio. Example: a width of 1080
                    // and a 750x1500 bitmap give 1080*1500/750 = 2160.
                    int height = ((ArmsUtils.getScreenWidth(mActivity) * (resource).getHeight()) / (resource).getWidth());
                    imageViewIv.getLayoutParams().height = height;
                    imageViewIv.setImageBitmap(resource);
                }
            });
        } else {
            imageViewIv.getLayoutParams().height =   ArmsUtils.getScreenWidth(mActivity);
        }
    }




    /**
     * The left layout sends non-VIPs to the membership page and does nothing for VIPs, for whom
     * onResume also hides it. The right layout opens the payment screen with type 11 and the price
     * that matches the user's VIP state.
     */
    @OnClick({R.id.leftLayout, R.id.rightLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                if (!UserManager.getInstance().isVip()) {
                    JumpActivityUtil.jumpToFeiHuiyuan(mActivity);
                }
                break;
            case R.id.rightLayout:
                Bundle option = new Bundle();
                option.putInt("type", 11);
                option.putInt("position", position);
                option.putString("flag", flag);
                option.putString("groupId", groupId);
                if (!UserManager.getInstance().isVip()) {
                    option.putString("priceStr", un_vip_price);
                } else {
                    option.putString("priceStr", vip_price);
                }
                jumpToActivity(PayMemberActivity.class, option);
                break;
        }
    }
    /**
     * Keeps both prices for the payment bundle, then redraws them; refreshPrice takes the non-VIP
     * price first.
     */
    public void successPrice(String vipPrice, String unPrice) {
        vip_price = vipPrice;
        un_vip_price = unPrice;
        refreshPrice(unPrice, vipPrice);
    }
    /**
     * Empty prices count as zero, and the saving is the non-VIP price minus the VIP price.
     * Example: with VIP "80" and non-VIP "100", a VIP sees ¥80 with 已省¥20, and a non-VIP sees ¥80
     * in vipPriceTv and ¥100 in priceTv. A value BigDecimal cannot parse lands in the catch and
     * shows a toast.
     */
    private void refreshPrice(String unPrice, String vipPrice) {
        if (vipPrice.isEmpty()) {
            vipPrice = "0";
        }
        if (unPrice.isEmpty()) {
            unPrice = "0";
        }
        try {
            BigDecimal bigDecimalVip = new BigDecimal(vipPrice);
            BigDecimal bigDecimalUnVip = new BigDecimal(unPrice);
            BigDecimal subtract = bigDecimalUnVip.subtract(bigDecimalVip);
            if (UserManager.getInstance().isVip()) {
                priceTv.setText("¥" + bigDecimalVip);
                priceDescribeTv.setText("会员（已省¥" + subtract + "）");
            } else {
                vipPriceTv.setText("¥" + bigDecimalVip);
                priceTv.setText("¥" + bigDecimalUnVip);
            }
        } catch (Exception e) {
            MyToastUtil.showToast("价格计算异常");
        }
    }
    /**
     * Runs on every return to the screen, so a change in VIP state updates the left layout's
     * visibility and the price is queried again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        leftLayout.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
        ArrayList<String> priceList = new ArrayList<>();
        priceList.add("im_group_"+groupId);
        PriceQuerySendBean bean = new PriceQuerySendBean(priceList);
        presenter.common_service_price(bean);
    }
}
