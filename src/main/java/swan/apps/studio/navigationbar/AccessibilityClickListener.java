/*
 * Click handler that opens the system Accessibility settings screen from the hosting
 * NavigationActivity, where the user can switch accessibility services on or off.
 */
package swan.apps.studio.navigationbar;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class AccessibilityClickListener implements View.OnClickListener {

    final NavigationActivity activity;

    AccessibilityClickListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        activity.startActivity(intent);
    }
}
