/*
 * Takes each loaded AdMob unified native ad, makes it BackgroundActivity's current ad, fills a
 * freshly inflated admob_native view through populateNativeAdView and puts that view alone in the
 * fl_adplaceholder frame.
 */
package swan.apps.studio.navigationbar;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class AdmobNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final BackgroundActivity activity;
    AdmobNativeLoadedListener(final BackgroundActivity activity){
        this.activity=activity;
    }
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The previous ad is released through destroy() before its reference is overwritten.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        // The new ad is stored before it is shown, so the next load destroys exactly the ad that
        // is on screen.
        activity.nativeAd = nativeAd;
        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.admob_native, null);
        activity.populateNativeAdView(nativeAd, adView);
        // Clearing the placeholder first keeps a single ad view in it; without it each load would
        // stack another view.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
