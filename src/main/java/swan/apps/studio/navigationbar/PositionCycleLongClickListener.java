/*
 * On a long press, moves the "konum" preference from 0 to 3, or from 3, 1 or 2 back to 0, and then
 * calls AccesService.updatePosition. The stored "genislik" and "yukseklik" values are swapped only
 * when leaving 1 or 2, which mirrors the swap the other position listeners make when entering 1 or
 * 2.
 */
package swan.apps.studio.navigationbar;

import android.content.SharedPreferences;
import android.view.View;

class PositionCycleLongClickListener implements View.OnLongClickListener {
    final AccesService service;
    PositionCycleLongClickListener(final AccesService service){
        this.service=service;
    }
    @Override
    public boolean onLongClick(View v) {


        SharedPreferences.Editor editor = service.prefs.edit();
        int konum = service.prefs.getInt("konum", 0);
        if (konum == 0) {
            editor.putInt("konum", 3).apply();
        } else {
            if (konum != 3) {
                int widthPixels = service.prefs.getInt("genislik", 100);
                int heightPixels = service.prefs.getInt("yukseklik", 25);
                // Both values are read before either write, so this is a true swap: the defaults
                // 100 and 25 become genislik 25 and yukseklik 100.
                editor.putInt("genislik", heightPixels).apply();
                editor.putInt("yukseklik", widthPixels).apply();
            }
            editor.putInt("konum", 0).apply();
        }
        service.updatePosition();
        return true;
    }
}
