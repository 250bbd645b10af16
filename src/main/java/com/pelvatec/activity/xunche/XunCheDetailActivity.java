/*
 * Shows one car-search post and lets the viewer act on it. `initData` requests the post detail and
 * the share configuration using the `look_car_id` extra. `successDetail` fills the fields and
 * chooses which bottom bar appears, depending on whether the viewer owns the post and on its
 * status. The contact buttons increase the shown contact count locally and record the contact;
 * docking asks for confirmation first, and `successDock` closes the page with result code 8.
 */
package com.pelvatec.activity.xunche;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.javabean.receive.circle.ServerShareConfigBean;
import com.pelvatec.javabean.send.XuncheSendBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.ShareUtils;
import com.pelvatec.presenter.xunche.XuncheDetailActivityPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import io.reactivex.disposables.Disposable;

/**
 * @ClassName XunCheDetailActivity
 * @Description 寻车详情
 */
public class XunCheDetailActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.rootLinearLayout)
    LinearLayout rootLinearLayout;
    @BindView(com.drarono.yichsh.R.id.carNameTv)
    TextView carNameTv;
    @BindView(R.id.car_guide_priceTv)
    TextView carGuidePriceTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.dockingTv)
    RoundTextView dockingTv;
    @BindView(R.id.appearanceEdit)
    ClearEditText appearanceEdit;
    @BindView(R.id.interiorEdit)
    ClearEditText interiorEdit;
    @BindView(R.id.emissionLayout)
    RelativeLayout emissionLayout;
    @BindView(R.id.emissionTv)
    TextView emissionTv;
    @BindView(R.id.cityLayout)
    RelativeLayout cityLayout;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.look_days_timeLayout)
    RelativeLayout lookDaysTimeLayout;
    @BindView(R.id.look_days_timeTv)
    TextView lookDaysTimeTv;
    @BindView(R.id.look_typeLayout)
    RelativeLayout lookTypeLayout;
    @BindView(R.id.look_typeTv)
    TextView lookTypeTv;
    @BindView(R.id.contact_nameEdit)
    ClearEditText contactNameEdit;
    @BindView(R.id.contact_mobileEdit)
    ClearEditText contactMobileEdit;
    @BindView(R.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R.id.bottomLayout2)
    LinearLayout bottomLayout2;
    @BindView(R.id.pvTv)
    TextView pvTv;
    @BindView(R.id.contract_numTv)
    TextView contract_numTv;
    @BindView(R.id.toP2PTv)
    RoundTextView toP2PTv;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    XuncheDetailActivityPresenter presenter;
    /**
     * Post id taken from the "look_car_id" extra. It is empty when the extra is absent.
     */
    String id;
    /**
     * Owner id from the detail response. It stays empty until `successDetail` runs, so an earlier
     * chat click sends an empty id.
     */
    String user_id = "";
    /**
     * These counters start from the server values in `successDetail` and are increased locally on
     * each contact click.
     */
    int pvNum = 0;//浏览量
    int contractNum = 0;//联系量
    /**
     * Set only when sharing is enabled.
     */
    ServerShareConfigBean.ResultBean.ShareBean shareBean;
    @BindView(R.id.title_rightTv)
    TextView title_rightTv;
    private CommonNoticeDialog mCommonNoticeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xun_che_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new XuncheDetailActivityPresenter();
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "寻车详情");
        // The launching intent must carry extras, because `getExtras()` is dereferenced directly.
        id = getIntent().getExtras().getString("look_car_id", "");
        presenter = (XuncheDetailActivityPresenter) mPresenter;
        presenter.lookcar_detail("" + id);
        // Both requests start together, so their replies may arrive in either order.
        presenter.server_shareconfig("" + id, "3");
    }

    @OnClick({R.id.dockingTv, R.id.toP2PTv, R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dockingTv:
                // Docking is sent only from the dialog's confirm button. Cancel closes the dialog
                // without any request.
                mCommonNoticeDialog = CommonNoticeDialog.createDialog(
                        "提示", getString(R.string.docking_tip), "取消", "确认",
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                presenter.xunche_docking("" + id);
                                mCommonNoticeDialog.dismiss();
                            }
                        });
                mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                break;
            case R.id.toP2PTv:
                // The shown count rises before the request is made and is not rolled back if
                // recording fails.
                contractNum++;
                contract_numTv.setText("联系数：" + contractNum);
                //联系卖主，记录联系
                presenter.lookcar_contract(id);
                // Requests chat info for the post owner. `successAlias` opens a peer-to-peer chat
                // with the number it is given.
                presenter.getIm_info(user_id);
                break;
            case R.id.toUploadTv:
                // An empty contact phone makes this button do nothing, and the counter is left
                // unchanged.
                if (!contactMobileEdit.getText().toString().trim().isEmpty()) {
                    contractNum++;
                    contract_numTv.setText("联系数：" + contractNum);
                    presenter.lookcar_contract(id);
                    // Records the call on the server, then immediately opens the dialer with the
                    // same number.
                    company_contact_callphone("6",//6为寻车
                            contactMobileEdit.getText().toString().trim());
                    CommonUtils.toCallPhone(mActivity, contactMobileEdit.getText().toString().trim());
                }
                break;
        }
    }

    public void successAlias(String number) {
        ProUtils.toP2P(mActivity, number);
    }

    //记录联系电话
    public void company_contact_callphone(String type, String mobile) {
        // Fire-and-forget request: its result and any error are ignored, and the disposable is not
        // kept.
        Disposable disposable = HttpUtil.getInstance().createService(IQiyeApiService.class)
                .company_contact_callphone(type, mobile)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable1 -> {
                    if (isFinishing()) {
                        return;
                    }
                }).subscribe(baseBean -> {
                }, throwable -> {
                });
    }

    //寻车详情
    public void successDetail(XuncheSendBean bean) {
        //联系量和浏览量
        pvNum = bean.getPv();
        // Server counts replace any local increments made before this reply.
        contractNum = bean.getContract_num();
        pvTv.setText("浏览量：" + pvNum);
        contract_numTv.setText("联系数：" + contractNum);
        user_id = StringUtil.getString(bean.getUser_id());
        // True when the signed-in user's id equals the post owner's id. The owner sees
        // `bottomLayout2` with the statistics; other users see `bottomLayout` with the actions.
        boolean tokenExpire = UserManager.getInstance().getYcs_user_id().equals(user_id);
        bottomLayout.setVisibility(tokenExpire ? View.GONE : View.VISIBLE);
        bottomLayout2.setVisibility(tokenExpire ? View.VISIBLE : View.GONE);
        // Docking status "1" hides both bars, whoever is viewing.
        if (StringUtil.getString(bean.getDocking_status()).equals("1")) {
            bottomLayout.setVisibility(View.GONE);
            bottomLayout2.setVisibility(View.GONE);
        }
        // For the owner, status "2" also hides the statistics bar.
        if (tokenExpire
                && StringUtil.getString(bean.getStatus()).equals("2")) {
            bottomLayout2.setVisibility(View.GONE);
        }
        carNameTv.setText(StringUtil.getString(bean.getCar_brand_name()) + " " +
                StringUtil.getString(bean.getCar_series_name()) + " " +
                StringUtil.getString(bean.getCar_model_name()));
        // An empty price leaves only the label. Otherwise the value is parsed, scaled with
        // `doubleChange` and given a "万元" suffix; non-numeric text makes `Double.parseDouble`
        // throw.
        String guidePrice = StringUtil.getString(bean.getCar_guide_price()).trim();
        carGuidePriceTv.setText("系统指导价：" + (guidePrice.isEmpty() ? "" :
                CommonUtils.doubleChange(Double.parseDouble(guidePrice), 1000000, 2) + "万元"));
        // `created_at` is treated as seconds. The 1000L factor makes this a long multiplication,
        // so large timestamps do not overflow an int.
        timeTv.setText(CommonUtils.calculateTime(bean.getCreated_at() * 1000L));
        appearanceEdit.setText(StringUtil.getString(bean.getAppearance()));
        interiorEdit.setText(StringUtil.getString(bean.getInterior()));
        emissionTv.setText(StringUtil.getString(bean.getEmission_name()));
        cityTv.setText(StringUtil.getString(bean.getProvince_name()) + " " + StringUtil.getString(bean.getCity_name()));
        lookDaysTimeTv.setText(StringUtil.getString(bean.getLook_days_time()));
        lookTypeTv.setText(StringUtil.getString(bean.getLook_type_name()));
        contactNameEdit.setText(StringUtil.getString(bean.getContact_name()));
        contactMobileEdit.setText(StringUtil.getString(bean.getContact_mobile()));
        // An empty or null remark is shown as "暂未填写".
        remarkEdit.setText(StringUtil.getString(bean.getRemark()).isEmpty() ? "暂未填写" : StringUtil.getString(bean.getRemark()));
    }

    public void successShareConfig(boolean shareConfig, ServerShareConfigBean.ResultBean.ShareBean shareBean) {
        // When sharing is off, the title bar set in `initData` stays unchanged and there is no
        // share action.
        if (shareConfig) {
            //已开启分享
            initTitleBar(R.drawable.back, R.drawable.share_icon, "详情");
            // The listener tests the `shareBean` parameter captured here, not the field, so it
            // always uses the value from this reply.
            title_rightTv.setOnClickListener(view -> {
                if (shareBean != null) {
                    ShareUtils.showShareDialog(mActivity, shareBean, rootLinearLayout);
                }
            });
            this.shareBean = shareBean;
        }
    }


    /**
     * 对接成功
     */
    public void successDock() {
        // Returns result code 8 with an empty intent so the caller can tell a successful dock
        // apart, then closes this page.
        setResult(8, new Intent());
        finish();
    }
}
