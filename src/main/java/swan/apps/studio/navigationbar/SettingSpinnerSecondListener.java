/*
 * Same flow as the "orta" spinner listener, but it saves the position under "sag". The update call
 * is made only when SettingActivity reports the service as enabled and running.
 */
package swan.apps.studio.navigationbar;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class SettingSpinnerSecondListener implements AdapterView.OnItemSelectedListener {
    final SettingActivity activity;
    final SharedPreferences.Editor editor;

    SettingSpinnerSecondListener(SettingActivity settingActivity, SharedPreferences.Editor editor) {
        this.activity = settingActivity;
        this.editor = editor;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Zero-based index: the first item stores 0, the fourth stores 3.
        this.editor.putInt("sag", position).apply();
        ((TextView) parent.getChildAt(0)).setTextColor(Color.parseColor("#3D3D3D"));
        if (this.activity.isServiceEnabled() && this.activity.isServiceRunning()) {
            this.activity.updateService();
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
