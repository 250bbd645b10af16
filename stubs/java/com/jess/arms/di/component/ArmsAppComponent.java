// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The app-wide component: one OkHttpClient (with the interceptors given to the builder), one Gson,
 * the repository manager over them, the error handler and the activity manager.
 */
public final class ArmsAppComponent implements AppComponent {

    private final Application application;
    private final Gson gson;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final AppManager appManager;

    /**
     * Everything here is made by hand in the constructor, whereas MVPArms builds its app component
     * with Dagger from its modules and the settings given through its GlobalConfigModule.
     */
    private ArmsAppComponent(Builder builder) {
        this.application = builder.application;
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        for (Interceptor interceptor : builder.interceptors) {
            client.addInterceptor(interceptor);
        }
        this.gson = new Gson();
        this.repositoryManager = new RepositoryManager(client.build(), gson, builder.baseUrl);
        this.rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(builder.responseErrorListener)
                .build();
        this.imageLoader = new ImageLoader();
        this.appManager = AppManager.getAppManager().init(application);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    public static final class Builder {

        private Application application;
        private RepositoryManager.BaseUrl baseUrl;
        private ResponseErrorListener responseErrorListener;
        private final List<Interceptor> interceptors = new ArrayList<>();

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder baseUrl(RepositoryManager.BaseUrl baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        /**
         * Throws when the application or the base URL source is missing.
         */
        public AppComponent build() {
            if (application == null) {
                throw new IllegalStateException("application not set");
            }
            if (baseUrl == null) {
                throw new IllegalStateException("baseUrl not set");
            }
            return new ArmsAppComponent(this);
        }
    }
}
