/*
 * Checks that SettingActivity stores each change and sends "guncelle" to AccesService only once
 * the service is both enabled in settings and reported as running. It changes seek bars and
 * spinners in three stages, enabling the service and then marking it running. After each stage it
 * drains the queue of started services and inspects the last intent.
 */
package swan.apps.studio.navigationbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences("swan.apps.studio.navigationbar", Context.MODE_PRIVATE);

    /**
     * Empties the queue of started services and returns the last intent in it, or null if none was
     * started.
     */
    Intent nextService() {
        Intent last = null;
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            last = intent;
        }
        return last;
    }

    void choose(SettingActivity settings, int spinner, int position) {
        ((Spinner) settings.findViewById(spinner)).setSelection(position);
        // The spinner's selection callback is posted rather than called directly, so the looper
        // must run before the preferences are checked.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void changesAreStoredAndReachTheServiceOnlyWhileItIsEnabledAndRunning() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SeekBar height = settings.findViewById(R.id.seek_height);
        assertEquals(25, height.getProgress());
        // Discards anything started while the activity was being set up.
        nextService();

        height.setProgress(40);
        choose(settings, R.id.spinner_position, 3);
        assertEquals(40, prefs.getInt("yukseklik", 0));
        assertEquals(3, prefs.getInt("konum", 0));
        // Neither enabled nor running, so the changes are stored but nothing is sent.
        assertNull(nextService());

        AccesServiceTest.enableInSettings(app);
        ((SeekBar) settings.findViewById(R.id.seek_width)).setProgress(60);
        choose(settings, R.id.spinner_middle, 2);
        assertEquals(60, prefs.getInt("genislik", 0));
        assertEquals(2, prefs.getInt("orta", 0));
        // Enabled in settings but not yet listed as running, so still nothing is sent.
        assertNull(nextService());

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AccesService.class);
        // The shadow ActivityManager now reports AccesService as running; from here on each change
        // should send "guncelle".
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        ((SeekBar) settings.findViewById(R.id.seek_transparency)).setProgress(30);
        assertEquals(30, prefs.getInt("seffaflik", 0));
        assertEquals("guncelle", nextService().getAction());
        choose(settings, R.id.spinner_right, 0);
        assertEquals(0, prefs.getInt("sag", 2));
        assertEquals("guncelle", nextService().getAction());
    }
}
