/*
 * Drives MainActivity under Robolectric in a 640 by 360 dp landscape screen, where every raw sound
 * is registered with ShadowMediaPlayer so that playback moves with the main looper's virtual
 * clock. Each test launches the activity, advances time with idle and presses views by
 * performClick or by dispatched touches. It then checks the activity's fields and the resource
 * each ImageView's bitmap was decoded from. registerSounds must run before launch, since setup
 * already plays the intro. Picture changes, lyric lines and song ends are reached by idling exact
 * numbers of milliseconds.
 */
package ru.miravan.develop.guitarlullaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import com.google.android.gms.ads.AdView;
import java.lang.reflect.Method;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The qualifiers fix the screen size that hideAndShowResizeThePictureForAdAndControls reads back
 * as dispWidth 640 and dispHeight 360.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class MainActivityTest {

	/**
	 * Lengths in milliseconds given to the shadow players, so idling for one of them runs that
	 * sound to its completion.
	 */
	static final int INTRO = 3000;
	static final int SONG = 200000;
	static final int POKA = 1500;

	@Before
	public void registerSounds() {
		// The media info is keyed by data source, so the key built here must match the source the
		// activity's player opens, or the shadow player has nothing to play.
		sound(R.raw.intro, INTRO);
		sound(R.raw.poka, POKA);
		for (int song : new int[] {R.raw.song1, R.raw.song2, R.raw.song3, R.raw.song4, R.raw.song5}) {
			sound(song, SONG);
		}
	}

	static void sound(int rawId, int lengthMs) {
		String uri = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawId;
		// The 0 is the preparation delay, so a prepared player can start at once.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(lengthMs, 0));
	}

	static MainActivity launch() {
		// setup runs the activity through create, start, resume and visible, so the intro is
		// already playing when this returns.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static void idle(long ms) {
		// idleFor moves the paused main looper's clock forward and runs every message due by then,
		// including the shadow players' progress and completion callbacks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A finger's tap: down and up, then the posted click runs. */
	static void tap(View view) {
		touch(view, MotionEvent.ACTION_DOWN);
		touch(view, MotionEvent.ACTION_UP);
		idle(0);
	}

	static void touch(View view, int action) {
		// Down time and event time are both now, and the point (1,1) falls inside any view with a
		// size of at least 2 by 2 pixels.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
	}

	/** The resource of the picture in front, the one that fades in. */
	static int picture(MainActivity a) {
		// Any value of tekAktImg other than 2 picks iv1.
		return shown(a.tekAktImg == 2 ? a.iv2 : a.iv1);
	}

	/** The resource a view's picture was decoded from, 0 for none. */
	static int shown(ImageView view) {
		// A view with no drawable, or with a drawable that is not a bitmap, counts as none, so
		// cleared buttons read as 0.
		if (!(view.getDrawable() instanceof BitmapDrawable)) return 0;
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		return bitmap == null ? 0 : shadowOf(bitmap).getCreatedFromResId();
	}

	@Test
	public void startShowsSplashButtonsBannerAndPlaysIntro() {
		MainActivity a = launch();
		assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(R.drawable.zastavka, shown(a.iv4));
		assertEquals(R.drawable.button1, shown(a.ib1));
		assertEquals(R.drawable.button5, shown(a.ib5));
		assertEquals(R.drawable.buttonreadall, shown(a.ibReadAll));
		assertEquals(0, shown(a.ibPart1));
		assertTrue(a.relAdv.getChildAt(0) instanceof AdView);
		assertTrue(a.mInterstitialAd.isLoaded());
		// 99 marks the intro; when it ends, tekSong drops to 0, meaning no song.
		assertEquals(99, a.tekSong);
		assertTrue(a.mp.isPlaying());
		idle(INTRO);
		assertEquals(0, a.tekSong);
	}

	@Test
	public void tapOnPicturePausesAndResumesOnlyWhileASongPlays() {
		MainActivity a = launch();
		tap(a.iv2);
		assertTrue("the intro plays on", a.mp.isPlaying());
		idle(INTRO);
		a.ib1.performClick();
		idle(1000);
		assertEquals(R.drawable.song1_1, picture(a));
		tap(a.iv2);
		assertFalse(a.mp.isPlaying());
		// The 1000 ms of play before the pause stays far below this mark, so 60 s of idling while
		// paused did not move the player.
		idle(60000);
		assertTrue(a.mp.getCurrentPosition() < 48000);
		assertEquals(R.drawable.song1_1, picture(a));
		tap(a.iv1);
		assertTrue(a.mp.isPlaying());
		// Once resumed, the first minute of song 1 reaches its second picture.
		idle(60000);
		assertEquals(R.drawable.song1_2, picture(a));
	}

	@Test
	public void closeAdButtonShowsAfterFiveSecondsAndClosesTheBanner() {
		MainActivity a = launch();
		assertEquals(View.INVISIBLE, a.ibCloseAdv.getVisibility());
		// The close button stays hidden until 5000 ms after launch.
		idle(5000);
		assertEquals(View.VISIBLE, a.ibCloseAdv.getVisibility());
		assertEquals(R.drawable.closeadv, shown(a.ibCloseAdv));
		a.ib4.performClick();
		assertEquals(View.INVISIBLE, a.relAdv.getVisibility());
		// After the song ends, the banner comes back.
		idle(SONG);
		assertEquals(View.VISIBLE, a.relAdv.getVisibility());
		int topWithAd = a.relImage_par.topMargin;
		tap(a.ibCloseAdv);
		assertFalse(a.isAd);
		// With the ad gone, the picture's top margin shrinks.
		assertTrue(a.relImage_par.topMargin < topWithAd);
		assertEquals(0, shown(a.ibCloseAdv));
	}

	@Test
	public void songButtonPlaysWithPicturesAndStopsOnSecondPressOrAtItsEnd() {
		MainActivity a = launch();
		idle(INTRO);
		a.ib2.performClick();
		assertEquals(R.raw.song2, shadowOf(a.mp).getSourceResId());
		assertTrue(a.mp.isPlaying());
		assertEquals(R.drawable.button2_pr, shown(a.ib2));
		assertEquals(R.drawable.button1_grey, shown(a.ib1));
		assertEquals(R.drawable.button5_grey, shown(a.ib5));
		assertEquals(R.drawable.song2_nad, shown(a.iv3));
		assertEquals(R.drawable.pause, shown(a.ibPart1));
		assertEquals(0, shown(a.iv4));
		assertEquals(View.INVISIBLE, a.relAdv.getVisibility());
		// logEvent writes each event to the Android log under this tag, and ShadowLog collects it.
		assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("Start song 2"));
		idle(1000);
		assertEquals(R.drawable.song2_1, shown(a.iv2));
		// After 1000 + 3000 = 4000 ms, the fade into iv2 has finished and iv1 holds the same
		// picture.
		idle(3000);
		assertEquals("the cross-fade's end copies the picture", R.drawable.song2_1, shown(a.iv1));
		// At 29000 ms into song 2, the second picture is in front.
		idle(25000);
		assertEquals(R.drawable.song2_2, picture(a));
		// Another song's button does nothing while song 2 plays.
		a.ib3.performClick();
		assertEquals(2, a.tekSong);
		a.ib2.performClick();
		assertNull(a.mp);
		assertEquals(R.drawable.button2, shown(a.ib2));
		assertEquals(R.drawable.button3, shown(a.ib3));
		assertEquals(R.drawable.zastavka, shown(a.iv4));
		assertEquals(0, shown(a.ibPart1));
		assertEquals(View.VISIBLE, a.relAdv.getVisibility());

		a.ib3.performClick();
		// Letting the song run out resets the screen just as a second press does.
		idle(SONG);
		assertNull(a.mp);
		assertEquals(0, a.tekSong);
		assertEquals(R.drawable.button3, shown(a.ib3));
		assertEquals(R.drawable.zastavka, shown(a.iv4));
		assertEquals(0, shown(a.ibPart1));
		assertEquals(View.VISIBLE, a.relAdv.getVisibility());
	}

	@Test
	public void pauseButtonPausesAndResumesOnlyASong() {
		MainActivity a = launch();
		// During the intro the pause button does nothing.
		a.ibPart1.performClick();
		assertTrue("the intro plays on", a.mp.isPlaying());
		idle(INTRO);
		a.ib5.performClick();
		idle(1000);
		a.ibPart1.performClick();
		assertFalse(a.mp.isPlaying());
		assertEquals(R.drawable.pause_pr, shown(a.ibPart1));
		idle(40000);
		assertEquals(R.drawable.song5_1, picture(a));
		a.ibPart1.performClick();
		assertTrue(a.mp.isPlaying());
		assertEquals(R.drawable.pause, shown(a.ibPart1));
		idle(40000);
		assertEquals(R.drawable.song5_2, picture(a));
		// Pauses song 5, stops it with its own button, starts song 1 and presses pause once more.
		a.ibPart1.performClick();
		a.ib5.performClick();
		a.ib1.performClick();
		a.ibPart1.performClick();
		assertFalse("a song stopped while paused leaves the next one unpaused", a.mp.isPlaying());
	}

	@Test
	public void subtitlesShowTheLyricLineOnlyWhileOn() {
		MainActivity a = launch();
		idle(INTRO);
		a.ibTitry.performClick();
		assertEquals(R.drawable.titryon, shown(a.ibTitry));
		a.ib1.performClick();
		// Lyric lines follow playback time: a line shows at 34 s, the text is empty at 68 s, and
		// the next line shows at 87 s.
		idle(34000);
		assertEquals("Кушал целый день конфетки", a.tvTitry.getText().toString());
		idle(34000);
		assertEquals("between lines", "", a.tvTitry.getText().toString());
		idle(19000);
		assertEquals("Васильковою тропою", a.tvTitry.getText().toString());
		a.ibTitry.performClick();
		assertEquals(R.drawable.titryoff, shown(a.ibTitry));
		// Turning subtitles off clears the line within the next 3000 ms.
		idle(3000);
		assertEquals("", a.tvTitry.getText().toString());
	}

	@Test
	public void playAllPlaysEverySongInTurnUntilTurnedOff() {
		MainActivity a = launch();
		idle(INTRO);
		a.ibReadAll.performClick();
		assertEquals(R.drawable.buttonreadall_pr, shown(a.ibReadAll));
		// Turning play-all on starts song 1 at once.
		assertEquals(1, a.tekSong);
		a.ib1.performClick();
		assertTrue("a song's button does not stop it", a.mp.isPlaying());
		for (int song = 2; song <= 5; song++) {
			idle(SONG);
			assertEquals(song, a.tekSong);
			assertEquals("no splash between songs", 0, shown(a.iv4));
		}
		idle(SONG);
		assertEquals(1, a.tekSong);
		// Each of the five song starts added one to adCount, which stood at 7 after the intro.
		assertEquals(7 + 5, a.adCount);
		a.ibReadAll.performClick();
		assertEquals(R.drawable.buttonreadall, shown(a.ibReadAll));
		// With play-all off, the current song plays out and the splash returns.
		idle(SONG);
		assertEquals(0, a.tekSong);
		assertEquals(R.drawable.zastavka, shown(a.iv4));
	}

	@Test
	public void hideAndShowResizeThePictureForAdAndControls() {
		MainActivity a = launch();
		idle(INTRO);
		assertEquals(640, a.dispWidth);
		assertEquals(360, a.dispHeight);
		// ib1 starts a song, which hides the banner; a second press stops it and shows the banner
		// again. The margins and sizes below are checked for each pairing of banner and controls.
		a.ibHideBtn.performClick();
		assertEquals(View.VISIBLE, a.ibShowBtn.getVisibility());
		assertEquals(View.INVISIBLE, a.relBottom.getVisibility());
		assertEquals(View.INVISIBLE, a.relBtnLeft.getVisibility());
		assertEquals(View.INVISIBLE, a.relBtnRight.getVisibility());
		// ad shown, controls hidden
		assertEquals(50, a.relImage_par.topMargin);
		// 5 is the picture's margin on a side with nothing next to it; 50 leaves room for the
		// banner.
		assertEquals(5, a.relImage_par.bottomMargin);
		assertEquals(0, a.relBottom_par.height);
		assertEquals(0, a.relBtnLeft_par.width);
		// ad hidden, controls hidden
		a.ib1.performClick();
		assertEquals(5, a.relImage_par.topMargin);
		assertEquals(0, a.relBtnRight_par.width);
		// ad hidden, controls shown
		a.ibShowBtn.performClick();
		assertEquals(View.INVISIBLE, a.ibShowBtn.getVisibility());
		assertEquals(View.VISIBLE, a.relBottom.getVisibility());
		assertEquals(View.VISIBLE, a.relBtnLeft.getVisibility());
		assertEquals(5, a.relImage_par.topMargin);
		assertEquals(22, a.relBottom_par.height);
		// With the controls shown, the bottom bar is 22 high, the left column 93 wide and the
		// right column 127 wide.
		assertEquals(93, a.relBtnLeft_par.width);
		// ad shown, controls shown
		a.ib1.performClick();
		assertEquals(50, a.relImage_par.topMargin);
		assertEquals(22, a.relBottom_par.height);
		assertEquals(127, a.relBtnRight_par.width);
	}

	@Test
	public void interstitialShowsAfterTenSongsAndTheNextIsRequested() {
		MainActivity a = launch();
		idle(INTRO);
		// Each start of a song, followed by a stop, adds one to adCount from 7.
		for (int played = 1; played <= 3; played++) {
			a.ib1.performClick();
			a.ib1.performClick();
			assertEquals(7 + played, a.adCount);
		}
		a.ib1.performClick();
		a.ib1.performClick();
		// The fourth start shows the interstitial and sets the count to -20. show clears the
		// loaded flag and calls onAdClosed, so isLoaded being true again means a new ad was
		// requested from there.
		assertEquals(-20, a.adCount);
		assertTrue(a.mInterstitialAd.isLoaded());
	}

	@Test
	public void holdingExitTwoSecondsSaysGoodbyeAndGoesHome() {
		MainActivity a = launch();
		idle(INTRO);
		// Pressing exit shows the toast picture at once.
		touch(a.ibExit, MotionEvent.ACTION_DOWN);
		assertEquals(View.VISIBLE, a.ivChildProtect.getVisibility());
		assertEquals(R.drawable.toast, shown(a.ivChildProtect));
		idle(1500);
		// Letting go after 1500 ms, short of the 2000 ms hold, leaves the activity open, and the
		// toast is hidden 2000 ms later.
		touch(a.ibExit, MotionEvent.ACTION_UP);
		idle(2000);
		assertEquals(View.INVISIBLE, a.ivChildProtect.getVisibility());
		assertNull(a.mp);
		assertFalse(a.isFinishing());

		touch(a.ibExit, MotionEvent.ACTION_DOWN);
		// A full 2000 ms hold plays the goodbye sound and goes home only once that sound has
		// finished.
		idle(2000);
		assertEquals(View.INVISIBLE, a.ivChildProtect.getVisibility());
		assertEquals(R.raw.poka, shadowOf(a.mp).getSourceResId());
		assertTrue(a.mp.isPlaying());
		assertNull(shadowOf(a).getNextStartedActivity());
		idle(POKA);
		Intent home = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(a.isFinishing());
	}

	@Test
	public void leavingStopsMusicAndPicturesAndComingBackRestartsThem() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity a = controller.get();
		idle(INTRO);
		a.ib3.performClick();
		idle(1000);
		// Pausing the activity pauses the player and freezes the pictures; resuming restarts both.
		controller.pause();
		assertFalse(a.mp.isPlaying());
		idle(40000);
		assertEquals(R.drawable.song3_1, picture(a));
		controller.resume();
		assertTrue(a.mp.isPlaying());
		idle(40000);
		assertEquals(R.drawable.song3_2, picture(a));
		// Runs the rest of the lifecycle so the activity releases its player and views.
		controller.pause().stop().destroy();
	}

	@Test
	public void inSampleSizeHalvesWhileBothSidesStayAboveTheRequest() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 1000;
		options.outHeight = 800;
		// Reducing 1000 by 800 toward 100 by 100 gives a factor of 4. A request as large as the
		// image gives 1, as does a height that already equals the request.
		assertEquals(4, MainActivity.calculateInSampleSize(options, 100, 100));
		assertEquals(1, MainActivity.calculateInSampleSize(options, 1000, 800));
		options.outHeight = 100;
		assertEquals("one side small enough", 1, MainActivity.calculateInSampleSize(options, 100, 100));
	}

	@Test
	public void greyButtonsIndexOutOfRangeLeavesAllInColour() throws Exception {
		MainActivity a = launch();
		idle(INTRO);
		a.ib1.performClick();
		assertEquals(R.drawable.button4_grey, shown(a.ib4));
		// setGreyBtn is private, so it is reached through reflection and made accessible first.
		Method setGreyBtn = MainActivity.class.getDeclaredMethod("setGreyBtn", int.class);
		setGreyBtn.setAccessible(true);
		// 6 is past the five song buttons, so no button stays grey and ib1 loses its pressed
		// picture too.
		setGreyBtn.invoke(a, 6);
		assertEquals(R.drawable.button1, shown(a.ib1));
		assertEquals(R.drawable.button4, shown(a.ib4));
	}

	@Test
	public void pictureChangesExactlyAtItsBoundary() {
		MainActivity a = launch();
		idle(INTRO);
		a.ib4.performClick();
		// The pause stops the picture timer, so only the direct setImage calls below change the
		// picture.
		a.ibPart1.performClick();
		a.mp.seekTo(19999);
		// idle(0) runs whatever the seek posts before setImage reads the position.
		idle(0);
		a.setImage();
		assertEquals(R.drawable.song4_7, picture(a));
		a.mp.seekTo(20000);
		idle(0);
		a.setImage();
		// 20000 ms is the first moment that selects song4_1; 1 ms earlier, song4_7 is shown.
		assertEquals(R.drawable.song4_1, picture(a));
	}
}
