/*
 * Starts Main, checks that its content is a GameView, and runs that view's renderer callbacks
 * against RecordingGL at 480 by 800. It then checks which texture each icon of the row binds and
 * where each icon is placed.
 */
package brarirex.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.GameView;
import unnamed.RecordingGL;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void startShowsGameViewAndDrawsTheIconRow() {
		Main main=Robolectric.buildActivity(Main.class).setup().get();
		ViewGroup content=main.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof GameView);
		GameView view=(GameView) content.getChildAt(0);

		RecordingGL recorder=new RecordingGL();
		view.onSurfaceCreated(recorder.gl, null);
		view.onSurfaceChanged(recorder.gl, 480, 800);
		view.onDrawFrame(recorder.gl);

		// Six icon textures are loaded, named 1 to 6; the five drawn (sound on) bind 1 to 5.
		assertEquals(6, recorder.calls("glGenTextures").size());
		List<Object[]> binds=recorder.calls("glBindTexture");
		List<Object[]> translations=recorder.calls("glTranslatef");
		// These are the expected corners of rectangles 1 to 5 in draw order, all at y 630; x steps
		// by 84, but the draw order is not left to right.
		int[][] at={{124, 630}, {292, 630}, {376, 630}, {208, 630}, {40, 630}};
		for(int i=0; i<at.length; i++) {
			// Binds 0 to 5 come from the six loads, so the draws start at index 6; the test takes
			// each draw to issue two translates with the corner first, so icon i's corner is at
			// 2*i.
			assertEquals(i+1, binds.get(6+i)[1]);
			assertEquals((float) at[i][0], translations.get(2*i)[0]);
			assertEquals((float) at[i][1], translations.get(2*i)[1]);
		}
	}
}
