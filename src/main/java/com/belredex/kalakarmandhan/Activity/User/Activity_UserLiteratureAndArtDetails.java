/*
 * Collects and edits one step of an application, the literature-or-art details for the application
 * id passed in the ApplicationId_Flag extra. The screen fills its form from the server, saves it
 * back, and then moves on to Activity_UserFamilydetails. onCreate binds the views and calls
 * getUserLiteratureAndArtDetails, which fetches the stored record through Retrofit and copies it
 * into the radio buttons, text fields and section visibility. OnButtonClicked keeps ArtType,
 * IsShasanYojnaLabh and the visible sections matched to the radio choices. The save button runs
 * saveUserLiteratureAndArtDetails, which checks the form and posts it; its validation failures,
 * network callbacks and catch blocks dismiss the shared progressDialog.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.belredex.kalakarmandhan.Pojo.Pojo_UserDetails;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.UserServices;
import com.belredex.kalakarmandhan.Session.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen whose state lives partly in the widgets and partly in the fields below; the save path
 * reads the radio buttons directly but sends ArtType and IsShasanYojnaLabh from the fields, so
 * those fields must stay matched to the radio choices.
 */
public class Activity_UserLiteratureAndArtDetails extends AppCompatActivity {

    EditText edttxt_ulitype, edttxt_uyearofworking,
            edttxt_uinfoaboutlit, edttxt_uinfoaboutart,
            edttxt_uyojnechimahiti, edttxt_uyojanavarsh,
            edttxt_umilnarirakkam;

    /**
     * The first pair picks the type (rdbtn_kalakar or rdbtn_sahitya) and the second pair is the
     * yes/no choice; each selection also toggles one of the layouts below.
     */
    RadioButton rdbtn_kalakar, rdbtn_sahitya, rdbtn_yno, rdbtn_yyes;
    /**
     * lyt_kalakar and lyt_sahity are shown one at a time to match the chosen type;
     * lyt_yojnechimahiti is visible only while rdbtn_yyes is selected.
     */
    LinearLayout lyt_sahity, lyt_kalakar, lyt_yojnechimahiti;

    /**
     * ApplicationId comes from the launching intent and is passed on to the next screen. The other
     * strings are refreshed from the form or the server response just before use.
     */
    String ApplicationId, LiteratureInfo, ArtInfo, YojanaVarsh, YojanaMahiti, LiteratureType, YearOfExperiance;
    Button btn_stepthree;
    ProgressDialog progressDialog;
    SessionManager sessionManager;
    /**
     * Set by OnButtonClicked or by the loaded record; it is sent with the save request and stored
     * in the session on success.
     */
    boolean IsShasanYojnaLabh;
    /**
     * 0 means rdbtn_kalakar and 1 means rdbtn_sahitya, both when loading and when a radio button
     * is clicked; any other loaded value leaves both unselected.
     */
    int ArtType;
    /**
     * Boxed so a missing server amount can be seen as null; the save path fills it only on the
     * rdbtn_yyes branch and sends 0.0 otherwise.
     */
    Double MilnariRakkam;
    View lineone_stepthree, linetwo_stepthree;
    ImageView imgone_stepthree, imgtwo_stepthree;
    /**
     * Holds the checked state of the radio button last handled by OnButtonClicked.
     */
    boolean checked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__user_literature_and_art_details);
        // Any exception below, such as a missing extras bundle at the next line, is shown as a
        // toast and skips the rest of the setup.
        try {
            sessionManager = new SessionManager(getApplicationContext());
            ApplicationId = getIntent().getExtras().getString("ApplicationId_Flag");
            // Created before the fetch below because getUserLiteratureAndArtDetails shows it
            // straight away.
            progressDialog = new ProgressDialog(Activity_UserLiteratureAndArtDetails.this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            lineone_stepthree = findViewById(R.id.lineone_stepthree);
            linetwo_stepthree = findViewById(R.id.linetwo_stepthree);

            // Colours the step indicator lines and dots green to mark the earlier steps as
            // reached.
            lineone_stepthree.setBackgroundColor(getResources().getColor(R.color.green_1));
            linetwo_stepthree.setBackgroundColor(getResources().getColor(R.color.green_1));

            imgone_stepthree = findViewById(R.id.imgone_stepthree);
            imgtwo_stepthree = findViewById(R.id.imgtwo_stepthree);

            imgone_stepthree.setImageDrawable(imgone_stepthree.getContext().getResources().getDrawable(R.drawable.bg_green));
            imgtwo_stepthree.setImageDrawable(imgtwo_stepthree.getContext().getResources().getDrawable(R.drawable.bg_green));


            edttxt_ulitype = findViewById(R.id.edttxt_ulitype);
            edttxt_uyearofworking = findViewById(R.id.edttxt_uyearofworking);
            edttxt_uinfoaboutlit = findViewById(R.id.edttxt_uinfoaboutlit);
            edttxt_uinfoaboutart = findViewById(R.id.edttxt_uinfoaboutart);
            edttxt_uyojnechimahiti = findViewById(R.id.edttxt_uyojnechimahiti);
            edttxt_uyojanavarsh = findViewById(R.id.edttxt_uyojanavarsh);
            edttxt_umilnarirakkam = findViewById(R.id.edttxt_umilnarirakkam);


            rdbtn_kalakar = findViewById(R.id.rdbtn_kalakar);
            rdbtn_sahitya = findViewById(R.id.rdbtn_sahitya);
            rdbtn_yno = findViewById(R.id.rdbtn_yno);
            rdbtn_yyes = findViewById(R.id.rdbtn_yyes);


            lyt_sahity = findViewById(R.id.lyt_sahity);
            lyt_kalakar = findViewById(R.id.lyt_kalakar);
            lyt_yojnechimahiti = findViewById(R.id.lyt_yojnechimahiti);

            // Runs after every view is bound, because the response callback writes into these
            // widgets.
            getUserLiteratureAndArtDetails(ApplicationId);

            btn_stepthree = findViewById(R.id.btn_stepthree);
            btn_stepthree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is shown here rather than inside the save method, so each early
                    // return in that method has to dismiss it.
                    progressDialog.show();
                    saveUserLiteratureAndArtDetails();
                }
            });
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles all four radio buttons. The cast throws ClassCastException for any other view, and
     * that is reported by the catch as a toast. Events where the button reports unchecked change
     * nothing, so only a newly selected button updates the state.
     */
    public void OnButtonClicked(View view) {
        try {
            // Is the button now checked?
            checked = ((RadioButton) view).isChecked();

            // Check which radio button was clicked
            switch (view.getId()) {
                case R.id.rdbtn_kalakar:
                    if (checked) {
                        // Same code as the loader uses for this choice, so a reload and a click
                        // agree.
                        ArtType = 0;
                        lyt_kalakar.setVisibility(View.VISIBLE);
                        lyt_sahity.setVisibility(View.GONE);
                    }
                    break;

                case R.id.rdbtn_sahitya:
                    if (checked) {
                        ArtType = 1;
                        lyt_sahity.setVisibility(View.VISIBLE);
                        lyt_kalakar.setVisibility(View.GONE);
                    }
                    break;

                case R.id.rdbtn_yno:
                    if (checked) {
                        // Choosing no hides the extra fields without clearing them; the save path
                        // ignores them on this branch and sends null values.
                        IsShasanYojnaLabh = false;
                        lyt_yojnechimahiti.setVisibility(View.GONE);
                    }
                    break;

                case R.id.rdbtn_yyes:
                    if (checked) {
                        IsShasanYojnaLabh = true;
                        lyt_yojnechimahiti.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the saved record for User_ApplicationId asynchronously. With no connection it only
     * shows the warning dialog and never shows the progress dialog; otherwise the callback
     * dismisses it on every outcome.
     */
    public void getUserLiteratureAndArtDetails(String User_ApplicationId) {
        try {
            boolean isConnected = DetectConnection.checkInternetConnection(this);
            if (!isConnected) {
                showCustomDialog();
            } else {
                progressDialog.show();
                UserServices service = APIClient.getClient().create(UserServices.class);
                Call<Pojo_UserDetails> call = service.getUserDetails(User_ApplicationId);
                call.enqueue(new Callback<Pojo_UserDetails>() {
                    @Override
                    public void onResponse(Call<Pojo_UserDetails> call, Response<Pojo_UserDetails> response) {
                        // An empty body leaves the form as laid out, with no radio chosen, so the
                        // user fills it from scratch.
                        if (response.body() == null) {
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            // The loaded type also sets ArtType, so saving without touching the
                            // radio buttons resends the same type.
                            ArtType = response.body().getArt();
                            String U_LiteratureType = response.body().getArtTypeOther();
                            String U_YearOfExperiance = response.body().getYearOfExperience();
                            IsShasanYojnaLabh = response.body().isShasanYojnaLabh();

                            // Only the description that matches the type is copied in; the other
                            // layout stays hidden and its field keeps whatever it held.
                            if (ArtType == 0) {
                                rdbtn_kalakar.setChecked(true);
                                rdbtn_sahitya.setChecked(false);
                                lyt_kalakar.setVisibility(View.VISIBLE);
                                lyt_sahity.setVisibility(View.GONE);
                                String U_infoaboutart = response.body().getKalakarDescription();
                                if (U_infoaboutart == null) {
                                    edttxt_uinfoaboutart.setText("");
                                } else {
                                    edttxt_uinfoaboutart.setText(U_infoaboutart);
                                }
                            } else if (ArtType == 1) {
                                rdbtn_sahitya.setChecked(true);
                                rdbtn_kalakar.setChecked(false);
                                lyt_sahity.setVisibility(View.VISIBLE);
                                lyt_kalakar.setVisibility(View.GONE);
                                String U_infoaboutlit = response.body().getSahityaDescription();
                                if (U_infoaboutlit == null) {
                                    edttxt_uinfoaboutlit.setText("");
                                } else {
                                    edttxt_uinfoaboutlit.setText(U_infoaboutlit);
                                }
                            } else {
                                // Any other value, such as 2, clears both radio buttons and hides
                                // both sections, so the save validation will ask for a type.
                                rdbtn_kalakar.setChecked(false);
                                rdbtn_sahitya.setChecked(false);
                                lyt_sahity.setVisibility(View.GONE);
                                lyt_kalakar.setVisibility(View.GONE);
                            }
                            if (U_LiteratureType == null) {
                                edttxt_ulitype.setText("");
                            } else {
                                edttxt_ulitype.setText(U_LiteratureType);
                            }
                            if (U_YearOfExperiance == null) {
                                edttxt_uyearofworking.setText(U_YearOfExperiance);
                            } else {
                                edttxt_uyearofworking.setText(U_YearOfExperiance);
                            }
                            // The three scheme fields are filled only when the record has the flag
                            // set; otherwise they are left untouched and hidden.
                            if (IsShasanYojnaLabh) {
                                rdbtn_yyes.setChecked(true);
                                rdbtn_yno.setChecked(false);
                                lyt_yojnechimahiti.setVisibility(View.VISIBLE);

                                YojanaMahiti = response.body().getYojanaName();
                                if (YojanaMahiti == null) {
                                    edttxt_uyojnechimahiti.setText("");
                                } else {
                                    edttxt_uyojnechimahiti.setText(YojanaMahiti);
                                }
                                YojanaVarsh = response.body().getYojnaYear();
                                if (YojanaVarsh == null) {
                                    edttxt_uyojanavarsh.setText("");
                                } else {
                                    edttxt_uyojanavarsh.setText(YojanaVarsh);
                                }
                                // A non-null amount is shown through String.valueOf, so 1500 from
                                // the server appears as "1500.0".
                                MilnariRakkam = response.body().getYojnaAmt();
                                if (MilnariRakkam == null) {
                                    edttxt_umilnarirakkam.setText("");
                                } else {
                                    edttxt_umilnarirakkam.setText(String.valueOf(MilnariRakkam));
                                }

                            } else {
                                rdbtn_yno.setChecked(true);
                                rdbtn_yyes.setChecked(false);
                                lyt_yojnechimahiti.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(Activity_UserLiteratureAndArtDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            // Reached, for example, if the response handler is never set up because the client or
            // service creation threw.
            progressDialog.dismiss();
            Toast.makeText(Activity_UserLiteratureAndArtDetails.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the form in a fixed order (type, literature type, years, yes/no choice, then the
     * scheme fields if yes, then the description for the type) and stops at the first empty field
     * with a toast. A request is posted only when every check passes. Example: kalakar, "Dance",
     * "5", yes, scheme fields filled, amount "2500" and a non-empty art description send amount
     * 2500.0 with a null literature description.
     */
    public void saveUserLiteratureAndArtDetails() {
        try {
            boolean isConnected = DetectConnection.checkInternetConnection(this);
            if (!isConnected) {
                progressDialog.dismiss();
                showCustomDialog();
            } else {
                // Read before validation, so these fields hold the trimmed text even when a later
                // check fails.
                LiteratureType = edttxt_ulitype.getText().toString().trim();
                YearOfExperiance = edttxt_uyearofworking.getText().toString().trim();
                if (!rdbtn_kalakar.isChecked() && !rdbtn_sahitya.isChecked()) {
                    progressDialog.dismiss();
                    Toast.makeText(this, "कृपया प्रकार निवडा", Toast.LENGTH_SHORT).show();
                } else if (edttxt_ulitype.getText().toString().trim().isEmpty()) {
                    progressDialog.dismiss();
                    Toast.makeText(this, "साहित्य / कलेचा प्रकार भरा", Toast.LENGTH_SHORT).show();
                } else if (edttxt_uyearofworking.getText().toString().trim().isEmpty()) {
                    progressDialog.dismiss();
                    Toast.makeText(this, "कृपया साहित्य / कलेच्या क्षेत्रात किती वर्ष कार्यरत आहे ते भरा", Toast.LENGTH_SHORT).show();
                } else if (!rdbtn_yno.isChecked() && !rdbtn_yyes.isChecked()) {
                    progressDialog.dismiss();
                    Toast.makeText(this, "कृपया  शासनाच्या अन्य योजनेचा लाभ मिळतो का ते भरा", Toast.LENGTH_SHORT).show();
                } else if (rdbtn_yyes.isChecked()) {
                    if (edttxt_uyojnechimahiti.getText().toString().trim().isEmpty()) {
                        progressDialog.dismiss();
                        Toast.makeText(this, "कृपया योजनेची माहिती भरा", Toast.LENGTH_SHORT).show();
                    } else if (edttxt_uyojanavarsh.getText().toString().trim().isEmpty()) {
                        progressDialog.dismiss();
                        Toast.makeText(this, "कृपया योजना वर्ष भरा", Toast.LENGTH_SHORT).show();
                    } else if (edttxt_umilnarirakkam.getText().toString().trim().isEmpty()) {
                        progressDialog.dismiss();
                        Toast.makeText(this, "कृपया मिळणारी रक्कम भरा", Toast.LENGTH_SHORT).show();
                    } else {
                        YojanaMahiti = edttxt_uyojnechimahiti.getText().toString().trim();
                        YojanaVarsh = edttxt_uyojanavarsh.getText().toString().trim();
                        // Text that is not a number, such as "12a", throws NumberFormatException.
                        // The outer catch handles it by dismissing the dialog and showing the
                        // parser's message.
                        MilnariRakkam = (Double.parseDouble(edttxt_umilnarirakkam.getText().toString().trim()));
                        if (rdbtn_kalakar.isChecked()) {
                            if (edttxt_uinfoaboutart.getText().toString().trim().isEmpty()) {
                                progressDialog.dismiss();
                                Toast.makeText(this, "कृपया कलाकार यांनी सादर केलेली सविस्तर माहिती भरा", Toast.LENGTH_SHORT).show();
                            } else {
                                UserServices userServices = APIClient.getClient().create(UserServices.class);
                                // The two description arguments are mutually exclusive: the
                                // literature slot is null here and the art text goes in the next
                                // slot.
                                final Call call = userServices.Insert_UserLiteratureAndArtDetails(ApplicationId,
                                        LiteratureType, YearOfExperiance,
                                        null, edttxt_uinfoaboutart.getText().toString().trim(),
                                        YojanaMahiti, YojanaVarsh, ArtType, IsShasanYojnaLabh, MilnariRakkam);

                                call.enqueue(new Callback() {
                                    @Override
                                    public void onResponse(Call call, Response response) {
                                        // Only exactly 200 counts as success; any other status,
                                        // even another 2xx, is shown to the user as the bare
                                        // number.
                                        if (response.code() == 200) {
                                            progressDialog.dismiss();
                                            // Stores the yes/no choice in the session so other
                                            // screens can read it without another request.
                                            sessionManager.CreateSessionforYojanaLabhStatus(IsShasanYojnaLabh);
                                            LayoutInflater inflater = getLayoutInflater();
                                            // Inflates the custom success layout and uses it as
                                            // the toast's view instead of the default text toast.
                                            View layout = inflater.inflate(R.layout.customsuccess_toast,
                                                    findViewById(R.id.toast_layout_root));
                                            TextView text = layout.findViewById(R.id.text);
                                            text.setText("माहिती योग्यरीत्या जतन झाली..!!");
                                            Toast toast = new Toast(Activity_UserLiteratureAndArtDetails.this);
                                            toast.setDuration(Toast.LENGTH_SHORT);
                                            toast.setView(layout);
                                            toast.show();
                                            // Passes the same application id under the same key
                                            // this screen reads, so the next step loads the same
                                            // record.
                                            Intent intent = new Intent(Activity_UserLiteratureAndArtDetails.this, Activity_UserFamilydetails.class);
                                            Bundle b = new Bundle();
                                            b.putString("ApplicationId_Flag", ApplicationId);
                                            intent.putExtras(b);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.enter, R.anim.exit);
                                            // Finishing removes this step from the back stack, so
                                            // Back from the next screen does not return here.
                                            finish();
                                        } else {
                                            progressDialog.dismiss();
                                            Toast.makeText(Activity_UserLiteratureAndArtDetails.this, "" + response.code(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call call, Throwable t) {
                                        progressDialog.dismiss();
                                        Toast.makeText(Activity_UserLiteratureAndArtDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                        // Not an else: both type checks run in turn, and only one normally matches
                        // because one type is chosen.
                        if (rdbtn_sahitya.isChecked()) {
                            if (edttxt_uinfoaboutlit.getText().toString().trim().isEmpty()) {
                                progressDialog.dismiss();
                                Toast.makeText(this, "कृपया साहित्यिक यांनी प्रकाशित केलेल्या साहित्याची माहिती भरा", Toast.LENGTH_SHORT).show();
                            } else {
                                UserServices userServices = APIClient.getClient().create(UserServices.class);
                                // Mirror of the art request with the descriptions swapped: the
                                // literature text is sent and the art slot is null.
                                final Call call = userServices.Insert_UserLiteratureAndArtDetails(ApplicationId,
                                        LiteratureType, YearOfExperiance,
                                        edttxt_uinfoaboutlit.getText().toString().trim(), null,
                                        YojanaMahiti, YojanaVarsh, ArtType, IsShasanYojnaLabh, MilnariRakkam);
                                call.enqueue(new Callback() {
                                    @Override
                                    public void onResponse(Call call, Response response) {
                                        if (response.code() == 200) {
                                            progressDialog.dismiss();
                                            sessionManager.CreateSessionforYojanaLabhStatus(IsShasanYojnaLabh);
                                            LayoutInflater inflater = getLayoutInflater();
                                            View layout = inflater.inflate(R.layout.customsuccess_toast,
                                                    findViewById(R.id.toast_layout_root));
                                            TextView text = layout.findViewById(R.id.text);
                                            text.setText("माहिती योग्यरीत्या जतन झाली..!!");
                                            Toast toast = new Toast(Activity_UserLiteratureAndArtDetails.this);
                                            toast.setDuration(Toast.LENGTH_SHORT);
                                            toast.setView(layout);
                                            toast.show();
                                            Intent intent = new Intent(Activity_UserLiteratureAndArtDetails.this, Activity_UserFamilydetails.class);
                                            Bundle b = new Bundle();
                                            b.putString("ApplicationId_Flag", ApplicationId);
                                            intent.putExtras(b);
                                            startActivity(intent);
                                            overridePendingTransition(R.anim.enter, R.anim.exit);
                                            finish();
                                        } else {
                                            progressDialog.dismiss();
                                            Toast.makeText(Activity_UserLiteratureAndArtDetails.this, "" + response.code(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call call, Throwable t) {
                                        progressDialog.dismiss();
                                        Toast.makeText(Activity_UserLiteratureAndArtDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }
                } else {
                    // No-scheme branch: the scheme name and year are sent as null and the amount
                    // as 0.0, whatever is typed in the hidden fields.
                    if (rdbtn_kalakar.isChecked()) {
                        if (edttxt_uinfoaboutart.getText().toString().trim().isEmpty()) {
                            progressDialog.dismiss();
                            Toast.makeText(this, "कृपया कलाकार यांनी सादर केलेली माहिती भरा", Toast.LENGTH_SHORT).show();
                        } else {
                            UserServices userServices = APIClient.getClient().create(UserServices.class);
                            // Same argument order as the scheme branch, with the scheme values
                            // replaced by null, null and 0.0.
                            final Call call = userServices.Insert_UserLiteratureAndArtDetails(ApplicationId,
                                    LiteratureType, YearOfExperiance,
                                    null, edttxt_uinfoaboutart.getText().toString().trim(),
                                    null, null, ArtType, IsShasanYojnaLabh, 0.0);

                            call.enqueue(new Callback() {
                                @Override
                                public void onResponse(Call call, Response response) {
                                    if (response.code() == 200) {
                                        progressDialog.dismiss();
                                        sessionManager.CreateSessionforYojanaLabhStatus(IsShasanYojnaLabh);
                                        LayoutInflater inflater = getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.customsuccess_toast,
                                                findViewById(R.id.toast_layout_root));
                                        TextView text = layout.findViewById(R.id.text);
                                        text.setText("माहिती योग्यरीत्या जतन झाली..!!");
                                        Toast toast = new Toast(Activity_UserLiteratureAndArtDetails.this);
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.setView(layout);
                                        toast.show();
                                        Intent intent = new Intent(Activity_UserLiteratureAndArtDetails.this, Activity_UserFamilydetails.class);
                                        Bundle b = new Bundle();
                                        b.putString("ApplicationId_Flag", ApplicationId);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter, R.anim.exit);
                                        finish();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(Activity_UserLiteratureAndArtDetails.this, "" + response.code(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call call, Throwable t) {
                                    progressDialog.dismiss();
                                    Toast.makeText(Activity_UserLiteratureAndArtDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                    // Runs after the art check for the same reason as on the scheme branch; the
                    // literature description is required only when rdbtn_sahitya is selected.
                    if (rdbtn_sahitya.isChecked()) {
                        if (edttxt_uinfoaboutlit.getText().toString().trim().isEmpty()) {
                            progressDialog.dismiss();
                            Toast.makeText(this, "कृपया साहित्यिक यांनी प्रकाशित केलेल्या साहित्याची माहिती भरा", Toast.LENGTH_SHORT).show();
                        } else {
                            UserServices userServices = APIClient.getClient().create(UserServices.class);
                            // Literature description sent, art slot null, scheme values empty; the
                            // success handler matches the other three.
                            final Call call = userServices.Insert_UserLiteratureAndArtDetails(ApplicationId,
                                    LiteratureType, YearOfExperiance,
                                    edttxt_uinfoaboutlit.getText().toString().trim(), null,
                                    null, null, ArtType, IsShasanYojnaLabh, 0.0);
                            call.enqueue(new Callback() {
                                @Override
                                public void onResponse(Call call, Response response) {
                                    if (response.code() == 200) {
                                        progressDialog.dismiss();
                                        sessionManager.CreateSessionforYojanaLabhStatus(IsShasanYojnaLabh);
                                        LayoutInflater inflater = getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.customsuccess_toast,
                                                findViewById(R.id.toast_layout_root));
                                        TextView text = layout.findViewById(R.id.text);
                                        text.setText("माहिती योग्यरीत्या जतन झाली..!!");
                                        Toast toast = new Toast(Activity_UserLiteratureAndArtDetails.this);
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.setView(layout);
                                        toast.show();
                                        Intent intent = new Intent(Activity_UserLiteratureAndArtDetails.this, Activity_UserFamilydetails.class);
                                        Bundle b = new Bundle();
                                        b.putString("ApplicationId_Flag", ApplicationId);
                                        intent.putExtras(b);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.enter, R.anim.exit);
                                        finish();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(Activity_UserLiteratureAndArtDetails.this, "" + response.code(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call call, Throwable t) {
                                    progressDialog.dismiss();
                                    Toast.makeText(Activity_UserLiteratureAndArtDetails.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Also catches parse failures and request-building errors, so the dialog shown by the
            // click handler is not left open.
            progressDialog.dismiss();
            Toast.makeText(Activity_UserLiteratureAndArtDetails.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the warning layout as a cancellable, untitled dialog; either the close button or a tap
     * outside dismisses it.
     */
    private void showCustomDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_warning);
        dialog.setCancelable(true);
        // Starts from a copy of the dialog window's current attributes, so only the width and
        // height change to wrap the content.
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
        // The adjusted size is applied to the window after show(), once the dialog is on screen.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Static helper shared by both network methods, which call it before building any request.
     */
    public static class DetectConnection {
        /**
         * Reports connectivity using only the Wi-Fi and mobile network types, as seen through the
         * ConnectivityManager service of the given context.
         */
        public static boolean checkInternetConnection(Context context) {

            ConnectivityManager con_manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Either network may be absent on the device; a connected one is enough.
            NetworkInfo wifi = con_manager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo datac = con_manager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // true if internet connection is available else false.
            return (wifi != null && wifi.isConnected())
                    || (datac != null && datac.isConnected());
        }
    }
}
