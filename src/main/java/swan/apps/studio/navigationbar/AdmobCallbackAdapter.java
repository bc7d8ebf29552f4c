package swan.apps.studio.navigationbar;

import com.google.android.gms.ads.VideoController;

/**
 * Overrides onVideoEnd() only to call the parent, so behavior stays unchanged.
 */
class AdmobCallbackAdapter  extends VideoController.VideoLifecycleCallbacks {
    final BackgroundActivity activity;

    AdmobCallbackAdapter(final BackgroundActivity activity){
        this.activity=activity;
    }
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }

}
