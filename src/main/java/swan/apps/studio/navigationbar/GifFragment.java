/*
 * Activity that lists GIF entries through GifAdapter and holds a Google Mobile Ads rewarded video
 * instance, pausing, resuming and destroying it in step with its own lifecycle.
 */
package swan.apps.studio.navigationbar;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class GifFragment extends Activity {
	/**
	 * Public and static, so it points at the instance fetched by the most recent onCreate and can
	 * be reached without a reference to this activity.
	 */
	public static RewardedVideoAd adController;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   setContentView(R.layout.fragment_gif);
		adController = MobileAds.getRewardedVideoAdInstance(this);
	   	ListView listView = findViewById(R.id.simpleGridView1);
	   	listView.setAdapter(new GifAdapter(getApplicationContext(),this));
    }

	@Override
	public void onDestroy() {
		// The ad is released with the application context before super.onDestroy runs.
		adController.destroy(getApplicationContext());
		super.onDestroy();
	}

	@Override
	public void onPause() {
		adController.pause(getApplicationContext());
		super.onPause();
	}

	@Override
	public void onResume() {
		adController.resume(getApplicationContext());
		super.onResume();
	}
}
