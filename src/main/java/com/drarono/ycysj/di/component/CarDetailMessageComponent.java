package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarDetailMessageModule;
import com.drarono.ycysj.mvp.contract.CarDetailMessageContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarDetailMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarDetailMessageModule.class, dependencies = AppComponent.class)
public interface CarDetailMessageComponent {
    void inject(CarDetailMessageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarDetailMessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarDetailMessageComponent build();
    }
}
