/*
 * Shows one order's details and lets the viewer act on it. initData reads the order id and a
 * buyer/seller type from the intent, then requests two option groups, status and refund reason, in
 * a single call. Once the status group arrives, getConfigSuccess asks the presenter for the order
 * detail. successDetail fills the labels from that detail and picks the bottom buttons from the
 * status code and the viewer's role. Clicks open chat, show confirmation dialogs that call
 * presenter actions, or open the refund, agreement and picture-preview screens. The title bar
 * fades from transparent to white as the scroll view passes the status area, using heights
 * measured once after the first layout.
 */
package com.pelvatec.activity.Dingjin;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.pelvatec.activity.common.picturepreview.PicturePreviewActivity;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.merber.DJDBDetailBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.presenter.myorder.OrderDetailActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.GradationScrollView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements GradationScrollView.ScrollViewListener, GradationScrollView.ScrollYListener {
    @BindView(R.id.backLayout)
    RelativeLayout backLayout;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.statusLayout)
    LinearLayout statusLayout;
    @BindView(R.id.refund_reason_descTv)
    TextView refundReasonDescTv;
    @BindView(R.id.refund_object_descTv)
    TextView refundObjectDescTv;
    @BindView(R.id.plat_result_descTv)
    TextView platResultDescTv;
    @BindView(R.id.carInfoTv)
    TextView carInfoTv;
    @BindView(R.id.total_moneyTv)
    TextView totalMoneyTv;
    @BindView(R.id.guarantee_moneyTv)
    TextView guaranteeMoneyTv;
    @BindView(R.id.seller_nameTv)
    TextView sellerNameTv;
    @BindView(R.id.seller_mobileTv)
    TextView sellerMobileTv;
    @BindView(R.id.seller_addressTv)
    TextView sellerAddressTv;
    @BindView(R.id.remarkTv)
    TextView remarkTv;
    @BindView(R.id.guarantee_money2Tv)
    TextView guaranteeMoney2Tv;
    @BindView(R.id.created_atTv)
    TextView createdAtTv;
    @BindView(R.id.pay_timeTv)
    TextView payTimeTv;
    @BindView(R.id.buyer_accountTv)
    TextView buyerAccountTv;
    @BindView(R.id.gradationScrollView)
    GradationScrollView gradationScrollView;
    @BindView(R.id.contactTv2)
    RoundTextView contactTv2;
    @BindView(R.id.bottomLayout2)
    RelativeLayout bottomLayout2;
    @BindView(R.id.toImgLayout)
    RelativeLayout toImgLayout;
    @BindView(R.id.statusIv)
    ImageView statusIv;
    @BindView(R.id.refund_reasonTv)
    TextView refundReasonTv;
    @BindView(R.id.bot_btn1Tv)
    RoundTextView botBtn1Tv;
    @BindView(R.id.bot_btn2Tv)
    RoundTextView botBtn2Tv;
    @BindView(R.id.bot_btn3Tv)
    RoundTextView botBtn3Tv;
    @BindView(R.id.bottomLayout1)
    RelativeLayout bottomLayout1;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.refundLayout)
    LinearLayout refundLayout;
    @BindView(R.id.xieshangTv)
    TextView xieshangTv;
    @BindView(R.id.negotiationLayout)
    LinearLayout negotiationLayout;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    /**
     * Set to true once the title bar has been made fully opaque, so further scroll events in that
     * band skip repeating the change; bands 0 and 1 reset it to false.
     */
    boolean all;
    private CommonNoticeDialog mCommonNoticeDialog;
    /**
     * Chat target used when the viewer is the seller; the empty string when the detail has none.
     */
    String im_alias;
    /**
     * Derived in initData: true for every type except "1", including when the extra is missing.
     */
    boolean seller;
    String type;
    String status;
    OrderDetailActivityPresenter presenter;
    /**
     * Order id taken from the intent; it is sent with every presenter call and passed to the
     * screens opened from here.
     */
    String deposit_id = "";
    /**
     * Parallel lists: the label at index i belongs to the id at index i; both are appended to in
     * getConfigSuccess.
     */
    List<String> statusList = new ArrayList<>();
    List<String> statusIdList = new ArrayList<>();
    /**
     * Refund-reason labels and ids, kept in step by index the same way; initOptionSelect searches
     * them to turn a reason id into text.
     */
    List<String> refundList = new ArrayList<>();
    List<String> refundIdList = new ArrayList<>();
    /**
     * Replaced by the detail's file list, which can be null; the image click checks for null and
     * empty.
     */
    ArrayList<String> imgList = new ArrayList<>();
    /**
     * height is the top edge of statusLayout and height1 is the title bar height; both stay 0
     * until the first layout pass.
     */
    int height, height1;
    /**
     * Chat target used when the viewer is the buyer.
     */
    String seller_im_alias;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected BasePresenter createPresenter() {
        return new OrderDetailActivityPresenter();
    }

    @Override
    protected void initData() {
        initListeners();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        presenter = (OrderDetailActivityPresenter) mPresenter;
        // getExtras() must return non-null, so the launching intent has to carry extras; missing
        // keys fall back to the empty string.
        deposit_id = getIntent().getExtras().getString("deposit_id", "");
        type = getIntent().getExtras().getString("type", "");
        seller = !type.equals("1");
        // Both option groups are requested in one comma-joined call; the order detail is only
        // requested after this response arrives.
        businessType("deposit_status,deposit_refund_reason");
    }

    /**
     * Shows the loading dialog on subscribe and treats an error_no of "200" as success. On any
     * other code, or on an error, it hides the dialog and shows the message or exception.
     */
    public void businessType(String types) {
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .businessType(types)
                .compose(new CustomTransformer<BusinessTypeBean>())
                .doOnSubscribe(disposable -> {
                    // Every callback first checks isFinishing, so nothing touches the UI or its
                    // dialogs after the activity begins to close.
                    if (!isFinishing()) {
                        showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (!isFinishing()) {
                        if ("200".equals(bean.getError_no())) {
                            getConfigSuccess(bean.getResult());
                        } else {
                            hideLoadingDialog();
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (!isFinishing()) {
                            hideLoadingDialog();
                            AppUtil.showException(e);
                        }
                    }
                });
    }

    /**
     * Walks each returned group and copies its options into the matching label/id lists. Fields
     * other than the two known names are ignored.
     */
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> bean) {
        for (int i = 0; i < bean.size(); i++) {
            switch (bean.get(i).getField()) {
                case "deposit_status":
                    for (int j = 0; j < bean.get(i).getOptions().size(); j++) {
                        statusList.add(bean.get(i).getOptions().get(j).getLabel());
                        statusIdList.add(bean.get(i).getOptions().get(j).getValue());
                    }
                    // The detail request is made inside the status case, so it is issued only when
                    // a "deposit_status" group is present in the response.
                    presenter.djdb_detail(deposit_id);
                    break;
                case "deposit_refund_reason":
                    for (int j = 0; j < bean.get(i).getOptions().size(); j++) {
                        refundList.add(bean.get(i).getOptions().get(j).getLabel());
                        refundIdList.add(bean.get(i).getOptions().get(j).getValue());
                    }
                    break;
            }
        }
    }

    /**
     * Does nothing when the result is null. Otherwise it saves the chat aliases, status and images
     * for the click handler, then fills the labels and sets up the bottom buttons.
     */
    public void successDetail(DJDBDetailBean bean) {
        DJDBDetailBean.ResultBean result = bean.getResult();
        if (result != null) {
            imgList = result.getFile();
            im_alias = StringUtil.getString(result.getIm_alias());
            seller_im_alias = StringUtil.getString(result.getSeller_im_alias());
            status = StringUtil.getString(result.getStatus());
            statusTv.setText(StringUtil.getString(result.getStatus_desc()));
            String refund_reason = StringUtil.getString(result.getRefund_reason());
            // Visibility follows the raw reason id, but text is set only when initOptionSelect
            // finds that id in refundList. An unknown id therefore shows the label with its layout
            // text.
            refundReasonTv.setVisibility(refund_reason.isEmpty() ? View.GONE : View.VISIBLE);
            initOptionSelect(refundReasonTv, refund_reason, refundList, refundIdList);
            String refund_reason_desc = StringUtil.getString(result.getRefund_reason_desc());
            refundReasonDescTv.setVisibility(refund_reason_desc.isEmpty() ? View.GONE : View.VISIBLE);
            // Each of the three descriptions gets a fixed prefix and is hidden when its value is
            // empty.
            refundReasonDescTv.setText("退款说明：" + refund_reason_desc);
            String refund_object_desc = StringUtil.getString(result.getRefund_object_desc());
            refundObjectDescTv.setVisibility(refund_object_desc.isEmpty() ? View.GONE : View.VISIBLE);
            refundObjectDescTv.setText("拒绝退款说明：" + refund_object_desc);
            String plat_result_desc = StringUtil.getString(result.getPlat_result_desc());
            platResultDescTv.setVisibility(plat_result_desc.isEmpty() ? View.GONE : View.VISIBLE);
            platResultDescTv.setText("平台留言：" + plat_result_desc);
            // The negotiation section and its heading are hidden only when the reason and all
            // three descriptions are empty.
            if (refund_reason.isEmpty() && refund_reason_desc.isEmpty() && refund_object_desc.isEmpty() && plat_result_desc.isEmpty()) {
                negotiationLayout.setVisibility(View.GONE);
                xieshangTv.setVisibility(View.GONE);
            } else {
                negotiationLayout.setVisibility(View.VISIBLE);
                xieshangTv.setVisibility(View.VISIBLE);
            }
            carInfoTv.setText(StringUtil.getString(result.getCar_brand_name()) + StringUtil.getString(result.getCar_series_name()) + StringUtil.getString(result.getCar_model_name()));
            // The total is shown with the 万 suffix, while the guarantee and paid amounts use 元.
            totalMoneyTv.setText(StringUtil.getString(result.getTotal_money()) + "万");
            guaranteeMoneyTv.setText(StringUtil.getString(result.getGuarantee_money()) + "元");
            sellerNameTv.setText(StringUtil.getString(result.getSeller_name()));
            sellerMobileTv.setText(StringUtil.getString(result.getSeller_mobile()));
            sellerAddressTv.setText(StringUtil.getString(result.getSeller_address()));
            remarkTv.setText(StringUtil.getString(result.getRemark()));
            guaranteeMoney2Tv.setText(StringUtil.getString(result.getPay_money()) + "元");
            createdAtTv.setText(StringUtil.getString(result.getCreated_at()));
            payTimeTv.setText(StringUtil.getString(result.getPay_time()));
            buyerAccountTv.setText(StringUtil.getString(result.getBuyer_account()));
            // Status codes not listed here, such as "1", add no icon and show no bottom bar beyond
            // what the layout itself shows. For example, status "5" shows bottomLayout1 with the
            // more link hidden for both roles, and only the seller also gets the reject and agree
            // buttons.
            switch (status) {
                case "2"://待确认
                    statusIv.setImageResource(R.drawable.daiquereng);
                    bottomLayout1.setVisibility(View.VISIBLE);
                    // A buyer at status "2" gets bottomLayout1 with its buttons as defined in the
                    // layout; only the seller's texts and visibility are changed.
                    if (seller) {
                        moreTv.setVisibility(View.GONE);
                        botBtn2Tv.setVisibility(View.VISIBLE);
                        botBtn3Tv.setText("联系买家");
                        botBtn2Tv.setText("确认订单");
                    }
                    break;
                case "3":
                    statusIv.setImageResource(R.drawable.jiaoyizhong);
                    // A type of "1" is the same test as !seller, so the buyer gets the action bar
                    // and the seller gets only a contact button.
                    if (type.equals("1")) {
                        bottomLayout1.setVisibility(View.VISIBLE);
                        botBtn2Tv.setVisibility(View.VISIBLE);
                    } else {
                        bottomLayout2.setVisibility(View.VISIBLE);
                        contactTv2.setText("联系买家");
                    }
                    break;
                // Statuses "4" and "6" share the finished icon and a single contact button whose
                // label depends on the role.
                case "4":
                case "6":
                    statusIv.setImageResource(R.drawable.chengong);
                    bottomLayout2.setVisibility(View.VISIBLE);
                    contactTv2.setText(type.equals("1") ? "联系卖家" : "联系买家");
                    break;
                // Status "8" also shows btn1 to the buyer, which leads to the
                // platform-intervention dialog in the click handler.
                case "8":
                    statusIv.setImageResource(R.drawable.jiaoyizhong);
                    if (type.equals("1")) {
                        bottomLayout1.setVisibility(View.VISIBLE);
                        botBtn1Tv.setVisibility(View.VISIBLE);
                        botBtn2Tv.setVisibility(View.VISIBLE);
                    } else {
                        bottomLayout2.setVisibility(View.VISIBLE);
                        contactTv2.setText("联系买家");
                    }
                    break;
                case "5"://退款中
                    statusIv.setImageResource(R.drawable.tuikuanzhong);
                    bottomLayout1.setVisibility(View.VISIBLE);
                    if (!seller) {
                        moreTv.setVisibility(View.GONE);
                    } else {
                        moreTv.setVisibility(View.GONE);
                        botBtn1Tv.setVisibility(View.VISIBLE);
                        botBtn1Tv.setText("拒绝退款");
                        botBtn2Tv.setVisibility(View.VISIBLE);
                        botBtn2Tv.setText("同意退款");
                        botBtn3Tv.setText("联系买家");
                    }
                    break;
                case "7"://平台介入
                    statusIv.setImageResource(R.drawable.pingtaijieru);
                    bottomLayout2.setVisibility(View.VISIBLE);
                    contactTv2.setText(type.equals("1") ? "联系卖家" : "联系买家");
                    break;
            }
        }
    }

    /**
     * Each button's meaning depends on the role, and for the seller's btn2 also on the text
     * successDetail gave it. The handler therefore relies on the detail having been loaded.
     */
    @OnClick({R.id.toImgLayout, R.id.bot_btn1Tv, R.id.bot_btn2Tv, R.id.bot_btn3Tv, R.id.contactTv2, R.id.leftBackLayout, R.id.moreTv, R.id.refundLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refundLayout:
                Bundle reBundle = new Bundle();
                reBundle.putString("deposit_id", deposit_id);
                reBundle.putString("status", status);
                jumpToActivity(RefundActivity.class, reBundle);
                // The refund popup is hidden as the refund screen opens, so it is closed when the
                // user returns.
                refundLayout.setVisibility(View.GONE);
                break;
            case R.id.moreTv:
                // The more link only toggles the refund popup; refundLayout's own click starts the
                // refund flow.
                refundLayout.setVisibility(refundLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.leftBackLayout:
                onBackPressed();
                break;

            case R.id.contactTv2:
            case R.id.bot_btn3Tv:
                // The buyer chats with the seller alias and the seller with the buyer alias.
                // Nothing happens when the chosen alias is empty.
                if (!seller) {
                    //跳转到聊天
                    if (!seller_im_alias.isEmpty()) {
                        ProUtils.toP2P(mActivity, seller_im_alias);
                    }
                } else {
                    //跳转到聊天
                    if (!im_alias.isEmpty()) {
                        ProUtils.toP2P(mActivity, im_alias);
                    }
                }

                break;
            case R.id.bot_btn1Tv:
                // The buyer confirms, then asks the presenter for platform intervention. The
                // seller, whose btn1 reads "拒绝退款" at status "5", opens RefundActivity with int
                // type 1 instead.
                if (!seller) {
                    mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "确认是否平台介入？", "取消", "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.djdb_platentry(deposit_id);
                            mCommonNoticeDialog.dismiss();
                        }
                    });
                    mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("deposit_id", deposit_id);
                    bundle.putInt("type", 1);
                    jumpToActivity(RefundActivity.class, bundle);
                }
                break;
            case R.id.bot_btn2Tv:
                if (!seller) {
                    // The buyer's btn2 confirms paying and sends code "4" to djdb_ordersure.
                    mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "确认付定金？", "取消", "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.djdb_ordersure(deposit_id, "4", null);
                            mCommonNoticeDialog.dismiss();
                        }
                    });
                    mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                } else {
                    // The seller branch is chosen by comparing the button text: "确认订单" (status
                    // "2") opens the agreement screen. Any other text, such as "同意退款" at status
                    // "5", confirms and sends code "2".
                    if (botBtn2Tv.getText().toString().equals("确认订单")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("deposit_id", deposit_id);
                        bundle.putInt("type", 1);
                        jumpToActivity(DJDBAgreementActivity.class, bundle);
                    } else {
                        mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "同意退款？", "取消", "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.djdb_ordersure(deposit_id, "2", null);
                                mCommonNoticeDialog.dismiss();
                            }
                        });
                        mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                    }
                }
                break;
            case R.id.toImgLayout:
                // Opens the preview at the first image; nothing happens when the detail had no
                // files.
                if (imgList != null && imgList.size() > 0) {
                    Bundle b = new Bundle();
                    b.putInt("postion", 0);
                    b.putStringArrayList("stringUrl", imgList);
                    jumpToActivity(PicturePreviewActivity.class, b);
                }
                break;
        }
    }

    /**
     * Looks for status among the ids by linear search and shows the label at the same index with
     * the refund-reason prefix in black. It returns the matched id, or "" when status is empty or
     * unmatched. For example, with ids ["1","2"] and labels ["A","B"], status "2" sets the text to
     * "退款原因：B" and returns "2".
     */
    public String initOptionSelect(TextView textView, String status, List<String> statusList, List<String> statusIdlist) {
        status = StringUtil.getString(status);
        if (!status.isEmpty()) {
            for (int i = 0; i < statusList.size(); i++) {
                if (status.equals(statusIdlist.get(i))) {
                    textView.setText("退款原因：" + statusList.get(i));
                    textView.setTextColor(Color.parseColor("#000000"));
                    return status;
                }
            }
        }
        return "";
    }

    /**
     * The layout listener runs once: it records the heights, removes itself, and only then
     * registers the scroll listeners. This way onScrollChanged never works with the initial zero
     * heights.
     */
    private void initListeners() {
        gradationScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取高度
                height = statusLayout.getTop();
                height1 = titleLayout.getHeight();
                gradationScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                gradationScrollView.setScrollViewListener(OrderDetailActivity.this);
                gradationScrollView.setScrollYViewListener(OrderDetailActivity.this);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail2;
    }

    @Override
    protected boolean useImmersion() {
        // Returns false, and initData sets up the immersion bar itself.
        return false;
    }

    /**
     * Splits the scroll offset into three bands using height minus height1. With height 600 and
     * height1 100, y 250 falls in the fading band and any y above 500 in the opaque band.
     */
    @Override
    public void onScrollChanged(GradationScrollView view, int x, int y, int oldx, int oldy) {
        LogUtil.d(y + "y");
        if (y <= 0) {   //设置标题的背景颜色
            setTitleStatus(0, y, false, false);
        } else if (y > 0 && y <= height - height1) { //滑动距离未超过状态区域时，背景透明度渐变
            setTitleStatus(1, y, false, false);
        } else if (y > height - height1) { //滑过状态区域后设置普通颜色
            setTitleStatus(2, y, false, false);
        }
    }

    /**
     * The shown caller always passes false for both skip flags, so the state and alpha blocks of
     * case 1 both run and set the same background color.
     */
    private void setTitleStatus(int type, int y, boolean skipState, boolean skipAlpha) {
        switch (type) {
            case 0:
                if (!skipState) {
                    all = false;
                    titleLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    leftIcon.setImageResource(R.drawable.white_back);
                    titleTv.setVisibility(View.GONE);
                }

                break;
            case 1:
                if (!skipState) {
                    // The scale divides by height, not by the band width. With height 600, y 250
                    // gives alpha 106 with the title hidden, and y 400 gives scale about 0.67 and
                    // alpha 170, showing the title and dark back icon. At y 500 alpha is 212, then
                    // it jumps to 255 in band 2.
                    float scale = (float) y / height;
                    float alpha = (255 * scale);
                    titleLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    if (scale > 0.5) {
                        titleTv.setVisibility(View.VISIBLE);
                        leftIcon.setImageResource(R.drawable.back);
                    } else {
                        titleTv.setVisibility(View.GONE);
                        leftIcon.setImageResource(R.drawable.white_back);
                    }
                    all = false;
                }
                if (!skipAlpha) {
                    float scale = (float) y / height;
                    float alpha = (255 * scale);
                    titleLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                }

                break;
            case 2:
                if (!skipState) {
                    // The all flag lets only the first event in band 2 apply the opaque title,
                    // visible text and dark icon.
                    if (!all) {
                        Log.d("HHHHH", "11111");
                        titleTv.setVisibility(View.VISIBLE);
                        titleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        leftIcon.setImageResource(R.drawable.back);
                    }
                    all = true;
                }

                break;

            default:
                break;
        }
    }

    /**
     * Title changes are driven by the four-argument callback above; this one takes no action.
     */
    @Override
    public void onScrollChanged(int scrollY) {

    }

    @Override
    public void scollStop() {
        LogUtil.d("scollStop");
    }
}
