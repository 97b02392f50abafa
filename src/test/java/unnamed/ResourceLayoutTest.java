/*
 * Decodes each of the six icon drawables and checks that its opaque area matches the size of
 * smallIconRect1. The pixel at the rectangle's last row and column must be opaque, and the pixels
 * just past its width or its height must be transparent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLayoutTest {
	@Test
	public void iconDrawablesHaveTheirSpriteAndRectangleSize() {
		ResourceLayout layout=new ResourceLayout();
		int[] icons={layout.iconFb, layout.iconTwitter, layout.iconMarket, layout.iconYoutube,
				layout.iconSoundOn, layout.iconSoundOff};
		// Every icon is checked against rectangle 1's width and height.
		int[] rect=layout.smallIconRect1;
		for(int icon : icons) {
			Bitmap image=BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), icon);
			// Opaque up to the last pixel of the rectangle's size, transparent just past it.
			assertEquals(0xFF, Color.alpha(image.getPixel(rect[2]-1, rect[3]-1)));
			assertEquals(0, Color.alpha(image.getPixel(rect[2], 0)));
			assertEquals(0, Color.alpha(image.getPixel(0, rect[3])));
		}
	}
}
