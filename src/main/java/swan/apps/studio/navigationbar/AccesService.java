package swan.apps.studio.navigationbar;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import pl.droidsonroids.gif.GifImageView;

/**
 * The navigation bar itself, drawn in an accessibility overlay window: a panel that takes the chosen
 * gradient or image, a GIF over it, three slot buttons, and a small handle that stands in for the bar
 * while it is hidden. The "guncelle" action applies the preferences again.
 */
public class AccesService extends AccessibilityService implements View.OnTouchListener {
    /**
     * Static, so they keep pointing at the views of the last connected service until another one
     * connects.
     */
    public static View navigationBarView;
    public static GifImageView gifView;
    SharedPreferences prefs;
    /** Set when a long press brings the bar back from the handle: the next button press hides it again. */
    boolean hideAfterAction;
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private View window;
    private View bar;
    private View handle;
    private LinearLayout buttons;
    private ImageView[] slots;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        prefs = getSharedPreferences("swan.apps.studio.navigationbar", MODE_PRIVATE);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Inflated with no parent: the window's size and place come only from the params given to
        // the WindowManager.
        window = LayoutInflater.from(this).inflate(R.layout.navigation_bar, null);
        bar = window.findViewById(R.id.bar);
        handle = window.findViewById(R.id.handle);
        buttons = window.findViewById(R.id.buttons);
        navigationBarView = window.findViewById(R.id.panel);
        gifView = window.findViewById(R.id.gif);
        slots = new ImageView[]{window.findViewById(R.id.slot_left), window.findViewById(R.id.slot_middle),
                window.findViewById(R.id.slot_right)};
        navigationBarView.setOnLongClickListener(new PanelLongClickListener(this));
        gifView.setOnLongClickListener(new OverlayLongClickListener(this));
        handle.setOnLongClickListener(new HandleLongClickListener(this));
        // An accessibility overlay needs no separate overlay permission. FLAG_NOT_FOCUSABLE leaves
        // key input with the app underneath. The width and height stay at match-parent until
        // updatePosition sets them.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // The view must be attached before applyPreferences runs, because updatePosition calls
        // updateViewLayout, and that throws for a view that is not attached.
        windowManager.addView(window, params);
        applyPreferences();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent that arrives before onServiceConnected has no window to update, so it is
        // ignored.
        if (window != null && intent != null && "guncelle".equals(intent.getAction())) {
            applyPreferences();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * "sol", "orta" and "sag" hold 0 back, 1 home or 2 recents; "ikon" picks the icon set, "uzunbas" 0 lets
     * a long press on the buttons move the bar and 1 hide it; "background" 0 is a gradient, 1 an image and
     * 10 a GIF.
     */
    private void applyPreferences() {
        updatePosition();
        // "seffaflik" is a transparency percentage: 40 gives alpha 0.6.
        bar.setAlpha(1 - prefs.getInt("seffaflik", 0) / 100f);
        int ikon = prefs.getInt("ikon", 0);
        Integer[][] icons = {NavigationResources.backIcons, NavigationResources.homeIcons, NavigationResources.recentIcons};
        String[] keys = {"sol", "orta", "sag"};
        for (int i = 0; i < slots.length; i++) {
            // The default i gives back, home and recents from left to right. The stored value must
            // be 0–2 and "ikon" must be within the icon arrays, or the lookup below throws.
            int button = prefs.getInt(keys[i], i);
            slots[i].setImageResource(icons[button][ikon]);
            slots[i].setOnClickListener(button == 0 ? new BackButtonListener(this)
                    : button == 1 ? new HomeButtonListener(this) : new RecentsButtonListener(this));
            // Added beside the click listener only to vibrate; onTouch returns false, so clicks
            // still fire.
            slots[i].setOnTouchListener(this);
        }
        // With 0 the three slots move the bar; with any other value, a long press on any slot
        // hides it like a long press on the panel.
        boolean moves = prefs.getInt("uzunbas", 0) == 0;
        slots[0].setOnLongClickListener(moves ? new PositionOneLongClickListener(this) : new PanelLongClickListener(this));
        slots[1].setOnLongClickListener(moves ? new PositionCycleLongClickListener(this) : new PanelLongClickListener(this));
        slots[2].setOnLongClickListener(moves ? new PositionTwoLongClickListener(this) : new PanelLongClickListener(this));
        int background = prefs.getInt("background", 0);
        // A GIF changes only gifView, so the panel keeps whatever background it had before.
        if (background == 10) {
            gifView.setImageResource(NavigationResources.gifImages[prefs.getInt("gif_position", 0)]);
        } else {
            Integer[] images = background == 1 ? NavigationResources.navigationIcons : NavigationResources.gradientBackgrounds;
            navigationBarView.setBackgroundResource(images[prefs.getInt("position", 0)]);
        }
        // Set after either branch, so leaving GIF mode also hides the GIF.
        gifView.setVisibility(background == 10 ? View.VISIBLE : View.GONE);
    }

    /**
     * "konum" 0 is the bottom, 1 left, 2 right and 3 top. Along the bar its length is a percentage of the
     * screen, across it its thickness is in dp: "genislik" and "yukseklik" are swapped with the side.
     */
    void updatePosition() {
        int konum = prefs.getInt("konum", 0);
        // Bottom and top lay the buttons out in a row; left and right stack them.
        boolean row = konum == 0 || konum == 3;
        buttons.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = prefs.getInt("genislik", 100);
        int height = prefs.getInt("yukseklik", 25);
        // A "konum" outside 0–3 throws here.
        params.gravity = new int[]{Gravity.BOTTOM, Gravity.LEFT, Gravity.RIGHT, Gravity.TOP}[konum];
        // While the handle shows, the window shrinks to a 24 dp square on any side.
        if (handle.getVisibility() == View.VISIBLE) {
            params.width = params.height = dp(24, metrics);
        } else {
            // Row at 1080 px wide with "genislik" 50: 1080 * 50 / 100 = 540 px. The integer
            // division truncates.
            params.width = row ? metrics.widthPixels * width / 100 : dp(width, metrics);
            params.height = row ? dp(height, metrics) : metrics.heightPixels * height / 100;
        }
        windowManager.updateViewLayout(window, params);
    }

    private static int dp(int value, DisplayMetrics metrics) {
        // The float result is truncated: 25 dp at density 2.625 is 65.625, which gives 65.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
    }

    /** Hides the bar to the handle, or brings it back from there until the next button press. */
    void handleLongClick() {
        if (handle.getVisibility() == View.VISIBLE) {
            handle.setVisibility(View.GONE);
            bar.setVisibility(View.VISIBLE);
            // Armed so that the next button press hides the bar again.
            hideAfterAction = true;
            // Must follow the visibility change, because updatePosition picks the size from the
            // handle's visibility.
            updatePosition();
        } else {
            hideBar();
        }
    }

    void hideBar() {
        hideAfterAction = false;
        bar.setVisibility(View.GONE);
        handle.setVisibility(View.VISIBLE);
        updatePosition();
    }

    void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** Vibrates as a button is pressed, unless "titresim" is 0; the click itself goes on. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN, so each press vibrates once. The preference is read on every touch, so
        // no "guncelle" is needed for it.
        if (event.getAction() == MotionEvent.ACTION_DOWN && prefs.getInt("titresim", 0) != 0) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(30);
        }
        return false;
    }

    /**
     * Events are not used; the service exists for the overlay and global actions.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        // The window is null if the service is destroyed before it connects.
        if (window != null) {
            windowManager.removeView(window);
        }
        super.onDestroy();
    }
}
