package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MaintenanceRecordListContract;
import com.drarono.ycysj.mvp.model.MaintenanceRecordListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected MaintenanceRecordListModel.
 */
@Module
public abstract class MaintenanceRecordListModule {

    @Binds
    abstract MaintenanceRecordListContract.Model bindMaintenanceRecordListModel(MaintenanceRecordListModel model);
}
