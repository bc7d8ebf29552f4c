/*
 * Click handler that starts BackgroundActivity from the hosting NavigationActivity and then asks
 * that activity to show an interstitial ad right after the launch.
 */
package swan.apps.studio.navigationbar;

import android.content.Intent;
import android.view.View;

class BackgroundClickListener implements View.OnClickListener {

    final NavigationActivity activity;

    BackgroundClickListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, BackgroundActivity.class);
        activity.startActivity(intent);
        activity.showFacebookInterstitial();
    }
}
