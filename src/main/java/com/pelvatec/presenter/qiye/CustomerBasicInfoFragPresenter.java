/*
 * Presenter for the customer basic info fragment, with two requests. getArea fetches the area data
 * and hands it to getAreaSuccess as a JSON string; it shows non-200 codes through MyToastUtil and
 * ignores failures. customer_detail loads details for customerId and token behind a loading
 * dialog, but only shows and hides the dialog and passes no data to the view.
 */
package com.pelvatec.presenter.qiye;

import com.google.gson.Gson;
import com.pelvatec.fragment.customerDetail.CustomerBasicInfoFrag;
import com.pelvatec.javabean.receive.qiye.CustomerDetailBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CustomerBasicInfoFragPresenter extends BasePresenter<CustomerBasicInfoFrag> {

    /**
     * Requests the "area" data. ResponseResult is read through its public fields code, msg and
     * data rather than getters, and success is a code of 200.
     */
    public void getArea(){
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .getArea("area")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResponseResult>() {
                    @Override
                    public void accept(ResponseResult result) throws Exception {
                        if (getContext() != null) {

                            if (result.code == 200){
                                // data is serialized back into a JSON string with Gson, so the
                                // fragment receives text rather than the deserialized object; a
                                // list in data, for example, arrives as a JSON array string.
                                Gson gson = new Gson();
                                String jsonstr = gson.toJson(result.data);
                                getContext().getAreaSuccess(jsonstr);
                            }else {
                                MyToastUtil.showToast(result.msg);
                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Shows the dialog when the request starts and hides it on any result or failure while the
     * view is attached. On "200" nothing else happens, and other codes show no message.
     */
    public void customer_detail(String customerId,String token){
        HttpUtil.getInstance().createService(IQiyeApiService.class)
                .customer_detail(customerId,token)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<CustomerDetailBean>>() {
                    @Override
                    public void accept(BaseBean<CustomerDetailBean> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no().equals("200")) {

                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures only close the dialog; no message is shown.
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


}
