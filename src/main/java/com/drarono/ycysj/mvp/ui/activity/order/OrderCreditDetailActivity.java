/*
 * Shows one applicant's credit-check detail screen. initData reads applicant_id and
 * business_channel from the launching intent, asks the injected presenter for the detail data, and
 * sets the toolbar title and the llchannel section from the channel. The presenter answers through
 * showGetSuccess, which fills every section of the bound views from one WorkCreditDetailBean, or
 * through showGetFailed, which shows a short toast. Most sections map a query_status of "1" to the
 * returned data and "2", "3" or "4" to fixed status text and colour. Views are bound by
 * ButterKnife in onCreate, and dependencies come from the Dagger component built in
 * setupActivityComponent.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerOrderCreditDetailComponent;
import com.drarono.ycysj.mvp.contract.OrderCreditDetailContract;
import com.drarono.ycysj.mvp.model.entity.order.WorkCreditDetailBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.OrderCreditDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowPhotoActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：征信详情界面
 */
public class OrderCreditDetailActivity extends BaseSupportActivity<OrderCreditDetailPresenter> implements OrderCreditDetailContract.View {


    @BindView(R.id.imgo)
    ImageView imgo;
    @BindView(R.id.scale)
    RelativeLayout scale;
    @BindView(R.id.llCustomer)
    LinearLayout llCustomer;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Receives the applicant name from the response's base block, not a salesman field.
     */
    @BindView(R.id.cesalesman)
    ClearEditText cesalesman;
    @BindView(R.id.tvphone)
    TextView tvphone;
    /**
     * Holds the mobile number, spaced in groups of four when it has exactly 11 characters.
     */
    @BindView(R.id.cephone)
    ClearEditText cephone;
    @BindView(R.id.tvIdCard)
    TextView tvIdCard;
    @BindView(R.id.ceIdCard)
    ClearEditText ceIdCard;
    @BindView(R.id.tvCreditresults)
    TextView tvCreditresults;
    @BindView(R.id.tvProductType)
    TextView tvProductType;
    @BindView(R.id.rlProductType)
    LinearLayout rlProductType;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.rlPrice)
    RelativeLayout rlPrice;
    @BindView(R.id.tvnote)
    TextView tvnote;
    /**
     * Opens the credit report photos, but only when showGetSuccess found at least one image and
     * attached a click listener.
     */
    @BindView(R.id.tvCreditreport)
    TextView tvCreditreport;
    @BindView(R.id.llProductInfo)
    LinearLayout llProductInfo;
    @BindView(R.id.tvbairong)
    TextView tvbairong;
    /**
     * Shows the bank100 score when its query_status is "1", otherwise one of three status texts.
     */
    @BindView(R.id.cebairong)
    TextView cebairong;
    @BindView(R.id.tvfico)
    TextView tvfico;
    @BindView(R.id.cefico)
    TextView cefico;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.tvtvcomprehensivescore)
    TextView tvtvcomprehensivescore;
    @BindView(R.id.rlcomprehensivescore)
    RelativeLayout rlcomprehensivescore;
    @BindView(R.id.tvscale)
    TextView tvscale;
    @BindView(R.id.rlPaymentstatus)
    RelativeLayout rlPaymentstatus;
    @BindView(R.id.tvsfsx)
    TextView tvsfsx;
    @BindView(R.id.rlsuggest)
    LinearLayout rlsuggest;
    @BindView(R.id.tvsuggest)
    TextView tvsuggest;
    @BindView(R.id.rlserious)
    LinearLayout rlserious;
    @BindView(R.id.tvserious)
    TextView tvserious;
    @BindView(R.id.tvperformance)
    TextView tvperformance;
    @BindView(R.id.rlperformance)
    RelativeLayout rlperformance;
    @BindView(R.id.llCustomerPhoto)
    LinearLayout llCustomerPhoto;
    @BindView(R.id.rlSource)
    RelativeLayout rlSource;
    @BindView(R.id.rlCreditrecord)
    RelativeLayout rlCreditrecord;
    @BindView(R.id.tvCreditrecord)
    TextView tvCreditrecord;
    @BindView(R.id.rltime)
    RelativeLayout rltime;
    @BindView(R.id.rlIDNumberPhoto)
    RelativeLayout rlIDNumberPhoto;
    @BindView(R.id.rlqueryresults)
    RelativeLayout rlqueryresults;
    @BindView(R.id.tvqueryresults)
    TextView tvqueryresults;
    /**
     * Holds the online-loan detail rows; shown only when the loan query succeeded and have_reocrd
     * is "1".
     */
    @BindView(R.id.llwdjl)
    LinearLayout llwdjl;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.rlmoney)
    RelativeLayout rlmoney;
    @BindView(R.id.tvmoney)
    TextView tvmoney;
    @BindView(R.id.rlBorrowingtype)
    RelativeLayout rlBorrowingtype;
    @BindView(R.id.tvBorrowingtype)
    TextView tvBorrowingtype;
    @BindView(R.id.rlBorrowingstatus)
    RelativeLayout rlBorrowingstatus;
    @BindView(R.id.tvBorrowingstatus)
    TextView tvBorrowingstatus;
    @BindView(R.id.rlLoanperiods)
    RelativeLayout rlLoanperiods;
    @BindView(R.id.tvLoanperiods)
    TextView tvLoanperiods;
    @BindView(R.id.tvOverdueamount)
    TextView tvOverdueamount;
    @BindView(R.id.rlOverdueamount)
    RelativeLayout rlOverdueamount;
    @BindView(R.id.rlPermissionPhoto)
    RelativeLayout rlPermissionPhoto;
    @BindView(R.id.tvPaymentstatus)
    TextView tvPaymentstatus;
    @BindView(R.id.rlSocial)
    RelativeLayout rlSocial;
    @BindView(R.id.tvSocial)
    TextView tvSocial;
    @BindView(R.id.rlMobilename)
    RelativeLayout rlMobilename;
    @BindView(R.id.tvMobilename)
    TextView tvMobilename;
    /**
     * The network-time row; shown only when the mobile real-name query status is "1".
     */
    @BindView(R.id.rlnetworktime)
    RelativeLayout rlnetworktime;
    @BindView(R.id.tvnetworktime)
    TextView tvnetworktime;
    @BindView(R.id.rlBaiRong)
    RelativeLayout rlBaiRong;
    @BindView(R.id.ivBaiRong)
    ImageView ivBaiRong;
    @BindView(R.id.tvBaiRong)
    TextView tvBaiRong;
    @BindView(R.id.rlIdentity)
    RelativeLayout rlIdentity;
    @BindView(R.id.tvIdentity)
    TextView tvIdentity;
    /**
     * Holds the detailed zcx score rows; it and rlzcxresults are toggled so only one shows after a
     * matching zcx status.
     */
    @BindView(R.id.llzcx)
    LinearLayout llzcx;
    @BindView(R.id.ivGoResult)
    ImageView ivGoResult;
    @BindView(R.id.tvBaiRongText)
    TextView tvBaiRongText;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rlCreateResult)
    LinearLayout rlCreateResult;
    @BindView(R.id.ivGo)
    ImageView ivGo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Channel-dependent section; hidden for the one channel id tested in initData and shown for
     * every other value.
     */
    @BindView(R.id.llchannel)
    LinearLayout llchannel;
    /**
     * Single summary row for zcx, used only when the zcx query did not return data.
     */
    @BindView(R.id.rlzcxresults)
    RelativeLayout rlzcxresults;
    @BindView(R.id.tvzcxresults)
    TextView tvzcxresults;


    /**
     * Builds the generated Dagger component from the app component with this activity as the
     * contract View, then injects into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderCreditDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_order_credit_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        // The request goes out before the title is set, and its result arrives later through
        // showGetSuccess or showGetFailed. The intent must carry business_channel, because equals
        // is called directly on the value getBusinessId returns.
        mPresenter.getDetailData(getApplicantId(),getBusinessId());
        // One exact channel id gets its own title and a hidden channel section; every other value,
        // including any unknown id, gets the other title with the section visible.
        if (getBusinessId().equals("picc_av")) {
            toolbarMytitle.setText("人保征信");
            llchannel.setVisibility(View.GONE);
        } else {
            toolbarMytitle.setText("人行征信");
            llchannel.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails in checkNotNull before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails in checkNotNull before ArmsUtils tries to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the activity's views; code that touches those fields
        // must run after this call.
        ButterKnife.bind(this);
    }

    /**
     * Fills the screen from one response in a fixed order: base customer fields, the bank credit
     * block, the bank100 and fico scores with their remark, the zcx block and its sub-scores, the
     * mobile real-name check, then the online-loan record. A status value that matches no case
     * leaves that view as it already was.
     */
    @Override
    public void showGetSuccess(WorkCreditDetailBean workCreditDetailBean) {

        // getBase() is dereferenced without a check, so the response must include the base block.
        cesalesman.setText(workCreditDetailBean.getBase().getName());

        // An empty or null mobile leaves cephone untouched. An 11-character value is spaced in
        // fours, for example 12345678901 becomes "1234 5678 901", and any other length is shown as
        // is.
        if (!TextUtils.isEmpty(workCreditDetailBean.getBase().getMobile())){
            if (workCreditDetailBean.getBase().getMobile().length()==11) {
                String trimmedString = getFileAddSpace(workCreditDetailBean.getBase().getMobile());
                cephone.setText(trimmedString);
            }else {
                cephone.setText(workCreditDetailBean.getBase().getMobile());
            }
        }

        // An empty or null ID number leaves ceIdCard untouched. An 18-character value is spaced in
        // fours, for example 123456789012345678 becomes "1234 5678 9012 3456 78", and any other
        // length is shown unchanged.
        if (!TextUtils.isEmpty(workCreditDetailBean.getBase().getIdcard())){
            if (workCreditDetailBean.getBase().getIdcard().length()==18) {
                String trimmedString = getFileAddSpace(workCreditDetailBean.getBase().getIdcard());
                ceIdCard.setText(trimmedString);
            }else {
                ceIdCard.setText(workCreditDetailBean.getBase().getIdcard());
            }
        }

        //人行征信

        switch (workCreditDetailBean.getPbank().getQuery_status()) {
            // Status "1" means the query returned. The product-type row is shown and the price row
            // hidden, and credit_status "1", "2" or "3" picks the result text and colour. An empty
            // or unmatched credit_status leaves tvCreditresults unchanged.
            case "1":
                rlProductType.setVisibility(View.VISIBLE);
                rlPrice.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(workCreditDetailBean.getPbank().getCredit_status())) {
                    switch (workCreditDetailBean.getPbank().getCredit_status()) {
                        case "1":
                            tvCreditresults.setText("通过");
                            tvCreditresults.setTextColor(Color.parseColor("#00D196"));
                            break;
                        case "2":
                            tvCreditresults.setText("不通过");
                            tvCreditresults.setTextColor(Color.parseColor("#F20005"));
                            break;
                        case "3":
                            tvCreditresults.setText("查询中");
                            tvCreditresults.setTextColor(Color.parseColor("#FB5206"));
                            break;
                    }
                }

                break;
            // Statuses "2" to "4" show only a status text with its colour and hide both the
            // product-type and price rows.
            case "2":
                tvCreditresults.setText("查询失败");
                tvCreditresults.setTextColor(Color.parseColor("#F20005"));
                rlProductType.setVisibility(View.GONE);
                rlPrice.setVisibility(View.GONE);
                break;
            case "3":
                tvCreditresults.setText("查询中");
                tvCreditresults.setTextColor(Color.parseColor("#FB5206"));
                rlProductType.setVisibility(View.GONE);
                rlPrice.setVisibility(View.GONE);
                break;
            case "4":
                tvCreditresults.setText("未查询");
                tvCreditresults.setTextColor(Color.parseColor("#FB5206"));
                rlProductType.setVisibility(View.GONE);
                rlPrice.setVisibility(View.GONE);
                break;
        }

        // A non-empty remark is left-aligned when its layout spans more than one line and
        // right-aligned otherwise. Any exception here is swallowed, so the sections below still
        // render.
        try {
            if (!TextUtils.isEmpty(workCreditDetailBean.getPbank().getRemark())) {
                tvnote.setText(workCreditDetailBean.getPbank().getRemark());
                if (tvnote.getLayout().getLineCount() > 1) {
                    tvnote.setGravity(Gravity.LEFT);
                } else {
                    tvnote.setGravity(Gravity.RIGHT);
                }
            } else {
                // With no remark, the placeholder depends on the channel: a dash for the channel
                // id also tested in initData, and the no-data text for every other channel.
                if (getBusinessId().equals("picc_av")) {
                    tvnote.setText("-");
                    tvnote.setGravity(Gravity.RIGHT);
                } else {
                    tvnote.setText("无数据显示");
                    tvnote.setGravity(Gravity.RIGHT);
                }

            }
        } catch (Exception e) {

        }


        // The listener is attached only when the image list is non-null and non-empty, so with no
        // images this code gives tvCreditreport no click action.
        if (workCreditDetailBean.getPbank().getImages() != null&&workCreditDetailBean.getPbank().getImages().size()>0) {
            tvCreditreport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is rebuilt on each click from the bean captured at bind time. Each
                    // path becomes an UploadItemEntity whose id is always "1".
                    List<UploadItemEntity> list = new ArrayList<>();
                    for (int i = 0; i < workCreditDetailBean.getPbank().getImages().size(); i++) {
                        UploadItemEntity uploadItemEntity = new UploadItemEntity();
                        uploadItemEntity.path = workCreditDetailBean.getPbank().getImages().get(i);
                        uploadItemEntity.id = "1";
                        list.add(uploadItemEntity);
                    }

                    // ShowPhotoActivity receives the list as a Serializable extra under "list" and
                    // its title under "Title".
                    startActivity(new Intent(OrderCreditDetailActivity.this, ShowPhotoActivity.class).putExtra("list", (Serializable) list).putExtra("Title", "征信照片"));
                }
            });

        }




        //百融
        switch (workCreditDetailBean.getFico_bank100().getBank100().getQuery_status()) {
            // Same four-state mapping as the bank credit block: "1" shows the returned score in
            // the success colour, while "2" to "4" show status text.
            case "1":
                cebairong.setText(workCreditDetailBean.getFico_bank100().getBank100().getScore());
                cebairong.setTextColor(Color.parseColor("#00D196"));
                break;
            case "2":
                cebairong.setText("查询失败");
                cebairong.setTextColor(Color.parseColor("#F20005"));
                break;
            case "3":
                cebairong.setText("查询中");
                cebairong.setTextColor(Color.parseColor("#FB5206"));
                break;
            case "4":
                cebairong.setText("未查询");
                cebairong.setTextColor(Color.parseColor("#FB5206"));
                break;
        }

        // cefico follows the query_status of the fico entry with the same four cases.
        switch (workCreditDetailBean.getFico_bank100().getFico().getQuery_status()) {
            case "1":
                cefico.setText(workCreditDetailBean.getFico_bank100().getBank100().getScore());
                cefico.setTextColor(Color.parseColor("#00D196"));
                break;
            case "2":
                cefico.setText("查询失败");
                cefico.setTextColor(Color.parseColor("#F20005"));
                break;
            case "3":
                cefico.setText("查询中");
                cefico.setTextColor(Color.parseColor("#FB5206"));
                break;
            case "4":
                cefico.setText("未查询");
                cefico.setTextColor(Color.parseColor("#FB5206"));
                break;
        }


        // An empty remark gets the no-data text right-aligned. Otherwise alignment is decided
        // inside post(), which runs after the new text has been laid out, so getLayout reflects
        // the current line count.
        try {
            if (TextUtils.isEmpty(workCreditDetailBean.getFico_bank100().getRemark())) {
                tvReason.setText("无数据显示");
                tvReason.setGravity(Gravity.RIGHT);
            } else {
                tvReason.setText(workCreditDetailBean.getFico_bank100().getRemark());
                tvReason.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tvReason.getLayout().getLineCount() > 1) {
                            tvReason.setGravity(Gravity.LEFT);
                        } else {
                            tvReason.setGravity(Gravity.RIGHT);
                        }
                    }
                });
            }
        } catch (Exception e) {

        }


        // Status "1" shows the detailed llzcx block and hides the rlzcxresults row. Statuses "2"
        // to "4" do the reverse and put the status text in tvzcxresults.
        switch (workCreditDetailBean.getZcx().getQuery_status()) {
            case "1":
                tvzcxresults.setText(workCreditDetailBean.getFico_bank100().getBank100().getScore());
                tvzcxresults.setTextColor(Color.parseColor("#00D196"));
                rlzcxresults.setVisibility(View.GONE);
                llzcx.setVisibility(View.VISIBLE);
                break;
            case "2":
                rlzcxresults.setVisibility(View.VISIBLE);
                llzcx.setVisibility(View.GONE);
                tvzcxresults.setText("查询失败");
                tvzcxresults.setTextColor(Color.parseColor("#F20005"));
                break;
            case "3":
                rlzcxresults.setVisibility(View.VISIBLE);
                llzcx.setVisibility(View.GONE);
                tvzcxresults.setText("查询中");
                tvzcxresults.setTextColor(Color.parseColor("#FB5206"));
                break;
            case "4":
                rlzcxresults.setVisibility(View.VISIBLE);
                llzcx.setVisibility(View.GONE);
                tvzcxresults.setText("未查询");
                tvzcxresults.setTextColor(Color.parseColor("#FB5206"));
                break;
        }

        // Each zcx sub-score below uses the same mapping: "1" shows its own score in the success
        // colour, and "2" to "4" show failure, in-progress or not-queried text.
        switch (workCreditDetailBean.getZcx().getZhpf().getQuery_status()) {
            case "1":
                tvtvcomprehensivescore.setText(workCreditDetailBean.getZcx().getZhpf().getScore());
                tvtvcomprehensivescore.setTextColor(Color.parseColor("#00D196"));
                break;
            case "2":
                tvtvcomprehensivescore.setText("查询失败");
                tvtvcomprehensivescore.setTextColor(Color.parseColor("#F20005"));
                break;
            case "3":
                tvtvcomprehensivescore.setText("查询中");
                tvtvcomprehensivescore.setTextColor(Color.parseColor("#FB5206"));
                break;
            case "4":
                tvtvcomprehensivescore.setText("未查询");
                tvtvcomprehensivescore.setTextColor(Color.parseColor("#FB5206"));
                break;

        }
        switch (workCreditDetailBean.getZcx().getPffsd().getQuery_status()) {
            case "1":
                tvscale.setText(workCreditDetailBean.getZcx().getPffsd().getScore());
                tvscale.setTextColor(Color.parseColor("#00D196"));
                break;
            case "2":
                tvscale.setText("查询失败");
                tvscale.setTextColor(Color.parseColor("#F20005"));
                break;
            case "3":
                tvscale.setText("查询中");
                tvscale.setTextColor(Color.parseColor("#FB5206"));
                break;
            case "4":
                tvscale.setText("未查询");
                tvscale.setTextColor(Color.parseColor("#FB5206"));
                break;

        }
        switch (workCreditDetailBean.getZcx().getSfsxpf().getQuery_status()) {
            case "1":
                tvsfsx.setText(workCreditDetailBean.getZcx().getSfsxpf().getScore());
                tvsfsx.setTextColor(Color.parseColor("#00D196"));
                break;
            case "2":
                tvsfsx.setText("查询失败");
                tvsfsx.setTextColor(Color.parseColor("#F20005"));
                break;
            case "3":
                tvsfsx.setText("查询中");
                tvsfsx.setTextColor(Color.parseColor("#FB5206"));
                break;
            case "4":
                tvsfsx.setText("未查询");
                tvsfsx.setTextColor(Color.parseColor("#FB5206"));
                break;

        }

        // Wrapped in a try block, so any exception while reading this sub-score leaves tvSocial
        // unchanged and the later sections still run.
        try {
            switch (workCreditDetailBean.getZcx().getSjxypf().getQuery_status()) {
                case "1":
                    tvSocial.setText(workCreditDetailBean.getZcx().getSjxypf().getScore());
                    tvSocial.setTextColor(Color.parseColor("#00D196"));
                    break;
                case "2":
                    tvSocial.setText("查询失败");
                    tvSocial.setTextColor(Color.parseColor("#F20005"));
                    break;
                case "3":
                    tvSocial.setText("查询中");
                    tvSocial.setTextColor(Color.parseColor("#FB5206"));
                    break;
                case "4":
                    tvSocial.setText("未查询");
                    tvSocial.setTextColor(Color.parseColor("#FB5206"));
                    break;

            }
        } catch (Exception e) {

        }

        // Also guarded, so an exception while reading xyjlpf leaves tvCreditrecord unchanged
        // instead of stopping the rest of the method.
        try {
            switch (workCreditDetailBean.getZcx().getXyjlpf().getQuery_status()) {
                case "1":
                    tvCreditrecord.setText(workCreditDetailBean.getZcx().getXyjlpf().getScore());
                    tvCreditrecord.setTextColor(Color.parseColor("#00D196"));
                    break;
                case "2":
                    tvCreditrecord.setText("查询失败");
                    tvCreditrecord.setTextColor(Color.parseColor("#F20005"));
                    break;
                case "3":
                    tvCreditrecord.setText("查询中");
                    tvCreditrecord.setTextColor(Color.parseColor("#FB5206"));
                    break;
                case "4":
                    tvCreditrecord.setText("未查询");
                    tvCreditrecord.setTextColor(Color.parseColor("#FB5206"));
                    break;

            }
        } catch (Exception e) {

        }

        // Not wrapped in a try block, so an exception here stops every section after it.
        switch (workCreditDetailBean.getZcx().getLynlpf().getQuery_status()) {
            case "1":
                tvperformance.setText(workCreditDetailBean.getZcx().getLynlpf().getScore());
                tvperformance.setTextColor(Color.parseColor("#00D196"));
                break;
            case "2":
                tvperformance.setText("查询失败");
                tvperformance.setTextColor(Color.parseColor("#F20005"));
                break;
            case "3":
                tvperformance.setText("查询中");
                tvperformance.setTextColor(Color.parseColor("#FB5206"));
                break;
            case "4":
                tvperformance.setText("未查询");
                tvperformance.setTextColor(Color.parseColor("#FB5206"));
                break;

        }

        // Same alignment rule as the remark: multi-line text goes left and a single line right,
        // decided in a posted runnable after layout. An empty value gets the no-data text.
        try {
            if (!TextUtils.isEmpty(workCreditDetailBean.getZcx().getResult_resume())) {
                tvsuggest.setText(workCreditDetailBean.getZcx().getResult_resume());
                tvReason.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tvsuggest.getLayout().getLineCount() > 1) {
                            tvsuggest.setGravity(Gravity.LEFT);
                        } else {
                            tvsuggest.setGravity(Gravity.RIGHT);
                        }
                    }
                });

            } else {
                tvsuggest.setText("无数据显示");
                tvsuggest.setGravity(Gravity.RIGHT);
            }
        } catch (Exception e) {

        }


        // Same pattern for the most serious risk text, with the alignment check posted on
        // tvserious itself.
        try {
            if (!TextUtils.isEmpty(workCreditDetailBean.getZcx().getMost_serious_risk())) {
                tvserious.setText(workCreditDetailBean.getZcx().getMost_serious_risk());
                tvserious.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tvserious.getLayout().getLineCount() > 1) {
                            tvserious.setGravity(Gravity.LEFT);
                        } else {
                            tvserious.setGravity(Gravity.RIGHT);
                        }
                    }
                });

            } else {
                tvserious.setText("无数据显示");
                tvserious.setGravity(Gravity.RIGHT);
            }
        } catch (Exception e) {

        }





        //手机实名认证
        switch (workCreditDetailBean.getMobile_real_name().getQuery_status()) {
            // On status "1", the text colour and network-time row are set first. real_name "1"
            // shows the match text, any other non-empty value shows the mismatch text, and an
            // empty value leaves the text unchanged. An empty network time shows "--".
            case "1":
                tvMobilename.setTextColor(Color.parseColor("#00D196"));
                rlnetworktime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(workCreditDetailBean.getMobile_real_name().getReal_name())) {
                    if (workCreditDetailBean.getMobile_real_name().getReal_name().equals("1")) {
                        tvMobilename.setText("一致");
                    } else {
                        tvMobilename.setText("不一致");
                    }
                }

                if (!TextUtils.isEmpty(workCreditDetailBean.getMobile_real_name().getNetwork_time())) {
                    tvnetworktime.setText(workCreditDetailBean.getMobile_real_name().getNetwork_time());
                }else {
                    tvnetworktime.setText("--");
                }
                break;
            // Statuses "2" to "4" hide the network-time row and show only the status text.
            case "2":
                rlnetworktime.setVisibility(View.GONE);
                tvMobilename.setText("查询失败");
                tvMobilename.setTextColor(Color.parseColor("#F20005"));
                break;
            case "3":
                rlnetworktime.setVisibility(View.GONE);
                tvMobilename.setText("查询中");
                tvMobilename.setTextColor(Color.parseColor("#FB5206"));
                break;
            case "4":
                rlnetworktime.setVisibility(View.GONE);
                tvMobilename.setText("未查询");
                tvMobilename.setTextColor(Color.parseColor("#FB5206"));
                break;

        }


        //网贷记录查询
        switch (workCreditDetailBean.getOnline_loan_record().getQuery_status()) {
            // On success, the detail block llwdjl appears only when have_reocrd equals "1". equals
            // is called on that value directly, so it must be non-null whenever status is "1".
            case "1":
                tvqueryresults.setTextColor(Color.parseColor("#00D196"));
                if (workCreditDetailBean.getOnline_loan_record().getHave_reocrd().equals("1")) {
                    llwdjl.setVisibility(View.VISIBLE);
                    tvqueryresults.setText("已查询,有网贷记录");
                } else {
                    llwdjl.setVisibility(View.GONE);
                    tvqueryresults.setText("已查询,无网贷记录");
                }
                break;
            case "2":
                llwdjl.setVisibility(View.GONE);
                tvqueryresults.setText("查询失败");
                tvqueryresults.setTextColor(Color.parseColor("#F20005"));
                break;
            case "3":
                llwdjl.setVisibility(View.GONE);
                tvqueryresults.setText("查询中");
                tvqueryresults.setTextColor(Color.parseColor("#FB5206"));
                break;
            case "4":
                llwdjl.setVisibility(View.GONE);
                tvqueryresults.setText("未查询");
                tvqueryresults.setTextColor(Color.parseColor("#FB5206"));
                break;

        }

        // The detail rows below are filled whatever the query status was. Each empty or null field
        // shows "--" instead of leaving stale or blank text.
        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getContract_date())) {
            tvtime.setText(workCreditDetailBean.getOnline_loan_record().getContract_date());
        }else {
            tvtime.setText("--");
        }

        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getContract_amount())) {
            tvmoney.setText(workCreditDetailBean.getOnline_loan_record().getContract_amount());
        }else {
            tvmoney.setText("--");
        }

        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getLoan_type())) {
            tvBorrowingtype.setText(workCreditDetailBean.getOnline_loan_record().getLoan_type());
        }else {
            tvBorrowingtype.setText("--");
        }

        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getLoan_status())) {
            tvBorrowingstatus.setText(workCreditDetailBean.getOnline_loan_record().getLoan_status());
        }else {
            tvBorrowingstatus.setText("--");
        }

        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getLoan_periods())) {
            tvLoanperiods.setText(workCreditDetailBean.getOnline_loan_record().getLoan_periods());
        }else {
            tvLoanperiods.setText("--");
        }

        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getAlso_status())) {
            tvPaymentstatus.setText(workCreditDetailBean.getOnline_loan_record().getAlso_status());
        }else {
            tvPaymentstatus.setText("--");
        }

        if (!TextUtils.isEmpty(workCreditDetailBean.getOnline_loan_record().getOverdue_amount())) {
            tvOverdueamount.setText(workCreditDetailBean.getOnline_loan_record().getOverdue_amount());
        }else {
            tvOverdueamount.setText("--");
        }

    }

    // 每4个字符后插入一个空格
    public static String getFileAddSpace(String phone) {
        // Appends a space after every complete run of four characters and leaves a shorter tail as
        // is. An input whose length is a multiple of four therefore ends with a space, for example
        // "12345678" becomes "1234 5678 ". A null input throws.
        return phone.replaceAll("(.{4})", "$1 ");
    }

    @Override
    public void showGetFailed(String resultmsg) {
        // Shows the presenter's failure message as a short toast; the views keep whatever they
        // already showed.
        ToastUtil.showToast(resultmsg, Toast.LENGTH_SHORT);
    }

    public String getApplicantId() {
        // Returns null when the launching intent has no applicant_id extra; the value is passed
        // straight to the presenter.
        return getIntent().getStringExtra("applicant_id");
    }

    public String getBusinessId() {
        // Returns null when the intent has no business_channel extra. initData and showGetSuccess
        // both call equals on the result, so callers must always supply it.
        return getIntent().getStringExtra("business_channel");
    }
}
