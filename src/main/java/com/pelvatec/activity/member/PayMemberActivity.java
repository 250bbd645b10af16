/*
 * Runs the payment screen for several kinds of paid orders, selected by the integer `type` extra.
 * initData reads the extras that type needs, asks the presenter for coupons and prices, and builds
 * a three-row picker for balance, WeChat or Alipay. A tap on pay sends the chosen method to a
 * type-specific presenter call. The presenter answers through successPayRequest, successZfbRequest
 * or successPayBalance, each storing pay_id. The WeChat result (via EventBus), the Alipay result
 * (via mHandler) or a balance payment then starts queryResult, whose delayed status poll leads
 * into successResult and a per-type navigation.
 */
package com.pelvatec.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.flyco.roundview.RoundTextView;
import com.pelvatec.activity.bigDataQuery.CreditDetailActivity;
import com.pelvatec.activity.coupons.ChoiceCouponsActivity;
import com.pelvatec.activity.identifyVin.FailureActivity;
import com.pelvatec.activity.identifyVin.VinResultSampleActivity;
import com.pelvatec.activity.identifyVin.WeiBaoQueryListActivity;
import com.pelvatec.activity.pay.PayResultActivity;
import com.pelvatec.activity.weizhang.IllegalDetailActivity;
import com.pelvatec.bean.ServiceSurplusBean;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.enity.PayResult;
import com.pelvatec.javabean.send.BigDataQuerySendBean;
import com.pelvatec.javabean.send.DJDBsendBean;
import com.pelvatec.javabean.send.PriceQuerySendBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.presenter.member.PayMemberActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.drarono.ycysj.mvp.ui.activity.jzg.MyassessmentListActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayMemberActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.payTv)
    RoundTextView payTv;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.toChoiceCouponsLayout)
    RelativeLayout toChoiceCouponsLayout;
    CommonAdapter adapter1;
    ArrayList<ItemSelectInfo> payDatas = new ArrayList<>();
    PayMemberActivityPresenter presenter;
    /**
     * Picks the order flow for pricing, submission and navigation. It is read from the "type"
     * extra, defaulting to 5. Without extras it stays 0, which shows the agreement row and falls
     * to the default branches.
     */
    int type = 0;
    private IWXAPI api;
    /**
     * Passed to WXAPIFactory.createWXAPI in initData to obtain the WeChat API used by
     * successPayRequest.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//微信开放平台AppID
    /**
     * Marks messages that the Alipay worker thread posts to mHandler, so handleMessage can tell
     * them apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * These start as empty strings so later calls have a value even when a type never reads them.
     * For example, vin.toUpperCase in initData runs for every type. vipType, ace_car_dealer_id and
     * drive_license_url have no default.
     */
    String vipType, ownerName = "", idNo = "", carNo = "", vin = "", payType = "", ace_car_dealer_id, module_id = "", drive_license_url;
    String flag = "";
    SubmitjzgBean submitjzgBean;
    ArrayList<String> flagList;
    BigDataQuerySendBean bigDataQuerySendBean;
    DJDBsendBean sendBean;
    String engine_number = "";
    String plate_number = "";
    /**
     * Stays empty until ChoiceCouponsActivity returns result code 1. It is then sent with
     * repricing and with the types 1, 2, 3, 4, 7 and 8 submit calls.
     */
    String coupon_id = "";

    public static int QUERY_COUNT = 3;
    /**
     * Read only for type 11, and forwarded unchanged to PayResultActivity by jumpToPayResult.
     */
    int position;

    @Override
    protected BasePresenter createPresenter() {
        return new PayMemberActivityPresenter();
    }
    String groupId;
    /**
     * Built with the no-argument Handler while the activity is constructed, so it is bound to the
     * main looper. The Alipay result from the worker thread is therefore handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in successZfbRequest.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        presenter.countNum = 0;
                        // countNum is reset before each new polling cycle. Status 0 is passed
                        // through queryResult to getpayResult.
                        queryResult(0);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        jumpToPayResult(0);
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
    protected int getLayoutId() {
        return R.layout.activity_pay_member;
    }
    String payPrice = "";
    String originPrice;
    @Override
    protected void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type", 5);
            if (type == 5) {
                // vipType is assigned only here, so only the type 5 flow has a value. In
                // successInfo and the pay click, "0", "1" or any other value chooses the price and
                // the presenter call.
                vipType = getIntent().getExtras().getString("vipType", "1");
            }
            // Only picks which row starts selected. With no "payType" extra, the balance row is
            // chosen.
            payType = getIntent().getExtras().getString("payType", "balance");
            // Each type reads just the extras that its submit call in onViewClicked needs. For
            // example, type 2 needs vin, plate_number and engine_number for weizhang_submit.
            switch (type) {
                case 1:
                    vin = getIntent().getExtras().getString("vin", "");
                    break;
                case 2:
                    vin = getIntent().getExtras().getString("vin", "");
                    plate_number = getIntent().getExtras().getString("plate_number", "");
                    engine_number = getIntent().getExtras().getString("engine_number", "");
                    break;
                case 3:
                    submitjzgBean = getIntent().getExtras().getParcelable("submitjzgBean");
                    break;
                case 4:
                    flagList = getIntent().getExtras().getStringArrayList("flagList");
                    bigDataQuerySendBean = getIntent().getExtras().getParcelable("bigDataQuerySendBean");
                    break;
                case 6:
                    ace_car_dealer_id = getIntent().getExtras().getString("ace_car_dealer_id", "");
                    break;
                case 7:
                    ownerName = getIntent().getExtras().getString("ownerName", "");
                    vin = getIntent().getExtras().getString("vin", "");
                    idNo = getIntent().getExtras().getString("idNo", "");
                    carNo = getIntent().getExtras().getString("carNo", "");
                    drive_license_url = getIntent().getExtras().getString("drive_license_url", "");
                    break;
                case 8:
                    vin = getIntent().getExtras().getString("vin", "");
                    drive_license_url = getIntent().getExtras().getString("drive_license_url", "");
                    break;
                case 9:
                    module_id = getIntent().getExtras().getString("module_id", "");
                    flag = getIntent().getExtras().getString("flag", "");
                    break;
                case 10:
                    sendBean = getIntent().getExtras().getParcelable("DJDBsendBean");
                    break;
                case 11:
                    flag = getIntent().getExtras().getString("flag", "");
                    groupId = getIntent().getExtras().getString("groupId", "");
                    position = getIntent().getExtras().getInt("position", 0);
                    break;
                default:
                    break;

            }
            vin = vin.toUpperCase();
            // originPrice keeps the price before any coupon, so getChepPrice can compute the
            // saving once successPrice sets payPrice.
            originPrice  =getIntent().getExtras().getString("priceStr", "");
            priceStrTv.setText("¥" + getIntent().getExtras().getString("priceStr", ""));
        }
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        presenter = (PayMemberActivityPresenter) mPresenter;
        // flags names the services used for coupon lookup and repricing. Types 9 and 11 use the
        // passed flag, type 4 reuses the passed list itself, and every other type maps through
        // ProUtils.getFlag.
        flags = new ArrayList<>();
        if (type == 9) {
            flags.add(flag);
        } else if (type == 11) {
            flags.add(flag);
        } else if (type == 4) {
            flags = flagList;
        } else {
            flags.add(ProUtils.getFlag(type));
        }
        // The answer arrives asynchronously through successCouponsList.
        presenter.couponsList(flags);

        if (type == 5) {
            // For the type 5 flow, member prices come back through successInfo, which replaces the
            // shown price.
            presenter.memberInfo();
        }
        // The agreement link appears only when type is 0.
        huiyuan_xieyiLayout.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first. onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initTitleBar(R.drawable.back, "支付订单");
        // The row order is fixed: setDefaultPay, getBanlance and the type 10 override use index 0
        // for balance, 1 for WeChat and 2 for Alipay. Each row's id is what isSelectPay hands to
        // the presenter.
        payDatas.add(new ItemSelectInfo("balance", "余额支付", false, R.drawable.balance_icon));
        payDatas.add(new ItemSelectInfo("wx", "微信支付", true, R.drawable.wx_pay_icon));
        payDatas.add(new ItemSelectInfo("zfb", "支付宝支付", false, R.drawable.zfb_icon));
        // For example, "wx" selects index 1. Any value other than "balance" or "wx" selects
        // Alipay.
        if (payType.equals("balance")) {
            setDefaultPay(true, false, false);
        } else if (payType.equals("wx")) {
            setDefaultPay(false, true, false);
        } else {
            setDefaultPay(false, false, true);
        }
        // Type 10 ignores the passed payType and always starts on WeChat.
        if (type == 10) {//类型10默认选中微信支付
            payDatas.get(0).setSelect(false);
            payDatas.get(1).setSelect(true);
            payDatas.get(2).setSelect(false);
        }
        // Each row shows its icon and label, and the check image shows the row's isSelect flag.
        adapter1 = new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.pay_select_lisst_item, payDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, ItemSelectInfo item, int position) {
                viewHolder.setImageResource(R.id.rightIv, item.isSelect() ? R.drawable.select_delet : R.drawable.unselect_icon);
                viewHolder.setImageResource(R.id.leftIv, item.getImgId());
                viewHolder.setText(R.id.itemNameTv, item.getInfo());
                viewHolder.setText(R.id.rightTv, StringUtil.getString(item.getRight()));
            }
        };
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // When the price is zero, taps are ignored, so the balance row forced by
                    // successPrice stays selected. An empty price (not yet loaded) or an
                    // unparseable one lets the tap through, because the parse error is swallowed.
                    if (!payPrice.isEmpty()&&Double.parseDouble(payPrice) == 0) {
                        return;
                    }
                }catch (Exception e){
                }
                // Tapping the row that is already selected clears every row. isSelectPay then
                // returns "", and that empty method goes to the presenter.
                boolean select = payDatas.get(position).isSelect();
                for (int i = 0; i < payDatas.size(); i++) {
                    payDatas.get(i).setSelect(false);
                }
                payDatas.get(position).setSelect(!select);
                adapter1.notifyDataSetChanged();
            }
        });

        listView.setAdapter(adapter1);
    }

    /**
     * This only changes the model, so callers that need a redraw must call notifyDataSetChanged
     * themselves.
     */
    private void setDefaultPay(boolean balance, boolean wx, boolean zfb) {
        payDatas.get(0).setSelect(balance);
        payDatas.get(1).setSelect(wx);
        payDatas.get(2).setSelect(zfb);
    }

    /**
     * Public entry for the final order outcome, forwarded to paySuccess.
     */
    public void successResult(boolean isSuccess, int status, String reason, String orderId) {
        paySuccess(isSuccess, status, reason, orderId);

    }

    /**
     * For query types 1, 2 and 4: status 1 shows a toast, 2 opens the result page and 3 opens
     * FailureActivity. Any other status does nothing. isSuccess matters only for types 5, 6 and
     * the default branch.
     */
    private void paySuccess(boolean isSuccess, int status, String reason, String orderId) {
        switch (type) {
            case 1:
                if (status == 1) {
                    MyToastUtil.showToast("查询异常");
                } else if (status == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putBoolean("fromPayMember", true);
                    bundle.putString("inquiry_id", orderId);
                    jumpToActivity(VinResultSampleActivity.class, bundle);
                } //查询失败
                else if (status == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("reason", reason);
                    jumpToActivity(FailureActivity.class, bundle);
                }
                break;
            case 2:
                if (status == 1) {
                    MyToastUtil.showToast("查询异常");
//            查询成功，跳到违章查询结果页
                } else if (status == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("inquiry_id", orderId);
                    bundle.putBoolean("fromPayMember", true);
                    jumpToActivity(IllegalDetailActivity.class, bundle);
                } else if (status == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("reason", reason);
                    jumpToActivity(FailureActivity.class, bundle);
                }
                break;
            // For type 3, any status other than 1 or 3 opens the assessment list at index 0, and
            // this screen stays open.
            case 3:
                if (status == 1) {
                    MyToastUtil.showToast("查询异常");
                } //查询失败
                else if (status == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putString("reason", reason);
                    jumpToActivityAndFinish(FailureActivity.class, bundle);
                } else {
                    Intent intent = new Intent(mActivity, MyassessmentListActivity.class);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
                break;
            case 4:
                if (status == 1) {
                    MyToastUtil.showToast("查询异常");
//            查询成功，跳到大数据查询结果页
                } else if (status == 2) {
                    // Before leaving, an empty BigDataQuerySendBean is posted so that its EventBus
                    // subscribers elsewhere can react to the completed query.
                    EventBus.getDefault().post(new BigDataQuerySendBean());
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isQuery", true);
                    bundle.putBoolean("fromPayMember", true);
                    bundle.putString("orderId", orderId);
                    jumpToActivityAndFinish(CreditDetailActivity.class, bundle);
                } //查询失败
                else if (status == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putString("reason", reason);
                    jumpToActivityAndFinish(FailureActivity.class, bundle);
                }
                break;
            case 5:
                //不用管结果直接进入支付结果
                jumpToPayResult(isSuccess ? 1 : 0);
                finish();
                break;
            case 6:
                jumpToPayResult(isSuccess ? 1 : 0);
                finish();
                break;
            // FailureActivity receives the raw type 7 or 8. The list page instead gets 1 for type
            // 7 and 2 for type 8.
            case 7://保险
            case 8://维保
                if (status == 3) {
//                    查询失败
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    bundle.putString("reason", reason);
                    jumpToActivityAndFinish(FailureActivity.class, bundle);
                } else {//跳转到车辆查询列表页
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type == 7 ? 1 : 2);
                    bundle.putBoolean("fromPayMember", true);
                    jumpToActivityAndFinish(WeiBaoQueryListActivity.class, bundle);
                }
                break;
            default:
                jumpToPayResult(isSuccess ? 1 : 0);
                finish();
                break;

        }
    }

    /**
     * Status 1 means success and 0 failure. The current type and position go along, and this
     * activity is not finished here.
     */
    private void jumpToPayResult(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putInt("type", type);
        bundle.putInt("position", position);

        jumpToActivity(PayResultActivity.class, bundle);
    }

    /**
     * Set by each presenter callback that starts a payment, and later used as the id to poll.
     * While it is null, onEvent ignores incoming strings.
     */
    String pay_id;

    /**
     * 接收微信支付结果事件
     *
     * @param payResult
     */
    @Subscribe
    public void onEvent(String payResult) {
        // A String event posted before any payment was started here is dropped, because there is
        // no order to poll.
        if (pay_id == null) return;
        if (payResult == null) return;
        // "0" starts polling. "-2" only shows a toast and leaves the user on this screen to retry.
        // Any other code goes to the failure result.
        switch (payResult) {
            case "0"://支付成功
                presenter.countNum = 0;
                queryResult(0);
                break;
            case "-2"://支付取消
                LogUtil.d("您已取消付款!");
                MyToastUtil.showToast("您已取消付款!");
                break;
            default:
                jumpToPayResult(0);
                break;
        }
    }

    ArrayList<String> flags;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 comes from the coupon picker started with request code 0. The price is
        // requested again with the same flags, the coupon and vin, and successPrice receives the
        // answer.
        if (resultCode == 1) {
            coupon_id = data.getStringExtra("coupon_id");
            String coupon_use_description = data.getStringExtra("coupon_use_description");
            couponDescTv.setText(coupon_use_description);
            PriceQuerySendBean bean = new PriceQuerySendBean(flags);
            bean.setCoupon_id(coupon_id);
            bean.setVin(vin);
            presenter.common_service_price(bean);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.payTv, R.id.toChoiceCouponsLayout, R.id.huiyuan_xieyiLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.huiyuan_xieyiLayout:
                JumpActivityUtil.jumpToHuiyuanXieYi(mActivity);
                break;
            case R.id.toChoiceCouponsLayout:
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("flags", flags);
                jumpToActivityForResult(ChoiceCouponsActivity.class, bundle, 0);
                break;
            //支付
            case R.id.payTv:
                // The method comes from the current row selection, not the initial extra, and the
                // presenter gets its own copy.
                payType = isSelectPay();
                presenter.payType = isSelectPay();
                switch (type) {
                    // vipType "0" calls open_level2, "1" calls memberPayid, and any other value
                    // calls vip_upgrade.
                    case 5://会员
                        if (vipType.equals("0")) {
                            presenter.open_level2(payType);
                        } else if (vipType.equals("1")) {
                            presenter.memberPayid("", payType);
                        } else {
                            presenter.vip_upgrade(payType);
                        }
                        break;
                    case 1://单次
                        presenter.vinSubmit(vin, coupon_id, payType);
                        break;
                    case 2://违章
                        presenter.weizhang_submit(vin, coupon_id, payType, plate_number, engine_number);
                        break;
                    case 3:
                        // The bean received in the extras is updated in place with method and
                        // coupon before it is submitted.
                        submitjzgBean.setPay_method(payType);
                        submitjzgBean.setCoupon_id(coupon_id);
                        presenter.pinggu_submit(submitjzgBean, payType);
                        break;
                    case 4:
                        bigDataQuerySendBean.setPay_method(payType);
                        bigDataQuerySendBean.setCoupon_id(coupon_id);
                        presenter.bigdata_submit(bigDataQuerySendBean, payType);
                        break;
                    case 6:
                        presenter.daka_create_order(payType, ace_car_dealer_id);
                        break;
                    case 7:
                        presenter.baoxian_query(vin, coupon_id, payType, ownerName, carNo, idNo, drive_license_url);
                        break;
                    case 8:
                        presenter.weibao_query(vin, coupon_id, payType, drive_license_url);
                        break;
                    case 9:
                        presenter.servicepack_submit(module_id, payType);
                        break;
                    case 10:
                        sendBean.setPay_type(payType);
                        presenter.djdb_apply(sendBean, payType);
                        break;
                    case 11:
                        presenter.imgroup_createorder(groupId,payType);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * The WeChat app reports the outcome later as a String event handled by onEvent. pay_id is
     * kept for that follow-up poll.
     */
    public void successPayRequest(PayReq req, String pay_id) {
        api.sendReq(req);
        this.pay_id = pay_id;
    }

    /**
     * PayTask.payV2 blocks until Alipay finishes, so it runs on a new thread. The result Map is
     * posted to mHandler to be handled on the UI thread.
     */
    public void successZfbRequest(final String orderInfo, String pay_id) {
        this.pay_id = pay_id;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A loading dialog shows, and after a 3000 ms delay the presenter polls the server for pay_id.
     * The delay gives the server time to record the payment before the status check.
     */
    public void queryResult(final int status) {
        showLoadingDialog();
        Handler handler = new Handler();
        // 延迟3秒查询支付结果
        handler.postDelayed(new Runnable() {
            public void run() {
                presenter.getpayResult(pay_id, status);
            }
        }, 3000);

    }

    /**
     * Returns the id of the first selected row ("balance", "wx" or "zfb"), or "" if none is
     * selected.
     */
    private String isSelectPay() {
        for (int i = 0; i < payDatas.size(); i++) {
            if (payDatas.get(i).isSelect()) {
                return payDatas.get(i).getId();
            }
        }
        return "";
    }


    /**
     * The balance label is refreshed every time the screen returns to the foreground, such as
     * after a payment app closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBanlance();
    }

    /**
     * Only a reply with error_no 200 rewrites row 0's label to include the remaining balance.
     * Network errors are silently dropped. The isFinishing check stops a late reply from updating
     * a closing screen.
     */
    public void getBanlance() {
        HttpUtil.getInstance().createService(HomeApiService.class)
                .serviceSurplus()
                .compose(new CustomTransformer<ServiceSurplusBean>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(mBean -> {
                    if (!isFinishing()) {
                        if (mBean.getError_no() == 200) {
                            payDatas.get(0).setInfo("余额支付（剩余：¥" + StringUtil.getString(mBean.getResult().getBalance()) + "）");
                            adapter1.notifyDataSetChanged();

                        }
                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Balance payments need no client SDK step, so polling starts immediately with the returned
     * pay_id.
     */
    public void successPayBalance(int status, String pay_id) {
        this.pay_id = pay_id;
        presenter.countNum = 0;
        queryResult(0);
    }


    @BindView(R.id.priceStrTv)
    TextView priceStrTv;

    /**
     * The shown price and originPrice follow vipType. For an upgrade, the shown price is member
     * minus normal, so member "199" with normal "99" shows ¥100. BigDecimal keeps decimal strings
     * exact here.
     */
    public void successInfo(String normal_price, String member_price) {
        if (vipType.equals("0")) {
            priceStrTv.setText("¥" + (normal_price));
            originPrice = normal_price;
        } else if (vipType.equals("1")) {
            priceStrTv.setText("¥" + member_price);
            originPrice = member_price;
        } else {
            priceStrTv.setText("¥" + (new BigDecimal(member_price).subtract(new BigDecimal(normal_price))));
           originPrice= ("" + (new BigDecimal(member_price).subtract(new BigDecimal(normal_price))));
        }

    }

    @BindView(R.id.couponDescTv)
    TextView couponDescTv;
    @BindView(R.id.couponDescIv)
    ImageView couponDescIv;

    /**
     * With no coupons, the text turns grey and the arrow icon is hidden. Otherwise "请选择" shows in
     * the theme colour.
     */
    public void successCouponsList(boolean empty) {
        couponDescTv.setText(empty ? "无可用优惠券" : "请选择");
        couponDescTv.setTextColor(ContextCompat.getColor(mActivity, empty ? R.color.color_999999 : R.color.color_theme));
        couponDescIv.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
    @BindView(R.id.chepPriceTv)
    TextView chepPriceTv;
    @BindView(R.id.huiyuan_xieyiLayout)
    LinearLayout huiyuan_xieyiLayout;

    /**
     * A VIP user pays price_member, anyone else price_notmember. The saving label hides when
     * getChepPrice returns "".
     */
    public void successPrice(String price_member, String price_notmember) {
        payPrice = UserManager.getInstance().isVip() ? price_member : price_notmember;
        priceStrTv.setText("¥" + (payPrice));

        chepPriceTv.setVisibility(getChepPrice().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        chepPriceTv.setText("已省" + getChepPrice() + "元");
        // A zero price forces the balance row and redraws the list, which is why the item click
        // handler then ignores taps. A non-numeric payPrice would throw here.
        if (Double.parseDouble(payPrice) == 0) {
            setDefaultPay(true, false, false);
            adapter1.notifyDataSetChanged();
        }

    }

    /**
     * Returns originPrice minus payPrice as text, for example "30.00" minus "25.5" gives "4.50".
     * It returns "" when the difference is zero or negative, or when either string fails to parse
     * (for instance originPrice is still null).
     */
    private String getChepPrice() {
        String chepPrice= "";
        try {
            BigDecimal subtract = new BigDecimal(originPrice).subtract(new BigDecimal(payPrice));
            if (Double.parseDouble(""+subtract) <=0){
                return "";
            }
            chepPrice= ""+subtract;
        }catch (Exception e){
            return chepPrice;
        }
        return chepPrice;
    }
}
