/*
 * Dagger component that builds the activity-scoped graph for EnterpriseAuthenticationActivity. Its
 * Builder takes the activity's contract view and the app-wide AppComponent, combines them with
 * EnterpriseAuthenticationModule's bindings, and inject then fills the activity's injected fields.
 */
package com.pelvatec.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelvatec.di.module.EnterpriseAuthenticationModule;
import com.pelvatec.mvp.contract.EnterpriseAuthenticationContract;
import com.pelvatec.mvp.ui.activity.enterprise.EnterpriseAuthenticationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 企业认证
 */

@ActivityScope
@Component(modules = EnterpriseAuthenticationModule.class, dependencies = AppComponent.class)
public interface EnterpriseAuthenticationComponent {
    void inject(EnterpriseAuthenticationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EnterpriseAuthenticationContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent was not set before this call.
         */
        EnterpriseAuthenticationComponent build();
    }
}
