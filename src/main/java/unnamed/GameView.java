package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.facebook.widget.WebDialog;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import brarirex.apk.AppRater;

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
		prefs=context.getSharedPreferences("game", Context.MODE_PRIVATE);
		helpCount=prefs.getLong("Resource", 0);
		layout=new ResourceLayout();
		setRenderer(this);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		Context context=getContext();
		// Called again whenever the GL context is recreated, which discards textures, so all six
		// are loaded here each time.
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
		// Blends by source alpha so the icons' transparent pixels show what lies beneath.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		draw(gl, layout.smallIconSprite1, layout.smallIconRect1);
		draw(gl, layout.smallIconSprite2, layout.smallIconRect2);
		draw(gl, layout.smallIconSprite3, layout.smallIconRect3);
		draw(gl, layout.smallIconSprite4, layout.smallIconRect4);
		// Both sound icons share the fifth rectangle; soundOn picks which is drawn.
		draw(gl, soundOn ? layout.smallIconSprite5 : layout.smallIconSprite6, layout.smallIconRect5);
	}

	/**
	 * A touch that goes down on a handled menu icon presses it; lifting on the same icon acts.
	 * Touch points are scaled from the view's size to the layout's 480 by 800.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Maps the view onto 480 by 800: on a 720-wide view, x 360 becomes 240.
		float x=event.getX()*480/getWidth();
		float y=event.getY()*800/getHeight();
		// Only icons 1, 3 and 5 react; each down resets all three flags.
		if(event.getAction()==MotionEvent.ACTION_DOWN) {
			layout.smallIcon1Pressed=inside(layout.smallIconRect1, x, y);
			layout.smallIcon3Pressed=inside(layout.smallIconRect3, x, y);
			layout.smallIcon5Pressed=inside(layout.smallIconRect5, x, y);
		} else if(event.getAction()==MotionEvent.ACTION_UP) {
			if(layout.smallIcon1Pressed && inside(layout.smallIconRect1, x, y)) {
				click();
				new WebDialog.FeedDialogBuilder(getContext()).setOnCompleteListener(new FeedPostListener(this)).build().show();
			} else if(layout.smallIcon3Pressed && inside(layout.smallIconRect3, x, y)) {
				click();
				DisplayMetrics metrics=getResources().getDisplayMetrics();
				AppRater.showMoreGamesDialog(getContext(), true, metrics.widthPixels, metrics.heightPixels);
			} else if(layout.smallIcon5Pressed && inside(layout.smallIconRect5, x, y)) {
				click();
				// The click plays before the toggle, so switching off still clicks and switching
				// on is silent.
				soundOn=!soundOn;
			}
			layout.smallIcon1Pressed=false;
			layout.smallIcon3Pressed=false;
			layout.smallIcon5Pressed=false;
		}
		// Consuming the down is what makes Android deliver the matching up.
		return true;
	}

	private void click() {
		if(soundOn) {
			SoundManager.play(SOUND_CLICK, 1.0f);
		}
	}

	private static boolean inside(int[] rect, float x, float y) {
		// Rectangles are {x, y, width, height}, half-open: x 40 with width 66 covers 40 up to but
		// not 106.
		return x>=rect[0] && x<rect[0]+rect[2] && y>=rect[1] && y<rect[1]+rect[3];
	}

	private static void draw(GL10 gl, Sprite sprite, int[] rect) {
		sprite.draw(gl, rect[0], rect[1]);
	}
}
