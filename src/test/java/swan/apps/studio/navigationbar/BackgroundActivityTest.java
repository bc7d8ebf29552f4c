/*
 * Opens the backgrounds menu through StartFlowTest's helpers and checks, by class name, that each
 * of its two entries starts its own screen: bar images open BackGroundFragment and GIFs open
 * GifFragment.
 */
package swan.apps.studio.navigationbar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundActivityTest {

    @Test
    public void eachEntryOpensItsScreen() {
        BackgroundActivity menu = StartFlowTest.open(BackgroundActivity.class);

        assertEquals(BackGroundFragment.class.getName(),
                StartFlowTest.click(menu, R.id.bar_images).getComponent().getClassName());
        assertEquals(GifFragment.class.getName(), StartFlowTest.click(menu, R.id.gifs).getComponent().getClassName());
    }
}
