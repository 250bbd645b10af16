/*
 * Fetches one page of circle posts for CheshangquanFrag through ICircleApiService and feeds the
 * list to the fragment. The request uses a fixed page size of "10" together with the caller's
 * type, sort and keyword filters. Error code 200 delivers the list; any other code, or a thrown
 * error, calls refreshFail. When getContext() returns null, every callback does nothing.
 */
package com.pelvatec.presenter.jpcs;

import com.pelvatec.fragment.jpcs.CheshangquanFrag;
import com.pelvatec.javabean.receive.circle.CircleListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CheshangquanPresenter extends BasePresenter<CheshangquanFrag> {

    /**
     * page is passed as given, so the caller must supply it already as text. isRefresh is only
     * forwarded to successList.
     */
    public void circle_list(String page, boolean isRefresh,
                            String circleType, String sort, String keyword){
        HttpUtil.getInstance().createService(ICircleApiService.class).circle_list(page,"10",circleType,sort,keyword)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((bean) -> {
                    if (getContext() != null) {
                        if(bean.getError_no()==200){
                            List<CircleListBean.ResultBean.ListBean> list = bean.getResult().getList();
                            // A null list becomes an empty one, so successList always receives a
                            // list. Non-200 codes show error_msg through MyToastUtil.
                            if(list!=null){
                                getContext().successList(list,isRefresh);
                            }else{
                                getContext().successList(new ArrayList<>(),isRefresh);
                            }

                        }else{
                            getContext().refreshFail();
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // This call shows no loading dialog, so the error path only reports the
                        // exception and resets the refresh state.
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            getContext().refreshFail();
                        }
                    }
                });
    }
}
