/*
 * Shows a full-screen advert taken from the first entry of a banner bean passed in the launch
 * extras, counts down its configured wait time on a skip label, then moves to
 * MainDraroNo2Activity. initData loads the image and starts the timer. A tap on the skip area or
 * the end of the timer goes straight to the main screen, while a tap on the image logs an
 * analytics event and forwards the whole bean to the main screen. onDestroy cancels the timer so
 * no tick or finish callback outlives the screen.
 */
package com.pelvatec.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.pelvatec.activity.maidian.MaiDianUtil;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.base.BaseActivity;
import com.drarono.ycysj.R;

public class AdvertActivity extends BaseActivity {

    @BindView(R.id.advertIv)
    ImageView advertIv;
    /**
     * Created and started in initData, then cancelled and cleared in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    @BindView(R.id.skipTv)
    TextView skipTv;
    /**
     * Read once in initData from the "info" extra, and every later use reads entry 0 of its result
     * list. The caller must therefore send extras holding a bean with at least one entry,
     * otherwise initData fails.
     */
    TabHomeBannerBean tabHomeBannerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_advert;
    }

    /**
     * 是否使用沉浸式
     */
    protected boolean useImmersion() {
        return false;
    }

    @Override
    protected void initData() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        tabHomeBannerBean = getIntent().getExtras().getParcelable("info");
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(false)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(tabHomeBannerBean.getResult().getList().get(0).getImage_url())
                .apply(options)
                .into(advertIv);
        // The duration is wait_time seconds in milliseconds plus 500. For wait_time 3 the timer
        // runs 3500 ms, so the first tick shows 3500/1000 = 3. With exactly 3000 ms, scheduling
        // delay would drop it to 2999/1000 = 2.
        mCountDownTimer = new CountDownTimer(tabHomeBannerBean.getResult().getList().get(0).getConfig().getWait_time() * 1000 + 500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // After a skip or an image tap the timer can still fire until onDestroy cancels
                // it; this guard stops a stale label update.
                if (isFinishing()) {
                    return;
                }
                skipTv.setText("跳过 " + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Without this check, the timer ending after a manual skip would start the main
                // screen a second time.
                if (isFinishing()) {
                    return;
                }
                jumpToActivityAndFinish(MainDraroNo2Activity.class);
            }
        };
        mCountDownTimer.start();
    }

    @OnClick({R.id.skipLayout, R.id.advertIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.advertIv:
                parseNotifyIntent();
                break;
            case R.id.skipLayout:
                jumpToActivityAndFinish(MainDraroNo2Activity.class);
                break;
        }
    }


    private void parseNotifyIntent() {
        // Records the advert tap, with the first entry's title, before leaving the screen.
        MaiDianUtil.maidian(MaiDianUtil.getMainDianBean2("进入闪屏详情页", "点击事件", "sp_xqzs", "闪屏", tabHomeBannerBean.getResult().getList().get(0).getTitle()));
        Intent intent = new Intent();
        // This marker and bundle key are the same ones GuideActivity sends, so the main screen
        // receives both launches in one shape.
        intent.putExtra("has_launch_parameter", "11");
        Bundle bundle = new Bundle();
        bundle.putParcelable("tabHomeBannerBean", tabHomeBannerBean);
        intent.putExtras(bundle);
        showMainActivity(intent);
    }

    private void showMainActivity(Intent intent) {
        MainDraroNo2Activity.start(this, intent);
        // Finishing removes the advert from the back stack, and the finishing state is what the
        // timer callbacks check.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }
}
