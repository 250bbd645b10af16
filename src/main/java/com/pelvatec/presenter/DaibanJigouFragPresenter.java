/*
 * Fetches agency and audit-status data for the DaibanJigouFrag view and hands the results to it.
 * Each public method builds a service from HttpUtil, applies CustomTransformer, and subscribes
 * with a success consumer and an error consumer. Both consumers check getContext() first, so a
 * response that arrives while the view reference is null is dropped. agencyList feeds a paged list
 * and carries a refresh flag through to the view. qiyeApplyinfo wraps its request in the view's
 * loading dialog and reports a single audit status string.
 */
package com.pelvatec.presenter;

import com.pelvatec.fragment.DiyaJyDb.DaibanJigouFrag;
import com.pelvatec.javabean.receive.AgencyListBean;
import com.pelvatec.javabean.receive.QIyeApplyInfoBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DaibanJigouFragPresenter extends BasePresenter<DaibanJigouFrag> {
    /**
     * Requests one page of agencies. page is sent as its decimal string (page 3 becomes "3"), the
     * second argument is fixed at "10", and keyword goes through StringUtil.getString first.
     * refresh is not used here; it is handed back unchanged to successList.
     */
    public void agencyList(int page, String keyword, final boolean refresh) {
        HttpUtil.getInstance().createService(IDaihouApiService.class)
                .agencyList(page + "", "10", StringUtil.getString(keyword))
                .compose(new CustomTransformer<AgencyListBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The subscribe hook is empty, so list requests show no loading dialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<AgencyListBean>() {
                    @Override
                    public void accept(AgencyListBean bean) throws Exception {
                        if (getContext() != null) {
                            // Only error_no 200 counts as success. Any other code ends the refresh
                            // through refreshFail and shows error_msg with ToastUtil, passing 0 as
                            // its second argument.
                            if (bean.getError_no() == 200) {
                                List<AgencyListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                if (list != null) {
                                    getContext().successList(list, refresh);
                                } else {
                                    // A null list is replaced by an empty ArrayList, so
                                    // successList still runs and the refresh completes with no
                                    // items.
                                    getContext().successList(new ArrayList<AgencyListBean.ResultBean.ListBean>(), refresh);
                                }
                            } else {
                                getContext().refreshFail();
                                ToastUtil.showToast(bean.getError_msg(), 0);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            // Network or parsing errors are reported through
                            // AppUtil.showException, and then refreshFail lets the view end its
                            // refresh state.
                            AppUtil.showException(e);
                            getContext().refreshFail();
                        }
                    }
                });
    }

    public void qiyeApplyinfo(String applyId) {
        HttpUtil.getInstance().createService(IDaihouApiService.class)
                .qiyeApplyinfo(applyId)
                .compose(new CustomTransformer<QIyeApplyInfoBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog appears at subscribe time, before the request goes out.
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<QIyeApplyInfoBean>() {
                    @Override
                    public void accept(QIyeApplyInfoBean bean) throws Exception {
                        if (getContext() != null) {

                            // The dialog is hidden before the code is checked, so it closes on
                            // both success and server-error responses.
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200) {
                                // A 200 code with a null result fires no view callback; only the
                                // dialog closes.
                                if (bean.getResult() != null) {
                                    String status = StringUtil.getString(bean.getResult().getApply_audit_status());
                                    getContext().successQiyeStatus(status);
                                }
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            // The error path also closes the dialog opened in doOnSubscribe, so a
                            // failed request does not leave it showing.
                            getContext().hideLoadingDialog();

                        }
                    }
                });
    }
}
