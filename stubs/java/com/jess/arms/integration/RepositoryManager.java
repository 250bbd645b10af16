// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.integration;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services over the app's OkHttpClient with the RxJava2 call adapter and the Gson
 * converter, and caches one instance per interface. The base URL is asked for on every call: when it
 * has changed, Retrofit is built again and the cached services are dropped.
 */
public class RepositoryManager implements IRepositoryManager {

    /**
     * Supplies the current base URL, or null while none is set.
     */
    public interface BaseUrl {
        HttpUrl url();
    }

    /**
     * Used while no base URL is set: the reserved ".invalid" name never resolves, so every request
     * fails with a network error that reaches the caller's onError.
     */
    static final HttpUrl UNSET = HttpUrl.get("http://base-url-unset.invalid/");

    private final OkHttpClient client;
    private final Gson gson;
    private final BaseUrl baseUrl;
    private final Map<Class<?>, Object> services = new HashMap<>();
    private Retrofit retrofit;

    public RepositoryManager(OkHttpClient client, Gson gson, BaseUrl baseUrl) {
        this.client = client;
        this.gson = gson;
        this.baseUrl = baseUrl;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        HttpUrl url = baseUrl.url();
        if (url == null) {
            url = UNSET;
        }
        if (retrofit == null || !retrofit.baseUrl().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            services.clear();
        }
        T instance = (T) services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return instance;
    }
}
