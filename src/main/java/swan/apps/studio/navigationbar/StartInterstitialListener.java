/*
 * Receives interstitial ad events for StartActivity_SwanApps. Every callback body is empty, so
 * display, dismissal, load, error, click and impression events change no state.
 */
package swan.apps.studio.navigationbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class StartInterstitialListener implements InterstitialAdListener {
    final StartActivity_SwanApps activity;
    StartInterstitialListener(final StartActivity_SwanApps activity){
        this.activity=activity;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * A failed load is neither logged nor retried here.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {


    }

    @Override
    public void onLoggingImpression(Ad ad) {



    }
}
