/*
 * Handles the feed dialog's result: a post that returns a post id while the level-complete flag is
 * set clears the flag and adds one to the help count, saved to preferences as "Resource"; cancels
 * and errors are only logged.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog;

final class FeedPostListener implements WebDialog.OnCompleteListener {
	final GameView gameView;
	
	FeedPostListener(GameView gameView) {
		this.gameView=gameView;
	}
	@Override
	public final void onComplete(Bundle values, FacebookException error) {
		// The dialog's cancel control completes with no error and no post id.
		if(error==null && values.getString("post_id")!=null) {
			Log.i("Facebook", "Feed posted on wall successfully");
			if(gameView.levelComplete) {
				// Clearing the flag means a later post adds nothing until the flag is set again.
				gameView.levelComplete=false;
				gameView.helpCount++;
				gameView.prefs.edit().putLong("Resource", gameView.helpCount).commit();
			}
		} else if(error==null || error instanceof FacebookOperationCanceledException) {
			Log.i("Facebook","Cancel pressed");
		} else {
			Log.e("Facebook","Feed not posted, error: " + error);
		}
	}
}
