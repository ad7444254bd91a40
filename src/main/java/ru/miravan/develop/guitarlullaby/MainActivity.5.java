package ru.miravan.develop.guitarlullaby;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends Activity implements Animation.AnimationListener {

    ImageView ibPart1;
    ImageView ib3;
    ImageView ib4;
    ImageView ib5;

    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    ImageView iv4;

    TextView tvTitry;

    RelativeLayout relAdv;
    ImageView ibCloseAdv;

    private FirebaseAnalytics mFirebaseAnalytics;


    MediaPlayer mp;

    int tekImage;
    int adCount;
    int maxCount;
    int tekCount;
    int tekTitry;

    int iv1Height;
    int iv1Width;

    int playedPeriod;
    int tekSong;
    int tekAktImg;
    Boolean isAd;
    Boolean isReadAll;
    boolean isExit;

    Animation animin;
    Animation animout;
    Animation animNadpis;

    RelativeLayout.LayoutParams ibExit_par;
    RelativeLayout.LayoutParams relNadpis_par;
    RelativeLayout.LayoutParams ib1_par;

    boolean popup_act = false;

    Handler periodHandler;
    Runnable periodRunnable;


    private AdView adView;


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

                setGreyBtn(3);
                ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause, ibExit_par.width, ibExit_par.height));

                if(mp != null) {
                    mp.release(); mp = null;
                }
                mp = new MediaPlayer();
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
                    periodHandler.removeCallbacksAndMessages(periodRunnable);
                    showInterAd();
                }
            }
        }
    }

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
                setGreyBtn(4);
                ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause, ibExit_par.width, ibExit_par.height));
                if(mp != null) {
                    mp.release(); mp = null;
                }
                mp = new MediaPlayer();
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
                    periodHandler.removeCallbacksAndMessages(periodRunnable);
                    showInterAd();
                }
            }
        }
    }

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
                setGreyBtn(5);
                ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause, ibExit_par.width, ibExit_par.height));
                if(mp != null) {
                    mp.release(); mp = null;
                }
                mp = new MediaPlayer();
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
                    periodHandler.removeCallbacksAndMessages(periodRunnable);
                    showInterAd();
                }
            }
        }
    }



    public void onIbtnCloseAdvClick() {
        if (!popup_act) {
            if (!popup_act) {
                if(adView != null) {adView.destroy();}
                ibCloseAdv.setImageDrawable(null);
                ibCloseAdv.setClickable(false);
                isAd = false;
                setImageSize();
            }
        }
    }


    
  private void hideAd(){
      if(adView != null) {adView.pause();}
      relAdv.setVisibility(View.INVISIBLE);
      isAd = false;
      setImageSize();

  }
    private void showAd(){
        if(adView != null) {adView.resume();}
        relAdv.setVisibility(View.VISIBLE);
        isAd = true;
        setImageSize();
    }



    public void exitProgram() {
        if (periodRunnable != null && periodHandler != null) {periodHandler.removeCallbacksAndMessages(periodRunnable);}
        if (mp != null) {
            mp.release(); mp = null;
        }
        mp = new MediaPlayer();
        mp = MediaPlayer.create(this, R.raw.poka);
        mp.setLooping(false);
        mp.start();
        // after the farewell sound, go to the home screen and close
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp1) {
                mp1.stop();
                mp.release(); mp = null;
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
    periodHandler=new Handler();
    periodRunnable=new Runnable() {
        @Override
        public void run() {
            if (!isExit) {
                if (mp != null) {
                    boolean isPlaying1 = false;
                    try {isPlaying1 = mp.isPlaying();}catch (IllegalStateException e){e.printStackTrace();}
                    if (isPlaying1) {
                        setImage();
                        periodicCycle();
                    }
                }
            }
        }

    };
    periodHandler.postDelayed(periodRunnable,100);

  }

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



}
