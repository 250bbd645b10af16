/*
 * Drives the phone collection screen with model requests that load a saved record, load the
 * "collection_mark" dictionary, load the order's contacts and save a record as a JSON body.
 * getCollectionPhone chains into getCollectionMark, so the view gets the record only together with
 * the dictionary list, which is empty when the dictionary cannot be had. getPubdict fetches the
 * same dictionary on its own, without a loading indicator. Each request runs on an io thread,
 * retries once after one second and is disposed with the view's lifecycle. Each one reports its
 * own success or error callback on the main thread.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.PhoneCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionPhoneBean;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionSetTheDoorBean;
import com.drarono.ycysj.mvp.model.entity.collection.ContactListBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PhoneCollectionPresenter extends BasePresenter<PhoneCollectionContract.Model, PhoneCollectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Dictionary (GET /common/dict "fields") of the marks a collection record can carry.
     */
    private static final String DICT_COLLECTION_MARK = "collection_mark";

    @Inject
    public PhoneCollectionPresenter(PhoneCollectionContract.Model model, PhoneCollectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A saved phone collection record; the screen gets it with the mark dictionary that names its mark.
     */
    public void getCollectionPhone(String collectionId) {
        // showLoading sits in doOnSubscribe after the second subscribeOn, so it runs on the main
        // thread while the model call runs on io. RetryWithDelay(1, 1) resubscribes once, one
        // second after the first error, and doFinally hides the indicator on completion, error or
        // disposal.
        mModel.getCollectionPhone(collectionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        CollectionPhoneBean bean;
                        try {
                            // A null body, or one Gson cannot map, throws here and ends the flow
                            // with getCollectionPhoneError, so the dictionary is then never
                            // requested.
                            bean = new Gson().fromJson(jsonElement.toString(), CollectionPhoneBean.class);
                        } catch (Exception e) {
                            mRootView.getCollectionPhoneError(e.getMessage());
                            return;
                        }
                        // The record is held until the dictionary answers; the view gets nothing
                        // from this call until getCollectionMark finishes.
                        getCollectionMark(bean);
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.getCollectionPhoneError(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getCollectionPhoneError(t.getMessage());
                    }
                });
    }

    /**
     * Without the dictionary the record is still shown, only without the label of its mark.
     */
    private void getCollectionMark(CollectionPhoneBean bean) {
        // This second request shows and hides the loading indicator on its own and has the same
        // single delayed retry as the first.
        mModel.getPubdict(DICT_COLLECTION_MARK)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        List<ConFigBean> list;
                        try {
                            // Gson returns null for a JSON null body and throws for a body that
                            // does not fit List<ConFigBean>; a null element throws on toString.
                            // All of these become an empty list below.
                            list = new Gson().fromJson(jsonElement.toString(), new TypeToken<List<ConFigBean>>() {
                            }.getType());
                        } catch (Exception e) {
                            list = null;
                        }
                        // The view always gets a list here, empty when no dictionary is available,
                        // never null.
                        mRootView.getCollectionPhonesuccess(bean, list == null ? new ArrayList<>() : list);
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        // A server failure or transport error still delivers the record with an
                        // empty dictionary. getCollectionPhonesuccess is reached on every outcome
                        // of this request except disposal.
                        mRootView.getCollectionPhonesuccess(bean, new ArrayList<>());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getCollectionPhonesuccess(bean, new ArrayList<>());
                    }
                });
    }

    /**
     * Loads the same dictionary without touching the loading indicator. Unlike getCollectionMark,
     * a parse failure goes to getPubdictFailed, and a JSON null body reaches getPubdictSuccess as
     * a null list.
     */
    public void getPubdict() {
        mModel.getPubdict(DICT_COLLECTION_MARK)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            List<ConFigBean> list = new Gson().fromJson(jsonElement.toString(), new TypeToken<List<ConFigBean>>() {
                            }.getType());
                            mRootView.getPubdictSuccess(list);
                        } catch (Exception e) {
                            mRootView.getPubdictFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.getPubdictFailed(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getPubdictFailed(t.getMessage());
                    }
                });
    }

    /**
     * The people that can be called about the order.
     */
    public void getcontactList(String orderId) {
        // Shows the loading indicator for this request and retries once after one second before
        // any error reaches the callbacks below.
        mModel.getcontactList(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            // The whole body is mapped to one ContactListBean; a mismatch goes to
                            // getcontactListError with the Gson message.
                            ContactListBean bean = new Gson().fromJson(jsonElement.toString(), ContactListBean.class);
                            mRootView.getcontactListsuccess(bean);
                        } catch (Exception e) {
                            mRootView.getcontactListError(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.getcontactListError(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getcontactListError(t.getMessage());
                    }
                });
    }

    public void setCollectionPhone(CollectionSetTheDoorBean bean) {
        // new Gson() uses default settings, so fields left null in the bean are not written. The
        // result is sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        // If the first attempt errors, RetryWithDelay sends the same body again once.
        mModel.setCollectionPhone(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        // The response content is ignored; any onSuccess from the subscriber
                        // counts as saved.
                        mRootView.setCollectionPhonesuccess();
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.setCollectionPhoneError(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in every error path of this presenter, super.onError runs before the
                        // view is told.
                        super.onError(t);
                        mRootView.setCollectionPhoneError(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected services are released after the base tear-down. No request is expected
        // afterwards, since mErrorHandler is then null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
