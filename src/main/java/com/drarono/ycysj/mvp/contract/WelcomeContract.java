package com.drarono.ycysj.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvatec.bean.TabHomeBannerBean;

/**
 * The splash screen: after the consent dialogs it shows the launch advert when the server has one,
 * else the main screen.
 */
public interface WelcomeContract {
    interface View extends IView {
        void showAdvert(TabHomeBannerBean bannerBean);

        void showMain();
    }

    interface Model extends IModel {

    }
}
