package swan.apps.studio.navigationbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Only a completed load does anything; errors, media downloads, clicks and impressions are
 * ignored.
 */
class FacebookNativeAdListener implements NativeAdListener {

    final NavigationActivity activity;

    FacebookNativeAdListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        if(this.activity.nativeAd == null || this.activity.nativeAd != ad) {
            return;
        }

        // Passes the activity's own field, which the check above proves is the same object as the
        // loaded ad.
        this.activity.renderNativeAd(this.activity.nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
    }
}
