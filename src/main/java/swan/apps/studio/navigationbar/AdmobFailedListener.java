/*
 * Reports a failed AdMob load to the user of BackgroundActivity with a short toast carrying the
 * numeric error code, and changes no other state.
 */
package swan.apps.studio.navigationbar;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class AdmobFailedListener extends AdListener {
    final BackgroundActivity activity;
    AdmobFailedListener(final BackgroundActivity activity){
        this.activity=activity;
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(activity, "Failed to load native ad: "
                + errorCode, Toast.LENGTH_SHORT).show();
    }
}
