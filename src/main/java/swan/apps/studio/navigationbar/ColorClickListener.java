/*
 * Click handler that opens ColorActivity from the hosting NavigationActivity; it only launches the
 * screen and puts no extras in the intent.
 */
package swan.apps.studio.navigationbar;

import android.content.Intent;
import android.view.View;

class ColorClickListener implements View.OnClickListener {

    final NavigationActivity activity;

    ColorClickListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ColorActivity.class);
        activity.startActivity(intent);
    }
}
