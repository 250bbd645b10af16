/*
 * Loads one car's parameters by id and passes them to the CarParameterActivity view. The loading
 * dialog opens on subscribe and is hidden on both success and error. Error code 200 with a
 * non-null result goes to successData, and any other code shows the server message as a toast.
 * Every view call is skipped when getContext() returns null.
 */
package com.pelvatec.presenter;

import com.pelvatec.activity.carModel.CarParameterActivity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICarModelApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.functions.Consumer;

public class CarParameterActivityPresenter extends BasePresenter<CarParameterActivity> {
    public void carParameter(String car_id){
        HttpUtil.getInstance().createService(ICarModelApiService.class).carParameter(car_id).compose(new CustomTransformer<>()).doOnSubscribe(disposable -> {
            if (getContext() != null){
                getContext().showLoadingDialog();
            }
        }).subscribe(result -> {
            if (getContext() != null){
                getContext().hideLoadingDialog();
                // A 200 code with a null result hides the dialog and changes nothing else on
                // screen.
                if (result.getError_no() == 200){
                    if (result.getResult() != null){
                        getContext().successData(result.getResult());
                    }
                }else {
                    MyToastUtil.showToast(result.getError_msg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null){
                    AppUtil.showException(throwable);
                    getContext().hideLoadingDialog();
                }
            }
        });
    }
}
