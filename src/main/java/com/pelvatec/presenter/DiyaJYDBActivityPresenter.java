package com.pelvatec.presenter;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.google.gson.Gson;
import com.pelvatec.daihou.DiYaJYDBActivity;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * DiYaJYDBActivity: the region tree for the area pickers of its two tabs.
 */
public class DiyaJYDBActivityPresenter extends BasePresenter<DiYaJYDBActivity> {

    /**
     * The region tree ("area") goes to getAreaSuccess as JSON text, which the screen also keeps as
     * its offline copy. A failure leaves the pickers as they are.
     */
    public void getArea() {
        HttpUtil.getInstance().createService(ICommonApiService.class).getArea("area")
                .compose(new CustomTransformer<ResponseResult<List<OpenCarAreaBean>>>())
                .subscribe(new Consumer<ResponseResult<List<OpenCarAreaBean>>>() {
                    @Override
                    public void accept(ResponseResult<List<OpenCarAreaBean>> result) throws Exception {
                        if (getContext() != null) {
                            if (result.code == 200) {
                                getContext().getAreaSuccess(new Gson().toJson(result.data));
                            } else {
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
}
