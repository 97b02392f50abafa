package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Everything lives in static fields, so the instance carries no state. soundPool, audioManager and
 * soundIds must be set before play is called.
 */
public final class SoundManager {
	public static SoundManager instance;
	public static synchronized SoundManager getInstance() {
		if(instance==null) {
			instance=new SoundManager();
		}
		return instance;
	}

  //SoundPool to hold all the sounds
  public static SoundPool soundPool;
  
  public static AudioManager audioManager;
  
  //HashMap to store sound Id's
  public static HashMap<Integer, Integer> soundIds;
  
  public static Context context;

  private SoundManager() {
  }

  /** Play a given sound in the soundPool */
  public static void play(int index, float streamVolume) {
    // The streamVolume argument is overwritten with the music stream's level as a fraction; for
    // example, 7 of 15 gives about 0.47.
    streamVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    streamVolume=streamVolume/audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // If index has no entry, get returns null and unboxing it throws a NullPointerException.
    soundPool.play(soundIds.get(index), streamVolume, streamVolume, 1, 0, 1f);
  }
}
