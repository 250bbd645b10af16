/*
 * Shows an explanation page for keyword subscriptions. The `type` extra selects the title and one
 * of two example stories, and an animated image is loaded from a drawable. The button opens
 * `SubscribeCarActivity` and passes the same `type`, so both pages show the same subscription
 * kind.
 */
package com.pelvatec.activity.xunche;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

/**
 * @ClassName SubscribeCarIntroduceActivity
 * @Description 订阅车源/寻车，说明页面
 */
public class SubscribeCarIntroduceActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.introduceGifIv)
    ImageView introduceGifIv;
    @BindView(R.id.introduceTv)
    TextView introduceTv;
    @BindView(R.id.addSubscribeTv)
    RoundTextView addSubscribeTv;
    /**
     * Resolved in `initData` and forwarded unchanged when the keyword page is opened.
     */
    int type;//1订阅车源#，2订阅寻车#！

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_car_introduce;
    }

    @Override
    protected void initData() {
        // Defaults to 2 here, whereas the keyword page defaults to 1. Forwarding the resolved
        // value keeps both pages consistent even when this page received no extra.
        type = getIntent().getIntExtra("type", 2);
        // Any value other than 1 selects the second title, and likewise the second story below.
        initTitleBar(R.drawable.back, type == 1 ? "订阅车源" : "订阅寻车");
        introduceTv.setText(type == 1 ? "车商大辉最近有个客户想买奥迪Q5，但自己一时没有这个车源，找了很久也没找到心仪的车，" +
                "为了防止漏过自己需要的车影响生意，张三在订阅的车源里添加了关键字“奥迪Q5”，一旦有人发布奥迪Q5的车源，" +
                "亿车商就会第一时间推送给大辉，大辉就可以不需要每天都盯着车源了。" : "车商阿强最近收了一台状态不错的奥迪Q5，但是一直都没转手卖出去，" +
                "这让他很是烦恼，为了不错过生意机会，阿强专门订阅了任何有关键词“奥迪Q5”寻车消息，一旦符合条件的寻车发布，" +
                "亿车商将会第一时间通知他，以便他第一时间联系买主。");
        // Disk caching is turned off for this image, so Glide does not write it to its disk cache.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);//不缓存
        Glide.with(mActivity).load(R.drawable.dingyue_introduce).apply(options).into(introduceGifIv);
    }

    @OnClick(R.id.addSubscribeTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addSubscribeTv:
                Bundle bundle = new Bundle();
                // The "type" key matches the key `SubscribeCarActivity` reads in its `initData`.
                bundle.putInt("type", type);
                jumpToActivity(SubscribeCarActivity.class, bundle);
                break;
        }
    }

}
