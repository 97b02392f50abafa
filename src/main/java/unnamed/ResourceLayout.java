/*
 * Holds fixed layout data for the game's screens: drawable resource ids, Sprite objects
 * preallocated at their pixel sizes, positions and rectangles, pressed flags for the controls, and
 * a few runtime values such as touch coordinates, score and times. The constructor fills every
 * field in one pass and makes no GL call, since a Sprite constructor only builds buffers; each
 * sprite still needs loadTexture before it shows an image. Coordinates fit a 480-pixel-wide,
 * 800-pixel-tall screen: the 480-wide HUD sits at y 658, and its 142-pixel height ends at 800.
 */
package unnamed;

import brarirex.apk.R;

public final class ResourceLayout {
	final float scale=0.666666667f;

	/**
	 * Five drawable ids in a fixed order, so any code that reads an entry by index depends on that
	 * order.
	 */
	final int[] splashImages;

	/**
	 * Plain resource ids; they become images only when passed to a Sprite's loadTexture.
	 */
	final int iconFb;
	final int iconTwitter;
	final int iconMarket;
	final int iconYoutube;
	final int iconSoundOn;
	final int iconSoundOff;

	final int buttonClassic;
	final int buttonVersus;
	final int buttonEndless;
	final int bugLeftWhite;
	final int bugRightWhite;
	final int buttonDownBlack;

	/**
	 * Six 66×66 icon sprites are allocated, against five icon rectangles and five pressed flags.
	 */
	Sprite smallIconSprite1;
	Sprite smallIconSprite2;
	Sprite smallIconSprite3;
	Sprite smallIconSprite4;
	Sprite smallIconSprite5;
	Sprite smallIconSprite6;
	
	Sprite menuButtonSprite1;
	Sprite menuButtonSprite2;
	Sprite menuButtonSprite3;
	
	Sprite cardSprite1;
	Sprite cardSprite2;
	Sprite menuButtonSprite4;
	
	/**
	 * The last two entries of each rectangle equal the 66×66 icon size, and the first two give a
	 * position. Sorted left to right the icons run 5, 1, 4, 2, 3 at x 40, 124, 208, 292 and 376,
	 * an 84-pixel step that leaves 18 pixels between icons.
	 */
	final int[] smallIconRect1;
	final int[] smallIconRect2;
	final int[] smallIconRect3;
	final int[] smallIconRect4;
	final int[] smallIconRect5;
	
	/**
	 * All three share x 124 and the 238×82 button size; stacked at y 284, 400 and 514 they leave
	 * gaps of 34 and 32 pixels (400 − 284 − 82 = 34).
	 */
	final int[] menuButtonRect1;
	final int[] menuButtonRect2;
	final int[] menuButtonRect3;
	
	/**
	 * Both match the 136×213 card sprites and sit at the same y, one at x 0 and one at x 352.
	 */
	final int[] cardRect1;
	final int[] cardRect2;

	boolean smallIcon1Pressed;
	boolean smallIcon2Pressed;
	boolean smallIcon3Pressed;
	boolean smallIcon4Pressed;
	boolean smallIcon5Pressed;
	boolean menuButton1Pressed;
	boolean menuButton2Pressed;
	boolean menuButton3Pressed;
	boolean card1Pressed;
	boolean card2Pressed;

	final int smallFrameId;
	Sprite smallFrameSprite;

	final int smallFrameBgId;
	Sprite smallFrameBgSprite;
	/**
	 * Only a position: the 480×249 background drawn at y 466 reaches y 715.
	 */
	final int[] smallFrameBgRect;

	final int leftBugId;
	Sprite leftBugSprite;
	/**
	 * The rectangle is 136×189 while the sprite is 141×221, and the offset {8, 329} differs from
	 * the rectangle's corner {2, 324}, so the rectangle and the drawn image are separate boxes.
	 */
	final int[] leftBugRect;
	final int[] leftBugOffset;

	final int rightBugId;
	Sprite rightBugSprite;
	/**
	 * Mirrors the left bug on the other side: 340 + 136 = 476, inside the 480-pixel width.
	 */
	final int[] rightBugRect;
	final int[] rightBugOffset;

	final int bigFrameId;
	Sprite bigFrameSprite;
	final int[] bigFrameRect;

	final int frameLockId;
	Sprite frameLockSprite;
	/**
	 * Sits 26 pixels right of and below the big frame's corner (46 − 20, 64 − 38).
	 */
	final int[] frameLockOffset;

	boolean leftBugPressed;
	boolean rightBugPressed;

	final int[] panelRect;
	boolean panelPressed;
	boolean panelHighlighted;

	final int stageLabelId;
	final int lockedLabelId;
	Sprite stageLabelSprite;
	Sprite lockedLabelSprite;

	/**
	 * Unlike the two-entry offsets these hold three values; the locked label's third value equals
	 * its 146-pixel sprite width, while the stage label's 99 is wider than its 89-pixel sprite.
	 */
	final int[] stageLabelOffset;
	final int[] lockedLabelOffset;

	final int btBlackId;
	final int bt100LevelsId;
	final int bt5HelpId;
	final int bt10HelpId;
	final int btBuyId;
	final int btBuyPressedId;
	final int btLaterId;
	final int btSelectorId;

	/**
	 * The eight sprites match the count of the eight button ids and come in four sizes: four at
	 * 245×85, two at 165×88, one at 168×89 and one at 264×105.
	 */
	Sprite btSprite1;
	Sprite btSprite2;
	Sprite btSprite3;
	Sprite btSprite4;
	Sprite btSprite5;
	Sprite btSprite6;
	Sprite btSprite7;
	Sprite btSprite8;

	/**
	 * Mutable and starting at 0; pageRects and timeLimits each hold three entries, so an index
	 * into either must stay within 0 to 2.
	 */
	int pageIndex;

	int[] pageOffset;

	/**
	 * The three rows share x 122 and width 350 at y 172, 289 and 409; only the fourth value
	 * changes between rows.
	 */
	int[][] pageRects;
	int[] pageSize;
	int[] pageShadowOffset;

	/**
	 * Same y 549 and 250×134 size; the left panel ends at 30 + 250 = 280, 8 pixels before the
	 * right one starts at 288.
	 */
	int[] panelRectLeft;
	int[] panelRectRight;

	/**
	 * Three strings, the same count as the pageRects rows; they are text, not numbers.
	 */
	String[] timeLimits;

	boolean panelLeftPressed;
	boolean panelRightPressed;

	final int timeBarId;
	Sprite timeBarSprite;

	final int[] timeBarOffset;
	/**
	 * Starts with width 0 and the sprite's 18-pixel height; final fixes only the array reference,
	 * so its entries, like those of every final int[] here, can still be changed.
	 */
	final int[] timeBarSizeRect;

	final int hudId;
	Sprite hudSprite;

	final int[] hudOffset;

	final int markerId;
	Sprite markerSprite;

	final int[] markerSize;

	final int timeBarStartId;
	Sprite timeBarStartSprite;

	/**
	 * At y 4 the 12-pixel-tall start sprite ends at 16, inside the 18-pixel bar.
	 */
	final int[] timeBarStartOffset;

	final int timeSignalId;
	Sprite timeSignalSprite;

	final int[] timeSignalOffset;

	final int hudVersusId;
	Sprite hudVersusSprite;

	final int hudPauseId;
	Sprite hudPauseSprite;

	/**
	 * A 64×64 rectangle around the 61×61 pause sprite, at y 664, six pixels into the HUD band that
	 * starts at 658.
	 */
	final int[] hudPauseRect;
	final int[] hudRect2;

	final int hudHelpId;
	Sprite hudHelpSprite;

	/**
	 * Shares its corner {412, 666} with hudRect2 but is 60×60 instead of 64×64.
	 */
	final int[] hudHelpRect;

	final int hud1Id;
	Sprite hud1Sprite;

	final int[] hud1Offset;

	final int hud2Id;
	Sprite hud2Sprite;

	final int[] hud2Offset;

	boolean hudPausePressed;
	boolean hudHelpPressed;

	final int hudCup1Id;
	Sprite hudCup1Sprite;

	final int hudCup2Id;
	Sprite hudCup2Sprite;

	/**
	 * Only one cup offset is given for the two 52×58 cup sprites.
	 */
	final int[] hudCup1Offset;

	final int hudDifId;
	Sprite hudDifSprite;

	final int[] hudDifOffset;

	final int popupWindowId;

	final int btQuitId;
	final int btCancelId;
	final int btResumeId;
	final int btRetryId;
	final int btRestartId;

	final int dialogQuitId;
	final int dialogRetryId;
	final int dialogP1WinId;
	final int dialogP2WinId;
	final int dialogDrawId;
	final int dialogPauseId;

	Sprite popupWindowSprite;

	/**
	 * Twelve dialog sprites of differing sizes, against five button ids and six dialog ids.
	 */
	Sprite dialogSprite1;
	Sprite dialogSprite2;
	Sprite dialogSprite3;
	Sprite dialogSprite4;
	Sprite dialogSprite5;
	Sprite dialogSprite6;
	Sprite dialogSprite7;
	Sprite dialogSprite8;
	Sprite dialogSprite9;
	Sprite dialogSprite10;
	Sprite dialogSprite11;
	Sprite dialogSprite12;

	/**
	 * The 426×202 popup drawn here spans x 30 to 456 and y 214 to 416.
	 */
	final int[] dialogOffset1;

	/**
	 * Each rectangle ends within the popup's 426×202 size, for example 258 + 130 = 388 and 110 +
	 * 60 = 170, and all six lie on one row at y 110.
	 */
	final int[] dialogRect1;
	final int[] dialogRect2;
	final int[] dialogRect3;
	final int[] dialogRect4;
	final int[] dialogRect5;
	final int[] dialogRect6;

	final int[] dialogOffset2;

	boolean dialogButton1Pressed;
	boolean dialogButton2Pressed;

	/**
	 * Sizes helpBugSprites when the constructor runs; changing it later does not resize the array,
	 * and helpBugIds holds one id, matching the count 1.
	 */
	int spriteCount;

	final int[] helpBugIds;
	Sprite[] helpBugSprites;

	final int[] helpBugSize;

	/**
	 * Runtime values rather than layout; they start at zero and are not final.
	 */
	long startTime;
	int score;

	float touchStartX;
	float touchStartY;
	float touchX;
	float touchY;

	boolean touching;

	long lastTime;

	final int buyHelpId;
	final int purchaseTextId;
	final int tapToContinueId;
	final int timerOffId;
	final int timerOnId;
	final int noAdsId;
	Sprite buyHelpSprite;
	Sprite purchaseTextSprite;
	Sprite tapToContinueSprite;
	Sprite timerOffSprite;
	Sprite timerOnSprite;
	Sprite noAdsSprite;

	/**
	 * timerOffOffset and timerOnOffset differ, while noAdsOffset and buyHelpOffset are both {6,
	 * 18}.
	 */
	final int[] timerOffOffset;
	final int[] timerOnOffset;
	/**
	 * The 433×106 tap rectangle is larger than the 420×85 tap-to-continue sprite.
	 */
	final int[] tapRect;
	final int[] noAdsOffset;
	final int[] buyHelpOffset;

	boolean tapPressed;

	Sprite fbLikeSprite;
	Sprite fbShareSprite;
	final int fbLikeId;
	final int fbShareId;
	final int fbRateId;
	final int completedTextId;
	Sprite rateSprite1;
	Sprite rateSprite2;
	Sprite rateSprite3;
	Sprite completedTextSprite;

	/**
	 * Three 109×57 rectangles matching the rate sprites, on one row at y 334 and x 73, 191 and
	 * 308, steps of 118 and 117.
	 */
	final int[] fbLikeRect;
	final int[] fbShareRect;
	final int[] fbRateRect;
	/**
	 * The 304-pixel-wide completed text drawn at x 82 ends at 386.
	 */
	final int[] completedTextOffset;

	boolean fbLikePressed;
	boolean fbSharePressed;
	boolean fbRatePressed;


	/**
	 * Needs no GL context, since it only stores ids and numbers and builds Sprite buffers.
	 */
	public ResourceLayout() {
		splashImages		= new int[] {R.drawable.mainmenu, R.drawable.purchase, R.drawable.campaign, R.drawable.loading2, R.drawable.logo};
		iconFb				= R.drawable.icon_fb;
		iconTwitter			= R.drawable.icon_twitter;
		iconMarket			= R.drawable.icon_market;
		iconYoutube			= R.drawable.icon_youtube;
		iconSoundOn			= R.drawable.icon_soundon;
		iconSoundOff		= R.drawable.icon_soundoff;
		buttonClassic		= R.drawable.button_classic;
		buttonVersus		= R.drawable.button_versus;
		buttonEndless		= R.drawable.button_endless;
		bugLeftWhite		= R.drawable.bug_left_white;
		bugRightWhite		= R.drawable.bug_right_white;
		buttonDownBlack		= R.drawable.button_down_black;
		smallIconSprite1	= new Sprite(66, 66, false);
		smallIconSprite2	= new Sprite(66, 66, false);
		smallIconSprite3	= new Sprite(66, 66, false);
		smallIconSprite4	= new Sprite(66, 66, false);
		smallIconSprite5	= new Sprite(66, 66, false);
		smallIconSprite6	= new Sprite(66, 66, false);
		menuButtonSprite1	= new Sprite(238, 82, false);
		menuButtonSprite2	= new Sprite(238, 82, false);
		menuButtonSprite3	= new Sprite(238, 82, false);
		cardSprite1			= new Sprite(136, 213, false);
		cardSprite2			= new Sprite(136, 213, false);
		menuButtonSprite4	= new Sprite(238, 82, false);
		smallIconRect1		= new int[] {124, 630, 66, 66};
		smallIconRect2		= new int[] {292, 630, 66, 66};
		smallIconRect3		= new int[] {376, 630, 66, 66};
		smallIconRect4		= new int[] {208, 630, 66, 66};
		smallIconRect5		= new int[] {40, 630, 66, 66};
		menuButtonRect1		= new int[] {124, 284, 238, 82};
		menuButtonRect2		= new int[] {124, 400, 238, 82};
		menuButtonRect3		= new int[] {124, 514, 238, 82};
		cardRect1			= new int[] {0, 238, 136, 213};
		cardRect2			= new int[] {352, 238, 136, 213};
		smallIcon1Pressed	= false;
		smallIcon2Pressed	= false;
		smallIcon3Pressed	= false;
		smallIcon4Pressed	= false;
		smallIcon5Pressed	= false;
		menuButton1Pressed	= false;
		menuButton2Pressed	= false;
		menuButton3Pressed	= false;
		card1Pressed		= false;
		card2Pressed		= false;
		smallFrameId		= R.drawable.smallframe;
		smallFrameSprite	= new Sprite(242, 176, false);
		smallFrameBgId		= R.drawable.smallframebg;
		smallFrameBgSprite	= new Sprite(480, 249, false);
		smallFrameBgRect	= new int[] {0, 466};
		leftBugId			= R.drawable.leftbug;
		leftBugSprite		= new Sprite(141, 221, false);
		leftBugRect			= new int[] {2, 324, 136, 189};
		leftBugOffset		= new int[] {8, 329};
		rightBugId			= R.drawable.rightbug;
		rightBugSprite		= new Sprite(136, 222, false);
		rightBugRect		= new int[] {340, 324, 136, 189};
		rightBugOffset		= new int[] {340, 328};
		bigFrameId			= R.drawable.bigframe;
		bigFrameSprite		= new Sprite(446, 328, false);
		bigFrameRect		= new int[] {20, 38, 446, 328};
		frameLockId			= R.drawable.framelock;
		frameLockSprite		= new Sprite(390, 274, false);
		frameLockOffset		= new int[] {46, 64};
		leftBugPressed		= false;
		rightBugPressed		= false;
		panelRect			= new int[] {132, 516, 218, 146};
		panelPressed		= false;
		panelHighlighted	= false;
		stageLabelId		= R.drawable.stagelabel;
		lockedLabelId		= R.drawable.lockedlabel;
		stageLabelSprite	= new Sprite(89, 25, false);
		lockedLabelSprite	= new Sprite(146, 22, false);
		stageLabelOffset	= new int[] {46, 64, 99};
		lockedLabelOffset	= new int[] {46, 64, 146};
		btBlackId			= R.drawable.btblack;
		bt100LevelsId		= R.drawable.bt100levels;
		bt5HelpId			= R.drawable.bt5help;
		bt10HelpId			= R.drawable.bt10help;
		btBuyId				= R.drawable.btbuy;
		btBuyPressedId		= R.drawable.btbuy_pressed;
		btLaterId			= R.drawable.btlater;
		btSelectorId		= R.drawable.btselector;
		btSprite1			= new Sprite(245, 85, false);
		btSprite2			= new Sprite(245, 85, false);
		btSprite3			= new Sprite(245, 85, false);
		btSprite4			= new Sprite(245, 85, false);
		btSprite5			= new Sprite(165, 88, false);
		btSprite6			= new Sprite(165, 88, false);
		btSprite7			= new Sprite(168, 89, false);
		btSprite8			= new Sprite(264, 105, false);
		pageIndex			= 0;
		pageOffset			= new int[] {73, 6};
		pageRects			= new int[][] {{122, 172, 350, 121}, {122, 289, 350, 246}, {122, 409, 350, 344}};
		pageSize			= new int[] {238, 94};
		pageShadowOffset	= new int[] {-8, -8};
		panelRectLeft		= new int[] {30, 549, 250, 134};
		panelRectRight		= new int[] {288, 549, 250, 134};
		timeLimits			= new String[] {"0,99","0,99","1,49"};
		panelLeftPressed	= false;
		panelRightPressed	= false;
		timeBarId			= R.drawable.timebar;
		timeBarSprite		= new Sprite(480, 18, false);
		timeBarOffset		= new int[] {0, 0};
		timeBarSizeRect		= new int[] {0, 18};
		hudId				= R.drawable.hud;
		hudSprite			= new Sprite(480, 142, false);
		hudOffset			= new int[] {0, 658};
		markerId			= R.drawable.marker;
		markerSprite		= new Sprite(68, 33, false);
		markerSize			= new int[] {68, 33};
		timeBarStartId		= R.drawable.timebarstart;
		timeBarStartSprite	= new Sprite(33, 12, false);
		timeBarStartOffset	= new int[] {0, 4};
		timeSignalId		= R.drawable.timesignal;
		timeSignalSprite	= new Sprite(33, 12, false);
		timeSignalOffset	= new int[] {10, 4, 8};
		hudVersusId			= R.drawable.hud_versus;
		hudVersusSprite		= new Sprite(480, 142, false);
		hudPauseId			= R.drawable.hud_pause;
		hudPauseSprite		= new Sprite(61, 61, false);
		hudPauseRect		= new int[] {222, 664, 64, 64};
		hudRect2			= new int[] {412, 666, 64, 64};
		hudHelpId			= R.drawable.hud_help;
		hudHelpSprite		= new Sprite(57, 56, false);
		hudHelpRect			= new int[] {412, 666, 60, 60};
		hud1Id				= R.drawable.hud_1;
		hud1Sprite			= new Sprite(16, 25, false);
		hud1Offset			= new int[] {462, 20};
		hud2Id				= R.drawable.hud_2;
		hud2Sprite			= new Sprite(21, 25, false);
		hud2Offset			= new int[] {458, 340};
		hudPausePressed		= false;
		hudHelpPressed		= false;
		hudCup1Id			= R.drawable.hud_cup1;
		hudCup1Sprite		= new Sprite(52, 58, false);
		hudCup2Id			= R.drawable.hud_cup2;
		hudCup2Sprite		= new Sprite(52, 58, false);
		hudCup1Offset		= new int[] {418, 666};
		hudDifId			= R.drawable.hud_dif;
		hudDifSprite		= new Sprite(74, 34, false);
		hudDifOffset		= new int[] {406, 662};
		popupWindowId		= R.drawable.popupwindow;
		btQuitId			= R.drawable.btquit;
		btCancelId			= R.drawable.btcancel;
		btResumeId			= R.drawable.btresume;
		btRetryId			= R.drawable.btretry;
		btRestartId			= R.drawable.btrestart;
		dialogQuitId		= R.drawable.dgquit;
		dialogRetryId		= R.drawable.dgretry;
		dialogP1WinId		= R.drawable.dgp1win;
		dialogP2WinId		= R.drawable.dgp2win;
		dialogDrawId		= R.drawable.dgdraw;
		dialogPauseId		= R.drawable.dgpause;
		popupWindowSprite	= new Sprite(426, 202, false);
		dialogSprite1		= new Sprite(129, 60, false);
		dialogSprite2		= new Sprite(196, 56, false);
		dialogSprite3		= new Sprite(202, 53, false);
		dialogSprite4		= new Sprite(146, 64, false);
		dialogSprite5		= new Sprite(193, 53, false);
		dialogSprite6		= new Sprite(349, 69, false);
		dialogSprite7		= new Sprite(352, 70, false);
		dialogSprite8		= new Sprite(354, 69, false);
		dialogSprite9		= new Sprite(354, 69, false);
		dialogSprite10		= new Sprite(354, 68, false);
		dialogSprite11		= new Sprite(350, 69, false);
		dialogSprite12		= new Sprite(236, 46, false);
		dialogOffset1		= new int[] {30, 214};
		dialogRect1			= new int[] {258, 110, 130, 60};
		dialogRect2			= new int[] {38, 110, 130, 60};
		dialogRect3			= new int[] {196, 110, 194, 60};
		dialogRect4			= new int[] {34, 110, 204, 60};
		dialogRect5			= new int[] {40, 110, 150, 60};
		dialogRect6			= new int[] {34, 110, 200, 60};
		dialogOffset2		= new int[] {40, 44};
		dialogButton1Pressed	= false;
		dialogButton2Pressed	= false;
		spriteCount	= 1;
		helpBugIds		= new int[] {R.drawable.helpbug};
		// The slots are null until Sprite objects are stored in them, unlike the other sprites,
		// which are created here.
		helpBugSprites	= new Sprite[spriteCount];
		helpBugSize	= new int[] {36, 36};
		startTime	= 0;
		score		= 0;
		touchStartX	= 0;
		touchStartY	= 0;
		touchX		= 0;
		touchY		= 0;
		touching		= false;
		lastTime	= 0;
		buyHelpId			= R.drawable.buyhelp;
		purchaseTextId		= R.drawable.purchasetext;
		tapToContinueId		= R.drawable.taptocontinue;
		timerOffId			= R.drawable.timeroff;
		timerOnId			= R.drawable.timeron;
		noAdsId				= R.drawable.noads;
		buyHelpSprite		= new Sprite(56, 32, false);
		purchaseTextSprite	= new Sprite(480, 126, false);
		tapToContinueSprite	= new Sprite(420, 85, false);
		timerOffSprite		= new Sprite(64, 32, false);
		timerOnSprite		= new Sprite(64, 32, false);
		noAdsSprite			= new Sprite(56, 33, false);
		timerOffOffset		= new int[] {66, 10};
		timerOnOffset		= new int[] {0, 22};
		tapRect				= new int[] {37, 294, 433, 106};
		noAdsOffset			= new int[] {6, 18};
		buyHelpOffset		= new int[] {6, 18};
		tapPressed			= false;
		fbLikeSprite		= new Sprite(100, 100, false);
		fbShareSprite		= new Sprite(100, 100, false);
		fbLikeId			= R.drawable.fblike;
		fbShareId			= R.drawable.fbshare;
		fbRateId			= R.drawable.fbrate;
		completedTextId		= R.drawable.completedtext;
		rateSprite1			= new Sprite(109, 57, false);
		rateSprite2			= new Sprite(109, 57, false);
		rateSprite3			= new Sprite(109, 57, false);
		completedTextSprite	= new Sprite(304, 84, false);
		fbLikeRect			= new int[] {73, 334, 109, 57};
		fbShareRect			= new int[] {191, 334, 109, 57};
		fbRateRect			= new int[] {308, 334, 109, 57};
		completedTextOffset	= new int[] {82, 248};
		fbLikePressed = false;
		fbSharePressed = false;
		fbRatePressed = false;
	}
}
