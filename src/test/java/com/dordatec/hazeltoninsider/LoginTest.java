/*
 * Drives LoginActivity under Robolectric through its input checks and through real HTTP logins
 * against a node process started from stubs/login-service.js. Tests that need the service call
 * startService first, which keeps the process in the service field so the @After method can
 * destroy it; the check test and the service-down test never start it. logIn ties the helpers
 * together: it opens the screen through LoginScreenTest, fills both fields with typeLogin, clicks
 * the button and waits for the progress dialog to close. After that, each test reads the next
 * started intent, the session, the finishing state or the latest alert.
 */
package com.dordatec.hazeltoninsider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dordatec.hazeltoninsider.utils.Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;

// Login: the checks before the request, and the request to the stand-in web service in stubs/
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Null until startService runs, which is why stopService checks it before destroying.
     */
    Process service;

    // Starts stubs/login-service.js on the port of the app's service_url setting
    void startService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Uri.getPort gives -1 when the URL names no port, and that value would be handed to the
        // script as it is.
        int port = Uri.parse(context.getString(R.string.service_url)).getPort();
        service = new ProcessBuilder("node", "stubs/login-service.js", String.valueOf(port)).redirectErrorStream(true).start();
        // Blocks until the node process writes its first line (stderr too, because of
        // redirectErrorStream), so no request is sent before the process has produced output; if
        // it exits silently, readLine returns null and the test carries on.
        new BufferedReader(new InputStreamReader(service.getInputStream())).readLine();
    }

    /**
     * Runs after every test, so a failing assertion still ends the node process and frees the port
     * for the next test.
     */
    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * Reads only the most recently shown AlertDialog, so each check must raise a new one for its
     * message to be seen.
     */
    static String latestAlert() {
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Overwrites both fields each time, so one activity can be reused across the cases in the
     * loop.
     */
    static void typeLogin(LoginActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.email_edit_text)).setText(email);
        ((EditText) activity.findViewById(R.id.password_edit_text)).setText(password);
    }

    // Logs in with the button and waits for the request to end
    static LoginActivity logIn(Intent intent, String password) throws Exception {
        LoginActivity activity = LoginScreenTest.open(intent);
        typeLogin(activity, "member@example.com", password);
        activity.findViewById(R.id.Login_button).performClick();
        // If idleUntil returned while the dialog still showed, the next assert fails the test.
        LoginScreenTest.idleUntil(() -> !activity.mProgressDialog.isShowing());
        assertFalse(activity.mProgressDialog.isShowing());
        return activity;
    }

    @Test
    public void checksGiveTheirMessagesInOrder() {
        LoginActivity activity = LoginScreenTest.open();
        // Each row is email, password and expected alert; a valid password with a bad email shows
        // the email check runs first, and the blank email "   " counts as missing rather than as
        // invalid.
        String[][] cases = {
                {"", "secret", activity.getString(R.string.no_email_message)},
                {"   ", "secret", activity.getString(R.string.no_email_message)},
                {"member@", "secret", activity.getString(R.string.valid_email_message)},
                {"member@example.com", "  ", activity.getString(R.string.no_password_message)},
        };
        for (String[] login : cases) {
            typeLogin(activity, login[0], login[1]);
            activity.findViewById(R.id.Login_button).performClick();
            assertEquals(login[2], latestAlert());
        }

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees no connection, even though the email and password
        // now pass their checks.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        typeLogin(activity, "member@example.com", "insider1");
        ((EditText) activity.findViewById(R.id.password_edit_text)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(activity.getString(R.string.no_internet_abt_page_text), latestAlert());
        // The dialog never showed, so the network check ends the login before any request is made.
        assertFalse(activity.mProgressDialog.isShowing());
    }

    @Test
    public void knownAccountLogsInAndOpensTheProfile() throws Exception {
        startService();
        LoginActivity activity = logIn(new Intent(), "insider1");

        assertTrue(new Session(activity).isUserLoggedIn());
        Intent profile = shadowOf(activity).getNextStartedActivity();
        // NEW_TASK together with CLEAR_TASK replaces the whole task, leaving no login screen
        // behind the profile.
        LoginScreenTest.assertStarted(profile, UserProfileActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginGoesToPointsOrBackToExploreWhenAsked() throws Exception {
        startService();
        LoginActivity activity = logIn(new Intent().putExtra("gotoPoints", true), "insider1");
        Intent points = shadowOf(activity).getNextStartedActivity();
        LoginScreenTest.assertStarted(points, PointsHistoryActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The default passed here is true, so the test also fails if IsFromHome is missing, not
        // only if it is true.
        assertFalse(points.getBooleanExtra("IsFromHome", true));
        assertTrue(activity.isFinishing());

        // A second screen is logged in against the same running service; with gotoExplore it only
        // finishes and starts nothing.
        activity = logIn(new Intent().putExtra("gotoExplore", true), "insider1");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServiceMessage() throws Exception {
        startService();
        LoginActivity activity = logIn(new Intent(), "wrong");

        // This text is what the service returns for a wrong password, not a string resource of the
        // app.
        assertEquals("The email or password is not correct.", latestAlert());
        assertFalse(new Session(activity).isUserLoggedIn());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void requestRunningWhenTheScreenIsRotatedIsCancelled() throws Exception {
        startService();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        typeLogin(activity, "member@example.com", "insider1");
        activity.findViewById(R.id.Login_button).performClick();
        // recreate destroys the first activity while its request is still running; the lambda
        // below still holds that first instance and its task.
        controller.recreate();
        LoginScreenTest.idleUntil(() -> activity.mLoginService.getStatus() == AsyncTask.Status.FINISHED);

        assertTrue(activity.mLoginService.isCancelled());
        assertFalse(activity.mProgressDialog.isShowing());
        assertFalse(new Session(activity).isUserLoggedIn());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withTheServiceDownNoDialogStaysOpen() throws Exception {
        // No service was started, so nothing listens on the port and the request fails; logIn
        // still requires the progress dialog to be closed.
        LoginActivity activity = logIn(new Intent(), "insider1");

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
