/*
 * Shows one logistics order, whose id comes from the intent extra logistics_id, and fades the
 * title bar in as the page scrolls. initData calls businessType to fetch the logistics_status
 * options. getConfigSuccess stores their labels and ids in parallel lists and only then asks the
 * presenter for the detail, so successDetail can turn the status code into a label through
 * initOptionSelect. The status that successDetail stores decides what onViewClicked does.
 * Scrolling is handled only after a first layout pass measures the status area and the title bar;
 * each offset then maps to one of three title-bar states.
 */
package com.pelvatec.activity.Dingjin;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.wlfc.WLFCDetailBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.presenter.myorder.WLFCDetailActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.GradationScrollView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class WuliuDetailActivity extends BaseActivity implements GradationScrollView.ScrollViewListener, GradationScrollView.ScrollYListener {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.gradationScrollView)
    GradationScrollView gradationScrollView;
    @BindView(R.id.statusLayout)
    LinearLayout statusLayout;
    @BindView(R.id.statusIv)
    ImageView statusIv;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.start_addressTv)
    TextView startAddressTv;
    @BindView(R.id.start_addressLayout)
    RelativeLayout startAddressLayout;
    @BindView(R.id.destination_province_layoutTv)
    TextView destinationProvinceLayoutTv;
    @BindView(R.id.destination_province_layout)
    RelativeLayout destinationProvinceLayout;
    @BindView(R.id.xieshangTv)
    TextView xieshangTv;
    @BindView(R.id.pick_nameTv)
    TextView pickNameTv;
    @BindView(R.id.pick_mobileTv)
    TextView pickMobileTv;
    @BindView(R.id.pick_addressTv)
    TextView pickAddressTv;
    @BindView(R.id.recv_nameTv)
    TextView recvNameTv;
    @BindView(R.id.recv_mobileTv)
    TextView recvMobileTv;
    @BindView(R.id.recv_addressTv)
    TextView recvAddressTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.created_atTv)
    TextView createdAtTv;
    @BindView(R.id.recv_timeTv)
    TextView recvTimeTv;
    @BindView(R.id.remarkTv)
    TextView remarkTv;
    @BindView(R.id.refundLayout)
    LinearLayout refundLayout;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    @BindView(R.id.moneyLayout)
    RelativeLayout moneyLayout;
    @BindView(R.id.recv_timeLayout)
    RelativeLayout recvTimeLayout;
    @BindView(R.id.remarkLayout)
    RelativeLayout remarkLayout;
    @BindView(R.id.carInfoLayout)
    LinearLayout carInfoLayout;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    /**
     * Status code of the loaded order. It starts empty, so neither button branch in onViewClicked
     * matches before successDetail has run.
     */
    String status = "";
    /**
     * Holds mPresenter after the cast in initData; it is used to request the detail and to change
     * the order status.
     */
    WLFCDetailActivityPresenter presenter;
    String logistics_id;
    @BindView(R.id.backLayout)
    RelativeLayout backLayout;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;

    /**
     * Top of statusLayout inside the scroll content, measured once after layout. It sets the upper
     * bound of the fading state together with height1, and it is the divisor for the fade alpha.
     */
    int height;
    /**
     * Measured height of the title bar. Subtracting it from height gives the offset past which the
     * bar turns fully opaque.
     */
    int height1;
    private CommonNoticeDialog mCommonNoticeDialog;


    /**
     * Parallel lists: statusList at index i is the label shown for the code at the same index in
     * statusIdList. Both are filled from the logistics_status options.
     */
    List<String> statusList = new ArrayList<>();
    List<String> statusIdList = new ArrayList<>();


    /**
     * Parallel label and id lists for the deposit_refund_reason options. They are filled only when
     * the business-type response contains that field.
     */
    List<String> refundList = new ArrayList<>();
    List<String> refundIdList = new ArrayList<>();
    /**
     * True while the title bar is in its opaque state, so repeated scroll events in that state
     * skip restyling. States 0 and 1 reset it.
     */
    boolean all;

    /**
     * Returns false to the base class; the immersion bar is instead created and initialised
     * directly in initData.
     */
    @Override
    protected boolean useImmersion() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * initData casts mPresenter to WLFCDetailActivityPresenter, so this must keep returning that
     * type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return new WLFCDetailActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuliu_detail;
    }

    /**
     * Order matters here. Scroll listeners are attached first, and logistics_id is read before
     * businessType starts the chain that ends in presenter.wlfc_detail(logistics_id).
     */
    @Override
    protected void initData() {
        initListeners();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        presenter = (WLFCDetailActivityPresenter) mPresenter;
        // Falls back to an empty string when the extras hold no logistics_id.
        logistics_id = getIntent().getExtras().getString("logistics_id", "");

        businessType("logistics_status");


    }

    /**
     * Fills the page from a detail response and returns without touching any view when the result
     * is null. Every value passes through StringUtil.getString before it is displayed or compared.
     */
    public void successDetail(WLFCDetailBean arg) {
        WLFCDetailBean.ResultBean bean = arg.getResult();
        if (bean == null) {
            return;
        }
        startAddressTv.setText(getCity(StringUtil.getString(bean.getStart_address())));
        destinationProvinceLayoutTv.setText(getCity(StringUtil.getString(bean.getDestination_address())));
        pickNameTv.setText(StringUtil.getString(bean.getPick_name()));
        pickMobileTv.setText(StringUtil.getString(bean.getPick_mobile()));
        pickAddressTv.setText(StringUtil.getString(bean.getPick_address()));
        recvNameTv.setText(StringUtil.getString(bean.getRecv_name()));
        recvMobileTv.setText(StringUtil.getString(bean.getRecv_mobile()));
        recvAddressTv.setText(StringUtil.getString(bean.getRecv_address()));
        moneyTv.setText(StringUtil.getString(bean.getMoney()));
        createdAtTv.setText(StringUtil.getString(bean.getCreated_at()));
        recvTimeTv.setText(StringUtil.getString(bean.getRecv_time()));
        remarkTv.setText(StringUtil.getString(bean.getRemark()));

        // The money, receive-time and remark rows are hidden when their value is empty, so a
        // missing value leaves no blank row.
        moneyLayout.setVisibility(StringUtil.getString(bean.getMoney()).isEmpty() ? View.GONE : View.VISIBLE);
        recvTimeLayout.setVisibility(StringUtil.getString(bean.getRecv_time()).isEmpty() ? View.GONE : View.VISIBLE);
        remarkLayout.setVisibility(StringUtil.getString(bean.getRemark()).isEmpty() ? View.GONE : View.VISIBLE);


        // Only codes 1 and 3 make the bottom button visible, labelled cancel order or confirm
        // receipt. Codes 2, 4 and 5 only change the status image, and any other code leaves the
        // image as the layout set it.
        status = StringUtil.getString(bean.getStatus());
        if (status.equals("1")) {
            bottomLayout.setVisibility(View.VISIBLE);
            toUploadTv.setText("取消订单");
            statusIv.setImageResource(R.drawable.daiquereng);
        } else if (status.equals("3")) {
            bottomLayout.setVisibility(View.VISIBLE);
            toUploadTv.setText("确认收车");
            statusIv.setImageResource(R.drawable.yunsongzhong);
        } else if (status.equals("2")) {

            statusIv.setImageResource(R.drawable.tichezhong);
        } else if (status.equals("4")) {

            statusIv.setImageResource(R.drawable.chengong);
        } else if (status.equals("5")) {

            statusIv.setImageResource(R.drawable.yiguanbi);
        }


        // This lookup needs statusList to be filled already, which holds because getConfigSuccess
        // requests the detail only after storing the options. An unknown code leaves statusTv
        // unchanged.
        initOptionSelect(statusTv, status, statusList, statusIdList);
        // Each car appends two rows to carInfoLayout. The first is a model row labelled with the
        // car's 1-based index, showing brand, series and model names joined with no separator; the
        // second is a quantity row. Two cars give four rows.
        if (bean.getCar_info() != null) {
            for (int i = 0; i < bean.getCar_info().size(); i++) {
                View modelRow = LayoutInflater.from(mActivity).inflate(R.layout.wlfc_car_item, null);
                TextView leftTv = modelRow.findViewById(R.id.leftTv);
                TextView rightTv = modelRow.findViewById(R.id.rightTv);

                leftTv.setText("车型" + (i + 1));
                rightTv.setText(StringUtil.getString(bean.getCar_info().get(i).getCar_brand_name()) + StringUtil.getString(bean.getCar_info().get(i).getCar_series_name()) + StringUtil.getString(bean.getCar_info().get(i).getCar_model_name()));
                carInfoLayout.addView(modelRow);

                View quantityRow = LayoutInflater.from(mActivity).inflate(R.layout.wlfc_car_item, null);
                TextView leftTv1 = quantityRow.findViewById(R.id.leftTv);
                TextView rightTv1 = quantityRow.findViewById(R.id.rightTv);
                leftTv1.setText("数量");
                rightTv1.setText(StringUtil.getString(bean.getCar_info().get(i).getNum()));
                carInfoLayout.addView(quantityRow);
            }
        }

    }


    /**
     * Picks the city part of a space-separated address: the first token if it ends with 市,
     * otherwise the second. For "江苏省 南京市" this returns "南京市", and for "北京市 朝阳区" it returns "北京市".
     * With a single token, split[1] throws and the whole input comes back, so an empty string is
     * returned unchanged.
     */
    private String getCity(String province) {
        try {
            String[] split = province.split(" ");
            if (split[0].endsWith("市")) {
                return split[0];
            } else {
                return split[1];
            }
        } catch (Exception e) {
            return province;
        }
    }


    /**
     * The action button depends on status. For 1, confirming the dialog opens RefundActivity with
     * type 2 and the order id under the key deposit_id. For 3, confirming calls wlfc_modifystatus
     * with "2". Any other status ignores the click.
     */
    @OnClick({R.id.leftBackLayout, R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftBackLayout:
                onBackPressed();
                break;
            case R.id.toUploadTv:
                if (status.equals("1")) {
                    // The dialog is held in a field so that its own confirm listener can dismiss
                    // it.
                    mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示",
                            "确认取消订单？", "取消", "确认",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 2);
                                    bundle.putString("deposit_id", logistics_id);
                                    jumpToActivity(RefundActivity.class, bundle);
                                    mCommonNoticeDialog.dismiss();
                                }
                            });
                    mCommonNoticeDialog.show(getSupportFragmentManager(),
                            mCommonNoticeDialog.getTag());
                } else if (status.equals("3")) {
                    mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示",
                            "确认收车？", "取消", "确认",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.wlfc_modifystatus(logistics_id, "2", "");
                                    mCommonNoticeDialog.dismiss();
                                }
                            });
                    mCommonNoticeDialog.show(getSupportFragmentManager(),
                            mCommonNoticeDialog.getTag());
                }
                break;
        }
    }

    /**
     * Looks up setData in reasonId. On a match it shows the label at the same index in white and
     * returns the code. An empty code or no match returns "" and leaves the text view untouched.
     * reasonId must be at least as long as reasonList.
     */
    public String initOptionSelect(TextView textView, String setData, List<String> reasonList, List<String> reasonId) {
        String status = StringUtil.getString(setData);
        if (!status.isEmpty()) {
            for (int i = 0; i < reasonList.size(); i++) {
                if (status.equals(reasonId.get(i))) {
                    textView.setText(reasonList.get(i));
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    return status;
                }
            }
        }

        return "";
    }

    /**
     * Fetches the option lists for the given field. The loading dialog is shown on subscribe and
     * hidden on success or on error, and both callbacks skip UI work once the activity is
     * finishing. Only error_no "200" counts as success; any other code toasts error_msg, and then
     * the detail is never requested.
     */
    public void businessType(String field) {
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .businessType(field).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                }).subscribe(beanBaseBean -> {
            if (!isFinishing()) {
                hideLoadingDialog();
                if ("200".equals(beanBaseBean.getError_no())) {
                    getConfigSuccess(beanBaseBean.getResult());
                } else {
                    MyToastUtil.showToast(beanBaseBean.getError_msg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (!isFinishing()) {
                    hideLoadingDialog();
                    AppUtil.showException(throwable);
                }
            }
        });
    }

    /**
     * Routes each returned field by name and ignores any field it does not know. New options are
     * appended to the lists.
     */
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> resultBeanList) {
        for (int i = 0; i < resultBeanList.size(); i++) {
            switch (resultBeanList.get(i).getField()) {
                case "logistics_status":
                    for (int j = 0; j < resultBeanList.get(i).getOptions().size(); j++) {
                        statusList.add(resultBeanList.get(i).getOptions().get(j).getLabel());
                        statusIdList.add(resultBeanList.get(i).getOptions().get(j).getValue());
                    }
                    // The detail request waits until the status labels are stored, so
                    // successDetail can resolve the status label.
                    presenter.wlfc_detail(logistics_id);
                    break;
                case "deposit_refund_reason":
                    for (int j = 0; j < resultBeanList.get(i).getOptions().size(); j++) {
                        refundList.add(resultBeanList.get(i).getOptions().get(j).getLabel());
                        refundIdList.add(resultBeanList.get(i).getOptions().get(j).getValue());
                    }
                    break;
            }
        }
    }


    /**
     * Before layout, getTop and getHeight would read zero. Removing the listener inside its own
     * callback makes the measurement and the registration of both scroll listeners happen once
     * only.
     */
    private void initListeners() {
        // 布局完成后记录状态栏区域位置与标题栏高度，再注册滑动监听
        gradationScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height = statusLayout.getTop();
                height1 = titleLayout.getHeight();
                gradationScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                gradationScrollView.setScrollViewListener(WuliuDetailActivity.this);
                gradationScrollView.setScrollYViewListener(WuliuDetailActivity.this);

            }
        });
    }

    /**
     * Maps the scroll offset to a title-bar state. With height 600 and height1 150, y of 0 or less
     * gives state 0, y from 1 to 450 gives state 1, and y above 450 gives state 2.
     */
    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {

        LogUtil.d(y + "y");

        if (y <= 0) {
            setTitleStatus(0, y, false, false);
        } else if (y > 0 && y <= height - height1) {
            setTitleStatus(1, y, false, false);
        } else {
            setTitleStatus(2, y, false, false);
        }
    }

    /**
     * Left empty; the title bar is driven by the four-argument overload.
     */
    @Override
    public void onScrollChanged(int y) {

    }

    /**
     * Every call in this class passes false for t and notBg, so each branch guarded by them runs.
     */
    private void setTitleStatus(int state, int y, boolean t, boolean notBg) {
        // 根据状态更新标题栏
        switch (state) {
            case 0:
                if (!t) {
                    all = false;
                    titleLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    leftIcon.setImageResource(R.drawable.white_back);
                    titleTv.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (!t) {
                    // With height 600, y 300 gives alpha 0.5 and background alpha 127. Since 0.5
                    // is not above 0.5, the title stays hidden with the white back icon. y 450
                    // gives 0.75 and alpha 191, and the title is shown. Alpha stays below 1 in
                    // this state because y never exceeds height minus height1.
                    float alpha = (float) y / height;
                    titleLayout.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));

                    if (alpha > 0.5) {
                        titleTv.setVisibility(View.VISIBLE);
                        leftIcon.setImageResource(R.drawable.back);
                    } else {
                        titleTv.setVisibility(View.GONE);
                        leftIcon.setImageResource(R.drawable.white_back);
                    }

                    all = false;

                }
                // Sets the same white background again from y/height*255, truncated by the int
                // cast.
                if (!notBg) {
                    float alpha = (float) y / height * 255;
                    titleLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

                }
                break;
            case 2:
                if (!t) {
                    // Applies the opaque style only when arriving from state 0 or 1.
                    if (!all) {
                        Log.d("HHHHH", "11111");
                        titleTv.setVisibility(View.VISIBLE);
                        titleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        leftIcon.setImageResource(R.drawable.back);
                    }
                    all = true;

                }
                break;
        }
    }

    /**
     * Stop callback from GradationScrollView; it only logs.
     */
    @Override
    public void scollStop() {
        LogUtil.d("scollStop");
    }
}
