/*
 * Drives the more-games dialog under Robolectric, where a plain start of Main shows it. The tests
 * reach its views by position inside the column that column() returns. They check four things: the
 * list of eight games and the market link behind a row, a tap that survives a missing store app,
 * an opt-out checkbox that silences later starts but not demo mode, and an icon width per row that
 * steps with screen width.
 */
package brarirex.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
	/** The dialog's column: the game list, the checkbox unless in demo mode, the close button. */
	private static LinearLayout column(Dialog dialog) {
		// The dialog's root column is the first child of the content frame, and every lookup below
		// depends on that nesting.
		return (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void startListsEightGamesAndATapOpensThatGamesMarketLink() {
		Main main=Robolectric.buildActivity(Main.class).setup().get();
		Dialog dialog=ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ListView list=(ListView) column(dialog).getChildAt(0);
		assertEquals(8, list.getAdapter().getCount());
		View row=list.getAdapter().getView(7, null, list);
		assertNotNull(((ImageView) row.findViewById(R.id.flag)).getDrawable());
		assertFalse(((TextView) row.findViewById(R.id.txt)).getText().toString().isEmpty());
		assertFalse(((TextView) row.findViewById(R.id.cur)).getText().toString().isEmpty());

		// Position 2 is the third entry, so the expected link names game3.
		list.performItemClick(row, 2, 2);
		Intent intent=shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.example.game3", intent.getDataString());

		// With no store app to take the link, the tap leaves the dialog up.
		shadowOf(main.getApplication()).checkActivities(true);
		// With checkActivities on, a start that no activity resolves throws, and a dialog still
		// showing means the tap absorbed that failure.
		list.performItemClick(row, 2, 2);
		assertTrue(dialog.isShowing());
	}

	@Test
	public void optOutSilencesTheStartButNotDemoMode() {
		Main main=Robolectric.buildActivity(Main.class).setup().get();
		Dialog dialog=ShadowDialog.getLatestDialog();
		((CheckBox) column(dialog).getChildAt(1)).setChecked(true);
		// Child 2 is the close button; with the box checked, no later start of Main shows the
		// dialog.
		column(dialog).getChildAt(2).performClick();
		assertFalse(dialog.isShowing());

		Robolectric.buildActivity(Main.class).setup();
		// The latest dialog is still the old one, so the second start opened none, and a direct
		// call with demo off returns false.
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertFalse(AppRater.showMoreGamesDialog(main, false, 480, 800));

		// Demo mode ignores the opt-out, returns true and leaves out the checkbox, so the column
		// holds only the list and the button.
		assertTrue(AppRater.showMoreGamesDialog(main, true, 480, 800));
		LinearLayout demo=column(ShadowDialog.getLatestDialog());
		assertEquals(2, demo.getChildCount());
		assertTrue(demo.getChildAt(1) instanceof Button);
	}

	/**
	 * Opens the dialog in demo mode at the given width and a height of 800, then reads the layout
	 * width of the first row's icon.
	 */
	private static int iconWidth(Main main, int screenWidth) {
		AppRater.showMoreGamesDialog(main, true, screenWidth, 800);
		ListView list=(ListView) column(ShadowDialog.getLatestDialog()).getChildAt(0);
		return list.getAdapter().getView(0, null, list).findViewById(R.id.flag).getLayoutParams().width;
	}

	@Test
	public void rowLayoutFollowsTheWidth() {
		Main main=Robolectric.buildActivity(Main.class).setup().get();
		// The widths 479, 480, 719 and 720 sit on both sides of the steps these checks imply:
		// below 480 gives the small icon, 480 to 719 the normal one, and 720 or more the large
		// one.
		int hd=iconWidth(main, 720), normal=iconWidth(main, 480), low=iconWidth(main, 479);
		assertTrue(hd>normal && normal>low);
		assertEquals(normal, iconWidth(main, 719));
	}
}
