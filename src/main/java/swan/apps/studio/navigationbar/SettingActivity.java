/*
 * On creation, reads each bar setting from the same preference file that AccesService reads and
 * puts it into its seek bar or spinner. It then attaches a listener to each control, and all of
 * them share one Editor. isServiceEnabled checks the system accessibility settings, and
 * isServiceRunning checks the list of running services. updateService delivers the "guncelle"
 * action that makes AccesService apply the preferences again.
 */
package swan.apps.studio.navigationbar;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

/**
 * Settings of the bar: its size, transparency, position, buttons, long press and vibration, each saved
 * by its listener and pushed to AccesService while the service is on.
 */
public class SettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        SharedPreferences prefs = getSharedPreferences("swan.apps.studio.navigationbar", MODE_PRIVATE);
        // One Editor is shared by all nine listeners: three seek bars and six spinners.
        SharedPreferences.Editor editor = prefs.edit();
        // The fallback values here match those AccesService uses: 25 and 100 for size, 0 for
        // transparency and position. For the buttons they are 0, 1 and 2, so a fresh install shows
        // the bar exactly as the service draws it.
        setUpSeekBar(R.id.seek_height, prefs.getInt("yukseklik", 25), new HeightSeekBarListener(this, editor));
        setUpSeekBar(R.id.seek_width, prefs.getInt("genislik", 100), new WidthSeekBarListener(this, editor));
        setUpSeekBar(R.id.seek_transparency, prefs.getInt("seffaflik", 0), new OpacitySeekBarListener(this, editor));
        setUpSpinner(R.id.spinner_position, prefs.getInt("konum", 0), new PositionSpinnerListener(this, editor));
        setUpSpinner(R.id.spinner_left, prefs.getInt("sol", 0), new LeftSpinnerListener(this, editor));
        setUpSpinner(R.id.spinner_middle, prefs.getInt("orta", 1), new SettingSpinnerListener(this, editor));
        setUpSpinner(R.id.spinner_right, prefs.getInt("sag", 2), new SettingSpinnerSecondListener(this, editor));
        setUpSpinner(R.id.spinner_long_press, prefs.getInt("uzunbas", 0), new LongPressSpinnerListener(this, editor));
        setUpSpinner(R.id.spinner_vibration, prefs.getInt("titresim", 0), new VibrationSpinnerListener(this, editor));
    }

    /**
     * The progress is set before the listener is attached, so restoring the stored value does not
     * call the new listener.
     */
    private void setUpSeekBar(int id, int progress, SeekBar.OnSeekBarChangeListener listener) {
        SeekBar seekBar = findViewById(id);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(listener);
    }

    private void setUpSpinner(int id, int selection, AdapterView.OnItemSelectedListener listener) {
        Spinner spinner = findViewById(id);
        spinner.setSelection(selection);
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * True when accessibility is on and AccesService is in the enabled list, compared case-insensitively.
     */
    boolean isServiceEnabled() {
        // Enabled entries have the form package/class, for example
        // "swan.apps.studio.navigationbar/swan.apps.studio.navigationbar.AccesService"; for a
        // top-level class the canonical name equals getName.
        String service = getPackageName() + "/" + AccesService.class.getCanonicalName();
        String enabled = Settings.Secure.getString(getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // An unset ACCESSIBILITY_ENABLED reads as 0, and a null list means no service is enabled;
        // either case returns false before any parsing.
        if (Settings.Secure.getInt(getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) != 1 || enabled == null) {
            return false;
        }
        // The enabled services are stored as a single string separated by ':'.
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String entry : splitter) {
            if (entry.equalsIgnoreCase(service)) {
                return true;
            }
        }
        return false;
    }

    boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches on the full class name of each running service's component.
            if (AccesService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the "guncelle" action, as ThemeActivtiy.refreshService() does.
     */
    void updateService() {
        // startService hands the intent to AccesService.onStartCommand, which reapplies the
        // preferences only when the action is "guncelle" and its window exists.
        try {
            Intent intent = new Intent(getApplicationContext(), AccesService.class);
            intent.setAction("guncelle");
            startService(intent);
            stopService(intent);
        } catch (Exception e) {
            // Any failure to start or stop the service is shown as a long toast with its message
            // rather than thrown.
            Toast.makeText(getApplicationContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
