/*
 * Makes three independent requests for XuncheFrag: how many keywords the user subscribes on a
 * channel, dictionary entries for named fields, and the province/city/district tree. Each method
 * builds a fresh request from HttpUtil, composes it with CustomTransformer and subscribes. The
 * presenter keeps no fields of its own, so the calls may run in any order and overlap. A non-200
 * code shows the server's message as a toast, and a thrown error goes to AppUtil.showException.
 */
package com.pelvatec.presenter.main;

import com.google.gson.Gson;
import com.pelvatec.fragment.main.XuncheFrag;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.xunche.KeyWordsAddedListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Presenter of the car-source / seek-car tab: the number of subscribed keywords per channel, the
 * emission options of both pages and the area tree. Replies reach the fragment only while it is
 * attached.
 */
public class XuncheFragPresenter extends BasePresenter<XuncheFrag> {

    /**
     * Counts the keywords subscribed on a channel ("1" car sources, "2" seek-car posts) and hands
     * the count to successKeywordsNum; a missing list counts as 0.
     */
    public void user_subscribe_keyword_list(final String channel) {
        // channel is final so the callback can pass it back with the count, letting replies for
        // "1" and "2" be told apart when both are requested.
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .user_subscribe_keyword_list(channel)
                .compose(new CustomTransformer<KeyWordsAddedListBean>())
                .subscribe(new Consumer<KeyWordsAddedListBean>() {
                    @Override
                    public void accept(KeyWordsAddedListBean bean) throws Exception {
                        if (getContext() != null) {
                            if ("200".equals(bean.getError_no())) {
                                // The count is the length of the returned list, not a server-side
                                // total; a list of 3 keywords gives successKeywordsNum(channel,
                                // 3), and a null result or null list gives 0.
                                int size = 0;
                                if (bean.getResult() != null && bean.getResult().getList() != null) {
                                    size = bean.getResult().getList().size();
                                }
                                getContext().successKeywordsNum(channel, size);
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // On an error, successKeywordsNum is not called at all, which differs
                            // from a 200 reply with a missing list, where 0 is passed.
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }

    /**
     * Fetches the dictionary entries of the comma-separated field names and hands them to
     * getConfigSuccess.
     */
    public void businessType(String fields) {
        HttpUtil.getInstance()
                .createService(ICommonApiService.class)
                .businessType(fields)
                .compose(new CustomTransformer<BusinessTypeBean>())
                .subscribe(new Consumer<BusinessTypeBean>() {
                    @Override
                    public void accept(BusinessTypeBean bean) throws Exception {
                        if (getContext() != null) {
                            // error_no is a String here, compared with "200"; a 200 reply with a
                            // null result is dropped with no toast.
                            if ("200".equals(bean.getError_no())) {
                                if (bean.getResult() != null) {
                                    getContext().getConfigSuccess(bean.getResult());
                                }
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }

    /**
     * Fetches the province / city / district tree and hands it to getAreaSuccess as JSON text,
     * which the fragment stores and parses.
     */
    public void getArea() {
        HttpUtil.getInstance()
                .createService(ICommonApiService.class)
                .getArea("area")
                .compose(new CustomTransformer<ResponseResult<List<OpenCarAreaBean>>>())
                .subscribe(new Consumer<ResponseResult<List<OpenCarAreaBean>>>() {
                    @Override
                    public void accept(ResponseResult<List<OpenCarAreaBean>> bean) throws Exception {
                        if (getContext() != null) {
                            // ResponseResult carries an int code with data and msg, unlike the
                            // error_no, result and error_msg beans of the other two calls.
                            if (bean.code == 200) {
                                // A fresh Gson turns the list back into JSON text, so the fragment
                                // receives a string rather than OpenCarAreaBean objects.
                                getContext().getAreaSuccess(new Gson().toJson(bean.data));
                            } else {
                                MyToastUtil.showToast(bean.msg);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Nothing is retried, and getAreaSuccess is not called on failure.
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }
}
