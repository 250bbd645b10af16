package com.pelvatec.presenter.myorder;

import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.javabean.receive.myorder.DJDBListBean;
import com.pelvatec.fragment.myorder.DJDBListFrag;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDJDBService;
import com.pelvatec.network.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Loads the user's deposit-guarantee orders page by page for DJDBListFrag.
 */
public class DJDBListFragPresenter extends BasePresenter<DJDBListFrag> {

    /**
     * Asks for one page of 10 orders (the deposit list has no keyword search, so keyWords is not
     * sent). A 200 reply hands the rows, an empty list for a null one, to successList; any other
     * code ends the refresh and shows the server's message.
     */
    public void waitClaimList(int page, String keyWords, boolean isLoadMore) {
        HttpUtil.getInstance().createService(IDJDBService.class).djdb_list(page + "", "10")
                .compose(new CustomTransformer<DJDBListBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<DJDBListBean>() {
            @Override
            public void accept(DJDBListBean bean) throws Exception {
                if (getContext() != null) {
                    if (bean.getError_no() == 200) {
                        List<DJDBListBean.ResultBean.ListBean> list = bean.getResult() == null ? null : bean.getResult().getList();
                        getContext().successList(list != null ? list : new ArrayList<>(), isLoadMore);
                    } else {
                        getContext().refreshFail();
                        ToastUtil.showToast(bean.getError_msg(), 0);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    AppUtil.showException(throwable);
                    getContext().refreshFail();
                }
            }
        });
    }
}
