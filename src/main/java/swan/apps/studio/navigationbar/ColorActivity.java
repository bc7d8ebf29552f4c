/*
 * Activity that shows a grid of gradients from GradientAdapter alongside an Audience Network
 * banner, and sends AccesService an intent with the action "guncelle" each time it is created. The
 * banner is created in onCreate and released in onDestroy, so the two must stay paired.
 */
package swan.apps.studio.navigationbar;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class ColorActivity extends AppCompatActivity {
    private AdView bannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations such as the
        // status bar; it is only set from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // The banner is built in code and attached to banner_container before loadAd is called.
        this.bannerAdView = new AdView(this, AdIds.facebookBannerPlacementId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);
        this.bannerAdView.loadAd();

        GridView gridView = findViewById(R.id.simpleGridView);
        gridView.setAdapter(new GradientAdapter(this));
        // The service is started with the action and then stopped at once; any exception from
        // either call is ignored so the screen still finishes opening.
        try {
            Intent intent = new Intent(getApplicationContext(), AccesService.class);
            intent.setAction("guncelle");
            startService(intent);
            stopService(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate before the activity is torn down.
        this.bannerAdView.destroy();
        super.onDestroy();
    }
}
