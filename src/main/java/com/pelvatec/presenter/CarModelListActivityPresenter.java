/*
 * Loads car models for an id and a set of chosen years, showing a loading dialog while the request
 * runs. On the first load it also turns the returned optional years into unselected ItemSelectInfo
 * entries for the view. Every 200 reply passes the model list to successModel, and any other code
 * shows the server message.
 */
package com.pelvatec.presenter;

import com.pelvatec.activity.carModel.CarModelListActivity;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.CarModelListBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICarModelApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CarModelListActivityPresenter extends BasePresenter<CarModelListActivity> {
    /**
     * years goes straight to the API, and first decides whether the year options are rebuilt. For
     * example, optional years [{value "2020", label "2020"}] give one ItemSelectInfo("2020",
     * "2020", false), with value placed before label.
     */
    public void carModel(String id,String[] years, boolean first) {
        HttpUtil.getInstance()
                .createService(ICarModelApiService.class)
                .carModel(id,years)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) getContext().showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();

                        if (bean.getError_no() == 200) {
                            // When first is false, successYear is skipped and only the model list
                            // is delivered.
                            if (first) {
                                List<CarModelListBean.ResultBean.OptionalYearsBean> optional_years = bean.getResult().getOptional_years();
                                ArrayList<ItemSelectInfo> itemSelectInfos = new ArrayList<>();
                                for (int i = 0; i < optional_years.size(); i++) {
                                    itemSelectInfos.add(new ItemSelectInfo(StringUtil.getString(optional_years.get(i).getValue()),
                                            StringUtil.getString(optional_years.get(i).getLabel()),false));
                                }
                                getContext().successYear(itemSelectInfos);
                            }
                            // successModel runs on every 200 reply, and when first is true it runs
                            // after successYear.
                            List<CarModelListBean.ResultBean.ListBean> list = bean.getResult().getList();
                            getContext().successModel(list);
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // Errors only hide the dialog and show no message.
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }
}
