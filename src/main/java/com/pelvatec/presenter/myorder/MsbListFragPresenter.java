/*
 * Drives MsbListFrag through three requests. The list call sends the page, a fixed size of 10 and
 * the keyword, then reports either successList or refreshFail together with isLoadMore. The other
 * two calls wrap their request in a loading dialog. The calls are meant to run in this order:
 * msb_salesman_list with isSqjj true lists the salesmen of an order, then msb_order_assign with
 * the same order_id assigns one, and its success calls successFenpei.
 */
package com.pelvatec.presenter.myorder;

import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.pelvatec.fragment.myorder.MsbListFrag;
import com.pelvatec.javabean.receive.MsbCustomerListBean;
import com.pelvatec.javabean.receive.msb.SalesmanListBean;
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
 * MSB (码上办车) customer orders for MsbListFrag: the paged list, the salesmen of an order and the
 * assignment of a salesman to an order.
 */
public class MsbListFragPresenter extends BasePresenter<MsbListFrag> {

    /**
     * One page of 10 orders matching keyWords (empty = all). A 200 reply hands the rows, an empty
     * list for a null one, to successList; any other code ends the refresh and shows the message.
     */
    public void msb_customer_list(int page, String keyWords, boolean isLoadMore) {
        // The page number is sent as text built from the int, so page 3 becomes "3"; the page size
        // is fixed at "10".
        HttpUtil.getInstance().createService(IDJDBService.class).msb_order_list(page + "", "10", keyWords)
                .compose(new CustomTransformer<MsbCustomerListBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This doOnSubscribe is empty, so the list refreshes without a loading dialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<MsbCustomerListBean>() {
            @Override
            public void accept(MsbCustomerListBean bean) throws Exception {
                if (getContext() != null) {
                    if (bean.getError_no() == 200) {
                        List<MsbCustomerListBean.ResultBean.ListBean> list = bean.getResult() == null ? null : bean.getResult().getList();
                        // isLoadMore comes back unchanged with the rows, so the fragment gets the
                        // same flag it started the request with.
                        getContext().successList(list != null ? list : new ArrayList<>(), isLoadMore);
                    } else {
                        // Both an error code and a thrown error call refreshFail, so the fragment
                        // is told of every failure of this call.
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

    /**
     * The salesmen of order_id, handed to successSalesmanList with isSqjj (true: to assign one,
     * false: to call one).
     */
    public void msb_salesman_list(String order_id, boolean isSqjj) {
        HttpUtil.getInstance().createService(IDJDBService.class).msb_salesman_list(order_id)
                .compose(new CustomTransformer<SalesmanListBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<SalesmanListBean>() {
            @Override
            public void accept(SalesmanListBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    if (bean.getError_no() == 200) {
                        List<SalesmanListBean.ResultBean.ListBean> list = bean.getResult() == null ? null : bean.getResult().getList();
                        // order_id and isSqjj go back with the list, so the screen can tie the
                        // salesmen to their order and pick between assigning and calling; an empty
                        // list arrives in place of a null one.
                        getContext().successSalesmanList(list != null ? list : new ArrayList<>(), isSqjj, order_id);
                    } else {
                        // A non-200 reply only shows the message; successSalesmanList is not
                        // called.
                        ToastUtil.showToast(bean.getError_msg(), 0);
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

    /**
     * Assigns salesman_id to order_id; on success the list is told through successFenpei.
     */
    public void msb_order_assign(String order_id, String salesman_id) {
        // Both ids are sent as given. The list is not reloaded here; successFenpei is the
        // fragment's only cue that the assignment went through.
        HttpUtil.getInstance().createService(IDJDBService.class).msb_order_assign(order_id, salesman_id)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    // This BaseBean compares error_no as a String, while the list beans above
                    // compare an int.
                    if ("200".equals(bean.getError_no())) {
                        getContext().successFenpei();
                    } else {
                        ToastUtil.showToast(bean.getError_msg(), 0);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    // The dialog is hidden before the error is reported, as in the other
                    // dialog-wrapped call.
                    AppUtil.showException(throwable);
                }
            }
        });
    }
}
