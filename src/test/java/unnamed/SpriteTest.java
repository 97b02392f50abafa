/*
 * Checks Sprite's GL calls through RecordingGL. It covers the texture coordinates that draw sets,
 * that draw's translate and scale calls cancel out, and that release deletes the texture name that
 * loadTexture generated.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.FloatBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brarirex.apk.R;

@RunWith(RobolectricTestRunner.class)
public class SpriteTest {
	private static float[] texCoords(Sprite sprite) {
		RecordingGL recorder=new RecordingGL();
		sprite.draw(recorder.gl, 0, 0);
		// Argument 3 of glTexCoordPointer is the buffer; the absolute get reads eight floats
		// without moving its position.
		FloatBuffer buffer=(FloatBuffer) recorder.calls("glTexCoordPointer").get(0)[3];
		float[] coords=new float[8];
		buffer.get(0, coords);
		return coords;
	}

	@Test
	public void textureCoordinatesCoverOnlyTheImageInPowerOfTwoSpace() {
		// Texture sides round up to powers of two, 238 to 256 and 82 to 128, so the image covers
		// 238/256 by 82/128 of the texture.
		float w=238/256f, h=82/128f;
		assertArrayEquals(new float[] {0, h, w, h, w, 0, 0, 0}, texCoords(new Sprite(238, 82, false)), 0);
		// Flipped: room for a mirrored copy doubles the texture height, not the sampled part.
		float fw=100/128f, fh=50/128f;
		// 100 rounds up to 128, and 50 doubled to 100 for the mirrored copy also rounds up to 128,
		// while the sampled height stays 50.
		assertArrayEquals(new float[] {0, fh, fw, fh, fw, 0, 0, 0}, texCoords(new Sprite(100, 50, true)), 0);
	}

	/** Applies the recorded translate and scale calls to x' = s * x + t and checks identity. */
	private static void assertMatrixRestored(float scaleX, float scaleY) {
		RecordingGL recorder=new RecordingGL();
		new Sprite(66, 66, false).draw(recorder.gl, 40, 630, 1, 1, 1, 1, scaleX, scaleY);
		float sx=1, sy=1, tx=0, ty=0;
		for(RecordingGL.Call call : recorder.calls) {
			Object[] a=call.args();
			if(call.name().equals("glTranslatef")) {
				// Each translate is multiplied by the scale in force, composing the calls the way
				// GL's matrix does.
				tx+=sx*(float) a[0];
				ty+=sy*(float) a[1];
			} else if(call.name().equals("glScalef")) {
				sx*=(float) a[0];
				sy*=(float) a[1];
			}
		}
		assertArrayEquals(new float[] {1, 1, 0, 0}, new float[] {sx, sy, tx, ty}, 1e-4f);
	}

	@Test
	public void drawLeavesTheMatrixAsItFoundIt() {
		assertMatrixRestored(2, 0.5f);
		// With a zero scale, the replay's sx can only come back to 1 if no glScalef multiplies by
		// that zero.
		assertMatrixRestored(0, 1);
	}

	@Test
	public void releaseDeletesTheLoadedTextureName() {
		RecordingGL recorder=new RecordingGL();
		Sprite sprite=new Sprite(66, 66, false);
		sprite.loadTexture(recorder.gl, RuntimeEnvironment.getApplication(), R.drawable.icon_fb);
		// Argument 1 of glGenTextures is the name array, which RecordingGL fills with 1, 2 and so
		// on.
		int name=((int[]) recorder.calls("glGenTextures").get(0)[1])[0];
		sprite.release(recorder.gl);
		assertEquals(name, ((int[]) recorder.calls("glDeleteTextures").get(0)[1])[0]);
	}
}
