/*
 * Resolves the launcher activity through the package manager instead of naming a class, so the
 * test follows whatever the manifest declares. It builds that activity through its full start-up
 * lifecycle with the real launch intent and checks that the four login views exist. Only their
 * existence is checked, not visibility or behaviour.
 */
package com.dordatec.hazeltoninsider;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app's start: the manifest's launcher activity, opened as the phone would open it
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the
        // next line would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertNotNull(activity.findViewById(R.id.email_edit_text));
        assertNotNull(activity.findViewById(R.id.password_edit_text));
        assertNotNull(activity.findViewById(R.id.Login_button));
        assertNotNull(activity.findViewById(R.id.create_account_button));
    }
}
