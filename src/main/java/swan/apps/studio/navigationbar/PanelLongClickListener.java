/*
 * Forwards a long press on its view to AccesService.handleLongClick and returns true, consuming
 * the event so no click follows it.
 */
package swan.apps.studio.navigationbar;

import android.view.View;

class PanelLongClickListener implements View.OnLongClickListener {
    final AccesService service;
    PanelLongClickListener(final AccesService service){
        this.service=service;
    }
    @Override
    public boolean onLongClick(View v) {
        service.handleLongClick();
        return true;
    }

}
