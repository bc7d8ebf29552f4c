/*
 * Backs an AdapterView with one rounded swatch per entry of
 * NavigationResources.gradientBackgrounds, 23 at present. Each swatch gets a GradientClickListener
 * carrying its position. That listener uses this adapter's context and isAccessibilityEnabled to
 * decide between applying the gradient to the navigation bar view held by AccesService and showing
 * a toast.
 */
package swan.apps.studio.navigationbar;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

public class GradientAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;

    public GradientAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Reads the global accessibility flag, treating a missing setting as 0. Only when the flag
     * equals 1 does it scan the colon-separated ENABLED_ACCESSIBILITY_SERVICES string for an entry
     * that equals, ignoring case, this package name plus "/" plus AccesService's canonical class
     * name. It returns false for a disabled flag, a null list or no match.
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
            Log.e("ContentValues", "Error finding setting, default accessibility to not found: " + e.getMessage());
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        if (accessibilityEnabled == 1) {
            Log.v("ContentValues", "***ACCESSIBILITY IS ENABLED*** -----------------");
            final String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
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
        // The count follows the array length, so adding a drawable to gradientBackgrounds adds a
        // swatch with no other change here.
        return NavigationResources.gradientBackgrounds.length;
    }

    @Override
    public Object getItem(int position) {
        return NavigationResources.gradientBackgrounds[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.item_color, null);
        RoundedImageView imageView = convertView.findViewById(R.id.imageview);
        imageView.setBackgroundResource(NavigationResources.gradientBackgrounds[position]);
        // The listener sits on the image itself, so tapping anywhere on the swatch applies that
        // position's gradient.
        imageView.setOnClickListener(new GradientClickListener(this, position));
        return convertView;
    }
}
