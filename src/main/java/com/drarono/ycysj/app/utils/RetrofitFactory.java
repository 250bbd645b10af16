package com.drarono.ycysj.app.utils;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.mvp.model.api.service.AppService;

/**
 * The app's API service, from the repository manager of the app component (base URL from
 * UrlManager, login headers added by the application's interceptor).
 */
public class RetrofitFactory {

    public static AppService getSearchSankoService() {
        return BaseApp.getInstance().getAppComponent().repositoryManager().obtainRetrofitService(AppService.class);
    }
}
