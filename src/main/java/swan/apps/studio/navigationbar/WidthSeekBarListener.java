/*
 * Saves the seekbar position under the preference key "genislik" on every change and, when
 * SettingActivity reports the service as both enabled and running, calls updateService to push the
 * new value.
 */
package swan.apps.studio.navigationbar;

import android.content.SharedPreferences;
import android.widget.SeekBar;

class WidthSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final SettingActivity settingActivity;
    final SharedPreferences.Editor editor;

    WidthSeekBarListener(SettingActivity settingActivity, SharedPreferences.Editor editor) {
        this.settingActivity = settingActivity;
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // apply writes asynchronously, so saving on each drag step does not block the UI thread;
        // changes made by setProgress in code also arrive here and are saved.
        editor.putInt("genislik", seekBar.getProgress()).apply();

        if (settingActivity.isServiceEnabled() && settingActivity.isServiceRunning()) {
            settingActivity.updateService();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
