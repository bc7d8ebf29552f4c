/*
 * Holds the ad unit and placement IDs as public static, non-final strings, so any class can read
 * them and any code may reassign them at runtime; ThemeAdapter.loadAd reads
 * facebookNativePlacementId from here.
 */
package swan.apps.studio.navigationbar;

public class AdIds {

    // Admob Ads
    public static String adMobBannerId        = "ADMOB_BANNER_UNIT_ID";
    public static String adMobInterstitialId = "ADMOB_INTERSTITIAL_UNIT_ID";
    public static String adMobNativeId      = "ADMOB_NATIVE_UNIT_ID";

    // Facebook Ads
    public static String facebookInterstitialPlacementId= "FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public static String facebookBannerPlacementId = "FACEBOOK_BANNER_PLACEMENT_ID";
    public static String facebookNativePlacementId = "FACEBOOK_NATIVE_PLACEMENT_ID";
}
