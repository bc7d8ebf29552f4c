/*
 * Passes the privacy policy address, read from string resources, to the activity's openUrl on each
 * click.
 */
package swan.apps.studio.navigationbar;

import android.view.View;

/**
 * Opens the privacy policy page.
 */
class PrivacyClickListener implements View.OnClickListener {
    final StartActivity_SwanApps activity;

    PrivacyClickListener(StartActivity_SwanApps activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.openUrl(this.activity.getString(R.string.privacy_policy_url));
    }
}
