/*
 * Dagger component that injects PhoneCollectionActivity from PhoneCollectionModule's bindings, a
 * View supplied at build time and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.PhoneCollectionModule;
import com.drarono.ycysj.mvp.contract.PhoneCollectionContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.PhoneCollectionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PhoneCollectionModule.class, dependencies = AppComponent.class)
public interface PhoneCollectionComponent {
    void inject(PhoneCollectionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here serves every PhoneCollectionContract.View request in this
         * graph; null is rejected at once because the parameter is not nullable.
         */
        @BindsInstance
        Builder view(PhoneCollectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneCollectionComponent build();
    }
}
