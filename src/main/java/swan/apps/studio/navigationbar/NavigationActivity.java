/*
 * Hosts the screen with the five option buttons and keeps its ads. onCreate sets the layout and
 * sends an AccesService intent with action "guncelle" by starting the service and stopping it at
 * once. It then begins a Facebook native ad load and gives each button a listener built with this
 * activity. renderNativeAd and the show methods are package or public members, so the listener
 * classes holding this activity can call them. Each onResume loads fresh AdMob and Facebook
 * interstitials. onDestroy sends the service intent again and releases the Facebook ads.
 */
package swan.apps.studio.navigationbar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Host screen for the option buttons.
 */
public class NavigationActivity extends Activity {
    public ImageView settingButton;
    public ImageView colorButton;
    public ImageView backgroundButton;
    public ImageView themeButton;
    public ImageView secondButton;
    /**
     * Null until the first onResume, then replaced on every resume by loadFacebookInterstitial.
     */
    private com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Replaced on every resume by loadAdMobInterstitial; null before the first resume.
     */
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout nativeAdContainer;
    /**
     * Created in onCreate through loadFacebookNativeAd and destroyed in onDestroy if it is
     * non-null.
     */
    NativeAd nativeAd;

    /**
     * Binds a loaded native ad to the screen. It inflates fb_native_small into native_ad_container
     * and puts an AdOptionsView into ad_choices_container. It fills the title, social context,
     * call to action and sponsored label from the ad. Only the title and call-to-action views are
     * passed as clickable.
     */
    void renderNativeAd(NativeAd ad) {
        // Drops any earlier view registration, so the ad is registered only against the container
        // inflated below.
        ad.unregisterView();
        this.nativeAdLayout = findViewById(R.id.native_ad_container);
        // attachToRoot is false, so the inflated view is added explicitly on the next line.
        this.nativeAdContainer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fb_native_small, this.nativeAdLayout, false);
        this.nativeAdLayout.addView(this.nativeAdContainer);
        RelativeLayout relativeLayout = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, this.nativeAdLayout);
        // Cleared first so the choices container holds exactly one options view, at index 0.
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);
        MediaView iconView = this.nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView titleView = this.nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView mediaView = this.nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView socialContextView = this.nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabelView = this.nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        TextView callToActionView = this.nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
        titleView.setText(ad.getAdvertiserName());
        socialContextView.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the layout space when there is no call to action.
        callToActionView.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToActionView.setText(ad.getAdCallToAction());
        sponsoredLabelView.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionView);
        // The SDK fills mediaView and iconView with the ad's media and icon and handles clicks on
        // the listed views.
        ad.registerViewForInteraction(this.nativeAdContainer, mediaView, iconView, clickableViews);
    }

    private void loadFacebookNativeAd() {
        this.nativeAd = new NativeAd(this, AdIds.facebookNativePlacementId);
        // The listener gets this activity, so it can act on the load result.
        this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(this)).build());
    }

    /**
     * Shows the ad only when it exists, has loaded and is not invalidated; in any other state the
     * call does nothing.
     */
    final void showFacebookInterstitial() {
        if (this.facebookInterstitial != null && this.facebookInterstitial.isAdLoaded() && !this.facebookInterstitial.isAdInvalidated()) {
            this.facebookInterstitial.show();
        }
    }

    /**
     * Builds a new AdMob interstitial on each call and discards the previous reference.
     */
    public void loadAdMobInterstitial() {
        this.adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        this.adMobInterstitial.setAdUnitId(AdIds.adMobInterstitialId);
        this.adMobInterstitial.loadAd(new AdRequest.Builder().build());
        this.adMobInterstitial.setAdListener(new AdMobInterstitialListener(this));
    }

    void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Destroys the previous instance before creating a new one, so at most one Facebook
     * interstitial is held.
     */
    public void loadFacebookInterstitial() {
        if (this.facebookInterstitial != null) {
            this.facebookInterstitial.destroy();
        }
        this.facebookInterstitial = new InterstitialAd(this, AdIds.facebookInterstitialPlacementId);
        this.facebookInterstitial.loadAd(this.facebookInterstitial.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(this)).build());
    }

    /**
     * Shows the ad only once loaded; otherwise it just logs an error, so callers need no state
     * check.
     */
    public void showAdMobInterstitial() {
        if (this.adMobInterstitial != null && this.adMobInterstitial.isLoaded()) {
            this.adMobInterstitial.show();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        // The "guncelle" action is delivered to AccesService through a start request immediately
        // followed by a stop.
        Intent intent = new Intent(getApplicationContext(), AccesService.class);
        intent.setAction("guncelle");
            startService(intent);
            stopService(intent);
        loadFacebookNativeAd();
        secondButton = findViewById(R.id.buton2);
        settingButton = findViewById(R.id.setting);
        colorButton = findViewById(R.id.color);
        backgroundButton = findViewById(R.id.background);
        themeButton = findViewById(R.id.theme);
        settingButton.setOnClickListener(new SettingClickListener(this));
        colorButton.setOnClickListener(new ColorClickListener(this));
        backgroundButton.setOnClickListener(new ThemeClickListener(this));
        themeButton.setOnClickListener(new BackgroundClickListener(this));
        secondButton.setOnClickListener(new AccessibilityClickListener(this));
    }

    @Override
    protected void onDestroy() {
        Log.println(Log.ASSERT,"log5","destroy");
        super.onDestroy();
        Log.println(Log.ASSERT,"log5","destroy1");
        finishAndRemoveTask();
            // A failure while sending the service intent during teardown is shown as a toast with
            // its message instead of being thrown.
            try {
                Intent intent = new Intent(getApplicationContext(), AccesService.class);
                intent.setAction("guncelle");

                startService(intent);
                stopService(intent);
            } catch (Exception e) {
                showToast(e.getLocalizedMessage());
            }
        // Releases the Facebook interstitial and the native ad, if they were created.
        if (this.facebookInterstitial != null) {
            this.facebookInterstitial.destroy();
        }
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both interstitials reload on every resume, so each return to this screen fetches fresh
        // ads.
        loadAdMobInterstitial();
        loadFacebookInterstitial();
    }
}
