/*
 * Shows an applicant's past life certificates and lets them file this year's one. onCreate loads
 * the list through getHayatichaDakhala. The two capture buttons start the camera, and
 * onActivityResult uploads each result at once, setting photoUploaded or videoUploaded only on an
 * HTTP 200 reply. submitHayatichaDakhla refuses to run until both flags are set, then chains two
 * calls: it fetches the valid date, then inserts the certificate. On success it clears the flags
 * and reloads the list. The shared progressDialog is shown before each request and dismissed in
 * its callbacks.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belredex.kalakarmandhan.Adapter.Adapter_HayatichaDakhala;
import com.belredex.kalakarmandhan.Pojo.Pojo_HayatichaDakhala;
import com.belredex.kalakarmandhan.Pojo.Pojo_JPPValidDate;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.UserServices;
import com.belredex.kalakarmandhan.Utils.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The applicant's life certificates (हयातीचा दाखला), and this year's one: a live photo and a live
 * video from the camera, each uploaded as soon as it is taken, then the certificate itself with
 * today's date and the valid date the service gives.
 */
public class Activity_UExistingJJP extends AppCompatActivity {

    /**
     * Request codes for startActivityForResult. onActivityResult treats LIVE_PHOTO as the photo
     * and every other code as the video.
     */
    static final int LIVE_PHOTO = 1, LIVE_VIDEO = 2;

    String User_ApplicationId;
    ProgressDialog progressDialog;
    RecyclerView rv_hayatichadakhala;
    TextView txtview_nodata, txtview_photostatus, txtview_videostatus;
    Button btn_livephoto, btn_livevideo, btn_submitjjp;
    /**
     * Set only by a 200 upload reply and cleared after a successful submit. They are plain fields,
     * so a recreated activity starts with both false and the captures must be redone.
     */
    boolean photoUploaded, videoUploaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__u_existing_j_j_p);
        try {
            // The id arrives as a string and is parsed to an int for the list and insert calls. A
            // missing or non-numeric extra therefore ends up in the catch below as a toast.
            User_ApplicationId = getIntent().getExtras().getString("User_ApplicationId_Flag");
            progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
            progressDialog.setMessage("कृपया प्रतीक्षा करा");

            Tools.initToolBar(this, "हयातीचा दाखला");

            txtview_nodata = findViewById(R.id.txtview_nodata);
            txtview_photostatus = findViewById(R.id.txtview_photostatus);
            txtview_videostatus = findViewById(R.id.txtview_videostatus);
            rv_hayatichadakhala = findViewById(R.id.rv_hayatichadakhala);
            rv_hayatichadakhala.setLayoutManager(new LinearLayoutManager(this));

            btn_livephoto = findViewById(R.id.btn_livephoto);
            btn_livephoto.setOnClickListener(view ->
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), LIVE_PHOTO));
            btn_livevideo = findViewById(R.id.btn_livevideo);
            btn_livevideo.setOnClickListener(view ->
                    startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), LIVE_VIDEO));
            btn_submitjjp = findViewById(R.id.btn_submitjjp);
            btn_submitjjp.setOnClickListener(view -> submitHayatichaDakhla());

            getHayatichaDakhala();
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches all certificates of the application and binds them to the list. It is called from
     * onCreate and again after each successful submit, so the new entry shows.
     */
    public void getHayatichaDakhala() {
        progressDialog.show();
        UserServices service = APIClient.getClient().create(UserServices.class);
        service.getHayatichaDakhala(Integer.parseInt(User_ApplicationId)).enqueue(new Callback<List<Pojo_HayatichaDakhala>>() {
            @Override
            public void onResponse(Call<List<Pojo_HayatichaDakhala>> call, Response<List<Pojo_HayatichaDakhala>> response) {
                progressDialog.dismiss();
                List<Pojo_HayatichaDakhala> certificates = response.body();
                // Retrofit gives a null body for a non-2xx reply. That counts the same as an empty
                // list and shows the no-data text.
                boolean empty = certificates == null || certificates.isEmpty();
                txtview_nodata.setVisibility(empty ? View.VISIBLE : View.GONE);
                if (!empty) {
                    Adapter_HayatichaDakhala adapter = new Adapter_HayatichaDakhala(Activity_UExistingJJP.this, certificates);
                    // Row taps do nothing; only the download action is handled.
                    adapter.setOnItemClickListener(new Adapter_HayatichaDakhala.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, Pojo_HayatichaDakhala obj, int position) {
                        }

                        @Override
                        public void onDownLoadClick(View view, Pojo_HayatichaDakhala obj, int position) {
                            // Hands the certificate's URL to whichever app handles ACTION_VIEW
                            // rather than downloading it here.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(obj.getDakhlaUploadPathURL())));
                        }
                    });
                    rv_hayatichadakhala.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<List<Pojo_HayatichaDakhala>> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Activity_UExistingJJP.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture does not return RESULT_OK and is ignored, leaving the status texts
        // and flags as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            Uri uri = data.getData();
            // A camera that is given no output file hands the photo back as a bitmap
            if (uri == null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                // Every thumbnail photo is written to the same cache file, so each capture
                // overwrites the previous one before it is read for upload.
                File file = new File(getCacheDir(), "livephoto.jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                uri = Uri.fromFile(file);
            }
            // Neither a Uri nor a bitmap means there is nothing to upload, so the dialog is never
            // shown.
            if (uri == null) {
                return;
            }
            progressDialog.show();
            UserServices service = APIClient.getClient().create(UserServices.class);
            boolean photo = requestCode == LIVE_PHOTO;
            // Both captures go through the shared helpers of Activity_UserDocumentUpload. filePart
            // reads the whole file into a multipart part, and description sends the application id
            // as text. The names livephoto.jpg and livevideo.mp4 are used only when the Uri gives
            // neither a display name nor a last path segment.
            Call<ResponseBody> call = photo
                    ? service.uploadHDImage(Activity_UserDocumentUpload.filePart(this, uri, "livephoto.jpg"), Activity_UserDocumentUpload.description(User_ApplicationId))
                    : service.uploadHDVideo(Activity_UserDocumentUpload.filePart(this, uri, "livevideo.mp4"), Activity_UserDocumentUpload.description(User_ApplicationId));
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    progressDialog.dismiss();
                    if (response.code() == 200) {
                        if (photo) {
                            photoUploaded = true;
                            txtview_photostatus.setText("फोटो अपलोड झाला");
                        } else {
                            videoUploaded = true;
                            txtview_videostatus.setText("व्हिडिओ अपलोड झाला");
                        }
                    } else {
                        Toast.makeText(Activity_UExistingJJP.this, "" + response.code(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_UExistingJJP.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // filePart can throw while reading the Uri after the dialog is shown, so the dialog is
            // closed here as well.
            progressDialog.dismiss();
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The photo flag is checked before the video flag, so a user missing both sees the photo
     * message first. No network call is made until both are set.
     */
    public void submitHayatichaDakhla() {
        if (!photoUploaded) {
            Toast.makeText(this, "कृपया लाईव्ह फोटो काढा", Toast.LENGTH_SHORT).show();
        } else if (!videoUploaded) {
            Toast.makeText(this, "कृपया लाईव्ह व्हिडिओ काढा", Toast.LENGTH_SHORT).show();
        } else {
            progressDialog.show();
            UserServices service = APIClient.getClient().create(UserServices.class);
            service.getJJPValidDate().enqueue(new Callback<Pojo_JPPValidDate>() {
                @Override
                public void onResponse(Call<Pojo_JPPValidDate> call, Response<Pojo_JPPValidDate> response) {
                    // The dialog stays open here and is dismissed only by the insert's callbacks.
                    // A missing body leaves ValidDate null, and the insert is still sent with it.
                    String ValidDate = response.body() == null ? null : response.body().getNextNovemberLastDate();
                    // Today's date as year-month-day with a four-digit year. Locale.US keeps the
                    // digits and pattern independent of the device's language.
                    String Today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                    service.insert_HayatichaDakhla(Integer.parseInt(User_ApplicationId), null, Today, ValidDate).enqueue(new Callback<Integer>() {
                        @Override
                        public void onResponse(Call<Integer> call, Response<Integer> response) {
                            progressDialog.dismiss();
                            if (response.code() == 200) {
                                Toast.makeText(Activity_UExistingJJP.this, "हयातीचा दाखला सादर झाला", Toast.LENGTH_SHORT).show();
                                // Resetting the flags means the next certificate needs a fresh
                                // photo and video upload.
                                photoUploaded = false;
                                videoUploaded = false;
                                txtview_photostatus.setText("");
                                txtview_videostatus.setText("");
                                // Reloads the list so the newly submitted certificate appears.
                                getHayatichaDakhala();
                            } else {
                                Toast.makeText(Activity_UExistingJJP.this, "" + response.code(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<Integer> call, Throwable t) {
                            progressDialog.dismiss();
                            Toast.makeText(Activity_UExistingJJP.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onFailure(Call<Pojo_JPPValidDate> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(Activity_UExistingJJP.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
