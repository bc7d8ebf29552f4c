/*
 * Applies the tapped gradient as the background of AccesService's navigation bar view once the
 * accessibility service is confirmed on. Before that it saves position, visible 1 and background 0
 * to the app's private preferences; otherwise it only shows a toast.
 */
package swan.apps.studio.navigationbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class GradientClickListener implements View.OnClickListener {

    final GradientAdapter adapter;
    final int position;

    GradientClickListener(GradientAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.isAccessibilityEnabled(adapter.context)) {
            // Hides the GIF overlay, and unlike the GIF path never shows it again, so after a
            // gradient choice the overlay stays gone.
            AccesService.gifView.setVisibility(View.GONE);
            SharedPreferences prefer = adapter.context.getSharedPreferences("swan.apps.studio.navigationbar", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefer.edit();
            editor.putInt("position", position);
            editor.putInt("visible", 1);
            editor.putInt("background", 0);
            editor.apply();
            Log.println(Log.ASSERT, "batavoshard", "" + prefer.getInt("background", 0));
            AccesService.navigationBarView.setBackground(adapter.context.getResources().getDrawable(NavigationResources.gradientBackgrounds[position]));
        } else {
            Toast.makeText(adapter.context, "Please give Permissions & Accessibility", Toast.LENGTH_LONG).show();
        }
    }
}
