/*
 * Builds the Dagger graph for CollectionListActivity from CollectionListModule, the contract view
 * and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CollectionListModule;
import com.drarono.ycysj.mvp.contract.CollectionListContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CollectionListModule.class, dependencies = AppComponent.class)
public interface CollectionListComponent {
    /**
     * Injects the activity's fields; needs a component built with both builder setters called.
     */
    void inject(CollectionListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CollectionListContract.View view);

        /**
         * Only AppComponent's provision methods become visible to this graph's bindings.
         */
        Builder appComponent(AppComponent appComponent);

        CollectionListComponent build();
    }
}
