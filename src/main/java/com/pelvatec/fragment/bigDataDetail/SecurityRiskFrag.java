/*
 * Shows the customer's name, ID card number and mobile number, plus a yes/no security-risk hit
 * flag, all read from the BigDataDetailBean parcel in the fragment's arguments. onCreateView binds
 * the annotated views through ButterKnife after the base class has built the view. initData fills
 * those views, and onDestroyView releases the bindings. initData stops at the first null level of
 * the bean, so the remaining views stay as the layout defines them.
 */
package com.pelvatec.fragment.bigDataDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvatec.javabean.receive.BigDataDetailBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;

/**
 *  安全风险
 */

public class SecurityRiskFrag extends BaseLazyFragment {

    @BindView(R.id.customNameTv)
    TextView customNameTv;
    @BindView(R.id.customIDCardTv)
    TextView customIDCardTv;
    @BindView(R.id.customPhoneTv)
    TextView customPhoneTv;
    @BindView(R.id.is_hitTv)
    TextView isHitTv;
    @BindView(R.id.duplicate_loan_dataLayout)
    LinearLayout duplicateLoanDataLayout;
    @BindView(R.id.shuomingLayout)
    LinearLayout shuomingLayout;
    /**
     * Set in onCreateView and used in onDestroyView; unbinding it a second time would throw.
     */
    Unbinder unbinder;

    @Override
    protected void initData() {
        boolean isExample = getArguments().getBoolean("isExample", false);
        // The explanation layout shows only when isExample is true; a missing key means false.
        shuomingLayout.setVisibility(isExample?View.VISIBLE:View.GONE);
        BigDataDetailBean bigDataDetailBean = getArguments().getParcelable("bigDataDetailBean");
        if (bigDataDetailBean == null || bigDataDetailBean.getResult() == null) return;

        customNameTv.setText(bigDataDetailBean.getResult().getBase().getName());
        customIDCardTv.setText(bigDataDetailBean.getResult().getBase().getId_card());
        customPhoneTv.setText(bigDataDetailBean.getResult().getBase().getMobile());

        bigDataDetailBean.getResult().getSecurity_risk();
        if (bigDataDetailBean.getResult().getSecurity_risk() == null) return;

        // Only a success result can yield "是" (yes), and only when is_hit is true; a success with
        // is_hit false gives "否" (no).
        if (StringUtil.getReplaceString(bigDataDetailBean.getResult().getSecurity_risk().getResult()).equals("success")) {
            isHitTv.setText(bigDataDetailBean.getResult().getSecurity_risk().isIs_hit()?"是":"否");
        } else {
            // Any other result value also shows "否", so a non-success result cannot be told apart
            // from a success without a hit.
            isHitTv.setText("否");
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.security_risk_frag;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the super call, because that call returns the view the ids are
        // looked up in.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields after the base class has torn down the view.
        unbinder.unbind();
    }
}
