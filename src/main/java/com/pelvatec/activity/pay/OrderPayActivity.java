/*
 * Shows a payment order for one of four query kinds and submits it through
 * OrderPayActivityPresenter. initData requests the balance, reads the type, price and query inputs
 * from intent extras, and labels the goods or hides the price row. The click handler either opens
 * coupon choice for a result or calls the presenter method matching type. The presenter answers
 * through the public success methods, which open the matching result screens. coupon_id is shared
 * state: it stays empty until a coupon comes back in onActivityResult, and only VIN and violation
 * submissions send it.
 */
package com.pelvatec.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.activity.bigDataQuery.CreditDetailActivity;
import com.pelvatec.activity.coupons.ChoiceCouponsActivity;
import com.pelvatec.activity.identifyVin.VinResultSampleActivity;
import com.pelvatec.activity.weizhang.IllegalDetailActivity;
import com.pelvatec.javabean.send.BigDataQuerySendBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.pay.OrderPayActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.drarono.ycysj.mvp.ui.activity.jzg.MyassessmentListActivity;

/**
 * 付费的订单
 */
public class OrderPayActivity extends BaseActivity {
    @BindView(R.id.goodsNameTv)
    TextView goodsNameTv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.balanceTv)
    TextView balanceTv;
    @BindView(R.id.couponsTv)
    TextView couponsTv;
    @BindView(R.id.toChoiceCouponsLayout)
    LinearLayout toChoiceCouponsLayout;
    @BindView(R.id.submitTv)
    RoundTextView submitTv;
    @BindView(R.id.priceLayout)
    RelativeLayout priceLayout;
    /**
     * The same object as mPresenter, cast to its concrete type; it is null until initData runs.
     */
    OrderPayActivityPresenter presenter;
    //vin码
    String vin;
    //金额
    String priceStr;
    //违章
    String plate_number;
    String engine_number;
    //数据查询
    BigDataQuerySendBean sendBean;
    //经纪人
    SubmitjzgBean submitjzgBean;
    /**
     * type 1:vin查询 2:违章查询 3:经纪人估值 4:数据查询
     */
    int type = 0;
    /**
     * Empty means no coupon chosen; it is replaced only when the coupon screen returns resultCode
     * 1.
     */
    String coupon_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new OrderPayActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "支付");
        presenter = (OrderPayActivityPresenter) mPresenter;
        // The balance request starts before the extras are read; its answer arrives later through
        // successBalance.
        presenter.getBalance();
        // Missing keys fall back to 0 or an empty string, and missing parcelables become null, so
        // only the fields that the chosen type uses are expected to be filled.
        type = getIntent().getExtras().getInt("type", 0);
        priceStr = getIntent().getExtras().getString("priceStr", "");
        plate_number = getIntent().getExtras().getString("plate_number", "");
        engine_number = getIntent().getExtras().getString("engine_number", "");
        vin = getIntent().getExtras().getString("vin", "");
        sendBean = getIntent().getExtras().getParcelable("sendBean");
        submitjzgBean = getIntent().getExtras().getParcelable("submitjzgBean");
        priceTv.setText(priceStr);
        // Types 3 and 4 hide the price row and leave the goods name as the layout sets it; type 0
        // or any other value changes neither.
        switch (type) {
            case 1:
                goodsNameTv.setText("VIN码查询");
                break;
            case 2:
                goodsNameTv.setText("违章查询");
                break;
            case 3:
                priceLayout.setVisibility(View.GONE);
                break;
            case 4:
                priceLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }


    @OnClick({R.id.toChoiceCouponsLayout, R.id.submitTv})
    public void onViewClicked(View view) {
        // isFastClick drops rapid repeats on top of ButterKnife's own debouncing.
        if (isFastClick())
            return;
        switch (view.getId()) {
            case R.id.toChoiceCouponsLayout:
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                // The request code 0 is never checked on return; onActivityResult looks only at
                // resultCode.
                jumpToActivityForResult(ChoiceCouponsActivity.class, bundle, 0);
                break;
            case R.id.submitTv:
                // Types 3 and 4 send their parcelable beans and no coupon; an unknown type makes
                // submit do nothing.
                switch (type) {
                    case 1:
                        presenter.vinSubmit(vin, coupon_id);
                        break;
                    case 2:
                        presenter.illegalQuery(plate_number, vin, engine_number, coupon_id);
                        break;
                    case 3:
                        presenter.carEvaluate(submitjzgBean);
                        break;
                    case 4:
                        presenter.bigDataSubmit(sendBean);
                        break;
                }
                break;
        }
    }

    /**
     * Presenter callback after a data query is submitted; opens the credit detail with isQuery
     * true and the new order id.
     */
    public void bigDataSubmitSuccess(String order_id) {
        MyToastUtil.showToast("查询成功");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isQuery", true);
        bundle.putString("orderId", order_id);
        jumpToActivity(CreditDetailActivity.class, bundle);
    }

    /**
     * VIN query callback; the result screen gets type 1 and the inquiry id.
     */
    public void successVinId(String inquiry_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("inquiry_id", inquiry_id);
        jumpToActivity(VinResultSampleActivity.class, bundle);
    }

    /**
     * Violation query callback; opens the violation detail for the returned inquiry id.
     */
    public void successId(String inquiry_id) {
        Bundle bundle = new Bundle();
        bundle.putString("inquiry_id", inquiry_id);
        jumpToActivity(IllegalDetailActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1 marks a chosen coupon, and data is then read without a null check; any
        // other code, including a cancel, keeps the previous coupon and label.
        if (resultCode == 1) {
            coupon_id = data.getStringExtra("coupon_id");
            String coupon_use_description = data.getStringExtra("coupon_use_description");
            couponsTv.setText(coupon_use_description);
        }
    }

    public void successBalance(String balance) {
        balanceTv.setText(balance);
    }

    /**
     * Valuation callback; opens the assessment list with index 1 and calls no finish here, so this
     * screen stays on the stack.
     */
    public void successCarEvaluate() {
        Intent intent = new Intent(mActivity, MyassessmentListActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
    }
}
