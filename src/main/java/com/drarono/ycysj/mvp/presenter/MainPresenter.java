/*
 * Fetches the shared dictionaries named in PUB_DICT_FIELDS and hands them to the main screen as a
 * list of ConFigBean. getPubdict runs the model's request on the IO scheduler and retries it once.
 * It delivers the result on the main thread and is disposed when the view's lifecycle ends. Each
 * outcome reaches the view through getPubdictSuccess or getPubdictFailed. The injected
 * collaborators are cleared in onDestroy.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.MainContract;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The staff main screen: loads the dictionaries the other screens read from the "user"
 * preferences.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * The dictionaries the main screen caches (the fields its getPubdictSuccess stores).
     */
    private static final String PUB_DICT_FIELDS = "banklist,user_relationship,relationship,car_type,car_type_picc,"
            + "edulvl_picc,mrtlstat_picc,job_picc,modelcode_picc,no_agency_occptn_picc,agency_occptn_picc,"
            + "living_status_picc,estate_type_picc,estate_property_picc,job_type_picc,is_together_picc,"
            + "relationship_picc,contact_type,gps_vendor,rongzi_product";

    /**
     * Dagger fills these fields after the constructor runs; only mErrorHandler is read here,
     * passed to each subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /* 公共字典 */
    public void getPubdict() {
        // The dictionary names go to the model as one comma-separated string; RetryWithDelay(1, 1)
        // resubscribes once, a second after the first error, before any error reaches the
        // subscriber.
        mModel.getPubdict(PUB_DICT_FIELDS)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        try {
                            // The anonymous TypeToken keeps the element type List<ConFigBean> at
                            // runtime; a body Gson cannot map to that list throws, and the catch
                            // reports it as a failure with the exception's message.
                            List<ConFigBean> list = new Gson().fromJson(data, new TypeToken<List<ConFigBean>>() {
                            }.getType());
                            mRootView.getPubdictSuccess(list);
                        } catch (Exception e) {
                            mRootView.getPubdictFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Only the message reaches the view; the code is dropped.
                        mRootView.getPubdictFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the shared error handler sees the throwable;
                        // the view is told only if it is still attached.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.getPubdictFailed(t.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.mImageLoader = null;
    }
}
