/*
 * Shows the user's name and PPO number for an application id taken from the launching intent, and
 * lets the user request and check a one-time code sent to a mobile number. onCreate binds the
 * views, wires the buttons and calls getUserPPONumber at once. The send button leads through
 * checkMobileNumberExist to generateOTP, which stores the code in ppootpnumber and posts it
 * through sendOTP. The code field's watcher reveals the verify button, and verifyOTP compares the
 * typed code with the stored one before fetching details again and switching which sections are
 * visible. The download button fetches an encoded id from the server and opens the printable form
 * in a browser.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belredex.kalakarmandhan.Pojo.Pojo_UserDetails;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.UserServices;

import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_UserPPONumber extends AppCompatActivity {
    ProgressDialog progressDialog;
    EditText edttxt_otp,edttxt_uregppono,edttxt_uregname,edttxt_uregmobileno;
    TextView toolbar_title,txtview_sendotp,txtview_verifyotp,txtview_applicationstatus,txtview_downloadform;
    LinearLayout lyt_applicationstatus,lyt_adharcardnumber,lyt_otp,lyt_userdetails;
    /**
     * ppootpnumber holds the most recently generated code and stays null until generateOTP runs,
     * so verifyOTP rejects every attempt made before a code is sent.
     */
    String User_ApplicationId,ppootpnumber,Encrypted_ApplicationId;

    /**
     * range is the exclusive bound passed to nextInt, so each digit is 0 to 9; it must not exceed
     * 10, the length of the digit string indexed in generateOTP. length is the number of digits
     * per code.
     */
    int range = 10;
    int length=6;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__user_p_p_o_number);
        try{
            // getExtras() returns null when the intent carries no extras; the resulting exception
            // lands in the catch below, which shows its message and skips the rest of setup.
            User_ApplicationId = getIntent().getExtras().getString("User_ApplicationId_Flag");
            Log.d("ApplicationId==>>",User_ApplicationId);
            // Created before any request is sent because every response callback dismisses it.
            progressDialog = new ProgressDialog(Activity_UserPPONumber.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा");
            initToolBar();

            lyt_applicationstatus = findViewById(R.id.lyt_applicationstatus);
            txtview_applicationstatus = findViewById(R.id.txtview_applicationstatus);
            lyt_adharcardnumber = findViewById(R.id.lyt_adharcardnumber);
            lyt_otp = findViewById(R.id.lyt_otp);
            lyt_userdetails = findViewById(R.id.lyt_userdetails);

            edttxt_uregmobileno = findViewById(R.id.edttxt_uregmobileno);
            edttxt_otp = findViewById(R.id.edttxt_otp);
            // Attaching the watcher ties the verify button's visibility to how much of the code
            // has been typed.
            edttxt_otp.addTextChangedListener(mTextWatcher);

            edttxt_uregppono = findViewById(R.id.edttxt_uregppono);
            edttxt_uregname = findViewById(R.id.edttxt_uregname);

            txtview_sendotp = findViewById(R.id.txtview_sendotp);
            txtview_verifyotp = findViewById(R.id.txtview_verifyotp);

            txtview_sendotp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is accepted once its trimmed length reaches 10;
                    // checkMobileNumberExist repeats the same checks on the trimmed text.
                    if(!edttxt_uregmobileno.getText().toString().isEmpty() && edttxt_uregmobileno.getText().toString().trim().length()>=10){
                        checkMobileNumberExist();
                    }else{
                        if(edttxt_uregmobileno.getText().toString().isEmpty()){
                            Toast.makeText(Activity_UserPPONumber.this, "कृपया मोबाईल नंबर भरा", Toast.LENGTH_SHORT).show();
                        }else if(edttxt_uregmobileno.getText().toString().trim().length()<12){
                            Toast.makeText(Activity_UserPPONumber.this, "कृपया योग्य मोबाईल नंबर भरा", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });

            txtview_verifyotp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the stored code, which is still null if nothing has been sent yet.
                    verifyOTP(ppootpnumber);
                }
            });

            // Details are requested as soon as the screen opens; verifyOTP requests them again
            // after a matching code.
            getUserPPONumber(User_ApplicationId);

            txtview_downloadform = findViewById(R.id.txtview_downloadform);
            txtview_downloadform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getEncryptedApplicationId();
                }
            });
        }catch (Exception e){
            // Any exception ends setup early, so views bound after the failing statement stay
            // unbound.
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    public void initToolBar(){
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("पीपीओ नंबर");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initToolBar; it behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        Toast.makeText(getApplicationContext(), item.getTitle(),
                Toast.LENGTH_SHORT).show();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Draws length digits from SecureRandom. A zero drawn for the first position sets i to -1, and
     * the loop's i++ brings it back to 0 for a redraw. For example, draws 0, 0, 7 leave 7 as the
     * first digit, so every code is six digits between 100000 and 999999. The User_ApplicationId
     * argument is not read.
     */
    public void generateOTP(String User_MobileNumber,String User_ApplicationId){
        String numbers = "0123456789";
        final SecureRandom secureRandom = new SecureRandom();
        String otp_number = "";
        for (int i = 0; i <length; i++)
        {

            int number = secureRandom.nextInt(range);
            if (number == 0 && i ==0)
            {
                // this is to ensure that our generated code doesn't start with 0
                i = -1;
                continue;
            }
            // charAt maps the drawn value 0 to 9 onto its digit character; a range above 10 would
            // run past the end of the string.
            otp_number  += numbers.charAt(number);

        }
        // Stored before sending so verifyOTP can compare against it. Each new send overwrites the
        // previous code.
        ppootpnumber = otp_number;
        sendOTP(User_MobileNumber,otp_number);
    }
    /**
     * The request is queued asynchronously, and Retrofit runs the callbacks on the main thread, so
     * they can show toasts directly. A 200 response shows nothing; any other status shows its
     * numeric code.
     */
    public void sendOTP(String Mobile_Number,String OTP){
        try{

            UserServices userServices = APIClient.getClient().create(UserServices.class);
            Call call = userServices.sendOTP(Mobile_Number,OTP);
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {

                    if(response.code()!=200){
                        Toast.makeText(Activity_UserPPONumber.this, ""+response.code(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {

                    Toast.makeText(Activity_UserPPONumber.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkFieldsForEmptyValues();
        }
    };


    public void checkFieldsForEmptyValues() {
        // The threshold of 6 matches length, so the verify button appears only once a full code
        // could be present.
        if (edttxt_otp.getText().toString().length() >= 6) {
            txtview_verifyotp.setVisibility(View.VISIBLE);
        }else {
            txtview_verifyotp.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the trimmed input with the stored code. On a match it shows the progress dialog,
     * which the callbacks in getUserPPONumber dismiss, refetches the details, and swaps the entry
     * sections for the details section. On a mismatch, including a null stored code, it shows a
     * message and restores the entry sections.
     */
    public void verifyOTP(String OTPNUmber){
        if(OTPNUmber != null && OTPNUmber.equals(edttxt_otp.getText().toString().trim())){
            progressDialog.show();
            getUserPPONumber(User_ApplicationId);
            lyt_userdetails.setVisibility(View.VISIBLE);
            lyt_adharcardnumber.setVisibility(View.GONE);
            lyt_otp.setVisibility(View.GONE);
        }else{
            Toast.makeText(Activity_UserPPONumber.this, "कृपया योग्य ओटीपी प्रविष्ट करा", Toast.LENGTH_SHORT).show();
            lyt_userdetails.setVisibility(View.GONE);
            lyt_adharcardnumber.setVisibility(View.VISIBLE);
            lyt_otp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes no server lookup: it checks connectivity and the trimmed length locally, then
     * generates and sends a code.
     */
    public void checkMobileNumberExist(){
        if (!DetectConnection.checkInternetConnection(Activity_UserPPONumber.this)) {
            showCustomDialog();
        } else {
            if(edttxt_uregmobileno.getText().toString().trim().isEmpty()) {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserPPONumber.this, "कृपया मोबाईल क्रमांक प्रविष्ट करा..", Toast.LENGTH_SHORT).show();
            }else if(edttxt_uregmobileno.getText().toString().trim().length()<10) {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserPPONumber.this, "कृपया योग्य मोबाईल क्रमांक प्रविष्ट करा..", Toast.LENGTH_SHORT).show();
            } else {
                generateOTP(edttxt_uregmobileno.getText().toString().trim(), User_ApplicationId);
                // The code-entry section appears right after the send is queued, before the server
                // has answered.
                lyt_otp.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When the device is online, requests the encoded id for User_ApplicationId. A non-null body
     * is kept in Encrypted_ApplicationId and passed to onDownloadStart, while a null body does
     * nothing.
     */
    public void getEncryptedApplicationId(){
        try{
            if (!DetectConnection.checkInternetConnection(Activity_UserPPONumber.this)) {
                showCustomDialog();
            } else {
                UserServices userService = APIClient.getClient().create(UserServices.class);
                Call<String> call = userService.getEncryptedApplicationId(User_ApplicationId);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        progressDialog.dismiss();
                        if(response.body()!=null){
                            Encrypted_ApplicationId = response.body();
                            onDownloadStart(Encrypted_ApplicationId);
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(Activity_UserPPONumber.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }catch (Exception e){
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * A null body, which Retrofit gives for non-2xx responses, hides the details section. A body
     * with a non-empty PPO number fills the name and number fields. Otherwise the section stays
     * hidden and a custom toast reports that no information is available.
     */
    public void getUserPPONumber(String User_ApplicationId){
        try{
            UserServices userService = APIClient.getClient().create(UserServices.class);
            Call<Pojo_UserDetails> call = userService.getUserDetails(User_ApplicationId);
            call.enqueue(new Callback<Pojo_UserDetails>() {
                @Override
                public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {

                    if (response.body() == null){
                        progressDialog.dismiss();
                        lyt_userdetails.setVisibility(View.GONE);
                    }else{
                        progressDialog.dismiss();
                        String U_FullName = response.body().getFullName();
                        String U_PPONumber = response.body().getPPO_No();
                        if(U_PPONumber!=null && !U_PPONumber.isEmpty()) {
                            lyt_userdetails.setVisibility(View.VISIBLE);
                            edttxt_uregname.setText(U_FullName);
                            edttxt_uregppono.setText(U_PPONumber);
                        }else{
                            lyt_userdetails.setVisibility(View.GONE);
                            LayoutInflater inflater = getLayoutInflater();
                            // Inflates the custom toast layout so the message uses that styled
                            // view instead of the plain toast text.
                            View layout = inflater.inflate(R.layout.customsuccess_toast,
                                    findViewById(R.id.toast_layout_root));

                            TextView text = layout.findViewById(R.id.text);

                            text.setText("माहिती उपलब्ध नाही..!!");

                            Toast toast = new Toast(Activity_UserPPONumber.this);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();
                        }
                    }
                }
                @Override
                public void onFailure(Call<Pojo_UserDetails> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_UserPPONumber.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){
            progressDialog.dismiss();
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends the encoded id to the form URL as it is, then hands the URL to any app that handles
     * ACTION_VIEW. If no app can open it, the exception is caught and its message is shown.
     */
    public void onDownloadStart(String EncryptedApplicationId){
        try{
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/pgePrintApplicationForm.aspx?ApplicationId="+EncryptedApplicationId));
            startActivity(browserIntent);
        }catch (Exception e){
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the dialog_warning layout without a title. It can be cancelled by touching outside it
     * or through its close button.
     */
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        dialog.setCancelable(true);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // The copied attributes, now with both dimensions set to WRAP_CONTENT, are applied after
        // show(), when the dialog's window is in place.
        dialog.getWindow().setAttributes(lp);
    }

    public static class DetectConnection{
        public static boolean checkInternetConnection(Context context){
            // The non-short-circuit | evaluates both null-guarded tests, and the result is true
            // when either Wi-Fi or mobile data reports a connection.
            ConnectivityManager con_manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo datac = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // either network may be absent on the device
            return (wifi != null && wifi.isConnected()) | (datac != null && datac.isConnected());
        }
    }

}
