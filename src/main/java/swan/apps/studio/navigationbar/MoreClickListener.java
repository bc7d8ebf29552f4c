package swan.apps.studio.navigationbar;

import android.view.View;

/**
 * Opens the store's listing of the publisher's other apps.
 */
class MoreClickListener implements View.OnClickListener {
    final StartActivity_SwanApps activity;

    MoreClickListener(StartActivity_SwanApps activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The market: scheme opens a store search for the publisher name held in the resources.
        this.activity.openUrl("market://search?q=pub:" + this.activity.getString(R.string.publisher_name));
    }
}
