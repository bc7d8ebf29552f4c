/*
 * Robolectric tests walk the user path from the splash, through the start screen, to the hub. They
 * assert which intent each step or button fires. open builds an activity and empties its queue of
 * started intents. Because of that, each later click call returns only the intent that its own
 * click fired. The splash test moves the main looper's clock by hand and briefly rewrites the
 * static SDK_INT, restoring it before the test ends.
 */
package swan.apps.studio.navigationbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** The splash, the start screen and the hub, as a user moves through them. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** Sets an activity up and drops the intents its start fired, such as the permission screens. */
    static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // The empty body is deliberate: each call in the condition takes one intent off the queue,
        // and the loop stops once the queue is empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // This returns null when the click started nothing. Callers dereference the result at
        // once, so such a click fails with a NullPointerException rather than an assertion
        // message.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashOpensTheStartScreenAfterThreeSecondsAndIgnoresBack() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back is pressed before the timer fires; the checks that follow show it neither finishes
        // the splash nor starts anything.
        splash.onBackPressed();
        // 2900 ms is just short of the delay. The next 100 ms brings the total to exactly 3000 ms,
        // where the start screen must open.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(StartActivity_SwanApps.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        int sdk = Build.VERSION.SDK_INT;
        try {
            // The splash runs again as if on API level 22, so a version-dependent path must also
            // reach the start screen within three seconds.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
            SplashActivity older = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertEquals(StartActivity_SwanApps.class.getName(),
                    shadowOf(older).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // SDK_INT is static and shared by every test in the JVM, so it is restored in finally
            // even when an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void startScreenButtonsStartTheirIntents() {
        StartActivity_SwanApps start = open(StartActivity_SwanApps.class);
        String pkg = start.getPackageName();

        assertEquals(NavigationActivity.class.getName(), click(start, R.id.llStart).getComponent().getClassName());
        Intent rate = click(start, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + pkg, rate.getDataString());
        assertEquals(start.getString(R.string.privacy_policy_url), click(start, R.id.privacy).getDataString());
        assertEquals("market://search?q=pub:" + start.getString(R.string.publisher_name), click(start, R.id.more).getDataString());

        Intent chooser = click(start, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, so the share checks run on the
        // inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));
    }

    @Test
    public void openUrlShowsItsToastWhenNoAppTakesTheAddress() {
        StartActivity_SwanApps start = open(StartActivity_SwanApps.class);
        // With checkActivities on, starting an intent that no activity resolves fails, so the
        // privacy click has no app to take its address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        start.findViewById(R.id.privacy).performClick();

        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hubButtonsOpenTheirScreens() {
        NavigationActivity hub = open(NavigationActivity.class);

        assertEquals(SettingActivity.class.getName(), click(hub, R.id.setting).getComponent().getClassName());
        assertEquals(ColorActivity.class.getName(), click(hub, R.id.color).getComponent().getClassName());
        assertEquals(ThemeActivtiy.class.getName(), click(hub, R.id.background).getComponent().getClassName());
        assertEquals(BackgroundActivity.class.getName(), click(hub, R.id.theme).getComponent().getClassName());
        // This button leaves the app, so it is checked by its action rather than a component
        // class.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, click(hub, R.id.buton2).getAction());
    }
}
