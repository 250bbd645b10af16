package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarBrandListModule;
import com.drarono.ycysj.mvp.contract.CarBrandListContract;
import com.drarono.ycysj.mvp.ui.activity.CarBrandListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarBrandListModule.class, dependencies = AppComponent.class)
public interface CarBrandListComponent {
    void inject(CarBrandListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarBrandListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarBrandListComponent build();
    }
}
