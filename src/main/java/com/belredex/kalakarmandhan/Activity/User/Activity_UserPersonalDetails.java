/*
 * Drives the personal-details form of an application. It fills cascading pickers from server
 * lists, checks the fields, and saves them by insert or update. Every server call shows the shared
 * progress dialog before it is enqueued, and its callback closes the dialog. Pickers that depend
 * on another picker check that the earlier choice exists, and a new choice clears everything below
 * it. Saving runs checkFields, sends the form, stores the name, age and Aadhaar number in the
 * session, and, when eKYC data came with the intent, sends that data before opening the bank
 * details with the application id.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belredex.kalakarmandhan.Adapter.Adapter_District;
import com.belredex.kalakarmandhan.Adapter.Adapter_GMPT;
import com.belredex.kalakarmandhan.Adapter.Adapter_HandicapType;
import com.belredex.kalakarmandhan.Adapter.Adapter_Jat;
import com.belredex.kalakarmandhan.Pojo.Pojo_AVUpdate;
import com.belredex.kalakarmandhan.Pojo.Pojo_District;
import com.belredex.kalakarmandhan.Pojo.Pojo_GMPT;
import com.belredex.kalakarmandhan.Pojo.Pojo_HandicapType;
import com.belredex.kalakarmandhan.Pojo.Pojo_Jat;
import com.belredex.kalakarmandhan.Pojo.Pojo_PotJat;
import com.belredex.kalakarmandhan.Pojo.Pojo_Region;
import com.belredex.kalakarmandhan.Pojo.Pojo_SSSanstha;
import com.belredex.kalakarmandhan.Pojo.Pojo_Taluka;
import com.belredex.kalakarmandhan.Pojo.Pojo_UserDetails;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.UserServices;
import com.belredex.kalakarmandhan.Session.SessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Step one of the application: the applicant's personal details. ApplicationId "0" is a new
 * application; any other id is loaded and updated. Saving stores the name, age and Aadhaar number
 * in the session for the family step, records the verified eKYC data that the Aadhaar OTP screen
 * handed on, and opens the bank details.
 */
public class Activity_UserPersonalDetails extends AppCompatActivity {

    /**
     * ApplicationId is the string "0" until the insert answers, and after that it holds the
     * server's id. EnteredAdharNumber is passed unchanged to both the insert and the update.
     */
    String ApplicationId, EnteredAdharNumber;
    /**
     * Ids of the picker choices, kept as strings. Null means nothing has been picked yet.
     * checkFields refuses to save while a required one is null, and saveUserPersonalDetails parses
     * them with Integer.parseInt.
     */
    String Region_Id, SSS_TypeId, Dist_Id, Taluka_Id, GP_Id, CategoryId, CasteId, HandicapeTypeId;
    /**
     * Null unless the intent carried AVValue_Flag. When it is set, a successful save also sends it
     * through updateApplicantDBTInfo.
     */
    Pojo_AVUpdate pojo_avUpdate;
    TextView txtview_region, txtview_ssstype, txtview_district, txtview_taluka, txtview_gmpt,
            txtview_category, txtview_caste, txtview_handicaptype;
    EditText edttxt_ufullname, edttxt_uaddress, edttxt_umobileno, edttxt_upanno, edttxt_udob, edttxt_uage,
            edttxt_urelativename, edttxt_urelativeadhar, edttxt_umembercount, edttxt_udependantcount,
            edttxt_uapangpercentage, edttxt_upassword;
    RadioButton rdbtn_male, rdbtn_female, rdbtn_hyes, rdbtn_hno, rdbtn_dyes, rdbtn_dno, rdbtn_permanent, rdbtn_temporary;
    LinearLayout lyt_handicap, lyt_dakhla;
    Button btn_stepone;
    /**
     * The search dialog currently open, kept in a field so that the item-click listener can close
     * it.
     */
    AlertDialog alert;
    ProgressDialog progressDialog;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__user_personal_details);
        try {
            sessionManager = new SessionManager(getApplicationContext());
            Bundle b = getIntent().getExtras();
            ApplicationId = b.getString("ApplicationId_Flag");
            EnteredAdharNumber = b.getString("EnteredAdharNumber_Flag");
            pojo_avUpdate = (Pojo_AVUpdate) b.getSerializable("AVValue_Flag");

            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            txtview_region = findViewById(R.id.txtview_region);
            txtview_ssstype = findViewById(R.id.txtview_ssstype);
            txtview_district = findViewById(R.id.txtview_district);
            txtview_taluka = findViewById(R.id.txtview_taluka);
            txtview_gmpt = findViewById(R.id.txtview_gmpt);
            txtview_category = findViewById(R.id.txtview_category);
            txtview_caste = findViewById(R.id.txtview_caste);
            txtview_handicaptype = findViewById(R.id.txtview_handicaptype);
            edttxt_ufullname = findViewById(R.id.edttxt_ufullname);
            edttxt_uaddress = findViewById(R.id.edttxt_uaddress);
            edttxt_umobileno = findViewById(R.id.edttxt_umobileno);
            edttxt_upanno = findViewById(R.id.edttxt_upanno);
            edttxt_udob = findViewById(R.id.edttxt_udob);
            edttxt_uage = findViewById(R.id.edttxt_uage);
            edttxt_urelativename = findViewById(R.id.edttxt_urelativename);
            edttxt_urelativeadhar = findViewById(R.id.edttxt_urelativeadhar);
            edttxt_umembercount = findViewById(R.id.edttxt_umembercount);
            edttxt_udependantcount = findViewById(R.id.edttxt_udependantcount);
            edttxt_uapangpercentage = findViewById(R.id.edttxt_uapangpercentage);
            edttxt_upassword = findViewById(R.id.edttxt_upassword);
            rdbtn_male = findViewById(R.id.rdbtn_male);
            rdbtn_female = findViewById(R.id.rdbtn_female);
            rdbtn_hyes = findViewById(R.id.rdbtn_hyes);
            rdbtn_hno = findViewById(R.id.rdbtn_hno);
            rdbtn_dyes = findViewById(R.id.rdbtn_dyes);
            rdbtn_dno = findViewById(R.id.rdbtn_dno);
            rdbtn_permanent = findViewById(R.id.rdbtn_permanent);
            rdbtn_temporary = findViewById(R.id.rdbtn_temporary);
            lyt_handicap = findViewById(R.id.lyt_handicap);
            lyt_dakhla = findViewById(R.id.lyt_dakhla);

            // These listeners also fire when getUserPersonalDetails calls setChecked, so the
            // handicap and certificate sections follow the loaded data.
            rdbtn_hyes.setOnCheckedChangeListener((button, checked) -> lyt_handicap.setVisibility(checked ? View.VISIBLE : View.GONE));
            rdbtn_dyes.setOnCheckedChangeListener((button, checked) -> lyt_dakhla.setVisibility(checked ? View.VISIBLE : View.GONE));

            // Each picker loads its list only when tapped, so reopening a picker fetches the list
            // again.
            txtview_region.setOnClickListener(view -> getRegion());
            txtview_ssstype.setOnClickListener(view -> getSSSanstha());
            txtview_district.setOnClickListener(view -> getDistrict());
            txtview_taluka.setOnClickListener(view -> getTaluka());
            txtview_gmpt.setOnClickListener(view -> getGMPT());
            txtview_category.setOnClickListener(view -> getJat());
            txtview_caste.setOnClickListener(view -> getPotJat());
            txtview_handicaptype.setOnClickListener(view -> getHandicapType());

            btn_stepone = findViewById(R.id.btn_stepone);
            btn_stepone.setOnClickListener(view -> saveUserPersonalDetails());

            // Only an existing application is loaded. For "0" the form starts empty and every id
            // stays null.
            if (!"0".equals(ApplicationId)) {
                getUserPersonalDetails();
            }
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each call asks APIClient for its client and builds a new UserServices proxy from it.
     */
    private UserServices service() {
        return APIClient.getClient().create(UserServices.class);
    }

    /** A list call's answer: an empty or missing list says so, any other list goes to onList. */
    private abstract class ListCallback<T> implements Callback<List<T>> {
        /**
         * Receives only a non-empty list. The dialog is already closed when this runs.
         */
        abstract void onList(List<T> list);

        @Override
        public void onResponse(Call<List<T>> call, Response<List<T>> response) {
            // Closed before the body is checked, so the dialog never stays open after an answer,
            // whether the list is empty or not.
            progressDialog.dismiss();
            // A null body, such as one from an error status, gets the same "no information" toast
            // as an empty list, and no picker opens.
            if (response.body() == null || response.body().isEmpty()) {
                Toast.makeText(Activity_UserPersonalDetails.this, "माहिती उपलब्ध नाही", Toast.LENGTH_SHORT).show();
            } else {
                onList(response.body());
            }
        }

        @Override
        public void onFailure(Call<List<T>> call, Throwable t) {
            progressDialog.dismiss();
            Toast.makeText(Activity_UserPersonalDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gives the display text of one item for showNames.
     */
    private interface Name<T> {
        String of(T item);
    }

    /**
     * Receives the item the user chose in showNames.
     */
    private interface Pick<T> {
        void picked(T item);
    }

    // The search-list dialog (listview_layout), as the family details screen has it
    private void showSearchList(String title, ListAdapter adapter, Filter filter, AdapterView.OnItemClickListener onPick) {
        // The dialog holds a title, a search box and a ListView. Text typed in the search box goes
        // to the given filter, and the chosen row goes to onPick after the dialog closes.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View convertView = getLayoutInflater().inflate(R.layout.listview_layout, null);
        alertDialog.setView(convertView);
        ((TextView) convertView.findViewById(R.id.txtview_searchtitle)).setText(title);
        ListView listview = convertView.findViewById(R.id.listview);
        listview.setAdapter(adapter);
        ((EditText) convertView.findViewById(R.id.edtxt_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Narrows the rows on each keystroke through the adapter's own filter, so
                // positions in the click listener refer to the filtered rows.
                filter.filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        alert = alertDialog.create();
        listview.setOnItemClickListener((parent, view, position, id) -> {
            // Cancelled before onPick runs, so a pick that starts another request does not leave
            // this dialog open.
            alert.cancel();
            onPick.onItemClick(parent, view, position, id);
        });
        alert.show();
    }

    // For the lists that have no adapter of their own: their names in a plain list
    private <T> void showNames(String title, List<T> list, Name<T> name, Pick<T> pick) {
        // names is built in the same order as list, so a name's index in names is the index of its
        // item in list.
        List<String> names = new ArrayList<>();
        for (T item : list) {
            names.add(name.of(item));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        showSearchList(title, adapter, adapter.getFilter(),
                (parent, view, position, id) -> pick.picked(list.get(names.indexOf(parent.getItemAtPosition(position)))));
    }

    public void getRegion() {
        progressDialog.show();
        service().getRegion().enqueue(new ListCallback<Pojo_Region>() {
            @Override
            void onList(List<Pojo_Region> list) {
                showNames("--विभाग निवडा--", list, Pojo_Region::getRegionName, region -> {
                    Region_Id = region.getRegion_Id();
                    txtview_region.setText(region.getRegionName());
                    // District, taluka and gram panchayat all depend on the region, so a new
                    // region clears their ids and texts.
                    Dist_Id = Taluka_Id = GP_Id = null;
                    txtview_district.setText("");
                    txtview_taluka.setText("");
                    txtview_gmpt.setText("");
                });
            }
        });
    }

    public void getSSSanstha() {
        progressDialog.show();
        service().getSSSanstha().enqueue(new ListCallback<Pojo_SSSanstha>() {
            @Override
            void onList(List<Pojo_SSSanstha> list) {
                showNames("--स्थानिक स्वराज्य संस्था प्रकार निवडा--", list, Pojo_SSSanstha::getSSS_Type, sss -> {
                    SSS_TypeId = sss.getSSS_TypeId();
                    txtview_ssstype.setText(sss.getSSS_Type());
                    // The gram panchayat list is fetched for a taluka and an SSS type together
                    // (see getGMPT), so changing the type clears the gram panchayat.
                    GP_Id = null;
                    txtview_gmpt.setText("");
                });
            }
        });
    }

    public void getDistrict() {
        // Districts are fetched per region, so without a region no request is made and a toast
        // asks for one.
        if (Region_Id == null) {
            Toast.makeText(this, "कृपया विभाग निवडा", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.show();
        service().getDistrict(Region_Id).enqueue(new ListCallback<Pojo_District>() {
            @Override
            void onList(List<Pojo_District> list) {
                Adapter_District adapter = new Adapter_District(list, Activity_UserPersonalDetails.this);
                showSearchList("--जिल्हा निवडा--", adapter, adapter.getFilter(),
                        (parent, view, position, id) -> checkIsNondani((Pojo_District) parent.getItemAtPosition(position)));
            }
        });
    }

    // A district whose registration is stopped (IsNondniStop) is not taken
    public void checkIsNondani(Pojo_District district) {
        progressDialog.show();
        // A second request for the chosen district. Dist_Id changes only when the server says
        // registration is open.
        service().getIsNondani(district.getDist_Id()).enqueue(new Callback<Pojo_District>() {
            @Override
            public void onResponse(Call<Pojo_District> call, Response<Pojo_District> response) {
                progressDialog.dismiss();
                // A missing body is treated like a stopped district: the choice is refused and the
                // earlier district stays.
                if (response.body() == null || response.body().isNondniStop()) {
                    Toast.makeText(Activity_UserPersonalDetails.this, "या जिल्ह्यासाठी नोंदणी बंद आहे", Toast.LENGTH_SHORT).show();
                } else {
                    Dist_Id = district.getDist_Id();
                    txtview_district.setText(district.getDistName());
                    // Taluka and gram panchayat belong to the old district, so both are cleared.
                    Taluka_Id = GP_Id = null;
                    txtview_taluka.setText("");
                    txtview_gmpt.setText("");
                }
            }

            @Override
            public void onFailure(Call<Pojo_District> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserPersonalDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getTaluka() {
        // Talukas are fetched per district, so a district must be picked first.
        if (Dist_Id == null) {
            Toast.makeText(this, "कृपया जिल्हा निवडा", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.show();
        service().getTaluka(Dist_Id).enqueue(new ListCallback<Pojo_Taluka>() {
            @Override
            void onList(List<Pojo_Taluka> list) {
                showNames("--तालुका निवडा--", list, Pojo_Taluka::getTalukaName, taluka -> {
                    Taluka_Id = taluka.getTaluka_Id();
                    txtview_taluka.setText(taluka.getTalukaName());
                    // The gram panchayat depends on the taluka, so a new taluka clears it.
                    GP_Id = null;
                    txtview_gmpt.setText("");
                });
            }
        });
    }

    public void getGMPT() {
        // Both ids are sent to getGMPT, so each must be picked before the list is fetched.
        if (Taluka_Id == null || SSS_TypeId == null) {
            Toast.makeText(this, "कृपया तालुका व स्थानिक स्वराज्य संस्था प्रकार निवडा", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.show();
        service().getGMPT(Taluka_Id, SSS_TypeId).enqueue(new ListCallback<Pojo_GMPT>() {
            @Override
            void onList(List<Pojo_GMPT> list) {
                Adapter_GMPT adapter = new Adapter_GMPT(list, Activity_UserPersonalDetails.this);
                showSearchList("--ग्रामपंचायत निवडा--", adapter, adapter.getFilter(), (parent, view, position, id) -> {
                    Pojo_GMPT gmpt = (Pojo_GMPT) parent.getItemAtPosition(position);
                    GP_Id = gmpt.getGP_Id();
                    txtview_gmpt.setText(gmpt.getGPName());
                });
            }
        });
    }

    public void getJat() {
        progressDialog.show();
        service().getJat().enqueue(new ListCallback<Pojo_Jat>() {
            @Override
            void onList(List<Pojo_Jat> list) {
                Adapter_Jat adapter = new Adapter_Jat(list, Activity_UserPersonalDetails.this);
                showSearchList("--प्रवर्ग निवडा--", adapter, adapter.getFilter(), (parent, view, position, id) -> {
                    Pojo_Jat jat = (Pojo_Jat) parent.getItemAtPosition(position);
                    CategoryId = jat.getCategory_Id();
                    txtview_category.setText(jat.getCategoryName());
                    // Castes are fetched per category (see getPotJat), so a new category clears
                    // the caste.
                    CasteId = null;
                    txtview_caste.setText("");
                });
            }
        });
    }

    public void getPotJat() {
        // Without a category there is nothing to fetch castes for, so the user is asked to pick
        // one first.
        if (CategoryId == null) {
            Toast.makeText(this, "कृपया प्रवर्ग निवडा", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.show();
        service().getPotJat(CategoryId).enqueue(new ListCallback<Pojo_PotJat>() {
            @Override
            void onList(List<Pojo_PotJat> list) {
                showNames("--जात निवडा--", list, Pojo_PotJat::getCaste, caste -> {
                    CasteId = caste.getCaste_Id();
                    txtview_caste.setText(caste.getCaste());
                });
            }
        });
    }

    public void getHandicapType() {
        progressDialog.show();
        service().getHandicapType().enqueue(new ListCallback<Pojo_HandicapType>() {
            @Override
            void onList(List<Pojo_HandicapType> list) {
                Adapter_HandicapType adapter = new Adapter_HandicapType(list, Activity_UserPersonalDetails.this);
                showSearchList("--अपंगत्वाचा प्रकार निवडा--", adapter, adapter.getFilter(), (parent, view, position, id) -> {
                    Pojo_HandicapType type = (Pojo_HandicapType) parent.getItemAtPosition(position);
                    // Kept only while the handicap answer is yes. When it is no,
                    // saveUserPersonalDetails sends 0 in place of this id.
                    HandicapeTypeId = type.getHandiCapType_Id();
                    txtview_handicaptype.setText(type.getHandiCapType());
                });
            }
        });
    }

    public void getUserPersonalDetails() {
        progressDialog.show();
        service().getUserDetails(ApplicationId).enqueue(new Callback<Pojo_UserDetails>() {
            @Override
            public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {
                progressDialog.dismiss();
                Pojo_UserDetails user = response.body();
                // A null body, such as one from an error status, leaves the form as it was, with
                // no message.
                if (user == null) {
                    return;
                }
                // The ids are restored together with their texts, so a saved application passes
                // checkFields without being picked again, and later changes still clear the
                // dependent pickers.
                Region_Id = user.getRegion_Id();
                SSS_TypeId = user.getSSS_TypeId();
                Dist_Id = user.getDist_Id();
                Taluka_Id = user.getTaluka_Id();
                GP_Id = user.getGP_Id();
                CategoryId = user.getCategoryId();
                CasteId = user.getCasteId();
                txtview_region.setText(user.getRegionName());
                txtview_ssstype.setText(user.getSSS_Type());
                txtview_district.setText(user.getDistName());
                txtview_taluka.setText(user.getTalukaName());
                txtview_gmpt.setText(user.getGPName());
                txtview_category.setText(user.getCategoryName());
                txtview_caste.setText(user.getCaste());
                edttxt_ufullname.setText(user.getFullName());
                edttxt_uaddress.setText(user.getAddress());
                edttxt_umobileno.setText(user.getMobileNo());
                edttxt_upanno.setText(user.getPANNo());
                // Gender uses 0 for female and 1 for male, the same code saveUserPersonalDetails
                // sends.
                rdbtn_female.setChecked(user.getGender() == 0);
                rdbtn_male.setChecked(user.getGender() == 1);
                edttxt_udob.setText(user.getDateOfBirth());
                edttxt_uage.setText(String.valueOf(user.getAge()));
                edttxt_urelativename.setText(user.getRelativeName());
                edttxt_urelativeadhar.setText(user.getRelativeAadhar());
                edttxt_umembercount.setText(String.valueOf(user.getMemberCount()));
                edttxt_udependantcount.setText(String.valueOf(user.getDependantMemberCount()));
                // Checking hyes or hno triggers the listener above, which shows or hides the
                // handicap section to match.
                rdbtn_hyes.setChecked(user.isHandicape());
                rdbtn_hno.setChecked(!user.isHandicape());
                // The handicap type, certificate and percentage are restored only for an applicant
                // with a handicap. Otherwise they keep their empty defaults.
                if (user.isHandicape()) {
                    HandicapeTypeId = user.getHandicapeTypeId();
                    txtview_handicaptype.setText(user.getHandiCapType());
                    rdbtn_dyes.setChecked(user.isApangDakhla());
                    rdbtn_dno.setChecked(!user.isApangDakhla());
                    rdbtn_permanent.setChecked(user.isDakhlaType());
                    rdbtn_temporary.setChecked(!user.isDakhlaType());
                    // A null percentage leaves the box empty instead of showing the text "null".
                    edttxt_uapangpercentage.setText(user.getApangPercentage() == null ? "" : String.valueOf(user.getApangPercentage()));
                }
                edttxt_upassword.setText(user.getPassword());
            }

            @Override
            public void onFailure(Call<Pojo_UserDetails> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserPersonalDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static String text(EditText editText) {
        // Trimmed, so input made of spaces alone counts as empty in checkFields and is sent
        // without the spaces.
        return editText.getText().toString().trim();
    }

    /** The first check that fails, in the form's order, or null when all pass. */
    String checkFields() {
        // Only the first failing check is reported. Required picker ids are checked before the
        // text fields, as the form is laid out.
        if (Region_Id == null) return "कृपया विभाग निवडा";
        if (SSS_TypeId == null) return "कृपया स्थानिक स्वराज्य संस्था प्रकार निवडा";
        if (Dist_Id == null) return "कृपया जिल्हा निवडा";
        if (Taluka_Id == null) return "कृपया तालुका निवडा";
        if (GP_Id == null) return "कृपया ग्रामपंचायत निवडा";
        if (text(edttxt_ufullname).isEmpty()) return "कृपया अर्जदाराचे पूर्ण नाव भरा";
        if (text(edttxt_uaddress).isEmpty()) return "कृपया पत्ता भरा";
        if (text(edttxt_umobileno).isEmpty()) return "कृपया मोबाईल नंबर भरा";
        // Only a minimum length of 10 is checked here, so 9 digits fail and 10 or more pass.
        if (text(edttxt_umobileno).length() < 10) return "कृपया योग्य मोबाईल नंबर भरा";
        // PAN is optional. If it is given, it must be exactly 10 characters, so a 9- or
        // 11-character entry fails.
        if (!text(edttxt_upanno).isEmpty() && text(edttxt_upanno).length() != 10) return "कृपया योग्य पॅन क्रमांक भरा";
        if (!rdbtn_male.isChecked() && !rdbtn_female.isChecked()) return "कृपया लिंग निवडा";
        if (text(edttxt_udob).isEmpty()) return "कृपया जन्म दिनांक भरा";
        if (text(edttxt_uage).isEmpty()) return "कृपया वय भरा";
        // The relative's Aadhaar is optional. If it is given, it needs at least 12 characters.
        if (!text(edttxt_urelativeadhar).isEmpty() && text(edttxt_urelativeadhar).length() < 12) return "कृपया पती / पत्नीचा योग्य आधार क्रमांक भरा";
        if (text(edttxt_umembercount).isEmpty()) return "कृपया कुटुंबातील सदस्य संख्या भरा";
        if (text(edttxt_udependantcount).isEmpty()) return "कृपया अवलंबित सदस्य संख्या भरा";
        if (CategoryId == null) return "कृपया प्रवर्ग निवडा";
        if (CasteId == null) return "कृपया जात निवडा";
        if (!rdbtn_hyes.isChecked() && !rdbtn_hno.isChecked()) return "कृपया अपंग आहात का ते निवडा";
        // The handicap details are required only when the answer is yes. The certificate type and
        // percentage are required only when a certificate is also held.
        if (rdbtn_hyes.isChecked()) {
            if (HandicapeTypeId == null) return "कृपया अपंगत्वाचा प्रकार निवडा";
            if (!rdbtn_dyes.isChecked() && !rdbtn_dno.isChecked()) return "कृपया अपंग दाखला आहे का ते निवडा";
            if (rdbtn_dyes.isChecked() && !rdbtn_permanent.isChecked() && !rdbtn_temporary.isChecked()) return "कृपया दाखल्याचा प्रकार निवडा";
            if (rdbtn_dyes.isChecked() && text(edttxt_uapangpercentage).isEmpty()) return "कृपया अपंगत्वाची टक्केवारी भरा";
        }
        if (text(edttxt_upassword).isEmpty()) return "कृपया पासवर्ड भरा";
        return null;
    }

    public void saveUserPersonalDetails() {
        // Nothing is parsed or sent until every check passes.
        String message = checkFields();
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            boolean IsHandicape = rdbtn_hyes.isChecked();
            // The three flags chain together. If the answer is no, all three are false, and the
            // type id and percentage below are 0, whatever the hidden section still holds.
            boolean IsApangDakhla = IsHandicape && rdbtn_dyes.isChecked();
            boolean DakhlaType = IsApangDakhla && rdbtn_permanent.isChecked();
            // Safe to parse here only because checkFields already required a type when the answer
            // is yes. A percentage that is not a number makes parseDouble throw, and the catch
            // below shows the error instead of sending.
            int HandicapTypeId = IsHandicape ? Integer.parseInt(HandicapeTypeId) : 0;
            double ApangPercentage = IsApangDakhla ? Double.parseDouble(text(edttxt_uapangpercentage)) : 0;
            int Gender = rdbtn_male.isChecked() ? 1 : 0;
            // Today's date in yyyy-MM-dd. Locale.US keeps the digits and layout fixed whatever the
            // device language is.
            String AppDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            // The form's own mobile number, relative's name and handicap values are written into
            // the eKYC object, so that updateApplicantDBTInfo sends them together with it.
            if (pojo_avUpdate != null) {
                // the applicant's own details beside the eKYC data, as the dashboard sends them
                pojo_avUpdate.setAMobileNo(text(edttxt_umobileno));
                pojo_avUpdate.setAVarasDar(text(edttxt_urelativename));
                pojo_avUpdate.setAKalaPrakar("");
                pojo_avUpdate.setHandicape(IsHandicape);
                pojo_avUpdate.setHandicapeTypeId(HandicapTypeId);
                pojo_avUpdate.setApangDakhla(IsApangDakhla);
                pojo_avUpdate.setDakhlaType(DakhlaType);
                pojo_avUpdate.setApangPercentage(ApangPercentage);
            }
            progressDialog.show();
            // "0" means a new application, so it is inserted. Any other id is updated. Both calls
            // take the same values but in a different order: insert starts with AppDate, while
            // update starts with ApplicationId and passes AppDate after SSS_TypeId. Each call must
            // stay in step with its UserServices method. Any non-numeric id or age makes parseInt
            // throw, which the catch below handles.
            Call<Integer> call = "0".equals(ApplicationId)
                    ? service().Insert_ApplicationForm(AppDate, Integer.parseInt(GP_Id), Integer.parseInt(Taluka_Id),
                    Integer.parseInt(Dist_Id), Integer.parseInt(Region_Id), Integer.parseInt(SSS_TypeId), text(edttxt_ufullname),
                    text(edttxt_uaddress), text(edttxt_umobileno), text(edttxt_upanno), Gender, text(edttxt_udob),
                    Integer.parseInt(text(edttxt_uage)), EnteredAdharNumber, text(edttxt_urelativename), text(edttxt_urelativeadhar),
                    text(edttxt_umembercount), text(edttxt_udependantcount), IsHandicape, HandicapTypeId, IsApangDakhla,
                    DakhlaType, ApangPercentage, Integer.parseInt(CategoryId),
                    Integer.parseInt(CasteId), text(edttxt_upassword))
                    : service().Update_ApplicationForm(ApplicationId, Integer.parseInt(GP_Id), Integer.parseInt(Taluka_Id),
                    Integer.parseInt(Dist_Id), Integer.parseInt(Region_Id), Integer.parseInt(SSS_TypeId), AppDate,
                    text(edttxt_ufullname), text(edttxt_uaddress), text(edttxt_umobileno), text(edttxt_upanno), Gender,
                    text(edttxt_udob), Integer.parseInt(text(edttxt_uage)), EnteredAdharNumber, text(edttxt_urelativename),
                    text(edttxt_urelativeadhar), text(edttxt_umembercount), text(edttxt_udependantcount), IsHandicape,
                    HandicapTypeId, IsApangDakhla, DakhlaType, ApangPercentage,
                    Integer.parseInt(CategoryId), Integer.parseInt(CasteId), text(edttxt_upassword));
            call.enqueue(new Callback<Integer>() {
                @Override
                public void onResponse(Call<Integer> call, Response<Integer> response) {
                    // Only status 200 with a body counts as saved. Any other status, for example
                    // 500, is shown as that number, and the form stays open so the user can try
                    // again.
                    if (response.code() != 200 || response.body() == null) {
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserPersonalDetails.this, "" + response.code(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ("0".equals(ApplicationId)) {
                        // The insert answers with the new id. Storing it sends it on to the bank
                        // details screen, and makes any later save on this screen an update.
                        ApplicationId = String.valueOf(response.body());
                    }
                    // Stored only after the server accepts the save, so the session never holds
                    // details the server refused.
                    sessionManager.CreateSessionforUserApplicationDetails(text(edttxt_ufullname), text(edttxt_uage), EnteredAdharNumber);
                    // With no eKYC data the bank details open at once. Otherwise that data is sent
                    // first, and the bank details open after it.
                    if (pojo_avUpdate == null) {
                        openBankDetails();
                    } else {
                        updateApplicantDBTInfo();
                    }
                }

                @Override
                public void onFailure(Call<Integer> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_UserPersonalDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Reached when parsing fails before the call is made. Dismissing the dialog here is
            // harmless even if it was never shown.
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // Records the eKYC data of the Aadhaar OTP step now that the application exists
    private void updateApplicantDBTInfo() {
        // The progress dialog shown by the save stays open during this call, and openBankDetails
        // or onFailure closes it.
        service().Update_ApplicantDBTInfo(pojo_avUpdate).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Cleared so that a later save on this instance goes straight to openBankDetails
                // without sending the eKYC data again.
                pojo_avUpdate = null;
                openBankDetails();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // On failure the application is already saved and stays saved, but the bank
                // details screen does not open.
                progressDialog.dismiss();
                Toast.makeText(Activity_UserPersonalDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openBankDetails() {
        // This is the last stop of both save paths, so it closes the dialog that the save opened.
        progressDialog.dismiss();
        Toast.makeText(this, "माहिती योग्यरीत्या जतन झाली..!!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, Activity_UserBankDetails.class);
        Bundle b = new Bundle();
        // The bank details screen gets the same id that was just saved, or the one just created by
        // the insert.
        b.putString("ApplicationId_Flag", ApplicationId);
        intent.putExtras(b);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        // This form is finished, so Back from the bank details does not return to it.
        finish();
    }
}
