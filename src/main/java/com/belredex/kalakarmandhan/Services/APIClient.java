package com.belredex.kalakarmandhan.Services;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit client for the scheme's web service. The system property "kalakarmandhan.api" sets
 * its base URL; without it the app talks to the scheme's own service.
 */
public class APIClient {

    public static final String BASE_URL = "https://portal.example/api/";

    public static Retrofit getClient() {
        return build(System.getProperty("kalakarmandhan.api", BASE_URL));
    }

    // Plain-text replies (the encrypted id, the numbers) go through the scalars converter, the
    // rest through Gson; callbacks run on the main thread, as on a phone.
    static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
