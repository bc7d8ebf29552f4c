/*
 * Feeds an AdapterView with one inflated cell per entry of NavigationResources.gifImages, each
 * showing the animated image and a settings icon. Tapping that icon hands this adapter and the
 * cell's position to a GifClickListener. That listener reads selectedPosition and context back
 * from this adapter and calls isAccessibilityEnabled before applying the choice. The accessibility
 * check compares the system's list of enabled services against this app's AccesService component.
 */
package swan.apps.studio.navigationbar;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import pl.droidsonroids.gif.GifImageView;

public class GifAdapter extends BaseAdapter{
    Context context;
    Activity activity;
    LayoutInflater inflater;

    public GifAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Index into gifImages of the last tapped cell. GifClickListener writes it before the
     * accessibility check, so it changes even when the check fails.
     */
    int selectedPosition=0;

    /**
     * Returns true only when global accessibility is on (the setting equals 1) and AccesService
     * appears in the colon-separated list of enabled services, compared case-insensitively as
     * "<package>/swan.apps.studio.navigationbar.AccesService". Example: the list
     * "a/b.C:<package>/swan.apps.studio.navigationbar.AccesService" splits into two entries, and
     * the second one matches.
     */
    final boolean isAccessibilityEnabled(Context context) {
        int accessibilityEnabled = 0;
        final String service = context.getPackageName() + "/" + AccesService.class.getCanonicalName();
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v("ContentValues", "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting leaves the flag at 0, so the method falls through to false instead
            // of throwing.
            Log.e("ContentValues", "Error finding setting, default accessibility to not found: " + e.getMessage());
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        if (accessibilityEnabled == 1) {
            Log.v("ContentValues", "***ACCESSIBILITY IS ENABLED*** -----------------");
            final String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            // A null list skips the loop and yields false.
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();
                    Log.v("ContentValues", "-------------- > accessibilityService :: " + accessibilityService + " " + service);
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        Log.v("ContentValues", "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }

        } else {
            Log.v("ContentValues", "***ACCESSIBILITY IS DISABLED***");
        }

        return false;
    }

    @Override
    public int getCount() {
        // The item count and every position used below come from gifImages, so positions run from
        // 0 to 14 with the current 15 entries.
        return NavigationResources.gifImages.length;
    }

    @Override
    public Object getItem(int position) {
        return NavigationResources.gifImages[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        convertView = inflater.inflate(R.layout.gif, null);
        GifImageView imageView = convertView.findViewById(R.id.imageview1);
        imageView.setImageResource(NavigationResources.gifImages[position]);
        ImageView settingView = convertView.findViewById(R.id.setview);
        // Each cell gets its own listener bound to this position, so a tap on its settings icon
        // applies that GIF.
        settingView.setOnClickListener(new GifClickListener(this,position));

        return convertView;
    }
}
