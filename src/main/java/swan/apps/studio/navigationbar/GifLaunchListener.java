/*
 * Opens the GifFragment screen from BackgroundActivity with an explicit intent when the bound view
 * is clicked.
 */
package swan.apps.studio.navigationbar;

import android.content.Intent;
import android.view.View;

class GifLaunchListener implements View.OnClickListener {
    final BackgroundActivity activity;
    GifLaunchListener(final BackgroundActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,GifFragment.class);
        activity.startActivity(intent);
    }
}
