/*
 * The start screen after the splash. onCreate requests overlay and notification-policy access and
 * starts a Facebook native ad load. It opens an image picker when the launching intent sets extra
 * "new" to true. It gives five views listeners built with this activity; RateClickListener calls
 * openUrl and OpenNavigationClickListener calls showFacebookInterstitial. Each resume loads a new
 * Facebook interstitial, and onDestroy releases it along with the native ad.
 */
package swan.apps.studio.navigationbar;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.List;

public class StartActivity_SwanApps extends Activity {
    LinearLayout rateButton;
    LinearLayout shareButton;
    LinearLayout privacyButton;
    ImageView startButton;
    RelativeLayout moreButton;
    /**
     * Replaced on every resume; it may be null until the first onResume completes.
     */
    private InterstitialAd facebookInterstitial;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout nativeAdContainer;
    NativeAd nativeAd;

    /**
     * Binds a loaded native ad by inflating native_ad_layout_1 into native_ad_container, with a
     * body text field that NavigationActivity's version lacks. Only the title and the
     * call-to-action button are registered as clickable.
     */
    void renderNativeAd(NativeAd ad) {
        // Clears any earlier registration before the ad is bound to the freshly inflated
        // container.
        ad.unregisterView();
        this.nativeAdLayout = findViewById(R.id.native_ad_container);
        this.nativeAdContainer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_1, this.nativeAdLayout, false);
        this.nativeAdLayout.addView(this.nativeAdContainer);
        LinearLayout linearLayout = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, this.nativeAdLayout);
        // Emptied first so the choices container ends with exactly one AdOptionsView.
        linearLayout.removeAllViews();
        linearLayout.addView(adOptionsView, 0);
        MediaView iconView = this.nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView titleView = this.nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView mediaView = this.nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView socialContextView = this.nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView bodyView = this.nativeAdContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabelView = this.nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button button = this.nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
        titleView.setText(ad.getAdvertiserName());
        bodyView.setText(ad.getAdBodyText());
        socialContextView.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's space when it is hidden.
        button.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(ad.getAdCallToAction());
        sponsoredLabelView.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(button);
        ad.registerViewForInteraction(this.nativeAdContainer, mediaView, iconView, clickableViews);
    }

    private void loadFacebookNativeAd() {
        this.nativeAd = new NativeAd(this, AdIds.facebookNativePlacementId);
        // The listener gets this activity, so it can act on the load result.
        this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(new StartNativeAdListener(this)).build());
    }

    /**
     * Shows the ad only when it has loaded and is not invalidated; otherwise the call does
     * nothing.
     */
    final void showFacebookInterstitial() {
        if (this.facebookInterstitial != null && this.facebookInterstitial.isAdLoaded() && !this.facebookInterstitial.isAdInvalidated()) {
            this.facebookInterstitial.show();
        }
    }

    public void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // Opening a market URI needs an app that handles it. If none does,
            // ActivityNotFoundException is caught and a toast is shown instead of a crash.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    // Asks for overlay and notification-policy access where missing.
    boolean checkPermissions() {
        // Stays false unless every check below passes; any exception inside the try also leaves it
        // false.
        boolean result = false;
        try {
            NotificationManager mNotificationManager;
            boolean overlay;

            // Below API 23 the overlay check is skipped and treated as granted. When access is
            // missing, the settings screen opens with request code 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 0);
                overlay = false;
            } else {
                overlay = true;
            }
            // If the system returns no NotificationManager, the result depends on the overlay
            // check alone.
            if ((mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE)) != null) {
                // On API 24 and up, missing policy access opens its settings screen and the result
                // stays false. Example: overlay granted but policy missing on API 28 returns
                // false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !mNotificationManager.isNotificationPolicyAccessGranted()) {
                    startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), 0);
                } else {
                    // Reached when policy access is granted or the API is below 24; the result
                    // then matches the overlay check, true only when both checks pass.
                    result = overlay;
                }
            } else {
                result = overlay;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public void loadFacebookInterstitial() {
        if (this.facebookInterstitial != null) {
            this.facebookInterstitial.destroy();
        }
        this.facebookInterstitial = new InterstitialAd(this, AdIds.facebookInterstitialPlacementId);
        this.facebookInterstitial.loadAd(this.facebookInterstitial.buildLoadAdConfig().withAdListener(new StartInterstitialListener(this)).build());
    }

    @Override
    public void onBackPressed() {
         finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swanapps);
        checkPermissions();
        loadFacebookNativeAd();
        try {
            // The extra defaults to false, so the picker opens only when the caller explicitly set
            // "new" to true; its result comes back with request code 1.
            if (getIntent().getBooleanExtra("new", false)) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
            }
        } catch (Exception e) {
            // A failure here only prints the stack trace, so the rest of onCreate still wires the
            // buttons.
            e.printStackTrace();
        }
        this.privacyButton = findViewById(R.id.privacy);
        this.privacyButton.setOnClickListener(new PrivacyClickListener(this));
        this.rateButton = findViewById(R.id.rate);
        this.rateButton.setOnClickListener(new RateClickListener(this));
        this.moreButton = findViewById(R.id.more);
        this.moreButton.setOnClickListener(new MoreClickListener(this));
        this.shareButton = findViewById(R.id.share);
        this.shareButton.setOnClickListener(new ShareClickListener(this));
        this.startButton = findViewById(R.id.llStart);
        this.startButton.setOnClickListener(new OpenNavigationClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // The ads are released before super.onDestroy; each release is guarded because loading may
        // never have happened.
        if (this.facebookInterstitial != null) {
            this.facebookInterstitial.destroy();
        }
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new Facebook interstitial is loaded on every resume, replacing and releasing the last one.
        loadFacebookInterstitial();
    }
}
