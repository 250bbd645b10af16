/*
 * Shows an introduction screen for a module, with a banner image and one action button, all
 * configured from Intent extras. When type is "1" the button starts the module through the
 * presenter. successStart then routes to jump_url, either as a web page or as an in-app route. Any
 * other type requests the module's price instead, and successPriceInfo opens the payment screen
 * with it. use_service and qiyeInfoBean are read only so they can be forwarded when routing.
 */
package com.pelvatec.activity.qiye;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.ArmsUtils;
import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.javabean.receive.qiye.ChongZhiItemPriceBean;
import com.pelvatec.javabean.receive.qiye.MyQiyeInfoBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.ARouter.ARouterUtil;
import com.pelvatec.presenter.qiye.SofIntroduceActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;

public class SoftIntroduceActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.imageViewIv)
    ImageView imageViewIv;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;

    String company_id = "";
    String sid = "";
    String jump_url = "";
    String flag = "";
    /**
     * Defaults to "1", the start-module path, when the extra is missing.
     */
    String type = "1";
    SofIntroduceActivityPresenter presenter;

    /**
     * Defaults to true when the extra is absent, but stays false if the Intent has no extras at
     * all.
     */
    boolean use_service;
    MyQiyeInfoBean.ResultBean qiyeInfoBean ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new SofIntroduceActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_soft_introduce;
    }

    @Override
    protected void initData() {

        presenter = (SofIntroduceActivityPresenter) mPresenter;
        if (getIntent() != null && getIntent().getExtras() != null) {
            sid = getIntent().getExtras().getString("sid", "");
            flag = getIntent().getExtras().getString("flag", "");
            company_id = getIntent().getExtras().getString("company_id", "");
            type = getIntent().getExtras().getString("type", "1");
            jump_url = getIntent().getExtras().getString("jump_url", "");
            use_service = getIntent().getExtras().getBoolean("use_service",true);
            qiyeInfoBean = getIntent().getExtras().getParcelable("qiyeInfoBean");
            // The extra key is spelled "titile", so callers must use that exact key.
            String titile = getIntent().getExtras().getString("titile", "");
            String banner = getIntent().getExtras().getString("banner", "");
            initTitleBar(R.drawable.back, titile);
            if (banner.startsWith("http")){
                // The request skips the memory cache but caches on disk, and centre-crops the
                // bitmap before it reaches the target.
                RequestOptions requestOptions = new RequestOptions().centerCrop().skipMemoryCache(true).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mActivity)
                        .asBitmap()
                        .load(banner)
                        .apply(requestOptions)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                // The height keeps the bitmap's aspect ratio at full screen width.
                                // Example: a screen 1080 wide and a 750x500 bitmap give
                                // 1080*500/750 = 720, multiplying before the integer division.
                                int imgHeight = ArmsUtils.getScreenWidth(mActivity) * bitmap.getHeight() / bitmap.getWidth();
                                imageViewIv.getLayoutParams().height = imgHeight;
                                imageViewIv.setImageBitmap(bitmap);
                            }
                        });
            }else{
                // Without an http banner, the image area is made square, as tall as the screen is
                // wide.
                int imgHeight = ArmsUtils.getScreenWidth(mActivity);
                imageViewIv.getLayoutParams().height = imgHeight;
            }
        }
    }

    public void successStart() {
        //调用后台接口操作成功
        MyToastUtil.showToast("开通成功");

        Bundle bundle = new Bundle();
        // A value starting with "http" opens the in-app web page, and one starting with "app/"
        // becomes a route path. Anything else leaves this screen open after the toast.
        if (jump_url.startsWith("http")){
            bundle.putString("url", jump_url);
            ActivityRouter.routeTo(mActivity, WebPublicActivity.class, bundle);
            finish();
        }else if (jump_url.startsWith("app/")){
            bundle.putString("company_id", company_id);
            bundle.putBoolean("use_service", use_service);
            bundle.putParcelable("qiyeInfoBean",qiyeInfoBean);
            // Example: "app/x" becomes the route "/app/x". jump_url itself is overwritten, but the
            // activity finishes right after.
            jump_url = "/"+jump_url;
            ARouterUtil.jumpToActivity(jump_url,bundle);
            finish();
        }

    }

    @OnClick(R.id.toUploadTv)
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.toUploadTv) {
            // Type "1" starts the module directly. Any other value fetches a price first and
            // continues in successPriceInfo.
            if (type.equals("1")) {
                presenter.start_software(company_id, sid);
            } else {
                presenter.servicepack_getmoduleprice(sid);
            }
        }
    }


    public void successPriceInfo(ChongZhiItemPriceBean.ResultBean result) {
        // A null result does nothing, so the user stays on this screen.
        if (result != null) {
            String priceStr = StringUtil.getString(result.getPrice());
            String payType = StringUtil.getString(result.getPay_type());
            /**
             * 跳转到付款页面
             */
            Bundle bundle = new Bundle();
            //为付款页面进行数据的传输
            bundle.putInt("type", 9);
            // sid is passed on as module_id, and flag is forwarded unchanged.
            bundle.putString("module_id", sid);
            bundle.putString("priceStr", priceStr);
            bundle.putString("payType", payType);
            bundle.putString("flag", flag);
            jumpToActivity(PayMemberActivity.class, bundle);
        }
    }
}
