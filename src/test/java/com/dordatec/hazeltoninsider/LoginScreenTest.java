/*
 * Drives LoginActivity under Robolectric and checks what it starts, finishes or shows. Each test
 * opens a fresh activity through open, triggers a click, a menu item or back, then reads the next
 * started intent or the finishing flag. clickDrawerLink and assertStarted share the drawer steps.
 * idleUntil and settle pump the main looper for background image work and for the drawer's slide.
 * Client details are inserted before open, so the background is already stored when the screen is
 * built.
 */
package com.dordatec.hazeltoninsider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dordatec.hazeltoninsider.database.DataBaseAdapter;
import com.dordatec.hazeltoninsider.models.ClientDetailsModel;
import com.dordatec.hazeltoninsider.utils.Session;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

// The login screen's layout, its drawer and the screens that it opens
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    /**
     * assertStarted compares the whole flag int, so an intent carrying any extra flag beyond these
     * two fails the check.
     */
    static final int MENU_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;

    /**
     * setup runs create, start, post-create, resume and visible, so the layout, menu and drawer
     * exist when this returns.
     */
    static LoginActivity open(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    static LoginActivity open() {
        return open(new Intent());
    }

    /**
     * Drawer links sit in the NavigationView's first header view rather than its menu, so they are
     * looked up and clicked there; returns the intent that click started, or null when none was
     * started.
     */
    static Intent clickDrawerLink(LoginActivity activity, int id) {
        NavigationView navigation = activity.findViewById(R.id.navigation);
        navigation.getHeaderView(0).findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A null intent throws here, so a click that starts nothing fails the test.
     */
    static void assertStarted(Intent intent, Class<?> screen, int flags) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(flags, intent.getFlags());
    }

    /**
     * The display width in pixels that Robolectric reports for the qualifiers in force.
     */
    static int screenWidth(LoginActivity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size.x;
    }

    @Test
    public void onPhoneTheLoginAreaSpansTheWidthAndRegisterHalfOfIt() {
        LoginActivity activity = open();
        int width = screenWidth(activity);
        assertEquals(width, activity.findViewById(R.id.login_sections_container).getLayoutParams().width);
        // For example, a 320-pixel display expects the container at 320 and the button at 160; odd
        // widths round down through integer division.
        assertEquals(width / 2, activity.findViewById(R.id.create_account_button).getLayoutParams().width);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onTabletTheLoginAreaIsHalfTheWidth() {
        LoginActivity activity = open();
        assertEquals(screenWidth(activity) / 2, activity.findViewById(R.id.login_sections_container).getLayoutParams().width);
    }

    @Test
    public void drawerLinksStartTheirScreensAndFinish() {
        // Each row holds the link id, the screen expected, the name of a boolean extra to check or
        // null, and that extra's expected value.
        Object[][] links = {
                {R.id.lblListHome, HomeScreenActivity.class, null, null},
                {R.id.lblListExplore, ExploreActivity.class, null, null},
                {R.id.lblListMapExplore, ExploreActivity.class, null, null},
                {R.id.lblListExploreList, ExploreListActivity.class, null, null},
                {R.id.lblListRewards, ExploreListActivity.class, "ListRewards", true},
                {R.id.lblListRewardsList, ExploreListActivity.class, "ListRewards", true},
                {R.id.lblListMapRewards, ExploreActivity.class, "ListRewards", true},
                {R.id.lblListAbout, AboutAndTipsActivity.class, "IsAbout", true},
                {R.id.lblListTipsSupport, AboutAndTipsActivity.class, "IsAbout", false},
        };
        for (Object[] link : links) {
            // A fresh activity per row, since each click leaves the previous one finishing.
            LoginActivity activity = open();
            Intent intent = clickDrawerLink(activity, (Integer) link[0]);
            assertStarted(intent, (Class<?>) link[1], MENU_FLAGS);
            // The default of true means the extra must be present and false; a missing IsFromHome
            // fails.
            assertFalse(intent.getBooleanExtra("IsFromHome", true));
            if (link[2] != null) {
                // The default is the opposite of the expected value, so a missing extra fails
                // instead of passing by chance; for the Tips row, IsAbout expects false and
                // defaults to true.
                assertEquals(link[3], intent.getBooleanExtra((String) link[2], !(Boolean) link[3]));
            }
            // Every drawer link in the table must also finish the login screen.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void accountAndPointsGoByTheSession() {
        // With no session stored, the account link restarts login with the drawer flags.
        Intent account = clickDrawerLink(open(), R.id.lblListYourAcc);
        assertStarted(account, LoginActivity.class, MENU_FLAGS);
        assertFalse(account.getBooleanExtra("IsFromHome", true));
        // With no session stored, the points link reopens login with no flags and with both
        // IsFromHome and gotoPoints set.
        Intent points = clickDrawerLink(open(), R.id.lblListPoints);
        assertStarted(points, LoginActivity.class, 0);
        assertTrue(points.getBooleanExtra("IsFromHome", false));
        assertTrue(points.getBooleanExtra("gotoPoints", false));

        LoginActivity activity = open();
        // The stored user is visible to this same activity at once, so the next click takes the
        // logged-in branch without reopening.
        new Session(activity).setUserInfo("1", "c", "s", "e@x.com", "f", "l", "p", "co", "st", "ci", "pc", 1, 0);
        assertStarted(clickDrawerLink(activity, R.id.lblListYourAcc), UserProfileActivity.class, MENU_FLAGS);
        assertTrue(activity.isFinishing());
        // A newly opened activity also sees the session, because preferences persist for the rest
        // of the test.
        assertStarted(clickDrawerLink(open(), R.id.lblListPoints), PointsHistoryActivity.class, MENU_FLAGS);
    }

    @Test
    public void forgotPasswordKeepsTheLoginScreen() {
        LoginActivity activity = open();
        activity.findViewById(R.id.forgot_password_txt).performClick();
        // Zero flags means no NEW_TASK and no CLEAR_TOP on this intent.
        assertStarted(shadowOf(activity).getNextStartedActivity(), ForgotPasswordActivity.class, 0);
        // Login stays open beneath, so back from the new screen returns to it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void createAccountStartsRegistrationAndCarriesGotoPoints() {
        LoginActivity activity = open();
        activity.findViewById(R.id.create_account_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertStarted(intent, RegistrationActivity.class, 0);
        assertTrue(intent.getBooleanExtra("IsFromHome", false));
        // gotoPoints is forwarded only when login itself was opened with it, as the second half
        // checks.
        assertFalse(intent.hasExtra("gotoPoints"));
        assertFalse(activity.isFinishing());

        activity = open(new Intent().putExtra("gotoPoints", true));
        activity.findViewById(R.id.create_account_button).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("gotoPoints", false));
    }

    // Runs the main looper until the work of a background thread has come back, ten seconds at most
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds; on timeout it returns quietly and the
        // caller's assertion reports the failure.
        for (int wait = 0; wait < 500 && !done.getAsBoolean(); wait++) {
            Thread.sleep(20);
            // Idling runs what the background task posted back, such as its result being set on
            // the view.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // Runs the frames in which a phone draws the drawer sliding, until it rests
    static void settle(DrawerLayout drawer) {
        // Sixty frames of 16 ms cover about one second; computeScroll is called by hand to step
        // the drawer's scroller, as drawing would on a device.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void menuTogglesTheDrawerAndBackClosesItFirst() {
        LoginActivity activity = open();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The same menu item both opens and closes the drawer, which slides in from the END edge.
        shadowOf(activity).clickMenuItem(R.id.action_menu);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        shadowOf(activity).clickMenuItem(R.id.action_menu);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));

        shadowOf(activity).clickMenuItem(R.id.action_menu);
        settle(drawer);
        // The first back only closes the open drawer; the second one finishes the activity.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromHomeTheToolbarButtonGoesBack() {
        LoginActivity activity = open(new Intent().putExtra("IsFromHome", true));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation button is found by type as a Toolbar child ImageButton, not by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    /**
     * Inserts a client row with only the background and the updated time set; every other field
     * keeps its default.
     */
    static void storeClient(String background) {
        ClientDetailsModel client = new ClientDetailsModel();
        client.setBkg_Image(background);
        // CommonMethod.getOutputPath parses this value into the kept file's name, so it must match
        // the date format used there, or no file is kept.
        client.setUpdated("12/01/2020 08:00:00 AM");
        new DataBaseAdapter(RuntimeEnvironment.getApplication()).insertClientDetails(client);
    }

    static int shownWidth(ImageView image) {
        // Pixel width of the bitmap behind the view's drawable; the 5×7 test image gives 5.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void clientBackgroundNamingABundledDrawableIsShown() {
        // A name that matches a bundled drawable is shown from resources, with no download.
        storeClient("create_account_button_background");
        ImageView background = open().findViewById(R.id.bg_image);
        // getCreatedFromResId tells which resource the shown drawable was built from.
        assertEquals(R.drawable.create_account_button_background, shadowOf(background.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void clientBackgroundUrlIsDownloadedKeptAndShownFromTheKeptFile() throws Exception {
        // A file URI lets java.net.URL read the image locally, so the download path runs without a
        // network.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "client.png");
        FileOutputStream out = new FileOutputStream(image);
        // Width and height differ, so the width check cannot pass by confusing them.
        Bitmap.createBitmap(5, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        storeClient(Uri.fromFile(image).toString());

        ImageView background = open().findViewById(R.id.bg_image);
        // Waits for the background download and decode to reach the view.
        idleUntil(() -> shownWidth(background) == 5);
        assertEquals(5, shownWidth(background));

        // With the source gone, the second screen can only show the copy kept in the files
        // directory.
        image.delete();
        assertEquals(5, shownWidth((ImageView) open().findViewById(R.id.bg_image)));
    }

    @Test
    public void withoutClientDetailsTheNoInternetAlertShows() {
        LoginActivity activity = open();
        // Robolectric starts each test with an empty database, so no client row exists here and
        // the no-internet text is the alert expected.
        assertEquals(activity.getString(R.string.no_internet_abt_page_text), LoginTest.latestAlert());
    }
}
