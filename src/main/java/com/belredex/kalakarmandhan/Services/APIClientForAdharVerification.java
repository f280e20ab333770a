package com.belredex.kalakarmandhan.Services;

import retrofit2.Retrofit;

/**
 * Retrofit client for the Aadhaar eKYC service. The system property "kalakarmandhan.ekyc" sets
 * its base URL; without it the app talks to the eKYC provider.
 */
public class APIClientForAdharVerification {

    public static final String BASE_URL = "https://production.deepvue.tech/v2/ekyc/aadhaar/";

    public static String getBaseUrl() {
        return System.getProperty("kalakarmandhan.ekyc", BASE_URL);
    }

    public static Retrofit getClient() {
        return APIClient.build(getBaseUrl());
    }
}
