/*
 * Applies a chosen background when a row's set button is clicked, but only after confirming
 * AccesService is enabled; otherwise it shows a long toast asking for permissions. The choice is
 * saved in the shared preferences file and pushed straight onto the bar's view.
 */
package swan.apps.studio.navigationbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class BackgroundSelectListener implements View.OnClickListener {
    final BackgroundAdapter adapter;
    final int position;
    BackgroundSelectListener(final BackgroundAdapter adapter,final int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        if (adapter.isAccessibilityEnabled(adapter.context)) {
             // The GIF view and the bar view are AccesService's static fields, so both must be
             // non-null once the accessibility check passes.
             AccesService.gifView.setVisibility(View.GONE);
            SharedPreferences prefs = adapter.context.getSharedPreferences("swan.apps.studio.navigationbar", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("position", position);
            // The flag 1 under "background" is stored together with the chosen icon index under
            // "position".
            editor.putInt("background", 1);
            editor.apply();
            // apply updates the in-memory preferences at once, so this logs 1 even before the disk
            // write finishes.
            Log.println(Log.ASSERT, "batavoshard", "" + prefs.getInt("background", 0));
            AccesService.navigationBarView.setBackground(adapter.context.getResources().getDrawable(NavigationResources.navigationIcons[position]));

        } else
            Toast.makeText(adapter.context, "Please give Permissions & Accessibility", Toast.LENGTH_LONG).show();

    }
}
