/*
 * Runs a full-screen lullaby player whose whole view tree is built in code: an intro clip plays,
 * then side buttons start one of five songs, and while a song plays pictures cross-fade and lyric
 * lines appear according to the player position. onCreate calls initDisplay to create views and
 * layout params, then initVariables to load images, animations, the banner and the intro sound,
 * and every handler relies on both having run. Shared fields such as mp, tekSong, tekImage,
 * isPaused, isAd and isHide hold the state. periodicCycle polls every 100 ms and calls setImage,
 * and the song completion listeners can chain the songs in read-all mode.
 */
package ru.miravan.develop.guitarlullaby;

import static android.widget.RelativeLayout.ABOVE;
import static android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM;
import static android.widget.RelativeLayout.ALIGN_PARENT_LEFT;
import static android.widget.RelativeLayout.ALIGN_PARENT_RIGHT;
import static android.widget.RelativeLayout.ALIGN_PARENT_TOP;
import static android.widget.RelativeLayout.BELOW;
import static android.widget.RelativeLayout.CENTER_HORIZONTAL;
import static android.widget.RelativeLayout.CENTER_VERTICAL;
import static android.widget.RelativeLayout.LEFT_OF;
import static android.widget.RelativeLayout.RIGHT_OF;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView.ScaleType;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Menu;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.gms.ads.AdSize;

/**
 * The activity is its own AnimationListener, but initVariables attaches it only to the fade-in
 * animation animin, so onAnimationEnd runs once at the end of each picture cross-fade.
 */
public class MainActivity extends Activity implements Animation.AnimationListener {
	
	/**
	 * Interstitial ad object created in onCreate. It is loaded by requestNewInterstitial, which
	 * onResume calls whenever no ad is loaded and which the listener calls again after each close,
	 * and it is shown only by showInterAd.
	 */
	InterstitialAd mInterstitialAd;
	private AdView adView;	
	/**
	 * Boxed Boolean saying whether the banner strip currently takes space at the top. setImageSize
	 * unboxes it, so initVariables must assign it before any hide, show or ad call reaches
	 * setImageSize, or unboxing a null would throw.
	 */
	Boolean isAd; 	
	
	private FirebaseAnalytics mFirebaseAnalytics;
	
	/**
	 * Counter that rations interstitials. showInterAd raises it by one on every call that does not
	 * show an ad, and read-all song changes raise it too. Once it passes 9 and an ad is loaded,
	 * the ad is shown and the counter drops to -20.
	 */
	int adCount;
	
	/**
	 * Popup that holds the three app tiles and a close button. initPopup builds it, and popup_act
	 * tells the handlers whether it is on screen.
	 */
	PopupWindow selectApp;
	/**
	 * Sets up the window, then builds the interface and the playback state in a fixed order.
	 * initDisplay must come before initVariables because the latter reads the views and layout
	 * params the former creates. The interstitial is only created here; its first load happens in
	 * onResume, which runs after onCreate.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		// The window feature must be requested before setContentView adds content, which is why
		// the title bar and full-screen flags are set first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		
		// Root layout that fills the window. Both button columns, the bottom strip, the picture
		// area, the banner containers and the show button are added to it later by initDisplay.
		rlMain = new RelativeLayout(this);
		RelativeLayout.LayoutParams rlMainParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		setContentView(rlMain, rlMainParams);
		
		// Инициализируем Firebase Analytics
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
						
		// initDisplay fills dispWidth and dispHeight and creates every view; initVariables then
		// decodes bitmaps at those sizes, so swapping the two calls would leave the views and
		// params null.
		initDisplay();
		initVariables();				
				
		// Starting at 7 means showInterAd needs three non-showing calls (7 to 8, 8 to 9, 9 to 10)
		// before a fourth call, with an ad loaded, can show it.
		adCount = 7;
	
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		// Reloads as soon as the user closes an interstitial, so the next eligible showInterAd
		// call usually finds a loaded ad.
		mInterstitialAd.setAdListener(new AdListener() {
			  @Override
			  public void onAdClosed() {
			    requestNewInterstitial();
			  }
			});		
	}
	
	/**
	 * Builds a plain ad request and starts an asynchronous load; isLoaded turns true only after
	 * the load finishes, so a call right before showInterAd does not guarantee a show.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
	
		mInterstitialAd.loadAd(adRequest);
	}
	
	/*
	 * Показать рекламу
	 */
	public void showInterAd(){
			
	    // Both conditions must hold to show an ad. For example with adCount at 10 and an ad
	    // loaded, the ad is shown and the counter becomes -20, so thirty more increments are
	    // needed before the next ad; if no ad is loaded the counter simply keeps growing.
	    if (mInterstitialAd.isLoaded() && adCount > 9) {
			adCount = -20;
			mInterstitialAd.show();
		} else adCount++;
	}
	
	/**
	 * Views are kept as fields because handlers far from initDisplay change their images,
	 * visibility and layout params.
	 */
	RelativeLayout rlMain;
	RelativeLayout relTitry;
	TextView tvTitry;
	
	/**
	 * ib1 to ib5 are the song buttons in the left column; each click handler starts or stops the
	 * matching song. ib6 to ib8 are created with the right column's sizes.
	 */
	ImageView ib1;
	ImageView ib2;
	ImageView ib3;
	ImageView ib4;
	ImageView ib5;
	ImageView ib6;
	ImageView ib7;
	ImageView ib8;
	/**
	 * Warning picture shown while the exit button is held; initVariables hides it and loads its
	 * bitmap.
	 */
	ImageView ivChildProtect;
	
	ImageView popupibclose;
	ImageView popupib1;
	ImageView popupib2;
	ImageView popupib3;

	/**
	 * ibShowBtn appears only while the controls are hidden; the other bottom-strip buttons toggle
	 * read-all, hiding, subtitles, pause and exit.
	 */
	ImageView ibShowBtn;
	ImageView ibHideBtn;
	ImageView ibTitry;
	ImageView ibReadAll;
	ImageView ibPart1;
	ImageView ibExit;

	/**
	 * Button that removes the banner for good. Its image is blank until the closeAdv timer in
	 * initVariables loads it after five seconds.
	 */
	ImageView ibCloseAdv;
	
	/**
	 * iv1 and iv2 overlap in the picture area and take turns in cross-fades, iv3 shows the song
	 * title banner that fades out, and iv4 shows the splash picture while no song plays.
	 */
	ImageView iv1;
	ImageView iv2;
	ImageView iv3;
	ImageView iv4;
	
	RelativeLayout relBtnLeft;
	RelativeLayout relBtnRight;
	RelativeLayout relNadpis;
	RelativeLayout relImage;
	RelativeLayout relAdv;
	RelativeLayout relBottom;
	RelativeLayout relCloseAdv;
	RelativeLayout popupLayout;
	TextView popupTv;
	
	/**
	 * Layout params are kept as fields so later code can read their width and height as decode
	 * sizes and so setImageSize can change them and reapply them.
	 */
	RelativeLayout.LayoutParams ib1_par;
	RelativeLayout.LayoutParams popupTv_par;
	RelativeLayout.LayoutParams ivChildProtect_par;
	RelativeLayout.LayoutParams relBtnLeft_par;
	RelativeLayout.LayoutParams relBtnRight_par;
	RelativeLayout.LayoutParams relNadpis_par;
	RelativeLayout.LayoutParams relImage_par;
	RelativeLayout.LayoutParams relBottom_par;
	RelativeLayout.LayoutParams relAdv_par;
	RelativeLayout.LayoutParams ibShowBtn_par;
	RelativeLayout.LayoutParams ibHideBtn_par;
	RelativeLayout.LayoutParams ibReadAll_par;
	RelativeLayout.LayoutParams ibExit_par;
	RelativeLayout.LayoutParams ibCloseAdv_par;

	
	/**
	 * Single player shared by the intro, the songs and the farewell clip. Every path that starts a
	 * new clip releases the previous one first, and completion listeners release it and set the
	 * field to null, which other methods use as the no-playback signal.
	 */
	MediaPlayer mp;
	
	/**
	 * animin and animout drive the picture cross-fade; animNadpis fades out the song title banner.
	 */
	Animation 
	animin, 
	animout,
	animNadpis;	
	
	/**
	 * tekSong is 0 when idle, 99 while the intro plays, and 1 to 5 while the matching song plays.
	 * Song buttons start a song only from 0.
	 */
	int tekSong;
	int tekTitry;
	/**
	 * tekImage is the index of the picture window last applied for the current song; setImage
	 * compares it to avoid restarting a cross-fade on every 100 ms tick.
	 */
	int tekImage;
	/**
	 * Screen size in pixels, read in initDisplay and again in initVariables; nearly every size is
	 * scaled from dispHeight.
	 */
	int dispWidth;
	int dispHeight;
	/**
	 * Size of the picture area, computed in initVariables and used as the requested size when
	 * decoding song pictures.
	 */
	int iv1Width;
	int iv1Height;
	/**
	 * One row of fifteen delays in milliseconds read by playAntoshka; index tekCount - 1 must stay
	 * within 0 to 14.
	 */
	int[][] showPeriod = new int[1][15];
	int tekShowPeriod;
	/**
	 * 1 or 2, telling animImg which picture view is in front; the next picture goes into the other
	 * view.
	 */
	int tekAktImg;
	
	/**
	 * Position within showPeriod for playAntoshka; the song handlers set it to 1 with maxCount 15.
	 */
	int tekCount;
	
	/**
	 * isPaused records a user pause so onResume does not restart playback; fromPause lets
	 * playAntoshka skip nextImage; isTitry switches subtitles; isExit stops periodicCycle.
	 */
	boolean
	isExit,
	isPaused,
	fromPause,
	isTitry;
	
	/**
	 * True while the app popup is meant to be on screen; most button handlers return early while
	 * it is set.
	 */
	boolean popup_act = false;
	
	/**
	 * Boxed Booleans, all assigned in initVariables before any handler can unbox them.
	 */
	Boolean
	isReadAll,
	isHide,
	isExitPress,
	isTimeOk;
	
	/**
	 * Running sum of the showPeriod delays that playAntoshka has finished; reset to 0 whenever a
	 * song starts or stops.
	 */
	int playedPeriod;
	int maxCount;
	
	/**
	 * Handler and runnable pair used only by playAntoshka; each call replaces both.
	 */
	Handler handler; 
	Runnable runnable;
	
	/**
	 * Timer for the press-and-hold exit gesture; each press on the exit button creates a new
	 * handler and a runnable that calls exitProgram after 2000 ms.
	 */
	Handler PeriodHandler_onExit;
	Runnable PeriodRunnable_onExit;
	
	/**
	 * Current link of the 100 ms polling chain built by periodicCycle. Because each run replaces
	 * both fields, removeCallbacks on them cancels only the most recent pending run.
	 */
	Handler periodHandler;
	Runnable periodRunnable;
	
	/**
	 * Timer that reveals the close-banner button five seconds after initVariables runs; onDestroy
	 * cancels it.
	 */
	Handler closeAdvHandler;
	Runnable closeAdvRunnable;

		/**
		 * Reads the screen size and builds every view and layout param in code, scaling sizes from
		 * a 320 px design height. The vertical layout has the top banner area, the two button
		 * columns at the sides, a bottom strip between them, and the picture area in the middle.
		 * No bitmaps are loaded here; initVariables does that once the params exist.
		 */
		@SuppressWarnings("deprecation")
		public void initDisplay(){
			// Every size in this method is written as dispHeight * N / DesignHeight, so on a 720
			// px tall screen a 48 px design button becomes 720 * 48 / 320 = 108 px.
			int DesignHeight = 320; //высота экрана, в которой будет идеально размещаться рисунок 

			// Display.getSize exists from API 13 (HONEYCOMB_MR2), so older systems fall back to
			// the deprecated getWidth and getHeight.
			if (Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB_MR2){
				Display display = getWindowManager().getDefaultDisplay(); 
				dispWidth = display.getWidth();  // Получаем ширину экрана
				dispHeight = display.getHeight(); // Получаем высоту экрана
			}else{
				Display display = getWindowManager().getDefaultDisplay(); 
				Point size = new Point();
				display.getSize(size);
				dispWidth = size.x;
				dispHeight = size.y;
			}
			DisplayMetrics metrics = new DisplayMetrics(); 
			getWindowManager().getDefaultDisplay().getMetrics(metrics); 

			//получаем размеры экрана правильно по размере в физических пикселях
			int scr_height, b_bottom, b_top, b_side;

			DisplayMetrics disp = this.getResources().getDisplayMetrics();
			float Density  = disp.density;
			// Height is the screen height in density-independent pixels; the 650 dp threshold
			// below chooses the smaller or larger banner layout, as in initVariables and
			// setImageSize.
			scr_height = metrics.heightPixels;
			float Height = scr_height / Density;

			// Example for a 720 px tall screen: the buttons take 720 * 240 / 320 = 540 px, and the
			// remaining 180 px split into six gaps gives b_top = 30 px, used as the top margin of
			// each button.
			b_bottom = dispHeight*240/DesignHeight;//суммарная высота кнопок
			b_top = (dispHeight - b_bottom)/6;//отступ сверху и между кнопками
			//ширина боковых панелей с кнопками
			if (Height < 650){
				// Side columns take what is left after a picture area of aspect 1.34 that fits
				// under the banner. Example 1280x720 at density 2 (360 dp, under 650): (1280 -
				// (720 - 45 - 100) * 1.34) / 2 = (1280 - 770.5) / 2, giving 254 px per column.
				b_side = (int) ((dispWidth - (dispHeight - dispHeight*20/DesignHeight - Density*50)*1.34)/2);
			}else{
				b_side = (int) ((dispWidth - (dispHeight - dispHeight*20/DesignHeight - Density*90)*1.34)/2);
			}
			// Floor of 60 design units keeps the columns wide enough for the buttons; on a 720 px
			// tall screen that floor is 135 px.
			if (b_side < dispHeight*60/DesignHeight){b_side = dispHeight*60/DesignHeight;}

			// Left column pinned to the top-left corner and running the full height; it holds the
			// five song buttons stacked from the top.
			relBtnLeft = new RelativeLayout(this);
			relBtnLeft.setId(R.id.relBtnLeft);
			relBtnLeft_par=new RelativeLayout.LayoutParams(b_side, LayoutParams.MATCH_PARENT);
				relBtnLeft_par.addRule(ALIGN_PARENT_LEFT);
				relBtnLeft_par.addRule(ALIGN_PARENT_TOP);    
				rlMain.addView(relBtnLeft, relBtnLeft_par);

				ib1 = new ImageView(this);	
				ib1.setId(R.id.ib1);
				// Song buttons are square at 48 design units; ib1_par is also the size used later
				// to decode every song button image.
				ib1_par = new RelativeLayout.LayoutParams(dispHeight*48/DesignHeight, dispHeight*48/DesignHeight);
					ib1_par.addRule(ALIGN_PARENT_TOP);
					ib1_par.addRule(CENTER_HORIZONTAL);
					ib1_par.topMargin =b_top;
					ib1.setClickable(true);
					ib1.setFocusable(true);
					ib1.setScaleType(ScaleType.FIT_CENTER);
					// Click forwards to the song 1 handler, which starts or stops song 1 depending
					// on tekSong.
					OnClickListener lstn1 = new OnClickListener() {
						@Override
						public void onClick(View v) {
							onIbtn1Click();
						}
					};
					ib1.setOnClickListener(lstn1);
					relBtnLeft.addView(ib1, ib1_par);
					
					ib2 = new ImageView(this);	
					ib2.setId(R.id.ib2);
					RelativeLayout.LayoutParams ib2_par = new RelativeLayout.LayoutParams(dispHeight*48/DesignHeight, dispHeight*48/DesignHeight);
					// Each later button sits BELOW the previous one's id, so the ids set with
					// setId must be distinct for the stack to lay out.
					ib2_par.addRule(BELOW, ib1.getId());
					ib2_par.addRule(CENTER_HORIZONTAL);
					ib2_par.topMargin =b_top;
					ib2.setClickable(true);
					ib2.setFocusable(true);
					ib2.setScaleType(ScaleType.FIT_CENTER);
					OnClickListener lstn2 = new OnClickListener() {
						@Override
						public void onClick(View v) {
							onIbtn2Click();
						}
					};
					ib2.setOnClickListener(lstn2);
					relBtnLeft.addView(ib2, ib2_par);
					
					ib3 = new ImageView(this);	
					ib3.setId(R.id.ib3);
					RelativeLayout.LayoutParams ib3_par = new RelativeLayout.LayoutParams(dispHeight*48/DesignHeight, dispHeight*48/DesignHeight);
					ib3_par.addRule(BELOW, ib2.getId());
					ib3_par.addRule(CENTER_HORIZONTAL);
					ib3_par.topMargin =b_top;
					ib3.setClickable(true);
					ib3.setFocusable(true);
					ib3.setScaleType(ScaleType.FIT_CENTER);
					OnClickListener lstn3 = new OnClickListener() {
						@Override
						public void onClick(View v) {
							onIbtn3Click();
						}
					};
					ib3.setOnClickListener(lstn3);
					relBtnLeft.addView(ib3, ib3_par);

					ib4 = new ImageView(this);	
					ib4.setId(R.id.ib4);
					RelativeLayout.LayoutParams ib4_par = new RelativeLayout.LayoutParams(dispHeight*48/DesignHeight, dispHeight*48/DesignHeight);
					ib4_par.addRule(BELOW, ib3.getId());
					ib4_par.addRule(CENTER_HORIZONTAL);
					ib4_par.topMargin =b_top;
					ib4.setClickable(true);
					ib4.setFocusable(true);
					ib4.setScaleType(ScaleType.FIT_CENTER);
					OnClickListener lstn4 = new OnClickListener() {
						@Override
						public void onClick(View v) {
							onIbtn4Click();
						}
					};
					ib4.setOnClickListener(lstn4);
					relBtnLeft.addView(ib4, ib4_par);

					ib5 = new ImageView(this);	
					ib5.setId(R.id.ib5);
					RelativeLayout.LayoutParams ib5_par = new RelativeLayout.LayoutParams(dispHeight*48/DesignHeight, dispHeight*48/DesignHeight);
					ib5_par.addRule(BELOW, ib4.getId());
					ib5_par.addRule(CENTER_HORIZONTAL);
					ib5_par.topMargin =b_top;
					ib5.setClickable(true);
					ib5.setFocusable(true);
					ib5.setScaleType(ScaleType.FIT_CENTER);
					OnClickListener lstn5 = new OnClickListener() {
						@Override
						public void onClick(View v) {
							onIbtn5Click();
						}
					};
					ib5.setOnClickListener(lstn5);
					relBtnLeft.addView(ib5, ib5_par);

			// Right column mirrors the left one in width; its buttons are 60 design units square.
			relBtnRight = new RelativeLayout(this);
			relBtnRight.setId(R.id.relBtnRight);
			relBtnRight_par=new RelativeLayout.LayoutParams(b_side, LayoutParams.MATCH_PARENT);
				relBtnRight_par.addRule(ALIGN_PARENT_RIGHT);
				relBtnRight_par.addRule(ALIGN_PARENT_TOP); 
				rlMain.addView(relBtnRight, relBtnRight_par);

				ib6 = new ImageView(this);	
				ib6.setId(R.id.ib6);
				RelativeLayout.LayoutParams ib6_par = new RelativeLayout.LayoutParams(dispHeight*60/DesignHeight, dispHeight*60/DesignHeight);
				ib6_par.addRule(ALIGN_PARENT_TOP);
				ib6_par.addRule(CENTER_HORIZONTAL);
				ib6_par.topMargin =b_top;
				ib6.setClickable(true);
				ib6.setFocusable(true);
				ib6.setScaleType(ScaleType.FIT_CENTER);
				// Clicks on ib6 run an empty handler, so this button reacts to a click without any
				// effect.
				OnClickListener lstn6 = new OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				};
				ib6.setOnClickListener(lstn6);
				
				ib7 = new ImageView(this);	
				ib7.setId(R.id.ib7);
				RelativeLayout.LayoutParams ib7_par = new RelativeLayout.LayoutParams(dispHeight*60/DesignHeight, dispHeight*60/DesignHeight);
				ib7_par.addRule(BELOW, ib6.getId());
				ib7_par.addRule(CENTER_HORIZONTAL);
				ib7_par.topMargin =b_top;
				ib7.setClickable(true);
				ib7.setFocusable(true);
				ib7.setScaleType(ScaleType.FIT_CENTER);
				OnClickListener lstn7 = new OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				};
				ib7.setOnClickListener(lstn7);

				ib8 = new ImageView(this);	
				ib8.setId(R.id.ib8);
				RelativeLayout.LayoutParams ib8_par = new RelativeLayout.LayoutParams(dispHeight*60/DesignHeight, dispHeight*60/DesignHeight);
				ib8_par.addRule(BELOW, ib7.getId());
				ib8_par.addRule(CENTER_HORIZONTAL);
				ib8_par.topMargin =b_top;
				ib8.setClickable(true);
				ib8.setFocusable(true);
				ib8.setScaleType(ScaleType.FIT_CENTER);
				OnClickListener lstn8 = new OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				};
				ib8.setOnClickListener(lstn4);
				
			// Bottom strip 20 design units high, spanning the space between the two columns
			// because of the RIGHT_OF and LEFT_OF rules.
			relBottom = new RelativeLayout(this);
			relBottom.setId(R.id.relBottom);
			relBottom_par=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dispHeight*20/DesignHeight);
			relBottom_par.addRule(CENTER_HORIZONTAL);
			relBottom_par.addRule(ALIGN_PARENT_BOTTOM);
			relBottom_par.addRule(RIGHT_OF, relBtnLeft.getId());
			relBottom_par.addRule(LEFT_OF, relBtnRight.getId());
			rlMain.addView(relBottom, relBottom_par);
			
				// Read-all toggle at the left end of the strip; its click swaps the pressed and
				// normal images and may start song 1.
				ibReadAll = new ImageView(this);	
				ibReadAll.setId(R.id.ibReadAll);
				ibReadAll_par = new RelativeLayout.LayoutParams(dispHeight*76/DesignHeight, dispHeight*20/DesignHeight);
				ibReadAll_par.addRule(ALIGN_PARENT_LEFT);
				ibReadAll_par.addRule(ALIGN_PARENT_TOP);
				ibReadAll.setClickable(true);
				ibReadAll.setFocusable(true);
				ibReadAll.setScaleType(ScaleType.FIT_CENTER);
				OnClickListener lstn9 = new OnClickListener() {
					@Override
					public void onClick(View v) {
						onIbtnReadAllClick();
					}
				};
				ibReadAll.setOnClickListener(lstn9);
				relBottom.addView(ibReadAll, ibReadAll_par);

				// Exit button at the right end of the strip. It has no click listener;
				// initVariables attaches a touch listener that implements press and hold.
				ibExit = new ImageView(this);	
				ibExit.setId(R.id.ibExit);
				ibExit_par = new RelativeLayout.LayoutParams(dispHeight*39/DesignHeight, dispHeight*20/DesignHeight);
				ibExit_par.addRule(ALIGN_PARENT_RIGHT);
				ibExit_par.addRule(ALIGN_PARENT_TOP);
				ibExit.setClickable(true);
				ibExit.setFocusable(true);
				ibExit.setScaleType(ScaleType.FIT_CENTER);
				relBottom.addView(ibExit, ibExit_par);

				// Hide button placed just left of the exit button; hiding collapses both columns
				// and the strip.
				ibHideBtn = new ImageView(this);	
				ibHideBtn.setId(R.id.ibHideBtn);
				ibHideBtn_par = new RelativeLayout.LayoutParams(dispHeight*95/DesignHeight, dispHeight*20/DesignHeight);
				ibHideBtn_par.addRule(ALIGN_PARENT_TOP);
				ibHideBtn_par.addRule(LEFT_OF, ibExit.getId());
				ibHideBtn.setClickable(true);
				ibHideBtn.setFocusable(true);
				ibHideBtn.setScaleType(ScaleType.FIT_CENTER);
				OnClickListener lstn11 = new OnClickListener() {
					@Override
					public void onClick(View v) {
						onIbtnHideClick();
					}
				};
				ibHideBtn.setOnClickListener(lstn11);
				relBottom.addView(ibHideBtn, ibHideBtn_par);

				// Subtitle toggle placed right of the read-all button.
				ibTitry = new ImageView(this);	
				ibTitry.setId(R.id.ibTitry);
				RelativeLayout.LayoutParams ibTitry_par = new RelativeLayout.LayoutParams(dispHeight*38/DesignHeight, dispHeight*20/DesignHeight);
				ibTitry_par.addRule(ALIGN_PARENT_TOP);
				ibTitry_par.addRule(RIGHT_OF, ibReadAll.getId());
				ibTitry.setClickable(true);
				ibTitry.setFocusable(true);
				ibTitry.setScaleType(ScaleType.FIT_CENTER);
				OnClickListener lstn13 = new OnClickListener() {
					@Override
					public void onClick(View v) {
						onIbtnTitryClick();
					}
				};
				ibTitry.setOnClickListener(lstn13);
				relBottom.addView(ibTitry, ibTitry_par);
				
				// Pause button centred in the strip; its image is empty until a song starts.
				ibPart1 = new ImageView(this);	
				ibPart1.setId(R.id.ibPart1);
				RelativeLayout.LayoutParams ibPart1_par = new RelativeLayout.LayoutParams(dispHeight*70/DesignHeight, dispHeight*20/DesignHeight);
				ibPart1_par.addRule(ALIGN_PARENT_TOP);
				ibPart1_par.addRule(CENTER_HORIZONTAL);
				ibPart1.setClickable(true);
				ibPart1.setFocusable(true);
				ibPart1.setScaleType(ScaleType.FIT_CENTER);
				OnClickListener lstn14 = new OnClickListener() {
					@Override
					public void onClick(View v) {
						onIbtnPart1Click();
					}
				};
				
					ibPart1.setOnClickListener(lstn14);
				relBottom.addView(ibPart1, ibPart1_par);

				
				
			// Picture area fills the space between the columns and above the strip. The top margin
			// of 50 or 90 dp matches the banner height chosen for the same threshold.
			relImage = new RelativeLayout(this);
			relImage.setId(R.id.relImage);
			relImage_par=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			relImage_par.addRule(CENTER_HORIZONTAL);
			relImage_par.addRule(RIGHT_OF, relBtnLeft.getId());
			relImage_par.addRule(LEFT_OF, relBtnRight.getId());
			relImage_par.addRule(ABOVE, relBottom.getId());
			if (Height < 650){relImage_par.topMargin =(int) (50*Density);
				}else{relImage_par.topMargin =(int) (90*Density);
			}
			rlMain.addView(relImage, relImage_par);
			
				// iv1 and iv2 fill the same area and sit on top of each other; only the one that
				// animImg faded in is visible.
				iv1= new ImageView(this);
				iv1.setId(R.id.iv1);
				RelativeLayout.LayoutParams iv1_par = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				iv1_par.addRule(CENTER_VERTICAL);
				iv1_par.addRule(CENTER_HORIZONTAL);
				iv1.setClickable(true);
				iv1.setFocusable(true);
				iv1.setScaleType(ScaleType.FIT_CENTER);
				OnClickListener lstn15 = new OnClickListener() {
					@Override
					public void onClick(View v) {
						onImageClick();
					}
				};
				iv1.setOnClickListener(lstn15);
				relImage.addView(iv1, iv1_par);
				
				iv2 = new ImageView(this);
				iv2.setId(R.id.iv2);
				RelativeLayout.LayoutParams iv2_par = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				iv2_par.addRule(CENTER_VERTICAL);
				iv2_par.addRule(CENTER_HORIZONTAL);
				iv2.setClickable(true);
				iv2.setFocusable(true);
				iv2.setScaleType(ScaleType.FIT_CENTER);
				// iv2 shares the iv1 listener, so a tap on either picture toggles pause through
				// onImageClick.
				iv2.setOnClickListener(lstn15);
				relImage.addView(iv2, iv2_par);
				
				// Splash view added after iv1 and iv2, so it is drawn above them; song handlers
				// clear its image so the picture pair shows through.
				iv4 = new ImageView(this);
				iv4.setId(R.id.iv4);
				RelativeLayout.LayoutParams iv4_par = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				iv4_par.addRule(CENTER_VERTICAL);
				iv4_par.addRule(CENTER_HORIZONTAL);
				iv4.setScaleType(ScaleType.FIT_CENTER);
				relImage.addView(iv4, iv4_par);
				
				// Strip at the top of the picture area 30 design units high; iv3 in it shows the
				// song title that animNadpis fades out.
				relNadpis = new RelativeLayout(this);
				relNadpis.setId(R.id.relNadpis);
				relNadpis_par=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dispHeight*30/DesignHeight);
				relNadpis_par.addRule(CENTER_HORIZONTAL);
				relNadpis_par.addRule(ALIGN_PARENT_TOP);
				relImage.addView(relNadpis, relNadpis_par);

					iv3 = new ImageView(this);
					iv3.setId(R.id.iv3);
					RelativeLayout.LayoutParams iv3_par = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					iv3_par.addRule(CENTER_VERTICAL);
					iv3_par.addRule(CENTER_HORIZONTAL);
					iv3.setScaleType(ScaleType.FIT_CENTER);
					relNadpis.addView(iv3, iv3_par);

				// Subtitle container anchored to the bottom of the picture area; tvTitry inside it
				// is filled by setImage.
				relTitry = new RelativeLayout(this);
				relTitry.setId(R.id.relTitry);
				RelativeLayout.LayoutParams relTitry_par=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				relTitry_par.addRule(ALIGN_PARENT_LEFT);
				relTitry_par.addRule(ALIGN_PARENT_BOTTOM);
				relTitry_par.topMargin =dispHeight*10/DesignHeight;
				relImage.addView(relTitry, relTitry_par);
					
					tvTitry = new TextView(this);
					tvTitry.setId(R.id.tvTitry);
					RelativeLayout.LayoutParams tvTitry_par = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					tvTitry_par.addRule(CENTER_HORIZONTAL);
					// View.setAlpha exists from API 11 (HONEYCOMB), so older systems keep the text
					// fully opaque.
					int apiVersion = Build.VERSION.SDK_INT;
					if (apiVersion >= Build.VERSION_CODES.HONEYCOMB){
						tvTitry.setAlpha(0.7f);}
					// Text size is set in raw pixels from the design scale; a 720 px tall screen
					// gets 720 * 14 / 320 = 31 px.
					tvTitry.setTextSize(TypedValue.COMPLEX_UNIT_PX, dispHeight*14/DesignHeight);
					relTitry.addView(tvTitry, tvTitry_par);

			
			// Container in the bottom-right corner of the picture area for the exit warning
			// picture.
			RelativeLayout rlChildProtect = new RelativeLayout(this);
			rlChildProtect.setId(R.id.rlChildProtect);
			RelativeLayout.LayoutParams rlChildProtect_par=new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			rlChildProtect_par.addRule(ALIGN_PARENT_RIGHT);
			rlChildProtect_par.addRule(ALIGN_PARENT_BOTTOM);
			relImage.addView(rlChildProtect, rlChildProtect_par);
				
				ivChildProtect = new ImageView(this);
				ivChildProtect.setId(R.id.ivChildProtect);
				ivChildProtect_par = new RelativeLayout.LayoutParams(dispHeight*140/DesignHeight, dispHeight*115/DesignHeight);
				ivChildProtect_par.addRule(ALIGN_PARENT_BOTTOM);
				ivChildProtect_par.addRule(ALIGN_PARENT_RIGHT);
				ivChildProtect.setClickable(false);
				ivChildProtect.setScaleType(ScaleType.FIT_CENTER);
				
				rlChildProtect.addView(ivChildProtect, ivChildProtect_par);
				
				// Banner container at the top centre. 320x50 dp and 728x90 dp are the standard
				// banner and leaderboard sizes that initVariables requests for the same 650 dp
				// threshold.
				relAdv = new RelativeLayout(this);
				relAdv.setId(R.id.relAdv);
				if (Height < 650){
					relAdv_par=new RelativeLayout.LayoutParams((int) (320*Density), (int) (50*Density));
				}else{
					relAdv_par=new RelativeLayout.LayoutParams((int) (728*Density), (int) (90*Density));
				}
				relAdv_par.addRule(ALIGN_PARENT_TOP);
				relAdv_par.addRule(CENTER_HORIZONTAL);
				rlMain.addView(relAdv, relAdv_par);
				
				// Container the same size as the banner area and placed over it, holding the
				// close-banner button in its top-left corner.
				relCloseAdv = new RelativeLayout(this);
				relCloseAdv.setId(R.id.relCloseAdv);
				RelativeLayout.LayoutParams relCloseAdv_par;
				if (Height < 650){
					relCloseAdv_par=new RelativeLayout.LayoutParams((int) (320*Density), (int) (50*Density));
				}else{
					relCloseAdv_par=new RelativeLayout.LayoutParams((int) (728*Density), (int) (90*Density));
				}
				relCloseAdv_par.addRule(ALIGN_PARENT_TOP);
				relCloseAdv_par.addRule(CENTER_HORIZONTAL);
				rlMain.addView(relCloseAdv, relCloseAdv_par);

					// The close button is set non-clickable first, but setOnClickListener makes a
					// view clickable again, so taps reach onIbtnCloseAdvClick once the button is
					// visible.
					ibCloseAdv = new ImageView(this);	
					ibCloseAdv.setId(R.id.ibCloseAdv);
					ibCloseAdv_par = new RelativeLayout.LayoutParams((int) (30*Density), (int) (30*Density));
					ibCloseAdv_par.addRule(ALIGN_PARENT_LEFT);
					ibCloseAdv_par.addRule(ALIGN_PARENT_TOP);
					ibCloseAdv.setClickable(false);
					ibCloseAdv.setFocusable(false);
					ibCloseAdv.setScaleType(ScaleType.FIT_CENTER);
					OnClickListener lstn17 = new OnClickListener() {
						@Override
						public void onClick(View v) {
							onIbtnCloseAdvClick();
						}
					};
					if (apiVersion >= Build.VERSION_CODES.HONEYCOMB){
						ibCloseAdv.setAlpha(0.7f);}
					ibCloseAdv.setOnClickListener(lstn17);
					relCloseAdv.addView(ibCloseAdv, ibCloseAdv_par);
						
					// Show button added last to the root, so it draws above the other views in the
					// top-right corner; it becomes visible only while the controls are hidden.
					ibShowBtn = new ImageView(this);	
					ibShowBtn.setId(R.id.ibShowBtn);
					ibShowBtn_par = new RelativeLayout.LayoutParams(dispHeight*60/DesignHeight, dispHeight*20/DesignHeight);
					ibShowBtn_par.addRule(ALIGN_PARENT_TOP);
					ibShowBtn_par.addRule(ALIGN_PARENT_RIGHT);
					ibShowBtn_par.topMargin =dispHeight*5/DesignHeight;
					ibShowBtn_par.rightMargin =dispHeight*5/DesignHeight;
					ibShowBtn.setClickable(true);
					ibShowBtn.setFocusable(true);
					ibShowBtn.setScaleType(ScaleType.FIT_CENTER);
					if (apiVersion >= Build.VERSION_CODES.HONEYCOMB){
						ibShowBtn.setAlpha(0.7f);}
					OnClickListener lstn18 = new OnClickListener() {
						@Override
						public void onClick(View v) {
							onIbtnShowClick();
						}
					};
					ibShowBtn.setOnClickListener(lstn18);
					rlMain.addView(ibShowBtn, ibShowBtn_par);
		}

	/**
	 * Builds the app popup: three tiles across the top and a close button at the bottom, sized
	 * from the same design scale. Each tile is greyed if its package is missing, and a tap either
	 * opens the store page or launches the app. The popup is only built here; popup_act is what
	 * the other handlers check.
	 */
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
		// Install state is checked again at click time, so a tile installed after the popup was
		// built launches the app even though its icon is still grey.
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

		// The grey or coloured icon is chosen once, when the popup is built, from the install
		// state at that moment.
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

		// Tiles two and three are decoded at popupib1_par's size, which equals their own since all
		// tiles share the same dimensions.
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

		// Close button is wider than tall (60 by 20 design units) and sits at the bottom centre of
		// the popup.
		popupibclose = new ImageView(this);
		RelativeLayout.LayoutParams popupibclose_par = new RelativeLayout.LayoutParams(
				dispHeight * 60 / 320, dispHeight * 20 / 320);
		popupibclose_par.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		popupibclose_par.addRule(RelativeLayout.CENTER_HORIZONTAL);
		popupibclose.setClickable(true);
		popupibclose.setFocusable(true);
		popupibclose.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Closing clears popup_act before dismissing, which re-enables every handler that checks
		// the flag.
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

		// The platform dialog animation is used for showing and hiding the popup.
		selectApp.setAnimationStyle(android.R.style.Animation_Dialog);
		selectApp.setContentView(popupLayout);

	}

	// нажатие на кнопку чтения
	public void onIbtnReadAllClick() {
		// Toggles read-all and swaps the button image. Switching it on calls onIbtn1Click, which
		// starts song 1 only when nothing is playing; if a song is already playing, the flag only
		// takes effect when that song's completion listener checks it.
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
		// Sets the starting state after the views exist: builds the popup, loads button images,
		// creates the banner, computes picture sizes, prepares animations, starts the intro clip
		// and arms the exit gesture and close-banner timer. It reads many params created by
		// initDisplay, so it must run after it.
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
		// Show button stays hidden until onIbtnHideClick reveals it.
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

		// On the first call adView is null, so the banner is created, sized by the screen height
		// in dp, added to relAdv and loaded; if a banner already exists it is only resumed. isAd
		// is true in both cases, so the layout starts with the banner strip counted.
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

			if (dpHeight < 650) {
				adView.setAdSize(AdSize.BANNER);
			} else {
				adView.setAdSize(AdSize.LEADERBOARD);
			}
			relAdv.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}

		// Warning picture is hidden until the exit button is pressed.
		ivChildProtect.setVisibility(View.INVISIBLE);
		ivChildProtect.setImageBitmap(decodeSampledBitmapFromResource(
				getResources(), R.drawable.toast, ivChildProtect_par.width,
				ivChildProtect_par.height));

		// Screen size is read again in the same way as in initDisplay, so the values used below
		// match the ones the layout was built from.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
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

		// Picture width is the screen width minus both columns and their margins. Example 1280 px
		// wide with 254 px columns and no margins: 1280 - 254 - 254 = 772 px.
		iv1Width = dispWidth - relBtnLeft_par.leftMargin
				- relBtnLeft_par.width - relBtnLeft_par.rightMargin
				- relBtnRight_par.leftMargin - relBtnRight_par.width
				- relBtnRight_par.rightMargin;
		// Picture height removes the banner and bottom strip heights. Example 720 px tall at
		// density 2 with a 100 px banner and a 45 px strip: 720 - 100 - 45 = 575 px.
		iv1Height = dispHeight - relAdv_par.height - relBottom_par.height;

		rlMain.setBackgroundResource(R.drawable.back);

		tvTitry.setBackgroundColor(Color.WHITE);
		tvTitry.setTextColor(Color.BLUE);
		tvTitry.setTypeface(null, Typeface.BOLD);

		// Picture views stay non-clickable until a song starts, so taps on the splash do not
		// toggle pause.
		iv1.setClickable(false);
		iv2.setClickable(false);

		// Close-banner button starts without an image; the five-second timer below loads it.
		ibCloseAdv.setImageDrawable(null);

		// Keeps the screen on while this activity is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// анимация
		animout = new AlphaAnimation(1.0f, 0.0f);
		// Cross-fade lasts three seconds; fill-after keeps the final alpha, so a faded-out view
		// stays invisible until its next fade-in.
		animout.setDuration(3000); // 3 sec
		animout.setFillEnabled(true);
		animout.setFillAfter(true);

		animin = new AlphaAnimation(0.0f, 1.0f);
		animin.setDuration(3000); // 3 sec
		animin.setFillEnabled(true);
		animin.setFillAfter(true);

		animNadpis = new AlphaAnimation(1.0f, 0.0f);
		// Title banner fades out over seven seconds and stays transparent afterwards.
		animNadpis.setDuration(7000); // 7 sec
		animNadpis.setFillEnabled(true);
		animNadpis.setFillAfter(true);

		// Only animin reports to the activity; since iv1 and iv2 share that one instance,
		// onAnimationEnd fires after each fade-in, whichever view it ran on.
		animin.setAnimationListener(this);

		isPaused = false;
		fromPause = false;

		// Counters reset to the idle state; tekSong is set to 99 again further down once the intro
		// starts.
		tekSong = 0; // текущая композиция
		tekImage = 0; // текущий номер фона
		tekCount = 0; // текущий номер слайда в композиции
		maxCount = 0; // максимальное число слайдов композиции
		playedPeriod = 0; // сколько содержит времени данный период

		// трасса треков
		tekShowPeriod = 0;

		// The fifteen delays repeat the pattern 1000, 2000, 3000 ms five times.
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
		// Applies the icon for the current isTitry value (off here) and clears any subtitle.
		setTitryButton();

		// левое изображение
		tekAktImg = 1;
		// With tekAktImg at 1, the first animImg call puts its picture into iv2 and fades it in.
		iv1.setImageDrawable(null);
		// правое изображение
		iv2.setImageDrawable(null);

		// основное изображение
		try {
			// Throwable is caught so that a decode failure such as running out of memory leaves
			// the splash empty instead of ending the activity.
			iv4.setImageBitmap(decodeSampledBitmapFromResource(getResources(),
					R.drawable.zastavka, iv1Width, iv1Height));
		} catch (Throwable e) {
			e.printStackTrace();
		}

		// первый звук - заставка
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// The intro plays once; while tekSong is 99 the song buttons and the pause button do
		// nothing, until the completion listener sets tekSong back to 0.
		mp = MediaPlayer.create(this, R.raw.intro);
		mp.setLooping(false); // false воспроизведение отновременное, true -
								// непрекращающееся

		mp.start();
		tekSong = 99; // заставка

		// воспроизведение последовательных песен
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			// Completion releases the intro player and clears mp, so later code sees no active
			// playback.
			public void onCompletion(MediaPlayer mpone) {
				mpone.stop();
				mpone.release();
				mp = null;
				tekSong = 0; // сброс номера песни

			}
		});

		// Close-banner button stays hidden until the timer below makes it visible.
		ibCloseAdv.setVisibility(View.INVISIBLE);

		// таймер на реакцию
		if (closeAdvHandler != null) {
			// On a repeated call the existing handler is reused and its pending work for the old
			// token is removed; the first call creates the handler.
			closeAdvHandler.removeCallbacksAndMessages(closeAdvRunnable);
		} else {
			closeAdvHandler = new Handler();
		}

		closeAdvRunnable = new Runnable() {
			@Override
			public void run() {
				ibCloseAdv.setImageBitmap(decodeSampledBitmapFromResource(
						getResources(), R.drawable.closeadv,
						ibCloseAdv_par.width, ibCloseAdv_par.height));
				ibCloseAdv.setVisibility(View.VISIBLE);
			}
		};
		// After 5000 ms the close button image is decoded and shown, which gives the banner a few
		// seconds on screen before it can be closed.
		closeAdvHandler.postDelayed(closeAdvRunnable, 5000);

		/*
		 * задание времени для жеста Для выхода нажимаем и удерживаем 2с на
		 * кнопке выхода
		 */
		ibExit.setOnTouchListener(new View.OnTouchListener() {
			// Implements press and hold to exit. Pressing shows the warning picture and schedules
			// exitProgram 2000 ms later; releasing clears isExitPress, calls removeMessages(0) on
			// the exit handler and hides the warning 100 ms later. While the popup is marked
			// active both paths are skipped.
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

						// A new handler and runnable are created on every press, replacing the
						// fields, so the release path acts on the handler of the latest press.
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
							// Only a release that follows a press recorded in isExitPress runs
							// this path.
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

				// Returning false leaves the event unconsumed.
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
		// Greys every song button except index and leaves that one untouched for the caller to
		// draw as pressed. Out-of-range values become 0. Example: setGreyBtn(3) greys ib1, ib2,
		// ib4 and ib5, and the caller then sets button3_pr on ib3.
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
		// Index 0 means no song is active: all five are greyed above and then redrawn in colour by
		// setImageBtn.
		if (index == 0)
			setImageBtn(); // чтобы не повторять инициализацию цветной кнопки
	}

	/**
	 * Hides both button columns and the bottom strip, shows the small show button, and recomputes
	 * the layout through setImageSize so the picture takes the freed space.
	 */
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

    /**
     * Reverses onIbtnHideClick: restores both columns and the strip, hides the show button and
     * recomputes the layout.
     */
    public void onIbtnShowClick(){

        if (!popup_act) {

            isHide = false;
            ibShowBtn.setVisibility(View.INVISIBLE);
            relBottom.setVisibility(View.VISIBLE);
            relBtnRight.setVisibility(View.VISIBLE);
            relBtnLeft.setVisibility(View.VISIBLE);

            setImageSize();

        }

    }

    /**
     * Reapplies the layout for the four combinations of isAd and isHide by changing the stored
     * params of the strip, the columns and the picture area and setting them back on the views.
     * With hidden controls the columns and strip collapse to 0; with the banner counted, the
     * picture's top margin reserves 50 or 90 dp.
     */
    public void setImageSize(){

        // Hidden controls and no banner: small 5-unit margins above and below the picture, with
        // columns and strip at zero size.
        if (!isAd && isHide) {
            relImage_par.topMargin    = (5 * dispHeight / 320);
            relImage_par.bottomMargin = (5 * dispHeight / 320);
            relBottom_par.height = 0;      // Высота полоски с картинками
            relBtnLeft_par.width = 0;
            relBtnRight_par.width = 0;

            relBottom.setLayoutParams(relBottom_par);
            relBtnLeft.setLayoutParams(relBtnLeft_par);
            relBtnRight.setLayoutParams(relBtnRight_par);
            relImage.setLayoutParams(relImage_par);
        }

        else if (!isAd && !isHide) {
            relImage_par.topMargin    = (5 * dispHeight / 320);

            // Columns take what is left beside a picture of aspect 1.34. Example 1280x720: (1280 -
            // 1.34 * (720 - 45)) / 2 = (1280 - 904.5) / 2, giving 187 px; the floor below is 135
            // px.
            int h = (int)(((dispWidth - (1.34 * (dispHeight - (20 * dispHeight)/320))) / 2));
            if (h < (60 * dispHeight / 320)) h = (60 * dispHeight / 320);

            relBottom_par.height = (20 * dispHeight / 320);      // Высота полоски с картинками
            relBtnLeft_par.width = h;
            relBtnRight_par.width = h;

            relBottom.setLayoutParams(relBottom_par);
            relBtnLeft.setLayoutParams(relBtnLeft_par);
            relBtnRight.setLayoutParams(relBtnRight_par);
            relImage.setLayoutParams(relImage_par);
        }

        else if (isAd && isHide) {

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics ();
            display.getMetrics(outMetrics);

            float density  = getResources().getDisplayMetrics().density;
            float dpHeight = outMetrics.heightPixels / density;

            // Screen height in dp selects the same 50 or 90 dp banner margin used when the layout
            // was first built.
            if (dpHeight < 650) relImage_par.topMargin    = (int) (50 * density);
            else relImage_par.topMargin    = (int) (90 * density);

            relBottom_par.height = 0;      // Высота полоски с картинками

            relImage_par.bottomMargin = (5 * dispHeight / 320);
            relBtnLeft_par.width = 0;
            relBtnRight_par.width = 0;

            relBottom.setLayoutParams(relBottom_par);
            relBtnLeft.setLayoutParams(relBtnLeft_par);
            relBtnRight.setLayoutParams(relBtnRight_par);
            relImage.setLayoutParams(relImage_par);
        }

        else if (isAd && !isHide) {

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics ();
            display.getMetrics(outMetrics);

            float density  = getResources().getDisplayMetrics().density;
            float dpHeight = outMetrics.heightPixels / density;

            if (dpHeight < 650) relImage_par.topMargin    = (int) (50 * density);
            else relImage_par.topMargin    = (int) (90 * density);

            int h;
            // Same column formula as initDisplay, also subtracting the banner height. Example
            // 1280x720 at density 2 (360 dp): (1280 - 1.34 * (720 - 45 - 100)) / 2 gives 254 px.
            if (dpHeight < 650) h = (int)((dispWidth - (1.34 * (dispHeight - (20 * dispHeight)/320 - (50*(density))))) / 2);
            else h = (int)((dispWidth - (1.34 * (dispHeight - (20 * dispHeight)/320 - (90*(density))))) / 2);
            if (h < (60 * dispHeight / 320)) h = (60 * dispHeight / 320);

            relBottom_par.height = (20 * dispHeight / 320);      // Высота полоски с картинками
            relBtnLeft_par.width = h;
            relBtnRight_par.width = h;

            relBottom.setLayoutParams(relBottom_par);
            relBtnLeft.setLayoutParams(relBtnLeft_par);
            relBtnRight.setLayoutParams(relBtnRight_par);
            relImage.setLayoutParams(relImage_par);
        }


    }

    /**
     * Decodes a drawable resource scaled down by a power of two so that it is not much larger than
     * the requested size, which limits memory use when filling views.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        // Сначала получаем размеры изображения
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight in
        // options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Вычисляем масштаб в степени 2
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Декодируем точечный рисунок с учетом масштаба
        options.inJustDecodeBounds = false;
        // The second decode uses the computed inSampleSize and returns the scaled bitmap.
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Returns the largest power of two that keeps both halves of the image above the requested
     * size. Example 2000x1500 to 100x100: the halves are 1000 and 750; the loop goes to 2, 4 and
     * 8, then stops because 750 / 8 = 93 is not above 100, giving 8 and a 250x187 bitmap.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Both dimensions must stay above the request for the factor to double, so the result
            // never makes either side smaller than requested. An image already within the request
            // keeps factor 1.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Draws all five song buttons in colour, each decoded at ib1_par's size; a failed decode is
     * caught and printed.
     */
    public void setImageBtn(){

        try {
            ib1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button1, ib1_par.width, ib1_par.height));
            ib2.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button2, ib1_par.width, ib1_par.height));
            ib3.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button3, ib1_par.width, ib1_par.height));
            ib4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button4, ib1_par.width, ib1_par.height));
            ib5.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button5, ib1_par.width, ib1_par.height));
        } catch (Throwable e) {e.printStackTrace();}
    }

    /**
     * Flips the subtitle switch and redraws its icon; setImage reads isTitry on the next tick.
     */
    public void onIbtnTitryClick(){

        if (!popup_act) {

            if (isTitry) isTitry = false;
            else isTitry = true;

            setTitryButton();
        }

    }

    /**
     * Both branches clear the subtitle text and reset tekTitry, so toggling never leaves a stale
     * lyric line on screen. The icon is decoded at the exit button's size.
     */
    public void setTitryButton(){

        if (isTitry) {
            ibTitry.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.titryon, ibExit_par.width, ibExit_par.height));
            tvTitry.setText(null);
            tekTitry = 0;
        }
        else {
            ibTitry.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.titryoff, ibExit_par.width, ibExit_par.height));
            tvTitry.setText(null);
            tekTitry = 0;
        }
    }

    /**
     * Pause and resume toggle for the current song, ignored while idle (0), during the intro (99)
     * or while the popup is active. Resuming restarts the player, refreshes the picture and
     * restarts the polling chain; pausing stops the player and cancels the pending poll.
     */
    public void onIbtnPart1Click(){

        if (tekSong != 99 && tekSong != 0 && popup_act == false){

            if (mp != null) {
                if (isPaused) {
                    isPaused = false;
                    mp.start();
                    ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause, ibExit_par.width, ibExit_par.height));
                    setImage();
                    periodicCycle();
                }
                else {
                    isPaused = true;
                    // The player is paused only if it is actually playing, so pressing after the
                    // player has stopped does not touch it.
                    if (mp != null && mp.isPlaying()) {
                        mp.pause();
                    }

                    try {
                        ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause_pr, ibExit_par.width, ibExit_par.height));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    try {
                        periodHandler.removeCallbacks(periodRunnable);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

    }

    /**
     * Asks the package manager for the package; NameNotFoundException means it is not installed,
     * and any other result counts as installed.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Tap on the picture toggles pause like the pause button, but it does not change the pause
     * button's image and it has no tekSong or popup check. It only fires while iv1 and iv2 are
     * clickable, which the song handlers set at start and clear at stop.
     */
    public void onImageClick(){
        if (mp != null) {
            if (isPaused) {
                isPaused = false;
                mp.start();
                setImage();
                periodicCycle();
            }
            else {
                isPaused = true;
                mp.pause();
                periodHandler.removeCallbacks(periodRunnable);
            }
        }

    }

    /////////////////////////////////////// Вызов песни 1 ////////

    public void onIbtn1Click(){

        // Starts song 1 when nothing is playing, or stops it when it is the current song. Any
        // other state (intro, another song, or the popup active) does nothing. Starting hides the
        // banner, logs an analytics event, creates the player, shows the title banner, sets the
        // completion listener and starts the picture poll.
        if (!popup_act) {
            if (tekSong == 0) {

                // The banner is hidden for the whole song; stopping or finishing a song without
                // read-all brings it back through showAd.
                hideAd();

                // Logs a select-content event whose item id is the song number.
                Bundle selected = new Bundle ();
                selected.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                selected.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Start song 1");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selected);

                tekSong = 1;
                tekCount = 1;
                maxCount = 15;
                playedPeriod = 0;
                isPaused = false;

                ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause, ibExit_par.width, ibExit_par.height));

                // Any earlier player is released before a new one is created, so there is never
                // more than one open player.
                if (mp != null) {
                    mp.release();
                    mp = null;
                }

                mp = MediaPlayer.create(this, R.raw.song1);
                mp.setLooping(false);
                mp.start();

                iv1.setClickable(true);
                iv2.setClickable(true);

                // Clearing the splash lets the iv1 and iv2 pair show through for the cross-fades.
                iv4.setImageDrawable(null);
                try {
                    iv3.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_nad, iv1Width, relNadpis_par.height));
                } catch (Throwable e) {e.printStackTrace();}
                // Title banner starts fully visible and fades out over seven seconds.
                iv3.startAnimation(animNadpis);

                // When the song ends, the player is released and every song counter is reset. With
                // read-all on, the next song (song 2) starts at once and adCount rises by one;
                // otherwise the banner, splash and idle buttons come back and showInterAd may show
                // an interstitial.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.stop();
                        mp.release();
                        mp = null;
                        tekSong = 0;
                        tekCount = 0;
                        maxCount = 0;
                        tekImage = 0;
                        playedPeriod = 0;
                        setGreyBtn(0);
                        ib1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button1, ib1_par.width, ib1_par.height));
                        iv1.setImageDrawable(null);
                        iv2.setImageDrawable(null);
                        iv1.setClickable(false);
                        iv2.setClickable(false);
                        tvTitry.setText(null);
                        tekTitry = 0;
                        // isReadAll is read here, when the song ends, so switching read-all on
                        // during a song chains into the next one.
                        if (isReadAll) {
                            adCount ++;
                            onIbtn2Click();
                        }
                        else {
                            showAd();
                            ibPart1.setImageBitmap(null);
                            try {
                                iv4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.zastavka, iv1Width, iv1Height));
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            showInterAd();

                        }

                    }
                });

                // Greys the other buttons first, then draws this one as pressed.
                setGreyBtn(1);
                ib1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button1_pr, ib1_par.width, ib1_par.height));

                // setImage applies the first picture right away, and periodicCycle then keeps it
                // in step with the player every 100 ms.
                setImage();
                periodicCycle();
            }

            else if (tekSong == 1) {
                // In read-all mode the playing song's button cannot stop it; the chain only ends
                // after read-all is switched off.
                if (isReadAll) return;
                showAd();
                mp.stop();
                mp.release();
                mp = null;

                tekSong = 0;
                tekCount = 0;
                maxCount = 0;
                tekImage = 0;
                playedPeriod = 0;
                ibPart1.setImageBitmap(null);
                setGreyBtn(0);
                ib1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button1, ib1_par.width, ib1_par.height));
                iv1.setImageDrawable(null);
                iv2.setImageDrawable(null);
                iv3.setImageDrawable(null);
                iv1.setClickable(false);
                iv2.setClickable(false);
                tvTitry.setText(null);
                tekTitry = 0;
                try {
                    iv4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.zastavka, iv1Width, iv1Height));
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // Cancels the pending poll so setImage does not run after the player is gone.
                periodHandler.removeCallbacks(periodRunnable);

                showInterAd();
            }
        }
    }

    /////////////////////////////////////// Вызов песни 2 ////////
    public void onIbtn2Click(){

        // Same start and stop flow as onIbtn1Click for song 2; its completion chains to song 3 in
        // read-all mode.
        if (!popup_act) {
            if (tekSong == 0) {

                hideAd();

                Bundle selected = new Bundle ();
                selected.putString(FirebaseAnalytics.Param.ITEM_ID, "2");
                selected.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Start song 2");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selected);

                tekSong = 2;
                tekCount = 1;
                maxCount = 15;
                playedPeriod = 0;
                isPaused = false;

                setGreyBtn(2);

                ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause, ibExit_par.width, ibExit_par.height));

                if (mp != null) {
                    mp.release();
                    mp = null;
                }

                mp = MediaPlayer.create(this, R.raw.song2);
                mp.setLooping(false);
                mp.start();

                iv1.setClickable(true);
                iv2.setClickable(true);

                iv4.setImageDrawable(null);
                try {
                    iv3.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_nad, iv1Width, relNadpis_par.height));
                } catch (Throwable e) {e.printStackTrace();}
                iv3.startAnimation(animNadpis);

                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.stop();
                        mp.release();
                        mp = null;
                        tekSong = 0;
                        tekCount = 0;
                        maxCount = 0;
                        tekImage = 0;
                        playedPeriod = 0;
                        setGreyBtn(0);
                        ib2.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button2, ib1_par.width, ib1_par.height));
                        iv1.setImageDrawable(null);
                        iv2.setImageDrawable(null);
                        iv1.setClickable(false);
                        iv2.setClickable(false);
                        tvTitry.setText(null);
                        tekTitry = 0;
                        // Read-all chains to song 3, which only starts because tekSong was just
                        // reset to 0.
                        if (isReadAll) {
                            adCount ++;
                            onIbtn3Click();
                        }
                        else {
                            showAd();
                            ibPart1.setImageBitmap(null);
                            try {
                                iv4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.zastavka, iv1Width, iv1Height));
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            showInterAd();
                        }

                    }
                });

                ib2.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button2_pr, ib1_par.width, ib1_par.height));

                setImage();
                periodicCycle();
            }

            else if (tekSong == 2) {
                if (isReadAll) return;
                showAd();
                mp.stop();
                mp.release();
                mp = null;

                tekSong = 0;
                tekCount = 0;
                maxCount = 0;
                tekImage = 0;
                playedPeriod = 0;
                ibPart1.setImageBitmap(null);
                setGreyBtn(0);
                ib2.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button2, ib1_par.width, ib1_par.height));
                iv1.setImageDrawable(null);
                iv2.setImageDrawable(null);
                iv3.setImageDrawable(null);
                iv1.setClickable(false);
                iv2.setClickable(false);
                tvTitry.setText(null);
                tekTitry = 0;
                try {
                    iv4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.zastavka, iv1Width, iv1Height));
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                periodHandler.removeCallbacks(periodRunnable);

                showInterAd();
            }


        }
    }

    /**
     * Same start and stop flow as the other song handlers for song 3; its completion chains to
     * song 4 in read-all mode.
     */
    public void onIbtn3Click() {
        if (!popup_act) {
            if (tekSong == 0) {
                hideAd();

                // Analytics ---------------
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "3");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Start song 3");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                // end Analytics -------------------


                tekSong = 3;
                tekCount = 1;
                maxCount = 15;
                playedPeriod = 0;
                isPaused = false;

                setGreyBtn(3);
                ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause, ibExit_par.width, ibExit_par.height));

                if(mp != null) {
                    mp.release(); mp = null;
                }
                mp = MediaPlayer.create(this,R.raw.song3);
                mp.setLooping(false);
                mp.start();

                iv1.setClickable(true);
                iv2.setClickable(true);
                iv4.setImageDrawable(null);

                try {
                    iv3.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_nad, iv1Width, relNadpis_par.height));
                }catch (Throwable e){e.printStackTrace();}
                iv3.startAnimation(animNadpis);

                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp1) {
                        mp1.stop();
                        mp.release(); mp = null;
                        tekSong = 0;
                        tekCount = 0;
                        maxCount = 0;
                        tekImage = 0;
                        playedPeriod = 0;
                        setGreyBtn(0);
                        ib3.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button3, ib1_par.width, ib1_par.height));
                        iv1.setImageDrawable(null);
                        iv2.setImageDrawable(null);
                        iv1.setClickable(false);
                        iv2.setClickable(false);
                        tvTitry.setText(null);
                        tekTitry=0;
                        if(isReadAll) {adCount++; onIbtn4Click();}
                        else {
                            showAd();
                            ibPart1.setImageBitmap(null);
                            try {
                                iv4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.zastavka, iv1Width, iv1Height));
                            }catch (Throwable e){e.printStackTrace();}
                            showInterAd();
                        }
                    }
                });
                ib3.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button3_pr, ib1_par.width, ib1_par.height));

                setImage();
                periodicCycle();

            } else {

                // Stopping needs this song to be current and read-all to be off; otherwise the
                // press is ignored.
                if(tekSong == 3 && !isReadAll) {
                    showAd();

                    mp.stop();
                    mp.release(); mp = null;
                    tekSong = 0;
                    tekCount = 0;
                    maxCount = 0;
                    tekImage = 0;
                    playedPeriod = 0;

                    ibPart1.setImageBitmap(null);
                    setGreyBtn(0);
                    ib3.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button3, ib1_par.width, ib1_par.height));
                    iv1.setImageDrawable(null);
                    iv2.setImageDrawable(null);
                    iv3.setImageDrawable(null);
                    iv1.setClickable(false);
                    iv2.setClickable(false);
                    tvTitry.setText(null);
                    tekTitry=0;
                    try {
                        iv4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.zastavka, iv1Width, iv1Height));
                    }catch (Throwable e){e.printStackTrace();}
                    periodHandler.removeCallbacks(periodRunnable);
                    showInterAd();
                }
            }
        }
    }

    /**
     * Same flow for song 4; its completion chains to song 5 in read-all mode.
     */
    public void onIbtn4Click() {
        if (!popup_act) {
            if (tekSong == 0) {

                hideAd();

                // Analytics ---------------
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "4");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Start song 4");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                // end Analytics -------------------


                tekSong = 4;
                tekCount = 1;
                maxCount = 15;
                playedPeriod = 0;
                isPaused = false;
                setGreyBtn(4);
                ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause, ibExit_par.width, ibExit_par.height));
                if(mp != null) {
                    mp.release(); mp = null;
                }
                mp = MediaPlayer.create(this,R.raw.song4);
                mp.setLooping(false);
                mp.start();
                iv1.setClickable(true);
                iv2.setClickable(true);

                iv4.setImageDrawable(null);
                try {
                    iv3.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_nad, iv1Width, relNadpis_par.height));
                }catch (Throwable e){e.printStackTrace();}
                iv3.startAnimation(animNadpis);
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp1) {
                        mp1.stop();
                        mp.release(); mp = null;
                        tekSong = 0;
                        tekCount = 0;
                        maxCount = 0;
                        tekImage = 0;
                        playedPeriod = 0;
                        setGreyBtn(0);
                        ib4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button4, ib1_par.width, ib1_par.height));
                        iv1.setImageDrawable(null);
                        iv2.setImageDrawable(null);
                        iv1.setClickable(false);
                        iv2.setClickable(false);
                        tvTitry.setText(null);
                        tekTitry=0;
                        if(isReadAll) {adCount++; onIbtn5Click();}
                        else {
                            showAd();
                            ibPart1.setImageBitmap(null);
                            try {
                                iv4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.zastavka, iv1Width, iv1Height));
                            }catch (Throwable e){e.printStackTrace();}
                            showInterAd();
                        }
                    }
                });
                ib4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button4_pr, ib1_par.width, ib1_par.height));
                setImage();
                periodicCycle();
            } else {
                if(tekSong == 4 && !isReadAll) {
                    showAd();
                    mp.stop();
                    mp.release(); mp = null;
                    tekSong = 0;
                    tekCount = 0;
                    maxCount = 0;
                    tekImage = 0;
                    playedPeriod = 0;
                    ibPart1.setImageBitmap(null);
                    setGreyBtn(0);
                    ib4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button4, ib1_par.width, ib1_par.height));
                    iv1.setImageDrawable(null);
                    iv2.setImageDrawable(null);
                    iv3.setImageDrawable(null);
                    iv1.setClickable(false);
                    iv2.setClickable(false);
                    tvTitry.setText(null);
                    tekTitry=0;
                    try {
                        iv4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.zastavka, iv1Width, iv1Height));
                    }catch (Throwable e){e.printStackTrace();}
                    periodHandler.removeCallbacks(periodRunnable);
                    showInterAd();
                }
            }
        }
    }

    /**
     * Same flow for song 5; in read-all mode its completion starts song 1 again, so the chain
     * loops until read-all is switched off.
     */
    public void onIbtn5Click() {
        if (!popup_act) {
            if (tekSong == 0) {
                hideAd();

                // Analytics ---------------
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "5");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Start song 5");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                // end Analytics -------------------


                tekSong = 5;
                tekCount = 1;
                maxCount = 15;
                playedPeriod = 0;
                isPaused = false;
                setGreyBtn(5);
                ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause, ibExit_par.width, ibExit_par.height));
                if(mp != null) {
                    mp.release(); mp = null;
                }
                mp = MediaPlayer.create(this,R.raw.song5);
                mp.setLooping(false);
                mp.start();
                iv1.setClickable(true);
                iv2.setClickable(true);
                iv4.setImageDrawable(null);

                try {
                    iv3.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_nad, iv1Width, relNadpis_par.height));
                }catch (Throwable e){e.printStackTrace();}
                iv3.startAnimation(animNadpis);
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp1) {
                        mp1.stop();
                        mp.release(); mp = null;
                        tekSong = 0;
                        tekCount = 0;
                        maxCount = 0;
                        tekImage = 0;
                        playedPeriod = 0;
                        // This completion clears the pause button image before the branch, so it
                        // is empty on both paths.
                        ibPart1.setImageBitmap(null);
                        setGreyBtn(0);
                        ib5.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button5, ib1_par.width, ib1_par.height));
                        iv1.setImageDrawable(null);
                        iv2.setImageDrawable(null);
                        iv1.setClickable(false);
                        iv2.setClickable(false);
                        tvTitry.setText(null);
                        tekTitry=0;
                        if(isReadAll) {adCount++; onIbtn1Click();}
                        else {
                            showAd();
                            ibPart1.setImageBitmap(null);
                            try {
                                iv4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.zastavka, iv1Width, iv1Height));
                            }catch (Throwable e){e.printStackTrace();}
                            showInterAd();
                        }
                    }
                });
                ib5.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button5_pr, ib1_par.width, ib1_par.height));
                setImage();
                periodicCycle();
            } else {
                if(tekSong == 5 && !isReadAll) {
                    showAd();
                    mp.stop();
                    mp.release(); mp = null;
                    tekSong = 0;
                    tekCount = 0;
                    maxCount = 0;
                    tekImage = 0;
                    playedPeriod = 0;
                    ibPart1.setImageBitmap(null);
                    setGreyBtn(0);
                    ib5.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button5, ib1_par.width, ib1_par.height));
                    iv1.setImageDrawable(null);
                    iv2.setImageDrawable(null);
                    iv3.setImageDrawable(null);
                    iv1.setClickable(false);
                    iv2.setClickable(false);
                    tvTitry.setText(null);
                    tekTitry=0;
                    try {
                        iv4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.zastavka, iv1Width, iv1Height));
                    }catch (Throwable e){e.printStackTrace();}
                    periodHandler.removeCallbacks(periodRunnable);
                    showInterAd();
                }
            }
        }
    }



    /**
     * Destroys the banner and sets adView to null, so showAd returns early from then on, hides and
     * disables the close button, and relayouts without the banner strip.
     */
    public void onIbtnCloseAdvClick() {
        if (!popup_act) {
            if(adView != null) {adView.destroy(); adView = null;}
            ibCloseAdv.setImageDrawable(null);
            ibCloseAdv.setClickable(false);
            isAd = false;
            setImageSize();
        }
    }


    
  /**
   * Pauses the banner's work, hides its container and relayouts as if there were no banner.
   */
  private void hideAd(){
      if(adView != null) {adView.pause();}
      relAdv.setVisibility(View.INVISIBLE);
      isAd = false;
      setImageSize();

  }
    /**
     * Returns early once the banner was destroyed, leaving isAd false; otherwise it resumes the
     * banner, shows its container and relayouts with the strip counted.
     */
    private void showAd(){
        if(adView == null) return; // the banner was closed
        adView.resume();
        relAdv.setVisibility(View.VISIBLE);
        isAd = true;
        setImageSize();
    }



    /**
     * Stops picture polling, replaces any player with the farewell clip, and when that clip ends
     * opens the home screen and finishes the activity. isPaused is cleared so an onResume during
     * the clip restarts it.
     */
    public void exitProgram() {
        if (periodRunnable != null && periodHandler != null) {periodHandler.removeCallbacks(periodRunnable);}
        if (mp != null) {
            mp.release(); mp = null;
        }
        isPaused = false;
        mp = MediaPlayer.create(this, R.raw.poka);
        mp.setLooping(false);
        mp.start();
        // after the farewell sound, go to the home screen and close
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp1) {
                mp1.stop();
                mp.release(); mp = null;
                // A new-task home intent moves the user to the launcher before finish closes this
                // activity.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

    }

  // updates the picture every 100 ms while a song is playing
  public void periodicCycle(){
    // Each call creates a new handler and runnable and schedules one run 100 ms later; that run
    // schedules the next by calling periodicCycle again, so the chain holds one pending run at a
    // time.
    periodHandler=new Handler();
    periodRunnable=new Runnable() {
        @Override
        public void run() {
            // The chain ends by itself when isExit is true, when mp is null, or when the player is
            // not playing, so pausing or releasing the player stops the polling without extra
            // cancellation.
            if (!isExit) {
                if (mp != null) {
                    boolean isPlaying = false;
                    // An IllegalStateException from isPlaying is printed and treated as not
                    // playing, which ends the chain.
                    try {isPlaying = mp.isPlaying();}catch (IllegalStateException e){e.printStackTrace();}
                    if (isPlaying) {
                        setImage();
                        periodicCycle();
                    }
                }
            }
        }

    };
    periodHandler.postDelayed(periodRunnable,100);

  }

    /**
     * Cross-fades to a new picture: the hidden view of the pair fades in with the bitmap while the
     * visible one fades out, and tekAktImg flips between 1 and 2 to record which view is now in
     * front.
     */
    public void animImg(Bitmap bitmap){
        if (tekAktImg == 1) {
            tekAktImg = 2;
            iv2.startAnimation(animin);
            iv1.startAnimation(animout);
            try {iv2.setImageBitmap(bitmap);}catch (Throwable e){e.printStackTrace();}
        } else {
            tekAktImg = 1;
            iv1.startAnimation(animin);
            iv2.startAnimation(animout);
            try {iv1.setImageBitmap(bitmap);}catch (Throwable e){e.printStackTrace();}
        }

    }



    // Picks the image for the current song and playback position, and updates the subtitle text.
    public void setImage() {
        // Reads the player position in milliseconds and, for the current song, picks the picture
        // window containing it; a picture is decoded and cross-faded only when the window differs
        // from tekImage. Then, if subtitles are on, it shows the lyric line whose window contains
        // the position. Example: song 2 at 60000 ms falls in 52000 to 70000, so tekImage becomes 3
        // and song2_3 fades in.
        if (mp != null) {
            int posMp = mp.getCurrentPosition();
            switch (tekSong) {
                case 1:
                    // Songs 1 to 3 use strict bounds on both sides, so a position exactly on a
                    // boundary such as 48000 matches no window and the change waits for the next
                    // tick.
                    if ((posMp > 0) && (posMp < 48000) && (tekImage != 1)) {
                        tekImage = 1;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_1, iv1Width, iv1Height));
                    }
                    if ((posMp > 48000) && (posMp < 85000) && (tekImage != 2)) {
                        tekImage = 2;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_2, iv1Width, iv1Height));
                    }
                    if ((posMp > 85000) && (posMp < 102000) && (tekImage != 3)) {
                        tekImage = 3;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_3, iv1Width, iv1Height));
                    }
                    if ((posMp > 102000) && (posMp < 137000) && (tekImage != 4)) {
                        tekImage = 4;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_4, iv1Width, iv1Height));
                    }
                    if ((posMp > 137000) && (posMp < 172000) && (tekImage != 5)) {
                        tekImage = 5;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_5, iv1Width, iv1Height));
                    }
                    if ((posMp > 172000) && (tekImage != 6)) {
                        tekImage = 6;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_6, iv1Width, iv1Height));
                    }
                    break;
                case 2:
                    if ((posMp > 0) && (posMp < 25000) && (tekImage != 1)) {
                        tekImage = 1;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_1, iv1Width, iv1Height));
                    }
                    if ((posMp > 25000) && (posMp < 52000) && (tekImage != 2)) {
                        tekImage = 2;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_2, iv1Width, iv1Height));
                    }
                    if ((posMp > 52000) && (posMp < 70000) && (tekImage != 3)) {
                        tekImage = 3;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_3, iv1Width, iv1Height));
                    }
                    if ((posMp > 70000) && (posMp < 98000) && (tekImage != 4)) {
                        tekImage = 4;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_4, iv1Width, iv1Height));
                    }
                    if ((posMp > 98000) && (posMp < 116000) && (tekImage != 5)) {
                        tekImage = 5;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_5, iv1Width, iv1Height));
                    }
                    if ((posMp > 116000) && (posMp < 149000) && (tekImage != 6)) {
                        tekImage = 6;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_6, iv1Width, iv1Height));
                    }
                    if ((posMp > 149000) && (tekImage != 7)) {
                        tekImage = 7;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_7, iv1Width, iv1Height));
                    }
                    break;
                case 3:
                    if ((posMp > 0) && (posMp < 36000) && (tekImage != 1)) {
                        tekImage = 1;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_1, iv1Width, iv1Height));
                    }
                    if ((posMp > 36000) && (posMp < 69000) && (tekImage != 2)) {
                        tekImage = 2;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_2, iv1Width, iv1Height));
                    }
                    if ((posMp > 69000) && (posMp < 95000) && (tekImage != 3)) {
                        tekImage = 3;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_3, iv1Width, iv1Height));
                    }
                    if ((posMp > 95000) && (posMp < 125000) && (tekImage != 4)) {
                        tekImage = 4;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_4, iv1Width, iv1Height));
                    }
                    if ((posMp > 125000) && (posMp < 156000) && (tekImage != 5)) {
                        tekImage = 5;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_5, iv1Width, iv1Height));
                    }
                    if ((posMp > 156000) && (tekImage != 6)) {
                        tekImage = 6;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_6, iv1Width, iv1Height));
                    }
                    break;
                case 4:
                    // Songs 4 and 5 use inclusive lower bounds, so position 0 already selects the
                    // first picture. Song 4 uses song4_7 for both its first and its eighth window.
                    if ((posMp >= 0) && (posMp < 20000) && (tekImage != 1)) {
                        tekImage = 1;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_7, iv1Width, iv1Height));
                    }
                    if ((posMp >= 20000) && (posMp < 40000) && (tekImage != 2)) {
                        tekImage = 2;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_1, iv1Width, iv1Height));
                    }
                    if ((posMp >= 40000) && (posMp < 63000) && (tekImage != 3)) {
                        tekImage = 3;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_2, iv1Width, iv1Height));
                    }
                    if ((posMp >= 63000) && (posMp < 84000) && (tekImage != 4)) {
                        tekImage = 4;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_3, iv1Width, iv1Height));
                    }
                    if ((posMp >= 84000) && (posMp < 108000) && (tekImage != 5)) {
                        tekImage = 5;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_4, iv1Width, iv1Height));
                    }
                    if ((posMp >= 108000) && (posMp < 130000) && (tekImage != 6)) {
                        tekImage = 6;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_5, iv1Width, iv1Height));
                    }
                    if ((posMp >= 130000) && (posMp < 153000) && (tekImage != 7)) {
                        tekImage = 7;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_6, iv1Width, iv1Height));
                    }
                    if ((posMp >= 153000) && (posMp < 176000) && (tekImage != 8)) {
                        tekImage = 8;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_7, iv1Width, iv1Height));
                    }
                    if ((posMp >= 176000) && (tekImage != 9)) {
                        tekImage = 9;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_8, iv1Width, iv1Height));
                    }
                    break;
                case 5:
                    if ((posMp >= 0) && (posMp < 29000) && (tekImage != 1)) {
                        tekImage = 1;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_1, iv1Width, iv1Height));
                    }
                    if ((posMp >= 29000) && (posMp < 58000) && (tekImage != 2)) {
                        tekImage = 2;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_2, iv1Width, iv1Height));
                    }
                    if ((posMp >= 58000) && (posMp < 87000) && (tekImage != 3)) {
                        tekImage = 3;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_3, iv1Width, iv1Height));
                    }
                    if ((posMp >= 87000) && (posMp < 113000) && (tekImage != 4)) {
                        tekImage = 4;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_4, iv1Width, iv1Height));
                    }
                    if ((posMp >= 113000) && (posMp < 137000) && (tekImage != 5)) {
                        tekImage = 5;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_5, iv1Width, iv1Height));
                    }
                    if ((posMp >= 137000) && (posMp < 156000) && (tekImage != 6)) {
                        tekImage = 6;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_6, iv1Width, iv1Height));
                    }
                    if ((posMp >= 156000) && (posMp < 176000) && (tekImage != 7)) {
                        tekImage = 7;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_7, iv1Width, iv1Height));
                    }
                    if ((posMp >= 176000) && (tekImage != 8)) {
                        tekImage = 8;
                        animImg(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_8, iv1Width, iv1Height));
                    }
                    break;
            }
            //субтитры
            if (isTitry) {
                // The text is cleared on every tick and set again only when the position falls
                // inside a lyric window, so gaps between windows show no line.
                tvTitry.setText(null);
                switch (tekSong) {
                    case 1:
                        // Each window runs from one line's start to the next line's start in
                        // milliseconds. Example: at 39000 ms song 1 falls in 37428 to 41361 and
                        // shows the second line.
                        if ((posMp >= 33350) && (posMp < 37428)) {
                            tvTitry.setText("Кушал целый день конфетки");
                        }
                        if ((posMp >= 37428) && (posMp < 41361)) {
                            tvTitry.setText("Ослик в полосатой кепке,");
                        }
                        if ((posMp >= 41361) && (posMp < 45439)) {
                            tvTitry.setText("Был он тёмно-серой масти,");
                        }
                        if ((posMp >= 45439) && (posMp < 49589)) {
                            tvTitry.setText("Говорил он людям: Здрасьте!");
                        }
                        if ((posMp >= 49589) && (posMp < 53537)) {
                            tvTitry.setText("На игрушечной тележке");
                        }
                        if ((posMp >= 53537) && (posMp < 57629)) {
                            tvTitry.setText("Ослик развозил орешки,");
                        }
                        if ((posMp >= 57629) && (posMp < 61431)) {
                            tvTitry.setText("Краски, книжки, погремушки,");
                        }
                        if ((posMp >= 61431) && (posMp < 67178)) {
                            tvTitry.setText("Разноцветные игрушки.");
                        }
                        if ((posMp >= 86132) && (posMp < 90311)) {
                            tvTitry.setText("Васильковою тропою");
                        }
                        if ((posMp >= 90311) && (posMp < 94215)) {
                            tvTitry.setText("Ослик бегал к водопою,");
                        }
                        if ((posMp >= 94215) && (posMp < 98177)) {
                            tvTitry.setText("Для любимой неваляшки");
                        }
                        if ((posMp >= 98177) && (posMp < 102487)) {
                            tvTitry.setText("Ослик собирал ромашки.");
                        }
                        if ((posMp >= 102487) && (posMp < 106400)) {
                            tvTitry.setText("А когда спускался вечер");
                        }
                        if ((posMp >= 106400) && (posMp < 110411)) {
                            tvTitry.setText("Куклы зажигали свечи –");
                        }
                        if ((posMp >= 110411) && (posMp < 114910)) {
                            tvTitry.setText("Деревянный ослик сладко");
                        }
                        if ((posMp >= 114910) && (posMp < 120062)) {
                            tvTitry.setText("Спал в игрушечной кроватке.");
                        }
                        if ((posMp >= 138899) && (posMp < 142890)) {
                            tvTitry.setText("Ослик просыпался рано");
                        }
                        if ((posMp >= 142890) && (posMp < 146866)) {
                            tvTitry.setText("И будил мою Оксану,");
                        }
                        if ((posMp >= 146866) && (posMp < 150872)) {
                            tvTitry.setText("А потом герои наши");
                        }
                        if ((posMp >= 150872) && (posMp < 155008)) {
                            tvTitry.setText("Манную съедали кашу.");
                        }
                        if ((posMp >= 155008) && (posMp < 158941)) {
                            tvTitry.setText("Полюбился ей с пелёнок");
                        }
                        if ((posMp >= 158941) && (posMp < 162932)) {
                            tvTitry.setText("Этот серенький ослёнок,");
                        }
                        if ((posMp >= 162932) && (posMp < 168548)) {
                            tvTitry.setText("Им понять друг друга просто –");
                        }
                        if ((posMp >= 168548) && (posMp < 174005)) {
                            tvTitry.setText("Оба маленького роста...");
                        }
                        break;
                    case 2:
                        if ((posMp >= 8940) && (posMp < 13410)) {
                            tvTitry.setText("Жил да был тигрёнок усатый,");
                        }
                        if ((posMp >= 13410) && (posMp < 17763)) {
                            tvTitry.setText("У него был хвост полосатый,");
                        }
                        if ((posMp >= 17763) && (posMp < 22088)) {
                            tvTitry.setText("Был он, как пушинка, мохнатый,");
                        }
                        if ((posMp >= 22088) && (posMp < 26413)) {
                            tvTitry.setText("Был он, словно, сделан из ваты.");
                        }
                        if ((posMp >= 26413) && (posMp < 30679)) {
                            tvTitry.setText("Просыпался рано тигрёнок,");
                        }
                        if ((posMp >= 30679) && (posMp < 35352)) {
                            tvTitry.setText("Вылезал из белых пелёнок,");
                        }
                        if ((posMp >= 35352) && (posMp < 39764)) {
                            tvTitry.setText("Протирал он глазки спросонок");
                        }
                        if ((posMp >= 39764) && (posMp < 44060)) {
                            tvTitry.setText("И мяукал, словно, котёнок –");
                        }
                        if ((posMp >= 44060) && (posMp < 51113)) {
                            tvTitry.setText("Мяу, мяу, мяу...");
                        }
                        if ((posMp >= 54000) && (posMp < 58239)) {
                            tvTitry.setText("Спрашивала мама-тигрица –");
                        }
                        if ((posMp >= 58239) && (posMp < 62400)) {
                            tvTitry.setText("Что тебе, тигрёнок, не спится? –");
                        }
                        if ((posMp >= 62400) && (posMp < 66511)) {
                            tvTitry.setText("Спят ещё слоны и лисицы,");
                        }
                        if ((posMp >= 66511) && (posMp < 70980)) {
                            tvTitry.setText("Спят ещё деревья и птицы.");
                        }
                        if ((posMp >= 70980) && (posMp < 75479)) {
                            tvTitry.setText("Даже папа – старый тигрище");
                        }
                        if ((posMp >= 75479) && (posMp < 79920)) {
                            tvTitry.setText("Крепко спит, зажмурив глазищи,");
                        }
                        if ((posMp >= 79920) && (posMp < 84390)) {
                            tvTitry.setText("Слышишь, как храпит он и свищет,");
                        }
                        if ((posMp >= 84390) && (posMp < 89158)) {
                            tvTitry.setText("Страшно растопырив усищи –");
                        }
                        if ((posMp >= 89158) && (posMp < 96661)) {
                            tvTitry.setText("Х-р-р-р, х-р-р-р, х-р-р-р!");
                        }
                        if ((posMp >= 98983) && (posMp < 103200)) {
                            tvTitry.setText("А луна на куклу похожа,");
                        }
                        if ((posMp >= 103200) && (posMp < 107430)) {
                            tvTitry.setText("Спать в колючих звездах не может,");
                        }
                        if ((posMp >= 107430) && (posMp < 111653)) {
                            tvTitry.setText("Ходики, как ранний прохожий,");
                        }
                        if ((posMp >= 111653) && (posMp < 116108)) {
                            tvTitry.setText("Сонно ходят где-то в прихожей.");
                        }
                        if ((posMp >= 116108) && (posMp < 120476)) {
                            tvTitry.setText("Спит тигрёнок мой на подушке,");
                        }
                        if ((posMp >= 120476) && (posMp < 124786)) {
                            tvTitry.setText("У него лохматые ушки,");
                        }
                        if ((posMp >= 124786) && (posMp < 129111)) {
                            tvTitry.setText("Нет на свете лучше игрушки,");
                        }
                        if ((posMp >= 129111) && (posMp < 133625)) {
                            tvTitry.setText("Я тигренка глажу по брюшку... –");
                        }
                        if ((posMp >= 133625) && (posMp < 141287)) {
                            tvTitry.setText("Му-р-р-р, му-р-р-р, му-р-р-р...");
                        }
                        if ((posMp >= 150183) && (posMp < 154552)) {
                            tvTitry.setText("Жил да был тигрёнок усатый,");
                        }
                        if ((posMp >= 154552) && (posMp < 158833)) {
                            tvTitry.setText("У него был хвост полосатый,");
                        }
                        if ((posMp >= 158833) && (posMp < 162911)) {
                            tvTitry.setText("Был он, как пушинка, мохнатый,");
                        }
                        if ((posMp >= 162911) && (posMp < 169703)) {
                            tvTitry.setText("Был он, словно, сделан из ваты.");
                        }
                        break;
                    case 3:
                        if ((posMp >= 6850) && (posMp < 12147)) {
                            tvTitry.setText("Где-то там, у косой черты,");
                        }
                        if ((posMp >= 12147) && (posMp < 17488)) {
                            tvTitry.setText("Где сливаются свет и мрак,");
                        }
                        if ((posMp >= 17488) && (posMp < 22494)) {
                            tvTitry.setText("Прорастут из семян цветы,");
                        }
                        if ((posMp >= 22494) && (posMp < 28053)) {
                            tvTitry.setText("Из семян, что в твоих руках.");
                        }
                        if ((posMp >= 28053) && (posMp < 32737)) {
                            tvTitry.setText("Прорастут из семян цветы,");
                        }
                        if ((posMp >= 32737) && (posMp < 38057)) {
                            tvTitry.setText("Из семян, что в твоих руках.");
                        }
                        if ((posMp >= 38057) && (posMp < 43223)) {
                            tvTitry.setText("Прорастут, только в землю брось,");
                        }
                        if ((posMp >= 43223) && (posMp < 48550)) {
                            tvTitry.setText("Прорастут, только выходи.");
                        }
                        if ((posMp >= 48550) && (posMp < 53658)) {
                            tvTitry.setText("Только в стужу не заморозь");
                        }
                        if ((posMp >= 53658) && (posMp < 58766)) {
                            tvTitry.setText("Из-за лени иль прихоти.");
                        }
                        if ((posMp >= 58766) && (posMp < 63788)) {
                            tvTitry.setText("Только в стужу не заморозь");
                        }
                        if ((posMp >= 63788) && (posMp < 69389)) {
                            tvTitry.setText("Из-за лени иль прихоти.");
                        }
                        if ((posMp >= 69389) && (posMp < 74295)) {
                            tvTitry.setText("Время подведет черту,");
                        }
                        if ((posMp >= 74295) && (posMp < 79389)) {
                            tvTitry.setText("Люди подведут итог.");
                        }
                        if ((posMp >= 79389) && (posMp < 84047)) {
                            tvTitry.setText("Только бы пророс в саду");
                        }
                        if ((posMp >= 84047) && (posMp < 89417)) {
                            tvTitry.setText("Пусть один, но твой цветок.");
                        }

                        if ((posMp >= 95933) && (posMp < 100954)) {
                            tvTitry.setText("Где-то там, на краю земли,");
                        }
                        if ((posMp >= 100954) && (posMp < 106454)) {
                            tvTitry.setText("В государстве весенних гроз");
                        }
                        if ((posMp >= 106454) && (posMp < 111604)) {
                            tvTitry.setText("Спят под парусом кораблики,");
                        }
                        if ((posMp >= 111604) && (posMp < 116497)) {
                            tvTitry.setText("Чтобы летом доплыть до звезд.");
                        }
                        if ((posMp >= 116497) && (posMp < 121199)) {
                            tvTitry.setText("Спят под парусом кораблики,");
                        }
                        if ((posMp >= 121199) && (posMp < 126300)) {
                            tvTitry.setText("Чтобы летом доплыть до звезд.");
                        }
                        if ((posMp >= 126300) && (posMp < 131053)) {
                            tvTitry.setText("Мы как лоцманы в их пути,");
                        }
                        if ((posMp >= 131053) && (posMp < 136350)) {
                            tvTitry.setText("Путь по звездам запомнили,");
                        }
                        if ((posMp >= 136350) && (posMp < 141516)) {
                            tvTitry.setText("Чтоб кораблик сумел пройти");
                        }
                        if ((posMp >= 141516) && (posMp < 146871)) {
                            tvTitry.setText("Через рифы и отмели.");
                        }
                        if ((posMp >= 146871) && (posMp < 151414)) {
                            tvTitry.setText("Чтоб кораблик сумел пройти");
                        }
                        if ((posMp >= 151414) && (posMp < 156798)) {
                            tvTitry.setText("Через рифы и отмели.");
                        }
                        if ((posMp >= 156798) && (posMp < 161645)) {
                            tvTitry.setText("Время подведет черту,");
                        }
                        if ((posMp >= 161645) && (posMp < 166667)) {
                            tvTitry.setText("Люди подведут итог.");
                        }
                        if ((posMp >= 166667) && (posMp < 171470)) {
                            tvTitry.setText("Только б не попал в беду");
                        }
                        if ((posMp >= 171470) && (posMp < 176680)) {
                            tvTitry.setText("Твой кораблик Лоскуток.");
                        }
                        break;

                    case 4:
                        if ((posMp >= 20750) && (posMp < 26264)) {
                            tvTitry.setText("Где-то, где-то, на краю рассвета,");
                        }
                        if ((posMp >= 26264) && (posMp < 31490)) {
                            tvTitry.setText("Там, где с неба звезды падают в ладонь,");
                        }
                        if ((posMp >= 31490) && (posMp < 36554)) {
                            tvTitry.setText("На восходе лета девочка Джульетта");
                        }
                        if ((posMp >= 36554) && (posMp < 42098)) {
                            tvTitry.setText("Грела в теплых пальцах маленький огонь.");
                        }
                        if ((posMp >= 42098) && (posMp < 47279)) {
                            tvTitry.setText("На восходе лета девочка Джульетта");
                        }
                        if ((posMp >= 47279) && (posMp < 53374)) {
                            tvTitry.setText("Грела в теплых пальцах маленький огонь.");
                        }
                        if ((posMp >= 64230) && (posMp < 69469)) {
                            tvTitry.setText("Ей дарило солнце рыжие веснушки,");
                        }
                        if ((posMp >= 69469) && (posMp < 74954)) {
                            tvTitry.setText("Ей дарило лето сказки и цветы,");
                        }
                        if ((posMp >= 74954) && (posMp < 80150)) {
                            tvTitry.setText("Ей дарили годы звонкие кукушки –");
                        }
                        if ((posMp >= 80150) && (posMp < 85520)) {
                            tvTitry.setText("Годы без печали и без суеты.");
                        }
                        if ((posMp >= 85520) && (posMp < 90788)) {
                            tvTitry.setText("Ей дарили годы звонкие кукушки –");
                        }
                        if ((posMp >= 90788) && (posMp < 96810)) {
                            tvTitry.setText("Годы без печали и без суеты.");
                        }
                        if ((posMp >= 110017) && (posMp < 115285)) {
                            tvTitry.setText("Переносит ветер письма и приветы");
                        }
                        if ((posMp >= 115285) && (posMp < 120422)) {
                            tvTitry.setText("К маленькой Джульетте в тёплую страну,");
                        }
                        if ((posMp >= 120422) && (posMp < 125806)) {
                            tvTitry.setText("Переносит ветер добрые приметы,");
                        }
                        if ((posMp >= 125806) && (posMp < 131147)) {
                            tvTitry.setText("Радости, печали, память и весну.");
                        }
                        if ((posMp >= 131147) && (posMp < 136313)) {
                            tvTitry.setText("Переносит ветер добрые приметы,");
                        }
                        if ((posMp >= 136313) && (posMp < 144597)) {
                            tvTitry.setText("Радости, печали, память и весну.");
                        }
                        if ((posMp >= 155325) && (posMp < 160680)) {
                            tvTitry.setText("Где-то, где-то, на краю рассвета,");
                        }
                        if ((posMp >= 160680) && (posMp < 165977)) {
                            tvTitry.setText("Там, где с неба звезды падают в ладонь,");
                        }
                        if ((posMp >= 165977) && (posMp < 171071)) {
                            tvTitry.setText("На восходе лета девочка Джульетта");
                        }
                        if ((posMp >= 171071) && (posMp < 176440)) {
                            tvTitry.setText("Грела в теплых пальцах маленький огонь.");
                        }
                        if ((posMp >= 176440) && (posMp < 181839)) {
                            tvTitry.setText("На восходе лета девочка Джульетта");
                        }
                        if ((posMp >= 181839) && (posMp < 188529)) {
                            tvTitry.setText("Грела в теплых пальцах маленький огонь.");
                        }
                        break;

                    case 5:
                        if ((posMp >= 9956) && (posMp < 15688)) {
                            tvTitry.setText("Прошла   над  городом   гроза,");
                        }
                        if ((posMp >= 18358) && (posMp < 24439)) {
                            tvTitry.setText("Мир   стал  другим  за   пол часа,");
                        }
                        if ((posMp >= 28807) && (posMp < 35149)) {
                            tvTitry.setText("Вот под окном возникло море,");
                        }
                        if ((posMp >= 35149) && (posMp < 47369)) {
                            tvTitry.setText("Поднял  кораблик паруса.");
                        }
                        if ((posMp >= 88526) && (posMp < 93649)) {
                            tvTitry.setText("Волшебный дождь, волшебный час,");
                        }
                        if ((posMp >= 93649) && (posMp < 98786)) {
                            tvTitry.setText("Кораблик наш пропал из глаз,");
                        }
                        if ((posMp >= 98786) && (posMp < 103750)) {
                            tvTitry.setText("Куда он, глупый, на ночь глядя –");
                        }
                        if ((posMp >= 103750) && (posMp < 109858)) {
                            tvTitry.setText("Последний луч зари погас.");
                        }
                        if ((posMp >= 114039) && (posMp < 118799)) {
                            tvTitry.setText("Пора и нам в свой путь пора,");
                        }
                        if ((posMp >= 118799) && (posMp < 123893)) {
                            tvTitry.setText("Пока не кончилась игра,");
                        }
                        if ((posMp >= 123893) && (posMp < 128972)) {
                            tvTitry.setText("Пока метлою сонный дворник");
                        }
                        if ((posMp >= 128972) && (posMp < 135169)) {
                            tvTitry.setText("Не вымел море со двора...");
                        }

                        if ((posMp >= 174962) && (posMp < 182088)) {
                            tvTitry.setText("Прошла   над  городом   гроза");
                        }
                        break;

                    // Cases 6, 7 and 8 follow the same pattern as the cases above, using strict
                    // bounds on both sides of each window.
                    case 6:
                        if ((posMp > 12263) && (posMp < 16500)) {
                            tvTitry.setText("Кручу, кручу, кручу педали, кручу,");
                        }
                        if ((posMp > 16500) && (posMp < 20361)) {
                            tvTitry.setText("С горы, с горы, с горы как птица лечу.");
                        }
                        if ((posMp > 20361) && (posMp < 24439)) {
                            tvTitry.setText("Спешу, спешу, спешу, спешу налегке");
                        }
                        if ((posMp > 24439) && (posMp < 28212)) {
                            tvTitry.setText("Навстречу радуге - дуге.");
                        }
                        if ((posMp > 28212) && (posMp < 32464)) {
                            tvTitry.setText("Пусть, пусть дорога вдаль бежит,");
                        }
                        if ((posMp > 32464) && (posMp < 36499)) {
                            tvTitry.setText("Грусть пусть на сердце не лежит,");
                        }
                        if ((posMp > 36499) && (posMp < 40751)) {
                            tvTitry.setText("Мне все на свете по плечу,");
                        }
                        if ((posMp > 40751) && (posMp < 44815)) {
                            tvTitry.setText("И с песней этой качу по свету,");
                        }
                        if ((posMp > 44815) && (posMp < 48312)) {
                            tvTitry.setText("Качу, качу куда хочу.");
                        }
                        if ((posMp > 60785) && (posMp < 65066)) {
                            tvTitry.setText("Терпи, терпи, терпи когда тяжело,");
                        }
                        if ((posMp > 65066) && (posMp < 69130)) {
                            tvTitry.setText("Скрипи, скрипи ты подо мною седло,");
                        }
                        if ((posMp > 69130) && (posMp < 73077)) {
                            tvTitry.setText("Не смей, не смей, не смей на миг ослабеть,");
                        }
                        if ((posMp > 73077) && (posMp < 76763)) {
                            tvTitry.setText("Сумей себя преодолеть.");
                        }
                        if ((posMp > 76763) && (posMp < 80899)) {
                            tvTitry.setText("Пусть, пусть дорога вдаль бежит,");
                        }
                        if ((posMp > 80899) && (posMp < 85151)) {
                            tvTitry.setText("Грусть пусть на сердце не лежит,");
                        }
                        if ((posMp > 85151) && (posMp < 89171)) {
                            tvTitry.setText("Мне все на свете по плечу,");
                        }
                        if ((posMp > 89171) && (posMp < 93511)) {
                            tvTitry.setText("И с песней этой качу по свету,");
                        }
                        if ((posMp > 93511) && (posMp < 96455)) {
                            tvTitry.setText("Качу, качу куда хочу.");
                        }
                        if ((posMp > 109603) && (posMp < 113449)) {
                            tvTitry.setText("Лечу, лечу, лечу не знаю куда,");
                        }
                        if ((posMp > 113449) && (posMp < 117628)) {
                            tvTitry.setText("Хочу, хочу чтоб это было всегда,");
                        }
                        if ((posMp > 117628) && (posMp < 121939)) {
                            tvTitry.setText("Сильней, сильней, сильней лишь зубы сомкну,");
                        }
                        if ((posMp > 121939) && (posMp < 125509)) {
                            tvTitry.setText("Но я назад не поверну!");
                        }

                        if ((posMp > 125509) && (posMp < 129543)) {
                            tvTitry.setText("Пусть, пусть дорога вдаль бежит,");
                        }
                        if ((posMp > 129543) && (posMp < 133500)) {
                            tvTitry.setText("Грусть пусть на сердце не лежит,");
                        }
                        if ((posMp > 133500) && (posMp < 137800)) {
                            tvTitry.setText("Мне все на свете по плечу,");
                        }
                        if ((posMp > 137800) && (posMp < 141864)) {
                            tvTitry.setText("И с песней этой качу по свету,");
                        }
                        if ((posMp > 141864) && (posMp < 144990)) {
                            tvTitry.setText("Качу, качу куда хочу");
                        }
                        if ((posMp > 146000) && (posMp < 148887)) {
                            tvTitry.setText("Качу, качу куда хочу");
                        }

                        break;

                    case 7:
                        if ((posMp > 5738) && (posMp < 11639)) {
                            tvTitry.setText("Луч солнца золотого");
                        }
                        if ((posMp > 11639) && (posMp < 17371)) {
                            tvTitry.setText("Тьмы скрыла пелена.");
                        }
                        if ((posMp > 17371) && (posMp < 23450)) {
                            tvTitry.setText("И между нами снова");
                        }
                        if ((posMp > 23450) && (posMp < 28517)) {
                            tvTitry.setText("Вдруг выросла стена.");
                        }
                        if ((posMp > 35363) && (posMp < 40940)) {
                            tvTitry.setText("Ночь пройдет, наступит утро ясное,");
                        }
                        if ((posMp > 40940) && (posMp < 46832)) {
                            tvTitry.setText("Знаю, счастье нас с тобой ждёт.");
                        }
                        if ((posMp > 46832) && (posMp < 52114)) {
                            tvTitry.setText("Ночь пройдёт, пройдёт пора ненастная,");
                        }
                        if ((posMp > 52114) && (posMp < 64073)) {
                            tvTitry.setText("Солнце взойдет");
                        }
                        if ((posMp > 64073) && (posMp < 69863)) {
                            tvTitry.setText("Петь птицы перестали.");
                        }
                        if ((posMp > 69863) && (posMp < 75683)) {
                            tvTitry.setText("Свет звёзд коснулся крыш.");
                        }
                        if ((posMp > 75683) && (posMp < 81444)) {
                            tvTitry.setText("В час грусти, и печали");
                        }
                        if ((posMp > 81444) && (posMp < 87234)) {
                            tvTitry.setText("ты голос мой услышь.");
                        }
                        if ((posMp > 93751) && (posMp < 99454)) {
                            tvTitry.setText("Ночь пройдет, наступит утро ясное,");
                        }
                        if ((posMp > 99454) && (posMp < 105375)) {
                            tvTitry.setText("Знаю, счастье нас с тобой ждёт.");
                        }
                        if ((posMp > 105375) && (posMp < 110440)) {
                            tvTitry.setText("Ночь пройдёт, пройдёт пора ненастная,");
                        }
                        if ((posMp > 110440) && (posMp < 150000)) {
                            tvTitry.setText("Солнце взойдет");
                        }
                        break;

                    case 8:
                        if ((posMp > 21036) && (posMp < 25579)) {
                            tvTitry.setText("Есть на свете цветок алый-алый,");
                        }
                        if ((posMp > 25579) && (posMp < 30237)) {
                            tvTitry.setText("Яркий, пламенный, будто заря, ");
                        }
                        if ((posMp > 30273) && (posMp < 34692)) {
                            tvTitry.setText("Самый солнечный и небывалый,");
                        }
                        if ((posMp > 34692) && (posMp < 39200)) {
                            tvTitry.setText("Он мечтою зовётся не зря.");
                        }
                        if ((posMp > 39200) && (posMp < 43830)) {
                            tvTitry.setText("Может там, за седьмым перевалом,");
                        }
                        if ((posMp > 43830) && (posMp < 48097)) {
                            tvTitry.setText("Вспыхнет свежий, как ветра глоток, ");
                        }
                        if ((posMp > 48097) && (posMp < 52988)) {
                            tvTitry.setText("Самый сказочный и небывалый,");
                        }
                        if ((posMp > 52988) && (posMp < 57269)) {
                            tvTitry.setText("Самый волшебный цветок.");
                        }
                        if ((posMp > 57269) && (posMp < 61927)) {
                            tvTitry.setText("Самый сказочный и небывалый,");
                        }
                        if ((posMp > 61927) && (posMp < 66238)) {
                            tvTitry.setText("Самый волшебный цветок.");
                        }
                        if ((posMp > 87646) && (posMp < 92087)) {
                            tvTitry.setText("Вспоминая о радостном чуде,");
                        }
                        if ((posMp > 92087) && (posMp < 96499)) {
                            tvTitry.setText("Вдаль шагая по звонкой росе,");
                        }
                        if ((posMp > 96499) && (posMp < 100954)) {
                            tvTitry.setText("Тот цветок ищут многие люди,");
                        }
                        if ((posMp > 100954) && (posMp < 105395)) {
                            tvTitry.setText("Но, конечно, находят не все.");
                        }
                        if ((posMp > 105395) && (posMp < 110112)) {
                            tvTitry.setText("Может там, за седьмым перевалом,");
                        }
                        if ((posMp > 110112) && (posMp < 114495)) {
                            tvTitry.setText("Вспыхнет свежий, как ветра глоток,");
                        }
                        if ((posMp > 114495) && (posMp < 119197)) {
                            tvTitry.setText("Самый сказочный и небывалый,");
                        }
                        if ((posMp > 119197) && (posMp < 123754)) {
                            tvTitry.setText("Самый волшебный цветок.");
                        }
                        if ((posMp > 123754) && (posMp < 128325)) {
                            tvTitry.setText("Самый сказочный и небывалый,");
                        }
                        if ((posMp > 128325) && (posMp < 132700)) {
                            tvTitry.setText("Самый волшебный цветок.");
                        }
                        break;
                }
            }
        }
    }

	/**
	 * Puts the picture for the current tekSong and tekImage into the given view, decoding it again
	 * from resources; unmatched values and a null player leave the view unchanged. onAnimationEnd
	 * uses it so the view that just faded out holds the same picture as the one in front.
	 */
	public void setCurrentImage(ImageView imageView) {
		if (mp != null) {
			switch (tekSong) {
			case 1:
				if (tekImage == 1) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_1, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 2) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_2, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 3) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_3, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 4) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_4, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 5) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_5, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 6) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_6, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				break;
			case 2:
				if (tekImage == 1) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_1, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 2) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_2, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 3) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_3, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 4) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_4, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 5) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_5, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 6) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_6, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 7) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song2_7, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				break;
			case 3:
				if (tekImage == 1) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_1, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 2) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_2, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 3) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_3, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 4) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_4, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 5) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_5, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 6) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song3_6, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				break;
			case 4:
				if (tekImage == 1) {
					try {
						// Matches setImage, which also uses song4_7 for the first window of song
						// 4.
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_7, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 2) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_1, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 3) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_2, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 4) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_3, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 5) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_4, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 6) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_5, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 7) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_6, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 8) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_7, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 9) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song4_8, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				break;
			case 5:
				if (tekImage == 1) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_1, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 2) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_2, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 3) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_3, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 4) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_4, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 5) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_5, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 6) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_6, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 7) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_7, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}
				if (tekImage == 8) {
					try {
						imageView.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song5_8, iv1Width, iv1Height));
					} catch (Throwable th) {
						th.printStackTrace();
					}
				}

				break;
			}
		}
	}

	/**
	 * Has no body, so the call from playAntoshka has no effect.
	 */
	public void nextImage() {
	}

	/**
	 * Schedules a run after time ms. Each run adds the delay at index tekCount - 1 to
	 * playedPeriod, advances tekCount and schedules itself with the next delay. Example from
	 * tekCount 1: the run adds 1000, tekCount becomes 2, and the next run is scheduled after 2000
	 * ms.
	 */
	public void playAntoshka(int time) { // Запускает проигрывание через Handler
		handler = new Handler();
		if (!fromPause) {
			nextImage();
		}

		runnable = new Runnable() {
			@Override
			public void run() {

				// The check stops at tekCount equal to maxCount; with maxCount 15 the last index
				// read is 14, the end of the row.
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

	/**
	 * Keeps the default back behaviour, which finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	/**
	 * Pauses a playing player and cancels the pending poll without setting isPaused, so onResume
	 * treats this as a system pause and restarts playback. The banner is paused as well.
	 */
	@Override
	protected void onPause() {
		if (mp != null)
			if (mp.isPlaying()) {
				mp.pause();

				if (periodRunnable != null)
					if (periodHandler != null) {
						periodHandler.removeCallbacks(periodRunnable);
					}
			}
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/**
	 * Loads an interstitial if none is ready, restarts playback and the polling chain unless the
	 * user paused, and resumes the banner. Because onResume also runs after onCreate, this is
	 * where the first interstitial load happens.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		if (!mInterstitialAd.isLoaded()) {
			requestNewInterstitial();
		}

		// A player paused by the user (isPaused true) stays paused; after a system pause playback
		// continues from where it stopped.
		if (mp != null && !isPaused) {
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

	/**
	 * Runs after each fade-in: when iv2 is in front (tekAktImg 2), iv1 receives the current
	 * picture, and the other way round.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		if (tekAktImg == 2)
			setCurrentImage(iv1);
		else
			setCurrentImage(iv2);
	}

	/**
	 * Takes a View argument and has an empty body, so calling it changes nothing.
	 */
	public void onIbtnExitClick(View view) {

	}

	/**
	 * Returns true without adding items, so the menu is allowed but empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Releases the banner and the player, cancels the pending poll and the close-banner timer,
	 * then lets the activity finish its own teardown.
	 */
	@Override
	protected void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		if (mp != null) {
			mp.release();
			mp = null;
		}
		if (periodHandler != null) {
			periodHandler.removeCallbacks(periodRunnable);
		}
		// closeAdvHandler is created in initVariables, which onCreate always runs, so it is set by
		// the time onDestroy runs.
		closeAdvHandler.removeCallbacks(closeAdvRunnable);
		super.onDestroy();
	}

} // End MainActivity class
