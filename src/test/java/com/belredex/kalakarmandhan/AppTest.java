/*
 * Base class for the screen tests. Each test gets fresh services and the application context, then
 * drives activities through Robolectric. Helpers start a screen, wait while replies arrive, follow
 * the intent a screen sends, type into and click its views, and find its dialogs, toasts and list
 * rows. Robolectric queues main-thread work, so every helper that expects a change idles the main
 * looper before it looks, mostly through waitUntil.
 */
package com.belredex.kalakarmandhan;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belredex.kalakarmandhan.Session.SessionManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.Stubs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against the stand-in services, which go back to the
 * seed data before each test. Screens are started from the intents the app itself sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Context context;

    @Before
    public void services() throws Exception {
        Stubs.start();
        Stubs.reset();
        // Activities, the session and the system services in these tests are all reached through
        // this application context.
        context = RuntimeEnvironment.getApplication();
    }

    /** Lets the main thread run until done holds, as the network and background tasks answer. */
    protected static void waitUntil(String what, BooleanSupplier done) {
        // The budget is 15 seconds of real time. The looper is idled before each check, so queued
        // callbacks, such as Retrofit replies posted to the main thread, can make done true.
        long end = System.nanoTime() + 15_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // Sleeping 20 ms between checks gives background threads time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The latest toast goes into the failure message to show what the screen said last.
        fail("timed out waiting for " + what + "; the last message: " + ShadowToast.getTextOfLatestToast());
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs the activity through create, start, resume and visible. The looper is then
        // idled, so work posted during startup has run before the caller looks.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(context, screen);
        // extras are key, value pairs in order: start(X.class, "A", "1") puts A=1. An odd count
        // throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(screen, intent);
    }

    /** The next screen this one starts. */
    protected static Intent next(Activity from) {
        // peek leaves the intent in place while waiting, and getNextStartedActivity then removes
        // it. Each call to next therefore consumes exactly one started screen.
        waitUntil("a screen to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the next screen this one starts, which must be of the given class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = next(from);
        // Compares class names, since the intent holds only the component.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types an OTP into the six boxes of the Aadhaar OTP screen and verifies it. */
    protected static void typeOtp(Activity screen, String otp) {
        // The digits fill the boxes in this order, one character each, so otp must have at least
        // six characters or substring throws.
        int[] boxes = {R.id.editText_verify_otp, R.id.editText_verify_otp1, R.id.editText_verify_otp2,
                R.id.editText_verify_otp3, R.id.editText_verify_otp4, R.id.editText_verify_otp5};
        for (int i = 0; i < 6; i++) {
            type(screen, boxes[i], otp.substring(i, i + 1));
        }
        click(screen, R.id.btn_verifyotp);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static void waitForToast(String text) {
        waitUntil("the message " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The latest dialog that shows the view with this id. */
    protected static Dialog dialogWith(int id) {
        waitUntil("a dialog", () -> shownDialogWith(id) != null);
        return shownDialogWith(id);
    }

    private static Dialog shownDialogWith(int id) {
        // Returns the first match in getShownDialogs order, skipping dialogs that were dismissed
        // or that lack the view.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Picks the row of the search-list dialog (listview_layout) that shows this text. */
    protected static void pick(String rowText) {
        // Waits until the latest dialog's list has at least one row, since the rows may be filled
        // after the dialog shows.
        waitUntil("the list with " + rowText, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            ListView list = dialog == null ? null : dialog.findViewById(R.id.listview);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0;
        });
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh through getView, and its root must be a TextView for the
            // text comparison.
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row).getText().toString().equals(rowText)) {
                // performItemClick with the adapter's id fires the list's OnItemClickListener as a
                // tap would. The idle that follows lets the effects run before the caller checks
                // them.
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        fail("no row " + rowText);
    }

    /** Whether a "please wait" progress dialog still shows. */
    protected static boolean waiting() {
        // Only ProgressDialog instances count; other dialogs that show are ignored.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Runs the action with the app pointed at another address for the scheme's service. */
    protected static void withServiceAt(String baseUrl, Runnable action) {
        // The previous value is restored in finally, even when the action fails, so later code
        // sees the same address as before.
        String service = System.getProperty("kalakarmandhan.api");
        System.setProperty("kalakarmandhan.api", baseUrl);
        try {
            action.run();
        } finally {
            System.setProperty("kalakarmandhan.api", service);
        }
    }

    /** A device on Wi-Fi with no mobile radio, as a tablet is. */
    protected void wifiOnly() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is marked connected, and the mobile entry is set to null, so code that asks for
        // TYPE_MOBILE gets null.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    }

    protected void logIn(String applicationId) {
        // Stores the User_Id that the screens read as the logged-in ApplicationId.
        new SessionManager(context).CreateLoginSession(applicationId);
    }

    protected static void layout(View view) {
        // Measures at exactly 1080 px wide and at most 5000 px tall, then lays out at that size.
        // This makes a RecyclerView create the holders that findViewHolderForAdapterPosition
        // returns.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    protected static <T> T notNull(T value) {
        assertNotNull(value);
        return value;
    }
}
