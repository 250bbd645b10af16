package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MaintenanceRecoreDetailContract;
import com.drarono.ycysj.mvp.model.MaintenanceRecoreDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected MaintenanceRecoreDetailModel.
 */
@Module
public abstract class MaintenanceRecoreDetailModule {

    @Binds
    abstract MaintenanceRecoreDetailContract.Model bindMaintenanceRecoreDetailModel(MaintenanceRecoreDetailModel model);
}
