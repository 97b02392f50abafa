/*
 * Starts the game: fills SoundManager's static fields with this activity, the audio service, a
 * SoundPool of four streams and a map from sound index to loaded sample. It then sets a GameView
 * as the content and opens the more-games dialog with its second argument false. Pause and resume
 * are passed on to the view.
 */
package brarirex.apk;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.HashMap;

import unnamed.GameView;
import unnamed.SoundManager;

/**
 * The launcher activity: fills SoundManager, shows the game view and offers the more games dialog.
 */
public class Main extends Activity {
	GameView gameView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// SoundManager is filled before GameView is built, so any click the view plays finds the
		// pool and the click sample ready.
		SoundManager.context=this;
		SoundManager.audioManager=(AudioManager) getSystemService(AUDIO_SERVICE);
		SoundManager.soundPool=new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		SoundManager.soundIds=new HashMap<Integer, Integer>();
		SoundManager.soundIds.put(GameView.SOUND_CLICK, SoundManager.soundPool.load(this, R.raw.click, 1));

		gameView=new GameView(this);
		setContentView(gameView);

		DisplayMetrics metrics=getResources().getDisplayMetrics();
		AppRater.showMoreGamesDialog(this, false, metrics.widthPixels, metrics.heightPixels);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// A GLSurfaceView must be told of pause and resume so that its render thread stops and
		// restarts with the activity.
		gameView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		gameView.onResume();
	}
}
