package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarFianceImageModule;
import com.drarono.ycysj.mvp.contract.CarFianceImageContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarFianceImageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarFianceImageModule.class, dependencies = AppComponent.class)
public interface CarFianceImageComponent {
    void inject(CarFianceImageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarFianceImageContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarFianceImageComponent build();
    }
}
