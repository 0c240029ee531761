/*
 * Holds app-wide static state: preferences, server URLs, screen size, exam type, the logged-in
 * user and the Retrofit ApiService that every screen calls. onCreate restores the saved user and
 * builds the service. Any code that changes httpUrl must call initHttp again, because the service
 * keeps the base URL it was built with.
 */
package com.obdevo.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obdevo.app.ui.bean.UserInfo;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class APP extends Application {
    public static SharedPreferences shared;
    public static String httpUrl = "http://localhost:8080/";
    /**
     * Both copy httpUrl once, when the class loads, so later changes to httpUrl leave them as they
     * were.
     */
    public static String htmlUrl = httpUrl, picUrl = httpUrl;
    public static ApiService apiService;
    public static int windowWidth, windowHeight;
    public static int examType = 1;
    public static UserInfo userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        shared = getSharedPreferences("app", MODE_PRIVATE);
        // With no saved user the key gives null and Gson returns null for it, so userInfo stays
        // null until a login.
        userInfo = new Gson().fromJson(shared.getString("userInfo", null), UserInfo.class);
        initHttp();
    }

    public static void initHttp() {
        apiService = new Retrofit.Builder().baseUrl(httpUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(ApiService.class);
    }
}
