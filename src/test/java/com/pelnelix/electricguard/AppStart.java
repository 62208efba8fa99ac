/*
 * Drives the app's launch flow under Robolectric and prints the visible texts of each screen it
 * reaches. It finds the launcher activity from the manifest's launch intent, agrees in the first
 * dialog shown, and pages through the guide activity that starts. It then presses the guide's
 * button and prints the activity that opens. Each following activity is built from the intent the
 * previous one recorded, because Robolectric doesn't start it by itself.
 */
package com.pelnelix.electricguard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start command (README): starts the app from the launcher activity that the manifest
 * declares, with the stand-in backend running, lets it run its own start-up and prints the texts
 * that each screen it reaches shows. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Starts the backend and sets its address property before any activity of the app is
        // created.
        AppTestSupport.backend();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when they are printed.
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        show(start);
        // Advances the main looper's clock by two seconds and runs the tasks that fall due, so
        // delayed start-up work can show its dialog.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Expects a dialog to have been shown by now; getLatestDialog returns null otherwise and
        // the next line throws.
        Dialog privacy = ShadowDialog.getLatestDialog();
        print("privacy dialog", AppTestSupport.texts(privacy.getWindow().getDecorView()));
        // The agree click must make the launch activity start another activity, which started()
        // then builds.
        privacy.findViewById(R.id.pii_agree_bt).performClick();
        Activity guide = started(start);
        ViewPager pages = guide.findViewById(R.id.gpa_viewpager);
        // Jumps to each page without animation and idles the looper, so the page's views are in
        // place before its texts are printed.
        for (int page = 0; page < pages.getAdapter().getCount(); page++) {
            pages.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            show(guide);
        }
        guide.findViewById(R.id.gpf_goto_bt).performClick();
        show(started(guide));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next activity
     * started.
     */
    private static Activity started(Activity from) throws Exception {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> next =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    private static void show(Activity activity) {
        print(activity.getClass().getSimpleName(), AppTestSupport.texts(activity));
    }

    private static void print(String screen, String texts) {
        System.out.println("=== " + screen + " ===\n" + texts);
    }
}
