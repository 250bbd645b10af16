/*
 * Shows one order's detail screen as a RecyclerView: the header holds the applicant, product, QR
 * code and contract rows, the body lists the order's flow steps, and the footer toggles how many
 * steps show. initData builds the adapter with its header and footer, then asks the presenter for
 * the detail and the QR code using the order_id extra. The presenter answers through showData,
 * showFailData and getQrCodeSuccess. showData fills the header, keeps the full flow list, and
 * splits the media into two image lists by file class. Header row clicks open other screens and
 * pass order_id and business_channel on from this screen's own Intent.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerOrderDetailComponent;
import com.drarono.ycysj.mvp.contract.OrderDetailContract;
import com.drarono.ycysj.mvp.model.entity.main.MediaBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderDetailBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderFlowBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.OrderDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.QrcodeActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.OrderflowInfoAdapter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseSupportActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * The adapter starts empty; setOrderInfoListData replaces its data with either the full flow
     * list or only the first entry.
     */
    private OrderflowInfoAdapter orderflowInfoAdapter;
    /**
     * The text shown on this footer toggle is also the expanded/collapsed state that
     * setOrderInfoListData reads.
     */
    private TextView tvOpen;
    private String description;
    /**
     * Holds the full flow list from the last showData call; the adapter may show only part of it.
     */
    private ArrayList<OrderFlowBean> orderFlowBeans;
    private ImageView ivfico;
    private TextView tvSource, tvCarType;
    private RelativeLayout rlIDNumberPhoto, rlPermissionPhoto, rlCreateResult, rlBaiRong, rlTongDun, rlQrcode, rlElectroniccontract;
    private TextView tvID, tvSQS, tvCreatResult, renbaoname;
    private TextView evElectroniccontract;
    private ClearEditText cesalesman, cecartype;
    private ImageView ivBaiRong;
    private TextView tvBaiRongText;
    private OrderDetailBean orderDetailBean;
    /**
     * Only getQrCodeSuccess sets this; together with name it decides whether the QR row click does
     * anything.
     */
    private String qr_url;
    /**
     * The primary lender's name from showData, passed to the QR screen.
     */
    private String name;
    /**
     * showData rebuilds both lists from the media list, split by file class id; each entry holds
     * the image URL as path and the file id as id.
     */
    private ArrayList<UploadItemEntity> sfzList, sqslLst;
    private int type;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the DI graph from the app component and this view, then injects the presenter
        // into mPresenter, which initData and the listeners use.
        DaggerOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields from the content view.
        ButterKnife.bind(this);

    }

    /**
     * Read again from the launching Intent on every call, so the value is always the one this
     * screen was started with.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");

    }
    /**
     * The channel code from the launching Intent; initData compares it with picc_av, and the row
     * clicks pass it on unchanged.
     */
    public String getBusinessId(){

        return getIntent().getStringExtra("business_channel");
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("订单详情");
        orderFlowBeans = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        orderflowInfoAdapter = new OrderflowInfoAdapter(new ArrayList<>());
        // initHead and initFoot are the only places that assign the header row fields, renbaoname
        // and the footer's tvOpen, so they must run before anything touches those views.
        orderflowInfoAdapter.addHeaderView(initHead());
        orderflowInfoAdapter.addFooterView(initFoot());
        rvList.setAdapter(orderflowInfoAdapter);
        // The detail and QR requests are separate, so their callbacks can arrive in either order;
        // the QR click therefore checks both name and qr_url.
        mPresenter.getData(getOrderId());
        mPresenter.getOrcode(getOrderId());
        // For the picc_av channel the credit-result row gets a new label; other channels keep the
        // label from the layout.
        if (getBusinessId().equals("picc_av")){
            renbaoname.setText("人保征信");
        }

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry fetches only the detail again; it does not request the QR code a second
                // time.
                mPresenter.getData(getOrderId());
            }
        });

        rlIDNumberPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全部影像列表
                startActivity(new Intent(OrderDetailActivity.this, AllImageListActivity.class).putExtra("order_id", getOrderId()).
                        putExtra("business_channel", getBusinessId()));
            }
        });

        //授权书
        rlPermissionPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two rows share OrderCreditActivity and are told apart by the type extra: 2 here,
                // and 1 for the credit-result row below.
                startActivity(new Intent(OrderDetailActivity.this, OrderCreditActivity.class).putExtra("type", "2").putExtra
                        ("order_id", getOrderId()).putExtra("business_channel", getBusinessId()));
            }
        });

        //人保征信
        rlCreateResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderDetailActivity.this, OrderCreditActivity.class).putExtra("type", "1").putExtra
                        ("order_id", getOrderId()).putExtra("business_channel", getBusinessId()));
            }
        });


        rlQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the detail (which sets name) and the QR request (which sets
                // qr_url) have both returned non-empty values.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(qr_url)) {
                    startActivity(new Intent(OrderDetailActivity.this, QrcodeActivity.class).putExtra("qr_url", qr_url).
                            putExtra("name", name));
                }
            }
        });


    }

    private View initFoot() {
        // Inflated against the RecyclerView's parent so its layout params resolve; attachToRoot is
        // false because the adapter attaches the view.
        View inflate = getLayoutInflater().inflate(R.layout.include_foot, (ViewGroup) rvList.getParent(), false);
        tvOpen = inflate.findViewById(R.id.tvOpen);
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap switches between the full flow list and its first step.
                setOrderInfoListData();
            }
        });
        return inflate;
    }

    private View initHead() {
        View headview = getLayoutInflater().inflate(R.layout.include_head, (ViewGroup) rvList.getParent(), false);

        ivBaiRong = headview.findViewById(R.id.ivBaiRong);
        TextView textView = headview.findViewById(R.id.tvNowProcess);
        tvBaiRongText = headview.findViewById(R.id.tvBaiRongText);
        rlBaiRong = headview.findViewById(R.id.rlBaiRong);
        rlTongDun = headview.findViewById(R.id.rlTongDun);
        cesalesman = (ClearEditText) headview.findViewById(R.id.cesalesman);
        cecartype = (ClearEditText) headview.findViewById(R.id.cecartype);
        rlQrcode = headview.findViewById(R.id.rlQrcode);
        tvSource = headview.findViewById(R.id.tvSource);
        tvCarType = headview.findViewById(R.id.tvCarType);
        renbaoname = headview.findViewById(R.id.renbaoname);
        evElectroniccontract = headview.findViewById(R.id.evElectroniccontract);
        rlElectroniccontract = headview.findViewById(R.id.rlElectroniccontract);
        rlIDNumberPhoto = headview.findViewById(R.id.rlIDNumberPhoto);
        rlPermissionPhoto = headview.findViewById(R.id.rlPermissionPhoto);
        tvID = headview.findViewById(R.id.tvID);
        tvSQS = headview.findViewById(R.id.tvSQS);
        tvCreatResult = headview.findViewById(R.id.tvCreatResult);
        rlCreateResult = headview.findViewById(R.id.rlCreateResult);
        // tvNowProcess is only made visible here; no reference to it is kept.
        textView.setVisibility(View.VISIBLE);

        return headview;

    }

    // 流程列表：展开全部或只显示第一条
    private void setOrderInfoListData() {
        // Builds a new list on each call. Example with 3 steps: if tvOpen reads 查看完整流程▼, all 3
        // show and the text becomes 收起▲; the next call shows only step 0 and restores the text.
        // With 1 step it shows and the toggle is hidden; with 0 steps the adapter is emptied.
        ArrayList<OrderFlowBean> orderflowInfoBeans = new ArrayList<>();
        if (orderFlowBeans.size() > 1) {
            tvOpen.setVisibility(View.VISIBLE);
            // This compares the TextView's current text, so these labels must match exactly for
            // the toggle to keep working.
            if (tvOpen.getText().equals("查看完整流程▼")) {
                orderflowInfoBeans.addAll(orderFlowBeans);
                tvOpen.setText("收起▲");
            } else {
                orderflowInfoBeans.add(orderFlowBeans.get(0));
                tvOpen.setText("查看完整流程▼");
            }
        } else if (orderFlowBeans.size() == 1) {
            orderflowInfoBeans.addAll(orderFlowBeans);
            tvOpen.setVisibility(View.GONE);

        } else {
            tvOpen.setVisibility(View.GONE);
        }
        // setNewData replaces the adapter's list with the chosen steps.
        orderflowInfoAdapter.setNewData(orderflowInfoBeans);
        orderflowInfoAdapter.notifyDataSetChanged();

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
    public void showMessage(@NonNull String message) {
        // Throws if message is null, before any snackbar is shown.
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


    @Override
    public void showData(OrderDetailBean orderDetailBean, ArrayList<OrderFlowBean> orderflowInfoBeans, ArrayList<MediaBean> mediaBeans) {
        // Keeps the presenter's list by reference as the source for expanding and collapsing.
        orderFlowBeans = orderflowInfoBeans;
        // Switches from the error or empty state to the list.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        //订单详情
        if (!TextUtils.isEmpty(orderDetailBean.getSalesman_name())) {
            cesalesman.setText(orderDetailBean.getSalesman_name());
        }
        if (!TextUtils.isEmpty(orderDetailBean.getFinancial_product_name())) {
            cecartype.setText(orderDetailBean.getFinancial_product_name());
        } else {
            cecartype.setText("--");
        }
        tvSource.setText(orderDetailBean.getPrimary_lender_name());
        // Stored for the QR screen; see the QR row click.
        name = orderDetailBean.getPrimary_lender_name();

        // Masks an 11-character mobile number by keeping the first 3 and last 4 characters:
        // 12345678901 becomes 123****8901. Any other length is shown unmasked.
        if (orderDetailBean.getPrimary_lender_mobile().length() == 11) {
            tvCarType.setText(orderDetailBean.getPrimary_lender_mobile().substring(0, 3) + "****" + orderDetailBean.getPrimary_lender_mobile().substring(7, 11));

        } else {
            tvCarType.setText(orderDetailBean.getPrimary_lender_mobile());
        }

        //订单流程
        setOrderInfoListData();
        //电子合同状态 1：未生成 2：成功 3：签约中 4：失败
        if (!TextUtils.isEmpty(orderDetailBean.getElectronic_sign_status())) {

            // Only codes 1 to 4 change the row; any other value leaves its visibility and text as
            // they were.
            switch (orderDetailBean.getElectronic_sign_status()) {
                case "1":
                    rlElectroniccontract.setVisibility(View.GONE);
                    break;
                case "2":
                    rlElectroniccontract.setVisibility(View.VISIBLE);
                    evElectroniccontract.setText("签约成功");
                    break;
                case "3":
                    rlElectroniccontract.setVisibility(View.VISIBLE);
                    evElectroniccontract.setText("签约中");
                    break;
                case "4":
                    rlElectroniccontract.setVisibility(View.VISIBLE);
                    evElectroniccontract.setText("签约失败");
                    break;

            }

        }

        sfzList = new ArrayList<>();
        sqslLst = new ArrayList<>();
        // Entries with class sfzzm or sfzfm go to sfzList, and zxsqs or zxsqszp go to sqslLst; any
        // other class is skipped.
        for (int i = 0; i < mediaBeans.size(); i++) {
            String type = mediaBeans.get(i).getFile_class_id();
            UploadItemEntity uploadItemEntity = new UploadItemEntity<>();
            if (type.equals("sfzzm") || type.equals("sfzfm")) {
                uploadItemEntity.path = mediaBeans.get(i).getImage_url();
                uploadItemEntity.id = mediaBeans.get(i).getFile_id();
                sfzList.add(uploadItemEntity);
            } else if (type.equals("zxsqs") || type.equals("zxsqszp")) {
                uploadItemEntity.path = mediaBeans.get(i).getImage_url();
                uploadItemEntity.id = mediaBeans.get(i).getFile_id();
                sqslLst.add(uploadItemEntity);
            }
        }


    }

    @Override
    public void showFailData(String msg) {
        // Shows the error view, whose retry text fetches the detail again, and hides the list.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void getQrCodeSuccess(String message) {
        // Stored even when empty, so an earlier URL is cleared and the QR click check stays
        // consistent.
        qr_url = message;
        if (!TextUtils.isEmpty(message)) {
            // The QR row appears only for a non-empty URL.
            rlQrcode.setVisibility(View.VISIBLE);
        } else {
            rlQrcode.setVisibility(View.GONE);
        }
    }

    @Override
    public void getQrCodeFail(String msg) {
    }
}
