/*
 * Drives the order-closing screen through two server calls: getNextTip reads the workflow states
 * into a NexttipBean, and setnextCollection posts the chosen state and a remark as a JSON body.
 * Both calls build the same RxJava chain. The request runs on an IO thread and is retried once,
 * and the view's loading indicator is shown and hidden on the main thread. Each outcome is turned
 * into a success or error callback on the view, and onDestroy clears the injected references.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.CloseCoolectionContract;
import com.drarono.ycysj.mvp.model.entity.NexttipBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@ActivityScope
public class CloseCoolectionPresenter extends BasePresenter<CloseCoolectionContract.Model, CloseCoolectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CloseCoolectionPresenter(CloseCoolectionContract.Model model, CloseCoolectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The workflow states the order can be moved to.
     */
    public void getNextTip(String orderId) {
        // The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook, so showLoading is called on
        // the UI thread. Because retryWhen sits above doOnSubscribe, the single retry resubscribes
        // only the request, and the indicator is shown once.
        mModel.getNextTip(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the indicator is also
                    // hidden when the screen goes away mid-request.
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            // The element is written back to text and parsed by Gson. A body whose
                            // shape does not fit NexttipBean throws here and reaches
                            // getNextTipError as a message instead of reaching the view as a bean.
                            NexttipBean bean = new Gson().fromJson(jsonElement.toString(), NexttipBean.class);
                            mRootView.getNextTipsuccess(bean);
                        } catch (Exception e) {
                            mRootView.getNextTipError(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        // Only the message is passed on; the error code is dropped.
                        mRootView.getNextTipError(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The subscriber's shared error handling runs first, then the view gets
                        // the throwable's message, which is null for exceptions created without
                        // one.
                        super.onError(t);
                        mRootView.getNextTipError(t.getMessage());
                    }
                });
    }

    /**
     * Moves the order to the chosen workflow state (close, advance ...) with a remark.
     */
    public void setnextCollection(String orderId, String status, String remark) {
        // The body is a flat object with the keys order_id, workflow_status and remark. With
        // org.json, put with a null value removes the key, so a null argument leaves that field
        // out of the body. If building fails, the catch reports to the view and returns before any
        // request is made.
        JSONObject object = new JSONObject();
        try {
            object.put("order_id", orderId);
            object.put("workflow_status", status);
            object.put("remark", remark);
        } catch (Exception e) {
            mRootView.setnextCollectionError(e.getMessage());
            return;
        }
        // The values go to the model as ready UTF-8 JSON text, not as separate arguments.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mModel.setnextCollection(body)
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
                        // The response content is not read; any success response counts as the
                        // order having moved.
                        mRootView.setnextCollectionsuccess();
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.setnextCollectionError(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setnextCollectionError(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
