/*
 * Walks the app's screens under Robolectric, starting from the launcher intent. Each started
 * activity is set up, and its main looper is advanced five seconds so that delayed work such as a
 * splash wait can run. The intent it starts next becomes the following step. The walk ends when no
 * intent follows or when building a screen throws.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README), no test: starts the app as the launcher does, lets its looper run
 * and follows each screen that it starts, printing each screen reached and what stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        while (intent != null) {
            System.out.println("screen reached: " + intent.getComponent().getClassName());
            Activity activity;
            try {
                // The class is resolved from the intent's component name, so any screen in the
                // chain can be built.
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            } catch (Throwable stop) {
                // Only the top stack frame is printed, which is enough to find where the walk
                // stopped.
                System.out.println("stopped by: " + stop + " at " + stop.getStackTrace()[0]);
                return;
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("no further screen");
    }
}
