/*
 * Dagger supplies RecordListModel where RecordListContract.Model is injected.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.RecordListContract;
import com.drarono.ycysj.mvp.model.RecordListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecordListModule {

    /**
     * RecordListModel must itself be injectable for this to compile.
     */
    @Binds
    abstract RecordListContract.Model bindRecordListModel(RecordListModel model);
}
