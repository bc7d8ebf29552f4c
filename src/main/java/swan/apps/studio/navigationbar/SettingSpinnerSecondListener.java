package swan.apps.studio.navigationbar;

import android.graphics.Color;
import android.view.View;

/**
 * Same as the first spinner listener, but writes the position under the "sag" key.
 */
class SettingSpinnerSecondListener implements android.widget.AdapterView.OnItemSelectedListener {
    final SettingActivity activity;
    final android.content.SharedPreferences.Editor editor;

    SettingSpinnerSecondListener(SettingActivity settingActivity, android.content.SharedPreferences.Editor editor) {
        this.activity = settingActivity;
        this.editor = editor;
    }

    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // Position is stored as is; the entry order of this spinner defines the meaning of the
        // saved int.
        this.editor.putInt("sag", position).apply();
        ((android.widget.TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#3D3D3D"));
        if (this.activity.isServiceEnabled() && this.activity.isServiceRunning()) {
            this.activity.updateService();
        }
    }

    public void onNothingSelected(android.widget.AdapterView<?> parent) {
    }
}
