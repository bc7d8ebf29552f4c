/*
 * Stores the selected spinner position under the preference key "orta" and recolors the shown
 * item. SettingActivity is asked to update the service only when it reports the service as both
 * enabled and running.
 */
package swan.apps.studio.navigationbar;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class SettingSpinnerListener implements AdapterView.OnItemSelectedListener {
    final SettingActivity activity;
    final SharedPreferences.Editor editor;

    SettingSpinnerListener(SettingActivity settingActivity, SharedPreferences.Editor editor) {
        this.activity = settingActivity;
        this.editor = editor;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the zero-based position; choosing the third item stores 2. apply writes in the
        // background.
        this.editor.putInt("orta", position).apply();
        ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#3D3D3D"));
        // Both checks must pass; a selection alone never triggers updateService.
        if (this.activity.isServiceEnabled() && this.activity.isServiceRunning()) {
            this.activity.updateService();
        }
    }

    /**
     * A cleared selection leaves the stored value unchanged.
     */
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
