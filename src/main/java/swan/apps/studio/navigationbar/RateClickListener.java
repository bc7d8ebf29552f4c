/*
 * On click, opens this app's own store page by passing a market URI built from the package name to
 * openUrl.
 */
package swan.apps.studio.navigationbar;

import android.view.View;

class RateClickListener implements View.OnClickListener {
    final StartActivity_SwanApps activity;

    RateClickListener(StartActivity_SwanApps activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.openUrl("market://details?id=" + this.activity.getPackageName());
    }
}
