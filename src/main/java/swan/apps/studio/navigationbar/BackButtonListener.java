/*
 * Performs the system Back action through AccesService when clicked, then hides the bar if the
 * service's hideAfterAction flag is set.
 */
package swan.apps.studio.navigationbar;

import android.accessibilityservice.AccessibilityService;
import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final AccesService service;
    BackButtonListener(final AccesService service){
        this.service=service;
    }
    @Override
    public void onClick(View v) {
        try {
            service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
            if (service.hideAfterAction)
                service.hideBar();
        } catch (Exception e) {
            // An exception from the action or from hiding is shown through the service rather than
            // thrown out of the click handler.
            service.showMessage(e.getLocalizedMessage());

        }
    }
}
