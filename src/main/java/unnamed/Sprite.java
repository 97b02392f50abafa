/*
 * Draws one textured rectangle through the OpenGL ES 1.x fixed pipeline. The constructor builds
 * the quad's vertex and texture-coordinate buffers without any GL call; loadTexture must then run
 * on the GL thread to create and fill the texture, draw binds that texture and renders the quad as
 * a triangle fan, and release deletes it. Texture coordinates cover only width/actualWidth by
 * height/actualHeight of the texture, where the actual sizes are rounded up to powers of two.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class Sprite {

	private float[] vertices;
	private float[] texCoords;
	
	/**
	 * One slot because glGenTextures fills an array; it stays 0 until loadTexture runs, so drawing
	 * earlier binds texture 0.
	 */
	private int[] textureIds;
	
	private FloatBuffer vertexBuffer;
	private FloatBuffer texCoordBuffer;
	

	public Sprite(int width, int height, boolean flippedVertically) {
		textureIds=new int[1];
		
		//initialize vertex array
		vertices=new float[] {
				0.0f, height,
				width, height,
				width, 0.0f,
				0.0f, 0.0f};
		
		//initialize texture array, texture sizes are rounded up to powers of two
		int actualWidth=1;
		int actualHeight=1;
		
		if(flippedVertically) {
			height=2*height;
		}
		
		// Doubles up to the next power of two; for example width 238 gives 256 and texWidth
		// 238/256 ≈ 0.93, and 66 gives 128 and ≈ 0.52.
		while(actualHeight<height) {
			actualHeight*=2;
		}
		
		while(actualWidth<width) {
			actualWidth*=2;
		}
		
		float texHeight;
		float texWidth;
		if(flippedVertically) {
			// A flipped sprite rounds its doubled height but maps only the original height: height
			// 82 gives 164 → 256 and texHeight 82/256 ≈ 0.32, against 82/128 ≈ 0.64 unflipped.
			texHeight=(height/2.0f)/actualHeight;
		} else {
			texHeight=height/(actualHeight*1.0f);
		}
		
		texWidth=width/(actualWidth*1.0f);
		
		texCoords=new float[] {
				0.0f, texHeight,
				texWidth, texHeight,
				texWidth, 0.0f,
				0.0f, 0.0f};
		
		// copy vertex data into the direct memory buffer
		ByteBuffer vBuffer=ByteBuffer.allocateDirect(vertices.length*4);
		vBuffer.order(ByteOrder.nativeOrder());
		vertexBuffer=vBuffer.asFloatBuffer();
		vertexBuffer.put(vertices);
		// put leaves the position at the end, and GL reads from the current position, so it is
		// rewound to 0.
		vertexBuffer.position(0);
		
		//copy texture data into the direct memory buffer
		ByteBuffer tBuffer=ByteBuffer.allocateDirect(texCoords.length*4);
		tBuffer.order(ByteOrder.nativeOrder());
		texCoordBuffer=tBuffer.asFloatBuffer();
		texCoordBuffer.put(texCoords);
		texCoordBuffer.position(0);
	}
	
	public final void draw(GL10 gl, float x, float y) {
		draw(gl, x, y, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f);
	}

	public final void draw(GL10 gl, float x, float y, float r, float g, float b, float a) {
		draw(gl, x, y, r, g, b, a, 1.0f, 1.0f);
	}

	/**
	 * Transforms are undone in reverse order so the model-view matrix ends as it started. A scale
	 * of 0 shows nothing and could not be undone, so such a sprite is not drawn.
	 */
	public final void draw(GL10 gl, float x, float y, float r, float g, float b, float a, float scaleX, float scaleY) {
		if(scaleX == 0 || scaleY == 0) {
			return;
		}
		gl.glTranslatef(x, y, 0.0f);
		gl.glScalef(scaleX, scaleY, 1.0f);

		gl.glColor4f(r, g, b, a);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
		
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		gl.glFrontFace(GL10.GL_CCW);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);

		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);

		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glScalef(1 / scaleX, 1 / scaleY, 1.0f);
		gl.glTranslatef(-x, -y, 0.0f);
	}

	/** Draws the sprite rotated by -90 degrees around (centX, centY), in plain white. */
	public final void draw(GL10 gl, float x, float y, float w, float h, float r, float g, float b, float a, float scale, float centX, float centY) {
		// The rotation pivots on (x + centX, y + centY); the reverse steps below undo it in
		// opposite order.
		gl.glTranslatef(x, y, 0.0f);
		gl.glTranslatef(centX, centY, 0.0f);
		gl.glRotatef(-90.0f, 0.0f, 0.0f, 1.0f);
		gl.glTranslatef(-centX, -centY, 0.0f);
		
		gl.glScalef(1.0f, 1.0f, 1.0f);
		
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
		
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		gl.glFrontFace(GL10.GL_CCW);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);

		gl.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
		
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		gl.glScalef(1.0f, 1.0f, 1.0f);
		gl.glTranslatef(centX, centY, 0.0f);
		gl.glRotatef(90.0f, 0.0f, 0.0f, 1.0f);
		gl.glTranslatef(-centX, -centY, 0.0f);
		
		gl.glTranslatef(-x, -y, 0.0f);
	}

	public final void loadTexture(GL10 gl, Context context, int resourceId) {
		Bitmap bitmap;
		
		InputStream is=context.getResources().openRawResource(resourceId);
		
		try {
			bitmap=BitmapFactory.decodeStream(is);
		} finally {
			try {
				is.close();
			} catch(IOException e) {
				// ignore
			}
		}
		
		// Needs a current GL context on the calling thread; each call generates a fresh texture
		// name into textureIds[0].
		gl.glGenTextures(1, textureIds, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIds[0]);
		Log.w("Space Shooter", "texture loaded. Num: " + Integer.toString(textureIds[0]) + " id: " + Integer.toString(resourceId));
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		
		// texImage2D has already copied the pixels into GL, so the bitmap's memory can be freed
		// right away.
		bitmap.recycle();
	}

	public final void release(GL10 gl) {
		// textureIds[0] still holds the deleted name afterwards, and the log reads that value.
		gl.glDeleteTextures(1, textureIds, 0);
		Log.w("Space Shooter", "texture freed: " + Integer.toString(textureIds[0]));
	}

}
