package swan.apps.studio.navigationbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Every callback is empty, so the activity reference is kept but never used by this listener.
 */
class FacebookInterstitialListener implements InterstitialAdListener {

    final NavigationActivity activity;

    FacebookInterstitialListener(NavigationActivity activity) {
        this.activity = activity;
    }

    /**
     * Display, dismissal, error, load, click and impression events are all accepted and dropped.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
