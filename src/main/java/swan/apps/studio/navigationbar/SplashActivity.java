/*
 * Shows the splash layout for 3000 ms while an AdMob interstitial loads. A SplashDelayRunnable
 * posted on a Handler then calls openStartActivity. That method starts StartActivity_SwanApps,
 * shows the interstitial only if it loaded in time and finishes the splash. The back button is
 * ignored during the wait.
 */
package swan.apps.studio.navigationbar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {
    private InterstitialAd adMobInterstitial;

    final void openStartActivity() {
        startActivity(new Intent(this, StartActivity_SwanApps.class));
        // If the ad has not loaded within the delay, only an error is logged and navigation goes
        // ahead anyway.
        showAdMobInterstitial();
        finish();
    }

    public void loadAdMobInterstitial() {
        this.adMobInterstitial = new InterstitialAd(this);
        this.adMobInterstitial.setAdUnitId(AdIds.adMobInterstitialId);
        this.adMobInterstitial.loadAd(new AdRequest.Builder().build());
        this.adMobInterstitial.setAdListener(new SplashAdListener(this));
    }

    public void showAdMobInterstitial() {
        if (this.adMobInterstitial != null && this.adMobInterstitial.isLoaded()) {
            this.adMobInterstitial.show();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * An empty override, so back cannot leave the splash before the delayed runnable fires.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spash_screen);
        loadAdMobInterstitial();
        // The Handler is created on the main thread, so openStartActivity runs there after 3000
        // ms.
        new Handler().postDelayed(new SplashDelayRunnable(this), 3000);
        // Registers a device id with the Facebook ad SDK as a test device.
        AdSettings.addTestDevice("86e6dbc2-1805-4aae-8be1-8d6361ceddbd");
    }
}
