/*
 * Asks the server for a company's apply audit status by id and hands it to the list view as a
 * string. A loading dialog is shown on subscribe and hidden in both callbacks while a view is
 * attached.
 */
package com.pelvatec.presenter.hezuo;

import com.pelvatec.activity.hezuo.HezuoListActivity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.functions.Consumer;

public class HezuoListActivityPresenter extends BasePresenter<HezuoListActivity> {
    public void qiyeApplyinfo(String id) {
        HttpUtil.getInstance()
                .createService(IDaihouApiService.class)
                .qiyeApplyinfo(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // A numeric 200 means success. If the result is null, the view gets no
                        // status call; any other code shows error_msg as a toast.
                        if (bean.getError_no() == 200) {
                            if (bean.getResult() != null) {
                                // The status goes through StringUtil.getString before
                                // successQiyeStatus receives it.
                                String status = StringUtil.getString(bean.getResult().getApply_audit_status());
                                getContext().successQiyeStatus(status);// 对企业申请合作的状态
                            }
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

}
