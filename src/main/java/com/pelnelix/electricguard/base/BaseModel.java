/*
 * Holds one Retrofit service shared by all repositories, built lazily with the base URL chosen by
 * baseUrl. observeGo subscribes a request on the IO scheduler, observes it on the main thread, and
 * writes each state into the given MutableLiveData as a Resource: loading first, then one response
 * per emitted ResponseModel, or an error. The same holder is returned, so a view model can hand it
 * out directly.
 */
package com.pelnelix.electricguard.base;

import androidx.lifecycle.MutableLiveData;

import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.net.RetrofitApiService;
import com.pelnelix.electricguard.net.SystemConst;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Repository base: one Retrofit service for the newer API, and observeGo, which runs a call off the
 * main thread and posts its states (loading, then the envelope's result or the error) to the holder.
 */
public class BaseModel {
    /**
     * Created on the first getApiService call and reused after that. baseUrl is read only at that
     * moment, so setting the property later does not change the running service.
     */
    private static RetrofitApiService apiService;

    /**
     * The API's base address: the system property "electricguard.backend" (e.g.
     * http://127.0.0.1:8764) when it is given, else the release server.
     */
    public static String baseUrl() {
        String backend = System.getProperty("electricguard.backend");
        return backend == null || backend.isEmpty()
                ? SystemConst.DEFAULT_SERVER_RELEASE : backend + "/electric-user-api/";
    }

    /**
     * Synchronized, so two threads arriving first at the same time cannot build two services.
     */
    public static synchronized RetrofitApiService getApiService() {
        if (apiService == null) {
            // A connection attempt fails after 15 seconds and a stalled read after 30, and either
            // one reaches onError.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitApiService.class);
        }
        return apiService;
    }

    /**
     * subscribeOn(io) keeps the request off the main thread. observeOn(mainThread) is needed
     * because LiveData.setValue may only be called on the main thread. The raw Observable is cast
     * on the assumption that it emits ResponseModel items.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MutableLiveData observeGo(Observable observable, final MutableLiveData liveData) {
        ((Observable<ResponseModel>) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the subscribing thread, not through observeOn, so
                        // observeGo must be called from the main thread for this setValue to work.
                        liveData.setValue(Resource.loading());
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        // Resource.response receives the whole envelope and decides the resulting
                        // state from it.
                        liveData.setValue(Resource.response(model));
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(Resource.error(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return liveData;
    }
}
