/*
 * Dagger provides CarCompanyChooseModel wherever CarCompanyChooseContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarCompanyChooseContract;
import com.drarono.ycysj.mvp.model.CarCompanyChooseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarCompanyChooseModule {

    /**
     * The parameter type is what gets built, so CarCompanyChooseModel must be injectable.
     */
    @Binds
    abstract CarCompanyChooseContract.Model bindCarCompanyChooseModel(CarCompanyChooseModel model);
}
