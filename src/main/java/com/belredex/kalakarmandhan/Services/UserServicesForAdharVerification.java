/*
 * Declares two Retrofit calls for Aadhaar checking. generate-otp sends the number, consent and
 * purpose as query parameters with key and client headers, and submit-otp posts a
 * Pojo_AdharVerification body.
 */
package com.belredex.kalakarmandhan.Services;

import com.belredex.kalakarmandhan.Pojo.Pojo_AdharChecking;
import com.belredex.kalakarmandhan.Pojo.Pojo_AdharVerification;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserServicesForAdharVerification {
    @POST("generate-otp")
    Call<Pojo_AdharChecking> checkAdharNumber(@Header("x-api-key") String xApiKey,
                                              @Header("client-id") String clientId,
                                              @Query("aadhaar_number") String aadhaarNumber,
                                              @Query("consent") String consent,
                                              @Query("purpose") String purpose);

    /**
     * The header value is sent verbatim, so the caller must include any Bearer prefix.
     */
    @POST("submit-otp")
    Call<Pojo_AdharVerification> verifyAdharNumber(@Header("Authorization") String BearerToken,
                                                   @Body Pojo_AdharVerification pojoAdharVerification);

}
