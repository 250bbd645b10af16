package com.pelvatec.presenter.proprietary;

import com.pelvatec.activity.proprietary.JiajiaShareActivity;
import com.pelvatec.javabean.receive.circle.ServerShareConfigBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.functions.Consumer;

/**
 * Presenter of the mark-up share screen: once the marked-up offer is saved, it fetches the share
 * configuration (title, picture, link) and hands it to the screen, which opens the share dialog.
 */
public class JiajiaActivityPresenter extends BasePresenter<JiajiaShareActivity> {

    /**
     * The share config is looked up by the id the server gave the saved offer (share_id), under
     * the share type type; the shareConfig endpoint takes only a key and a type, so car_id, the car
     * the offer belongs to, is not sent again.
     */
    public void server_shareconfig(String car_id, String type, String share_id) {
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .server_shareconfig(share_id, type)
                .compose(new CustomTransformer<ServerShareConfigBean>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<ServerShareConfigBean>() {
                    @Override
                    public void accept(ServerShareConfigBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200 && bean.getResult() != null
                                    && bean.getResult().getShare() != null) {
                                getContext().successShareConfig(bean.getResult().getShare());
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }
}
