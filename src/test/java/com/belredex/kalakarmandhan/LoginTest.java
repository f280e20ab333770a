/*
 * Drives the login screen under Robolectric, starting it from the package's launch intent and
 * checking where each attempt leads: the dashboard, a toast, the registration screen or nothing.
 * Each test reads the outcome from the next started intent and from what was stored, in the login
 * details kept by SessionManager and in the application records held by Stubs.scheme. The
 * interaction helpers (type, click, next, withServiceAt, logIn) come from AppTest.
 */
package com.belredex.kalakarmandhan;

import android.app.Activity;
import android.content.Intent;

import com.belredex.kalakarmandhan.Activity.User.Activity_UserDashBoard;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserLogin;
import com.belredex.kalakarmandhan.Activity.User.Activity_UserRegMobileNumber;
import com.belredex.kalakarmandhan.Session.SessionManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.Stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the start screen; job 18: logout back to it. */
public class LoginTest extends AppTest {

    /**
     * Asserts that the package's launch intent resolves to Activity_UserLogin and then starts the
     * screen with that intent, so every test here also checks the entry point.
     */
    private Activity launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Activity_UserLogin.class.getName(), intent.getComponent().getClassName());
        return start(Activity_UserLogin.class, intent);
    }

    @Test
    public void rightPairOpensTheDashboardWithALoginSession() {
        Activity login = launch();
        type(login, R.id.edttxt_uadharnumber, "234567890101");
        type(login, R.id.edttxt_upassword, "Suman@101");
        click(login, R.id.btn_ulogin);
        assertEquals(Activity_UserDashBoard.class.getName(), next(login).getComponent().getClassName());
        // A good login for the Aadhaar ending 101 stores user id 101 in the session, and the
        // service marks that application as logged in.
        assertEquals("101", new SessionManager(context).getLoginUserDetails().get("User_Id"));
        assertTrue(Stubs.scheme.application("101").get("IsLogin").getAsBoolean());
    }

    @Test
    public void emptyFieldsAndAWrongPairGetTheirMessages() {
        Activity login = launch();
        // Checks follow field order: with both fields empty, only the Aadhaar message appears;
        // with the Aadhaar filled, the password message appears; a wrong password then gets the
        // mismatch message.
        click(login, R.id.btn_ulogin);
        waitForToast("कृपया आधार कार्ड क्रमांक प्रविष्ट करा..");
        type(login, R.id.edttxt_uadharnumber, "234567890101");
        click(login, R.id.btn_ulogin);
        waitForToast("कृपया पासवर्ड प्रविष्ट करा..");
        type(login, R.id.edttxt_upassword, "Suman@999");
        click(login, R.id.btn_ulogin);
        waitForToast("आधार क्रमांक अथवा पासवर्ड चुकीचा आहे !");
        // None of the three refusals started a screen or stored a user id.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(new SessionManager(context).getLoginUserDetails().get("User_Id"));
    }

    @Test
    public void aStoredSessionGoesStraightToTheDashboard() {
        // With a session already stored, the login screen forwards to the dashboard without any
        // input and finishes itself.
        logIn("101");
        Activity login = launch();
        assertEquals(Activity_UserDashBoard.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void theLinkOpensNewRegistration() {
        Activity login = launch();
        click(login, R.id.txtview_newregistration);
        assertEquals(Activity_UserRegMobileNumber.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void anUnreachableServiceIsReportedAndNoSessionIsKept() {
        // Points the service at a loopback port where no service answers; the error toast must
        // name that host, and neither a dashboard nor a session may follow.
        withServiceAt("http://127.0.0.1:1/api/", () -> {
            Activity login = launch();
            type(login, R.id.edttxt_uadharnumber, "234567890101");
            type(login, R.id.edttxt_upassword, "Suman@101");
            click(login, R.id.btn_ulogin);
            waitUntil("the error", () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
            assertNull(shadowOf(login).getNextStartedActivity());
            assertNull(new SessionManager(context).getLoginUserDetails().get("User_Id"));
        });
    }
}
