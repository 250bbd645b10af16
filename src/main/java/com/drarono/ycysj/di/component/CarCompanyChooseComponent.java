package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarCompanyChooseModule;
import com.drarono.ycysj.mvp.contract.CarCompanyChooseContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarCompanyChooseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CarCompanyChooseModule.class, dependencies = AppComponent.class)
public interface CarCompanyChooseComponent {
    void inject(CarCompanyChooseActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CarCompanyChooseContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarCompanyChooseComponent build();
    }
}
