/*
 * Shows the detail of one order, lets the user cancel it or change its amount, and returns to the
 * caller once the server accepts either action. The Dagger component injects the presenter,
 * initData asks it for the order named by the "order_id" intent extra, and the presenter answers
 * through GetExcessSuccess or GetExcessFailed. GetExcessSuccess fills the bound views and keeps
 * the two raw approved amounts in mymoney and attachMymoney, which the amount-change dialog needs
 * before it will open. Each confirmed dialog calls setDetailData with action "1" or "2", and
 * SetExcessSuccess then sets result code 1 and finishes.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerExcessBackComponent;
import com.drarono.ycysj.mvp.contract.ExcessBackContract;
import com.drarono.ycysj.mvp.model.entity.ExcessBean;
import com.drarono.ycysj.mvp.presenter.ExcessBackPresenter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.text.DecimalFormat;

/**
 * Implements the contract's View so the presenter can push loading state, messages and the outcome
 * of both the load and the update back to this screen.
 */
public class ExcessBackActivity extends BaseSupportActivity<ExcessBackPresenter> implements ExcessBackContract.View {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Parses the text as a double and formats it with thousands grouping and no fraction digits,
     * so "1234567" becomes "1,234,567" and "2500.5" becomes "2,500" under DecimalFormat's default
     * half-even rounding. Empty or non-numeric text throws NumberFormatException, which is why
     * each caller checks TextUtils.isEmpty first.
     */
    public static String addComma(String decimal) {
        DecimalFormat decimalFormat = new DecimalFormat(",###");
        return decimalFormat.format(Double.parseDouble(decimal));
    }

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * activity so mPresenter is set before initData calls it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExcessBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_excess_back;
    }

    /**
     * getOrderId is read from the launching intent, so a missing "order_id" extra reaches the
     * presenter as null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getDetailData(getOrderId());
        toolbarMytitle.setText("回退详情");
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * checkNotNull throws on a null message before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Copies the customer fields into the views, then formats each amount only when it is
     * non-empty; an empty amount leaves that view's previous text in place and, for the approved
     * amounts, leaves the stored raw value unset.
     */
    @Override
    public void GetExcessSuccess(ExcessBean excessBean) {
        cesalesman.setText(excessBean.getBasic_info().getName());
        cephone.setText(excessBean.getBasic_info().getMobile());
        ceIdCard.setText(excessBean.getBasic_info().getIdcard());
        cebairong.setText(excessBean.getBasic_info().getBusiness_type_name());
        if (!TextUtils.isEmpty(excessBean.getLoan_info().getApplication_loan_amount())) {
            String i = addComma(excessBean.getLoan_info().getApplication_loan_amount());

            tvCreditresults.setText(i);
        }
        if (!TextUtils.isEmpty(excessBean.getLoan_info().getApplication_attach_loan_amount())) {
            String i = addComma(excessBean.getLoan_info().getApplication_attach_loan_amount());
            tvAttachCreditresults.setText(i);
        }
        if (!TextUtils.isEmpty(excessBean.getLoan_info().getApproval_loan_amount())) {
            // The raw, unformatted value is kept for the confirmation dialog, so the dialog shows
            // "50000" while tvnote shows "50,000".
            mymoney = excessBean.getLoan_info().getApproval_loan_amount();
            String s = addComma(excessBean.getLoan_info().getApproval_loan_amount());

            tvnote.setText(s);
        }
        if (!TextUtils.isEmpty(excessBean.getLoan_info().getApproval_attach_loan_amount())) {
            attachMymoney = excessBean.getLoan_info().getApproval_attach_loan_amount();
            String s = addComma(excessBean.getLoan_info().getApproval_attach_loan_amount());

            tvAttchnote.setText(s);
        }
    }

    @Override
    public void GetExcessFailed(String s) {
        ToastUtil.showToast(s, Toast.LENGTH_LONG);
    }

    /**
     * Reached after either action, cancel or amount change, because both go through setDetailData.
     */
    @Override
    public void SetExcessSuccess() {
        ToastUtil.showToast("请求成功", Toast.LENGTH_SHORT);
        Intent intent = new Intent();
        // Result code 1 with an empty intent is the only signal the calling screen gets that the
        // update went through.
        setResult(1, intent);
        finish();
    }

    @Override
    public void SetExcessFailed(String s) {
        ToastUtil.showToast(s, Toast.LENGTH_LONG);
    }

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.cesalesman)
    ClearEditText cesalesman;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.cephone)
    ClearEditText cephone;
    @BindView(R.id.tvIdCard)
    TextView tvIdCard;
    @BindView(R.id.ceIdCard)
    ClearEditText ceIdCard;
    @BindView(R.id.tvbairong)
    TextView tvbairong;
    @BindView(R.id.cebairong)
    TextView cebairong;
    @BindView(R.id.rlIDNumberPhoto)
    RelativeLayout rlIDNumberPhoto;
    @BindView(R.id.llCustomer)
    LinearLayout llCustomer;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.tvCreditresults)
    TextView tvCreditresults;
    @BindView(R.id.rlSource)
    RelativeLayout rlSource;
    @BindView(R.id.tvProductType)
    TextView tvProductType;
    @BindView(R.id.tvnote)
    TextView tvnote;
    @BindView(R.id.ivGo)
    ImageView ivGo;
    @BindView(R.id.rlProductType)
    LinearLayout rlProductType;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCreditreport)
    TextView tvCreditreport;
    @BindView(R.id.imgo)
    ImageView imgo;
    @BindView(R.id.rlPrice)
    RelativeLayout rlPrice;
    @BindView(R.id.llProductInfo)
    LinearLayout llProductInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both stay null until GetExcessSuccess stores the approved amounts, and they keep the last
     * loaded values afterwards.
     */
    String mymoney;
    String attachMymoney;
    /**
     * Both buttons only open a confirmation dialog; nothing reaches the presenter unless the
     * positive button is pressed, and the negative buttons simply dismiss.
     */
    @OnClick({R.id.tvStatu, R.id.tvStatu1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStatu:
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定帮客户取消该笔贷款申请")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Action "1" is sent for the cancel confirmation.
                                mPresenter.setDetailData(getOrderId(), "1");

                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.tvStatu1:
                // The amount-change dialog opens only after both approved amounts have loaded;
                // before that, or if either came back empty, the click does nothing.
                if (TextUtils.isEmpty(mymoney) || TextUtils.isEmpty(attachMymoney)) {
                    return;
                }
                // With mymoney "50000" and attachMymoney "3000" the text is the 12-character
                // prefix plus "50000+3000元", 23 characters, so the span from 12 to the end covers
                // both amounts and the currency character.
                String content = "确定帮客户把贷款金额改为" + mymoney + "+" + attachMymoney + "元";
                SpannableString styledText =
                        new SpannableString(content);
                // highlight the amounts after the 12-character prefix
                styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#F71515")), 12, styledText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage(styledText)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Action "2" is sent for the amount change; the amounts themselves
                                // are not passed, only the order id.
                                mPresenter.setDetailData(getOrderId(), "2");

                            }
                        })
                        .create()
                        .show();
                break;
        }
    }

    /**
     * Read again on each call rather than cached, so it always reflects the current intent's
     * "order_id" extra, or null if absent.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    @BindView(R.id.tvAttachmoney)
    TextView tvAttachmoney;
    @BindView(R.id.tvAttachCreditresults)
    TextView tvAttachCreditresults;
    @BindView(R.id.rlAttachSource)
    RelativeLayout rlAttachSource;
    @BindView(R.id.tvAttchProductType)
    TextView tvAttchProductType;
    @BindView(R.id.tvAttchnote)
    TextView tvAttchnote;
    @BindView(R.id.ivAttchGo)
    ImageView ivAttchGo;
    @BindView(R.id.rlAttchProductType)
    LinearLayout rlAttchProductType;
    @BindView(R.id.tvStatu)
    TextView tvStatu;
    @BindView(R.id.tvStatu1)
    TextView tvStatu1;

}
