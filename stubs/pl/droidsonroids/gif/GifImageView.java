package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for android-gif-drawable's GifImageView, whose decoder is native code for Android devices and
 * cannot load on the JVM: a plain ImageView that shows the image it is given, without animating it.
 */
public class GifImageView extends ImageView {

    /**
     * Only the inflation constructor exists in this stub, while the library class also has a
     * Context-only one.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
