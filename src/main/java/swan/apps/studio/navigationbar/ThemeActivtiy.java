/*
 * Shows the navigation bar themes in a vertical RecyclerView fed by ThemeAdapter and saves the
 * user's pick. The adapter calls onIconSelected with an icon index, which is stored under "ikon".
 * If AccesService is enabled and the overlay and notification-policy permissions are held, an
 * update intent is then sent to the service. A missing permission opens its system settings screen
 * instead. Preferences are written through a single editor created in onCreate, so onCreate must
 * run before any selection.
 */
package swan.apps.studio.navigationbar;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ThemeActivtiy extends AppCompatActivity implements ThemeAdapter.OnIconSelectedListener {

    private RecyclerView recyclerView;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    Activity activity;

    @Override
    public void onIconSelected(int position) {
        // The index is saved before the checks, so it persists even when no refresh is sent.
        editor.putInt("ikon", position).apply();
        // Because && short-circuits, checkPermissions runs only when accessibility is on, and it
        // may open settings screens as a side effect.
        if (isAccessibilityEnabled() && checkPermissions())
            refreshService();

    }
    void showToast(String text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }
    /**
     * True only when global accessibility is 1 and an entry of the colon-separated
     * enabled-services setting equals, ignoring case, the package name + "/" + AccesService's
     * canonical class name.
     */
    boolean isAccessibilityEnabled() {
        int accessibilityEnabled = 0;
        String service = getPackageName() + "/" + AccesService.class.getCanonicalName();
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting is reported by toast and leaves the value at 0, which gives false.
            showToast(e.getLocalizedMessage());
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(
                    getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();


                    if (accessibilityService.equalsIgnoreCase(service)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Returns true only when overlay drawing and notification policy access are both available.
     * For each one that is missing, it launches the matching settings screen with request code 0,
     * so both screens can open in a single call.
     */
    boolean checkPermissions() {
        try {


            boolean overlay = true;
            // Below API 23 there is no runtime overlay check, so overlay stays true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    overlay = false;

                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 0);

                }
            }
            boolean rahatsiz = false;
            NotificationManager nm = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Both the overlay permission and, where there is a notification manager, notification
            // policy access must be granted.
            if (nm == null) {
                rahatsiz = overlay;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (nm.isNotificationPolicyAccessGranted())
                    rahatsiz = true;
                else {
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);

                    startActivityForResult(intent, 0);

                }
            } else {
                // Below Android N this path counts notification policy access as granted.
                rahatsiz = true;
            }
            return rahatsiz && overlay;
        } catch (Exception e) {
            // Any exception, such as a settings screen that cannot be found, is toasted and the
            // method returns false.
            showToast(e.getLocalizedMessage());
        }
        return false;
    }
    /**
     * Sends AccesService an intent with action "guncelle" through startService, then calls
     * stopService with the same intent; a failure from either call is toasted.
     */
    void refreshService() {
        try {
            Intent servisIntent = new Intent(getApplicationContext(), AccesService.class);
            servisIntent.setAction("guncelle");
            startService(servisIntent);
            stopService(servisIntent);
        } catch (Exception e) {
            showToast(e.getLocalizedMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_activtiy);

        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen bounds; it is applied from
        // KitKat up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // BackgroundSelectListener uses the same file name, so both screens write to one set of
        // preferences.
        prefs = getApplicationContext().getSharedPreferences("swan.apps.studio.navigationbar", Context.MODE_PRIVATE);
        editor = prefs.edit();
        activity = this;
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ThemeActivtiy.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        NavigationResources.selectedIndex=0;
        // This activity serves as activity, context and OnIconSelectedListener, so theme clicks
        // arrive in onIconSelected above.
        ThemeAdapter adapter = new ThemeAdapter(this, this,this);
        recyclerView.setAdapter(adapter);

    }

}
