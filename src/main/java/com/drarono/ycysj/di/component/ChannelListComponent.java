package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ChannelListModule;
import com.drarono.ycysj.mvp.contract.ChannelListContract;
import com.drarono.ycysj.mvp.ui.activity.ChannelListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = ChannelListModule.class, dependencies = AppComponent.class)
public interface ChannelListComponent {
    void inject(ChannelListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChannelListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChannelListComponent build();
    }
}
