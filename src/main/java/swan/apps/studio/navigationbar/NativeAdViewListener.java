/*
 * Receives com.facebook.ads native ad events for one ThemeAdapter ad row and fills that row's view
 * once the ad loads. Only onAdLoaded acts; errors, clicks, impressions and media downloads change
 * nothing.
 */
package swan.apps.studio.navigationbar;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class NativeAdViewListener implements NativeAdListener {
    final ThemeAdapter adapter;
    final View view;
    NativeAdViewListener(final ThemeAdapter adapter,final View view){
        this.adapter=adapter;
        this.view=view;
    }
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The adapter replaces nativeAd for each new ad row, so a load from an older request
        // returns here instead of being drawn into this view.
        if (adapter.nativeAd == null || adapter.nativeAd != ad)
            return;
        adapter.populateAdView(adapter.nativeAd, view);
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
