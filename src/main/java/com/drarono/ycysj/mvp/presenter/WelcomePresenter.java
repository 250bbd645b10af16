package com.drarono.ycysj.mvp.presenter;

import com.drarono.ycysj.mvp.contract.WelcomeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;

import javax.inject.Inject;

@ActivityScope
public class WelcomePresenter extends BasePresenter<WelcomeContract.Model, WelcomeContract.View> {

    /**
     * Banner position of the launch advert (the other screens ask for 0, 1, 3, 4 and 5).
     */
    static final String ADVERT_POS = "2";

    @Inject
    public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The advert shows the first entry of the launch banner; without one, or when the request fails,
     * the main screen opens at once.
     */
    public void getBanner() {
        addDispose(HttpUtil.getInstance().createService(HomeApiService.class).getBanner(ADVERT_POS)
                .compose(new CustomTransformer<TabHomeBannerBean>())
                .subscribe(bean -> {
                    if (bean.getError_no() == 200 && bean.getResult() != null
                            && bean.getResult().getList() != null && !bean.getResult().getList().isEmpty()) {
                        mRootView.showAdvert(bean);
                    } else {
                        mRootView.showMain();
                    }
                }, throwable -> mRootView.showMain()));
    }
}
