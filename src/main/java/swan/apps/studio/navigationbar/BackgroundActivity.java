/*
 * Builds a menu screen with two entries, each wired to a listener that is given this activity, and
 * asks AdMob for one native ad as it is created. The loaded and failed outcomes of that request go
 * to two separate listener classes, also given this activity. populateNativeAdView binds the ad's
 * text, icon and media into a UnifiedNativeAdView. onDestroy releases whatever ad is held in
 * nativeAd.
 */
package swan.apps.studio.navigationbar;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Backgrounds menu: opens the bar images or the GIFs, under an AdMob native ad.
 */
public class BackgroundActivity extends Activity {
    /**
     * The ad to release in onDestroy; while it is still null, onDestroy skips the release.
     */
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background);
        findViewById(R.id.bar_images).setOnClickListener(new BackgroundLaunchListener(this));
        findViewById(R.id.gifs).setOnClickListener(new GifLaunchListener(this));
        AdLoader adLoader = new AdLoader.Builder(this, AdIds.adMobNativeId)
                .forUnifiedNativeAd(new AdmobNativeLoadedListener(this))
                .withAdListener(new AdmobFailedListener(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Each asset view is registered on the ad view before setNativeAd, so the SDK knows which
     * views show the ad. The getters below return those same views, so the casts depend on the
     * layout: TextView for headline and body, Button for the call to action, ImageView for the
     * icon.
     */
    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // An ad may come without an icon; the icon view then keeps whatever the layout gave it.
        if (nativeAd.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        adView.setNativeAd(nativeAd);
        VideoController videoController = nativeAd.getVideoController();
        // Video lifecycle callbacks are set only when the ad actually carries video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new AdmobCallbackAdapter(this));
        }
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
