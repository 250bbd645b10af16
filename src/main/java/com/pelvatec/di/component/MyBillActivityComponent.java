/*
 * Dagger component for MyBillActivityActivity. The Builder receives the view and AppComponent,
 * build creates an activity-scoped graph with MyBillActivityModule, and inject fills the
 * activity's fields from it.
 */
package com.pelvatec.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelvatec.di.module.MyBillActivityModule;
import com.pelvatec.mvp.contract.MyBillActivityContract;
import com.pelvatec.mvp.ui.activity.bill.MyBillActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的账单
 */

@ActivityScope
@Component(modules = MyBillActivityModule.class, dependencies = AppComponent.class)
public interface MyBillActivityComponent {
    void inject(MyBillActivityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyBillActivityContract.View view);

        /**
         * Supplies the app-wide dependencies this graph reads; build fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        MyBillActivityComponent build();
    }
}
