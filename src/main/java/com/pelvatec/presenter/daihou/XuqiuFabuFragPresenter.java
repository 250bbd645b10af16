/*
 * Loads one page of published demand entries from the service and hands them to the attached
 * fragment, either as a list for refresh or load-more or as a failure signal. The page number is
 * sent as text, the page size is fixed at ten, and mode is passed through unchanged.
 */
package com.pelvatec.presenter.daihou;

import com.pelvatec.fragment.DiyaJyDb.XuqiuFabuFrag;
import com.pelvatec.javabean.receive.daihou.ThirdFbuxqListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class XuqiuFabuFragPresenter extends BasePresenter <XuqiuFabuFrag> {

    public void demandList(int page, String mode,boolean isLoadMore) {
        HttpUtil.getInstance().createService(IDaihouApiService.class)
                .third_xqfb_list(page+"","10",mode)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<ThirdFbuxqListBean>() {
                    @Override
                    public void accept(ThirdFbuxqListBean bean) throws Exception {

                        // A reply that arrives while getContext() returns null is dropped, because
                        // the view is not touched at all.
                        if (getContext() != null) {
                            if (bean.getError_no() == 200){
                                List<ThirdFbuxqListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                if (list != null){
                                    // isLoadMore is passed back untouched, so the view decides
                                    // whether to append this page or replace its list.
                                    getContext().successList  (list,isLoadMore);
                                }else {
                                    // A missing list becomes an empty one, so the view is always
                                    // given a non-null list.
                                    getContext().successList(new ArrayList<>(),isLoadMore);
                                }
                            }else {
                                // Any code other than 200 ends the refresh state and then shows
                                // the server's own message.
                                getContext().refreshFail();
                                ToastUtil.showToast(bean.getError_msg(), 0);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            getContext().refreshFail();
                        }
                    }
                });

    }
}
