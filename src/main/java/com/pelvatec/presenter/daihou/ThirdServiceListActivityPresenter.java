/*
 * Fetches the third-party service types from the common dictionary endpoint and passes the entries
 * to ThirdServiceListActivity through getConfigSuccess. Each call builds a new request from
 * HttpUtil, composes it with CustomTransformer and subscribes once; nothing is kept between calls.
 */
package com.pelvatec.presenter.daihou;

import com.pelvatec.daihou.ThirdServiceListActivity;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.base.BasePresenter;

import io.reactivex.functions.Consumer;

/**
 * Loads the dictionary of the third-party service types for ThirdServiceListActivity.
 */
public class ThirdServiceListActivityPresenter extends BasePresenter<ThirdServiceListActivity> {

    /**
     * Only a 200 reply reaches the screen; other codes and errors leave it as it is.
     */
    public void businessType(String field) {
        HttpUtil.getInstance().createService(ICommonApiService.class).businessType(field)
                .compose(new CustomTransformer<BusinessTypeBean>())
                .subscribe(new Consumer<BusinessTypeBean>() {
                    @Override
                    public void accept(BusinessTypeBean bean) throws Exception {
                        // error_no is compared as text, so only the exact string "200" passes, and
                        // a 200 reply with a null result is dropped as well.
                        if (getContext() != null && "200".equals(bean.getError_no()) && bean.getResult() != null) {
                            getContext().getConfigSuccess(bean.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // With this handler given, a failed request does not go to RxJava's global
                    // error handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
