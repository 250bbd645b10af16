package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.AllImageListModule;
import com.drarono.ycysj.mvp.contract.AllImageListContract;
import com.drarono.ycysj.mvp.ui.activity.order.AllImageListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AllImageListModule.class, dependencies = AppComponent.class)
public interface AllImageListComponent {
    void inject(AllImageListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AllImageListContract.View view);

        Builder appComponent(AppComponent appComponent);

        AllImageListComponent build();
    }
}
