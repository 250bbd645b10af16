/*
 * Fetches a company's staff data for EmployeManageActivity with the single request
 * yuangong_info(company_id). When error_no is 200, it passes only the reply's result object to the
 * view's successData. The loading dialog is shown on subscribe and hidden on every reply or error,
 * and every callback does nothing when getContext() returns null. Thrown errors go to
 * AppUtil.showException, and other codes show the server's message.
 */
package com.pelvatec.presenter.qiye;

import com.pelvatec.activity.qiye.EmployeManageActivity;
import com.pelvatec.javabean.receive.qiye.YuangongInfoBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Loads the staff of a company (its administrators, employees and the invitation to share) for
 * EmployeManageActivity.
 */
public class EmployeManageActivityPresenter extends BasePresenter<EmployeManageActivity> {

    /**
     * A 200 reply hands the result to successData; any other code shows the server's message.
     */
    public void getData(String company_id) {
        // No request is sent until subscribe at the end; each call of getData makes a fresh one
        // for company_id.
        HttpUtil.getInstance().createService(IQiyeApiService.class).yuangong_info(company_id)
                .compose(new CustomTransformer<YuangongInfoBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs before the request leaves, so the dialog covers the whole wait.
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<YuangongInfoBean>() {
            @Override
            public void accept(YuangongInfoBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    if (bean.getError_no() == 200) {
                        // Only bean.getResult() reaches the view, passed as it is without a null
                        // check here.
                        getContext().successData(bean.getResult());
                    } else {
                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    // The dialog is hidden before the error is reported, on both the reply and
                    // error paths.
                    getContext().hideLoadingDialog();
                    AppUtil.showException(throwable);
                }
            }
        });
    }
}
