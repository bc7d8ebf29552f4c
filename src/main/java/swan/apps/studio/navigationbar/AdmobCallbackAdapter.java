package swan.apps.studio.navigationbar;

/**
 * Overrides a() only to call the parent, so behavior stays unchanged.
 */
class AdmobCallbackAdapter  extends com.google.android.gms.ads.u.a_2 {
    final BackgroundActivity activity;

    AdmobCallbackAdapter(final BackgroundActivity activity){
        this.activity=activity;
    }
    @Override
    public void a() {
        super.a();
    }

}
