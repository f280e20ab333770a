/*
 * Walks the registration flow under Robolectric against stub services. The Aadhaar entry screen
 * routes an applicant either to the OTP screen or straight to step one, and the OTP screen hands
 * the eKYC data on. Then the personal, bank, literature and art, family and document steps each
 * save to Stubs.scheme before the next screen starts. Most tests start one step directly with the
 * extras its predecessor would pass, chiefly ApplicationId_Flag, and check both the screen's
 * messages and the stored record. The end-to-end test chains the steps with follow and finishes by
 * logging in with the new password. Failures are simulated with withServiceAt and with shadowed
 * network state.
 */
package com.belredex.kalakarmandhan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belredex.kalakarmandhan.Activity.User.Activity_UROTPVerification;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserBankDetails;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserDocumentUpload;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserFamilydetails;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserLiteratureAndArtDetails;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserLogin;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserPersonalDetails;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserRegMobileNumber;
import com.belredex.kalakarmandhan.Pojo.Pojo_AVUpdate;
import com.belredex.kalakarmandhan.Session.SessionManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import stubs.Stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 to 8: Aadhaar entry, Aadhaar OTP and the five steps of a registration. */
public class RegistrationTest extends AppTest {

    /**
     * Aadhaar of an applicant with no application in the stubs; no record exists for it until a
     * step-one save succeeds.
     */
    private static final String NEW_APPLICANT = "345678901201";

    /**
     * Submits one Aadhaar on a fresh entry screen and returns that screen, so the caller can read
     * the intent or toast it produced.
     */
    private Activity enterAadhaar(String aadhaar) {
        Activity entry = start(Activity_UserRegMobileNumber.class);
        type(entry, R.id.edttxt_URMobileNumber, aadhaar);
        click(entry, R.id.btn_login);
        return entry;
    }

    /**
     * Reaches step one the way a user does: from the launch screen's registration link, through
     * the entry and OTP screens. It types the OTP the eKYC stub last sent for NEW_APPLICANT.
     */
    private Activity_UserPersonalDetails verifiedNewApplicant() {
        Activity login = start(Activity_UserLogin.class, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        click(login, R.id.txtview_newregistration);
        Activity entry = follow(login, Activity_UserRegMobileNumber.class);
        type(entry, R.id.edttxt_URMobileNumber, NEW_APPLICANT);
        click(entry, R.id.btn_login);
        Activity_UROTPVerification otp = follow(entry, Activity_UROTPVerification.class);
        typeOtp(otp, Stubs.ekyc.lastOtp(NEW_APPLICANT));
        return follow(otp, Activity_UserPersonalDetails.class);
    }

    /**
     * Fills every step-one field with valid values, picking the dropdowns in the order region,
     * body type, district, taluka and gram panchayat.
     */
    private static void fillPersonalDetails(Activity form) {
        click(form, R.id.txtview_region);
        pick("कोकण");
        click(form, R.id.txtview_ssstype);
        pick("ग्रामपंचायत");
        click(form, R.id.txtview_district);
        pick("ठाणे");
        // Waits for the district to show before opening the taluka list, so the taluka pick
        // follows a district that has already been applied.
        waitUntil("the district", () -> text(form, R.id.txtview_district).equals("ठाणे"));
        click(form, R.id.txtview_taluka);
        pick("भिवंडी");
        click(form, R.id.txtview_gmpt);
        pick("पडघा");
        type(form, R.id.edttxt_ufullname, "अशोक मोरे");
        type(form, R.id.edttxt_uaddress, "मु. पो. पडघा");
        type(form, R.id.edttxt_umobileno, "9800000201");
        click(form, R.id.rdbtn_male);
        type(form, R.id.edttxt_udob, "10-06-1955");
        type(form, R.id.edttxt_uage, "71");
        type(form, R.id.edttxt_urelativename, "लता मोरे");
        // The family step later shows this member count of 2 in its count label.
        type(form, R.id.edttxt_umembercount, "2");
        type(form, R.id.edttxt_udependantcount, "1");
        click(form, R.id.txtview_category);
        pick("इतर मागास वर्ग");
        click(form, R.id.txtview_caste);
        pick("कुणबी");
        click(form, R.id.rdbtn_hno);
        // The end-to-end test later logs in with this password.
        type(form, R.id.edttxt_upassword, "Ashok@201");
    }

    private static void upload(Activity screen, View chooseButton, String fileName) throws Exception {
        upload(screen, chooseButton, fileName, null);
    }

    /** Picks a file; with a content Uri, the resolver gives its display name as the picker's provider does. */
    private static void upload(Activity screen, View chooseButton, String fileName, Uri contentUri) throws Exception {
        // The choose button must start a chooser for a result; the pending request is kept so the
        // result can be delivered back to it below.
        chooseButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        // The file holds six bytes, which is the Size the documents test expects the upload to
        // report.
        File file = new File(screen.getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{'%', 'P', 'D', 'F', '-', '1'});
        }
        Uri uri = Uri.fromFile(file);
        // For a content Uri, the resolver gets a cursor that returns fileName for any column, so
        // the screen's display-name lookup finds it; a file Uri needs no cursor.
        if (contentUri != null) {
            uri = contentUri;
            shadowOf(screen.getContentResolver()).setCursor(uri, new BaseCursor() {
                @Override
                public boolean moveToFirst() {
                    return true;
                }

                @Override
                public String getString(int column) {
                    return fileName;
                }

                @Override
                public void close() {
                }
            });
        }
        // Either kind of Uri reads the same cached file's bytes through the shadowed resolver.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
        // Returns RESULT_OK with the chosen Uri as data to the kept picker request, as a real
        // chooser would.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** A save that the service answers with HTTP 404: the screen says so, stops waiting and stays. */
    private static void saveIsRefusedBy404(Activity screen, int saveButton) {
        // Adds an unknown/ segment to the base URL from the kalakarmandhan.api property, which the
        // stubs answer with 404; the block waits for a toast containing 404.
        withServiceAt(System.getProperty("kalakarmandhan.api") + "unknown/", () -> {
            click(screen, saveButton);
            waitForToast("404");
        });
        // Checked after the working service is back, so that callers can click save again and
        // expect it to go through.
        assertFalse(waiting());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    // Job 2 to job 8 and the login, as a new applicant goes through them
    @Test
    public void aNewApplicantRegistersInFiveStepsAndLogsIn() throws Exception {
        Activity_UserPersonalDetails personal = verifiedNewApplicant();
        fillPersonalDetails(personal);
        click(personal, R.id.btn_stepone);
        Activity_UserBankDetails bank = follow(personal, Activity_UserBankDetails.class);
        // Step one stores the application under the Aadhaar, keeping the eKYC name next to the
        // typed name, with the verified flag at 1. Its ApplicationId keys every later lookup.
        JsonObject application = Stubs.scheme.applicationByAadhaar(NEW_APPLICANT);
        assertEquals("अशोक मोरे", application.get("FullName").getAsString());
        assertEquals(1, application.get("AIsAadharVerifed").getAsInt());
        assertEquals("Ashok More", application.get("AFullName").getAsString());
        String id = application.get("ApplicationId").getAsString();

        // The branch is filled in by the IFSC lookup, so the test waits for it before typing the
        // remaining fields.
        type(bank, R.id.edttxt_uifsccode, "KMSB0000002");
        waitUntil("the bank", () -> text(bank, R.id.edttxt_ubankbranch).equals("PUNE CAMP"));
        type(bank, R.id.edttxt_usernameinbank, "ASHOK MORE");
        type(bank, R.id.edttxt_ubankaccno, "5550001");
        type(bank, R.id.edttxt_ubankregmobno, "9800000201");
        click(bank, R.id.btn_steptwo);
        Activity_UserLiteratureAndArtDetails work = follow(bank, Activity_UserLiteratureAndArtDetails.class);
        // The bank name was never typed; it was saved from the IFSC lookup.
        assertEquals("KALAKAR SAHAKARI BANK", Stubs.scheme.application(id).get("BankName").getAsString());

        click(work, R.id.rdbtn_sahitya);
        type(work, R.id.edttxt_ulitype, "कविता");
        type(work, R.id.edttxt_uyearofworking, "35");
        type(work, R.id.edttxt_uinfoaboutlit, "तीन कवितासंग्रह");
        click(work, R.id.rdbtn_yno);
        click(work, R.id.btn_stepthree);
        Activity_UserFamilydetails family = follow(work, Activity_UserFamilydetails.class);
        // Choosing the literature option saves Art as 1; the art option saves 0, as the literature
        // and art test checks.
        assertEquals("1", Stubs.scheme.application(id).get("Art").getAsString());

        // The count label ends in the member count 2 typed at step one.
        waitUntil("the count", () -> text(family, R.id.txtview_familycount).endsWith("2"));
        click(family, R.id.txtview_seletctrelation);
        // This relation pick copies the applicant's step-one name and Aadhaar into the member
        // form, as the next two asserts show.
        pick("स्वतः");
        assertEquals("अशोक मोरे", text(family, R.id.edttxt_ufamilimembername));
        assertEquals(NEW_APPLICANT, text(family, R.id.edttxt_ufmadharcardnumber));
        type(family, R.id.edttxt_ubuisness, "कवी");
        click(family, R.id.btn_add);
        waitUntil("the member", () -> Stubs.scheme.family(id).size() == 1);
        // Waits until the member is stored and the form is cleared, so the second member starts
        // with no relation chosen.
        waitUntil("the cleared form", () -> text(family, R.id.txtview_seletctrelation).isEmpty());
        type(family, R.id.edttxt_ufamilimembername, "लता मोरे");
        type(family, R.id.edttxt_uage, "66");
        type(family, R.id.edttxt_ubuisness, "गृहिणी");
        type(family, R.id.edttxt_ufmadharcardnumber, "345678901291");
        // Adding a member without choosing a relation is refused, and the stored family stays at
        // one member.
        click(family, R.id.btn_add);
        waitForToast("कृपया अर्जदाराशी नाते निवडा");
        assertEquals(1, Stubs.scheme.family(id).size());
        click(family, R.id.btn_stepfour);
        Activity_UserDocumentUpload documents = follow(family, Activity_UserDocumentUpload.class);

        LinearLayout rows = documents.findViewById(R.id.lyt_documents);
        // Only the first document row is uploaded, yet step five still leads back to login and
        // stores the agreement flag.
        upload(documents, rows.getChildAt(0).findViewById(R.id.btn_choose), "photo.jpg");
        waitUntil("the upload", () -> Stubs.scheme.uploads(id).containsKey("uploadPhoto"));
        click(documents, R.id.btn_stepfive);
        Activity login = follow(documents, Activity_UserLogin.class);
        assertTrue(Stubs.scheme.application(id).get("IsAgreeCondition").getAsBoolean());

        type(login, R.id.edttxt_uadharnumber, NEW_APPLICANT);
        type(login, R.id.edttxt_upassword, "Ashok@201");
        click(login, R.id.btn_ulogin);
        // next consumes the dashboard intent; the session's user id is then the new application's
        // id.
        next(login);
        assertEquals(id, new SessionManager(context).getLoginUserDetails().get("User_Id"));
    }

    @Test
    public void aadhaarEntryRoutesByVerificationAndApprovalState() {
        // An 8-digit number is refused with the invalid-Aadhaar message.
        enterAadhaar("23456789");
        waitForToast("कृपया योग्य आधार कार्ड क्रमांक प्रविष्ट करा..");

        // An Aadhaar with no application goes to the OTP screen with ApplicationId_Flag "0" and a
        // non-empty eKYC reference id.
        Intent otp = next(enterAadhaar(NEW_APPLICANT));
        assertEquals(Activity_UROTPVerification.class.getName(), otp.getComponent().getClassName());
        assertEquals("0", otp.getStringExtra("ApplicationId_Flag"));
        assertTrue(otp.getStringExtra("RefId_Flag").length() > 0);

        // Aadhaar 102 has an application but needs the OTP, so it goes there carrying its id; 108
        // and 103 skip the OTP and open step one, with 108 carrying its id.
        Intent unverified = next(enterAadhaar("234567890102"));
        assertEquals(Activity_UROTPVerification.class.getName(), unverified.getComponent().getClassName());
        assertEquals("102", unverified.getStringExtra("ApplicationId_Flag"));

        Intent pending = next(enterAadhaar("234567890108"));
        assertEquals(Activity_UserPersonalDetails.class.getName(), pending.getComponent().getClassName());
        assertEquals("108", pending.getStringExtra("ApplicationId_Flag"));

        Intent rejected = next(enterAadhaar("234567890103"));
        assertEquals(Activity_UserPersonalDetails.class.getName(), rejected.getComponent().getClassName());

        // The Aadhaar numbers 104 and 101 are refused with messages that send the user to login;
        // the last two numbers each get their own refusal message.
        enterAadhaar("234567890104");
        waitForToast("तुमच्या अर्जाची संबधित कार्यालयाकडून पडताळणी सुरु असलेने तुम्ही अर्जाची माहिती अद्ययावत करू शकत नाही. कृपया लॉगिन करा.");
        enterAadhaar("234567890101");
        waitForToast("तुमच्या अर्जाचा पीपीओ क्र. प्रस्थापित झालेला आहे. कृपया लॉगिन करा.");
        enterAadhaar("345678901202");
        waitForToast("आधार क्रमांक मोबाईल क्रमांकला लिंक नाही !");
        enterAadhaar("999999999999");
        waitForToast("आधार क्रमांक चुकीचा अथवा आधार क्रमांक मोबाईल क्रमांकला लिंक नाही ! कृपया आधार क्रमांक तपासून पहा.");
    }

    @Test
    public void theRegistrationOtpHandsTheEkycDataToStepOneOnlyForTheRightOtp() {
        Activity_UROTPVerification otp = follow(enterAadhaar(NEW_APPLICANT), Activity_UROTPVerification.class);
        String sent = Stubs.ekyc.lastOtp(NEW_APPLICANT);
        // Picks an OTP that is certain to differ from the sent one: if the stub sent 111111, the
        // test types 222222, otherwise it types 111111.
        typeOtp(otp, sent.equals("111111") ? "222222" : "111111");
        waitForToast("OTP चुकीचा अथवा आधार क्रमांक मोबाईल क्रमांकला लिंक नाही ! कृपया आधार क्रमांक तपासून पहा.");
        assertNull(shadowOf(otp).getNextStartedActivity());

        typeOtp(otp, sent);
        // With the right OTP, step one receives the entered Aadhaar and the eKYC record as a
        // serializable Pojo_AVUpdate.
        Intent personal = next(otp);
        assertEquals(Activity_UserPersonalDetails.class.getName(), personal.getComponent().getClassName());
        assertEquals(NEW_APPLICANT, personal.getStringExtra("EnteredAdharNumber_Flag"));
        Pojo_AVUpdate ekyc = (Pojo_AVUpdate) personal.getSerializableExtra("AVValue_Flag");
        assertEquals("Ashok More", ekyc.getAFullName());
        assertEquals("06-10-1955", ekyc.getADOB());
        assertEquals(NEW_APPLICANT, ekyc.getAPIAdharNo());

        // a holder whose eKYC record has no landmark
        Activity_UROTPVerification partial = follow(enterAadhaar("345678901203"), Activity_UROTPVerification.class);
        // This holder's eKYC record has no landmark, so the OTP screen shows the parse message as
        // a toast and starts nothing.
        typeOtp(partial, Stubs.ekyc.lastOtp("345678901203"));
        waitForToast("No value for landmark");
        assertNull(shadowOf(partial).getNextStartedActivity());
    }

    @Test
    public void stepOneChecksItsFieldsInOrderAndRefusesAClosedDistrict() {
        // Starts step one as the entry screen does for a new applicant, with ApplicationId_Flag
        // "0".
        Activity form = start(Activity_UserPersonalDetails.class, "ApplicationId_Flag", "0", "EnteredAdharNumber_Flag", NEW_APPLICANT);
        // Each save reports only the first missing field: region first, then body type once a
        // region is picked.
        click(form, R.id.btn_stepone);
        waitForToast("कृपया विभाग निवडा");
        click(form, R.id.txtview_region);
        pick("कोकण");
        click(form, R.id.btn_stepone);
        waitForToast("कृपया स्थानिक स्वराज्य संस्था प्रकार निवडा");
        click(form, R.id.txtview_district);
        // Picking a district closed for registration shows its message and leaves the district
        // empty.
        pick("रत्नागिरी");
        waitForToast("या जिल्ह्यासाठी नोंदणी बंद आहे");
        assertEquals("", text(form, R.id.txtview_district));

        fillPersonalDetails(form);
        // A complete form with a five-digit mobile number is refused; the number is corrected
        // before the next check.
        type(form, R.id.edttxt_umobileno, "98000");
        click(form, R.id.btn_stepone);
        waitForToast("कृपया योग्य मोबाईल नंबर भरा");
        type(form, R.id.edttxt_umobileno, "9800000201");
        // Answering yes to the disability question reveals its section, and saving then requires a
        // disability type.
        click(form, R.id.rdbtn_hyes);
        assertEquals(View.VISIBLE, form.findViewById(R.id.lyt_handicap).getVisibility());
        click(form, R.id.btn_stepone);
        waitForToast("कृपया अपंगत्वाचा प्रकार निवडा");
        // None of these refusals created an application.
        assertNull(Stubs.scheme.applicationByAadhaar(NEW_APPLICANT));
    }

    @Test
    public void stepOneLoadsAndUpdatesAnExistingApplication() {
        Activity form = start(Activity_UserPersonalDetails.class, "ApplicationId_Flag", "102", "EnteredAdharNumber_Flag", "234567890102");
        // Application 102 loads into the form, including taluka and disability type, before any
        // edit.
        waitUntil("the application", () -> text(form, R.id.edttxt_ufullname).equals("रामचंद्र जाधव"));
        assertEquals("मावळ", text(form, R.id.txtview_taluka));
        assertEquals("अस्थिव्यंग", text(form, R.id.txtview_handicaptype));
        type(form, R.id.edttxt_uaddress, "मु. पो. कामशेत, जि. पुणे");
        click(form, R.id.btn_stepone);
        // Saving updates the stored address in place, keeps id 102 for the next step and stores
        // the applicant's name in the session.
        assertEquals("102", next(form).getStringExtra("ApplicationId_Flag"));
        assertEquals("मु. पो. कामशेत, जि. पुणे", Stubs.scheme.application("102").get("Address").getAsString());
        assertEquals("रामचंद्र जाधव", new SessionManager(context).getUser_ApplicationDetails().get("User_Name"));
    }

    @Test
    public void bankDetailsSendAnOtpToTheBankMobileAndCheckIt() {
        Activity_UserBankDetails bank = start(Activity_UserBankDetails.class, "ApplicationId_Flag", "108");
        // An IFSC code the lookup does not know is refused with the IFSC message.
        type(bank, R.id.edttxt_uifsccode, "KMSB9999999");
        waitForToast("कृपया योग्य IFSC कोड भरा");
        type(bank, R.id.edttxt_uifsccode, "KMSB0000001");
        waitUntil("the bank", () -> text(bank, R.id.edttxt_ubankbranch).equals("MUMBAI FORT"));
        type(bank, R.id.edttxt_usernameinbank, "LAXMAN GAIKWAD");
        type(bank, R.id.edttxt_ubankaccno, "777001");
        type(bank, R.id.edttxt_ubankregmobno, "9800000108");
        // Sending the OTP texts the bank-registered mobile; the stub records the SMS, whose text
        // is then typed as the OTP.
        click(bank, R.id.txtview_sendotp);
        waitUntil("the SMS", () -> Stubs.scheme.lastSms("9800000108") != null);
        String sms = Stubs.scheme.lastSms("9800000108");
        // The same swap gives a wrong OTP, which is refused while the save button stays hidden.
        type(bank, R.id.edttxt_otp, sms.equals("111111") ? "222222" : "111111");
        click(bank, R.id.txtview_verifyotp);
        waitForToast("कृपया योग्य ओटीपी प्रविष्ट करा");
        assertEquals(View.GONE, bank.findViewById(R.id.btn_steptwo).getVisibility());
        type(bank, R.id.edttxt_otp, sms);
        // Typing the right OTP does not verify it; the verify link must still be clicked to reveal
        // the save button.
        assertEquals(View.VISIBLE, bank.findViewById(R.id.txtview_verifyotp).getVisibility());
        click(bank, R.id.txtview_verifyotp);
        assertEquals(View.VISIBLE, bank.findViewById(R.id.btn_steptwo).getVisibility());
        // The first save is refused by the 404; the retry against the working service stores the
        // account and opens step three.
        saveIsRefusedBy404(bank, R.id.btn_steptwo);
        click(bank, R.id.btn_steptwo);
        assertEquals(Activity_UserLiteratureAndArtDetails.class.getName(), next(bank).getComponent().getClassName());
        assertEquals("777001", Stubs.scheme.application("108").get("BankAccountNo").getAsString());
    }

    @Test
    public void literatureAndArtShowTheChosenSectionAndCheckIt() {
        Activity work = start(Activity_UserLiteratureAndArtDetails.class, "ApplicationId_Flag", "108");
        // Waits for application 108's saved choices to load; they check rdbtn_yno.
        waitUntil("the saved choices", () -> ((RadioButton) work.findViewById(R.id.rdbtn_yno)).isChecked());
        // With no type chosen, saving asks for the literature or art type.
        click(work, R.id.btn_stepthree);
        waitForToast("साहित्य / कलेचा प्रकार भरा");
        // The art option shows its section and hides the literature one.
        click(work, R.id.rdbtn_kalakar);
        assertEquals(View.VISIBLE, work.findViewById(R.id.lyt_kalakar).getVisibility());
        assertEquals(View.GONE, work.findViewById(R.id.lyt_sahity).getVisibility());
        type(work, R.id.edttxt_ulitype, "तमाशा");
        type(work, R.id.edttxt_uyearofworking, "30");
        // Answering yes to the scheme question reveals the scheme section, whose details are then
        // required.
        click(work, R.id.rdbtn_yyes);
        assertEquals(View.VISIBLE, work.findViewById(R.id.lyt_yojnechimahiti).getVisibility());
        click(work, R.id.btn_stepthree);
        waitForToast("कृपया योजनेची माहिती भरा");
        type(work, R.id.edttxt_uyojnechimahiti, "संत सेवालाल योजना");
        type(work, R.id.edttxt_uyojanavarsh, "2020");
        type(work, R.id.edttxt_umilnarirakkam, "1500");
        type(work, R.id.edttxt_uinfoaboutart, "तमाशा फडात ढोलकीवादक");
        // After the refused save, the retry stores Art 0 and the amount as the number 1500.0. It
        // also sets the scheme-benefit flag in the session, which adds the notary row in the
        // documents step.
        saveIsRefusedBy404(work, R.id.btn_stepthree);
        click(work, R.id.btn_stepthree);
        assertEquals(Activity_UserFamilydetails.class.getName(), next(work).getComponent().getClassName());
        JsonObject saved = Stubs.scheme.application("108");
        assertEquals("0", saved.get("Art").getAsString());
        assertEquals(1500.0, saved.get("YojnaAmt").getAsDouble(), 0);
        assertTrue(new SessionManager(context).getYojanaLabhStatus());
    }

    @Test
    public void familyMembersAreAddedEditedDeletedAndCountedAndADuplicateAadhaarIsShown() throws Exception {
        Activity family = start(Activity_UserFamilydetails.class, "ApplicationId_Flag", "101");
        RecyclerView members = family.findViewById(R.id.rv_familymembers);
        // Application 101 starts with two listed members while the count label ends in 3, which
        // leaves room for one more.
        waitUntil("the members", () -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2);
        waitUntil("the count", () -> text(family, R.id.txtview_familycount).endsWith("3"));

        click(family, R.id.txtview_seletctrelation);
        pick("मुलगा");
        type(family, R.id.edttxt_ufamilimembername, "सागर पाटील");
        type(family, R.id.edttxt_uage, "45");
        type(family, R.id.edttxt_ubuisness, "नोकरी");
        type(family, R.id.edttxt_ufmadharcardnumber, "234567890191");
        // Aadhaar 234567890191 is already registered, so adding opens a dialog whose region and
        // gram panchayat fields show where it is registered.
        click(family, R.id.btn_add);
        Dialog duplicate = dialogWith(R.id.txtview_region);
        assertEquals("कोकण", ((TextView) duplicate.findViewById(R.id.txtview_region)).getText().toString());
        assertEquals("पडघा", ((TextView) duplicate.findViewById(R.id.txtview_gmpt)).getText().toString());

        // With a fresh Aadhaar the same entry is added, giving three stored and three listed
        // members.
        type(family, R.id.edttxt_ufmadharcardnumber, "234567890192");
        click(family, R.id.btn_add);
        waitUntil("the new member", () -> Stubs.scheme.family("101").size() == 3);
        waitUntil("the list", () -> members.getAdapter().getItemCount() == 3);

        type(family, R.id.edttxt_ufamilimembername, "अमर पाटील");
        type(family, R.id.edttxt_uage, "40");
        type(family, R.id.edttxt_ubuisness, "शेती");
        type(family, R.id.edttxt_ufmadharcardnumber, "234567890193");
        // A fourth member would exceed the count of 3, so it is refused with the family-complete
        // message.
        click(family, R.id.btn_add);
        waitForToast("कुटुंबातील सर्व व्यक्तींची माहिती भरलेली आहे.");

        // Lays out the RecyclerView so view holders exist before a row is clicked.
        layout(members);
        // Tapping the third row switches the form to edit mode: the button text changes and the
        // Aadhaar field is locked.
        members.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.lyt_parent).performClick();
        assertEquals("माहिती अद्ययावत करा", text(family, R.id.btn_add));
        assertFalse(family.findViewById(R.id.edttxt_ufmadharcardnumber).isEnabled());
        type(family, R.id.edttxt_ubuisness, "व्यवसाय");
        // Keeps the current adapter so the test can tell when the list is rebuilt after the
        // update.
        RecyclerView.Adapter<?> before = members.getAdapter();
        click(family, R.id.btn_add);
        waitUntil("the update", () -> "व्यवसाय".equals(Stubs.scheme.family("101").get(2).get("Business").getAsString()));
        waitUntil("the add mode", () -> text(family, R.id.btn_add).equals("समाविष्ट करा"));

        waitUntil("the list", () -> members.getAdapter() != before && members.getAdapter().getItemCount() == 3);
        layout(members);
        // Deleting the third row removes it from both the stub and the list.
        members.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.txtview_delete).performClick();
        waitUntil("the deletion", () -> Stubs.scheme.family("101").size() == 2 && members.getAdapter().getItemCount() == 2);

        // the second row is deleted before the answer for the first one is taken
        layout(members);
        members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtview_delete).performClick();
        // Polls every 10 ms until the first deletion reaches the stub, then deletes position 1
        // while the list still shows both rows; both rows must end up gone.
        while (Stubs.scheme.family("101").size() == 2) {
            Thread.sleep(10);
        }
        members.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtview_delete).performClick();
        waitUntil("both deletions", () -> Stubs.scheme.family("101").isEmpty() && members.getAdapter().getItemCount() == 0);
    }

    @Test
    public void documentsUploadWithTheApplicationIdAndTheNotaryRowFollowsStepThree() throws Exception {
        Activity documents = start(Activity_UserDocumentUpload.class, "ApplicationId_Flag", "108");
        LinearLayout rows = documents.findViewById(R.id.lyt_documents);
        // Without the scheme-benefit flag in the session, the screen builds 13 document rows.
        assertEquals(13, rows.getChildCount());
        // Row 3 is the bank passbook. Its file comes through a content Uri, so the saved FileName
        // is the resolver's display name and the Size is the six bytes written.
        upload(documents, rows.getChildAt(3).findViewById(R.id.btn_choose), "passbook.pdf",
                Uri.parse("content://com.android.providers.media.documents/document/document%3A2051"));
        waitUntil("the upload", () -> Stubs.scheme.uploads("108").containsKey("uploadBankPassBook"));
        assertEquals("passbook.pdf", Stubs.scheme.uploads("108").get("uploadBankPassBook").get("FileName").getAsString());
        assertEquals(6, Stubs.scheme.uploads("108").get("uploadBankPassBook").get("Size").getAsInt());
        // The row shows a status once the upload is answered.
        waitUntil("the row's status", () -> ((TextView) rows.getChildAt(3).findViewById(R.id.txtview_docstatus)).getText().length() > 0);

        // With the flag set, a new screen has 14 rows; the extra row at index 13 uploads under
        // uploadShaskiyYojnaNotary.
        new SessionManager(context).CreateSessionforYojanaLabhStatus(true);
        Activity withBenefit = start(Activity_UserDocumentUpload.class, "ApplicationId_Flag", "108");
        LinearLayout allRows = withBenefit.findViewById(R.id.lyt_documents);
        assertEquals(14, allRows.getChildCount());
        upload(withBenefit, allRows.getChildAt(13).findViewById(R.id.btn_choose), "notary.pdf");
        waitUntil("the notary upload", () -> Stubs.scheme.uploads("108").containsKey("uploadShaskiyYojnaNotary"));
        assertNotEquals(null, Stubs.scheme.uploads("108").get("uploadShaskiyYojnaNotary"));
    }

    @Test
    public void theSearchListNarrowsThePickByName() {
        Activity form = start(Activity_UserPersonalDetails.class, "ApplicationId_Flag", "0", "EnteredAdharNumber_Flag", NEW_APPLICANT);
        click(form, R.id.txtview_region);
        pick("पुणे");
        // The district list for the picked region has 2 entries and narrows to 1 once the search
        // text matches a single name.
        click(form, R.id.txtview_district);
        waitUntil("the districts", () -> ShadowDialog.getLatestDialog().findViewById(R.id.listview) != null
                && ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).getAdapter().getCount() == 2);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtxt_search)).setText("सात");
        waitUntil("the narrowed list", () -> ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).getAdapter().getCount() == 1);
        pick("सातारा");
        waitUntil("the district", () -> text(form, R.id.txtview_district).equals("सातारा"));
    }

    @Test
    public void onWifiWithNoMobileRadioTheScreensAreOnline() {
        // With only Wi-Fi connected, the entry screen still reaches the OTP screen, and the bank
        // and literature steps still load their saved data.
        wifiOnly();
        assertEquals(Activity_UROTPVerification.class.getName(), next(enterAadhaar(NEW_APPLICANT)).getComponent().getClassName());
        Activity bank = start(Activity_UserBankDetails.class, "ApplicationId_Flag", "101");
        waitUntil("the saved bank", () -> text(bank, R.id.edttxt_ubankname).equals("KALAKAR SAHAKARI BANK"));
        Activity work = start(Activity_UserLiteratureAndArtDetails.class, "ApplicationId_Flag", "108");
        waitUntil("the saved choices", () -> ((RadioButton) work.findViewById(R.id.rdbtn_yno)).isChecked());
    }

    @Test
    public void withoutANetworkTheStepsShowTheConnectionWarningAndSendNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks both Wi-Fi and mobile as disconnected before the screen starts.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        Activity work = start(Activity_UserLiteratureAndArtDetails.class, "ApplicationId_Flag", "108");
        // Opening the screen shows the connection dialog, which is closed here; saving shows it
        // again, starts nothing and stores no Art.
        dialogWith(R.id.bt_close).findViewById(R.id.bt_close).performClick();
        click(work, R.id.rdbtn_sahitya);
        click(work, R.id.btn_stepthree);
        dialogWith(R.id.bt_close);
        assertNull(shadowOf(work).getNextStartedActivity());
        assertFalse(Stubs.scheme.application("108").has("Art"));
    }
}
