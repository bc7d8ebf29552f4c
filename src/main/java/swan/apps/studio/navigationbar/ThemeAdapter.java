/*
 * Builds the theme list, in which each row shows a back, home and recent icon from
 * NavigationResources, and every seventh row after the first holds a com.facebook.ads native ad.
 * getItemViewType, getItemCount and toPosition share the interval 7 to map between row positions
 * and icon indexes. An ad row requests a new NativeAd when its view is created, and
 * NativeAdViewListener then calls populateAdView on that view if the ad is still the latest. A
 * click on a theme row goes through ThemeItemClickListener, which checks accessibility and reports
 * the icon index to the OnIconSelectedListener.
 */
package swan.apps.studio.navigationbar;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {

    /**
     * Both fields are set in populateAdView and refer to the most recently populated ad's views.
     */
    private NativeAdLayout adContainer;
    private LinearLayout adView;
    /**
     * The type ids returned by getItemViewType and checked in onCreateViewHolder and
     * ThemeViewHolder; they must stay distinct.
     */
    private int adViewType = 1;
    private int themeViewType = 0;

    /**
     * The row most recently inflated in onCreateViewHolder.
     */
    View currentView;
    Context context;
    OnIconSelectedListener listener;
    Activity activity;
    /**
     * The latest requested ad. Each new ad row overwrites it, and this is how NativeAdViewListener
     * tells stale loads apart.
     */
    NativeAd nativeAd;
    int pendingPosition = 0;

    /**
     * Receives the icon index of a clicked theme row, not the row position.
     */
    public interface OnIconSelectedListener {
        void onIconSelected(int position);
    }

    public ThemeAdapter(Activity activity, Context context, OnIconSelectedListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.context = context;
    }

    /**
     * nativeAd is overwritten before loading, so this request passes NativeAdViewListener's
     * identity check until another ad row is created.
     */
    private void loadAd(View view) {
        nativeAd = new NativeAd(context, AdIds.facebookNativePlacementId);
        NativeAdViewListener adListener = new NativeAdViewListener(this, view);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    void populateAdView(NativeAd ad, View view) {
        // Unregistering first detaches the ad from views registered by an earlier populate before
        // it is bound to this row.
        ad.unregisterView();
        adContainer = view.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(context);
        adView = (LinearLayout) inflater
                .inflate(R.layout.fb_native_small, adContainer, false);
        // The ad layout is attached to the row's native_ad_container rather than to the row's root
        // view.
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer =  view.findViewById(R.id.ad_choices_container);
        // The options view is built against adContainer, and the choices container is cleared
        // first so repeated populates leave a single options view at index 0.
        AdOptionsView adOptionsView =
                new AdOptionsView(context, ad, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction =  adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's layout space when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Only the title and call-to-action text are registered as clickable; the media and icon
        // views are passed separately to registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        ad.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Ad rows start their load here, once per created view, so rebinding a recycled ad row
        // requests no further ad.
        if (viewType == themeViewType) {
            currentView = LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false);
            return new ThemeViewHolder(this.currentView, viewType);
        } else if (viewType == adViewType) {
            currentView = LayoutInflater.from(context).inflate(R.layout.item_add_fb, parent, false);
            loadAd(currentView);
            return new ThemeViewHolder(this.currentView, viewType);
        }
        return null;
    }

    /**
     * Checks that global accessibility is 1 and that an entry of the colon-separated
     * enabled-services setting equals, ignoring case, the package name + "/" + AccesService's
     * canonical class name.
     */
    boolean isAccessibilityEnabled(Context context) {
        int accessibilityEnabled = 0;
        String service = context.getPackageName() + "/" + AccesService.class.getCanonicalName();
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v(TAG, "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting leaves accessibilityEnabled at 0, so the result is false.
            Log.e(TAG, "Error finding setting, default accessibility to not found: " + e.getMessage());
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Log.v(TAG, "***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    Log.v(TAG, "-------------- > accessibilityService :: " + accessibilityService + " " + service);
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        Log.v(TAG, "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            Log.v(TAG, "***ACCESSIBILITY IS DISABLED***");
        }

        return false;
    }

    /**
     * Maps a theme row to an icon index by subtracting one for each ad row before it: row 6 gives
     * 6, row 8 gives 7 and row 15 gives 13. An ad row such as 7 would map to 6, so callers pass
     * only theme rows.
     */
    int toPosition(int position) {
        return position - position / 7;
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, final int position) {
        // Ad rows bind nothing, and their holder's image fields are null, so this check must come
        // first.
        if (holder.viewType != adViewType) {
            holder.backImage.setImageResource(NavigationResources.backIcons[toPosition(position)]);
            holder.homeImage.setImageResource(NavigationResources.homeIcons[toPosition(position)]);
            holder.recentImage.setImageResource(NavigationResources.recentIcons[toPosition(position)]);
            // The listener gets the raw row position, and ThemeItemClickListener converts it with
            // toPosition.
            holder.layout.setOnClickListener(new ThemeItemClickListener(this, position));
        }
    }
    @Override
    public int getItemViewType(final int position) {
        // Row 0 is always a theme row; rows 7, 14, 21 and so on are ads.
        int adInterval = 7;
        if (position > 0 && position % adInterval == 0)
            return adViewType;
        else
            return themeViewType;

    }

    @Override
    public int getItemCount() {
        // This interval must match the 7 in getItemViewType and the divisor in toPosition, or rows
        // and icon indexes drift apart.
        int adInterval = 7;
        int adRows = 0;
        // The first seven rows hold seven icons and each later block of seven rows an ad and six
        // icons, so none is added for seven icons or fewer: 20 icons give 20 + 3 = 23 rows.
        if (NavigationResources.backIcons.length > 0)
            if (NavigationResources.backIcons.length > adInterval)
                adRows = (NavigationResources.backIcons.length - 2) / (adInterval - 1);
        return NavigationResources.backIcons.length + adRows;
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {

        ImageView backImage;
        ImageView recentImage;
        ImageView homeImage;
        /**
         * The row container that receives the click listener in onBindViewHolder.
         */
        LinearLayout layout;

        int viewType;

        public ThemeViewHolder(View v, int viewType) {

            super(v);

            // Ad holders return before the lookups, leaving all three image fields and layout
            // null; viewType records which kind of holder this is.
            if (viewType == adViewType) {
                this.viewType = adViewType;
                return;
            }

            this.viewType = themeViewType;

            backImage = v.findViewById(R.id.back4);
            recentImage = v.findViewById(R.id.recent4);
            homeImage = v.findViewById(R.id.home4);

            layout = v.findViewById(R.id.layout);

            Log.println(Log.ASSERT, "log6", "batavo");

        }
    }
}
