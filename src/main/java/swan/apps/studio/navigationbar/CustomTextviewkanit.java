/*
 * TextView that draws its text in the kanit.ttf asset font and begins in the selected state; all
 * three constructors run the same two steps, so the view behaves alike whether built in code or
 * inflated from XML.
 */
package swan.apps.studio.navigationbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextviewkanit extends AppCompatTextView {

    public CustomTextviewkanit(Context context) {
        super(context);
        applyKanitFont();
        makeSelected();
    }

    public CustomTextviewkanit(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyKanitFont();
        makeSelected();
    }

    public CustomTextviewkanit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyKanitFont();
        makeSelected();
    }

    private void applyKanitFont() {
        // isInEditMode is true in the layout editor preview, where the font asset is not loaded.
        if (!this.isInEditMode()) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "kanit.ttf"));
        }
    }

    private void makeSelected() {
        // Being selected is what lets a TextView set to marquee ellipsizing scroll its text.
        this.setSelected(true);
    }
}
