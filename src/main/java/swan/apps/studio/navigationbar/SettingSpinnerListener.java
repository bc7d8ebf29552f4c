package swan.apps.studio.navigationbar;

import android.graphics.Color;
import android.view.View;

/**
 * Stores the selected position of the first spinner under the "orta" preference key and reapplies
 * settings when the activity allows it.
 */
class SettingSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    final SettingActivity activity;
    final android.content.SharedPreferences.Editor editor;

    SettingSpinnerListener(SettingActivity settingActivity, android.content.SharedPreferences.Editor editor) {
        this.activity = settingActivity;
        this.editor = editor;
    }

    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // The raw position index is saved, so reordering the spinner entries changes what stored
        // values mean.
        this.editor.putInt("orta", position).apply();
        ((android.widget.TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#3D3D3D"));
        // Both checks must pass; a selection alone never triggers updateService.
        if (this.activity.isServiceEnabled() && this.activity.isServiceRunning()) {
            this.activity.updateService();
        }
    }

    public void onNothingSelected(android.widget.AdapterView<?> parent) {
    }
}
