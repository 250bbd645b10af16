/*
 * Lets Dagger supply an injected TheDoorCollectionModel wherever TheDoorCollectionContract.Model
 * is requested; the module itself holds no state.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.TheDoorCollectionContract;
import com.drarono.ycysj.mvp.model.TheDoorCollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TheDoorCollectionModule {

    @Binds
    abstract TheDoorCollectionContract.Model bindTheDoorCollectionModel(TheDoorCollectionModel model);
}
