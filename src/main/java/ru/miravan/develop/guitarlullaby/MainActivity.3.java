package ru.miravan.develop.guitarlullaby;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity implements Animation.AnimationListener {

	private AdView adView;

	Boolean isHide, isAd, isReadAll, isExitPress, isTimeOk;
	int[][] showPeriod = new int[1][15]; // двумерный массив (1й Х 15й)
	int tekShowPeriod, maxCount, playedPeriod;
	ImageView ibReadAll;
	ImageView iv1, iv2, iv4, ibPart1, ib1, ib2, ib3, ib4, ib5, ibExit,
			ibHideBtn, ivChildProtect, ibCloseAdv, ibShowBtn;
	RelativeLayout.LayoutParams ivChildProtect_par, ibReadAll_par,
			ibHideBtn_par, ib1_par, ibExit_par, relBtnLeft_par,
			relBtnRight_par, relAdv_par, relBottom_par, ibShowBtn_par,
			ibCloseAdv_par;
	TextView tvTitry;
	int tekSong, tekAktImg, iv1Height, iv1Width, dispWidth, dispHeight, tekTitry, tekImage;
	int tekCount;
	MediaPlayer mp;
	boolean isExit, isTitry, fromPause, isPaused;
	Animation animin, animout, animNadpis;
	RelativeLayout rlMain, relBtnLeft, relBtnRight, relBottom, relAdv;
	Handler newPeriodHandler2, PeriodHandler_onExit;
	Runnable newPeriodRunnable2, PeriodRunnable_onExit;
	PopupWindow selectApp;
	RelativeLayout popupLayout;
	ImageView popupib1, popupib2, popupib3, popupibclose;
	boolean popup_act = false;

	@SuppressWarnings("deprecation")
	public void initPopup() {
		selectApp = new PopupWindow(this);
		popupLayout = new RelativeLayout(this);

		popupib1 = new ImageView(this);
		RelativeLayout.LayoutParams popupib1_par = new RelativeLayout.LayoutParams(
				dispHeight * 60 / 320, dispHeight * 60 / 320);
		popupib1_par.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		popupib1_par.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		popupib1.setClickable(true);
		popupib1.setFocusable(true);
		popupib1.setScaleType(ImageView.ScaleType.FIT_CENTER);
		popupib1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// проверка наличия приложения
				if (!isAppInstalled("ru.miravan.develop.childsong")) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri
							.parse("market://details?id=ru.miravan.develop.childsong"));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				} else {
					Intent LaunchIntent = getPackageManager()
							.getLaunchIntentForPackage(
									"ru.miravan.develop.childsong");
					LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(LaunchIntent);
				}
			}
		});

		popupLayout.addView(popupib1, popupib1_par);
		// если не установлена - установить серую
		if (!isAppInstalled("ru.miravan.develop.childsong"))
			popupib1.setImageBitmap(decodeSampledBitmapFromResource(
					getResources(), R.drawable.icapp1_inst,
					popupib1_par.width, popupib1_par.height));
		else // иначе - цветная
			popupib1.setImageBitmap(decodeSampledBitmapFromResource(
					getResources(), R.drawable.icapp1, popupib1_par.width,
					popupib1_par.height));

		popupib2 = new ImageView(this);
		RelativeLayout.LayoutParams popupib2_par = new RelativeLayout.LayoutParams(
				dispHeight * 60 / 320, dispHeight * 60 / 320);
		popupib2_par.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		popupib2_par.addRule(RelativeLayout.CENTER_HORIZONTAL);
		popupib2.setClickable(true);
		popupib2.setFocusable(true);
		popupib2.setScaleType(ImageView.ScaleType.FIT_CENTER);
		popupib2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// проверка наличия приложения
				if (!isAppInstalled("ru.miravan.develop.childsong2")) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri
							.parse("market://details?id=ru.miravan.develop.childsong2"));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				} else {
					Intent LaunchIntent = getPackageManager()
							.getLaunchIntentForPackage(
									"ru.miravan.develop.childsong2");
					LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(LaunchIntent);

				}

			}
		});

		popupLayout.addView(popupib2, popupib2_par);
		// если не установлена - установить серую
		if (!isAppInstalled("ru.miravan.develop.childsong2"))
			popupib2.setImageBitmap(decodeSampledBitmapFromResource(
					getResources(), R.drawable.icapp2_inst,
					popupib1_par.width, popupib1_par.height));
		else
			// иначе - цветная
			popupib2.setImageBitmap(decodeSampledBitmapFromResource(
					getResources(), R.drawable.icapp2, popupib1_par.width,
					popupib1_par.height));

		popupib3 = new ImageView(this);
		RelativeLayout.LayoutParams popupib3_par = new RelativeLayout.LayoutParams(
				dispHeight * 60 / 320, dispHeight * 60 / 320);
		popupib3_par.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		popupib3_par.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		popupib3.setClickable(true);
		popupib3.setFocusable(true);
		popupib3.setScaleType(ImageView.ScaleType.FIT_CENTER);
		popupib3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// проверка наличия приложения
				if (!isAppInstalled("ru.miravan.develop.childsong3")) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri
							.parse("market://details?id=ru.miravan.develop.childsong3"));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				} else {
					Intent LaunchIntent = getPackageManager()
							.getLaunchIntentForPackage(
									"ru.miravan.develop.childsong3");
					LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(LaunchIntent);
				}
			}
		});

		popupLayout.addView(popupib3, popupib3_par);
		// если не установлена - установить серую
		if (!isAppInstalled("ru.miravan.develop.childsong3"))
			popupib3.setImageBitmap(decodeSampledBitmapFromResource(
					getResources(), R.drawable.icapp3_inst,
					popupib1_par.width, popupib1_par.height));
		else
			// иначе - цветная
			popupib3.setImageBitmap(decodeSampledBitmapFromResource(
					getResources(), R.drawable.icapp3, popupib1_par.width,
					popupib1_par.height));

		popupibclose = new ImageView(this);
		RelativeLayout.LayoutParams popupibclose_par = new RelativeLayout.LayoutParams(
				dispHeight * 60 / 320, dispHeight * 20 / 320);
		popupibclose_par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		popupibclose_par.addRule(RelativeLayout.CENTER_HORIZONTAL);
		popupibclose.setClickable(true);
		popupibclose.setFocusable(true);
		popupibclose.setScaleType(ImageView.ScaleType.FIT_CENTER);
		popupibclose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// закрытие окна
				popup_act = false;
				selectApp.dismiss();
			}
		});

		popupLayout.addView(popupibclose, popupibclose_par);
		popupibclose.setImageBitmap(decodeSampledBitmapFromResource(
				getResources(), R.drawable.buttonclose, popupibclose_par.width,
				popupibclose_par.height));

		selectApp.setAnimationStyle(android.R.style.Animation_Dialog);
		selectApp.setContentView(popupLayout);

	}

	// нажатие на кнопку чтения
	public void onIbtnReadAllClick() {
		if (!popup_act) // если всплывающее окно не на экране
			if (!isReadAll) {
				isReadAll = true;
				ibReadAll.setImageBitmap(decodeSampledBitmapFromResource(
						getResources(), R.drawable.buttonreadall_pr,
						ibReadAll_par.width, ibReadAll_par.height));
				onIbtn1Click();
			} else {
				isReadAll = false;
				ibReadAll.setImageBitmap(decodeSampledBitmapFromResource(
						getResources(), R.drawable.buttonreadall,
						ibReadAll_par.width, ibReadAll_par.height));
			}
	}

	// задание внутрисоставных переменных
	public void initVariables() {
		popup_act = false;
		initPopup();
		isReadAll = false;

		ibReadAll.setImageBitmap(decodeSampledBitmapFromResource(
				getResources(), R.drawable.buttonreadall, ibReadAll_par.width,
				ibReadAll_par.height));

		isHide = false;
		ibHideBtn.setImageBitmap(decodeSampledBitmapFromResource(
				getResources(), R.drawable.hidebtn, ibHideBtn_par.width,
				ibHideBtn_par.height));

		ibShowBtn.setImageBitmap(decodeSampledBitmapFromResource(
				getResources(), R.drawable.showbtn, ibShowBtn_par.width,
				ibShowBtn_par.height));
		ibShowBtn.setVisibility(View.INVISIBLE);

		isExit = false;
		isTitry = false;
		tekTitry = 0;
		isExitPress = false;
		isTimeOk = false;

		isReadAll = false;
		ibReadAll.setImageBitmap(decodeSampledBitmapFromResource(
				getResources(), R.drawable.buttonreadall, ibReadAll_par.width,
				ibReadAll_par.height));

		if (adView != null) {
			adView.resume();
			isAd = true;
		} else {
			isAd = true;
			// Create the adView
			adView = new AdView(this);
			adView.setAdUnitId("YOUR_AD_UNIT_ID");

			Display display = getWindowManager().getDefaultDisplay();
			DisplayMetrics outMetrics = new DisplayMetrics();
			display.getMetrics(outMetrics);

			float density = getResources().getDisplayMetrics().density;
			float dpHeight = outMetrics.heightPixels / density;
			float dpWidth = outMetrics.widthPixels / density;

			if (dpHeight < 650) {
				adView.setAdSize(AdSize.BANNER);
			} else {
				adView.setAdSize(AdSize.LEADERBOARD);
			}
			relAdv.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}

		ivChildProtect.setVisibility(View.INVISIBLE);
		ivChildProtect.setImageBitmap(decodeSampledBitmapFromResource(
				getResources(), R.drawable.toast, ivChildProtect_par.width,
				ivChildProtect_par.height));

		if (Build.VERSION.SDK_INT < 13) {
			Display disp = getWindowManager().getDefaultDisplay();
			dispWidth = disp.getWidth();
			dispHeight = disp.getHeight();
		} else {
			Display disp = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			disp.getSize(size);
			dispWidth = size.x;
			dispHeight = size.y;
		}

		iv1Width = dispWidth - relBtnLeft_par.leftMargin
				- relBtnLeft_par.width - relBtnLeft_par.rightMargin
				- relBtnRight_par.leftMargin - relBtnRight_par.width
				- relBtnRight_par.rightMargin;
		iv1Height = (int) (dispHeight - relAdv_par.height - relBottom_par.height);

		rlMain.setBackgroundResource(R.drawable.back);

		tvTitry.setBackgroundColor(0xFFFFFFFF);
		tvTitry.setTextColor(0xFF0000FF);
		tvTitry.setTypeface(null, Typeface.BOLD);

		iv1.setClickable(false);
		iv2.setClickable(false);

		ibCloseAdv.setImageDrawable(null);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// анимация
		animout = new AlphaAnimation(1.0f, 0.0f);
		animout.setDuration(3000); // 3 sec
		animout.setFillEnabled(true);
		animout.setFillAfter(true);

		animin = new AlphaAnimation(0.0f, 1.0f);
		animin.setDuration(3000); // 3 sec
		animin.setFillEnabled(true);
		animin.setFillAfter(true);

		animNadpis = new AlphaAnimation(1.0f, 0.0f);
		animNadpis.setDuration(7000); // 7 sec
		animNadpis.setFillEnabled(true);
		animNadpis.setFillAfter(true);

		animin.setAnimationListener(this);

		isPaused = false;
		fromPause = false;

		tekSong = 0; // текущая композиция
		tekImage = 0; // текущий номер фона
		tekCount = 0; // текущий номер слайда в композиции
		maxCount = 0; // максимальное число слайдов композиции
		playedPeriod = 0; // сколько содержит времени данный период

		// трасса треков
		tekShowPeriod = 0;

		showPeriod[0][0] = 1000;
		showPeriod[0][1] = 2000;
		showPeriod[0][2] = 3000;

		showPeriod[0][3] = 1000;
		showPeriod[0][4] = 2000;
		showPeriod[0][5] = 3000;

		showPeriod[0][6] = 1000;
		showPeriod[0][7] = 2000;
		showPeriod[0][8] = 3000;

		showPeriod[0][9] = 1000;
		showPeriod[0][10] = 2000;
		showPeriod[0][11] = 3000;

		showPeriod[0][12] = 1000;
		showPeriod[0][13] = 2000;
		showPeriod[0][14] = 3000;

		// показать кнопку выхода
		ibExit.setImageBitmap(decodeSampledBitmapFromResource(getResources(),
				R.drawable.button_exit, ibExit_par.width, ibExit_par.height));

		// не показываем никакое изображение первой части
		ibPart1.setImageBitmap(null);

		// убрать титры
		tvTitry.setText(null);
		setTitryButton();

		// левое изображение
		tekAktImg = 1;
		iv1.setImageDrawable(null);
		// правое изображение
		iv2.setImageDrawable(null);

		// основное изображение
		try {
			iv4.setImageBitmap(decodeSampledBitmapFromResource(getResources(),
					R.drawable.zastavka, iv1Width, iv1Height));
		} catch (Throwable e) {
			e.printStackTrace();
		}

		// первый звук - заставка
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		mp = new MediaPlayer();
		mp = MediaPlayer.create(this, R.raw.intro);
		mp.setLooping(false); // false воспроизведение отновременное, true -
								// непрекращающееся

		mp.start();
		tekSong = 99; // заставка

		// воспроизведение последовательных песен
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mpone) {
				mpone.stop();
				mp = null;
				tekSong = 0; // сброс номера песни

			}
		});

		ibCloseAdv.setVisibility(View.INVISIBLE);

		// таймер на реакцию
		if (newPeriodHandler2 != null) {
			newPeriodHandler2.removeCallbacksAndMessages(newPeriodRunnable2);
		} else {
			newPeriodHandler2 = new Handler();
		}

		newPeriodRunnable2 = new Runnable() {
			@Override
			public void run() {
				ibCloseAdv.setImageBitmap(decodeSampledBitmapFromResource(
						getResources(), R.drawable.closeadv,
						ibCloseAdv_par.width, ibCloseAdv_par.height));
				ibCloseAdv.setVisibility(View.VISIBLE);
			}
		};

		/*
		 * задание времени для жеста Для выхода нажимаем и удерживаем 2с на
		 * кнопке выхода
		 */
		ibExit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				/*
				 * событие при нажатии сокрыть меню и пригласить нажать еще!
				 * потом если присходит падение обработчика, то происходит
				 * закрытие проги
				 */
				if (event.getAction() == MotionEvent.ACTION_DOWN)
					if (!popup_act) {
						isExitPress = true;
						isTimeOk = false;

						ivChildProtect.setVisibility(View.VISIBLE);

						PeriodHandler_onExit = new Handler();
						PeriodRunnable_onExit = new Runnable() {
							@Override
							public void run() {
								isExitPress = false;
								ivChildProtect.setVisibility(View.INVISIBLE);
								exitProgram();
							}
						};
						PeriodHandler_onExit.postDelayed(
								PeriodRunnable_onExit, 2000);
					}
				if (event.getAction() == MotionEvent.ACTION_UP)
					if (!popup_act)
						if (isExitPress) {
							isExitPress = false;
							PeriodHandler_onExit.removeMessages(0);

							Handler PeriodHandler_onExit_Interval = new Handler();
							PeriodHandler_onExit_Interval.postDelayed(
									new Runnable() {
										@Override
										public void run() {
											ivChildProtect
													.setVisibility(View.INVISIBLE);
										}
									}, 100);
						}

				return false;

			}
		});

		/* сборка основной кнопки вынесена в отдельный метод */
		setImageBtn();

	}

	/* Все серые центральные кнопки установлены в этом методе */
	private void setGreyBtn(int index) {
		// index - индекс центральной кнопки - ее делаем цветной, остальные серыми
		if (index < 0 || index > 5)
			index = 0;
		if (index != 1)
			ib1.setImageBitmap(decodeSampledBitmapFromResource(
					getResources(), R.drawable.button1_grey,
					ib1_par.width, ib1_par.height));
		if (index != 2)
			ib2.setImageBitmap(decodeSampledBitmapFromResource(
					getResources(), R.drawable.button2_grey,
					ib1_par.width, ib1_par.height));
		if (index != 3)
			ib3.setImageBitmap(decodeSampledBitmapFromResource(
					getResources(), R.drawable.button3_grey,
					ib1_par.width, ib1_par.height));
		if (index != 4)
			ib4.setImageBitmap(decodeSampledBitmapFromResource(
					getResources(), R.drawable.button4_grey,
					ib1_par.width, ib1_par.height));
		if (index != 5)
			ib5.setImageBitmap(decodeSampledBitmapFromResource(
					getResources(), R.drawable.button5_grey,
					ib1_par.width, ib1_par.height));
		if (index == 0)
			setImageBtn(); // чтобы не повторять инициализацию цветной кнопки
	}

	public void onIbtnHideClick() {
		if (!popup_act) {
			isHide = true;
			ibShowBtn.setVisibility(View.VISIBLE);
			relBottom.setVisibility(View.INVISIBLE);
			relBtnRight.setVisibility(View.INVISIBLE);
			relBtnLeft.setVisibility(View.INVISIBLE);
			setImageSize();
		}
	}

}
