/*
 * Dagger component for MyOrderListActivityActivity, scoped to the activity. Once the Builder has
 * the contract view and AppComponent, build and inject supply the activity's fields, with
 * Contract.Model served through MyOrderListActivityModule.
 */
package com.pelvatec.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelvatec.di.module.MyOrderListActivityModule;
import com.pelvatec.mvp.contract.MyOrderListActivityContract;
import com.pelvatec.mvp.ui.activity.order.MyOrderListActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyOrderListActivityModule.class, dependencies = AppComponent.class)
public interface MyOrderListActivityComponent {
    void inject(MyOrderListActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Must be set before build, or Dagger's builder throws.
         */
        @BindsInstance
        Builder view(MyOrderListActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyOrderListActivityComponent build();
    }
}
