package swan.apps.studio.navigationbar;

import android.content.Intent;
import android.view.View;

/**
 * Opens NavigationActivity from the start screen.
 */
class OpenNavigationClickListener implements View.OnClickListener {
    final StartActivity_SwanApps activity;

    OpenNavigationClickListener(StartActivity_SwanApps startActivity_SwanApps) {
        this.activity = startActivity_SwanApps;
    }

    public void onClick(View view) {
        Intent open1 = new Intent(this.activity, NavigationActivity.class);
        this.activity.startActivity(open1);
        // The interstitial is shown after the navigation screen is started, so it appears on top
        // of it.
        this.activity.showFacebookInterstitial();
    }

}
