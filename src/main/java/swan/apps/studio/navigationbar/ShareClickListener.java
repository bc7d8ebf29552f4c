/*
 * Sends plain text through ACTION_SEND: the Play Store details address ending in "id=" plus this
 * app's package name.
 */
package swan.apps.studio.navigationbar;

import android.content.Intent;
import android.view.View;

/**
 * Shares this app's store link through a chooser.
 */
class ShareClickListener implements View.OnClickListener {
    final StartActivity_SwanApps activity;

    ShareClickListener(StartActivity_SwanApps activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        // Wrapping the intent in a chooser titled with the share string lets the user pick the
        // target app each time.
        this.activity.startActivity(Intent.createChooser(intent, this.activity.getString(R.string.share)));
    }
}
