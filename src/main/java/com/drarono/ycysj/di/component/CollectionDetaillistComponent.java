/*
 * Injects CollectionDetaillistActivity, combining CollectionDetaillistModule, the contract view
 * and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CollectionDetaillistModule;
import com.drarono.ycysj.mvp.contract.CollectionDetaillistContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CollectionDetaillistActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CollectionDetaillistModule.class, dependencies = AppComponent.class)
public interface CollectionDetaillistComponent {
    void inject(CollectionDetaillistActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable by type CollectionDetaillistContract.View anywhere in this
         * graph.
         */
        @BindsInstance
        Builder view(CollectionDetaillistContract.View view);

        Builder appComponent(AppComponent appComponent);

        CollectionDetaillistComponent build();
    }
}
