package ru.miravan.develop.guitarlullaby;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/*
 * This file holds one section of the MainActivity class. It covers picking and
 * drawing the current image for the playing song, starting the timed playback
 * sequence, and handling the activity lifecycle (pause, resume, destroy) along
 * with the ad and animation callbacks. The members below are declared elsewhere
 * in the class and are used here:
 *   private void requestNewInterstitial()
 *   public static Bitmap decodeSampledBitmapFromResource(Resources resources, int i, int i1, int i2)
 *   public void periodicCycle()
 */
public class MainActivity extends Activity implements Animation.AnimationListener {
	private AdView adView;
	InterstitialAd mInterstitialAd;

	Handler handler;

	Runnable runnable;

	MediaPlayer mp;
	Handler periodHandler;
	Runnable periodRunnable;
	int playedPeriod;

	ImageView iv1;
	ImageView iv2;
	int tekAktImg;

	int iv1Width;
	int iv1Height;
	boolean fromPause;

	int maxCount; // Количество периодов показа картинок
	int tekCount; // Текущий период

	int tekSong;

	int[][] showPeriod = new int[1][15];

	int tekImage;

	public void setImage_iv1(ImageView iv1) {
		if (mp != null) {
			switch (tekSong) {
			case 1:
				if (tekImage == 1) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_1, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 2) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_2, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 3) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_3, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 4) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_4, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 5) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_5, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 6) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_6, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				break;
			case 2:
				if (tekImage == 1) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_1, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 2) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_2, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 3) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_3, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 4) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_4, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 5) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_5, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 6) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_6, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 7) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_7, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				break;
			case 3:
				if (tekImage == 1) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_1, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 2) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_2, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 3) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_3, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 4) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_4, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 5) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_5, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 6) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_6, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				break;
			case 4:
				if (tekImage == 1) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_7, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 2) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_1, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 3) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_2, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 4) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_3, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 5) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_4, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 6) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_5, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 7) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_6, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 8) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_7, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 9) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_8, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				break;
			case 5:
				if (tekImage == 1) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_1, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 2) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_2, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 3) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_3, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 4) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_4, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 5) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_5, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 6) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_6, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 7) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_7, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 8) {
					try {
						iv1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_8, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}

				break;
			}
		}
	}

	public void nextImage() {
	}

	public void playAntoshka(int time) { // Запускает проигрывание через Handler
		handler = new Handler();
		if (!fromPause) {
			nextImage();
		}

		runnable = new Runnable() {
			@Override
			public void run() {

				if (tekCount < maxCount) { // Если не проыграли все периоды показа картинок
					playedPeriod = playedPeriod + showPeriod[0][tekCount - 1];
					tekCount = tekCount + 1;
					fromPause = false;
					playAntoshka(showPeriod[0][tekCount - 1]);
				}

			}
		};

		handler.postDelayed(runnable, time);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		event.getAction();
		return super.onTouchEvent(event);
	}

	@Override
	protected void onPause() {
		if (mp != null)
			if (mp.isPlaying()) {
				mp.pause();

				if (periodRunnable != null)
					if (periodHandler != null) {
						periodHandler.removeCallbacksAndMessages(periodRunnable);
					}
			}
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (!mInterstitialAd.isLoaded()) {
			requestNewInterstitial();
		}

		if (mp != null) {
			mp.start();
			periodicCycle();
		}

		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (tekAktImg == 2)
			setImage_iv1(iv1);
		else
			setImage_iv1(iv2);
	}

	public void onIbtnExitClick(View view) {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	protected void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

} // End MainActivity class
