/*
 * Registration screen that checks an entered Aadhaar number and routes the user to the next step.
 * A button tap checks connectivity and length, then asks the backend whether an application
 * already exists for the number. If one exists, the Aadhaar-verified flag is stored in the session
 * and a second call fetches the approval status. That status leads to the personal-details screen,
 * an Aadhaar OTP request through GetAadharResponse, or a toast. The shared progress dialog and the
 * ApplicationId field link the nested callbacks, so ApplicationId must be set before any later
 * step reads it.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belredex.kalakarmandhan.Pojo.Pojo_AdharChecking;
import com.belredex.kalakarmandhan.Pojo.Pojo_AdharNumber;
import com.belredex.kalakarmandhan.Pojo.Pojo_UserDetails;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.APIClientForAdharVerification;
import com.belredex.kalakarmandhan.Services.UserServices;
import com.belredex.kalakarmandhan.Services.UserServicesForAdharVerification;
import com.belredex.kalakarmandhan.Session.SessionManager;

import java.security.SecureRandom;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_UserRegMobileNumber extends AppCompatActivity {

    FloatingActionButton btn_login;

    /**
     * Holds the number the user types; every step reads it again, trimmed, instead of caching it,
     * so the value sent and forwarded is whatever the field contains when each callback runs.
     */
    EditText edttxt_URMobileNumber;
    /**
     * One dialog is shared by every network step; it is shown on the button tap and each exit
     * path, success or failure, calls dismiss on it.
     */
    ProgressDialog progressDialog;

    int range = 10; // each digit is drawn from 0..9

    /**
     * Sets how many digits generateOTP appends; with range 10 and length 6 the result lies between
     * 100000 and 999999 because the first digit cannot be zero.
     */
    int length = 6; // by default length is 6

    /**
     * Written by generateOTP just before sendOTP runs and read later inside sendOTP's callback, so
     * it must be assigned before the request is queued.
     */
    String randomOTPNumber;

    /**
     * Set from the existence-check response, or to "0" when the response body is null; the nested
     * status call, sendOTP and the OTP screen extras all read it.
     */
    String ApplicationId;

    /**
     * Receives the Aadhaar-verified flag as 1 or 0 once the existence check returns a record.
     */
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the framework throws;
        // the same order also keeps the full-screen flag in effect when the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity__user_reg_mobile_number);

        // Any exception during view lookup or listener setup is reported as a toast with its
        // message rather than ending the activity.
        try {
            sessionManager = new SessionManager(getApplicationContext());

            progressDialog = new ProgressDialog(Activity_UserRegMobileNumber.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा");


            edttxt_URMobileNumber = findViewById(R.id.edttxt_URMobileNumber);

            btn_login = findViewById(R.id.btn_login);
            btn_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is shown before validation, so every early return in
                    // checkMobileNumberExist has to dismiss it.
                    progressDialog.show();

                    checkMobileNumberExist();
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Validates the input and then chains up to three asynchronous calls: existence check,
     * application status, and Aadhaar OTP generation or navigation. Every branch ends by
     * dismissing the progress dialog. Retrofit delivers the callbacks on the main thread, so they
     * can touch views and start activities directly.
     */
    public void checkMobileNumberExist() {

        // Check internet connection
        if (!DetectConnection.checkInternetConnection(this)) {
            progressDialog.dismiss();

            showCustomDialog();

        } else {

            if (edttxt_URMobileNumber.getText().toString().trim().isEmpty()) {
                progressDialog.dismiss();
                Toast.makeText(this, "कृपया आधार कार्ड क्रमांक प्रविष्ट करा..", Toast.LENGTH_SHORT).show();
            }

            // Only the trimmed length is checked, not whether the text is digits; for example
            // "12345678901" (11 characters) is rejected and any text of 12 or more characters goes
            // on to the server.
            if (edttxt_URMobileNumber.getText().toString().trim().length() < 12) {
                progressDialog.dismiss();

                Toast.makeText(this, "कृपया योग्य आधार कार्ड क्रमांक प्रविष्ट करा..", Toast.LENGTH_SHORT).show();

            } else {

                try {
                    UserServices service = APIClient.getClient().create(UserServices.class);
                    // The trimmed field text is the only argument; the response decides between
                    // the existing-user and new-user paths.
                    Call<Pojo_UserDetails> call = service.CheckUserAlreadyExist(edttxt_URMobileNumber.getText().toString().trim());

                    call.enqueue(new Callback<Pojo_UserDetails>() {
                        @Override
                        public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {
                            progressDialog.dismiss();
                            // Only HTTP 200 is acted on; any other code just leaves the dialog
                            // dismissed with no message.
                            if (response.code() == 200) {

                                // A null body on a 200 response is the new-applicant case handled
                                // in the else branch further down.
                                if (response.body() != null) {

                                    ApplicationId = response.body().getApplicationId();

                                    // The value 1 means verified; any other integer takes the
                                    // unverified path, which requests an Aadhaar OTP instead of
                                    // opening personal details.
                                    int IsAadharVerifed = response.body().getAIsAadharVerifed();


                                    Log.d("IsAdharVerified=", String.valueOf(IsAadharVerifed));

                                    if (IsAadharVerifed == 1) {

                                        sessionManager.CreateSessionforIsAdharVerified(1);


                                        UserServices service = APIClient.getClient().create(UserServices.class);
                                        // Uses the ApplicationId just stored from the first
                                        // response; the nested call runs only after that
                                        // assignment.
                                        Call<Pojo_UserDetails> call1 = service.getUserApplicationStatus(ApplicationId);

                                        call1.enqueue(new Callback<Pojo_UserDetails>() {
                                            @Override
                                            public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {

                                                progressDialog.dismiss();
                                                if (response.code() == 200) {

                                                    String IsDirectorApproval = response.body().getIsDirectorApproval();
                                                    String IsDistrictApproval = response.body().getIsDistApproval();


                                                    // Decision table for verified users: director null
                                                    // or "false" with district null or "false" opens
                                                    // personal details. District "true" shows the
                                                    // pending-verification toast, and director "true"
                                                    // shows the PPO-assigned toast. Values other than
                                                    // null, "true" or "false" match no branch and
                                                    // nothing happens.
                                                    if (IsDirectorApproval == null) {
                                                        if (IsDistrictApproval == null) {
                                                            progressDialog.dismiss();

                                                            Intent intent = new Intent(Activity_UserRegMobileNumber.this, Activity_UserPersonalDetails.class);
                                                            Bundle b = new Bundle();
                                                            b.putString("ApplicationId_Flag", ApplicationId);
                                                            b.putString("EnteredAdharNumber_Flag", edttxt_URMobileNumber.getText().toString().trim());
                                                            intent.putExtras(b);
                                                            // NEW_TASK with CLEAR_TASK removes this screen from
                                                            // the back stack, so Back from personal details does
                                                            // not return here; finish() ends this instance as
                                                            // well.
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            startActivity(intent);
                                                            finish();

                                                        } else if (IsDistrictApproval.equals("true")) {

                                                            progressDialog.dismiss();
                                                            Toast.makeText(Activity_UserRegMobileNumber.this, "तुमच्या अर्जाची संबधित कार्यालयाकडून पडताळणी सुरु असलेने तुम्ही अर्जाची माहिती अद्ययावत करू शकत नाही. कृपया लॉगिन करा.", Toast.LENGTH_SHORT).show();

                                                        } else if (IsDistrictApproval.equals("false")) {

                                                            progressDialog.dismiss();

                                                            Intent intent = new Intent(Activity_UserRegMobileNumber.this, Activity_UserPersonalDetails.class);
                                                            Bundle b = new Bundle();
                                                            b.putString("ApplicationId_Flag", ApplicationId);
                                                            b.putString("EnteredAdharNumber_Flag", edttxt_URMobileNumber.getText().toString().trim());
                                                            intent.putExtras(b);
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            startActivity(intent);
                                                            finish();

                                                        }

                                                    } else if (IsDirectorApproval.equals("true")) {

                                                        progressDialog.dismiss();
                                                        Toast.makeText(Activity_UserRegMobileNumber.this, "तुमच्या अर्जाचा पीपीओ क्र. प्रस्थापित झालेला आहे. कृपया लॉगिन करा.", Toast.LENGTH_SHORT).show();

                                                    } else if (IsDirectorApproval.equals("false")) {


                                                        if (IsDistrictApproval == null) {
                                                            progressDialog.dismiss();

                                                            Intent intent = new Intent(Activity_UserRegMobileNumber.this, Activity_UserPersonalDetails.class);
                                                            Bundle b = new Bundle();
                                                            b.putString("ApplicationId_Flag", ApplicationId);
                                                            b.putString("EnteredAdharNumber_Flag", edttxt_URMobileNumber.getText().toString().trim());
                                                            intent.putExtras(b);
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            startActivity(intent);
                                                            finish();

                                                        } else if (IsDistrictApproval.equals("true")) {

                                                            progressDialog.dismiss();
                                                            Toast.makeText(Activity_UserRegMobileNumber.this, "तुमच्या अर्जाची संबधित कार्यालयाकडून पडताळणी सुरु असलेने तुम्ही अर्जाची माहिती अद्ययावत करू शकत नाही. कृपया लॉगिन करा.", Toast.LENGTH_SHORT).show();

                                                        } else if (IsDistrictApproval.equals("false")) {

                                                            progressDialog.dismiss();

                                                            Intent intent = new Intent(Activity_UserRegMobileNumber.this, Activity_UserPersonalDetails.class);
                                                            Bundle b = new Bundle();
                                                            b.putString("ApplicationId_Flag", ApplicationId);
                                                            b.putString("EnteredAdharNumber_Flag", edttxt_URMobileNumber.getText().toString().trim());
                                                            intent.putExtras(b);
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            startActivity(intent);
                                                            finish();

                                                        }


                                                    }

                                                }

                                            }

                                            @Override
                                            public void onFailure(Call call, Throwable t) {
                                                progressDialog.dismiss();
                                                Toast.makeText(Activity_UserRegMobileNumber.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                                            }
                                        });


                                    } else {

                                        // Recording 0 lets later screens tell that Aadhaar still
                                        // needs verifying before the status call decides the
                                        // route.
                                        sessionManager.CreateSessionforIsAdharVerified(0);

                                        UserServices service = APIClient.getClient().create(UserServices.class);
                                        Call<Pojo_UserDetails> call1 = service.getUserApplicationStatus(ApplicationId);

                                        call1.enqueue(new Callback<Pojo_UserDetails>() {
                                            @Override
                                            public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {

                                                progressDialog.dismiss();
                                                if (response.code() == 200) {

                                                    String IsDirectorApproval = response.body().getIsDirectorApproval();
                                                    String IsDistrictApproval = response.body().getIsDistApproval();


                                                    // Same approval table as the verified branch, except
                                                    // the permitted combinations start an Aadhaar OTP
                                                    // request instead of opening personal details
                                                    // directly.
                                                    if (IsDirectorApproval == null) {
                                                        if (IsDistrictApproval == null) {
                                                            progressDialog.dismiss();

                                                            // Passes the number and ApplicationId as params[0]
                                                            // and params[1], the order
                                                            // GetAadharResponse.doInBackground expects.
                                                            new GetAadharResponse().execute(edttxt_URMobileNumber.getText().toString().trim(), ApplicationId);

                                                        } else if (IsDistrictApproval.equals("true")) {

                                                            progressDialog.dismiss();
                                                            Toast.makeText(Activity_UserRegMobileNumber.this, "तुमच्या अर्जाची संबधित कार्यालयाकडून पडताळणी सुरु असलेने तुम्ही अर्जाची माहिती अद्ययावत करू शकत नाही. कृपया लॉगिन करा.", Toast.LENGTH_SHORT).show();

                                                        } else if (IsDistrictApproval.equals("false")) {

                                                            progressDialog.dismiss();

                                                            new GetAadharResponse().execute(edttxt_URMobileNumber.getText().toString().trim(), ApplicationId);
                                                        }

                                                    } else if (IsDirectorApproval.equals("true")) {

                                                        progressDialog.dismiss();
                                                        Toast.makeText(Activity_UserRegMobileNumber.this, "तुमच्या अर्जाचा पीपीओ क्र. प्रस्थापित झालेला आहे. कृपया लॉगिन करा.", Toast.LENGTH_SHORT).show();

                                                    } else if (IsDirectorApproval.equals("false")) {


                                                        if (IsDistrictApproval == null) {
                                                            progressDialog.dismiss();
                                                            new GetAadharResponse().execute(edttxt_URMobileNumber.getText().toString().trim(), ApplicationId);

                                                        } else if (IsDistrictApproval.equals("true")) {

                                                            progressDialog.dismiss();
                                                            Toast.makeText(Activity_UserRegMobileNumber.this, "तुमच्या अर्जाची संबधित कार्यालयाकडून पडताळणी सुरु असलेने तुम्ही अर्जाची माहिती अद्ययावत करू शकत नाही. कृपया लॉगिन करा.", Toast.LENGTH_SHORT).show();

                                                        } else if (IsDistrictApproval.equals("false")) {

                                                            progressDialog.dismiss();
                                                            new GetAadharResponse().execute(edttxt_URMobileNumber.getText().toString().trim(), ApplicationId);
                                                        }


                                                    }

                                                }

                                            }

                                            @Override
                                            public void onFailure(Call call, Throwable t) {
                                                progressDialog.dismiss();
                                                Toast.makeText(Activity_UserRegMobileNumber.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                                            }
                                        });

                                    }
                                } else {

                                    // With no existing record, "0" is forwarded as the application
                                    // id, so the OTP screen receives a non-null value for a
                                    // first-time applicant.
                                    ApplicationId = "0";

                                    new GetAadharResponse().execute(edttxt_URMobileNumber.getText().toString().trim(), ApplicationId);

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            progressDialog.dismiss();
                            Toast.makeText(Activity_UserRegMobileNumber.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    });

                } catch (Exception e) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_UserRegMobileNumber.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }


            }


        }
    }


    /**
     * Reports connectivity by looking only at the Wi-Fi and mobile network types; a device
     * reachable only through another transport gets false here.
     */
    public static class DetectConnection {
        public static boolean checkInternetConnection(Context context) {

            ConnectivityManager con_manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo datac = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Each NetworkInfo may be null when that transport is absent, so the null check comes
            // before isConnected to avoid a NullPointerException.
            return (wifi != null && wifi.isConnected())
                    || (datac != null && datac.isConnected());
        }
    }

    /**
     * Builds a numeric OTP of length digits with SecureRandom, stores it in randomOTPNumber, then
     * hands it to sendOTP together with the target number.
     */
    public void generateOTP(String Mobile_Number) {

        // Generates a 6 digit random number without a leading zero
        SecureRandom secureRandom = new SecureRandom();
        String s = "";
        for (int i = 0; i < length; i++) {
            int number = secureRandom.nextInt(range);
            if (number == 0 && i == 0) { // to prevent the Zero as leading number
                // Setting i to -1 and continuing makes the loop increment it back to 0, so a zero
                // drawn for the first digit is thrown away and redrawn; for draws 0, 4, 7, 1, 0,
                // 9, 2 the result is "471092".
                i = -1;
                continue;
            }
            // Each digit is appended as text, so a zero after the first position is kept and the
            // string always ends up exactly length characters long.
            s = s + number;
        }
        // Stored before sendOTP is called because sendOTP's callback reads the field rather than
        // its OTP parameter.
        randomOTPNumber = s;

        sendOTP(Mobile_Number, s);

    }


    /**
     * Sends the number and OTP through the backend. On HTTP 200 it opens the OTP verification
     * screen with the generated OTP, the entered number and ApplicationId. Any other code or a
     * transport failure shows a toast and keeps this screen.
     */
    public void sendOTP(String Mobile_Number, String OTP) {
        try {
            UserServices userServices = APIClient.getClient().create(UserServices.class);
            Call call = userServices.sendOTP(Mobile_Number, OTP);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {

                    if (response.code() == 200) {
                        progressDialog.dismiss();

                        Intent intent = new Intent(Activity_UserRegMobileNumber.this, Activity_UROTPVerification.class);
                        Bundle b = new Bundle();
                        // The expected OTP travels to the next screen as an extra, so that screen
                        // compares input against this value.
                        b.putString("Generated_UROTP", randomOTPNumber);
                        b.putString("EnteredAdharNumber_Flag", edttxt_URMobileNumber.getText().toString().trim());
                        b.putString("ApplicationId_Flag", ApplicationId);
                        intent.putExtras(b);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();


                    } else {
                        progressDialog.dismiss();
                        // Non-200 responses show only the numeric HTTP code, for example "500".
                        Toast.makeText(Activity_UserRegMobileNumber.this, "" + response.code(), Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_UserRegMobileNumber.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(Activity_UserRegMobileNumber.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Calls the Aadhaar verification service through Retrofit with the key and client id read from
     * string resources. On a response it only logs the reference id and status code; the progress
     * dialog is dismissed only on failure or exception.
     */
    public void AdharCheckingForVerification(Pojo_AdharNumber pojo_adharNumber, String Application_Id) {


        String apikey = getResources().getString(R.string.adhar_apikey);
        String clientId = getResources().getString(R.string.client_id);
        // The same consent and purpose values are sent in the query string built by
        // GetAadharResponse.
        String consent = "Y";
        String purpose = "ForKYC";

        try {
            UserServicesForAdharVerification userServicesForAdharVerification = APIClientForAdharVerification.getClient().create(UserServicesForAdharVerification.class);
            Call<Pojo_AdharChecking> call = userServicesForAdharVerification.checkAdharNumber(apikey, clientId, pojo_adharNumber.getAdharNumber(), consent, purpose);
            call.enqueue(new Callback<Pojo_AdharChecking>() {
                @Override
                public void onResponse(Call<Pojo_AdharChecking> call, Response<Pojo_AdharChecking> response) {
                    Log.d("ResponceCode==>>", String.valueOf(response.body()));
                    // Reading the body assumes the call returned a parsed object; getReference_id
                    // and getCode are read straight from it.
                    String Ref_Id = response.body().getReference_id();
                    int StatusCode = response.body().getCode();

                    Log.d("Referance_Id==>>", Ref_Id);
                    Log.d("Status_Code==>>", String.valueOf(StatusCode));


                }

                @Override
                public void onFailure(Call call, Throwable t) {

                    progressDialog.dismiss();
                    Toast.makeText(Activity_UserRegMobileNumber.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });

        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(Activity_UserRegMobileNumber.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Wraps a raw number in a Pojo_AdharNumber so it can be passed to
     * AdharCheckingForVerification.
     */
    public Pojo_AdharNumber getpojoadharchecking(String AdharNumber) {
        Pojo_AdharNumber pojo_adharNumber = new Pojo_AdharNumber();
        pojo_adharNumber.setAdharNumber(AdharNumber);
        return pojo_adharNumber;
    }

    /**
     * Shows the warning layout as a cancelable dialog with no title, used when no connection is
     * found; its close button only dismisses it.
     */
    private void showCustomDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        dialog.setCancelable(true);

        // Copies the dialog window's current attributes so that only width and height change when
        // they are applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        AppCompatButton bt_close = dialog.findViewById(R.id.bt_close);
        bt_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();
        // Applied after show(), so the wrap-content size is set on the window the dialog is
        // displayed in.
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * Requests an Aadhaar OTP off the main thread with a blocking OkHttp call, then parses the
     * JSON on the main thread. On success it opens the OTP verification screen with the returned
     * reference id.
     */
    private class GetAadharResponse extends AsyncTask<String, Void, String> {
        // Application id passed along with the Aadhaar number

        String ApplicantId;



        @Override
        protected String doInBackground(String... params) {
            // Expects exactly two parameters, the number first and the application id second, as
            // passed by every execute call in this class.
            String aadhaarNumber = params[0];
            ApplicantId = params[1]; // Store ApplicantId

            OkHttpClient client = new OkHttpClient().newBuilder()
                    .build();
            // OkHttp rejects a POST with no body, so an empty JSON body is attached; all request
            // data goes in the URL query instead.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), "");

            Request request = new Request.Builder()
                    .url(APIClientForAdharVerification.getBaseUrl() + "generate-otp?aadhaar_number=" + aadhaarNumber + "&consent=Y&purpose=ForKYC")
                    .method("POST", body)
                    .addHeader("x-api-key", "YOUR_API_KEY")
                    .addHeader("client-id", "YOUR_CLIENT_ID")
                    .addHeader("Content-Type", "application/json")
                    .build();

            try {
                // A synchronous execute is acceptable here because doInBackground runs on a worker
                // thread.
                okhttp3.Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    // Reading string() consumes and closes the body, so the response needs no
                    // separate close on this path.
                    return response.body().string();
                } else {
                    response.close();
                    // Failure texts never start with "{", so onPostExecute sends them to its
                    // "Request Failed" branch; the server's error body is not read.
                    return "Request failed with status code: " + response.code();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "Error occurred: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            Log.d("Response", "Raw Response: " + result);

            // Only text that looks like a JSON object is parsed; transport errors and non-2xx
            // results fall to the else branch.
            if (result.trim().startsWith("{")) {
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    Pojo_AdharChecking pojo_adharChecking = new Pojo_AdharChecking();
                    // getInt throws when "code" is missing or not numeric, which lands in the
                    // catch below and shows the exception message.
                    pojo_adharChecking.setCode(jsonResponse.getInt("code"));
                    // Assuming the status code is in the response

                    int StatusCode = pojo_adharChecking.getCode();
                    // The code read here comes from the JSON payload, not the HTTP status; for
                    // example a 200 HTTP reply whose body holds code 422 takes the not-linked
                    // branch.
                    if (StatusCode == 200) {
                        pojo_adharChecking.setMessage(jsonResponse.getString("message"));
                        // message and reference_id are read only for code 200, so payloads for
                        // other codes need not contain them.
                        pojo_adharChecking.setReference_id(jsonResponse.getString("reference_id"));

                        // Log parsed data
                        Log.d("Response", "Code: " + pojo_adharChecking.getCode());
                        Log.d("Response", "Message: " + pojo_adharChecking.getMessage());
                        Log.d("Response", "RefId: " + pojo_adharChecking.getReference_id());

                        String RefId = pojo_adharChecking.getReference_id();
                        // The reference id, the entered number and the stored ApplicantId are
                        // passed on; unlike sendOTP, no locally generated OTP is included.
                        Intent intent = new Intent(Activity_UserRegMobileNumber.this, Activity_UROTPVerification.class);
                        Bundle b = new Bundle();
                        b.putString("RefId_Flag", RefId);
                        b.putString("EnteredAdharNumber_Flag", edttxt_URMobileNumber.getText().toString().trim());
                        b.putString("ApplicationId_Flag", ApplicantId);
                        intent.putExtras(b);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();


                    } else if (StatusCode == 422) {
                        // Code 422 is reported as the number not being linked to a mobile number.
                        Toast.makeText(Activity_UserRegMobileNumber.this, "आधार क्रमांक मोबाईल क्रमांकला लिंक नाही !", Toast.LENGTH_SHORT).show();


                    } else {
                        // Every other code gets one combined message about a wrong or unlinked
                        // number.
                        Toast.makeText(Activity_UserRegMobileNumber.this, "आधार क्रमांक चुकीचा अथवा आधार क्रमांक मोबाईल क्रमांकला लिंक नाही ! कृपया आधार क्रमांक तपासून पहा.", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Malformed JSON or missing keys for code 200 end here; the user stays on this
                    // screen with the exception message shown.
                    e.printStackTrace();
                    Log.e("Response", "Error parsing JSON: " + e.getMessage());
                    Toast.makeText(Activity_UserRegMobileNumber.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Reached for both HTTP errors and exceptions from doInBackground, since neither
                // result text begins with "{".
                Log.d("Error==>>", "Request Failed");
                Toast.makeText(Activity_UserRegMobileNumber.this, "Request Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
