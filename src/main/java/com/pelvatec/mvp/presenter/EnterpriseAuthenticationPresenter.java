package com.pelvatec.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pelvatec.mvp.contract.EnterpriseAuthenticationContract;

import javax.inject.Inject;

/**
 * 企业认证: joins the screen to its model. The contract gives neither side any calls yet.
 */
@ActivityScope
public class EnterpriseAuthenticationPresenter extends BasePresenter<EnterpriseAuthenticationContract.Model, EnterpriseAuthenticationContract.View> {

    @Inject
    public EnterpriseAuthenticationPresenter(EnterpriseAuthenticationContract.Model model, EnterpriseAuthenticationContract.View rootView) {
        super(model, rootView);
    }
}
