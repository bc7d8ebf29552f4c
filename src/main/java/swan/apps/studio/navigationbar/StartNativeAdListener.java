/*
 * Renders the start screen's native ad through StartActivity_SwanApps.renderNativeAd once it
 * loads; the other callbacks are empty.
 */
package swan.apps.studio.navigationbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class StartNativeAdListener implements NativeAdListener {
    final StartActivity_SwanApps activity;
    StartNativeAdListener(final StartActivity_SwanApps activity){
        this.activity=activity;
    }
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The load is skipped when the activity holds no ad or a different one, so a superseded
        // request never replaces what is shown.
        if (activity.nativeAd == null || activity.nativeAd != ad)
            return;
        activity.renderNativeAd(activity.nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
