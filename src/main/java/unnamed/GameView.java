package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game's GL surface and its own renderer. The main menu's icon row is drawn in the layout's
 * 480 by 800 coordinates.
 */
public final class GameView extends GLSurfaceView implements GLSurfaceView.Renderer {
	/** The soundIds index that Main loads the click under. */
	public static final int SOUND_CLICK=1;

	final SharedPreferences prefs;
	/** Help points, saved under "Resource" when a share earns one. */
	long helpCount;
	/** Set by a finished level; a successful share clears it. */
	boolean levelComplete;
	boolean soundOn=true;

	final ResourceLayout layout;

	public GameView(Context context) {
		super(context);
		prefs=context.getSharedPreferences("game", 0);
		helpCount=prefs.getLong("Resource", 0);
		layout=new ResourceLayout();
		setRenderer(this);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		Context context=getContext();
		layout.smallIconSprite1.loadTexture(gl, context, layout.iconFb);
		layout.smallIconSprite2.loadTexture(gl, context, layout.iconTwitter);
		layout.smallIconSprite3.loadTexture(gl, context, layout.iconMarket);
		layout.smallIconSprite4.loadTexture(gl, context, layout.iconYoutube);
		layout.smallIconSprite5.loadTexture(gl, context, layout.iconSoundOn);
		layout.smallIconSprite6.loadTexture(gl, context, layout.iconSoundOff);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// y runs down, as in the layout's rectangles.
		gl.glOrthof(0, 480, 800, 0, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		draw(gl, layout.smallIconSprite1, layout.smallIconRect1);
		draw(gl, layout.smallIconSprite2, layout.smallIconRect2);
		draw(gl, layout.smallIconSprite3, layout.smallIconRect3);
		draw(gl, layout.smallIconSprite4, layout.smallIconRect4);
		draw(gl, soundOn ? layout.smallIconSprite5 : layout.smallIconSprite6, layout.smallIconRect5);
	}

	private static void draw(GL10 gl, Sprite sprite, int[] rect) {
		sprite.draw(gl, rect[0], rect[1]);
	}
}
