/*
 * Applies a chosen GIF to the overlay view held statically by AccesService when the accessibility
 * service is active; otherwise it asks the user through a toast to grant it. The choice is saved
 * under gif_position in the app's private preferences.
 */
package swan.apps.studio.navigationbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class GifClickListener implements View.OnClickListener {

    final GifAdapter adapter;
    final int position;

    GifClickListener(GifAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Set before the check, so the adapter remembers the tap even when the toast path is
        // taken.
        adapter.selectedPosition = position;
        if (adapter.isAccessibilityEnabled(adapter.context)) {
            AccesService.gifView.setVisibility(View.GONE);
            SharedPreferences prefer = adapter.context.getSharedPreferences("swan.apps.studio.navigationbar", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefer.edit();
            editor.putInt("gif_position", adapter.selectedPosition);
            editor.putInt("visible", 0);
            editor.putInt("background", 10);
            // apply() updates the in-memory preferences at once, so the getInt below already sees
            // the new value while the disk write finishes in the background.
            editor.apply();
            Log.println(Log.ASSERT, "batavoshard", "" + prefer.getInt("visible", 0));
            AccesService.gifView.setVisibility(View.VISIBLE);
            AccesService.gifView.setImageResource(NavigationResources.gifImages[adapter.selectedPosition]);
        } else {
            Toast.makeText(adapter.context, "Please give Permissions & Accessibility", Toast.LENGTH_LONG).show();
        }
    }
}
