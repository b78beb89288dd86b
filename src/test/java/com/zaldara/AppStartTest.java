/*
 * Resolves the launcher activity through the package manager instead of naming HomeActivity, so
 * the test fails if the manifest's launcher entry moves; it then checks the application class and
 * the five default labels shown on first start.
 */
package com.zaldara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does: the manifest's launcher activity, with PSApplication made
 * from the manifest. README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHomeWithDefaults() throws Exception {
        // getLaunchIntentForPackage reads the manifest's launcher intent filter and returns null
        // when none is declared for the package.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zaldara");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so the labels are filled
        // before they are read.
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(home instanceof HomeActivity);
        assertTrue(RuntimeEnvironment.getApplication() instanceof PSApplication);
        assertEquals("Round", text(home, R.id.shape_value));
        assertEquals("1.00", text(home, R.id.carat_value));
        assertEquals("G", text(home, R.id.color_value));
        assertEquals("VS2", text(home, R.id.clarity_value));
        assertEquals("GIA", text(home, R.id.lab_value));
        System.out.println("App started: " + home.getClass().getSimpleName() + " shows "
                + text(home, R.id.shape_value) + ", " + text(home, R.id.carat_value) + " ct, "
                + text(home, R.id.color_value) + ", " + text(home, R.id.clarity_value) + ", "
                + text(home, R.id.lab_value));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
