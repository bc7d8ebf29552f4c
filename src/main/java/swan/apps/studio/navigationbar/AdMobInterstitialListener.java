package swan.apps.studio.navigationbar;

import android.util.Log;

/**
 * Forwards nothing to the activity it holds; only load success and load failure are logged, the
 * other callbacks are left empty.
 */
class AdMobInterstitialListener extends com.google.android.gms.ads.c_2 {
    final NavigationActivity activity;
    AdMobInterstitialListener(NavigationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void d() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }
    @Override
    public void a(int errorCode) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
    }
    @Override
    public void a() {
    }
    @Override
    public void c() {
    }
    @Override
    public void e() {
    }
}
