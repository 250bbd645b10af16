package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.AddDealermanagementModule;
import com.drarono.ycysj.mvp.contract.AddDealermanagementContract;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.AddDealermanagementActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddDealermanagementModule.class, dependencies = AppComponent.class)
public interface AddDealermanagementComponent {
    void inject(AddDealermanagementActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddDealermanagementContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddDealermanagementComponent build();
    }
}
