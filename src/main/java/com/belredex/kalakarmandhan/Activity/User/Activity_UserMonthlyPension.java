/*
 * Loads one application's pension payments from the server and shows them as a list, or shows a
 * no-data message when there are none. onCreate reads the application id from the intent, then
 * prepares the progress dialog, the toolbar and the list. It then starts a single asynchronous
 * request. The callback closes the dialog and either switches between the list and the message or,
 * when the call fails, shows the error text in a toast.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belredex.kalakarmandhan.Adapter.Adapter_UserMonthlyPension;
import com.belredex.kalakarmandhan.Pojo.Pojo_UserMonthlyPension;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.UserServices;
import com.belredex.kalakarmandhan.Utils.Tools;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pension paid to the applicant, one row a month; an empty list says that nothing is paid yet.
 */
public class Activity_UserMonthlyPension extends AppCompatActivity {

    String User_ApplicationId;
    ProgressDialog progressDialog;
    RecyclerView rv_monthlypension;
    TextView txtview_nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__user_monthly_pension);
        try {
            // The id comes from the extra User_ApplicationId_Flag. Without an extras bundle this
            // call throws, the rest of the setup is skipped, the catch below shows the message,
            // and no request is sent.
            User_ApplicationId = getIntent().getExtras().getString("User_ApplicationId_Flag");
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा");

            Tools.initToolBar(this, "मानधन तपशील");

            txtview_nodata = findViewById(R.id.txtview_nodata);
            rv_monthlypension = findViewById(R.id.rv_monthlypension);
            // The RecyclerView needs a layout manager before its adapter can lay out any rows.
            rv_monthlypension.setLayoutManager(new LinearLayoutManager(this));
            // Called last because the callback writes to txtview_nodata and rv_monthlypension, so
            // both must already be bound.
            getUserMonthlyPension();
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void getUserMonthlyPension() {
        progressDialog.show();
        UserServices service = APIClient.getClient().create(UserServices.class);
        service.getUserMonthlyPension(User_ApplicationId).enqueue(new Callback<List<Pojo_UserMonthlyPension>>() {
            @Override
            public void onResponse(Call<List<Pojo_UserMonthlyPension>> call, Response<List<Pojo_UserMonthlyPension>> response) {
                // Dismissed first so the dialog closes on every answer, including an error status.
                progressDialog.dismiss();
                List<Pojo_UserMonthlyPension> payments = response.body();
                // A null body, such as one from an error status, is handled like an empty list:
                // the message shows and the list hides.
                if (payments == null || payments.isEmpty()) {
                    txtview_nodata.setVisibility(View.VISIBLE);
                    rv_monthlypension.setVisibility(View.GONE);
                } else {
                    txtview_nodata.setVisibility(View.GONE);
                    rv_monthlypension.setVisibility(View.VISIBLE);
                    // Each answer gets a new adapter built on that answer's list, replacing any
                    // earlier adapter.
                    rv_monthlypension.setAdapter(new Adapter_UserMonthlyPension(Activity_UserMonthlyPension.this, payments));
                }
            }

            @Override
            public void onFailure(Call<List<Pojo_UserMonthlyPension>> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserMonthlyPension.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
