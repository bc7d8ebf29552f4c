/*
 * Click handler that starts SettingActivity from the hosting NavigationActivity and then asks that
 * activity to show an interstitial ad after the launch.
 */
package swan.apps.studio.navigationbar;

import android.content.Intent;
import android.view.View;

class SettingClickListener implements View.OnClickListener {

    final NavigationActivity activity;

    SettingClickListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
        activity.showAdMobInterstitial();
    }
}
