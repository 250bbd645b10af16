/*
 * Fragment-scoped Dagger component that injects SuretyFragment from SuretyModule, a
 * builder-supplied View and the objects AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.SuretyModule;
import com.drarono.ycysj.mvp.contract.SuretyContract;
import com.drarono.ycysj.mvp.ui.fragment.SuretyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SuretyModule.class, dependencies = AppComponent.class)
public interface SuretyComponent {
    void inject(SuretyFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SuretyContract.View view);

        /**
         * Must be set; only AppComponent's declared provision methods are visible here.
         */
        Builder appComponent(AppComponent appComponent);

        SuretyComponent build();
    }
}
