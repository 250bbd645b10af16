/*
 * Provides the dependencies CollectionDetailActivity asks for, drawn from CollectionDetailModule,
 * its contract view and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CollectionDetailModule;
import com.drarono.ycysj.mvp.contract.CollectionDetailContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CollectionDetailModule.class, dependencies = AppComponent.class)
public interface CollectionDetailComponent {
    void inject(CollectionDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CollectionDetailContract.View view);

        /**
         * Mandatory dependency component; build() rejects a builder without it.
         */
        Builder appComponent(AppComponent appComponent);

        CollectionDetailComponent build();
    }
}
