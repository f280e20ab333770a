/*
 * Entry screen for applicants. onCreate first checks the stored session and, when a User_Id is
 * present, opens the dashboard without showing the layout. Otherwise userLogin validates the
 * Aadhaar number and password and calls Login. It then stores the returned ApplicationId with
 * CreateLoginSession, and markLoggedIn reports the login through IsLogin before opening the
 * dashboard. One progressDialog covers both chained calls.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belredex.kalakarmandhan.Pojo.Pojo_UserDetails;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.UserServices;
import com.belredex.kalakarmandhan.Session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start screen: an applicant logs in with the Aadhaar number and password, or opens the new
 * registration. A stored login session goes straight to the dashboard.
 */
public class Activity_UserLogin extends AppCompatActivity {

    EditText edttxt_uadharnumber, edttxt_upassword;
    Button btn_ulogin;
    TextView txtview_newregistration;
    ProgressDialog progressDialog;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(getApplicationContext());
        // This check runs before setContentView, and the return skips all view setup, so only
        // sessionManager is set on this path.
        if (sessionManager.getLoginUserDetails().get("User_Id") != null) {
            openDashBoard();
            return;
        }
        setContentView(R.layout.activity__user_login);

        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("कृपया प्रतीक्षा करा");

        edttxt_uadharnumber = findViewById(R.id.edttxt_uadharnumber);
        edttxt_upassword = findViewById(R.id.edttxt_upassword);

        btn_ulogin = findViewById(R.id.btn_ulogin);
        btn_ulogin.setOnClickListener(view -> userLogin());

        txtview_newregistration = findViewById(R.id.txtview_newregistration);
        txtview_newregistration.setOnClickListener(view ->
                startActivity(new Intent(Activity_UserLogin.this, Activity_UserRegMobileNumber.class)));
    }

    public void userLogin() {
        String AdharNumber = edttxt_uadharnumber.getText().toString().trim();
        String Password = edttxt_upassword.getText().toString().trim();
        if (AdharNumber.isEmpty()) {
            Toast.makeText(this, "कृपया आधार कार्ड क्रमांक प्रविष्ट करा..", Toast.LENGTH_SHORT).show();
        } else if (AdharNumber.length() < 12) {
            Toast.makeText(this, "कृपया योग्य आधार कार्ड क्रमांक प्रविष्ट करा..", Toast.LENGTH_SHORT).show();
        } else if (Password.isEmpty()) {
            Toast.makeText(this, "कृपया पासवर्ड प्रविष्ट करा..", Toast.LENGTH_SHORT).show();
        } else {
            progressDialog.show();
            UserServices service = APIClient.getClient().create(UserServices.class);
            service.Login(AdharNumber, Password).enqueue(new Callback<Pojo_UserDetails>() {
                @Override
                public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {
                    // Retrofit gives a null body for any non-2xx reply, so a server error is also
                    // reported here as a wrong Aadhaar number or password.
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserLogin.this, "आधार क्रमांक अथवा पासवर्ड चुकीचा आहे !", Toast.LENGTH_SHORT).show();
                    } else {
                        String ApplicationId = response.body().getApplicationId();
                        // The session is saved before IsLogin is called, so it is kept even if
                        // that second call fails.
                        sessionManager.CreateLoginSession(ApplicationId);
                        // The dialog stays open here; markLoggedIn's callbacks dismiss it.
                        markLoggedIn(service, ApplicationId);
                    }
                }

                @Override
                public void onFailure(Call<Pojo_UserDetails> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_UserLogin.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    // Tells the service the applicant is logged in, then opens the dashboard
    private void markLoggedIn(UserServices service, String ApplicationId) {
        // ApplicationId must be numeric; otherwise parseInt throws NumberFormatException inside
        // this callback.
        service.IsLogin(Integer.parseInt(ApplicationId)).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                // Any reply, whatever its status code, counts as success and opens the dashboard.
                progressDialog.dismiss();
                openDashBoard();
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserLogin.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * finish() removes the login screen, so back from the dashboard does not return to it.
     */
    private void openDashBoard() {
        startActivity(new Intent(this, Activity_UserDashBoard.class));
        finish();
    }
}
