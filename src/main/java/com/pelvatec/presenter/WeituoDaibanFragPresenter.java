/*
 * Loads one page of demand records, ten per page and filtered by code, for WeituoDaibanFrag. On a
 * 200 reply the list and the caller's isLoadMore flag go to successList. A null list is passed on
 * as an empty one. A non-200 code or a network error calls refreshFail.
 */
package com.pelvatec.presenter;

import com.pelvatec.fragment.DiyaJyDb.WeituoDaibanFrag;
import com.pelvatec.javabean.receive.DemandListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class WeituoDaibanFragPresenter extends BasePresenter<WeituoDaibanFrag> {
    public void demandList(int page, String code, boolean isLoadMore) {
        // The code is passed through StringUtil.getString before sending, and the page number and
        // fixed size "10" are sent as strings, so page 2 requests "2" and "10".
        HttpUtil.getInstance().createService(IDaihouApiService.class).demandList("" + page, "10", StringUtil.getString(code)).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseBean<DemandListBean.ResultBean>>() {
                    @Override
                    public void accept(BaseBean<DemandListBean.ResultBean> bean) throws Exception {
                        if (getContext() != null) {
                            if ("200".equals(bean.getError_no())) {
                                List<DemandListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                if (list != null) {
                                    getContext().successList(list, isLoadMore);
                                } else {
                                    // A missing list becomes an empty ArrayList, so the fragment
                                    // still gets successList and can end its refresh or load-more.
                                    getContext().successList(new ArrayList<>(), isLoadMore);
                                }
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
                            // Unlike the VIN lists, this error path shows the exception before
                            // refreshFail and hides no loading dialog.
                            AppUtil.showException(throwable);
                            getContext().refreshFail();
                        }
                    }
                });
    }
}
