package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.BankreferenceModule;
import com.drarono.ycysj.mvp.contract.BankreferenceContract;
import com.drarono.ycysj.mvp.ui.activity.order.BankreferenceActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = BankreferenceModule.class, dependencies = AppComponent.class)
public interface BankreferenceComponent {
    void inject(BankreferenceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BankreferenceContract.View view);

        Builder appComponent(AppComponent appComponent);

        BankreferenceComponent build();
    }
}
