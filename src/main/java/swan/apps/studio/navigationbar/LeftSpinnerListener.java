/*
 * Stores the chosen spinner index under the preference key "sol", restyles the visible item text,
 * and asks SettingActivity to update the service only when it is both enabled and running.
 */
package swan.apps.studio.navigationbar;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class LeftSpinnerListener implements AdapterView.OnItemSelectedListener {

    final SettingActivity settingActivity;
    final SharedPreferences.Editor editor;

    LeftSpinnerListener(SettingActivity settingActivity, SharedPreferences.Editor editor) {
        this.settingActivity = settingActivity;
        this.editor = editor;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The index is stored, not the label, so reordering the spinner entries changes what saved
        // values mean; this callback also fires for the initial selection when the spinner is laid
        // out.
        editor.putInt("sol", position).apply();

        ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#3D3D3D"));

        // Both checks must pass; otherwise only the stored preference changes.
        if (settingActivity.isServiceEnabled() && settingActivity.isServiceRunning()) {
            settingActivity.updateService();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
