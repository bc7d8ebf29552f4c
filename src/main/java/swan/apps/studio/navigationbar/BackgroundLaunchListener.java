/*
 * Opens the BackGroundFragment screen from BackgroundActivity with an explicit intent when the
 * bound view is clicked.
 */
package swan.apps.studio.navigationbar;

import android.content.Intent;
import android.view.View;

class BackgroundLaunchListener implements View.OnClickListener {

    final BackgroundActivity activity;
    BackgroundLaunchListener(final BackgroundActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,BackGroundFragment.class);
        activity.startActivity(intent);
    }
}
