package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarModelModule;
import com.drarono.ycysj.mvp.contract.CarModelContract;
import com.drarono.ycysj.mvp.ui.activity.CarModelActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarModelModule.class, dependencies = AppComponent.class)
public interface CarModelComponent {
    void inject(CarModelActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarModelContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarModelComponent build();
    }
}
