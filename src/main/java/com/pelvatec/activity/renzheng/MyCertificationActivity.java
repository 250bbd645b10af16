/*
 * Shows the user's identity and senior verification statuses and sends taps to the matching
 * verification screen. Each onResume calls doGetUserInfo, which fetches the user from the server.
 * When the reply's error code is "200", it saves the user and calls initView. initView reads both
 * statuses from the UserManager singleton and styles each row through initItemView. Taps are
 * throttled by isFastClick, logged with MtaUtil, checked with CommonUtils.permissonUtil, and then
 * routed with the current status in a "type" extra.
 */
package com.pelvatec.activity.renzheng;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.activity.mine.CompanyAuthActivity;
import com.pelvatec.activity.mine.SeniorAuthActivity;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;

public class MyCertificationActivity extends BaseActivity {
    @BindView(R.id.tv_renzheng_type)
    RoundTextView tvRenzhengType;
    @BindView(R.id.tv_geren_renz)
    RoundTextView tvGerenRenz;
    @BindView(R.id.gerenStatusTv) RoundTextView gerenStatusTv;
    @BindView(R.id.introduceTv) TextView introduceTv;
    @BindView(R.id.titleBarView)TitleBarView titleBarView;
    /**
     * Identity and senior status codes ("0" to "4"). They stay null until the first successful
     * fetch reaches initView, which is why onViewClicked checks them for null before routing.
     */
    String shenfen_mytype,gaoji_mytype;
    @BindView(R.id.seniorNameTv) RoundTextView seniorNameTv;
    @BindView(R.id.seniorStatusTv) RoundTextView seniorStatusTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    private void initView() {
        initTitleBar(R.drawable.back, "信息认证");
        // Both statuses get a default when missing.
        shenfen_mytype = UserManager.getInstance().getUser().getId_auth_status();
        if(shenfen_mytype==null){
            shenfen_mytype = "0";
        }
        gaoji_mytype = UserManager.getInstance().getUser().getSenior_status();
        if(gaoji_mytype==null){
            gaoji_mytype = "0";
        }
        // For the identity row, tvGerenRenz is the action button and gerenStatusTv is the status
        // badge. For the senior row, seniorStatusTv is the button and seniorNameTv is the badge.
        // tvRenzhengType is never restyled here.
        initItemView(shenfen_mytype , tvGerenRenz, gerenStatusTv);
        initItemView(gaoji_mytype ,seniorStatusTv, seniorNameTv);
    }

    /**
     * Maps a status code to the button's text and colours and the badge's visibility and text. A
     * code outside "0" to "4" matches no case, so both views keep their earlier look. type must
     * not be null, because a switch on a null String throws; initView's defaults prevent that.
     */
    private void initItemView(String type, RoundTextView tvGerenRenz, RoundTextView gerenStatusTv) {
        switch (type) {
            case "0":
                //未认证
                tvGerenRenz.setText("立即认证");
                tvGerenRenz.setTextColor(mActivity.getResources().getColor(R.color.color_theme));
                tvGerenRenz.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                gerenStatusTv.setVisibility(View.GONE);
                break;
            case "1":
                //审核中
                tvGerenRenz.setText("查看详情");
                tvGerenRenz.setTextColor(mActivity.getResources().getColor(R.color.COLOR_CCCCCC));
                tvGerenRenz.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.COLOR_CCCCCC));
                gerenStatusTv.setTextColor(mActivity.getResources().getColor(R.color.COLOR_CCCCCC));
                gerenStatusTv.setVisibility(View.VISIBLE);
                gerenStatusTv.setText("审核中");
                // This replaces the grey text colour set a few lines above, so a pending badge
                // shows yellow text on a light background.
                gerenStatusTv.setTextColor(ContextCompat.getColor(mActivity, R.color.order_status_yellow_text));
                gerenStatusTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FBF4EA));
                break;
            case "2":
                //已认证
                tvGerenRenz.setText("已认证");
                tvGerenRenz.setTextColor(mActivity.getResources().getColor(R.color.COLOR_CCCCCC));
                tvGerenRenz.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.COLOR_CCCCCC));
                gerenStatusTv.setVisibility(View.GONE);
                break;
            // Codes "3" and "4" share one failure appearance: a "retry" button and a red badge.
            case "3":
            case "4":
                //审核失败
                tvGerenRenz.setText("重新认证");
                tvGerenRenz.setTextColor(mActivity.getResources().getColor(R.color.color_theme));
                tvGerenRenz.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                gerenStatusTv.setVisibility(View.VISIBLE);
                gerenStatusTv.setText("审核失败");
                gerenStatusTv.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
                gerenStatusTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FBEAEA));
                break;
        }
    }

    /**
     * Handles the three buttons that the binding class wires to this method; each branch follows
     * the same steps. For example, a tap on the identity button with status "2" logs "xxrz_sfrz"
     * and then, if permitted, opens ShenfenCertifActivity with type="2".
     */
    @OnClick({R.id.tv_renzheng_type, R.id.tv_geren_renz,R.id.seniorStatusTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_geren_renz://身份认证
                if(!isFastClick()){
                    MtaUtil.mtaEvent(mActivity, "xxrz_sfrz");
                    if(com.pelvatec.utils.proUtil.CommonUtils.permissonUtil(mActivity,"xxrz_sfrz")&&shenfen_mytype!=null){
                        Bundle bundle = new Bundle();
                        bundle.putString("type", shenfen_mytype);
                        ActivityRouter.routeToJump(mActivity, ShenfenCertifActivity.class, bundle);
                    }
                }
                break;
            case R.id.tv_renzheng_type: //企业认证
                if(!isFastClick()) {
                    MtaUtil.mtaEvent(mActivity, "xxrz_qyrz");
                    // The company button checks and passes the identity status, not a separate
                    // company status. Here it is stored with putSerializable rather than
                    // putString.
                    if(com.pelvatec.utils.proUtil.CommonUtils.permissonUtil(mActivity,"xxrz_qyrz")&&shenfen_mytype!=null){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", shenfen_mytype);
                        ActivityRouter.routeToJump(mActivity, CompanyAuthActivity.class,bundle);
                    }
                }
                break;
            case R.id.seniorStatusTv: //高级认证
                if(!isFastClick()) {
                    MtaUtil.mtaEvent(mActivity, "xxrz_gjrz");
                    if(com.pelvatec.utils.proUtil.CommonUtils.permissonUtil(mActivity,"xxrz_gjrz")&&gaoji_mytype!=null) {
                        Bundle b = new Bundle();
                        b.putString("type", gaoji_mytype);
                        ActivityRouter.routeToJump(mActivity, SeniorAuthActivity.class, b);
                    }
                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_certification;
    }

    @Override
    protected boolean useImmersion() {
        return true;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume lets the rows show a status that changed on a verification
        // screen once the user comes back.
        doGetUserInfo();
    }


    /**
     * Failures are swallowed, and any error code other than "200" is ignored. Either way the rows
     * keep whatever initView last drew, or stay unstyled if it has never run.
     */
    public void doGetUserInfo() {
        HttpUtil.getInstance()
                .createService(LoginApiService.class)
                .doGetUserInfo()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {})
                .subscribe(stringBaseBean -> {
                    // The loading dialog is hidden as soon as any reply arrives, before the error
                    // code is checked.
                    hideLoadingDialog();
                    if (stringBaseBean.getError_no().equals("200")) {
                        // The user is saved before initView runs, because initView reads the
                        // statuses back through UserManager rather than from this reply.
                        ProUtils.saveUserInfo(stringBaseBean.getResult());
                       initView();
                    }
                }, throwable -> {
                });
    }
}
