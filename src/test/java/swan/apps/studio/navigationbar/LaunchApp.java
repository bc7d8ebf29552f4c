/*
 * Builds the splash activity from the package's launcher intent, then idles the main looper three
 * seconds. It builds the start screen from whatever intent the splash started. After enabling and
 * connecting AccesService, it draws the screen's decor view and then the bar's root view onto one
 * bitmap. The result is saved as a PNG and the screen's name and title are printed.
 */
package swan.apps.studio.navigationbar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app in Robolectric as its host would: the launcher intent, the splash's 3 s, then the user
 * turning AccesService on in the accessibility settings. Prints the screen that shows and writes
 * target/screen.png of it with the bar drawn over it. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Advancing the main looper 3 seconds lets the splash's delayed start run, so its
        // started-activity intent is available on the next line.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(StartActivity_SwanApps.class, next).setup().get();

        // The same two secure settings that AccesServiceTest.enableInSettings writes, in the
        // package/class form.
        Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                context.getPackageName() + "/" + AccesService.class.getName());
        Robolectric.setupService(AccesService.class).onServiceConnected();
        // Running the pending main-thread work lets the views lay out, so the widths and heights
        // read below are set.
        ShadowLooper.idleMainLooper();

        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        View bar = AccesService.navigationBarView.getRootView();
        // Centres the bar horizontally and aligns it to the bottom. For example, a 1080-pixel-wide
        // decor and a 540-pixel bar give a horizontal offset of 270.
        canvas.translate((decor.getWidth() - bar.getWidth()) / 2f, decor.getHeight() - bar.getHeight());
        bar.draw(canvas);
        // The target directory must already exist relative to the working directory, or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + "), with the bar of "
                + AccesService.class.getSimpleName() + " at the bottom; picture: target/screen.png");
    }
}
