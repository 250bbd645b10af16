package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.BuyersModule;
import com.drarono.ycysj.mvp.contract.BuyersContract;
import com.drarono.ycysj.mvp.ui.fragment.BuyersFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BuyersModule.class, dependencies = AppComponent.class)
public interface BuyersComponent {
    void inject(BuyersFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BuyersContract.View view);

        Builder appComponent(AppComponent appComponent);

        BuyersComponent build();
    }
}
