package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.BaiRongModule;
import com.drarono.ycysj.mvp.contract.BaiRongContract;
import com.drarono.ycysj.mvp.ui.activity.order.BaiRongActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BaiRongModule.class, dependencies = AppComponent.class)
public interface BaiRongComponent {
    void inject(BaiRongActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BaiRongContract.View view);

        Builder appComponent(AppComponent appComponent);

        BaiRongComponent build();
    }
}
