/*
 * Robolectric tests that drive AccesService the way the system would. connect() marks the service
 * enabled in secure settings and calls onServiceConnected by hand. The helpers reach the overlay
 * through the static navigationBarView, whose root view is the window added to the WindowManager.
 * Most tests write preferences, send a "guncelle" intent through onStartCommand to reapply them,
 * and then check gravity, size, alpha and the drawables' source resources through Robolectric
 * shadows. Two tests also drive the picker screens: with the service connected, each choice must
 * reach the bar; without it, each screen must show DENIED and store nothing.
 */
package swan.apps.studio.navigationbar;

import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK;
import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME;
import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_RECENTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The bar that AccesService draws, connected as the system connects it once the user turns it on. */
@RunWith(RobolectricTestRunner.class)
public class AccesServiceTest {
    /**
     * The toast that the picker screens are expected to show while the service is not enabled.
     */
    static final String DENIED = "Please give Permissions & Accessibility";

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preference file name that AccesService and SettingActivity use, so values written
     * here are what the service reads.
     */
    final SharedPreferences prefs = app.getSharedPreferences("swan.apps.studio.navigationbar", Context.MODE_PRIVATE);
    final DisplayMetrics metrics = app.getResources().getDisplayMetrics();

    /**
     * Writes both secure settings in the package/class form that isServiceEnabled splits on ':';
     * SettingActivityTest reuses it.
     */
    static void enableInSettings(Context context) {
        Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                context.getPackageName() + "/" + AccesService.class.getName());
    }

    AccesService connect() {
        enableInSettings(app);
        // setupService creates the service and runs onCreate. onServiceConnected is then called
        // directly because nothing binds it in the test, and that call is what inflates and adds
        // the window.
        AccesService service = Robolectric.setupService(AccesService.class);
        service.onServiceConnected();
        return service;
    }

    View window() {
        // The panel's root is the inflated window, so its layout params are the WindowManager
        // params that updatePosition writes.
        return AccesService.navigationBarView.getRootView();
    }

    WindowManager.LayoutParams params() {
        return (WindowManager.LayoutParams) window().getLayoutParams();
    }

    ImageView slot(int id) {
        return window().findViewById(id);
    }

    View handle() {
        return window().findViewById(R.id.handle);
    }

    /**
     * Rounds, whereas the service truncates the result of applyDimension. The two agree whenever
     * value times density is a whole number.
     */
    int dp(int value) {
        return Math.round(value * metrics.density);
    }

    static int resourceOf(android.graphics.drawable.Drawable drawable) {
        // The shadow records which resource id a drawable was created from, which lets tests
        // compare against NavigationResources entries.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Hands the "guncelle" intent that a screen started on to the service, as the system would. */
    static void deliverUpdate(AccesService service) {
        // getNextStartedService takes the oldest pending intent, so callers must first drain any
        // intents started earlier.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("guncelle", intent.getAction());
        service.onStartCommand(intent, 0, 1);
    }

    @Test
    public void buttonsPerformBackHomeAndRecents() {
        // With no preferences stored, the slots fall back to 0, 1 and 2, giving back, home and
        // recents. The bar sits at the bottom, across 100% of the width, and is 25 dp high.
        AccesService service = connect();

        slot(R.id.slot_left).performClick();
        slot(R.id.slot_middle).performClick();
        slot(R.id.slot_right).performClick();

        assertEquals(Arrays.asList(GLOBAL_ACTION_BACK, GLOBAL_ACTION_HOME, GLOBAL_ACTION_RECENTS),
                shadowOf(service).getGlobalActionsPerformed());
        assertEquals(Gravity.BOTTOM, params().gravity);
        assertEquals(metrics.widthPixels, params().width);
        assertEquals(dp(25), params().height);
    }

    @Test
    public void guncelleMovesResizesAndRecoloursTheBar() {
        AccesService service = connect();
        // Traced through applyPreferences: konum 3 is the top and a row, so the width is
        // widthPixels*50/100, which equals widthPixels/2, and the height is dp(40). The alpha is
        // 1-40/100=0.6. Setting sol to 2 puts the recents icon from set 5 in the left slot.
        // background 1 selects navigationIcons at position 2.
        prefs.edit().putInt("konum", 3).putInt("genislik", 50).putInt("yukseklik", 40).putInt("seffaflik", 40)
                .putInt("sol", 2).putInt("ikon", 5).putInt("background", 1).putInt("position", 2).commit();

        // The intent carries only the action, which is all onStartCommand checks besides the
        // window.
        service.onStartCommand(new Intent("guncelle"), 0, 1);

        assertEquals(Gravity.TOP, params().gravity);
        assertEquals(metrics.widthPixels / 2, params().width);
        assertEquals(dp(40), params().height);
        assertEquals(0.6f, window().findViewById(R.id.bar).getAlpha(), 0.001f);
        assertEquals((int) NavigationResources.navigationIcons[2], resourceOf(AccesService.navigationBarView.getBackground()));
        assertEquals((int) NavigationResources.recentIcons[5], resourceOf(slot(R.id.slot_left).getDrawable()));
        slot(R.id.slot_left).performClick();
        assertEquals(Arrays.asList(GLOBAL_ACTION_RECENTS), shadowOf(service).getGlobalActionsPerformed());
    }

    @Test
    public void longPressOnTheButtonsMovesTheBarToEachSide() {
        connect();
        LinearLayout buttons = window().findViewById(R.id.buttons);

        slot(R.id.slot_left).performLongClick();
        assertEquals(Gravity.LEFT, params().gravity);
        assertEquals(dp(25), params().width);
        assertEquals(metrics.heightPixels, params().height);
        assertEquals(LinearLayout.VERTICAL, buttons.getOrientation());

        slot(R.id.slot_right).performLongClick();
        assertEquals(Gravity.RIGHT, params().gravity);
        assertEquals(dp(25), params().width);

        slot(R.id.slot_middle).performLongClick();
        assertEquals(Gravity.BOTTOM, params().gravity);
        assertEquals(metrics.widthPixels, params().width);
        assertEquals(LinearLayout.HORIZONTAL, buttons.getOrientation());
        slot(R.id.slot_middle).performLongClick();
        assertEquals(Gravity.TOP, params().gravity);
        assertEquals(dp(25), params().height);
    }

    @Test
    public void longPressHidesTheBarToTheHandleAndAPressHidesItAgain() {
        AccesService service = connect();
        View bar = window().findViewById(R.id.bar);

        // A long press on the panel hides the bar, and the window shrinks to the 24 dp square of
        // the handle.
        AccesService.navigationBarView.performLongClick();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, handle().getVisibility());
        assertEquals(dp(24), params().width);

        // A long press on the handle brings the bar back at full size and sets hideAfterAction, so
        // the next button press hides it again.
        handle().performLongClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(service.hideAfterAction);
        assertEquals(metrics.widthPixels, params().width);

        // The press still performs home before the bar hides, and hideAfterAction is cleared.
        slot(R.id.slot_middle).performClick();
        assertEquals(Arrays.asList(GLOBAL_ACTION_HOME), shadowOf(service).getGlobalActionsPerformed());
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(service.hideAfterAction);

        handle().performLongClick();
        // With uzunbas 1, a long press on a slot hides the bar instead of moving it, so konum
        // stays at 0.
        prefs.edit().putInt("uzunbas", 1).commit();
        service.onStartCommand(new Intent("guncelle"), 0, 1);
        slot(R.id.slot_left).performLongClick();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(0, prefs.getInt("konum", 0));
    }

    @Test
    public void aPressVibratesOnlyWithVibrationOn() {
        AccesService service = connect();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN event is reused; onTouch returns false, so it never consumes the
        // touch.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);

        slot(R.id.slot_left).dispatchTouchEvent(down);
        // titresim falls back to 0, so the first press must not vibrate.
        assertFalse(shadowOf(vibrator).isVibrating());

        // onTouch reads titresim on every touch, so the stored 1 makes the second press vibrate.
        prefs.edit().putInt("titresim", 1).commit();
        service.onStartCommand(new Intent("guncelle"), 0, 1);
        slot(R.id.slot_left).dispatchTouchEvent(down);
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void eachScreenPutsItsChoiceOnTheBar() {
        AccesService service = connect();

        ColorActivity colors = Robolectric.buildActivity(ColorActivity.class).setup().get();
        ViewGroup grid = colors.findViewById(R.id.simpleGridView);
        grid.getChildAt(3).findViewById(R.id.imageview).performClick();
        assertEquals((int) NavigationResources.gradientBackgrounds[3], resourceOf(AccesService.navigationBarView.getBackground()));

        // Overlay permission and notification policy access are granted before the theme screen is
        // built.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationPolicyAccessGranted(true);
        ThemeActivtiy themes = Robolectric.buildActivity(ThemeActivtiy.class).setup().get();
        // Drains the intents queued while the theme screen starts, so that deliverUpdate sees only
        // the one sent by the click.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        RecyclerView list = themes.findViewById(R.id.recyclerview);
        // Adapter position 8 is expected to apply icon set 7 to both the back and home slots.
        list.findViewHolderForAdapterPosition(8).itemView.performClick();
        deliverUpdate(service);
        assertEquals((int) NavigationResources.backIcons[7], resourceOf(slot(R.id.slot_left).getDrawable()));
        assertEquals((int) NavigationResources.homeIcons[7], resourceOf(slot(R.id.slot_middle).getDrawable()));
        Integer[] icons = NavigationResources.backIcons;
        // Temporarily stretches backIcons to 20 entries to check that the adapter's last item has
        // view type 0 and maps to set 19. The finally block puts the original array back, because
        // the field is static and shared with other tests.
        try {
            NavigationResources.backIcons = Arrays.copyOf(icons, 20);
            ThemeAdapter twenty = new ThemeAdapter(themes, themes, themes);
            int last = twenty.getItemCount() - 1;
            assertEquals(0, twenty.getItemViewType(last));
            assertEquals(19, twenty.toPosition(last));
        } finally {
            NavigationResources.backIcons = icons;
        }

        BackGroundFragment images = Robolectric.buildActivity(BackGroundFragment.class).setup().get();
        ((ListView) images.findViewById(R.id.simpleGridView1)).getChildAt(2).findViewById(R.id.setview).performClick();
        assertEquals((int) NavigationResources.navigationIcons[2], resourceOf(AccesService.navigationBarView.getBackground()));

        GifFragment gifs = Robolectric.buildActivity(GifFragment.class).setup().get();
        ((ListView) gifs.findViewById(R.id.simpleGridView1)).getChildAt(4).findViewById(R.id.setview).performClick();
        assertEquals(View.VISIBLE, AccesService.gifView.getVisibility());
        assertEquals((int) NavigationResources.gifImages[4], resourceOf(AccesService.gifView.getDrawable()));

        // With background stored as 10, a later update keeps the GIF shown and unchanged.
        service.onStartCommand(new Intent("guncelle"), 0, 1);
        assertEquals(View.VISIBLE, AccesService.gifView.getVisibility());
        assertEquals((int) NavigationResources.gifImages[4], resourceOf(AccesService.gifView.getDrawable()));
    }

    @Test
    public void eachScreenShowsItsToastWhileTheServiceIsOff() {
        // No service is connected in this test, so each screen's first choice should produce
        // DENIED.
        Activity colors = Robolectric.buildActivity(ColorActivity.class).setup().get();
        ((ViewGroup) colors.findViewById(R.id.simpleGridView)).getChildAt(0).findViewById(R.id.imageview).performClick();
        assertEquals(DENIED, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        Activity themes = Robolectric.buildActivity(ThemeActivtiy.class).setup().get();
        ((RecyclerView) themes.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DENIED, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        Activity images = Robolectric.buildActivity(BackGroundFragment.class).setup().get();
        ((ListView) images.findViewById(R.id.simpleGridView1)).getChildAt(0).findViewById(R.id.setview).performClick();
        assertEquals(DENIED, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        Activity gifs = Robolectric.buildActivity(GifFragment.class).setup().get();
        ((ListView) gifs.findViewById(R.id.simpleGridView1)).getChildAt(0).findViewById(R.id.setview).performClick();
        assertEquals(DENIED, ShadowToast.getTextOfLatestToast());
        // The refused choices must also leave no background preference stored.
        assertNull(prefs.getAll().get("background"));
    }
}
