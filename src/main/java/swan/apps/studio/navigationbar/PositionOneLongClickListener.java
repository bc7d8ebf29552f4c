/*
 * On a long press, sets "konum" to 1 and calls AccesService.updatePosition. When coming from 0 or
 * 3 it first swaps "genislik" and "yukseklik", so the pair is swapped exactly when moving between
 * {0, 3} and {1, 2}.
 */
package swan.apps.studio.navigationbar;

import android.content.SharedPreferences;
import android.view.View;

class PositionOneLongClickListener implements View.OnLongClickListener {
    final AccesService service;
    PositionOneLongClickListener(final AccesService service){
        this.service=service;
    }
    @Override
    public boolean onLongClick(View v) {


        SharedPreferences.Editor editor = service.prefs.edit();
        int konum = service.prefs.getInt("konum", 0);
        if (konum == 0 || konum == 3) {
            int widthPixels = service.prefs.getInt("genislik", 100);
            int heightPixels = service.prefs.getInt("yukseklik", 25);
            // From konum 0 with 100 and 25 stored, the result is genislik 25, yukseklik 100 and
            // konum 1; coming from 2, nothing is swapped.
            editor.putInt("genislik", heightPixels).apply();
            editor.putInt("yukseklik", widthPixels).apply();
        }
        editor.putInt("konum", 1).apply();
        service.updatePosition();
        return true;
    }
}
