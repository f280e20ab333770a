/*
 * Changes the logged-in applicant's password. onCreate reads the application id from the intent
 * extras and wires the button. changePassword checks both fields locally before sending the id and
 * the new password to the service. The screen closes itself only on an HTTP 200 reply. Any other
 * code, or a network failure, leaves it open with a toast so the user can try again.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.UserServices;
import com.belredex.kalakarmandhan.Utils.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets a new login password: typed twice, both must match.
 */
public class Activity_UChangePassword extends AppCompatActivity {

    String User_ApplicationId;
    EditText edttxt_newpassword, edttxt_confirmpassword;
    Button btn_changepassword;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__u_change_password);
        try {
            // The caller must pass User_ApplicationId_Flag. Without extras, getExtras() returns
            // null, the exception is caught below, and the screen shows only a toast with no
            // button wired.
            User_ApplicationId = getIntent().getExtras().getString("User_ApplicationId_Flag");
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा");

            Tools.initToolBar(this, "पासवर्ड बदला");

            edttxt_newpassword = findViewById(R.id.edttxt_newpassword);
            edttxt_confirmpassword = findViewById(R.id.edttxt_confirmpassword);
            btn_changepassword = findViewById(R.id.btn_changepassword);
            btn_changepassword.setOnClickListener(view -> changePassword());
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The checks run in order and stop at the first failure: an empty new password, then an empty
     * confirmation, then a mismatch. Both values are trimmed first, so surrounding spaces never
     * count; " abc" against "abc " passes as equal.
     */
    public void changePassword() {
        String Password = edttxt_newpassword.getText().toString().trim();
        String ConfirmPassword = edttxt_confirmpassword.getText().toString().trim();
        if (Password.isEmpty()) {
            Toast.makeText(this, "कृपया नवीन पासवर्ड भरा", Toast.LENGTH_SHORT).show();
        } else if (ConfirmPassword.isEmpty()) {
            Toast.makeText(this, "कृपया पासवर्ड पुन्हा भरा", Toast.LENGTH_SHORT).show();
        } else if (!Password.equals(ConfirmPassword)) {
            Toast.makeText(this, "दोन्ही पासवर्ड सारखे नाहीत", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog is dismissed in both callbacks, so it stays up for the whole request.
            progressDialog.show();
            UserServices service = APIClient.getClient().create(UserServices.class);
            service.changePassword(User_ApplicationId, Password).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    progressDialog.dismiss();
                    if (response.code() == 200) {
                        Toast.makeText(Activity_UChangePassword.this, "पासवर्ड यशस्वीरीत्या बदलला", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // Any reply other than 200, including other 2xx codes, shows just the
                        // numeric status.
                        Toast.makeText(Activity_UChangePassword.this, "" + response.code(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_UChangePassword.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
