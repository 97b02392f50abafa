/*
 * Starts Main under Robolectric and drives its GameView with touches given in layout coordinates,
 * which touch scales to the view's pixels. share taps the Facebook icon and feeds the feed
 * dialog's WebViewClient either a redirect URL or a load error. With that, the tests check that
 * only a successful post after a finished level adds a saved help point. They also check that
 * clicks play at the music volume until sound is switched off, and that lifting outside a pressed
 * icon does nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.widget.WebDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import brarirex.apk.Main;
import brarirex.apk.R;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
	private Main main;
	private GameView view;

	@Before
	public void start() {
		main=Robolectric.buildActivity(Main.class).setup().get();
		view=(GameView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** A touch at a point of the layout's 480 by 800, scaled to the view's size. */
	private void touch(int action, float x, float y) {
		// This is the inverse of the view's own scaling: layout x 240 on a view 960 wide becomes
		// 480 pixels, which onTouchEvent maps back to 240.
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x*view.getWidth()/480, y*view.getHeight()/800, 0));
	}

	private void tap(int[] rect) {
		// Down and up both land at the rectangle's centre, so the pressed flag is set and the lift
		// falls on the same icon.
		touch(MotionEvent.ACTION_DOWN, rect[0]+rect[2]/2f, rect[1]+rect[3]/2f);
		touch(MotionEvent.ACTION_UP, rect[0]+rect[2]/2f, rect[1]+rect[3]/2f);
	}

	private static WebView findWebView(View view) {
		if(view instanceof WebView) {
			return (WebView) view;
		}
		// Searches the view tree depth first; the loop condition ends at once for leaves that are
		// not groups.
		for(int i=0; view instanceof ViewGroup && i<((ViewGroup) view).getChildCount(); i++) {
			WebView found=findWebView(((ViewGroup) view).getChildAt(i));
			if(found!=null) {
				return found;
			}
		}
		return null;
	}

	/** Taps the Facebook icon and hands the feed dialog's redirect to its WebViewClient. */
	private void share(String redirect) {
		tap(view.layout.smallIconRect1);
		Dialog dialog=ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof WebDialog && dialog.isShowing());
		WebView web=findWebView(dialog.getWindow().getDecorView());
		WebViewClient client=shadowOf(web).getWebViewClient();
		if(redirect==null) {
			// A host lookup error takes the place of any reply, as if there were no network.
			client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "no network", "https://m.example/dialog/feed");
		} else {
			// The client must claim the redirect by returning true for the dialog to finish with
			// it.
			assertTrue(client.shouldOverrideUrlLoading(web, redirect));
		}
	}

	@Test
	public void sharingACompletedLevelAddsOneSavedHelpPoint() {
		view.levelComplete=true;
		// The first success clears levelComplete, so the second adds nothing: the count stays 1 in
		// memory, in the preferences and in a new view that reads them.
		share("fbconnect://success?post_id=1_2");
		assertEquals(1, view.helpCount);
		assertFalse(view.levelComplete);
		share("fbconnect://success?post_id=1_3");
		assertEquals(1, view.prefs.getLong("Resource", 0));
		assertEquals(1, new GameView(main).helpCount);
	}

	@Test
	public void cancelAndErrorLeaveTheHelpCount() {
		view.levelComplete=true;
		// A redirect with an error code, a load failure and a bare redirect each end the dialog
		// with no post id.
		share("fbconnect://success?error_code=4201");
		share(null);
		// The dialog's own cancel control completes it with no error and no post id.
		share("fbconnect://success");
		assertEquals(0, view.helpCount);
		// The flag stays set, since only a successful share clears it.
		assertTrue(view.levelComplete);
		assertEquals(0, view.prefs.getLong("Resource", 0));
	}

	@Test
	public void tapClicksAtMusicVolumeUntilSoundIsToggledOff() {
		AudioManager audio=(AudioManager) main.getSystemService(AudioManager.class);
		// Volume 5 sets the expected left volume to 5 divided by the stream's maximum.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		ShadowSoundPool pool=shadowOf(SoundManager.soundPool);

		// The sound icon plays its click before it toggles sound off, so this tap is heard once.
		tap(view.layout.smallIconRect5);
		assertEquals(1, pool.getResourcePlaybacks(R.raw.click).size());
		float volume=5f/audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		assertEquals(volume, pool.getResourcePlaybacks(R.raw.click).get(0).leftVolume, 1e-6f);

		// Sound is off now: the market icon opens the dialog silently and the off icon is drawn.
		Dialog before=ShadowDialog.getLatestDialog();
		tap(view.layout.smallIconRect3);
		assertNotSame(before, ShadowDialog.getLatestDialog());
		// There is still one playback, because the market tap's click is skipped while sound is
		// off.
		assertEquals(1, pool.getResourcePlaybacks(R.raw.click).size());
		RecordingGL recorder=new RecordingGL();
		view.onSurfaceCreated(recorder.gl, null);
		view.onDrawFrame(recorder.gl);
		// Six binds come from loading and five from drawing; index 10 is the fifth draw, the sound
		// icon, which now binds texture 6, the off image.
		assertEquals(6, recorder.calls("glBindTexture").get(10)[1]);
	}

	@Test
	public void liftingOutsideThePressedIconDoesNothing() {
		Dialog before=ShadowDialog.getLatestDialog();
		int[] fb=view.layout.smallIconRect1;
		touch(MotionEvent.ACTION_DOWN, fb[0]+1, fb[1]+1);
		assertTrue(view.layout.smallIcon1Pressed);
		// Lifting one unit past the right edge clears the pressed flag and brings no dialog and no
		// click.
		touch(MotionEvent.ACTION_UP, fb[0]+fb[2]+1, fb[1]+1);
		assertFalse(view.layout.smallIcon1Pressed);
		assertSame(before, ShadowDialog.getLatestDialog());
		assertEquals(0, shadowOf(SoundManager.soundPool).getResourcePlaybacks(R.raw.click).size());
	}
}
