/*
 * Shows one row per document and uploads each file as soon as it is picked. DOCUMENTS and UPLOADS
 * are parallel arrays, and the index is also the request code. A picked file therefore comes back
 * to onActivityResult with the index that selects both its row's status text and its UserServices
 * upload call. filePart and description build the multipart request and are also used by
 * Activity_UExistingJJP. The finish button calls AgreeCondition and, on an HTTP 200 reply,
 * restarts the task at the login screen.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.UserServices;
import com.belredex.kalakarmandhan.Session.SessionManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Step five of the application: one row per document, each picked with the system's file picker
 * and uploaded at once with the ApplicationId as its description. Finishing accepts the scheme's
 * conditions and returns to the start screen.
 */
public class Activity_UserDocumentUpload extends AppCompatActivity {

    /** One upload call of UserServices. */
    interface Upload {
        /**
         * Lets each row's upload be picked from an array of method references that all share this
         * signature.
         */
        Call<ResponseBody> call(UserServices service, MultipartBody.Part file, RequestBody description);
    }

    /**
     * Fourteen labels whose order must match UPLOADS. Inserting or moving one without the other
     * sends a file to the wrong endpoint.
     */
    static final String[] DOCUMENTS = {"अर्जदाराचा फोटो", "आधार कार्ड", "अपंगत्वाचा दाखला", "बँक पासबुक",
            "वयाचा पुरावा", "कार्याचा पुरावा १ (शासकीय अभिलेख)", "कार्याचा पुरावा २ (पुरस्कार प्रमाणपत्र)",
            "कार्याचा पुरावा ३ (कार्यक्रम सहभाग)", "कार्याचा पुरावा ४ (प्रमाणपत्र)", "कार्याचा पुरावा ५ (शिफारस पत्र)",
            "रहिवासी दाखला", "ठराव", "उत्पन्नाचा दाखला", "शासकीय योजनेचा लाभ - नोटरी"};
    static final Upload[] UPLOADS = {UserServices::uploadImage, UserServices::uploadAadhar,
            UserServices::uoloadApangDakhla, UserServices::uploadBankPassbook, UserServices::uploadVayachaPurava,
            UserServices::uploadShaskiyAbhilekh, UserServices::uploadPurskarPramanPatr,
            UserServices::uploadKaryakramSahbhag, UserServices::uploadSsCertificate, UserServices::uploadShifarasPatr,
            UserServices::uploadRahivasiDakhla, UserServices::uploadTharav, UserServices::uploadUtapannDakhla,
            UserServices::uploadNotary};
    /**
     * Index of the notary entry, the last one in both arrays.
     */
    static final int NOTARY = 13;

    String ApplicationId;
    ProgressDialog progressDialog;
    LinearLayout lyt_documents;
    /**
     * Sized for all documents, but the notary slot stays null when its row is skipped.
     */
    TextView[] statuses = new TextView[DOCUMENTS.length];
    Button btn_stepfive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__user_document_upload);
        try {
            ApplicationId = getIntent().getExtras().getString("ApplicationId_Flag");
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा..");

            // The notary row is for applicants who recorded another scheme's benefit in step 3
            boolean IsShasanYojnaLabh = new SessionManager(getApplicationContext()).getYojanaLabhStatus();
            lyt_documents = findViewById(R.id.lyt_documents);
            for (int i = 0; i < DOCUMENTS.length; i++) {
                // Skipping keeps the indexes: row i still uses DOCUMENTS[i] and request code i, so
                // the notary index is simply never used.
                if (i == NOTARY && !IsShasanYojnaLabh) {
                    continue;
                }
                View row = getLayoutInflater().inflate(R.layout.list_item_document, lyt_documents, false);
                ((TextView) row.findViewById(R.id.txtview_docname)).setText(DOCUMENTS[i]);
                statuses[i] = row.findViewById(R.id.txtview_docstatus);
                // Copied to an effectively final local, so the lambda captures this row's index
                // rather than the loop variable.
                final int document = i;
                row.findViewById(R.id.btn_choose).setOnClickListener(view -> {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // The request code is the document index, which is how onActivityResult knows
                    // which upload call and status text to use.
                    startActivityForResult(Intent.createChooser(intent, DOCUMENTS[document]), document);
                });
                lyt_documents.addView(row);
            }

            btn_stepfive = findViewById(R.id.btn_stepfive);
            btn_stepfive.setOnClickListener(view -> agreeCondition());
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request code of UPLOADS.length or more, or a picker that returns no Uri, is ignored.
        if (resultCode == RESULT_OK && data != null && data.getData() != null && requestCode < UPLOADS.length) {
            upload(requestCode, data.getData());
        }
    }

    public void upload(int document, Uri uri) {
        try {
            progressDialog.show();
            UserServices service = APIClient.getClient().create(UserServices.class);
            // "document" is only the fallback file name, because filePart prefers the display
            // name. Each upload is independent, so re-picking a document sends it again.
            UPLOADS[document].call(service, filePart(this, uri, "document"), description(ApplicationId))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            progressDialog.dismiss();
                            if (response.code() == 200) {
                                statuses[document].setText("अपलोड झाले");
                            } else {
                                Toast.makeText(Activity_UserDocumentUpload.this, "" + response.code(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            progressDialog.dismiss();
                            Toast.makeText(Activity_UserDocumentUpload.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sent however many documents show as uploaded; this screen keeps no count of them.
     */
    public void agreeCondition() {
        progressDialog.show();
        UserServices service = APIClient.getClient().create(UserServices.class);
        service.AgreeCondition(ApplicationId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                progressDialog.dismiss();
                // Only a 200 reply moves on; any other code just closes the dialog without a
                // message.
                if (response.code() == 200) {
                    Toast.makeText(Activity_UserDocumentUpload.this, "आपला अर्ज यशस्वीरीत्या सादर झाला. कृपया लॉगिन करा.", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Activity_UserDocumentUpload.this, Activity_UserLogin.class);
                    // Clearing the task removes all the registration steps, so back from the login
                    // screen leaves the app instead of returning here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Activity_UserDocumentUpload.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The file behind uri as the multipart part "file". */
    static MultipartBody.Part filePart(Context context, Uri uri, String name) throws IOException {
        // The resolver's MIME type is read first; null falls back to application/octet-stream
        // below.
        String type = context.getContentResolver().getType(uri);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole file is read into memory before the request is built, so its size is bounded
        // by the available heap.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), bytes.toByteArray());
        // Name priority is the resolver's display name, then the Uri's last path segment, then the
        // name passed in. For the cache photo of Activity_UExistingJJP, the last segment is
        // livephoto.jpg.
        String fileName = uri.getLastPathSegment() == null ? name : uri.getLastPathSegment();
        // A content Uri from the picker names its file by the resolver's display name
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                fileName = cursor.getString(0);
            }
        }
        // The server receives the file under the form field name file.
        return MultipartBody.Part.createFormData("file", fileName, body);
    }

    /**
     * The id is sent as a text/plain part, which every upload call pairs with the file.
     */
    static RequestBody description(String ApplicationId) {
        return RequestBody.create(MediaType.parse("text/plain"), ApplicationId);
    }
}
