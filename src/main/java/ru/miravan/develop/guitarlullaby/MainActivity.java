package ru.miravan.develop.guitarlullaby;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends Activity implements Animation.AnimationListener {
	
	InterstitialAd mInterstitialAd;
	private AdView adView;	
	Boolean isAd; 	
	
	private FirebaseAnalytics mFirebaseAnalytics;
	
	int adCount;
	
	PopupWindow selectApp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);		
		
		rlMain = new RelativeLayout(this);
		RelativeLayout.LayoutParams rlMainParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		setContentView(rlMain, rlMainParams);
		
		// Инициализируем Firebase Analytics
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
						
		initDisplay();
		initVariables();				
				
		adCount = 7;
	
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		mInterstitialAd.setAdListener(new AdListener() {
			  @Override
			  public void onAdClosed() {
			    requestNewInterstitial();
			  }
			});		
	}
	
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
	
		mInterstitialAd.loadAd(adRequest);
	}
	
	/*
	 * Показать рекламу
	 */
	public void showInterAd(){
			
	    if (mInterstitialAd.isLoaded() && adCount > 9) {
			adCount = -20;
			mInterstitialAd.show();
		} else adCount++;
	}
	
	RelativeLayout rlMain;
	RelativeLayout relTitry;
	TextView tvTitry;
	
	ImageView ib1;
	ImageView ib2;
	ImageView ib3;
	ImageView ib4;
	ImageView ib5;
	ImageView ib6;
	ImageView ib7;
	ImageView ib8;
	ImageView ivChildProtect;
	
	ImageView popupibclose;
	ImageView popupib1;
	ImageView popupib2;
	ImageView popupib3;

	ImageView ibShowBtn;
	ImageView ibHideBtn;
	ImageView ibTitry;
	ImageView ibReadAll;
	ImageView ibPart1;
	ImageView ibExit;

	ImageView ibCloseAdv;
	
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

	
	MediaPlayer mp;
	
	Animation 
	animin, 
	animout,
	animNadpis;	
	
	int tekSong;
	int tekTitry;
	int tekImage;
	int dispWidth;
	int dispHeight;
	int iv1Width;
	int iv1Height;
	int[][] showPeriod = new int[1][15];
	int tekShowPeriod;
	int tekAktImg;
	
	int tekCount;
	
	boolean
	isExit,
	isPaused,
	fromPause,
	isTitry;
	
	boolean popup_act = false;
	
	Boolean
	isReadAll,
	isHide,
	isExitPress,
	isTimeOk;
	
	int playedPeriod;
	int maxCount;
	
	Handler handler; 
	Runnable runnable;
	
	Handler PeriodHandler_onExit;
	Runnable PeriodRunnable_onExit;
	
	Handler periodHandler;
	Runnable periodRunnable;
	
	Handler newPeriodHandler2;
	Runnable newPeriodRunnable2;

}
