/*
 * Drives the family-details step of an application: it lists, adds and edits the family members
 * stored on the server for the application whose id arrives in the "ApplicationId_Flag" extra.
 * onCreate reads the applicant's own name, age and Aadhaar number from the session, paints the
 * step indicator, and then fetches the declared member count and the saved member list. Picking a
 * relation in a searchable dialog can prefill the form. The add button first asks the server for
 * the stored count, then either updates or inserts after a duplicate-Aadhaar check. The button's
 * label doubles as the add/edit mode flag, and Relation_Id and User_FamilyMemberId carry the
 * selection between callbacks.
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
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belredex.kalakarmandhan.Adapter.Adapter_Relation;
import com.belredex.kalakarmandhan.Adapter.Adapter_UserFamilyMembers;
import com.belredex.kalakarmandhan.Pojo.Pojo_Relation;
import com.belredex.kalakarmandhan.Pojo.Pojo_UserDetails;
import com.belredex.kalakarmandhan.Pojo.Pojo_UserFamilyDetails;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.UserServices;
import com.belredex.kalakarmandhan.Session.SessionManager;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every server call here is asynchronous through Retrofit's enqueue, so the callbacks read the
 * form fields and shared members at the moment the response arrives, not when the request was
 * sent.
 */
public class Activity_UserFamilydetails extends AppCompatActivity {

    /**
     * The name, age and Aadhaar fields hold the applicant's own session details, which are copied
     * into the form when the first relation label in getRelation's branch is picked.
     * User_FamilyMemberCount holds the count string from getUserFamilyMemberCount and is compared
     * as a string in checkFamilyMemberCount.
     */
    String User_FamilyMemberAge, User_FamilyMemberName, User_FamilyMemberCount, User_AdharCardNumber;
    /**
     * Shows the chosen relation's name; it is blanked after each successful save or update.
     */
    public static TextView txtview_seletctrelation;
    /**
     * RelationName is matched against fixed labels in getRelation. User_FamilyMemberId is set only
     * when a saved member row is tapped, and it is the first argument of the update request.
     */
    String RelationName, User_FamilyMemberId;
    /**
     * A null Relation_Id means no relation is chosen, and both validators reject that. When it is
     * not null it goes through Integer.parseInt before sending, so it must hold digits.
     * ApplicationId is sent with every request and forwarded to the next screen.
     */
    String Relation_Id, ApplicationId;
    /**
     * It is re-found and its layout manager replaced on every call of getUserFamilyMembersDetails.
     */
    private RecyclerView rv_familymembers;
    private Adapter_UserFamilyMembers adapter_userFamilyMembers;
    //Add Dialog Layout vai listview_layout
    TextView txtview_searchtitle;
    /**
     * These are re-bound from a freshly inflated layout each time getRelation runs, so they always
     * point at the latest relation dialog.
     */
    ListView listview;
    EditText edtxt_search;
    /**
     * This is the relation dialog that is currently open, and it is cancelled once a relation is
     * picked.
     */
    AlertDialog alert;
    /**
     * Holds the last list returned by the server, which may be null.
     */
    List<Pojo_UserFamilyDetails> pojo_userFamilyDetails;
    /**
     * Only getUserDetails shows this dialog. The other paths call dismiss on it anyway.
     */
    ProgressDialog progressDialog;
    /**
     * This container is hidden when the server returns no members and shown otherwise.
     */
    LinearLayout lyt_familymemberlist;
    /**
     * These are the form fields for one member. The Aadhaar field is disabled while an existing
     * member is being edited, because that number is not changed through this form.
     */
    public static EditText edttxt_ufamilimembername, edttxt_uage, edttxt_ubuisness, edttxt_ufmadharcardnumber;
    /**
     * btn_add's text is read back in checkFamilyMemberCount to decide between update and insert,
     * so changing the label strings breaks that choice.
     */
    public static Button btn_add, btn_stepfour;
    public static TextView txtview_familycount;
    /**
     * These are the connectors and markers of the step indicator.
     */
    View lineone_stepfourth, linetwo_stepfourth, linethree_stepfourth;
    ImageView imgone_stepfourth, imgtwo_stepfourth, imgthree_stepfourth;
    SessionManager sessionManager;
    Adapter_Relation adapter_relation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__user_familydetails);
        try {
            sessionManager =  new SessionManager(getApplicationContext());
            // If the intent has no extras, getExtras() returns null. The resulting exception jumps
            // to the catch below, which skips all remaining setup and shows only a toast.
            ApplicationId = getIntent().getExtras().getString("ApplicationId_Flag");

            // The keys read here must match those written by SessionManager.
            HashMap<String, String> user = sessionManager.getUser_ApplicationDetails();
            User_FamilyMemberName = user.get("User_Name");
            User_FamilyMemberAge = user.get("User_Age");
            User_AdharCardNumber = user.get("User_AdharCardNumber");

            // The progress dialog is created here but only appears when getUserDetails calls show.
            progressDialog = new ProgressDialog(Activity_UserFamilydetails.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            lineone_stepfourth = findViewById(R.id.lineone_stepfourth);
            linetwo_stepfourth = findViewById(R.id.linetwo_stepfourth);
            linethree_stepfourth = findViewById(R.id.linethree_stepfourth);


            // All three connectors turn green, marking the earlier steps as done.
            lineone_stepfourth.setBackgroundColor(getResources().getColor(R.color.green_1));
            linetwo_stepfourth.setBackgroundColor(getResources().getColor(R.color.green_1));
            linethree_stepfourth.setBackgroundColor(getResources().getColor(R.color.green_1));


            //Mark the completed steps with the green drawable
            imgone_stepfourth = findViewById(R.id.imgone_stepfourth);
            imgtwo_stepfourth = findViewById(R.id.imgtwo_stepfourth);

            imgthree_stepfourth = findViewById(R.id.imgthree_stepfourth);

            imgone_stepfourth.setImageDrawable(imgone_stepfourth.getContext().getResources().getDrawable(R.drawable.bg_green));
            imgtwo_stepfourth.setImageDrawable(imgtwo_stepfourth.getContext().getResources().getDrawable(R.drawable.bg_green));

            imgthree_stepfourth.setImageDrawable(imgthree_stepfourth.getContext().getResources().getDrawable(R.drawable.bg_green));

            edttxt_ufamilimembername = findViewById(R.id.edttxt_ufamilimembername);
            edttxt_uage = findViewById(R.id.edttxt_uage);
            edttxt_ubuisness = findViewById(R.id.edttxt_ubuisness);
            edttxt_ufmadharcardnumber = findViewById(R.id.edttxt_ufmadharcardnumber);
            // This must be found before the count request below, because that request's callback
            // writes into it.
            txtview_familycount = findViewById(R.id.txtview_familycount);

            //Get Family Count
            getUserFamilyMemberCount(ApplicationId);


            txtview_seletctrelation = findViewById(R.id.txtview_seletctrelation);
            // Each tap inflates a new dialog and fetches the relation list again.
            txtview_seletctrelation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getRelation();
                }
            });

            lyt_familymemberlist = findViewById(R.id.lyt_familymemberlist);

            //Implementing Add Button for Add the Family Member!!

            btn_add = findViewById(R.id.btn_add);
            // Validation does not happen on tap. It runs only after the count check's server
            // response.
            btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkFamilyMemberCount();
                }
            });

            btn_stepfour = findViewById(R.id.btn_stepfour);
            // Moves on to document upload under the same extra key. finish() removes this screen
            // so Back does not return to it.
            btn_stepfour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        Intent intent = new Intent(Activity_UserFamilydetails.this, Activity_UserDocumentUpload.class);
                        Bundle b = new Bundle();
                        b.putString("ApplicationId_Flag", ApplicationId); //Your id
                        intent.putExtras(b); //Put your id to your next Intent
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                }
            });

            //Get User Family Details From Server !!
            getUserFamilyMembersDetails();

        } catch (Exception e) {
            // Any exception in setup ends onCreate early; the screen stays with whatever was wired
            // up before the failure.
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    //Get Relation from Server

    public void getRelation() {
        // Opens the searchable relation picker and fetches the relations from the server. Picking
        // an entry sets Relation_Id and RelationName and may prefill the form. When the device is
        // offline, only the warning dialog is shown and no picker appears.
        try {
            if (!DetectConnection.checkInternetConnection(this)) {
                //Activate the Custom Dialog Box!!
                showCustomDialog();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Activity_UserFamilydetails.this);
                View convertView = getLayoutInflater().inflate(R.layout.listview_layout, null);
                alertDialog.setView(convertView);

                //Retrieving id from the layout
                txtview_searchtitle = convertView.findViewById(R.id.txtview_searchtitle);
                edtxt_search = convertView.findViewById(R.id.edtxt_search);
                listview = convertView.findViewById(R.id.listview);
                // The dialog is shown before the request returns, so it stays empty until
                // onResponse sets the adapter.
                alert = alertDialog.create();
                txtview_searchtitle.setText("--नाते निवडा--");

                alert.show();
                //Load the relation list from the api
                UserServices userService = APIClient.getClient().create(UserServices.class);
                Call<List<Pojo_Relation>> call = userService.getRelation();
                call.enqueue(new Callback<List<Pojo_Relation>>() {
                    @Override
                    public void onResponse(Call<List<Pojo_Relation>> call, Response<List<Pojo_Relation>> response) {
                        List<Pojo_Relation> spinnerModels = response.body();
                        // The adapter is built inside the callback. The search watcher and click
                        // listener below are attached only after it exists, because they use it.
                        adapter_relation = new Adapter_Relation(spinnerModels, getApplicationContext());
                        listview.setAdapter(adapter_relation);

                        edtxt_search.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Each keystroke re-filters the adapter with the whole current
                                // text.
                                adapter_relation.getFilter().filter(s);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });

                        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                // The item comes from the AdapterView rather than from
                                // spinnerModels, so the chosen entry is the one at that position
                                // in whatever the adapter is currently showing.
                                Pojo_Relation pojo_relation = (Pojo_Relation) adapterView.getItemAtPosition(position);

                                txtview_seletctrelation.setText(pojo_relation.getRelationName());
                                Relation_Id = pojo_relation.getRelation_Id();
                                RelationName = pojo_relation.getRelationName();
                                // The dialog closes before the form is prefilled. The two spouse
                                // branches below then continue with a network request of their
                                // own.
                                alert.cancel();

                                // The first label copies the applicant's session details. The next
                                // two fetch the applicant's record so getUserDetails can fill in
                                // the spouse. Any other relation clears the form and re-enables
                                // the Aadhaar field, which a tap on a saved row may have disabled.
                                // The first branch leaves the business field and the Aadhaar
                                // field's enabled state unchanged.
                                if (RelationName.equals("स्वतः")) {
                                    edttxt_ufamilimembername.setText(User_FamilyMemberName);
                                    edttxt_uage.setText(User_FamilyMemberAge);
                                    edttxt_ufmadharcardnumber.setText(User_AdharCardNumber);
                                } else if (RelationName.equals("पती")) {
                                    //Call the method here for getUserDetails
                                    getUserDetails(ApplicationId, RelationName);
                                } else if (RelationName.equals("पत्नी")) {
                                    //Call the method here for getUserDetails
                                    getUserDetails(ApplicationId, RelationName);
                                } else {
                                    edttxt_ufamilimembername.setText("");
                                    edttxt_uage.setText("");
                                    edttxt_ubuisness.setText("");
                                    edttxt_ufmadharcardnumber.setText("");
                                    edttxt_ufmadharcardnumber.setEnabled(true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<List<Pojo_Relation>> call, Throwable t) {
                        // When the network fails, the dialog stays open and empty and only this
                        // toast appears.
                        Toast.makeText(Activity_UserFamilydetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    //Get User Family Members Count from Server
    public void getUserFamilyMemberCount(String Application_Id) {
        // Fetches the declared member count for the application and shows it in
        // txtview_familycount. A null body shows an empty toast and leaves User_FamilyMemberCount
        // null. In that case the equals check in checkFamilyMemberCount is never true, and every
        // add goes on to saveUserFamilyDetails.
        try {
            if (!DetectConnection.checkInternetConnection(this)) {
                //Activate the Custom Dialog Box!!
                showCustomDialog();
            } else {
                UserServices service = APIClient.getClient().create(UserServices.class);
                Call<Pojo_UserFamilyDetails>call = service.getFamilyMemberCount(Application_Id);
                call.enqueue(new Callback<Pojo_UserFamilyDetails>() {
                    @Override
                    public void onResponse(Call<Pojo_UserFamilyDetails> call, Response<Pojo_UserFamilyDetails> response) {
                        if (response.body() == null) {
                            Toast.makeText(Activity_UserFamilydetails.this, "", Toast.LENGTH_SHORT).show();
                        } else {
                            // The count is kept as a String because checkFamilyMemberCount
                            // compares it with String.equals.
                            User_FamilyMemberCount = response.body().getMemberCount();
                            txtview_familycount.setText("कुटुंबातील सदस्य संख्या: "+User_FamilyMemberCount);
                        }
                    }

                    @Override
                    public void onFailure(Call<Pojo_UserFamilyDetails> call, Throwable t) {
                        Toast.makeText(Activity_UserFamilydetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    //Get User Family Members Details from Server
    public void getUserFamilyMembersDetails() {
        // Reloads the saved members into the RecyclerView. It is called from onCreate and after
        // every successful save or update. Unlike the other requests, this one is not wrapped in
        // try while the views are set up.
        if (!DetectConnection.checkInternetConnection(this)) {
            //Activate the Custom Dialog Box!!
            showCustomDialog();
        } else {
            //RecuclerView
            rv_familymembers = findViewById(R.id.rv_familymembers);
            rv_familymembers.setLayoutManager(new LinearLayoutManager(this));
            // The list sits inside a scrolling parent, so nested scrolling is turned off.
            rv_familymembers.setHasFixedSize(true);
            rv_familymembers.setNestedScrollingEnabled(false);
            try {
                UserServices userService = APIClient.getClient().create(UserServices.class);
                Call<List<Pojo_UserFamilyDetails>> call = userService.getUserFamilyDetails(ApplicationId);
                call.enqueue(new Callback<List<Pojo_UserFamilyDetails>>() {
                    @Override
                    public void onResponse(Call<List<Pojo_UserFamilyDetails>> call, Response<List<Pojo_UserFamilyDetails>> response) {
                        pojo_userFamilyDetails = response.body();
                        // The adapter is attached before the emptiness check, so the old rows are
                        // replaced even when the list comes back empty.
                        adapter_userFamilyMembers = new Adapter_UserFamilyMembers(getApplicationContext(), pojo_userFamilyDetails);
                        rv_familymembers.setAdapter(adapter_userFamilyMembers);
                        // When the list is null or empty, the whole member section is hidden;
                        // otherwise it is shown and the rows get a click listener.
                        if (pojo_userFamilyDetails == null || pojo_userFamilyDetails.isEmpty()) {
                            lyt_familymemberlist.setVisibility(View.GONE);
                        } else {
                            lyt_familymemberlist.setVisibility(View.VISIBLE);
                            pojo_userFamilyDetails = response.body();
                            adapter_userFamilyMembers = new Adapter_UserFamilyMembers(getApplicationContext(), pojo_userFamilyDetails);
                            rv_familymembers.setAdapter(adapter_userFamilyMembers);
                            // A tap on a row enters edit mode. It switches btn_add to the update
                            // label, stores the member id and relation, and copies the row into
                            // the form.
                            adapter_userFamilyMembers.setOnItemClickListener(new Adapter_UserFamilyMembers.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, Pojo_UserFamilyDetails obj, int position) {
                                    btn_add.setText("माहिती अद्ययावत करा");
                                    User_FamilyMemberId = obj.getId();
                                    String FamiliMemberName = obj.getName();
                                    // The relation id arrives as a number and is stored as a
                                    // String, matching what the relation picker stores. The
                                    // validators then parse it back.
                                    Relation_Id = String.valueOf(obj.getRelationId());
                                    RelationName = obj.getRelationName();
                                    int FamilyMemberAge = obj.getAge();
                                    String FamilyMemberOccupation = obj.getBusiness();
                                    String FamilyMemberAdharCardNo = obj.getAadharNo();

                                    // A null name becomes an empty field; the other values are set
                                    // as they arrive.
                                    if(FamiliMemberName == null)
                                    {
                                        edttxt_ufamilimembername.setText("");
                                    }
                                    else{
                                        edttxt_ufamilimembername.setText(FamiliMemberName);
                                    }
                                    txtview_seletctrelation.setText(RelationName);
                                    // String.valueOf is needed because setText(int) would look the
                                    // number up as a string resource id.
                                    edttxt_uage.setText(String.valueOf(FamilyMemberAge));
                                    edttxt_ubuisness.setText(FamilyMemberOccupation);
                                    edttxt_ufmadharcardnumber.setText(FamilyMemberAdharCardNo);
                                    // The Aadhaar field is locked while editing. The update path
                                    // sends whatever number the tapped row carried.
                                    edttxt_ufmadharcardnumber.setEnabled(false);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Pojo_UserFamilyDetails>> call, Throwable t) {
                        Toast.makeText(Activity_UserFamilydetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //Check Family Member Count
    public void checkFamilyMemberCount() {
        // Asks the server for the number of members already stored, then routes the button press.
        // In edit mode it updates the member. Otherwise it refuses when the stored count equals
        // the declared count, and inserts when they differ. Any response code other than 200 does
        // nothing.
        try {
            if (!DetectConnection.checkInternetConnection(this)) {
                //Activate the Custom Dialog Box!!
                showCustomDialog();
            } else {
                UserServices service = APIClient.getClient().create(UserServices.class);
                Call call = service.getFamilyInfoCount(ApplicationId);
                call.enqueue(new Callback<Pojo_UserFamilyDetails>() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.code() == 200) {
                            //Family member count already saved on the server
                            String FamilyMeberCount = String.valueOf(response.body());

                            // Edit mode is checked first, so editing a member still works after
                            // the declared count is reached.
                            if (btn_add.getText().equals("माहिती अद्ययावत करा")) {
                                updateUserFamilyDetails();
                            } else {

                                //Enter here if block just for checking family member count
                                if (FamilyMeberCount.equals(User_FamilyMemberCount)) {
                                    Toast.makeText(Activity_UserFamilydetails.this, "कुटुंबातील सर्व व्यक्तींची माहिती भरलेली आहे.", Toast.LENGTH_SHORT).show();
                                } else {
                                    saveUserFamilyDetails();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Toast.makeText(Activity_UserFamilydetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Checks the form in a fixed order and shows the message for the first failing field only. It
     * then asks the server whether the Aadhaar number is already registered, and inserts the
     * member only when that lookup returns no body. The Aadhaar check requires at least 12
     * characters after trimming.
     */
    public void saveUserFamilyDetails() {
        if (!DetectConnection.checkInternetConnection(this)) {
            //Activate the Custom Dialog Box!!
            showCustomDialog();
        } else if (edttxt_ufamilimembername.getText().toString().trim().isEmpty()) {
            Toast.makeText(Activity_UserFamilydetails.this, "कृपया कुटुंबातील सदस्याचे पूर्ण नाव भरा", Toast.LENGTH_SHORT).show();
        } else if (Relation_Id == null) {
            Toast.makeText(Activity_UserFamilydetails.this, "कृपया अर्जदाराशी नाते निवडा", Toast.LENGTH_SHORT).show();
        } else if (edttxt_uage.getText().toString().trim().isEmpty()) {
            Toast.makeText(Activity_UserFamilydetails.this, "कृपया कुटुंबातील सदस्याचे वय भरा", Toast.LENGTH_SHORT).show();
        } else if (edttxt_ubuisness.getText().toString().trim().isEmpty()) {
            Toast.makeText(Activity_UserFamilydetails.this, "कृपया कुटुंबातील सदस्याचा व्यवसाय भरा", Toast.LENGTH_SHORT).show();
        } else if (edttxt_ufmadharcardnumber.getText().toString().trim().isEmpty()) {
            Toast.makeText(Activity_UserFamilydetails.this, "कृपया कुटुंबातील सदस्याचे आधार कार्ड क्रमांक भरा", Toast.LENGTH_SHORT).show();
        } else if (edttxt_ufmadharcardnumber.getText().toString().trim().length() < 12) {
            Toast.makeText(Activity_UserFamilydetails.this, "कृपया योग्य आधार कार्ड क्रमांक भरा", Toast.LENGTH_SHORT).show();
        } else {


            try {
                UserServices service = APIClient.getClient().create(UserServices.class);
                // The duplicate lookup uses only the trimmed Aadhaar number, not the application
                // id.
                Call<Pojo_UserFamilyDetails> call1 = service.CheckUserFamilyMemberAlreadyExist(edttxt_ufmadharcardnumber.getText().toString().trim());
                call1.enqueue(new Callback<Pojo_UserFamilyDetails>() {
                    @Override
                    public void onResponse(Call<Pojo_UserFamilyDetails> call1, Response<Pojo_UserFamilyDetails> response) {
                        progressDialog.dismiss();
                        // A null body means no existing record, so the insert goes ahead. A body
                        // means the number is already registered, and its location fields are
                        // shown in a dialog instead.
                        if (response.body() == null) {
                            try {
                                UserServices userServices = APIClient.getClient().create(UserServices.class);
                                // Relation_Id and the age are parsed to int here. A non-numeric
                                // age throws NumberFormatException, which the catch below turns
                                // into a toast without sending the request.
                                Call call = userServices.Insert_UserFamilyDetails(ApplicationId,
                                        edttxt_ufamilimembername.getText().toString().trim(),
                                        edttxt_ubuisness.getText().toString().trim(),
                                        Integer.parseInt(Relation_Id),
                                        Integer.parseInt(edttxt_uage.getText().toString().trim()),
                                        edttxt_ufmadharcardnumber.getText().toString().trim());
                                call.enqueue(new Callback() {
                                    @Override
                                    public void onResponse(Call call, Response response) {
                                        // Only HTTP 200 counts as success. Any other code is shown
                                        // as a bare number, and the form keeps its values.
                                        if (response.code() == 200) {
                                            progressDialog.dismiss();
                                            LayoutInflater inflater = getLayoutInflater();
                                            // The custom success toast is inflated from a layout,
                                            // so its view is set by hand instead of using
                                            // makeText.
                                            View layout = inflater.inflate(R.layout.customsuccess_toast, findViewById(R.id.toast_layout_root));
                                            TextView text = layout.findViewById(R.id.text);
                                            text.setText("माहिती योग्यरीत्या जतन झाली..!!");
                                            Toast toast = new Toast(Activity_UserFamilydetails.this);
                                            toast.setDuration(Toast.LENGTH_SHORT);
                                            toast.setView(layout);
                                            toast.show();

                                            // The relation goes with the label, so the next
                                            // member needs a new pick.
                                            edttxt_ufamilimembername.setText("");
                                            txtview_seletctrelation.setText("");
                                            Relation_Id = null;
                                            edttxt_uage.setText("");
                                            edttxt_ubuisness.setText("");
                                            edttxt_ufmadharcardnumber.setText("");

                                            //Get User Family Members Details
                                            getUserFamilyMembersDetails();
                                        } else {
                                            Toast.makeText(Activity_UserFamilydetails.this, "" + response.code(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call call, Throwable t) {
                                        progressDialog.dismiss();
                                        Toast.makeText(Activity_UserFamilydetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (Exception e) {
                                Toast.makeText(Activity_UserFamilydetails.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            progressDialog.dismiss();
                            // These five values come from the existing record and are shown in the
                            // duplicate dialog, in the same order as its parameters.
                            String RegionName = response.body().getRegionName();
                            String SSS_Type = response.body().getSSS_Type();
                            String DistName = response.body().getDistName();
                            String TalukaName = response.body().getTalukaName();
                            String GPName = response.body().getGPName();
                            showAdharCardAlreadyExistDialog(RegionName, SSS_Type, DistName, TalukaName, GPName);
                        }
                    }

                    @Override
                    public void onFailure(Call<Pojo_UserFamilyDetails> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserFamilydetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                // The catch has its own try so that a failure while showing the error toast is
                // still reported.
                try{
                    progressDialog.dismiss();
                    Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                catch(Exception e1)
                {
                    progressDialog.dismiss();
                    Toast.makeText(this, "" + e1.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }



    /**
     * Sends the edited member to the server under User_FamilyMemberId. It applies the same
     * validation order as saveUserFamilyDetails but does no duplicate-Aadhaar lookup. It is
     * reached only from checkFamilyMemberCount while btn_add carries the update label.
     */
    public void updateUserFamilyDetails() {
        if (!DetectConnection.checkInternetConnection(this)) {
            //Activate the Custom Dialog Box!!
            showCustomDialog();
        } else if (edttxt_ufamilimembername.getText().toString().trim().isEmpty()) {
            Toast.makeText(Activity_UserFamilydetails.this, "कृपया कुटुंबातील सदस्याचे पूर्ण नाव भरा", Toast.LENGTH_SHORT).show();
        } else if (Relation_Id == null) {
            Toast.makeText(Activity_UserFamilydetails.this, "कृपया अर्जदाराशी नाते निवडा", Toast.LENGTH_SHORT).show();
        } else if (edttxt_uage.getText().toString().trim().isEmpty()) {
            Toast.makeText(Activity_UserFamilydetails.this, "कृपया कुटुंबातील सदस्याचे वय भरा", Toast.LENGTH_SHORT).show();
        } else if (edttxt_ubuisness.getText().toString().trim().isEmpty()) {
            Toast.makeText(Activity_UserFamilydetails.this, "कृपया कुटुंबातील सदस्याचा व्यवसाय भरा", Toast.LENGTH_SHORT).show();
        } else if (edttxt_ufmadharcardnumber.getText().toString().trim().isEmpty()) {
            Toast.makeText(Activity_UserFamilydetails.this, "कृपया कुटुंबातील सदस्याचे आधार कार्ड क्रमांक भरा", Toast.LENGTH_SHORT).show();
        } else if (edttxt_ufmadharcardnumber.getText().toString().trim().length() < 12) {
            Toast.makeText(Activity_UserFamilydetails.this, "कृपया योग्य आधार कार्ड क्रमांक भरा", Toast.LENGTH_SHORT).show();
        } else {
            try {
                UserServices userServices = APIClient.getClient().create(UserServices.class);
                // The member id goes first, followed by the same fields, in the same order, as the
                // insert request.
                Call call = userServices.Update_UserFamilyDetails(User_FamilyMemberId,
                        ApplicationId,
                        edttxt_ufamilimembername.getText().toString().trim(),
                        edttxt_ubuisness.getText().toString().trim(),
                        Integer.parseInt(Relation_Id),
                        Integer.parseInt(edttxt_uage.getText().toString().trim()),
                        edttxt_ufmadharcardnumber.getText().toString().trim());
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        // Non-200 codes show the code and leave edit mode active, so the user can
                        // retry.
                        if (response.code() == 200) {
                            progressDialog.dismiss();
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.customsuccess_toast, findViewById(R.id.toast_layout_root));
                            TextView text = layout.findViewById(R.id.text);
                            text.setText("माहिती योग्यरीत्या जतन झाली..!!");
                            Toast toast = new Toast(Activity_UserFamilydetails.this);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();

                            edttxt_ufamilimembername.setText("");
                            txtview_seletctrelation.setText("");
                            Relation_Id = null;
                            edttxt_uage.setText("");
                            edttxt_ubuisness.setText("");
                            edttxt_ufmadharcardnumber.setText("");
                            // Leaving edit mode means re-enabling the Aadhaar field and restoring
                            // the add label. Without this, the next press would try to update the
                            // previous member again.
                            edttxt_ufmadharcardnumber.setEnabled(true);
                            btn_add.setText("समाविष्ट करा");

                            //Get User Family Members Details
                            getUserFamilyMembersDetails();

                        } else {
                            Toast.makeText(Activity_UserFamilydetails.this, "" + response.code(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserFamilydetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } catch (Exception e) {
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }




    //For Dialog Box
    private void showAdharCardAlreadyExistDialog(String Region, String SSS, String Dist, String Taluka, String GMPT) {

        // Shows where an existing Aadhaar number is already registered, using five location values
        // taken from the duplicate-lookup response. The window is stretched to full width, and
        // those attributes are applied after show(), in the same way as showCustomDialog.
        try {
            Dialog dialog = new Dialog(Activity_UserFamilydetails.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_adharcardalreadyexist);
            dialog.setCancelable(true);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            //This makes the dialog take up the full width
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            TextView txtview_region = dialog.findViewById(R.id.txtview_region);
            TextView txtview_ssstype = dialog.findViewById(R.id.txtview_ssstype);
            TextView txtview_district = dialog.findViewById(R.id.txtview_district);
            TextView txtview_taluka = dialog.findViewById(R.id.txtview_taluka);
            TextView txtview_gmpt = dialog.findViewById(R.id.txtview_gmpt);

            txtview_region.setText(Region);
            txtview_ssstype.setText(SSS);
            txtview_district.setText(Dist);
            txtview_taluka.setText(Taluka);
            txtview_gmpt.setText(GMPT);
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Fetches the applicant's record and, when the chosen spouse label fits the record's gender
     * code, fills in the relative's name and Aadhaar number. Code 0 pairs with the first spouse
     * label and code 1 with the second. Any other pairing clears the form, and so does a null
     * body, apart from dismissing the progress dialog.
     */
    public void getUserDetails(String User_ApplicationId, String Relation_Name) {

        try {
            if (!DetectConnection.checkInternetConnection(this)) {
                //Activate the Custom Dialog Box!!
                showCustomDialog();
            } else {
                // This is the only place the progress dialog is shown, and every outcome below
                // dismisses it.
                progressDialog.show();
                UserServices service = APIClient.getClient().create(UserServices.class);
                Call<Pojo_UserDetails> call = service.getUserDetails(User_ApplicationId);
                call.enqueue(new Callback<Pojo_UserDetails>() {
                    @Override
                    public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {
                        if(response.body() == null)
                        {
                            progressDialog.dismiss();
                        }
                        else{
                            progressDialog.dismiss();
                            int Gender = response.body().getGender();
                            // Age and business are always cleared here, because the record
                            // supplies only the relative's name and Aadhaar number.
                            if(Gender == 0 && Relation_Name.equals("पती")){
                              String UPatiPatniNav = response.body().getRelativeName();
                              String UVAdharCardNumber = response.body().getRelativeAadhar();
                              edttxt_ufamilimembername.setText(UPatiPatniNav);
                              edttxt_ufmadharcardnumber.setText(UVAdharCardNumber);
                              edttxt_uage.setText("");
                              edttxt_ubuisness.setText("");
                            }
                            else if(Gender == 1 && Relation_Name.equals("पत्नी")){
                              String UPatiPatniNav = response.body().getRelativeName();
                              String UVAdharCardNumber = response.body().getRelativeAadhar();
                              edttxt_ufamilimembername.setText(UPatiPatniNav);
                              edttxt_ufmadharcardnumber.setText(UVAdharCardNumber);
                              edttxt_uage.setText("");
                              edttxt_ubuisness.setText("");
                            }
                            else{
                                edttxt_ufamilimembername.setText("");
                                edttxt_ufmadharcardnumber.setText("");
                                edttxt_uage.setText("");
                                edttxt_ubuisness.setText("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Pojo_UserDetails> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserFamilydetails.this,""+t.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            // An exception thrown while building or sending the request still dismisses the
            // progress dialog shown above.
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



    // Custom Dialog Box
    private void showCustomDialog() {
        // This warning is shown instead of a request when DetectConnection finds no network.
        // Nothing is retried afterwards, so the user has to repeat the action.
        final Dialog dialog = new Dialog(this);
        //Disable the default title.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        //The user will be able to cancel the dialog bu clicking anywhere outside the dialog.
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The close button only dismisses the dialog.
        AppCompatButton okBtn = dialog.findViewById(R.id.bt_close);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    // Custom Class
    public static class DetectConnection {

        /**
         * Checks only the Wi-Fi and mobile network entries, so a device connected any other way is
         * reported as offline. A network that exists but is not connected also counts as offline.
         */
        public static boolean checkInternetConnection(Context context) {
            ConnectivityManager con_manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo datac = con_manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Connected if either network is available and connected
            return (wifi != null && wifi.isConnected())
                    || (datac != null && datac.isConnected());
        }
    }
}
