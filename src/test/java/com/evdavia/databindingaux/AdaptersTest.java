/*
 * Checks under Robolectric that Adapters.setImage shows the placeholder at once and later swaps in
 * the image loaded from a test resource URL.
 */
package com.evdavia.databindingaux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @Test
    public void showsPlaceholderThenImageFromUrl() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 9, 9);
        Drawable placeholder = new ColorDrawable(0xff0000ff);
        Adapters.setImage(view, getClass().getResource("/image.png").toString(), placeholder);
        // The placeholder must already be set when setImage returns.
        assertSame(placeholder, view.getDrawable());
        // Polls at most 100 times at 50 ms, about five seconds, idling the main looper each time
        // so posted work can replace the placeholder.
        for (int i = 0; i < 100 && view.getDrawable() == placeholder; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(6, view.getDrawable().getIntrinsicHeight());
        // Any exception from a null view fails this test.
        Adapters.setImage(null, "file:/none", placeholder);
    }
}
