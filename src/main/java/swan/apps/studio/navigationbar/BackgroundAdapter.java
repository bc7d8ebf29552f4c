/*
 * Supplies one row per NavigationResources.navigationIcons entry to a list of background choices.
 * Each row shows its icon and wires its set button to a BackgroundSelectListener that carries the
 * row position. That listener calls back into isAccessibilityEnabled and reads context before
 * applying a choice. Accessibility status is read from secure settings on every call and is not
 * cached.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class BackgroundAdapter extends BaseAdapter {

    /**
     * Created from the activity in the constructor and used to inflate every row.
     */
    LayoutInflater inflater;
    Context context;
    private Activity activity;

    public BackgroundAdapter(Activity a,Context c) {

        activity = a;
        context = c;
        inflater = LayoutInflater.from(activity);

    }

    /**
     * Returns true only when global accessibility is 1 and an entry of the enabled-services
     * setting equals, ignoring case, the package name, a slash and AccesService's canonical class
     * name.
     */
    final boolean isAccessibilityEnabled(Context context) {
        int accessibilityEnabled = 0;
        String service = context.getPackageName() + "/" + AccesService.class.getCanonicalName();
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v(TAG, "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting leaves accessibilityEnabled at 0, so the method falls through to
            // false.
            Log.e(TAG, "Error finding setting, default accessibility to not found: " + e.getMessage());
        }
        // Entries in the setting are colon-separated: for "a/b:c/d" the splitter yields "a/b" and
        // then "c/d".
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            Log.v(TAG, "***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            // A null list means no service can match, and the method returns false.
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    Log.v(TAG, "-------------- > accessibilityService :: " + accessibilityService + " " + service);
                    if (accessibilityService.equalsIgnoreCase(service)){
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
     * The row count comes from the same navigationIcons array that getView indexes, so each
     * position given to getView has an icon.
     */
    @Override
    public int getCount() {
        return NavigationResources.navigationIcons.length;
    }

    /**
     * Items are not looked up through the adapter; getView reads the icon array directly.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a new row, and the listener built below captures this call's position
        // so the click applies the icon shown on this row.
        View myView = inflater.inflate(R.layout.item_background, null);
        ImageView image = myView.findViewById(R.id.imageview);
        image.setImageResource(NavigationResources.navigationIcons[position]);
        image = myView.findViewById(R.id.setview);
        image.setOnClickListener(new BackgroundSelectListener(this, position));

        return myView;

    }
}
