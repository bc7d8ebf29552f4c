/*
 * Opens NavigationActivity on click, then asks the start screen to show its Facebook interstitial,
 * which appears only if one has loaded and is still valid.
 */
package swan.apps.studio.navigationbar;

import android.content.Intent;
import android.view.View;

class OpenNavigationClickListener implements View.OnClickListener {
    final StartActivity_SwanApps activity;

    OpenNavigationClickListener(StartActivity_SwanApps activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, NavigationActivity.class);
        this.activity.startActivity(intent);
        this.activity.showFacebookInterstitial();
    }

}
