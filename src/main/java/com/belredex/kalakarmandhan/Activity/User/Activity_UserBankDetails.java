/*
 * Collects an applicant's bank details for one application and saves them before moving on to the
 * next form step. onCreate reads the application id from the intent, binds the fields and starts
 * getUserBankDetails, which pre-fills the form from the server. Typing an IFSC code of 11 or more
 * characters triggers a lookup that fills bank name and branch. The OTP path generates a code on
 * the device, stores it in otpnumber and sends it to the entered mobile number; verifyOTP later
 * compares it with what the user typed and reveals the save button. saveUserBankDetails validates,
 * posts the fields and, on HTTP 200, opens the literature and art step with the same application
 * id. progressDialog is shared: callers show it and each result path dismisses it.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belredex.kalakarmandhan.Pojo.Pojo_BankIfsc;
import com.belredex.kalakarmandhan.Pojo.Pojo_UserDetails;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.UserServices;
import com.belredex.kalakarmandhan.Session.SessionManager;

import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_UserBankDetails extends AppCompatActivity {


    FloatingActionButton fab_getbankdetails;
    Button btn_steptwo;
    ImageView imgone_steptwo;
    View lineone_steptwo;
    private RequestQueue mRequestQueue;

    EditText edttxt_usernameinbank,edttxt_ubankname,edttxt_ubankbranch,edttxt_ubankaccno,edttxt_ubankregmobno,edttxt_uifsccode;

    ProgressDialog progressDialog;

    String ApplicationId;

    SessionManager sessionManager;

    LinearLayout lyt_sendotp,lyt_otp;
    EditText edttxt_otp;
    TextView txtview_sendotp,txtview_verifyotp;

    String otpnumber;

    int range = 10;// nextInt(range) yields digits 0-9
    /**
     * Number of digits in a generated OTP; checkFieldsForEmptyValues uses the same count, 6, as
     * its threshold for showing the verify button.
     */
    int length = 6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__user_bank_details);


        try
        {
           sessionManager=new SessionManager(getApplicationContext());

            // The key "ApplicationId_Flag" matches the one saveUserBankDetails puts on the intent
            // for the next step. If the intent has no extras, the exception is caught at the end
            // of onCreate and its message is toasted, leaving the rest of the setup undone.
            ApplicationId = getIntent().getExtras().getString("ApplicationId_Flag");

            progressDialog =new ProgressDialog(Activity_UserBankDetails.this,R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            lineone_steptwo =findViewById(R.id.lineone_steptwo);
            // Colours the step indicator's line and dot green to mark this step as the current
            // one.
            lineone_steptwo.setBackgroundColor(this.getResources().getColor(R.color.green_1));

            imgone_steptwo = findViewById(R.id.imgone_steptwo);
            imgone_steptwo.setImageDrawable(imgone_steptwo.getContext().getResources().getDrawable(R.drawable.bg_green));


            edttxt_uifsccode=findViewById(R.id.edttxt_uifsccode);
            edttxt_ubankname=findViewById(R.id.edttxt_ubankname);
            edttxt_ubankbranch=findViewById(R.id.edttxt_ubankbranch);
            edttxt_usernameinbank=findViewById(R.id.edttxt_usernameinbank);
            edttxt_ubankaccno=findViewById(R.id.edttxt_ubankaccno);
            edttxt_ubankregmobno=findViewById(R.id.edttxt_ubankregmobno);

            mRequestQueue = Volley.newRequestQueue(this);

            // AllCaps upper-cases each character as it is typed, so the text the watcher below
            // passes to the lookup is already upper case.
            edttxt_uifsccode.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

            edttxt_uifsccode.addTextChangedListener(ifscTextWatcher);


            // The fetch is asynchronous and Retrofit delivers its callback on the main thread. The
            // callback therefore runs only after onCreate returns, by which time lyt_sendotp,
            // edttxt_otp and btn_steptwo further down are bound.
            getUserBankDetails(ApplicationId);


            lyt_sendotp=findViewById(R.id.lyt_sendotp);
            lyt_otp=findViewById(R.id.lyt_otp);

            edttxt_otp=findViewById(R.id.edttxt_otp);
            edttxt_otp.addTextChangedListener(mTextWatcher);


            txtview_sendotp=findViewById(R.id.txtview_sendotp);
            txtview_verifyotp=findViewById(R.id.txtview_verifyotp);

            txtview_sendotp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The first branch needs all six fields non-empty and a trimmed mobile number
                    // of at least 10 characters. Otherwise the else-if chain toasts the first
                    // problem in screen order. For example, a 9-character number such as 987654321
                    // reaches the last branch.
                    if(!edttxt_uifsccode.getText().toString().isEmpty() && !edttxt_ubankname.getText().toString().isEmpty() && !edttxt_ubankbranch.getText().toString().isEmpty() &&
                            !edttxt_usernameinbank.getText().toString().isEmpty() && !edttxt_ubankaccno.getText().toString().isEmpty() && !edttxt_ubankregmobno.getText().toString().isEmpty() && edttxt_ubankregmobno.getText().toString().trim().length()>=10)
                    {
                        // Generates and sends the code, then shows the OTP entry row so the user
                        // can type it.
                        generateOTP(edttxt_ubankregmobno.getText().toString().trim());

                        lyt_otp.setVisibility(View.VISIBLE);
                        edttxt_otp.requestFocus();
                    }else if(edttxt_uifsccode.getText().toString().isEmpty())
                    {
                        Toast.makeText(Activity_UserBankDetails.this,"कृपया IFSC Code भरा",Toast.LENGTH_SHORT).show();
                    }else if(edttxt_uifsccode.getText().toString().length()<11)
                    {
                        Toast.makeText(Activity_UserBankDetails.this,"कृपया योग्य IFSC Code भरा",Toast.LENGTH_SHORT).show();
                    }
                    else if(edttxt_ubankname.getText().toString().isEmpty())
                    {
                        Toast.makeText(Activity_UserBankDetails.this,"कृपया अर्जदाराचे बँकेचे नाव भरा",Toast.LENGTH_SHORT).show();
                    }
                    else if(edttxt_ubankbranch.getText().toString().isEmpty())
                    {
                        Toast.makeText(Activity_UserBankDetails.this,"कृपया बँक शाखा भरा",Toast.LENGTH_SHORT).show();
                    }
                    else if(edttxt_usernameinbank.getText().toString().isEmpty())
                    {
                        Toast.makeText(Activity_UserBankDetails.this,"कृपया बँकेमध्ये रजिस्टर असणारे नाव भरा",Toast.LENGTH_SHORT).show();
                    }
                    else if(edttxt_ubankaccno.getText().toString().isEmpty())
                    {
                        Toast.makeText(Activity_UserBankDetails.this,"कृपया बँक खाते क्रमांक भरा",Toast.LENGTH_SHORT).show();
                    }
                    else if(edttxt_ubankregmobno.getText().toString().isEmpty())
                    {
                        Toast.makeText(Activity_UserBankDetails.this,"कृपया मोबाईल नंबर भरा",Toast.LENGTH_SHORT).show();
                    }
                    else if(edttxt_ubankregmobno.getText().toString().trim().length()<10)
                    {
                        Toast.makeText(Activity_UserBankDetails.this,"कृपया योग्य मोबाईल नंबर भरा",Toast.LENGTH_SHORT).show();
                    }
                }
            });

            txtview_verifyotp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Compares against the code kept from the last generateOTP call, so Send must
                    // have been tapped before Verify.
                    verifyOTP(otpnumber);


                }
            });


            btn_steptwo=findViewById(R.id.btn_steptwo);

            btn_steptwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                   // The dialog is shown here and not inside saveUserBankDetails; that method
                   // dismisses it on every validation failure and in every network outcome.
                   progressDialog.show();
                   saveUserBankDetails();

                }
            });

        }catch (Exception e)
        {
            Toast.makeText(Activity_UserBankDetails.this,""+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }


    public void generateOTP(String Mobile_Number)
    {
        // Each digit is drawn from nextInt(10), giving values 0 to 9.
        SecureRandom rnd = new SecureRandom();

        String otp = "";

        for(int i = 0; i < length; i++) {

            //Digit 0 - 9; a zero drawn for the first position is redrawn.
            int value = rnd.nextInt(range);
            // A zero in the first position is discarded. Decrementing i makes the loop's i++
            // return to position 0, so it redraws. The OTP therefore always has exactly 6 digits
            // with a leading 1 to 9: draws 0, 4, 8, 2, 9, 1, 3 yield "482913".
            if(value == 0 && i == 0)
            {
                i--;
            }else
            {
                otp = otp + value;
            }
        }
        // Stored before sending so verifyOTP can compare against it. A new Send tap replaces the
        // previous code.
        otpnumber=otp;

        // Sends the code to the number. Success is silent; only failures are reported.
        sendOTP(Mobile_Number,otp);
    }

    public void sendOTP(String Mobile_Number,String OTP)
    {
        try
        {
            UserServices userServices = APIClient.getClient().create(UserServices.class);

          // Raw Call and Callback types are used, so the response body is never read; only the
          // status code matters here.
          Call call = userServices.sendOTP(Mobile_Number,OTP);

          call.enqueue(new Callback() {
              @Override
              public void onResponse(Call call, Response response) {

                  // Any status other than 200 is shown to the user as the bare numeric code.
                  if(response.code()!=200)
                      {
                          Toast.makeText(Activity_UserBankDetails.this,""+response.code(),Toast.LENGTH_SHORT).show();
                  }
              }

              @Override
              public void onFailure(Call call, Throwable t) {


                  Toast.makeText(Activity_UserBankDetails.this,""+t.getMessage(),Toast.LENGTH_SHORT).show();
              }
          });

        }catch (Exception e)
        {
            Toast.makeText(Activity_UserBankDetails.this,""+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }


    //fill bank name and branch from the IFSC code
    private void getDataFromIFSCCode(String ifscCode) {

        // Checks the field's current trimmed text rather than the argument. The watcher only calls
        // this at 11 or more characters, so the empty branch matters only for other callers.
        if (edttxt_uifsccode.getText().toString().trim().isEmpty()) {
            Toast.makeText(Activity_UserBankDetails.this, "कृपया IFSC Code भरा", Toast.LENGTH_SHORT).show();
        }else
        {
            try {

                // Shown for the lookup. Every path below dismisses it: a null body, a body, a
                // failure or a thrown exception.
                progressDialog.show();

                UserServices service = APIClient.getClient().create(UserServices.class);

                Call<Pojo_BankIfsc> call = service.getBankDetailsByIFSC(ifscCode);

                call.enqueue(new Callback<Pojo_BankIfsc>() {
                    @Override
                    public void onResponse(Call<Pojo_BankIfsc> call, Response<Pojo_BankIfsc> response) {

                        // A null body, for example from an unknown code or an error status, is
                        // reported as an invalid IFSC, and the bank fields are left unchanged.
                        if (response.body() == null) {

                            progressDialog.dismiss();

                           Toast.makeText(Activity_UserBankDetails.this, "कृपया योग्य IFSC कोड भरा", Toast.LENGTH_SHORT).show();
                        } else {

                            progressDialog.dismiss();


                            String Bank_Name = response.body().getBANK();


                            // Overwrites whatever bank name was there, including a value
                            // pre-filled by getUserBankDetails.
                            edttxt_ubankname.setText(Bank_Name);


                            String Bank_Branch = response.body().getBRANCH();



                            // Same for the branch: the lookup result replaces the previous text.
                            edttxt_ubankbranch.setText(Bank_Branch);


                        }
                    }

                    @Override
                    public void onFailure(Call<Pojo_BankIfsc> call, Throwable t) {

                        progressDialog.dismiss();

                        Toast.makeText(Activity_UserBankDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });


            }catch (Exception e)
            {
                progressDialog.dismiss();
               Toast.makeText(Activity_UserBankDetails.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }



    // Bank IFSC Code Text Changed Listener
    private TextWatcher ifscTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Fires a lookup on every edit that leaves 11 or more characters, so typing a 12th
            // character, or the programmatic setText in getUserBankDetails, starts another
            // request.
            if(edttxt_uifsccode.getText().toString().length()>=11)
            {
                getDataFromIFSCCode(edttxt_uifsccode.getText().toString().trim());
            }
        }
    };


    // MOBILE NUMBER OTP Text Changed Listener
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //show the verify button once the OTP is long enough
            checkFieldsForEmptyValues();
        }
    };

    public void checkFieldsForEmptyValues()
    {
        // Six characters or more shows Verify. An exact match is still required in verifyOTP after
        // trimming.
        if(edttxt_otp.getText().toString().length()>=6)
        {
            txtview_verifyotp.setVisibility(View.VISIBLE);

        }else
            {
                txtview_verifyotp.setVisibility(View.GONE);
        }

    }

    public void verifyOTP(String OTPNUmber)
    {



     // The stored code must equal the typed text after trimming; for example, a stored "482913"
     // matches a typed " 482913 ".
     if (OTPNUmber.equals(edttxt_otp.getText().toString().trim()))
        {

            // A match reveals the save button and moves focus to it. setFocusableInTouchMode lets
            // requestFocus succeed in touch mode.
            btn_steptwo.setVisibility(View.VISIBLE);
            btn_steptwo.setFocusableInTouchMode(true);
            btn_steptwo.requestFocus();


        }else
            {
                Toast.makeText(Activity_UserBankDetails.this,"कृपया योग्य ओटीपी प्रविष्ट करा",Toast.LENGTH_SHORT).show();

                // A mismatch hides the save button again, so a button revealed by an earlier match
                // disappears after a later wrong entry.
                btn_steptwo.setVisibility(View.GONE);
        }

    }


    public void getUserBankDetails(String User_ApplicationId)
    {
        try
        {
            // With no Wi-Fi or mobile data the warning dialog is shown, no request is made and the
            // form stays empty.
            if (!DetectConnection
                    .checkInternetConnection(Activity_UserBankDetails.this)) {

                showCustomDialog();

            } else {
                progressDialog.show();


                UserServices service = APIClient.getClient().create(UserServices.class);

                Call<Pojo_UserDetails> call = service.getUserDetails(User_ApplicationId);

                call.enqueue(new Callback<Pojo_UserDetails>() {
                    @Override
                    public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {

                        // A null body only dismisses the dialog, so the form keeps whatever the
                        // user has typed and the button visibility is left unchanged.
                        if (response.body() == null) {

                            progressDialog.dismiss();

                        } else {

                            progressDialog.dismiss();

                            String U_BankHolderName = response.body().getBankHolderName();

                            String U_BankName = response.body().getBankName();

                            String U_BankAccountNo = response.body().getBankAccountNo();

                            String U_IFSCCode = response.body().getIFSCCode();

                            String U_BankBranch = response.body().getBankBranch();

                            String U_BankMobileNo = response.body().getBankMobileNo();

                            // Each nullable field from the server is written as an empty string
                            // when null, so none of the text fields ends up showing the word
                            // "null".
                            if(U_BankHolderName==null){

                                edttxt_usernameinbank.setText("");

                            }else
                            {
                                edttxt_usernameinbank.setText(U_BankHolderName);
                            }

                            if(U_BankName==null){

                                edttxt_ubankname.setText("");

                            }else
                            {
                                edttxt_ubankname.setText(U_BankName);
                            }

                            if(U_BankAccountNo==null){

                                edttxt_ubankaccno.setText("");
                            }else
                            {
                                edttxt_ubankaccno.setText(U_BankAccountNo);
                            }

                            // Setting the IFSC fires ifscTextWatcher. With 11 or more characters,
                            // a lookup starts whose later response replaces the bank name and
                            // branch just set from the saved record.
                            if(U_IFSCCode==null){

                                edttxt_uifsccode.setText("");
                            }else
                            {
                                edttxt_uifsccode.setText(U_IFSCCode);
                            }

                            if(U_BankBranch==null){

                                edttxt_ubankbranch.setText("");
                            }else
                            {
                                edttxt_ubankbranch.setText(U_BankBranch);
                            }


                            // Both branches hide the OTP row and show the save button, so once
                            // details are fetched the user can save without verifying an OTP. Only
                            // the mobile field's text differs.
                            if(U_BankMobileNo==null){

                                edttxt_ubankregmobno.setText("");

                                btn_steptwo.setVisibility(View.VISIBLE);

                                lyt_sendotp.setVisibility(View.GONE);
                            }
                            else
                            {
                                edttxt_ubankregmobno.setText(U_BankMobileNo);

                                lyt_sendotp.setVisibility(View.GONE);
                                btn_steptwo.setVisibility(View.VISIBLE);


                            }


                        }
                    }

                    @Override
                    public void onFailure(Call<Pojo_UserDetails> call, Throwable t) {

                        progressDialog.dismiss();

                        Toast.makeText(Activity_UserBankDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }catch (Exception e)
        {
            progressDialog.dismiss();
            Toast.makeText(Activity_UserBankDetails.this,""+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    public void saveUserBankDetails()
    {
        // Only Wi-Fi and mobile networks count as connected, as DetectConnection checks; otherwise
        // the caller's dialog is dismissed and the warning is shown.
        if (!DetectConnection
                .checkInternetConnection(Activity_UserBankDetails.this)) {


            progressDialog.dismiss();
            showCustomDialog();

        } else
            {
            // Validation order matches the Send OTP handler: IFSC present, IFSC at least 11
            // characters, bank name, branch, holder name, account number, mobile present and
            // mobile at least 10 characters after trimming. Each failure dismisses the dialog and
            // stops.
            if(edttxt_uifsccode.getText().toString().isEmpty())
            {
                progressDialog.dismiss();

                Toast.makeText(Activity_UserBankDetails.this,"कृपया IFSC Code भरा",Toast.LENGTH_SHORT).show();
            }else if(edttxt_uifsccode.getText().toString().length()<11)
            {
                progressDialog.dismiss();

                Toast.makeText(Activity_UserBankDetails.this,"कृपया योग्य IFSC Code भरा",Toast.LENGTH_SHORT).show();
            }
            else if(edttxt_ubankname.getText().toString().isEmpty())
            {
                progressDialog.dismiss();

                Toast.makeText(Activity_UserBankDetails.this,"कृपया बँकेचे नाव भरा",Toast.LENGTH_SHORT).show();
            }
            else if(edttxt_ubankbranch.getText().toString().isEmpty())
            {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserBankDetails.this,"कृपया बँक शाखा भरा",Toast.LENGTH_SHORT).show();
            }
            else if(edttxt_usernameinbank.getText().toString().isEmpty())
            {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserBankDetails.this,"कृपया बँकेमध्ये रजिस्टर असणारे नाव भरा",Toast.LENGTH_SHORT).show();
            }
            else if(edttxt_ubankaccno.getText().toString().isEmpty())
            {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserBankDetails.this,"कृपया बँक खाते क्रमांक भरा",Toast.LENGTH_SHORT).show();
            }
            else if(edttxt_ubankregmobno.getText().toString().isEmpty())
            {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserBankDetails.this,"कृपया मोबाईल नंबर भरा",Toast.LENGTH_SHORT).show();
            }
            else if(edttxt_ubankregmobno.getText().toString().trim().length()<10)
            {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserBankDetails.this,"कृपया योग्य मोबाईल नंबर भरा",Toast.LENGTH_SHORT).show();
            }
            else
            {
                try
                {
                    UserServices userServices = APIClient.getClient().create(UserServices.class);

                    //getting the userdetails from the edittexts

                    Call call = userServices.Insert_UserBankDetails(ApplicationId,edttxt_usernameinbank.getText().toString().trim(),edttxt_ubankname.getText().toString().trim(),
                            edttxt_ubankaccno.getText().toString().trim(),edttxt_uifsccode.getText().toString().trim(),edttxt_ubankbranch.getText().toString().trim(),
                            edttxt_ubankregmobno.getText().toString().trim());

                    call.enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {

                            // Only status 200 counts as saved. Any other code is shown as a
                            // number, and the user stays on this screen with the input intact.
                            if(response.code()==200)
                            {
                                progressDialog.dismiss();


                                LayoutInflater inflater = getLayoutInflater();

                                // Inflates the custom success layout to use as the toast's view,
                                // so the message appears in that styled layout rather than as a
                                // plain toast.
                                View layout = inflater.inflate(R.layout.customsuccess_toast, findViewById(R.id.toast_layout_root));

                                TextView text = layout.findViewById(R.id.text);
                                text.setText("माहिती योग्यरीत्या जतन झाली..!!");

                                Toast toast = new Toast(Activity_UserBankDetails.this);
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.setView(layout);
                                toast.show();


                                // Open the next step, passing the application id

                                Intent intent = new Intent(Activity_UserBankDetails.this,Activity_UserLiteratureAndArtDetails.class);
                                Bundle b = new Bundle();
                                // The same key that onCreate reads carries the application id to
                                // the next step.
                                b.putString("ApplicationId_Flag",ApplicationId);
                                intent.putExtras(b);
                                startActivity(intent);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                                // Finishing removes this screen from the back stack, so Back from
                                // the next step does not return here.
                                finish();

                            }
                            else
                            {
                                progressDialog.dismiss();
                                Toast.makeText(Activity_UserBankDetails.this,""+response.code(),Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            progressDialog.dismiss();
                            Toast.makeText(Activity_UserBankDetails.this,""+t.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    });
                }catch (Exception e)
                {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_UserBankDetails.this,""+e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // Custom Dialog For Internet Connection
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(Activity_UserBankDetails.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        dialog.setContentView(R.layout.dialog_warning);

        dialog.setCancelable(true);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the dialog window's current attributes, so only width and height change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // close button of the custom dialog
        final AppCompatButton bt_close = dialog.findViewById(R.id.bt_close);


        bt_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });


        dialog.show();

        // The wrap-content size is applied after show().
        dialog.getWindow().setAttributes(lp);
    }


    public static class DetectConnection {

        public static boolean checkInternetConnection(Context context) {
            ConnectivityManager con_manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo datac = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // True when either the Wi-Fi or the mobile network reports connected. A null
            // NetworkInfo for either type counts as not connected, and other network types are not
            // consulted.
            return (wifi != null && wifi.isConnected())
                    || (datac != null && datac.isConnected());

        }
    }

}
