/*
 * Drives the signed-in user's home screen: a drawer menu, an auto-advancing image slider, a
 * shortcut grid, and a chain of server checks started from onCreate. The chain asks for varasdar
 * details first and, without them, loads the applicant's own details. Either path checks whether
 * the Aadhaar number is verified, then shows the approval status or offers OTP verification
 * through an AsyncTask that calls the verification service over OkHttp. Steps pass data through
 * activity fields such as pojo_avUpdate, pojo_varasAVUpdate and the approval-flag strings, and
 * share one progressDialog. A version check can block the screen with an update dialog.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.belredex.kalakarmandhan.Adapter.Adapter_Expandable;
import com.belredex.kalakarmandhan.Adapter.Adapter_HomeCategory;
import com.belredex.kalakarmandhan.Adapter.Adapter_Mahtvachya_Suchana_InShort;
import com.belredex.kalakarmandhan.Data.DataGenerator;
import com.belredex.kalakarmandhan.Pojo.Pojo_AVUpdate;
import com.belredex.kalakarmandhan.Pojo.Pojo_AdharChecking;
import com.belredex.kalakarmandhan.Pojo.Pojo_AppDetails;
import com.belredex.kalakarmandhan.Pojo.Pojo_CheckHayatichaDakhala;
import com.belredex.kalakarmandhan.Pojo.Pojo_HeadTitle;
import com.belredex.kalakarmandhan.Pojo.Pojo_HomeCategory;
import com.belredex.kalakarmandhan.Pojo.Pojo_MahtvachyaSuchana;
import com.belredex.kalakarmandhan.Pojo.Pojo_SliderImage;
import com.belredex.kalakarmandhan.Pojo.Pojo_SubHeadTitle;
import com.belredex.kalakarmandhan.Pojo.Pojo_UserDetails;
import com.belredex.kalakarmandhan.Pojo.Pojo_VarasAVUpdate;
import com.belredex.kalakarmandhan.Pojo.Pojo_VarasdarDetails;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.APIClientForAdharVerification;
import com.belredex.kalakarmandhan.Services.UserServices;
import com.belredex.kalakarmandhan.Session.SessionManager;
import com.belredex.kalakarmandhan.Utils.Tools;
import com.belredex.kalakarmandhan.Widget.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_UserDashBoard extends AppCompatActivity {

     /**
      * Read from the session's "User_Id" entry in onCreate. Every Retrofit call here sends it, and
      * every screen opened from this one receives it under the "User_ApplicationId_Flag" extra.
      * getHayatichaDakhalaExist and insertIsLogout parse it with Integer.parseInt, so a
      * non-numeric value makes those two throw NumberFormatException, which their try blocks turn
      * into a toast.
      */
     String User_ApplicationId;
     Button btn_hayatichadakhala;
     Adapter_Expandable adapter_expandable;
     private RecyclerView recyclerView;
     private Adapter_Mahtvachya_Suchana_InShort adapter_mahtvachya_suchana_inShort;
     SessionManager sessionManager;
     /**
      * Assigned only in getUserApplicationDetails, and handed to the OTP screen by
      * GetAadharResponse as a Serializable extra. When the varasdar path is taken it is never
      * filled, but that path launches GetAadharResponseForVarasdar instead, which sends
      * pojo_varasAVUpdate.
      */
     Pojo_AVUpdate pojo_avUpdate;
     private RecyclerView rv_homecategory;
     private Adapter_HomeCategory adapter_homeCategory;
    List<Pojo_HomeCategory> pojo_homeCategories =null;
    private View parent_view;
    /**
     * One dialog is shared by the whole chain. It is shown in getUserApplicationStatus,
     * insertIsLogout and the two verification prompts' OK buttons, while nearly every callback
     * dismisses it. Dismissing a dialog that is not showing does nothing, so the repeated dismiss
     * calls are what keep the spinner from staying up, whichever branch a response takes.
     */
    ProgressDialog progressDialog;
    MaterialButton btn_upload;
    TextView toolbar_title;

    private ViewPager viewPager;
    private LinearLayout layout_dots;
    /**
     * Four drawable ids feed the slider. Their count sets how many pages and dots appear, unless a
     * drawable fails to load in initsliderimage and is skipped, in which case both the page count
     * and the dot count shrink with it.
     */
    private static int[] array_image_place = {R.drawable.img_bg_one, R.drawable.img_bg_two, R.drawable.img_bg_three, R.drawable.img_bg_four};
    private AdapterImageSlider adapterImageSlider;
    ArrayList<Pojo_SubHeadTitle> subHeadTitles = null;
    /**
     * Filled by getUserApplicationStatus. The approval flags are compared with the literal strings
     * "true" and "false", and null is treated as a third state. showUserApplicationStatusDialog
     * reads IsDistApproval and IsDirectorApproval from these fields, not from its parameters, so
     * they must hold the current response's values before that dialog is built.
     */
    String IsPSApproval, PSName, PSApprovalDate, Remark, IsDistApproval, DistName, DistApprovalDate,
            IsDirectorApproval, DirectorApprovaDate, GPName, IsGPApproval,GPApprovalDate;
    ExpandableListView expListView;
    TextView txtview_uregname;
    List<Pojo_MahtvachyaSuchana> pojo_mahtvachyaSuchanas;
    /**
     * Static helper so any method can test connectivity with just a Context.
     * getUserVarsdarDetails, getUserApplicationDetails, getUserApplicationStatus,
     * getHayatichaDakhalaExist and insertIsLogout call it first and show showCustomDialog instead
     * of sending a request when it returns false.
     */
    public static class DetectConnection {
        public static boolean checkInternetConnection(Context context) {

            ConnectivityManager con_manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Either network being connected is enough; a device may lack one of them
            return (wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected());

        }
    }
    final int[] prevExpandPosition = {-1};
    private Runnable runnable = null;
    /**
     * Created during field initialisation, which runs on the main thread while the activity is
     * constructed. The no-argument Handler binds to that thread's looper, so the slider runnable
     * runs on the UI thread, where viewPager may be touched.
     */
    private Handler handler = new Handler();
    /**
     * Advances the pager one page every 5000 ms and wraps. With count 4 and current page 3, pos
     * becomes 4, which is >= 4, so it resets to 0. The runnable reposts itself through the
     * runnable field, so it keeps cycling until onDestroy removes it. With count 0, every tick
     * computes 1 >= 0 and sets page 0.
     */
    private void startAutoSlider(final int count) {
        runnable = new Runnable() {
            @Override
            public void run() {
                int pos = viewPager.getCurrentItem();
                pos = pos + 1;
                if (pos >= count) pos = 0;
                viewPager.setCurrentItem(pos);
                handler.postDelayed(runnable, 5000);
            }
        };
        handler.postDelayed(runnable, 5000);
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting slider runnable. Without this it would keep firing every five
        // seconds against viewPager after the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
    /**
     * Assigned in getUserVarsdarDetails only when the server returns a varasdar record. It carries
     * the varasdar id to Activity_UVarasAOTPVerification.
     */
    Pojo_VarasAVUpdate pojo_varasAVUpdate;
    /**
     * isPaymentStop holds the raw flag from getUserPaymentStatus. U_Name is set from the applicant
     * details and written into the drawer header.
     */
    String U_ApplicationId,isPaymentStop;
    String U_Name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__user_dash_board);

        try {

            // The session is read first because every request below needs User_ApplicationId.
            sessionManager = new SessionManager(getApplicationContext());
            HashMap<String, String> User_Details = sessionManager.getLoginUserDetails();
            User_ApplicationId = User_Details.get("User_Id");

            Log.d("DBrd_UApplicationId==>>",User_ApplicationId);

            // The progress dialog must exist before getUserVarsdarDetails is called, because
            // callbacks later in that chain call show and dismiss on it.
            progressDialog = new ProgressDialog(Activity_UserDashBoard.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा");
            // This is called before initToolBar, even though its chain later writes to
            // txtview_uregname, which initToolBar assigns. That order is safe because Retrofit's
            // enqueue delivers callbacks on the main thread. That thread is busy running onCreate
            // until it returns, so every view is already found when a response arrives.
            getUserVarsdarDetails();
            initToolBar();
            initsliderimage();
            initComponent();

            // Both this button and btn_upload open Activity_UExistingJJP with the same
            // application-id extra.
            btn_hayatichadakhala = findViewById(R.id.btn_hayatichadakhala);
            btn_hayatichadakhala.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UExistingJJP.class);
                    Bundle b = new Bundle();
                    b.putString("User_ApplicationId_Flag", User_ApplicationId);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            });
            btn_upload = findViewById(R.id.btn_upload);
            btn_upload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UExistingJJP.class);
                    Bundle b = new Bundle();
                    b.putString("User_ApplicationId_Flag", User_ApplicationId);
                    intent.putExtras(b);
                    startActivity(intent);

                }
            });
            // Runs last. It reads the installed version code and asks the server about it, which
            // can put the non-cancelable update dialog on top of whatever the verification chain
            // shows.
            getAppDeatils();

        } catch (Exception e) {
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Called from getUserVarsdarDetails when that lookup returns no body. It puts the full name
     * into the drawer header and copies mobile number, relative name and the disability fields
     * into a new pojo_avUpdate. It then checks whether the applicant's Aadhaar number is verified.
     * A null body ends the chain without a message; a failed request shows a toast.
     */
    public void getUserApplicationDetails() {
        if (!DetectConnection.checkInternetConnection(Activity_UserDashBoard.this)) {
            showCustomDialog();
        } else {
            UserServices service = APIClient.getClient().create(UserServices.class);

            Call<Pojo_UserDetails> call = service.getUserDetails(User_ApplicationId);
            call.enqueue(new Callback<Pojo_UserDetails>() {
                @Override
                public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {

                    if (response.body() != null) {

                        U_Name = response.body().getFullName();
                        txtview_uregname.setText(U_Name);
                        String UserAdharNumber = response.body().getAadharno();
                        String UserMobileNumber = response.body().getMobileNo();
                        String PatiPatniNav = response.body().getRelativeName();

                        boolean IsHandicap = response.body().isHandicape();
                        // The handicap type id arrives as a string and is parsed to the int that
                        // setHandicapeTypeId receives.
                        int HandicapTypeId = Integer.parseInt(response.body().getHandicapeTypeId());
                        boolean IsApangDakhala = response.body().isApangDakhla();
                        boolean DakhalaType = response.body().isDakhlaType();
                        double ApangPercentage = response.body().getApangPercentage();

                        pojo_avUpdate = new Pojo_AVUpdate();
                        pojo_avUpdate.setAMobileNo(UserMobileNumber);
                        pojo_avUpdate.setAVarasDar(PatiPatniNav);
                        pojo_avUpdate.setAKalaPrakar("");
                        pojo_avUpdate.setHandicape(IsHandicap);
                        pojo_avUpdate.setHandicapeTypeId(HandicapTypeId);
                        pojo_avUpdate.setApangDakhla(IsApangDakhala);
                        pojo_avUpdate.setDakhlaType(DakhalaType);
                        pojo_avUpdate.setApangPercentage(ApangPercentage);

                       // The verification check starts only after pojo_avUpdate is filled.
                       // GetAadharResponse, which that check can start, later sends this object to
                       // the OTP screen, so it is populated by then.
                       getIsAdharVerified(UserAdharNumber);

                    }

                }

                @Override
                public void onFailure(Call<Pojo_UserDetails> call, Throwable t) {

                    Toast.makeText(Activity_UserDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }



    /**
     * First step of the chain. A null body means there is no varasdar record, so it falls back to
     * the applicant's own details. Otherwise it keeps the varasdar id in pojo_varasAVUpdate and
     * checks whether the varasdar's Aadhaar number is verified. A failed request shows a toast and
     * ends the chain.
     */
    public void getUserVarsdarDetails() {

        if (!DetectConnection.checkInternetConnection(Activity_UserDashBoard.this)) {
            showCustomDialog();
        } else {
            // The try covers only creating the service and enqueuing. Exceptions thrown later
            // inside onResponse run on a different call stack and are not caught here.
            try {
            UserServices service = APIClient.getClient().create(UserServices.class);

            Call<Pojo_VarasdarDetails> call = service.getVarsdarDetails(User_ApplicationId);
            call.enqueue(new Callback<Pojo_VarasdarDetails>() {
                @Override
                public void onResponse(Call<Pojo_VarasdarDetails> call, Response<Pojo_VarasdarDetails> response) {
                    if (response.body() == null) {
                        getUserApplicationDetails();
                    } else {

                        String VarasId = response.body().getvId();
                        String VarasdarAdharNumber = response.body().getVarasdarAadharNo();

                        pojo_varasAVUpdate = new Pojo_VarasAVUpdate();
                        pojo_varasAVUpdate.setVId(VarasId);
                        pojo_varasAVUpdate.setAVarasDar("");
                        pojo_varasAVUpdate.setAKalaPrakar("");

                        getIsVarasAdharVerified(User_ApplicationId,VarasdarAdharNumber);

                    }

                }

                @Override
                public void onFailure(Call<Pojo_VarasdarDetails> call, Throwable t) {
                    Toast.makeText(Activity_UserDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

            } catch (Exception e) {
                Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * Calls CheckUserAlreadyExist with the number and reads AIsAadharVerifed. Only an HTTP 200
     * with a body moves the chain on: the value 1 leads to the application status, and any other
     * value, for example 0, opens the verification prompt. Any other status code or a null body
     * only dismisses the progress dialog.
     */
    public void getIsAdharVerified(String AdharNo) {
        try {
            UserServices service = APIClient.getClient().create(UserServices.class);
            Call<Pojo_UserDetails> call = service.CheckUserAlreadyExist(AdharNo);
            call.enqueue(new Callback<Pojo_UserDetails>() {
                @Override
                public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {
                    // Dismissed before branching so no path below leaves it spinning.
                    // getUserApplicationStatus shows it again when it sends its own request.
                    progressDialog.dismiss();
                    if (response.code() == 200) {

                        if (response.body() == null) {
                        } else {
                            int IsAadharVerifed = response.body().getAIsAadharVerifed();
                            Log.d("IsAdharVerified=", String.valueOf(IsAadharVerifed));

                            if(IsAadharVerifed==1){

                                getUserApplicationStatus();

                            }else{

                                showAdharVerificationaDialog(AdharNo);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Pojo_UserDetails> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_UserDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows progress, fetches the approval flags and picks one of five outcomes from two string
     * flags. The outcomes are: district null; district "true" with director null, "true" or
     * "false"; and district "false". Director "true" continues to getUserPaymentStatus. Each other
     * outcome calls showUserApplicationStatusDialog with texts for both stages and empty strings
     * in unused slots. A flag holding any other string matches no branch, and nothing is shown.
     */
    public void getUserApplicationStatus() {

        try {
        if (!DetectConnection.checkInternetConnection(Activity_UserDashBoard.this)) {
            showCustomDialog();
        } else {

            progressDialog.show();

            UserServices service = APIClient.getClient().create(UserServices.class);
            Call<Pojo_UserDetails> call = service.getUserApplicationStatus(User_ApplicationId);
            call.enqueue(new Callback<Pojo_UserDetails>() {
                @Override
                public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {

                    if (response.body() == null) {

                        progressDialog.dismiss();

                    } else {

                        progressDialog.dismiss();

                        // These fields are assigned before any dialog call because
                        // showUserApplicationStatusDialog decides row visibility from them.
                        IsGPApproval = response.body().getIsGPApproval();
                        GPName = response.body().getGPName();
                        IsDistApproval = response.body().getIsDistApproval();
                        DistName = response.body().getDistName();
                        // The null test must come first. Calling equals on a null flag would throw
                        // NullPointerException before the "true" and "false" checks could run.
                        if(IsDistApproval== null){
                            showUserApplicationStatusDialog("जिल्हा-"+DistName,"प्रलंबित","","","","","","");
                        }else
                        if(IsDistApproval.equals("true")){

                            DistApprovalDate = response.body().getDistApprovalDate();

                            if(DistApprovalDate==null){
                                DistApprovalDate = "";
                            }else{

                                // Server date is yyyy-MM-ddTtime; shown as dd-MM-yyyy
                                String[] Split_DistApprovalDate = DistApprovalDate.split("T");
                                // Index 0, the date part, is what gets reordered below. For a
                                // value of the form yyyy-MM-ddThh:mm:ss the result is dd-MM-yyyy,
                                // and the time part does not reach the dialog.
                                String Converted_DistApprovalDate = Split_DistApprovalDate[0];
                                String AstimeofDistApprovalDate = Split_DistApprovalDate[1];
                                String [] DistApprovalDate_separated = Converted_DistApprovalDate.split("-");
                                String DistApprovalDate_YearofDate = DistApprovalDate_separated[0].trim();
                                String DistApprovalDate_MonthofDate = DistApprovalDate_separated[1].trim();
                                String DistApprovalDate_DayofDate = DistApprovalDate_separated[2].trim();
                                DistApprovalDate = DistApprovalDate_DayofDate+"-"+DistApprovalDate_MonthofDate+"-"+DistApprovalDate_YearofDate;

                            }

                            IsDirectorApproval = response.body().getIsDirectorApproval();
                             // The district stage is decided but the director stage is not. The
                             // dialog shows the district row with its date and the director row
                             // without a date or remark.
                             if(IsDirectorApproval == null){
                                 showUserApplicationStatusDialog("जिल्हा-"+DistName,"मंजूर",DistApprovalDate,"","संचालक, सांस्कृतिक कार्य संचालनालय, मुंबई","प्रलंबित","","");
                             }else
                            if(IsDirectorApproval.equals("true")){

                                // No status dialog is shown once both stages are "true". The chain
                                // moves on to the payment-stop check instead.
                                getUserPaymentStatus();

                            }else if(IsDirectorApproval.equals("false")){

                                // Reformatted the same way as the district date: split at "T",
                                // then year-month-day is rejoined as day-month-year. A missing
                                // date becomes empty text.
                                DirectorApprovaDate = response.body().getDirectorApprovaDate();

                                if(DirectorApprovaDate==null){
                                    DirectorApprovaDate= "";
                                }else{

                                    String[] Split_DirectorApprovaDate = DirectorApprovaDate.split("T");
                                    String Converted_DirectorApprovaDate = Split_DirectorApprovaDate[0];
                                    String AstimeofDirectorApprovaDate = Split_DirectorApprovaDate[1];
                                    String [] DirectorApprovaDate_separated = Converted_DirectorApprovaDate.split("-");
                                    String DirectorApprovaDate_YearofDate = DirectorApprovaDate_separated[0].trim();
                                    String DirectorApprovaDate_MonthofDate = DirectorApprovaDate_separated[1].trim();
                                    String DirectorApprovaDate_DayofDate = DirectorApprovaDate_separated[2].trim();
                                    DirectorApprovaDate = DirectorApprovaDate_DayofDate+"-"+DirectorApprovaDate_MonthofDate+"-"+DirectorApprovaDate_YearofDate;

                                }

                                // The remark is read only in the two rejection branches. Here it
                                // fills the director remark slot, and the district remark slot
                                // gets empty text.
                                Remark = response.body().getRemark();

                                showUserApplicationStatusDialog("जिल्हा-"+DistName,"मंजूर",DistApprovalDate,"",
                                        "संचालक, सांस्कृतिक कार्य संचालनालय, मुंबई","नामंजूर",DirectorApprovaDate,Remark);

                            }
                        }else if(IsDistApproval.equals("false")){

                            // A district rejection ends the flow. The dialog shows the district
                            // date and remark, and the director section is hidden, so the director
                            // arguments are empty strings.
                            DistApprovalDate = response.body().getDistApprovalDate();

                            if(DistApprovalDate == null){
                                DistApprovalDate = "";
                            }else{

                                String[] Split_DistApprovalDate = DistApprovalDate.split("T");
                                String Converted_DistApprovalDate = Split_DistApprovalDate[0];
                                String AstimeofDistApprovalDate = Split_DistApprovalDate[1];
                                String [] DistApprovalDate_separated = Converted_DistApprovalDate.split("-");
                                String DistApprovalDate_YearofDate = DistApprovalDate_separated[0].trim();
                                String DistApprovalDate_MonthofDate = DistApprovalDate_separated[1].trim();
                                String DistApprovalDate_DayofDate = DistApprovalDate_separated[2].trim();
                                DistApprovalDate = DistApprovalDate_DayofDate+"-"+DistApprovalDate_MonthofDate+"-"+DistApprovalDate_YearofDate;

                            }

                            Remark = response.body().getRemark();

                            showUserApplicationStatusDialog("जिल्हा-"+DistName,"नामंजूर",DistApprovalDate,Remark,"","", "","");
                        }

                    }

                }

                @Override
                public void onFailure(Call<Pojo_UserDetails> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_UserDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        }

        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * The parameters only fill text. Which sections and rows are visible is decided from the
     * fields IsDistApproval and IsDirectorApproval, so callers must set those first, as
     * getUserApplicationStatus does before each call. Every branch that sets visibility shows the
     * district section. The director section appears only when the district flag is "true". Date
     * and remark rows are hidden in the cases where no value exists.
     */
    private void showUserApplicationStatusDialog(String DISTDept,String DISTStatus,String DISTStatusDate,String DISTRemark,String DirectorDept
            ,String DirectorStatus,String DirectorStatusDate,String DirectorRemark) {
        try {

            final Dialog dialog = new Dialog(Activity_UserDashBoard.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_userapplicationstatus);

            // Layout params are copied from the dialog window and widened to full width. They are
            // applied to the window only after the visibility choices below, just before the
            // dialog is shown.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            LinearLayout lyt_distaprove = dialog.findViewById(R.id.lyt_distaprove);
            LinearLayout lyt_directoraprove = dialog.findViewById(R.id.lyt_directoraprove);
            TextView txtview_distdept = dialog.findViewById(R.id.txtview_distdept);
            TextView txtview_distsattus = dialog.findViewById(R.id.txtview_distsattus);
            TextView txtview_diststatusdate = dialog.findViewById(R.id.txtview_diststatusdate);
            TextView txtview_distremark = dialog.findViewById(R.id.txtview_distremark);
            TextView txtview_directordept = dialog.findViewById(R.id.txtview_directordept);
            TextView txtview_directorstatus = dialog.findViewById(R.id.txtview_directorstatus);
            TextView txtview_directorstatusdate = dialog.findViewById(R.id.txtview_directorstatusdate);
            TextView txtview_directorremark = dialog.findViewById(R.id.txtview_directorremark);
            LinearLayout lyt_diststatusdate = dialog.findViewById(R.id.lyt_diststatusdate);
            LinearLayout lyt_dstatusdate = dialog.findViewById(R.id.lyt_dstatusdate);
            LinearLayout lyt_distremark = dialog.findViewById(R.id.lyt_distremark);
            LinearLayout lyt_directorremark = dialog.findViewById(R.id.lyt_directorremark);
            Button btn_ok = dialog.findViewById(R.id.btn_ok);

            // The OK button only dismisses. The dialog keeps Dialog's default cancelable setting,
            // so back or an outside tap also closes it.
            btn_ok.setOnClickListener(view -> dialog.dismiss());

            if(IsDistApproval == null){

                lyt_distaprove.setVisibility(View.VISIBLE);
                lyt_directoraprove.setVisibility(View.GONE);

                txtview_distdept.setText(DISTDept);
                txtview_distsattus.setText(DISTStatus);

                lyt_diststatusdate.setVisibility(View.GONE);
                lyt_distremark.setVisibility(View.GONE);

            }else
                if(IsDistApproval.equals("true")){

                    if(IsDirectorApproval == null){

                        lyt_distaprove.setVisibility(View.VISIBLE);
                        lyt_directoraprove.setVisibility(View.VISIBLE);

                        txtview_distdept.setText(DISTDept);
                        txtview_distsattus.setText(DISTStatus);

                        lyt_diststatusdate.setVisibility(View.VISIBLE);
                        txtview_diststatusdate.setText(DISTStatusDate);

                        lyt_distremark.setVisibility(View.GONE);

                        txtview_directordept.setText(DirectorDept);
                        txtview_directorstatus.setText(DirectorStatus);

                        lyt_dstatusdate.setVisibility(View.GONE);
                        lyt_directorremark.setVisibility(View.GONE);

                    }else if(IsDirectorApproval.equals("true")){

                    }else if(IsDirectorApproval.equals("false")){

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
                        txtview_directorstatusdate.setText(DirectorStatusDate);

                        lyt_directorremark.setVisibility(View.VISIBLE);
                        txtview_directorremark.setText(DirectorRemark);
                    }
                }else if(IsDistApproval.equals("false")){

                    lyt_distaprove.setVisibility(View.VISIBLE);
                    lyt_directoraprove.setVisibility(View.GONE);

                    txtview_distdept.setText(DISTDept);
                    txtview_distsattus.setText(DISTStatus);

                    lyt_diststatusdate.setVisibility(View.VISIBLE);
                    lyt_distremark.setVisibility(View.VISIBLE);

                    txtview_diststatusdate.setText(DISTStatusDate);
                    txtview_distremark.setText(DISTRemark);
                }

            dialog.getWindow().setAttributes(lp);
            dialog.show();

        } catch (Exception e) {
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Reached from getUserApplicationStatus once both approvals are "true". A body whose
     * IsPaymentStop equals "true" opens the non-cancelable stop dialog with the server's remark.
     * Any other value shows nothing, and a null body or a failure only dismisses progress, with a
     * toast on failure.
     */
    public void getUserPaymentStatus() {

        try {
            UserServices service = APIClient.getClient().create(UserServices.class);
            Call<Pojo_UserDetails> call = service.getUserPaymentStatus(User_ApplicationId);
            call.enqueue(new Callback<Pojo_UserDetails>() {
                @Override
                public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {

                    if (response.body() == null) {

                        progressDialog.dismiss();

                    } else {

                        progressDialog.dismiss();

                        // Stored in a field as well as tested, so the latest payment-stop flag
                        // stays on the activity after the callback ends.
                        isPaymentStop = response.body().getIsPaymentStop();
                        String StopPaymentRemark = response.body().getStopPaymentRemark();

                        if(isPaymentStop.equals("true")){

                            shouPaymentStopDialog(StopPaymentRemark);
                        }

                    }

                }

                @Override
                public void onFailure(Call<Pojo_UserDetails> call, Throwable t) {
                    progressDialog.dismiss();

                    Toast.makeText(Activity_UserDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Asks the server for the user's hayaticha dakhla record. A null body opens the notice dialog.
     * Any body only dismisses the progress dialog, and a failed request shows a toast.
     */
    public void CheckUserHayatichaDakhla() {

        try {
            UserServices service = APIClient.getClient().create(UserServices.class);
            Call<Pojo_UserDetails> call = service.CheckHayatichaDakhla(User_ApplicationId);
            call.enqueue(new Callback<Pojo_UserDetails>() {
                @Override
                public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {

                    if (response.body() == null) {

                        progressDialog.dismiss();

                        shouUserHayatichDakhlaDialog();

                    } else {
                        progressDialog.dismiss();

                    }

                }

                @Override
                public void onFailure(Call<Pojo_UserDetails> call, Throwable t) {
                    progressDialog.dismiss();

                    Toast.makeText(Activity_UserDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Not cancelable, so back and outside taps are ignored and only the OK button closes it. The
     * transparent window background leaves only the layout's own drawing visible.
     */
    private void shouUserHayatichDakhlaDialog() {
        try {

            final Dialog dialog = new Dialog(Activity_UserDashBoard.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_hayatichadakhlanahi);

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);

            Button btn_hok = dialog.findViewById(R.id.btn_hok);
            btn_hok.setOnClickListener(view -> dialog.dismiss());

            dialog.show();

        } catch (Exception e) {
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Sends User_ApplicationId as an int, so a non-numeric id throws inside the try and becomes a
     * toast. On HTTP 200 it opens Activity_UExistingJJP when there is no body or when isExpire is
     * 1. Any other isExpire value, or any non-200 code, only dismisses progress.
     */
    public void getHayatichaDakhalaExist() {
        if (!DetectConnection.checkInternetConnection(Activity_UserDashBoard.this)) {
            progressDialog.dismiss();
            showCustomDialog();
        } else {
            try {
                UserServices service = APIClient.getClient().create(UserServices.class);

                Call<Pojo_CheckHayatichaDakhala> call = service.getHayatichaDakhalaExist(Integer.parseInt(User_ApplicationId));
                call.enqueue(new Callback<Pojo_CheckHayatichaDakhala>() {
                    @Override
                    public void onResponse(Call<Pojo_CheckHayatichaDakhala> call, Response<Pojo_CheckHayatichaDakhala> response) {
                        progressDialog.dismiss();
                        if (response.code() == 200) {
                            if (response.body() == null) {
                                progressDialog.dismiss();

                                Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UExistingJJP.class);
                                Bundle b = new Bundle();
                                b.putString("User_ApplicationId_Flag", User_ApplicationId);
                                intent.putExtras(b);
                                startActivity(intent);
                            } else {

                                if (response.body().isExpire == 1) {

                                    Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UExistingJJP.class);
                                    Bundle b = new Bundle();
                                    b.putString("User_ApplicationId_Flag", User_ApplicationId);
                                    intent.putExtras(b);
                                    startActivity(intent);

                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Pojo_CheckHayatichaDakhala> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } catch (Exception e) {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the server's payment-stop remark in a dialog that only its OK button can close,
     * because cancelling is turned off.
     */
    private void shouPaymentStopDialog(String PaymentStopReason) {
        try {

            final Dialog dialog = new Dialog(Activity_UserDashBoard.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_paymentstop);

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);

            TextView txtview_paymentstopreason = dialog.findViewById(R.id.txtview_paymentstopreason);
            txtview_paymentstopreason.setText(PaymentStopReason);

            Button btn_psok = dialog.findViewById(R.id.btn_psok);
            btn_psok.setOnClickListener(view -> dialog.dismiss());

            dialog.show();

        } catch (Exception e) {
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Prompt shown when the applicant's number is not verified. Cancelling is off, so its OK
     * button is the only way out. Pressing it shows progress and starts GetAadharResponse with the
     * number first and the application id second, the order doInBackground reads from params. It
     * then closes the prompt.
     */
    private void showAdharVerificationaDialog(String UAAdharNumber) {
        try {

            final Dialog dialog = new Dialog(Activity_UserDashBoard.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_isadharverified);

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);

            Button btn_hok = dialog.findViewById(R.id.btn_hok);
            btn_hok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog.show();
                    new GetAadharResponse().execute(UAAdharNumber,User_ApplicationId);
                    dialog.cancel();
                }
            });

            dialog.show();

        } catch (Exception e) {
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fetches the varasdar details again by application id and reads aIsAadharVerifed from them.
     * VarasAdharNumber is not sent; it is only passed on to the prompt. On HTTP 200 with a body,
     * the value 1 leads to the application status and any other value opens the varasdar prompt.
     * Other outcomes only dismiss progress.
     */
    public void getIsVarasAdharVerified(String ApplicationId,String VarasAdharNumber) {
        try {
            UserServices service = APIClient.getClient().create(UserServices.class);
            Call<Pojo_VarasdarDetails> call = service.getVarsdarDetails(ApplicationId);
            call.enqueue(new Callback<Pojo_VarasdarDetails>() {
                @Override
                public void onResponse(Call<Pojo_VarasdarDetails> call, Response<Pojo_VarasdarDetails> response) {
                    progressDialog.dismiss();
                    if (response.code() == 200) {

                        if (response.body() == null) {
                        } else {
                            int IsAadharVerifed = response.body().getaIsAadharVerifed();
                            Log.d("IsAdharVerified=", String.valueOf(IsAadharVerifed));

                            if(IsAadharVerifed==1){

                                getUserApplicationStatus();

                            }else{

                                showVarasAdharVerificationaDialog(VarasAdharNumber);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Pojo_VarasdarDetails> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_UserDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same prompt layout and rules as the applicant prompt. Pressing OK instead starts
     * GetAadharResponseForVarasdar, whose success opens the varasdar OTP screen with
     * pojo_varasAVUpdate.
     */
    private void showVarasAdharVerificationaDialog(String UAVarasAdharNumber) {
        try {

            final Dialog dialog = new Dialog(Activity_UserDashBoard.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_isadharverified);

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);

            Button btn_hok = dialog.findViewById(R.id.btn_hok);
            btn_hok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog.show();
                    new GetAadharResponseForVarasdar().execute(UAVarasAdharNumber,User_ApplicationId);
                    dialog.cancel();
                }
            });

            dialog.show();

        } catch (Exception e) {
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds the toolbar, the drawer toggle and the drawer menu. It also looks up the header's
     * txtview_uregname, which getUserApplicationDetails fills later with the user's name.
     */
    public void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("राजर्षी शाहू महाराज वृद्ध साहित्यिक व कलावंत \nमानधन योजना");
        // The action bar's own title is cleared because the custom toolbar_title view shows the
        // heading, and both would otherwise appear.
        getSupportActionBar().setTitle("");

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState matches the toggle icon to the drawer's current open or closed state. Without
        // it the icon can show the wrong state when the screen first appears.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);

        View headerView = navigationView.getHeaderView(0);
        txtview_uregname = headerView.findViewById(R.id.txtview_uregname);

        expListView = findViewById(R.id.lvExp);
        subHeadTitles = new ArrayList<>();
        // ExpandableListData appends into the list it is given and returns that same list, so the
        // reassignment keeps the one instance.
        subHeadTitles = ExpandableListData(subHeadTitles);

        adapter_expandable = new Adapter_Expandable(Activity_UserDashBoard.this, subHeadTitles);
        expListView.setAdapter(adapter_expandable);

        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent , View v,
                                        int groupPosition, int childPosition, long id) {

                // Returning false leaves child clicks to the list view's default handling. Every
                // group is built with an empty child list.
                return false;
            }
        });

        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                // Group positions follow the add order in ExpandableListData. Position 0 opens
                // Activity_UserDashBoard itself, 1 the PPO screen, 2 monthly pension, 3
                // Activity_Yojana, 4 application status, 5 Activity_ShasanNirnay, 6 notifications,
                // 7 change password, 8 office contact (sent without the id extra), and 9 logs out.
                // The drawer is closed after each launch, so it is closed when the user comes
                // back.
                try {
                    if (groupPosition == 0) {
                        Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UserDashBoard.class);
                        Bundle b = new Bundle();
                        b.putString("User_ApplicationId_Flag", User_ApplicationId);
                        intent.putExtras(b);
                        startActivity(intent);
                        closeDrawer();
                    }
                    if (groupPosition == 1) {
                        Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UserPPONumber.class);
                        Bundle b = new Bundle();
                        b.putString("User_ApplicationId_Flag", User_ApplicationId);
                        intent.putExtras(b);
                        startActivity(intent);
                        closeDrawer();
                    }
                    if (groupPosition == 2) {
                        Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UserMonthlyPension.class);
                        Bundle b = new Bundle();
                        b.putString("User_ApplicationId_Flag", User_ApplicationId);
                        intent.putExtras(b);
                        startActivity(intent);
                        closeDrawer();
                    }

                    if (groupPosition == 3) {
                        Intent intent = new Intent(Activity_UserDashBoard.this, Activity_Yojana.class);
                        Bundle b = new Bundle();
                        b.putString("User_ApplicationId_Flag", User_ApplicationId);
                        intent.putExtras(b);
                        startActivity(intent);
                        closeDrawer();
                    }
                    if (groupPosition == 4) {
                        Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UserApplicationStatus.class);
                        Bundle b = new Bundle();
                        b.putString("User_ApplicationId_Flag", User_ApplicationId);
                        intent.putExtras(b);
                        startActivity(intent);
                        closeDrawer();
                    }
                    if (groupPosition == 5) {
                        Intent intent = new Intent(Activity_UserDashBoard.this, Activity_ShasanNirnay.class);
                        Bundle b = new Bundle();
                        b.putString("User_ApplicationId_Flag", User_ApplicationId);
                        intent.putExtras(b);
                        startActivity(intent);
                        closeDrawer();
                    }
                    if (groupPosition == 6) {
                        Intent intent = new Intent(Activity_UserDashBoard.this, Activity_Notification.class);
                        Bundle b = new Bundle();
                        b.putString("User_ApplicationId_Flag", User_ApplicationId);
                        intent.putExtras(b);
                        startActivity(intent);
                        closeDrawer();
                    }
                    if (groupPosition == 7) {
                        Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UChangePassword.class);
                        Bundle b = new Bundle();
                        b.putString("User_ApplicationId_Flag", User_ApplicationId);
                        intent.putExtras(b);
                        startActivity(intent);
                        closeDrawer();
                    }
                    if (groupPosition == 8) {
                        Intent intent = new Intent(Activity_UserDashBoard.this, Activity_KaryalayinSampark.class);
                        startActivity(intent);
                        closeDrawer();
                    }

                    if (groupPosition == 9) {
                        // Logout does not close the drawer. On an HTTP 200 reply insertIsLogout
                        // clears the session and finishes this activity.
                        insertIsLogout(User_ApplicationId);

                    }
                } catch (Exception e) {

                    Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Returning false lets ExpandableListView apply its default expand and collapse
                // handling after the navigation above.
                return false;
            }
        });
    }
    public void closeDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * The order of the add() calls fixes the group positions checked in onGroupClick. Adding or
     * moving an entry means updating those position checks too.
     */
    private ArrayList<Pojo_SubHeadTitle> ExpandableListData(ArrayList<Pojo_SubHeadTitle> subHeadTitle) {

        // Each entry's id is its position plus one, 1 to 10, and each gets an empty child list and
        // a null final argument.
        Pojo_SubHeadTitle titel_1 = new Pojo_SubHeadTitle(1, "मुखपृष्ठ",R.drawable.ic_home, null);
        ArrayList<Pojo_HeadTitle> titel_1_name = new ArrayList<>();
        titel_1.setHeadTitles(titel_1_name);
        subHeadTitle.add(titel_1);

        Pojo_SubHeadTitle titel_2 = new Pojo_SubHeadTitle(2, "पीपीओ नंबर जाणून घ्या", R.drawable.ic_pponumber,null);
        ArrayList<Pojo_HeadTitle> titel_2_name = new ArrayList<>();
        titel_2.setHeadTitles(titel_2_name);
        subHeadTitle.add(titel_2);

        Pojo_SubHeadTitle titel_3 = new Pojo_SubHeadTitle(3, "मानधन तपशील", R.drawable.ic_masikyogdan,null);
        ArrayList<Pojo_HeadTitle> titel_3_name = new ArrayList<>();
        titel_3.setHeadTitles(titel_3_name);
        subHeadTitle.add(titel_3);

        Pojo_SubHeadTitle titel_4 = new Pojo_SubHeadTitle(4, "कलाकार मानधन योजनेविषयी", R.drawable.ic_yojanamahiti,null);
        ArrayList<Pojo_HeadTitle> titel_4_name = new ArrayList<>();
        titel_4.setHeadTitles(titel_4_name);
        subHeadTitle.add(titel_4);

        Pojo_SubHeadTitle titel_5 = new Pojo_SubHeadTitle(5, "अर्जाची सद्यस्थिती पहा", R.drawable.ic_pensionsadhyasthiti,null);
        ArrayList<Pojo_HeadTitle> titel_5_name = new ArrayList<>();
        titel_5.setHeadTitles(titel_5_name);
        subHeadTitle.add(titel_5);

        Pojo_SubHeadTitle titel_6 = new Pojo_SubHeadTitle(6, "शासन निर्णय", R.drawable.ic_shasannirnay,null);
        ArrayList<Pojo_HeadTitle> titel_6_name = new ArrayList<>();
        titel_6.setHeadTitles(titel_6_name);
        subHeadTitle.add(titel_6);

        Pojo_SubHeadTitle titel_7 = new Pojo_SubHeadTitle(7, "प्रसार प्रसिद्धी", R.drawable.ic_notifications,null);
        ArrayList<Pojo_HeadTitle> titel_7_name = new ArrayList<>();
        titel_7.setHeadTitles(titel_7_name);
        subHeadTitle.add(titel_7);

        Pojo_SubHeadTitle titel_8 = new Pojo_SubHeadTitle(8, "पासवर्ड बदला",R.drawable.ic_password, null);
        ArrayList<Pojo_HeadTitle> titel_8_name = new ArrayList<>();
        titel_8.setHeadTitles(titel_8_name);
        subHeadTitle.add(titel_8);

        Pojo_SubHeadTitle titel_9 = new Pojo_SubHeadTitle(9, "कार्यालयीन संपर्क",R.drawable.ic_karyalayinsampark, null);
        ArrayList<Pojo_HeadTitle> titel_9_name = new ArrayList<>();
        titel_9.setHeadTitles(titel_9_name);
        subHeadTitle.add(titel_9);

        Pojo_SubHeadTitle titel_10 = new Pojo_SubHeadTitle(10, "लॉगआउट",R.drawable.ic_logout, null);
        ArrayList<Pojo_HeadTitle> titel_10_name = new ArrayList<>();
        titel_10.setHeadTitles(titel_10_name);
        subHeadTitle.add(titel_10);

        return subHeadTitle;
    }


    /**
     * Builds one slider item per drawable id, loading each drawable up front. It installs the
     * adapter, draws dots for page 0, redraws the dots whenever a page is selected, and starts the
     * auto slider with the final item count.
     */
    private void initsliderimage() {
        layout_dots = findViewById(R.id.layout_dots);
        viewPager = findViewById(R.id.pager);

        adapterImageSlider = new AdapterImageSlider(this, new ArrayList<>());
        List<Pojo_SliderImage> items = new ArrayList<>();
        for (int i = 0; i < array_image_place.length; i++) {

            try {
                Pojo_SliderImage obj = new Pojo_SliderImage();
                obj.image = array_image_place[i];
                // Resources.getDrawable throws Resources.NotFoundException for an unknown id. The
                // catch logs it and skips that image, so the slider keeps running with fewer
                // pages.
                obj.imageDrw = getResources().getDrawable(obj.image);
                items.add(obj);
            } catch (Exception e) {
                Log.e("Kalakar Mandhan", e.getMessage());
            }
        }
        adapterImageSlider.setItems(items);

        viewPager.setAdapter(adapterImageSlider);
        viewPager.setCurrentItem(0);
        // Dots for the first page are drawn directly because the page-change listener is added
        // afterwards. It cannot report the initial setCurrentItem(0).
        addBottomDots(layout_dots, adapterImageSlider.getCount(), 0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                addBottomDots(layout_dots, adapterImageSlider.getCount(), pos);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // The count is captured once here. The wraparound in startAutoSlider uses this value even
        // if the adapter's items change later.
        startAutoSlider(adapterImageSlider.getCount());


    }

    /**
     * Rebuilds every dot on each call. For size 4 and current 2 it adds four outline circles, then
     * fills the third. Sizes and margins are raw pixels, as LinearLayout.LayoutParams takes them,
     * not dp. The length check avoids indexing an empty array when no images loaded. current must
     * be below size.
     */
    private void addBottomDots(LinearLayout layout_dots, int size, int current) {
        ImageView[] dots = new ImageView[size];

        layout_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            int width_height = 15;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(width_height, width_height));
            params.setMargins(10, 10, 10, 10);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.shape_circle_outline);
            layout_dots.addView(dots[i]);
        }

        if (dots.length > 0) {
            dots[current].setImageResource(R.drawable.shape_circle);
        }
    }

    /**
     * Static nested class, so it holds no hidden reference to the activity and gets one explicitly
     * through act. Pages are inflated on demand in instantiateItem and removed in destroyItem.
     * isViewFromObject works because instantiateItem returns the page view itself as its key. Both
     * isViewFromObject and destroyItem cast that key to RelativeLayout, so item_slider_image's
     * root must be one.
     */
    private static class AdapterImageSlider extends PagerAdapter {

        private Activity act;
        private List<Pojo_SliderImage> items;

        private interface OnItemClickListener {
            void onItemClick(View view, Pojo_SliderImage obj);
        }

        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        // constructor
        private AdapterImageSlider(Activity activity, List<Pojo_SliderImage> items) {
            this.act = activity;
            this.items = items;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        public Pojo_SliderImage getItem(int pos) {
            return items.get(pos);
        }

        /**
         * Replacing the list alone would leave ViewPager with a stale count. notifyDataSetChanged
         * makes it ask getCount again.
         */
        public void setItems(List<Pojo_SliderImage> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) act.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            final Pojo_SliderImage slider = items.get(position);

            View v = inflater.inflate(R.layout.item_slider_image, container, false);
            ImageView image = v.findViewById(R.id.image);
            MaterialRippleLayout lyt_parent = v.findViewById(R.id.lyt_parent);

            // The image is loaded from the resource id through Tools.displayImageOriginal; the
            // drawable preloaded into imageDrw is not the one shown here.
            Tools.displayImageOriginal(act, image, slider.image);
            lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a listener is set through setOnItemClickListener.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, slider);
                    }
                }
            });

            container.addView(v);

            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((RelativeLayout) object);
        }
    }



        /**
         * Lays the shortcut cards out in a two-column grid, using SpacingItemDecoration with 15 dp
         * converted to pixels by Tools.dpToPx. Nested scrolling is turned off on the RecyclerView.
         * The grid items come from DataGenerator.getHomeCategory.
         */
        private void initComponent() {

        rv_homecategory = findViewById(R.id.rv_homecategory);
        rv_homecategory.setLayoutManager(new GridLayoutManager(Activity_UserDashBoard.this, 2));
        rv_homecategory.addItemDecoration(new SpacingItemDecoration(2, Tools.dpToPx(this, 15), true));
        rv_homecategory.setHasFixedSize(true);
        rv_homecategory.setNestedScrollingEnabled(false);

        //set data and list adapter
            pojo_homeCategories = DataGenerator.getHomeCategory(this);

        adapter_homeCategory = new Adapter_HomeCategory(this, pojo_homeCategories);
        rv_homecategory.setAdapter(adapter_homeCategory);

        // on item list clicked
        adapter_homeCategory.setOnItemClickListener(new Adapter_HomeCategory.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Pojo_HomeCategory obj, int position) {

                // The positions rely on the order of DataGenerator.getHomeCategory's list.
                // Positions 0, 1 and 3 pass the application id extra, position 2 opens
                // Activity_Yojana without it, and any position above 3 does nothing.
                if(position == 0){

                    Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UserPPONumber.class);
                    Bundle b = new Bundle();
                    b.putString("User_ApplicationId_Flag", User_ApplicationId);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if(position == 1){
                    Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UserMonthlyPension.class);
                    Bundle b = new Bundle();
                    b.putString("User_ApplicationId_Flag", User_ApplicationId);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                if(position == 2){
                    Intent intent = new Intent(Activity_UserDashBoard.this, Activity_Yojana.class);
                    startActivity(intent);
                }
                if(position == 3){
                    Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UserApplicationStatus.class);
                    Bundle b = new Bundle();
                    b.putString("User_ApplicationId_Flag", User_ApplicationId);
                    intent.putExtras(b);
                    startActivity(intent);
                }

            }
        });



    }


    /**
     * Fetches the notice list with a raw Call and casts the body to a list of
     * Pojo_MahtvachyaSuchana. A new adapter is set on each response. The notice header and list
     * are shown only when the list has entries; an empty list hides both.
     */
    public void getNotifications() {

        LinearLayout lyt_suchana = findViewById(R.id.lyt_suchana);
        recyclerView = findViewById(R.id.recyclerview_suchna);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        try {

            UserServices userService = APIClient.getClient().create(UserServices.class);

            Call call = userService.getRegion();
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    pojo_mahtvachyaSuchanas = (List<Pojo_MahtvachyaSuchana>) response.body();
                    adapter_mahtvachya_suchana_inShort = new Adapter_Mahtvachya_Suchana_InShort(getApplicationContext(), pojo_mahtvachyaSuchanas);
                    recyclerView.setAdapter(adapter_mahtvachya_suchana_inShort);

                    if(pojo_mahtvachyaSuchanas.isEmpty()){
                        lyt_suchana.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }else{
                        lyt_suchana.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                    adapter_mahtvachya_suchana_inShort.setOnItemClickListener(new Adapter_Mahtvachya_Suchana_InShort.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, Pojo_MahtvachyaSuchana obj, int position) {
                        }
                    });


                }

                @Override
                public void onFailure(Call call, Throwable t)  {

                    Toast.makeText(Activity_UserDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sends the id as an int, so a non-numeric id is caught below and shown as a toast. On HTTP
     * 200 it clears the session through logoutUser and then finishes. Any other code is shown as a
     * bare number in a toast and the session is left as it was.
     */
    public void insertIsLogout(String ApplicationId) {
        if (!DetectConnection.checkInternetConnection(Activity_UserDashBoard.this)) {
            progressDialog.dismiss();
            showCustomDialog();
        } else {

            try {

                progressDialog.show();

                UserServices userServices = APIClient.getClient().create(UserServices.class);
                Call call = userServices.IsLogout(Integer.parseInt(ApplicationId));
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {

                        if (response.code() == 200) {

                            progressDialog.dismiss();
                            sessionManager.logoutUser();
                            finish();

                        } else {

                            progressDialog.dismiss();
                            Toast.makeText(Activity_UserDashBoard.this, "" + response.code(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {

                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } catch (Exception e) {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads this app's own versionCode through PackageManager and passes it to the overload. The
     * lookup's checked exception is caught and shown as a toast.
     */
    public void getAppDeatils() {
        try {
            PackageManager manager = Activity_UserDashBoard.this.getApplicationContext().getPackageManager();
            PackageInfo info  = manager.getPackageInfo(Activity_UserDashBoard.this.getApplicationContext().getPackageName(), 0);
            int Version_Code = info.versionCode;
            getAppDeatils(Version_Code);
        } catch (Exception e) {
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the version code to the server. A null body shows the non-cancelable update dialog;
     * any body only dismisses progress, and a failed request shows a toast.
     */
    public void getAppDeatils(int Version_Code) {

        try {

            UserServices service = APIClient.getClient().create(UserServices.class);
            Call<Pojo_AppDetails> call = service.getAppDetails(Version_Code);
            call.enqueue(new Callback<Pojo_AppDetails>() {
                @Override
                public void onResponse(Call<Pojo_AppDetails> call, Response<Pojo_AppDetails> response) {
                    progressDialog.dismiss();
                    if (response.body() == null) {
                        progressDialog.dismiss();

                        showUpdateAppDialog();

                    } else {
                        progressDialog.dismiss();

                    }

                }

                @Override
                public void onFailure(Call<Pojo_AppDetails> call, Throwable t) {
                    progressDialog.dismiss();

                    Toast.makeText(Activity_UserDashBoard.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancelling is off, so the update button is the only way out. It opens the R.string.apk_path
     * address with ACTION_VIEW, then finishes this activity and dismisses the dialog.
     */
    private void showUpdateAppDialog() {
        try {

            final Dialog dialog = new Dialog(Activity_UserDashBoard.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_alert);

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);

            TextView btn_update = dialog.findViewById(R.id.btn_update);
            btn_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String Link = getResources().getString(R.string.apk_path);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(Link));
                    startActivity(i);
                    finish();
                    dialog.dismiss();

                }
            });

            dialog.show();

        } catch (Exception e) {
            Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * No-connection warning. It can be cancelled by back or an outside tap, and its close button
     * dismisses it. The wrap-content size is applied to the window after show.
     */
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(Activity_UserDashBoard.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        dialog.setCancelable(true);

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
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * Runs the OTP-generation request off the main thread in doInBackground and handles the reply
     * on the main thread in onPostExecute. A non-2xx reply or an exception returns a plain message
     * string that never starts with "{", so those cases reach the "Request Failed" toast. The
     * number and application id are kept in fields so onPostExecute can put them into the OTP
     * screen's extras.
     */
    private class GetAadharResponse extends AsyncTask<String,Void,String> {
        String aadhaarNumber,ApplicantId;
        @Override
        protected String doInBackground(String... params) {

            aadhaarNumber = params[0];
            ApplicantId = params[1];

            // A new OkHttpClient is built for each request. The POST has an empty JSON body; the
            // number, consent and purpose go in the query string, and the credentials go in
            // headers.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .build();

            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(mediaType, "");
            Request request = new Request.Builder()
                    .url(APIClientForAdharVerification.getBaseUrl() + "generate-otp?aadhaar_number="+aadhaarNumber+"&consent=Y&purpose=ForKYC")
                    .method("POST", body)
                    .addHeader("x-api-key", "YOUR_API_KEY")
                    .addHeader("client-id", "YOUR_CLIENT_ID")
                    .addHeader("Content-Type", "application/json")
                    .build();

            try {
                // execute blocks until the reply arrives. That is allowed here because
                // doInBackground runs on a worker thread.
                okhttp3.Response response = client.newCall(request).execute();
                // Check if the request was successful (2xx status code)
                if (response.isSuccessful()) {
                    // Return the response body as a String
                    return response.body().string();
                } else {
                    // The body is not read on failure, so the response is closed to release its
                    // connection.
                    response.close();
                    return "Request failed with status code: " + response.code();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "Error occurred: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {

            progressDialog.dismiss();
            super.onPostExecute(result);
            // Log the raw response for debugging
            Log.d("Response", "Raw Response: " + result);
            // Check if the response contains a valid JSON object
            if (result.trim().startsWith("{")) {
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    Pojo_AdharChecking pojo_adharChecking = new Pojo_AdharChecking();

                    // "code" is read from the JSON body and is separate from the HTTP status. A
                    // body without it throws JSONException, which the catch below shows.
                    pojo_adharChecking.setCode(jsonResponse.getInt("code"));
                    int StatusCode = pojo_adharChecking.getCode();

                    // Branches on the JSON "code", not the HTTP status. 200 requires "message" and
                    // "reference_id" and opens the OTP screen. A body such as {"code":422} gets
                    // the first toast, and any other code, for example 400, gets the second.
                    if (StatusCode == 200) {
                        pojo_adharChecking.setMessage(jsonResponse.getString("message"));
                        pojo_adharChecking.setReference_id(jsonResponse.getString("reference_id"));

                        // Log the extracted values
                        Log.d("Response", "Code: " + pojo_adharChecking.getCode());
                        Log.d("Response", "Message: " + pojo_adharChecking.getMessage());
                        Log.d("Response", "RefId: " + pojo_adharChecking.getReference_id());

                        String RefId = pojo_adharChecking.getReference_id();

                        Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UAOTPVerification.class);
                        Bundle b = new Bundle();
                        b.putString("UARefId_Flag", RefId);
                        b.putString("UAAdharNumber_Flag", aadhaarNumber);
                        b.putString("UAApplicationId_Flag", ApplicantId);
                        b.putSerializable("UAVValue_Flag", pojo_avUpdate);
                        intent.putExtras(b);
                        // NEW_TASK together with CLEAR_TASK starts the OTP screen in a fresh task,
                        // so back does not return to this dashboard. finish ends this instance as
                        // well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();

                    } else if(StatusCode == 422){
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserDashBoard.this, "आधार क्रमांक मोबाईल क्रमांकला लिंक नाही !",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserDashBoard.this, "आधार क्रमांक चुकीचा अथवा आधार क्रमांक मोबाईल क्रमांकला लिंक नाही ! कृपया आधार क्रमांक तपासून पहा.",Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    // Handle JSONException if parsing fails
                    Log.e("Response", "Error parsing JSON: " + e.getMessage());
                    Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Handle non-JSON response (e.g., plain text)
                progressDialog.dismiss();
                Log.d("Error==>>","Request Failed");
                Toast.makeText(Activity_UserDashBoard.this, "Request Failed",Toast.LENGTH_SHORT).show();
            }

        }

    }


    /**
     * Same request and reply handling as GetAadharResponse for the varasdar's number. On success
     * it opens Activity_UVarasAOTPVerification instead, with extras named UVarasARefId_Flag,
     * UVarasAAdharNumber_Flag, UVarasAApplicationId_Flag and UVarasAVValue_Flag, the last carrying
     * pojo_varasAVUpdate.
     */
    private class GetAadharResponseForVarasdar extends AsyncTask<String,Void,String> {
        String avarasadhaarNumber,ApplicantId;
        @Override
        protected String doInBackground(String... params) {

            avarasadhaarNumber = params[0];
            ApplicantId = params[1];

            OkHttpClient client = new OkHttpClient().newBuilder()
                    .build();

            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(mediaType, "");
            Request request = new Request.Builder()
                    .url(APIClientForAdharVerification.getBaseUrl() + "generate-otp?aadhaar_number="+avarasadhaarNumber+"&consent=Y&purpose=ForKYC")
                    .method("POST", body)
                    .addHeader("x-api-key", "YOUR_API_KEY")
                    .addHeader("client-id", "YOUR_CLIENT_ID")
                    .addHeader("Content-Type", "application/json")
                    .build();

            try {
                okhttp3.Response response = client.newCall(request).execute();
                // Check if the request was successful (2xx status code)
                if (response.isSuccessful()) {
                    // Return the response body as a String
                    return response.body().string();
                } else {
                    progressDialog.dismiss();
                    response.close();
                    return "Request failed with status code: " + response.code();
                }
            } catch (Exception e) {
                progressDialog.dismiss();
                e.printStackTrace();
                return "Error occurred: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {

            progressDialog.dismiss();
            super.onPostExecute(result);
            // Log the raw response for debugging
            Log.d("Response", "Raw Response: " + result);
            // Check if the response contains a valid JSON object
            if (result.trim().startsWith("{")) {
                try {
                    JSONObject jsonResponse = new JSONObject(result);
                    Pojo_AdharChecking pojo_adharChecking = new Pojo_AdharChecking();

                    pojo_adharChecking.setCode(jsonResponse.getInt("code"));
                    int StatusCode = pojo_adharChecking.getCode();

                    // A JSON code of 200 must come with "message" and "reference_id". If either is
                    // absent, getString throws JSONException, which the catch below shows as a
                    // toast.
                    if (StatusCode == 200) {
                        pojo_adharChecking.setMessage(jsonResponse.getString("message"));
                        pojo_adharChecking.setReference_id(jsonResponse.getString("reference_id"));

                        // Log the extracted values
                        Log.d("Response", "Code: " + pojo_adharChecking.getCode());
                        Log.d("Response", "Message: " + pojo_adharChecking.getMessage());
                        Log.d("Response", "RefId: " + pojo_adharChecking.getReference_id());

                        String RefId = pojo_adharChecking.getReference_id();

                        Intent intent = new Intent(Activity_UserDashBoard.this, Activity_UVarasAOTPVerification.class);
                        Bundle b = new Bundle();
                        b.putString("UVarasARefId_Flag", RefId);
                        b.putString("UVarasAAdharNumber_Flag", avarasadhaarNumber);
                        b.putString("UVarasAApplicationId_Flag", ApplicantId);
                        b.putSerializable("UVarasAVValue_Flag", pojo_varasAVUpdate);
                        intent.putExtras(b);
                        // The fresh-task flags and finish remove this dashboard from the back
                        // stack, as on the applicant path.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();

                    } else if(StatusCode == 422){
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserDashBoard.this, "आधार क्रमांक मोबाईल क्रमांकला लिंक नाही !",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserDashBoard.this, "आधार क्रमांक चुकीचा अथवा आधार क्रमांक मोबाईल क्रमांकला लिंक नाही ! कृपया आधार क्रमांक तपासून पहा.",Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                    // Handle JSONException if parsing fails
                    Log.e("Response", "Error parsing JSON: " + e.getMessage());
                    Toast.makeText(Activity_UserDashBoard.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Handle non-JSON response (e.g., plain text)
                progressDialog.dismiss();
                Log.d("Error==>>","Request Failed");
                Toast.makeText(Activity_UserDashBoard.this, "Request Failed",Toast.LENGTH_SHORT).show();
            }

        }

    }


}
