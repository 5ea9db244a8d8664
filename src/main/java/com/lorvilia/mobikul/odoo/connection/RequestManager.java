/*
 * Builds and caches the single Retrofit StoreService that ApiClient uses, and rebuilds it whenever
 * the base URL read from a system property changes. Every client it builds shares one OkHttp
 * Dispatcher, so all calls in flight can be cancelled at once. An interceptor adds the per-request
 * headers.
 */
package com.lorvilia.mobikul.odoo.connection;

import android.content.Context;
import android.text.TextUtils;

import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HTTP client of the app and the store service built on it. Every request carries the
 * signed-in customer's stored login string in the {@value #HEADER_LOGIN} header and the code of the
 * language the store is to answer in in the {@value #HEADER_LANGUAGE} header.
 */
public class RequestManager {
    static final String HEADER_LOGIN = "Login";
    static final String HEADER_LANGUAGE = "Language";
    /**
     * Retrofit requires the base URL to end with '/', so a store.baseUrl value without one makes
     * building the service throw.
     */
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    /**
     * Kept across rebuilds, so cancelAll also reaches calls started on a client built for an
     * earlier base URL.
     */
    private static final Dispatcher sDispatcher = new Dispatcher();
    private static StoreService sStoreService;
    private static String sStoreServiceBaseUrl;

    private RequestManager() {
    }

    /**
     * The dispatcher of every store request; {@code cancelAll()} on it stops the calls in flight.
     */
    public static Dispatcher getDispatcher() {
        return sDispatcher;
    }

    /**
     * The store's address: the system property "store.baseUrl", else {@value #DEFAULT_BASE_URL}.
     */
    static String getBaseUrl() {
        return System.getProperty("store.baseUrl", DEFAULT_BASE_URL);
    }

    static synchronized StoreService getStoreService(Context context) {
        // Rebuilt only when no service exists yet or store.baseUrl has changed. Observables made
        // by the old service keep using the old client.
        if (sStoreService == null || !getBaseUrl().equals(sStoreServiceBaseUrl)) {
            sStoreServiceBaseUrl = getBaseUrl();
            // The application context is kept so the interceptor does not hold on to an Activity.
            final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            OkHttpClient client = new OkHttpClient.Builder()
                    .dispatcher(sDispatcher)
                    .addInterceptor(chain -> {
                        Request request = chain.request().newBuilder()
                                .header(HEADER_LANGUAGE, CustomerHelper.getLanguage(appContext)).build();
                        // Read on every request, so signing in or out takes effect without a
                        // rebuild. A null or empty value leaves the header off.
                        String login = CustomerHelper.getCustomerLoginBase64Str(appContext);
                        if (!TextUtils.isEmpty(login)) {
                            request = request.newBuilder().header(HEADER_LOGIN, login).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(sStoreServiceBaseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            sStoreService = retrofit.create(StoreService.class);
        }
        return sStoreService;
    }
}
