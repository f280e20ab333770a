/*
 * Shows the approval progress of one application, whose id arrives in the launching intent.
 * onCreate sets up a wait dialog and the toolbar, then calls getUserApplicationStatus. That method
 * checks connectivity through DetectConnection and either shows a warning dialog or sends an
 * asynchronous Retrofit request. The response callback stores the district and director approval
 * flags in fields, reformats their dates and calls showUserApplicationStatusDialog with text
 * chosen for each case. That method reads the same flag fields to decide which parts of the screen
 * are visible, so the fields must be set before it is called.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.belredex.kalakarmandhan.Pojo.Pojo_UserDetails;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.UserServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_UserApplicationStatus extends AppCompatActivity {
    /**
     * State copied from the latest status response. IsDistApproval and IsDirectorApproval hold the
     * strings "true" or "false", or null when that stage has no decision yet. The date fields end
     * up in day-month-year form or as an empty string.
     */
    String User_ApplicationId,isPaymentStop,IsDistApproval, DistName, IsPSApproval,PSName, IsGPApproval,GPName,
            IsDirectorApproval,PSApprovalDate,GPApprovalDate,DistApprovalDate,DirectorApprovaDate ,Remark;
    /**
     * Shown while the request runs, and dismissed on an empty body, a successful body, a failure
     * or a caught exception.
     */
    ProgressDialog progressDialog;
    TextView toolbar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__user_application_status);

        try {
            // getExtras() returns null when the intent carries no extras. The resulting exception,
            // like any other during setup, is caught below and shown as a toast, and no request is
            // sent.
            User_ApplicationId = getIntent().getExtras().getString("User_ApplicationId_Flag");
            Log.d("Application_Id=", User_ApplicationId);
            // Must be created before getUserApplicationStatus runs, because that method shows it
            // and every outcome dismisses it.
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा");
            initToolBar();
            getUserApplicationStatus();
        }catch (Exception e){
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Makes the layout's Toolbar the action bar and sets the custom title view's text. It clears
     * the built-in title so only the custom view's text appears, and enables the up arrow that
     * onOptionsItemSelected handles.
     */
    public void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar_title=findViewById(R.id.toolbar_title);
        toolbar_title.setText("अर्जाची सद्यस्थिती");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back key. Any other item only shows its title as a toast
        // and then falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the connectivity check, client creation and enqueue run inside this try. onResponse and
     * onFailure run later from Retrofit, so exceptions thrown inside them are not caught here.
     */
    public void getUserApplicationStatus() {
        try {
            boolean internet_con = DetectConnection.checkInternetConnection(this);
            if (!internet_con) {
                // With neither wifi nor mobile connected, no request is sent and the wait dialog
                // is never shown.
                showCustomDialog();
            } else {
                progressDialog.show();
                UserServices service = APIClient.getClient().create(UserServices.class);
                Call<Pojo_UserDetails> call = service.getUserApplicationStatus(User_ApplicationId);
                // Retrofit on Android delivers these callbacks on the main thread, so the views,
                // toasts and dialogs can be used directly inside them.
                call.enqueue(new Callback<Pojo_UserDetails>() {
                    @Override
                    public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {
                        // A response without a body, such as a non-2xx status where Retrofit
                        // leaves body() null, only closes the wait dialog and leaves the screen
                        // unchanged.
                        if (response.body() == null) {
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            IsDistApproval = response.body().getIsDistApproval();
                            DistName = response.body().getDistName();
                            // Three district cases are handled. Null means no decision yet, "true"
                            // leads to the director check and "false" shows the rejection. Any
                            // other string matches none of them, so nothing is displayed.
                            if (IsDistApproval==null){
                                // Pending district: only the department and the pending label are
                                // passed. The date and remark are empty, and the display method
                                // hides their rows.
                                showUserApplicationStatusDialog("जिल्हा-" + DistName, "प्रलंबित",
                                        "","","","","","");

                            }else if (IsDistApproval.equals("true")){
                                DistApprovalDate= response.body().getDistApprovalDate();
                                if(DistApprovalDate == null){
                                    DistApprovalDate = "";
                                }else {
                                    // Reorders a timestamp shaped like YYYY-MM-DDThh:mm:ss into
                                    // DD-MM-YYYY and keeps only the date. The value must contain a
                                    // T, and its date part must have three hyphen-separated
                                    // fields, or the array access throws.
                                    String[] Split_DistApprovalDate = DistApprovalDate.split("T");
                                    String Converted_DistApprovalDate = Split_DistApprovalDate[0];
                                    String T = Split_DistApprovalDate[1];

                                    String[] DistApprovalDate_separated = Converted_DistApprovalDate.split("-");
                                    String DistApprovalDate_YearofDate = DistApprovalDate_separated[0].trim();
                                    String DistApprovalDate_MonthofDate = DistApprovalDate_separated[1].trim();
                                    String DistApprovalDate_DayofDate = DistApprovalDate_separated[2].trim();
                                    DistApprovalDate = DistApprovalDate_DayofDate + "-" + DistApprovalDate_MonthofDate + "-" + DistApprovalDate_YearofDate;

                                }
                                // The director decision is only read after district approval. In
                                // that case null means the director stage is still pending.
                                IsDirectorApproval = response.body().getIsDirectorApproval();
                                 if (IsDirectorApproval == null){
                                    showUserApplicationStatusDialog("जिल्हा-" + DistName, "मंजूर",
                                            DistApprovalDate,"","संचालक, सांस्कृतिक कार्य संचालनालय, मुंबई", "प्रलंबित",
                                            "","");
                                }else if (IsDirectorApproval.equals("true")){
                                    // Full approval: every text argument is empty, because the
                                    // display method only reveals the lyt_manjurprastav block in
                                    // this case.
                                    showUserApplicationStatusDialog("","","",
                                            "", "", ""
                                            ,"","");
                                }else if (IsDirectorApproval.equals("false")){
                                    // Director rejection date, converted to day-month-year the
                                    // same way as the district date above.
                                    DirectorApprovaDate= response.body().getDirectorApprovaDate();
                                    if(DirectorApprovaDate == null){
                                        DirectorApprovaDate = "";
                                    }else {
                                        String[] Split_DirectorApprovaDate = DirectorApprovaDate.split("T");
                                        String Converted_DirectorApprovaDate = Split_DirectorApprovaDate[0];
                                        String T = Split_DirectorApprovaDate[1];

                                        String[] DirectorApprovaDate_separated = Converted_DirectorApprovaDate.split("-");
                                        String DirectorApprovaDate_YearofDate = DirectorApprovaDate_separated[0].trim();
                                        String DirectorApprovaDate_MonthofDate = DirectorApprovaDate_separated[1].trim();
                                        String DirectorApprovaDate_DayofDate = DirectorApprovaDate_separated[2].trim();
                                        DirectorApprovaDate = DirectorApprovaDate_DayofDate + "-" + DirectorApprovaDate_MonthofDate + "-" + DirectorApprovaDate_YearofDate;

                                    }
                                    // The director remark fills the last argument. The district
                                    // remark slot stays empty because the district approved.
                                    Remark = response.body().getRemark();
                                    showUserApplicationStatusDialog("जिल्हा-" + DistName, "मंजूर",
                                            DistApprovalDate,"","संचालक, सांस्कृतिक कार्य संचालनालय, मुंबई",
                                            "नामंजूर",DirectorApprovaDate
                                            ,Remark);
                                }
                            }else if (IsDistApproval.equals("false")){
                                DistApprovalDate= response.body().getDistApprovalDate();
                                if(DistApprovalDate == null){
                                    DistApprovalDate = "";
                                }else {
                                    String[] Split_DistApprovalDate = DistApprovalDate.split("T");
                                    String Converted_DistApprovalDate = Split_DistApprovalDate[0];
                                    String T = Split_DistApprovalDate[1];

                                    String[] DistApprovalDate_separated = Converted_DistApprovalDate.split("-");
                                    String DistApprovalDate_YearofDate = DistApprovalDate_separated[0].trim();
                                    String DistApprovalDate_MonthofDate = DistApprovalDate_separated[1].trim();
                                    String DistApprovalDate_DayofDate = DistApprovalDate_separated[2].trim();
                                    DistApprovalDate = DistApprovalDate_DayofDate + "-" + DistApprovalDate_MonthofDate + "-" + DistApprovalDate_YearofDate;

                                }
                                // District rejection: the reformatted date and the remark go to
                                // the district arguments. All director arguments are empty, since
                                // the director block is hidden in this case.
                                Remark = response.body().getRemark();
                                showUserApplicationStatusDialog("जिल्हा-" + DistName, "नामंजूर",DistApprovalDate,
                                        Remark,"","","","");
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserApplicationStatus.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(Activity_UserApplicationStatus.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Updates views in this activity's own layout rather than opening a dialog. Which blocks and
     * rows are visible depends on the IsDistApproval and IsDirectorApproval fields, not on the
     * arguments. The arguments only supply text, and each branch mirrors one case in onResponse.
     */
    private void showUserApplicationStatusDialog(String DISTDept, String DISTStatus,String DISTStatusDate
                                    ,String DISTRemark
                                                 , String DirectorDept,String DirectorStatus
                                    ,String DirectorStatusDate,String DirectorRemark
                                                 ) {
        try{
            LinearLayout lyt_manjurprastav = findViewById(R.id.lyt_manjurprastav);
            LinearLayout  lyt_distaprove = findViewById(R.id.lyt_distaprove);
            LinearLayout  lyt_directoraprove = findViewById(R.id.lyt_directoraprove);

            /*layout for distrcit*/
            TextView txtview_distdept = findViewById(R.id.txtview_distdept);
            TextView txtview_distsattus = findViewById(R.id.txtview_distsattus);
            TextView txtview_diststatusdate = findViewById(R.id.txtview_diststatusdate);
            TextView txtview_distremark = findViewById(R.id.txtview_distremark);

            /*layout for director*/
            TextView txtview_directordept = findViewById(R.id.txtview_directordept);
            TextView txtview_directorstatus = findViewById(R.id.txtview_directorstatus);
            TextView txtview_directorstatusdate = findViewById(R.id.txtview_directorstatusdate);
            TextView txtview_directorremark = findViewById(R.id.txtview_directorremark);

            /*Date*/
            LinearLayout lyt_diststatusdate = findViewById(R.id.lyt_diststatusdate);
            LinearLayout  lyt_dstatusdate = findViewById(R.id.lyt_dstatusdate);

            /*Remark VIsibility*/
            LinearLayout lyt_distremark = findViewById(R.id.lyt_distremark);
            LinearLayout  lyt_directorremark = findViewById(R.id.lyt_directorremark);

            // District pending: the director block is hidden, along with the district date and
            // remark rows.
            if(IsDistApproval == null){
                lyt_distaprove.setVisibility(View.VISIBLE);
                lyt_directoraprove.setVisibility(View.GONE);
                txtview_distdept.setText(DISTDept);
                txtview_distsattus.setText(DISTStatus);
                lyt_diststatusdate.setVisibility(View.GONE);
                lyt_distremark.setVisibility(View.GONE);

            }else if (IsDistApproval.equals("true")){
                /*dISTRICT*/
                if (IsDirectorApproval == null){
                    lyt_distaprove.setVisibility(View.VISIBLE);
                    lyt_directoraprove.setVisibility(View.VISIBLE);
                    txtview_distdept.setText(DISTDept);
                    txtview_distsattus.setText(DISTStatus);
                    lyt_diststatusdate.setVisibility(View.VISIBLE);
                    txtview_diststatusdate.setText(DISTStatusDate);
                    lyt_distremark.setVisibility(View.GONE);
                    /*Director*/
                    txtview_directordept.setText(DirectorDept);
                    txtview_directorstatus.setText(DirectorStatus);
                    lyt_dstatusdate.setVisibility(View.GONE);
                    lyt_directorremark.setVisibility(View.GONE);

                }else if (IsDirectorApproval.equals("true")){
                    // Only this block is made visible. The district and director blocks keep
                    // whatever visibility the layout gives them.
                    lyt_manjurprastav.setVisibility(View.VISIBLE);

                }else if (IsDirectorApproval.equals("false")){
                    // Director rejected: both blocks are shown with their dates. Only the director
                    // remark row is shown, not the district one.
                    lyt_distaprove.setVisibility(View.VISIBLE);
                    lyt_directoraprove.setVisibility(View.VISIBLE);
                    txtview_distdept.setText(DISTDept);
                    txtview_distsattus.setText(DISTStatus);
                    lyt_diststatusdate.setVisibility(View.VISIBLE);
                    txtview_diststatusdate.setText(DISTStatusDate);
                    lyt_distremark.setVisibility(View.GONE);

                    txtview_directordept.setText(DirectorDept);
                    txtview_directorstatus.setText(DirectorStatus);
                    lyt_dstatusdate.setVisibility(View.VISIBLE);
                    lyt_directorremark.setVisibility(View.VISIBLE);
                    txtview_directorstatusdate.setText(DirectorStatusDate);
                    txtview_directorremark.setText(DirectorRemark);
                }

            }else if (IsDistApproval.equals("false")){
                // District rejected: the director block is hidden, and the district date and
                // remark are shown.
                lyt_distaprove.setVisibility(View.VISIBLE);
                lyt_directoraprove.setVisibility(View.GONE);
                txtview_distdept.setText(DISTDept);
                txtview_distsattus.setText(DISTStatus);
                lyt_diststatusdate.setVisibility(View.VISIBLE);
                lyt_distremark.setVisibility(View.VISIBLE);
                txtview_diststatusdate.setText(DISTStatusDate);
                txtview_distremark.setText(DISTRemark);
            }

        }catch (Exception e){
            // The wait dialog was already dismissed in onResponse before this method ran. The
            // toast carries the exception message.
            progressDialog.dismiss();
            Toast.makeText(Activity_UserApplicationStatus.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Shows the dialog_warning layout when no connection is found. It closes through its bt_close
     * button, or through the back key because it is cancelable.
     */
    private void showCustomDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        dialog.setCancelable(true);

        // The layout parameters are copied from the dialog's window and set to wrap content. They
        // are only written back to the window after show() at the end.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;


        AppCompatButton bt_close = dialog.findViewById(R.id.bt_close);
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * Stateless helper; getUserApplicationStatus calls it before each request.
     */
    public static class DetectConnection {
        /**
         * Returns true when either the wifi or the mobile network is connected. A device may
         * report no network info for one of the two types.
         */
        public static boolean checkInternetConnection(Context context) {

            ConnectivityManager con_manager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo datac = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            return (wifi != null && wifi.isConnected())
                    || (datac != null && datac.isConnected());

        }
    }
}
