/*
 * The tests differ only in the application id logged in, which selects that id's record in the
 * services, and in what they check afterwards. They cover the tiles' and drawer entries' target
 * screens, the status dialog's texts at each step of the approval chain, the payment-stop reason,
 * the redirect to an Aadhaar OTP screen, the update dialog for a changed version code, and logout.
 * Started screens are read one at a time through next, and dialogs through dialogWith.
 */
package com.belredex.kalakarmandhan;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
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
import com.belredex.kalakarmandhan.Activity.User.Activity_UserLogin;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserMonthlyPension;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserPPONumber;
import com.belredex.kalakarmandhan.Activity.User.Activity_Yojana;
import com.belredex.kalakarmandhan.Pojo.Pojo_VarasAVUpdate;
import com.belredex.kalakarmandhan.Session.SessionManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.Stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9, the dashboard, with its status chain, version check and logout (job 18). */
public class DashboardTest extends AppTest {

    private Activity dashboard(String applicationId) {
        logIn(applicationId);
        // logIn runs first, so the id is already stored when the dashboard starts.
        return start(Activity_UserDashBoard.class, new Intent(context, Activity_UserDashBoard.class));
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void clickDrawerGroup(Activity dashboard, int group) {
        ExpandableListView menu = dashboard.findViewById(R.id.lvExp);
        // Builds a fresh group row and clicks it, using the group index as both position and id.
        // The flat position equals the group index only while no group above is expanded. This
        // reaches the list's item-click handling, not an expand gesture.
        menu.performItemClick(menu.getExpandableListAdapter().getGroupView(group, false, null, menu), group, group);
    }

    @Test
    public void anApprovedApplicantSeesTheHomeAndEveryEntryOpensItsScreen() {
        Activity home = dashboard("101");
        // The name appears only after the service answers, so the test waits for it rather than
        // reading it at once.
        waitUntil("the name", () -> text(home, R.id.txtview_uregname).equals("सुमन पाटील"));
        RecyclerView tiles = home.findViewById(R.id.rv_homecategory);
        assertEquals(4, tiles.getAdapter().getItemCount());
        Class<?>[] tileScreens = {Activity_UserPPONumber.class, Activity_UserMonthlyPension.class, Activity_Yojana.class, Activity_UserApplicationStatus.class};
        for (int i = 0; i < 4; i++) {
            // Layout runs before each lookup so the holder exists. Without it,
            // findViewHolderForAdapterPosition returns null.
            layout(tiles);
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            // next consumes the started intent, so each loop turn sees only the screen its own
            // tile started.
            assertEquals(tileScreens[i].getName(), next(home).getComponent().getClassName());
        }
        // Drawer groups 0 to 8 map to these screens in this order. Group 0 reopens the dashboard
        // itself; group 9, logout, is left to its own test.
        Class<?>[] menuScreens = {Activity_UserDashBoard.class, Activity_UserPPONumber.class, Activity_UserMonthlyPension.class,
                Activity_Yojana.class, Activity_UserApplicationStatus.class, Activity_ShasanNirnay.class, Activity_Notification.class,
                Activity_UChangePassword.class, Activity_KaryalayinSampark.class};
        for (int group = 0; group < menuScreens.length; group++) {
            clickDrawerGroup(home, group);
            assertEquals(menuScreens[group].getName(), next(home).getComponent().getClassName());
        }
        click(home, R.id.btn_hayatichadakhala);
        Intent certificates = next(home);
        assertEquals(Activity_UExistingJJP.class.getName(), certificates.getComponent().getClassName());
        // The certificates screen gets the logged-in id under User_ApplicationId_Flag.
        assertEquals("101", certificates.getStringExtra("User_ApplicationId_Flag"));
        assertEquals(4, ((LinearLayout) home.findViewById(R.id.layout_dots)).getChildCount());
        // With the packaged version code, no showing dialog may hold btn_update.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && dialog.findViewById(R.id.btn_update) != null);
        }
    }

    @Test
    public void theStatusChainShowsEachDecisionWithItsDate() {
        // Each statusDialog call starts a fresh dashboard for that id. Dismissing the dialog
        // afterwards keeps it out of later dialogWith searches, which skip dialogs no longer
        // showing.
        Dialog rejected = statusDialog("103");
        assertEquals("नामंजूर", dialogText(rejected, R.id.txtview_distsattus));
        assertEquals("20-02-2024", dialogText(rejected, R.id.txtview_diststatusdate));
        assertEquals("कार्याचा पुरावा अपूर्ण", dialogText(rejected, R.id.txtview_distremark));
        // When the district step rejects, the director row is hidden.
        assertEquals(View.GONE, rejected.findViewById(R.id.lyt_directoraprove).getVisibility());
        rejected.dismiss();

        Dialog directorPending = statusDialog("104");
        assertEquals("मंजूर", dialogText(directorPending, R.id.txtview_distsattus));
        assertEquals("12-06-2024", dialogText(directorPending, R.id.txtview_diststatusdate));
        assertEquals("प्रलंबित", dialogText(directorPending, R.id.txtview_directorstatus));
        directorPending.dismiss();

        Dialog directorRejected = statusDialog("105");
        assertEquals("नामंजूर", dialogText(directorRejected, R.id.txtview_directorstatus));
        assertEquals("22-04-2024", dialogText(directorRejected, R.id.txtview_directorstatusdate));
        assertEquals("वयाचा पुरावा अमान्य", dialogText(directorRejected, R.id.txtview_directorremark));
        directorRejected.dismiss();

        Dialog districtPending = statusDialog("108");
        assertEquals("जिल्हा-ठाणे", dialogText(districtPending, R.id.txtview_distdept));
        assertEquals("प्रलंबित", dialogText(districtPending, R.id.txtview_distsattus));
        districtPending.dismiss();

        // For this id the payment-stop dialog is checked instead, so the dashboard is started
        // directly rather than through statusDialog.
        dashboard("106");
        Dialog stopped = dialogWith(R.id.txtview_paymentstopreason);
        assertEquals("हयातीचा दाखला सादर न केल्यामुळे मानधन थांबवले आहे", dialogText(stopped, R.id.txtview_paymentstopreason));
    }

    private Dialog statusDialog(String applicationId) {
        dashboard(applicationId);
        return dialogWith(R.id.txtview_distsattus);
    }

    @Test
    public void anUnverifiedApplicantIsSentToTheAadhaarOtp() {
        Activity home = dashboard("102");
        // btn_hok is clicked on whichever showing dialog holds it. The OTP screen must then be the
        // next start.
        dialogWith(R.id.btn_hok).findViewById(R.id.btn_hok).performClick();
        Intent otp = next(home);
        assertEquals(Activity_UAOTPVerification.class.getName(), otp.getComponent().getClassName());
        assertEquals("234567890102", otp.getStringExtra("UAAdharNumber_Flag"));
        // The reference id only has to be non-empty, and the eKYC side must hold an OTP for this
        // number.
        assertTrue(otp.getStringExtra("UARefId_Flag").length() > 0);
        assertTrue(Stubs.ekyc.lastOtp("234567890102") != null);
    }

    @Test
    public void aVarasdarIsSentToTheirOwnAadhaarOtp() {
        Activity home = dashboard("107");
        dialogWith(R.id.btn_hok).findViewById(R.id.btn_hok).performClick();
        Intent otp = next(home);
        assertEquals(Activity_UVarasAOTPVerification.class.getName(), otp.getComponent().getClassName());
        assertEquals("234567890207", otp.getStringExtra("UVarasAAdharNumber_Flag"));
        // The varasdar's record travels as a Serializable Pojo_VarasAVUpdate, whose VId must be
        // "1".
        assertEquals("1", ((Pojo_VarasAVUpdate) otp.getSerializableExtra("UVarasAVValue_Flag")).getVId());
    }

    @Test
    public void anOutdatedVersionGetsTheUpdateDialog() {
        // The installed package's versionCode is set to 99 before the dashboard starts. With that
        // value, the update dialog must appear.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 99;
        Activity home = dashboard("101");
        Dialog update = dialogWith(R.id.btn_update);
        update.findViewById(R.id.btn_update).performClick();
        Intent store = next(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(context.getString(R.string.apk_path), store.getDataString());
        // After starting the store link, the dashboard must be finishing.
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheStartScreen() {
        Activity home = dashboard("101");
        waitUntil("the name", () -> text(home, R.id.txtview_uregname).length() > 0);
        // IsLogin is set true on the service record so the test can see logout set it back to
        // false.
        Stubs.scheme.application("101").addProperty("IsLogin", true);
        // Group 9 is the logout entry, after the nine screen entries.
        clickDrawerGroup(home, 9);
        waitUntil("the logout", () -> home.isFinishing());
        assertFalse(Stubs.scheme.application("101").get("IsLogin").getAsBoolean());
        // After clear(), getLoginUserDetails maps User_Id to null.
        assertNull(new SessionManager(context).getLoginUserDetails().get("User_Id"));
        // The login intent is read from the application's shadow, not the dashboard's, which
        // matches a start made through the application context.
        Intent start = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(Activity_UserLogin.class.getName(), start.getComponent().getClassName());
    }
}
