/*
 * Verifies a six-digit OTP that the Aadhaar verification service sends to the mobile number linked
 * with an Aadhaar number, then saves the returned identity details through the app's own API.
 * onCreate reads the reference id, application id, Aadhaar number and a Pojo_AVUpdate from the
 * intent, wires the digit boxes, and starts a ten-minute timer that unlocks resending. Verify
 * joins the digits and runs GetAadharVerifyResponse off the main thread; a body code of 200 fills
 * the shared pojo_avUpdate and passes it to updateApplicantDBTInfo, which opens the dashboard on
 * HTTP 200. Resend runs GetAadharResponse, which swaps in a new ReferanceId that later
 * verifications use. One progressDialog is shared by these calls.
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
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.belredex.kalakarmandhan.Pojo.Pojo_AVUpdate;
import com.belredex.kalakarmandhan.Pojo.Pojo_AdharChecking;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.APIClientForAdharVerification;
import com.belredex.kalakarmandhan.Services.UserServices;

import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity state is held in plain fields that the click handlers, the timer and both background
 * tasks read and write on the main thread.
 */
public class Activity_UAOTPVerification extends AppCompatActivity {

    Button btn_verifyotp,btn_resendotp;
    TextView txtview_urotpmobilenumber,textView_coundown;

    /**
     * Six single-digit boxes whose texts are joined in order, from editText_verify_otp through
     * editText_verify_otp5, to form the code.
     */
    EditText editText_verify_otp,editText_verify_otp1,editText_verify_otp2,editText_verify_otp3,editText_verify_otp4,
            editText_verify_otp5;
    /**
     * ReferanceId starts as the intent value and is replaced after each successful resend, so
     * verification always sends the latest reference; it is also stored as the client id of the
     * saved record.
     */
    String randomOTPNumber,resendotpNumber,otpcompare,ReferanceId,ApplicationId,EnteredAdharNumber,EnteredMobileNumber,Client_Id;
     ProgressDialog progressDialog;
    /**
     * Arrives through the intent, is filled by getpojo_avUpdate and is sent as the body of the
     * update call.
     */
    Pojo_AVUpdate pojo_avUpdate;

    int range = 9;
    int length = 6;
    /**
     * Holds the most recently started timer so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity__u_a_o_t_p_verification);

        // Any exception during setup, for example a missing extras bundle making b null, is shown
        // as a toast, and whatever views were wired before the exception keep working.
        try
        {
            pojo_avUpdate = new Pojo_AVUpdate();
            Bundle b = getIntent().getExtras();
            ReferanceId = b.getString("UARefId_Flag");
            ApplicationId = b.getString("UAApplicationId_Flag");
            EnteredAdharNumber = b.getString("UAAdharNumber_Flag");
            // Replaces the object created just above, so the instance that gets filled and saved
            // is the one passed in by the previous screen.
            pojo_avUpdate = (Pojo_AVUpdate) b.getSerializable("UAVValue_Flag");

            Log.d("AdharVerification==>>","Not Done");

            txtview_urotpmobilenumber = findViewById(R.id.txtview_urotpmobilenumber);
            String message = "\u0906\u0927\u093e\u0930 \u0915\u094d\u0930\u092e\u093e\u0902\u0915\u093e\u0932\u093e \u0932\u093f\u0902\u0915 \u0905\u0938\u0923\u093e\u0930\u094d\u200d\u092f\u093e \u092e\u094b\u092c\u093e\u0908\u0932 \u0915\u094d\u0930\u092e\u093e\u0902\u0915 \u0935\u0930\u0924\u0940 OTP \u092a\u093e\u0920\u0935\u0932\u093e.. \u0915\u0943\u092a\u092f\u093e \u0924\u094b \u0916\u093e\u0932\u0940 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u093e.";
            txtview_urotpmobilenumber.setText(message);

            // Created once and reused: shown on verify click and dismissed by whichever
            // verification or update path finishes.
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा");

            textView_coundown = findViewById(R.id.textView_coundown);

            // Starting the timer on entry keeps resend locked for the first ten minutes after the
            // first OTP was sent.
            countDownTimer();



            // OTP Verify Start
            editText_verify_otp = findViewById(R.id.editText_verify_otp);
            editText_verify_otp1 = findViewById(R.id.editText_verify_otp1);
            editText_verify_otp2 = findViewById(R.id.editText_verify_otp2);
            editText_verify_otp3 = findViewById(R.id.editText_verify_otp3);
            editText_verify_otp4 = findViewById(R.id.editText_verify_otp4);
            editText_verify_otp5 = findViewById(R.id.editText_verify_otp5);


            // Each digit box moves focus to the next one once it holds a digit
            editText_verify_otp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Reads the box's whole text, so focus moves only when it holds exactly one
                    // character; deleting never moves focus back, and the last box has no watcher,
                    // so focus stays there.
                    if(editText_verify_otp.getText().toString().length()==1)
                    {
                        editText_verify_otp1.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            editText_verify_otp1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if(editText_verify_otp1.getText().toString().length()==1)
                    {
                        editText_verify_otp2.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            editText_verify_otp2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if(editText_verify_otp2.getText().toString().length()==1)
                    {
                        editText_verify_otp3.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            editText_verify_otp3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if(editText_verify_otp3.getText().toString().length()==1)
                    {
                        editText_verify_otp4.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            editText_verify_otp4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if(editText_verify_otp4.getText().toString().length()==1)
                    {
                        editText_verify_otp5.requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Verify Button
            btn_verifyotp = findViewById(R.id.btn_verifyotp);
            btn_verifyotp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shown before the background request starts;
                    // GetAadharVerifyResponse.onPostExecute dismisses it whatever the result.
                    progressDialog.show();
                    getEnteredOTP(ReferanceId);
                }
            });


            // Resend OTP Button
            btn_resendotp = findViewById(R.id.btn_resendotp);
            // Stays disabled until the timer's onFinish enables it.
            btn_resendotp.setEnabled(false);
            btn_resendotp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restarts the ten-minute lock and disables the button again, so a new resend
                    // needs another full countdown.
                    countDownTimer();
                    btn_resendotp.setEnabled(false);
                   // Parameter order matters: index 0 is read as the Aadhaar number and index 1 as
                   // the applicant id.
                   new GetAadharResponse().execute(EnteredAdharNumber, ApplicationId);
                }
            });

        }
        catch (Exception ex)
        {
            Toast.makeText(this, ""+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // Countdown until the OTP can be resent
    private void countDownTimer() {
        // Counts down 600000 ms (ten minutes), ticking once per second and writing mm:ss into
        // textView_coundown.
        countDownTimer = new CountDownTimer(600000, 1000) { // 10 min timer
            @Override
            public void onTick(long l) {
                // Example: l = 125000 gives 2 minutes and 125 % 60 = 5 seconds, shown as "02:05";
                // a first tick of about 599990 gives 9 and 599 % 60 = 59, shown as "09:59".
                String text = String.format(Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(l) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(l) % 60
                );

                textView_coundown.setText(text);
            }

            @Override
            public void onFinish() {
                // The last onTick can fire with a second or more left, so the display is set to
                // zero here explicitly before resend is enabled.
                textView_coundown.setText("00:00");
                btn_resendotp.setEnabled(true);

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from updating views of an activity that is being torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    // Collects the entered OTP digits and sends them for verification
    public void getEnteredOTP(final String Ref_Id)
    {
        // Each box is trimmed and concatenated; an empty box adds nothing, so a missed digit
        // yields a shorter string such as "12345", which is sent unchanged because nothing checks
        // its length.
        otpcompare = editText_verify_otp.getText().toString().trim() + editText_verify_otp1.getText().toString().trim()
                + editText_verify_otp2.getText().toString().trim() + editText_verify_otp3.getText().toString().trim()
                + editText_verify_otp4.getText().toString().trim() + editText_verify_otp5.getText().toString().trim();
        new GetAadharVerifyResponse().execute(otpcompare, Ref_Id);
    }

    /**
     * Writes every field into the shared pojo_avUpdate and returns that same object. Each argument
     * must be non-null because isEmpty is called on it; the only caller passes values from
     * JSONObject.getString, which throws on a missing key instead of returning null.
     */
    public Pojo_AVUpdate getpojo_avUpdate(String AV_ClientId, String AV_FullName, String AV_DateOfBirth,
    String AV_Gender, String AV_State, String AV_Dist, String AV_Tal, String AV_Loc, String AV_LandMark,String AV_ZipCode,
    String AV_ProfileImage, String AV_MobileHash, String AV_EmailHash)
    {
        // The Aadhaar number comes from the intent, not from the verification response.
        pojo_avUpdate.setAPIAdharNo(EnteredAdharNumber);
        pojo_avUpdate.setAClientId(AV_ClientId);
        pojo_avUpdate.setAFullName(AV_FullName);
        pojo_avUpdate.setADOB(AV_DateOfBirth.isEmpty()?"":AV_DateOfBirth);
        pojo_avUpdate.setAGender(AV_Gender.isEmpty()?"":AV_Gender);
        pojo_avUpdate.setAState(AV_State.isEmpty()?"":AV_State);
        pojo_avUpdate.setADist(AV_Dist.isEmpty()?"":AV_Dist);
        pojo_avUpdate.setATal(AV_Tal.isEmpty()?"":AV_Tal);
        pojo_avUpdate.setALoc(AV_Loc.isEmpty()?"":AV_Loc);
        pojo_avUpdate.setALandMark(AV_LandMark.isEmpty()?"":AV_LandMark);
        pojo_avUpdate.setAZip(AV_ZipCode.isEmpty()?"":AV_ZipCode);
        pojo_avUpdate.setAProfileImage(AV_ProfileImage.isEmpty()?"":AV_ProfileImage);
        pojo_avUpdate.setAMobilehash(AV_MobileHash.isEmpty()?"":AV_MobileHash);
        pojo_avUpdate.setAMailhash(!AV_EmailHash.isEmpty()?AV_EmailHash:"");
        return pojo_avUpdate;
    }

    // After getting Response Call the Update Applicant DBT Information
    public void updateApplicantDBTInfo(Pojo_AVUpdate pojo_avUpdate, final String ApplicationId)
    {
        // Check network availability
        if (DetectConnection.checkInternetConnection(this))
        {
            try
            {
                UserServices userServices = APIClient.getClient().create(UserServices.class);
                Call<Void> call = updateDBTInfoCall(userServices, pojo_avUpdate);
                call.enqueue(new Callback<Void>()
                {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response)
                    {
                        // Only exactly 200 counts as success; any other status, 201 included,
                        // takes the else branch.
                        if (response.code() == HttpURLConnection.HTTP_OK)
                        {
                            progressDialog.dismiss();

                            LayoutInflater inflater = getLayoutInflater();
                            // The custom success layout replaces the default toast view so the
                            // message appears in that styled layout.
                            View layout = inflater.inflate(R.layout.customsuccess_toast,
                                    findViewById(R.id.toast_layout_root));

                            TextView text = layout.findViewById(R.id.text);
                            text.setText("माहिती योग्यरीत्या जतन झाली..!!");

                            Toast toast = new Toast(Activity_UAOTPVerification.this);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();

                            Intent intent = new Intent(Activity_UAOTPVerification.this, Activity_UserDashBoard.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            // Finishing removes this screen from the back stack, so Back from the
                            // dashboard does not return to OTP entry.
                            finish();

                        }
                        else
                        {
                            progressDialog.dismiss();
                            // Only the bare HTTP status number is shown to the user.
                            Toast.makeText(Activity_UAOTPVerification.this, ""+ response.code(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t)
                    {
                        progressDialog.dismiss();
                        // Network failures and request errors from Retrofit arrive here with the
                        // throwable's message.
                        Toast.makeText(Activity_UAOTPVerification.this, ""+ t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
            catch (Exception ex)
            {
                progressDialog.dismiss();
                Toast.makeText(this, ""+ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            progressDialog.dismiss();
            // With no connection the request is never built and the warning dialog is shown
            // instead.
            showCustomDialog();
        }
    }


    // The call that records the verified Aadhaar data
    Call<Void> updateDBTInfoCall(UserServices userServices, Pojo_AVUpdate pojo_avUpdate)
    {
        // Returns the call without running it; updateApplicantDBTInfo enqueues it.
        return userServices.Update_ApplicantDBTInfo(pojo_avUpdate);
    }

    //Check Internet Connection
    public static class DetectConnection
    {
        /**
         * Asks ConnectivityManager for the Wi-Fi and mobile network entries only, so a connection
         * of any other type counts as offline; either entry can be null on devices without that
         * radio, hence the null checks.
         */
        public static boolean checkInternetConnection(Context context)
        {
            ConnectivityManager con_manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Either network being connected is enough
            return (wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected());
        }
    }


    // No-internet warning dialog
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        dialog.setCancelable(true);

        // Copies the dialog window's current attributes and changes only width and height, keeping
        // the rest as they were.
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
        // Applied after show, once the window has its shown defaults, so the WRAP_CONTENT sizes
        // replace them.
        dialog.getWindow().setAttributes(lp);
    }

    // API to send a new OTP to the mobile number linked with the Aadhaar number
    private class GetAadharResponse extends AsyncTask<String, Void, String> {

        String ApplicantId;
        @Override
        protected String doInBackground(String... params)
        {
            String aadhaarNumber = params[0];
            ApplicantId = params[1];

            OkHttpClient client = new OkHttpClient().newBuilder()
                    .build();

            // Request body (if required)
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), "");

            // The Aadhaar number, consent flag and purpose are added as query parameters; HttpUrl
            // encodes each value.
            HttpUrl url = HttpUrl.parse(APIClientForAdharVerification.getBaseUrl() + "generate-otp").newBuilder()
                    .addQueryParameter("aadhaar_number", aadhaarNumber)
                    .addQueryParameter("consent", "Y")
                    .addQueryParameter("purpose", "ForKYC")
                    .build();

            // Request
            Request request = new Request.Builder()
                    .url(url)
                    .method("POST", body)
                    .addHeader("x-api-key", "YOUR_API_KEY")
                    .addHeader("client-id", "YOUR_CLIENT_ID")
                    .addHeader("Content-Type", "application/json")
                    .build();



            try
            {
                // Synchronous execute is acceptable here because this method runs off the main
                // thread.
                okhttp3.Response response = client.newCall(request).execute();
                if (response.isSuccessful())
                {
                    // Reads the whole body into a string, which also releases the response.
                    return response.body().string(); // Return response as String
                } else {
                    response.close();
                    // Failure results are plain text that never starts with "{", so onPostExecute
                    // sends them to its "Request Failed" branch.
                    return "Request failed with status code: " + response.code();
                }
            } catch (Exception e)
            {
                e.printStackTrace();
                return "Error occurred: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Handle the response here
            Log.d("Response", "Raw Response: " + result);

            // Check if the response is JSON
            if (result.trim().startsWith("{")) {
                try {
                    // Parse the JSON response
                    JSONObject jsonResponse = new JSONObject(result);

                    Pojo_AdharChecking pojo_adharChecking = new Pojo_AdharChecking();
                    // The body carries its own status code, separate from the HTTP status; even a
                    // successful HTTP reply is judged by this field.
                    pojo_adharChecking.setCode(jsonResponse.getInt("code"));
                    int StatusCode = pojo_adharChecking.getCode();

                    if(StatusCode==200)
                    {
                        pojo_adharChecking.setMessage(jsonResponse.getString("message"));
                       pojo_adharChecking.setReference_id(jsonResponse.getString("reference_id"));
                        Log.d("Response", "Code: " + pojo_adharChecking.getCode());
                        Log.d("Response", "Message: " + pojo_adharChecking.getMessage());
                        Log.d("Response", "RefId: " + pojo_adharChecking.getReference_id());

                        // Later verify attempts send this new reference id, and it also becomes
                        // the client id of the saved record.
                        ReferanceId = pojo_adharChecking.getReference_id();
                    }
                    else if(StatusCode==422)
                    {
                        // Body code 422 gets its own message; every other non-200 code falls to
                        // the general message below.
                        Toast.makeText(Activity_UAOTPVerification.this, "आधार क्रमांक मोबाईल क्रमांकला लिंक नाही !", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(Activity_UAOTPVerification.this, "आधार क्रमांक चुकीचा अथवा आधार क्रमांक मोबाईल क्रमांकला लिंक नाही ! कृपया आधार क्रमांक तपासून पहा.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Handle error if JSON parsing fails
                    Log.e("Response", "Error parsing JSON: " + e.getMessage());
                    // A missing "code", "message" or "reference_id" key makes JSONObject throw,
                    // landing here with the exception's message shown.
                    Toast.makeText(Activity_UAOTPVerification.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }else {
                // Handle non-JSON response
                Log.d("Error==>>", "Request Failed");
                Toast.makeText(Activity_UAOTPVerification.this, "Request Failed", Toast.LENGTH_SHORT).show();
            }
        }

    }

    // API to verify the entered OTP and fetch the Aadhaar details
    private class GetAadharVerifyResponse extends AsyncTask<String, Void, String> {




        @Override
        protected String doInBackground(String... params)
        {
            String OtpComapre = params[0];
            String RefId = params[1];

            OkHttpClient client = new OkHttpClient().newBuilder()
                    .build();

            // Request body (if required)
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), "");

            // Sends the joined OTP, the reference id, consent and purpose as query parameters of
            // an otherwise empty POST.
            HttpUrl url = HttpUrl.parse(APIClientForAdharVerification.getBaseUrl() + "verify-otp").newBuilder()
                    .addQueryParameter("otp", OtpComapre)
                    .addQueryParameter("reference_id", RefId)
                    .addQueryParameter("consent", "Y")
                    .addQueryParameter("purpose", "ForKYC")
                    .build();

            // Request
            Request request = new Request.Builder()
                    .url(url)
                    .method("POST", body)
                    .addHeader("x-api-key", "YOUR_API_KEY")
                    .addHeader("client-id", "YOUR_CLIENT_ID")
                    .addHeader("Content-Type", "application/json")
                    .build();

            try {
                okhttp3.Response response = client.newCall(request).execute();
                if (response.isSuccessful())
                {
                    return response.body().string(); // Return response as String
                } else {
                    response.close();
                    // As in the resend task, failure strings are not JSON and end in the "Request
                    // Failed" toast.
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
            // Dismissed at once for every outcome, so the dialog is already gone while the later
            // update call runs.
            progressDialog.dismiss();
            // The answer holds the holder's personal data: only its length goes to the log
            Log.d("Response", "Raw Response length: " + result.length());

            // Check if the response is JSON
            if (result.trim().startsWith("{") || result.trim().startsWith("["))
            {
                try
                {
                    // Parse the JSON response
                    JSONObject jsonResponse = new JSONObject(result);

                    int StatusCode = jsonResponse.getInt("code");
                    // The value is unused, but getString still throws if "message" is absent, so
                    // the key is required.
                    jsonResponse.getString("message");

                   if(StatusCode==200)
                    {
                         // Uses the current reference id, which is the resend's newer one if
                         // resend succeeded.
                         String AV_ClientId = ReferanceId;
                         String AV_FullName= jsonResponse.getJSONObject("data").getString("name");
                         String DateOfBirth = jsonResponse.getJSONObject("data").getString("dateOfBirth");
                        // Expects the day-month-year order split on "-"; for example "15-08-1990"
                        // gives ["15", "08", "1990"] and is rebuilt below as "08-15-1990". Fewer
                        // than three parts throw ArrayIndexOutOfBoundsException, caught below.
                        String[] separated = DateOfBirth.split("-");
                        String YearofDate = separated[2].trim(); // this will contain YearofDate
                        String MonthofDate = separated[1].trim(); // this will contain MonthofDate
                        String DayofDate = separated[0].trim(); // this will contain DayofDate

                         String AV_DateOfBirth = MonthofDate + "-" + DayofDate +"-"+  YearofDate;

                         String AV_Gender= jsonResponse.getJSONObject("data").getString("gender");
                         // Address fields sit in the nested "address" object; any missing key
                         // throws, so the record is not saved and the catch shows the error.
                         String AV_State= jsonResponse.getJSONObject("data").getJSONObject("address").getString("state");
                         String AV_Dist= jsonResponse.getJSONObject("data").getJSONObject("address").getString("district");
                         String AV_Tal= jsonResponse.getJSONObject("data").getJSONObject("address").getString("vtc");
                         String AV_Loc= jsonResponse.getJSONObject("data").getJSONObject("address").getString("locality");
                         String AV_LandMark= jsonResponse.getJSONObject("data").getJSONObject("address").getString("landmark");
                         String AV_ZipCode= jsonResponse.getJSONObject("data").getJSONObject("address").getString("pin");
                         String AV_ProfileImage= jsonResponse.getJSONObject("data").getString("photo");
                         String AV_MobileHash= jsonResponse.getJSONObject("data").getString("phone");
                         String AV_EmailHash = jsonResponse.getJSONObject("data").getString("email");

                         // The return value is ignored because the method fills the pojo_avUpdate
                         // field, which is passed on the next call.
                         getpojo_avUpdate(AV_ClientId,AV_FullName,AV_DateOfBirth, AV_Gender, AV_State,
                                AV_Dist, AV_Tal, AV_Loc, AV_LandMark, AV_ZipCode,
                                AV_ProfileImage, AV_MobileHash, AV_EmailHash);

                         // Call the Update Applicant DBT Information API
                         updateApplicantDBTInfo(pojo_avUpdate, ApplicationId);
                   }
                   else
                   {
                          // Any body code other than 200 ends here with no save and no retry; the
                          // user can enter the digits again and press verify.
                          Toast.makeText(Activity_UAOTPVerification.this, "OTP चुकीचा अथवा आधार क्रमांक मोबाईल क्रमांकला लिंक नाही !" +
                                  " कृपया आधार क्रमांक तपासून पहा.", Toast.LENGTH_SHORT).show();
                   }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    // Handle error if JSON parsing fails
                    Log.e("Response", "Error parsing JSON: " + e.getMessage());
                    // JSON errors, missing keys and a malformed date of birth all surface here as
                    // a toast with the exception message.
                    Toast.makeText(Activity_UAOTPVerification.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                // Handle non-JSON response
                Log.d("Error==>>", "Request Failed");
                // Non-JSON results, such as HTTP errors or exceptions from doInBackground, end
                // here without saving anything.
                Toast.makeText(Activity_UAOTPVerification.this, "Request Failed", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
