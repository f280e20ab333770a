/*
 * Robolectric tests that drive the user screens reached from the applicant dashboard: the Aadhaar
 * OTP checks for applicant and varasdar, the PPO number, monthly pension, information pages,
 * application status, password change, life certificates and the registration steps. Each test
 * starts a screen, mostly with an application id in the User_ApplicationId_Flag extra, waits with
 * waitUntil for the data the screen loads, and then checks both its views and what Stubs.scheme or
 * Stubs.ekyc recorded. The OTP tests type a wrong code first and check that nothing was stored,
 * then type the code that was sent. The starting, typing, clicking and waiting come from methods
 * inherited from AppTest; the private helpers here search view trees and answer camera requests.
 */
package com.belredex.kalakarmandhan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belredex.kalakarmandhan.Activity.User.Activity_KaryalayinSampark;
import com.belredex.kalakarmandhan.Activity.User.Activity_Notification;
import com.belredex.kalakarmandhan.Activity.User.Activity_ShasanNirnay;
import com.belredex.kalakarmandhan.Activity.User.Activity_UAOTPVerification;
import com.belredex.kalakarmandhan.Activity.User.Activity_UChangePassword;
import com.belredex.kalakarmandhan.Activity.User.Activity_UExistingJJP;
import com.belredex.kalakarmandhan.Activity.User.Activity_UVarasAOTPVerification;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserApplicationStatus;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserDashBoard;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserMonthlyPension;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserPPONumber;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserRegistration;
import com.belredex.kalakarmandhan.Activity.User.Activity_Yojana;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

import stubs.Stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10 to 20: the screens the dashboard opens. */
public class ScreensTest extends AppTest {

    /** The OTP screen as the dashboard opens it for this applicant. */
    private <T extends Activity> T otpScreen(String applicationId, Class<T> screen) {
        // Logs in as the given applicant and opens the dashboard, which is expected to show a
        // dialog before it moves on to the OTP screen.
        logIn(applicationId);
        Activity home = start(Activity_UserDashBoard.class, new Intent(context, Activity_UserDashBoard.class));
        // The dialog's btn_hok button is clicked, and this click is what should start the OTP
        // screen; follow then returns that started screen as an instance of the requested class.
        dialogWith(R.id.btn_hok).findViewById(R.id.btn_hok).performClick();
        return follow(home, screen);
    }

    @Test
    public void applicantAadhaarOtpRecordsTheEkycDataOnlyForTheRightOtp() {
        // The test relies on this OTP screen having asked for an OTP for Aadhaar 234567890102, so
        // lastOtp can read back the code that was sent.
        Activity otp = otpScreen("102", Activity_UAOTPVerification.class);
        String sent = Stubs.ekyc.lastOtp("234567890102");
        // Picks a code that can never match: if the sent OTP is 111111 it types 222222, otherwise
        // it types 111111. Both are six digits, like the 100000 to 999999 codes EkycService draws.
        typeOtp(otp, sent.equals("111111") ? "222222" : "111111");
        waitForToast("OTP चुकीचा अथवा आधार क्रमांक मोबाईल क्रमांकला लिंक नाही ! कृपया आधार क्रमांक तपासून पहा.");
        // After the wrong code the application's AIsAadharVerifed flag must still be 0, so a
        // failed check writes nothing.
        assertEquals(0, Stubs.scheme.application("102").get("AIsAadharVerifed").getAsInt());

        // The right code must return to the dashboard and copy the holder's name, birth date and
        // mobile number onto application 102, with the flag set to 1.
        typeOtp(otp, sent);
        assertEquals(Activity_UserDashBoard.class.getName(), next(otp).getComponent().getClassName());
        JsonObject application = Stubs.scheme.application("102");
        assertEquals(1, application.get("AIsAadharVerifed").getAsInt());
        assertEquals("Ramchandra Jadhav", application.get("AFullName").getAsString());
        assertEquals("07-01-1952", application.get("ADOB").getAsString());
        assertEquals("9800000102", application.get("AMobileNo").getAsString());
        // No log line may contain the holder's name, so the eKYC data the app receives must not be
        // written to the log.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("Ramchandra"));
        }
    }

    @Test
    public void varasdarAadhaarOtpRecordsTheVarasdarsEkycData() {
        // Application 107's varasdar is checked with Aadhaar 234567890207; the eKYC data must land
        // on the varasdar record with VId 1, Aadhaar number included.
        Activity otp = otpScreen("107", Activity_UVarasAOTPVerification.class);
        typeOtp(otp, Stubs.ekyc.lastOtp("234567890207"));
        assertEquals(Activity_UserDashBoard.class.getName(), next(otp).getComponent().getClassName());
        JsonObject varasdar = Stubs.scheme.varasdar("1");
        assertEquals(1, varasdar.get("AIsAadharVerifed").getAsInt());
        assertEquals("Sunita Kulkarni", varasdar.get("AFullName").getAsString());
        assertEquals("234567890207", varasdar.get("APIAdharNo").getAsString());
    }

    @Test
    public void ppoNumberShowsTheNumberChecksAnOtpAndOpensTheForm() {
        // The PPO number and name arrive asynchronously, so the test waits for the number before
        // it reads the name.
        Activity ppo = start(Activity_UserPPONumber.class, "User_ApplicationId_Flag", "101");
        waitUntil("the PPO number", () -> text(ppo, R.id.edttxt_uregppono).equals("KM/PPO/2023/0101"));
        assertEquals("सुमन पाटील", text(ppo, R.id.edttxt_uregname));

        type(ppo, R.id.edttxt_uregmobileno, "9800000101");
        click(ppo, R.id.txtview_sendotp);
        // Whether the OTP was sent is judged by the SMS the service recorded for this mobile
        // number; the OTP layout must be visible once it has been sent.
        waitUntil("the SMS", () -> Stubs.scheme.lastSms("9800000101") != null);
        assertEquals(View.VISIBLE, ppo.findViewById(R.id.lyt_otp).getVisibility());
        String sms = Stubs.scheme.lastSms("9800000101");
        // The same wrong-code pick as in the Aadhaar test; after it, the user details must stay
        // GONE.
        type(ppo, R.id.edttxt_otp, sms.equals("111111") ? "222222" : "111111");
        click(ppo, R.id.txtview_verifyotp);
        waitForToast("कृपया योग्य ओटीपी प्रविष्ट करा");
        assertEquals(View.GONE, ppo.findViewById(R.id.lyt_userdetails).getVisibility());
        // The recorded SMS code must make the user details visible.
        type(ppo, R.id.edttxt_otp, sms);
        click(ppo, R.id.txtview_verifyotp);
        assertEquals(View.VISIBLE, ppo.findViewById(R.id.lyt_userdetails).getVisibility());

        // Download must open the print form through an ACTION_VIEW intent whose ApplicationId
        // query parameter is an encrypted id: not the plain 101, and longer than 8 characters.
        click(ppo, R.id.txtview_downloadform);
        Intent form = next(ppo);
        assertEquals(Intent.ACTION_VIEW, form.getAction());
        String encrypted = form.getData().getQueryParameter("ApplicationId");
        assertTrue(form.getDataString().contains("pgePrintApplicationForm.aspx"));
        assertNotEquals("101", encrypted);
        assertTrue(encrypted.length() > 8);
    }

    @Test
    public void monthlyPensionListsThePaymentsOrSaysThereAreNone() {
        // Application 101 has three payments. layout runs a layout pass so the rows get bound;
        // without one, findViewHolderForAdapterPosition returns null.
        Activity paid = start(Activity_UserMonthlyPension.class, "User_ApplicationId_Flag", "101");
        RecyclerView payments = paid.findViewById(R.id.rv_monthlypension);
        waitUntil("the payments", () -> payments.getAdapter() != null);
        assertEquals(3, payments.getAdapter().getItemCount());
        layout(payments);
        assertEquals("5000", ((TextView) payments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtview_amount)).getText().toString());

        // Application 104 has no payments, so the screen must show txtview_nodata instead of rows.
        Activity unpaid = start(Activity_UserMonthlyPension.class, "User_ApplicationId_Flag", "104");
        waitUntil("the empty list", () -> unpaid.findViewById(R.id.txtview_nodata).getVisibility() == View.VISIBLE);
    }

    /**
     * Starts at the window's decor view so that every view of the screen is searched. Visibility
     * is not checked, so hidden text counts too.
     */
    private static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /**
     * Searches depth first. A TextView whose text contains the string ends the search with true, a
     * ViewGroup checks each of its children in order, and any other view gives false. Buttons and
     * EditTexts extend TextView, so their text counts as well.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theInformationScreensShowTheirText() {
        // Each information screen is started without extras and must show its heading text
        // somewhere in its views.
        assertTrue(shows(start(Activity_Yojana.class), "पीपीओ नंबर"));
        assertTrue(shows(start(Activity_ShasanNirnay.class), "शासन निर्णय"));
        assertTrue(shows(start(Activity_Notification.class), "प्रसार प्रसिद्धी"));
        assertTrue(shows(start(Activity_KaryalayinSampark.class), "सांस्कृतिक कार्य संचालनालय"));
    }

    @Test
    public void applicationStatusShowsTheDirectorsDecision() {
        // Application 105 was rejected by the director. The status is waited for first, and the
        // status date, remark and district date are read once it has arrived.
        Activity rejected = start(Activity_UserApplicationStatus.class, "User_ApplicationId_Flag", "105");
        waitUntil("the decision", () -> text(rejected, R.id.txtview_directorstatus).equals("नामंजूर"));
        assertEquals("22-04-2024", text(rejected, R.id.txtview_directorstatusdate));
        assertEquals("वयाचा पुरावा अमान्य", text(rejected, R.id.txtview_directorremark));
        assertEquals("08-01-2024", text(rejected, R.id.txtview_diststatusdate));

        // Approved application 101 must show the lyt_manjurprastav layout.
        Activity approved = start(Activity_UserApplicationStatus.class, "User_ApplicationId_Flag", "101");
        waitUntil("the approval", () -> approved.findViewById(R.id.lyt_manjurprastav).getVisibility() == View.VISIBLE);

        // After wifiOnly, the same rejected status must still load.
        wifiOnly();
        Activity onWifi = start(Activity_UserApplicationStatus.class, "User_ApplicationId_Flag", "105");
        waitUntil("the decision on Wi-Fi", () -> text(onWifi, R.id.txtview_directorstatus).equals("नामंजूर"));
    }

    @Test
    public void changePasswordNeedsTwoMatchingEntries() {
        // Mismatched entries must give a toast and leave the stored Password as it was; matching
        // entries must store the new password and close the screen.
        Activity change = start(Activity_UChangePassword.class, "User_ApplicationId_Flag", "101");
        type(change, R.id.edttxt_newpassword, "Suman@2026");
        type(change, R.id.edttxt_confirmpassword, "Suman@2025");
        click(change, R.id.btn_changepassword);
        waitForToast("दोन्ही पासवर्ड सारखे नाहीत");
        assertEquals("Suman@101", Stubs.scheme.application("101").get("Password").getAsString());
        type(change, R.id.edttxt_confirmpassword, "Suman@2026");
        click(change, R.id.btn_changepassword);
        // The test waits for the screen to finish before it reads the stored password.
        waitUntil("the change", change::isFinishing);
        assertEquals("Suman@2026", Stubs.scheme.application("101").get("Password").getAsString());
    }

    /**
     * Clicks a button that starts an activity for a result, takes that request from the shadow and
     * delivers RESULT_OK with the given intent, as if the camera had answered. If the click
     * started nothing for a result, camera is null and the next line throws a
     * NullPointerException.
     */
    private static void capture(Activity screen, int button, Intent result) {
        click(screen, button);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void lifeCertificatesAreListedByStatusAndThisYearsIsSubmittedWithLivePhotoAndVideo() throws Exception {
        // Application 101 has three certificates, in the order approved, rejected, pending. Only
        // the approved one shows a download button, and the rejected one shows its remark.
        Activity jjp = start(Activity_UExistingJJP.class, "User_ApplicationId_Flag", "101");
        RecyclerView list = jjp.findViewById(R.id.rv_hayatichadakhala);
        waitUntil("the certificates", () -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        layout(list);
        View approved = list.findViewHolderForAdapterPosition(0).itemView;
        View rejected = list.findViewHolderForAdapterPosition(1).itemView;
        View pending = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.VISIBLE, approved.findViewById(R.id.btn_download).getVisibility());
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.textview_remark).getVisibility());
        assertEquals(View.GONE, rejected.findViewById(R.id.btn_download).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.btn_download).getVisibility());
        // Download must open that certificate's PDF under Uploads/101.
        approved.findViewById(R.id.btn_download).performClick();
        assertEquals("https://portal.example/Uploads/101/HayatichaDakhla_2023.pdf", next(jjp).getDataString());

        // Submitting is refused until there is a live photo, and then until there is a live video.
        // Each capture is uploaded at once, and its status text is waited for before the next
        // submit.
        click(jjp, R.id.btn_submitjjp);
        waitForToast("कृपया लाईव्ह फोटो काढा");
        // The photo comes back as an 8x8 bitmap in the data extra, the way a camera thumbnail
        // result does.
        capture(jjp, R.id.btn_livephoto, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        waitUntil("the photo", () -> Stubs.scheme.uploads("101").containsKey("uploadLivePhoto"));
        waitUntil("the photo's status", () -> text(jjp, R.id.txtview_photostatus).length() > 0);
        click(jjp, R.id.btn_submitjjp);
        waitForToast("कृपया लाईव्ह व्हिडिओ काढा");
        // The video is a 64-byte file in the cache directory, returned as a file Uri. The upload
        // must report Size 64, which shows that the whole file was sent.
        File video = new File(jjp.getCacheDir(), "live.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[64]);
        }
        capture(jjp, R.id.btn_livevideo, new Intent().setData(Uri.fromFile(video)));
        waitUntil("the video", () -> Stubs.scheme.uploads("101").containsKey("uploadLiveVideo"));
        assertEquals(64, Stubs.scheme.uploads("101").get("uploadLiveVideo").get("Size").getAsInt());
        waitUntil("the video's status", () -> text(jjp, R.id.txtview_videostatus).length() > 0);

        // The current adapter is kept so the wait can tell when the list has been reloaded: a new
        // adapter instance, not a change in item count, marks the refresh.
        RecyclerView.Adapter<?> before = list.getAdapter();
        click(jjp, R.id.btn_submitjjp);
        waitUntil("the new list", () -> list.getAdapter() != before);
        // The submitted certificate is the fourth for this applicant. It must be Pending, carry
        // the expected validity date and have a live photo path.
        assertEquals(4, list.getAdapter().getItemCount());
        JsonObject submitted = Stubs.scheme.certificates("101").get(3);
        assertEquals("Pending", submitted.get("AppStatus").getAsString());
        assertEquals("2027-11-30T00:00:00", submitted.get("ValidDate").getAsString());
        assertNotNull(submitted.get("LivePhotopthURL"));
    }

    @Test
    public void registrationStepScreenShowsTheFirstStepAhead() {
        // Registration must open at step one: the first step's image has no colour filter, the
        // second step's image has one, and the screen does not close itself.
        Activity steps = start(Activity_UserRegistration.class);
        assertNull(((ImageView) steps.findViewById(R.id.imgview_first)).getColorFilter());
        assertNotNull(((ImageView) steps.findViewById(R.id.imgview_second)).getColorFilter());
        assertFalse(steps.isFinishing());
    }
}
