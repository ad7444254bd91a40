package ru.miravan.develop.guitarlullaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import com.google.android.gms.ads.AdView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class MainActivityTest {

	static final int INTRO = 3000;
	static final int SONG = 200000;
	static final int POKA = 1500;

	@Before
	public void registerSounds() {
		sound(R.raw.intro, INTRO);
		sound(R.raw.poka, POKA);
		for (int song : new int[] {R.raw.song1, R.raw.song2, R.raw.song3, R.raw.song4, R.raw.song5}) {
			sound(song, SONG);
		}
	}

	static void sound(int rawId, int lengthMs) {
		String uri = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawId;
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(lengthMs, 0));
	}

	static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A finger's tap: down and up, then the posted click runs. */
	static void tap(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The resource of the picture in front, the one that fades in. */
	static int picture(MainActivity a) {
		return shown(a.tekAktImg == 2 ? a.iv2 : a.iv1);
	}

	/** The resource a view's picture was decoded from, 0 for none. */
	static int shown(ImageView view) {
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
		idle(60000);
		assertTrue(a.mp.getCurrentPosition() < 48000);
		assertEquals(R.drawable.song1_1, picture(a));
		tap(a.iv1);
		assertTrue(a.mp.isPlaying());
		idle(60000);
		assertEquals(R.drawable.song1_2, picture(a));
	}

	@Test
	public void closeAdButtonShowsAfterFiveSecondsAndClosesTheBanner() {
		MainActivity a = launch();
		assertEquals(View.INVISIBLE, a.ibCloseAdv.getVisibility());
		idle(5000);
		assertEquals(View.VISIBLE, a.ibCloseAdv.getVisibility());
		assertEquals(R.drawable.closeadv, shown(a.ibCloseAdv));
		a.ib4.performClick();
		assertEquals(View.INVISIBLE, a.relAdv.getVisibility());
		idle(SONG);
		assertEquals(View.VISIBLE, a.relAdv.getVisibility());
		int topWithAd = a.relImage_par.topMargin;
		tap(a.ibCloseAdv);
		assertFalse(a.isAd);
		assertTrue(a.relImage_par.topMargin < topWithAd);
		assertEquals(0, shown(a.ibCloseAdv));
	}
}
