package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarSeriesListModule;
import com.drarono.ycysj.mvp.contract.CarSeriesListContract;
import com.drarono.ycysj.mvp.ui.activity.CarSeriesListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarSeriesListModule.class, dependencies = AppComponent.class)
public interface CarSeriesListComponent {
    void inject(CarSeriesListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarSeriesListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarSeriesListComponent build();
    }
}
