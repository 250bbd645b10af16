/*
 * Supplies DealerpiecesBuyCarFragment's injected fields from DealerpiecesBuyCarModule, its
 * contract view and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.DealerpiecesBuyCarModule;
import com.drarono.ycysj.mvp.contract.DealerpiecesBuyCarContract;
import com.drarono.ycysj.mvp.ui.fragment.DealerpiecesBuyCarFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DealerpiecesBuyCarModule.class, dependencies = AppComponent.class)
public interface DealerpiecesBuyCarComponent {
    /**
     * Field injection only; the fragment must already exist when passed in.
     */
    void inject(DealerpiecesBuyCarFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view by its contract type so module providers can use it.
         */
        @BindsInstance
        Builder view(DealerpiecesBuyCarContract.View view);

        /**
         * Mandatory; only objects AppComponent exposes are reachable.
         */
        Builder appComponent(AppComponent appComponent);

        DealerpiecesBuyCarComponent build();
    }
}
