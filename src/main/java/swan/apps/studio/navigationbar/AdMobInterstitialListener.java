/*
 * Handles interstitial ad events from the Google Mobile Ads SDK: load success and load failure are
 * logged at error level under one tag, while the open, close and click callbacks do nothing.
 */
package swan.apps.studio.navigationbar;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdMobInterstitialListener extends AdListener {
    final NavigationActivity activity;
    AdMobInterstitialListener(NavigationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The numeric code is appended so different load failures can be told apart in logcat.
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
    }
    @Override
    public void onAdClosed() {
    }
    @Override
    public void onAdOpened() {
    }
    @Override
    public void onAdClicked() {
    }
}
