/*
 * Click handler that starts ThemeActivtiy from the hosting NavigationActivity, then has that
 * activity show an interstitial ad once the new screen is requested.
 */
package swan.apps.studio.navigationbar;

import android.content.Intent;
import android.view.View;

class ThemeClickListener implements View.OnClickListener {

    final NavigationActivity activity;

    ThemeClickListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ThemeActivtiy.class);
        activity.startActivity(intent);
        activity.showAdMobInterstitial();
    }
}
