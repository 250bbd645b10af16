/*
 * Activity-scoped model with six read calls about one work item. One call is keyed by a step work
 * id; the others are keyed by a step flow code, and two of them take extra filters (level and
 * image type, or step). Each call fetches the service from RetrofitFactory and returns its
 * Observable of ResponseResult<JsonElement> unchanged, with no caching or combining. The caller
 * subscribes and parses, and so controls the order of the requests and whether they overlap. Gson
 * and Application are set after construction.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.OrderDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup comes first, then both injected fields are cleared; they must not be used
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * This is the only call keyed by step work id rather than step flow code.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getWorkInfo(String stepworkid) {
        return RetrofitFactory.getSearchSankoService().getWorkInfo(stepworkid);
    }

    /**
     * Forwards the step flow code unchanged.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getWorkFlow(String stepflowcode) {
        return RetrofitFactory.getSearchSankoService().getWorkFlow(stepflowcode);
    }

    /**
     * The contract name getListimage maps onto the service's getListImages. All three strings are
     * forwarded as given.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListimage(String stepflowcode, String level, String imagetype) {
        return RetrofitFactory.getSearchSankoService().getListImages(stepflowcode,level,imagetype);
    }

    /**
     * This sends the same service call with the same arguments as OrderCreditModel.getApplicants.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getApplicants(String stepflowcode, String step) {
        return RetrofitFactory.getSearchSankoService().getApplicants(stepflowcode,step);
    }

    /**
     * Forwards the step flow code to getWorkcredit.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getWorkcredit(String stepflowcode) {
        return RetrofitFactory.getSearchSankoService().getWorkcredit(stepflowcode);
    }

    /**
     * The contract's getQrCode maps onto the service's getQrcode. The reply is the raw JSON
     * wrapper; any image decoding is left to the caller.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getQrCode(String stepflowcode) {
        return RetrofitFactory.getSearchSankoService().getQrcode(stepflowcode);
    }
}
