/*
 * Balance top-up screen: the user picks or types an amount and chooses WeChat or Alipay.
 * onViewClicked then sends the amount times 100 and a channel code to the presenter. On the WeChat
 * path, successPayRequest sends the request, and the outcome arrives as a String EventBus event in
 * onEvent. On the Alipay path, successZfbRequest runs PayTask on a worker thread and posts the
 * result map to mHandler. Both paths share pay_id and on success call queryResult, which asks the
 * presenter for the order status after a delay; successResult then opens PayResultActivity.
 */
package com.pelvatec.activity.pay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundTextView;
import com.pelvatec.activity.bigDataQuery.BigDataqQueryActivity;
import com.pelvatec.activity.maidian.MaiDianUtil;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.enity.PayResult;
import com.pelvatec.javabean.receive.BusinessOptionBean;
import com.pelvatec.javabean.receive.HomeItemBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.presenter.pay.ChongzhiActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.BigDecimalUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChongzhiActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.mobileTv)
    TextView mobileTv;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.priceEdit)
    EditText priceEdit;

    /**
     * Six preset amounts shown in the grid. At most one is selected, and tapping one copies its
     * text into priceEdit.
     */
    ArrayList<ItemSelectInfo> mDatas = new ArrayList<>();
    /**
     * The two payment methods. isSelectPay returns the selected label, and onViewClicked maps that
     * label to a channel code.
     */
    ArrayList<ItemSelectInfo> payDatas = new ArrayList<>();
    ChongzhiActivityPresenter presenter;

    /**
     * Message what value that carries the Alipay result from the payment thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private IWXAPI api;
    private ArrayList<String> imagePath;
    //创建订单的id
    String pay_id;

    /**
     * Used in initData to create api, through which successPayRequest sends WeChat payment
     * requests.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 微信支付appid
    /**
     * Created on the main thread along with the activity, so handleMessage runs there. It can
     * therefore touch views and start activities even though the Alipay result is posted from a
     * worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in successZfbRequest.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 向服务端查询支付结果
                        queryResult();
                    } else {
                        // Any other status, including a user cancel, opens the result screen with
                        // status 0 and type 3 and closes this screen, the same as the failure
                        // branch in onEvent.
                        Bundle bundle = new Bundle();
                        bundle.putInt("status", 0);
                        bundle.putInt("type", 3);
                        jumpToActivity(PayResultActivity.class, bundle);
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected BasePresenter createPresenter() {
        return new ChongzhiActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "余额充值");
        // Must exist before successPayRequest can send a WeChat request.
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        // EventBus rejects a second register call for the same subscriber, so the check guards a
        // repeated initData. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        GetBanner();
        presenter = (ChongzhiActivityPresenter) mPresenter;
        mobileTv.setText("当前账号：" + StringUtil.getString(UserManager.getInstance().getUser().getMobile()));
        mDatas.add(new ItemSelectInfo("", "100", false));
        mDatas.add(new ItemSelectInfo("", "200", false));
        mDatas.add(new ItemSelectInfo("", "300", false));
        mDatas.add(new ItemSelectInfo("", "500", false));
        mDatas.add(new ItemSelectInfo("", "1000", false));
        mDatas.add(new ItemSelectInfo("", "2000", false));
        CommonAdapter<ItemSelectInfo> adapter = new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.chongzhi_pay_list_item, mDatas) {
            @Override
            protected void convert(ViewHolder holder, ItemSelectInfo itemSelectInfo, int position) {
                RoundTextView textView = (RoundTextView) holder.getView(R.id.itemTv);
                textView.setText(StringUtil.getString(itemSelectInfo.getInfo()));
                textView.setTextColor(itemSelectInfo.isSelect() ? ContextCompat.getColor(mActivity, R.color.white) : ContextCompat.getColor(mActivity, R.color.COLOR_333333));
                textView.getDelegate().setBackgroundColor(itemSelectInfo.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.white));
                textView.getDelegate().setStrokeColor(itemSelectInfo.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.COLOR_CCCCCC));

            }
        };
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                priceEdit.setText(mDatas.get(i).getInfo());
                // Tapping a preset fills priceEdit and makes that preset the only selected one.
                // Tapping an already selected preset clears the selection but leaves the amount in
                // place. Example: tap 200 twice, and nothing is highlighted while priceEdit still
                // shows 200.
                boolean isSelect = mDatas.get(i).isSelect();

                for (int j = 0; j < mDatas.size(); j++) {
                    mDatas.get(j).setSelect(false);
                }
                mDatas.get(i).setSelect(!isSelect);

                adapter.notifyDataSetChanged();

            }
        });
        gridview.setAdapter(adapter);

        payDatas.add(new ItemSelectInfo("", "微信支付", false, R.drawable.wx_pay_icon));
        payDatas.add(new ItemSelectInfo("", "支付宝支付", false, R.drawable.zfb_icon));
        CommonAdapter<ItemSelectInfo> adapter1 = new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.pay_select_lisst_item, payDatas) {
            @Override
            protected void convert(ViewHolder holder, ItemSelectInfo itemSelectInfo, int position) {
                holder.setImageResource(R.id.rightIv, itemSelectInfo.isSelect() ? R.drawable.select_delet : R.drawable.unselect_icon);
                holder.setImageResource(R.id.leftIv, itemSelectInfo.getImgId());
                holder.setText(R.id.itemNameTv, itemSelectInfo.getInfo());
            }
        };
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same toggle as the amount grid. Choosing a method deselects the other one, and
                // choosing the selected one again leaves none, which onViewClicked reports as no
                // method chosen.
                boolean isSelect = payDatas.get(i).isSelect();
                for (int j = 0; j < payDatas.size(); j++) {
                    payDatas.get(j).setSelect(false);
                }
                payDatas.get(i).setSelect(!isSelect);
                adapter1.notifyDataSetChanged();
            }
        });
        listView.setAdapter(adapter1);

    }

    /**
     * Loads banner slot "4". Both callbacks do nothing once the activity is finishing, so a
     * closing screen's views are not touched.
     */
    public void GetBanner() {

        HttpUtil.getInstance().createService(HomeApiService.class)
                .getBanner("4").compose(new CustomTransformer<TabHomeBannerBean>()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<TabHomeBannerBean>() {
            @Override
            public void accept(TabHomeBannerBean tabHomeBannerBean) throws Exception {
                if (!isFinishing()) {

                    // error_no 200 marks success. Any other value shows the server message and
                    // leaves the banner as it was.
                    if (tabHomeBannerBean.getError_no() == 200) {
                        // A missing or empty list hides the banner instead of starting an empty
                        // carousel.
                        if (tabHomeBannerBean.getResult().getList() != null && tabHomeBannerBean.getResult().getList().size() > 0) {
                            banner.setVisibility(View.VISIBLE);
                            doBanner(tabHomeBannerBean.getResult().getList());
                        } else {
                            banner.setVisibility(View.GONE);

                        }

                    } else {
                        MyToastUtil.showToast(tabHomeBannerBean.getError_msg());
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!isFinishing()) {
                    AppUtil.showException(throwable);
                }
            }
        });
    }

    /**
     * Rebuilds imagePath from the items' image URLs in order, so carousel index i matches
     * mlist.get(i), which the click listener relies on.
     */
    private void doBanner(final List<TabHomeBannerBean.ResultBean.ListBean> mlist) {
        //放图片地址的集合
        imagePath = new ArrayList<String>();
        for (int i = 0; i < mlist.size(); i++) {
            TabHomeBannerBean.ResultBean.ListBean bean = mlist.get(i);
            String path = bean.getImage_url();
            imagePath.add(path);
        }
        //        设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(imagePath);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔及自动轮播
        banner.setDelayTime(4000);
        banner.isAutoPlay(true);
        //设置是否允许滑动
        banner.setViewPagerIsScroll(true);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // Both analytics calls run on every click, before the permission check decides
                // whether anything opens.
                MtaUtil.mtaEvent(mActivity, StringUtil.getString(mlist.get(i).getApp_key()));

                MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("充值banner点击", "点击事件", "wdq_cz_banner", mlist.get(i).getTitle()));//埋点

                // Only items that pass permissonUtil for their app_key navigate. A URL containing
                // "app/BigDataQuery" asks the presenter for option data. Any other URL is wrapped
                // as a home item and handed to ProUtils.doJump.
                if (CommonUtils.permissonUtil(mActivity, StringUtil.getString(mlist.get(i).getApp_key()))) {
                    if (StringUtil.getString(mlist.get(i).getOpen_url()).contains("app/BigDataQuery")) {
                        presenter.fetchOptionData("");
                    } else {
                        HomeItemBean.ResultBean.ListBean itemInfo = new HomeItemBean.ResultBean.ListBean();
                        itemInfo.setApp_key(mlist.get(i).getApp_key());
                        itemInfo.setIcon_url(mlist.get(i).getImage_url());
                        itemInfo.setJump_url(mlist.get(i).getOpen_url());
                        ProUtils.doJump(itemInfo, true, mActivity);
                    }
                }


            }
        });

        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6).start();

    }

    /**
     * Validates before creating an order: an empty amount or no chosen method only shows a toast.
     * The amount is scaled by 100 with BigDecimalUtil, so "12.5" gives 1250. The method label maps
     * to "wx" for WeChat and to "zfb" otherwise.
     */
    @OnClick({R.id.chongzhiTv})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.chongzhiTv) {
            String price = priceEdit.getText().toString().trim();
            if (price.isEmpty()) {
                MyToastUtil.showToast("充值金额不能为空");
                return;
            }
            if (isSelectPay().isEmpty()) {
                MyToastUtil.showToast("请选择支付方式");
                return;
            }
            presenter.getChongzhiId("" + BigDecimalUtil.mul(price, "100"), isSelectPay().equals("微信支付") ? "wx" : "zfb");
        }
    }

    /**
     * Returns the label of the first selected payment item, or an empty string when none is
     * selected. The click handler keeps at most one selected.
     */
    private String isSelectPay() {
        for (int i = 0; i < payDatas.size(); i++) {
            if (payDatas.get(i).isSelect()) {
                return payDatas.get(i).getInfo();
            }
        }
        return "";
    }


    /**
     * Shows the loading dialog, then after 1500 ms asks the presenter for the status of pay_id.
     * The Alipay and WeChat success branches both end here.
     */
    private void queryResult() {
        showLoadingDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getpayResult(pay_id);
            }
        }, 1500);
    }


    /**
     * event  通告管理
     *
     * @param msg 支付返回的错误码  -2 用户取消   0  成功  其他代表发生错误
     */
    @Subscribe
    public void onEvent(String msg) {
        // Ignores events until an order has been created here. A code posted before
        // successPayRequest or successZfbRequest sets pay_id has no effect.
        if (pay_id == null || msg == null) {
            return;
        }
        if (msg.equals("0")) {
            //   支付成功
            queryResult();
        } else if (msg.equals("" + -2)) {
            //   点击取消
            LogUtil.d("您已取消付款!");
            // On cancel the user stays on this screen and can retry, unlike other failures, which
            // leave it.
            MyToastUtil.showToast("您已取消付款!");
        } else {
            // 支付失败

            Bundle bundle = new Bundle();
            bundle.putInt("status", 0);
            bundle.putInt("type", 3);
            jumpToActivity(PayResultActivity.class, bundle);
            finish();
        }

    }


    @Override
    protected void onDestroy() {

        // Unregistering before super.onDestroy stops EventBus from delivering payment codes to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        // Any touch while an EditText has focus, including a touch on that field, clears focus and
        // hides the keyboard. The event is still dispatched normally afterwards.
        if (null != v && v instanceof EditText) {
            /**若焦点处在可编辑的EditText，则点击后隐藏键盘并失去焦点*/
            v.clearFocus();
            final InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (manager != null && manager.isActive()) {
                manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    public void successPayRequest(PayReq payReq, String pay_id) {
        // pay_id is set after the request is sent, and onEvent drops codes while pay_id is still
        // null.
        api.sendReq(payReq);
        this.pay_id = pay_id;

    }

    /**
     * Last step of a payment: opens PayResultActivity with status 1 for success or 0 otherwise,
     * plus type 3, then closes this screen.
     */
    public void successResult(boolean isSuccess) {

        Bundle bundle = new Bundle();
        bundle.putInt("status", isSuccess ? 1 : 0);
        bundle.putInt("type", 3);
        jumpToActivity(PayResultActivity.class, bundle);
        finish();

    }

    public void successZfbRequest(String orderInfo, String pay_id) {
        this.pay_id = pay_id;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on the thread
                // started below. Its result is posted to mHandler rather than handled here.
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    /**
     * Opens BigDataqQueryActivity for the first business in the list, with an empty coupon_id. An
     * empty list shows a toast, and a null list does nothing.
     */
    public void successList(BusinessOptionBean bean) {
        List<BusinessOptionBean.ResultBean.BusinessListBean> list = bean.getResult().getBusiness_list();
        if (list != null) {
            if (list.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("itemInfo", list.get(0));
                bundle.putString("coupon_id", "");
                bundle.putString("is_verify", StringUtil.getString(bean.getResult().getIs_verify()));
                jumpToActivity(BigDataqQueryActivity.class, bundle);
            } else {
                MyToastUtil.showToast("接口数据有误");
            }
        }
    }


    //banner图片加载器
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The placeholder shows while Glide loads. path is cast to String because doBanner set
            // the images from URL strings.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.load_wait);
            Glide.with(context)
                    .load((String) path)
                    .apply(options)
                    .into(imageView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chongzhi;
    }
}
