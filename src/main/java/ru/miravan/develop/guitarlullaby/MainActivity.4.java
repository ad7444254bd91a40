package ru.miravan.develop.guitarlullaby;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends Activity implements Animation.AnimationListener {

	MediaPlayer mp;

    int iv1Width, iv1Height, tekSong, dispHeight, dispWidth, maxCount, tekCount, tekTitry, tekImage;
    int playedPeriod, adCount;
    Boolean isReadAll, isAd, isHide;

    RelativeLayout relImage, relBtnLeft, relBtnRight, relBottom;
    RelativeLayout.LayoutParams relImage_par, ib1_par, relNadpis_par, ibExit_par;
    RelativeLayout.LayoutParams relBtnLeft_par, relBtnRight_par, relBottom_par;
    ImageView iv1, iv2, iv3, iv4;
    ImageView ib1, ib2, ib3, ib4, ib5, ibPart1, ibShowBtn, ibTitry;

    Animation animNadpis;

    Handler periodHandler;
    Runnable periodRunnable;

    boolean isTitry, isPaused;
    TextView tvTitry;

    private FirebaseAnalytics mFirebaseAnalytics;

    boolean popup_act = false;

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

    public void setImageSize(){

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

            double dwi = dispWidth;
            double dhe = dispHeight;

            int h = (int)(((dwi - (1.34 * (dhe - (20 * dispHeight)/320))) / 2));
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
            int dispW = outMetrics.widthPixels;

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
            int dispW = outMetrics.widthPixels;

            if (dpHeight < 650) relImage_par.topMargin    = (int) (50 * density);
            else relImage_par.topMargin    = (int) (90 * density);

            int h;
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

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        // Сначала получаем размеры изображения
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Вычисляем масштаб в степени 2
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Декодируем точечный рисунок с учетом масштаба
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public void setImageBtn(){

        try {
            ib1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button1, ib1_par.width, ib1_par.height));
            ib2.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button2, ib1_par.width, ib1_par.height));
            ib3.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button3, ib1_par.width, ib1_par.height));
            ib4.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button4, ib1_par.width, ib1_par.height));
            ib5.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button5, ib1_par.width, ib1_par.height));
        } catch (Throwable e) {e.printStackTrace();}
    }

    public void onIbtnTitryClick(){

        if (!popup_act) {

            if (isTitry) isTitry = false;
            else isTitry = true;

            setTitryButton();
        }

    }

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

    public void onIbtnPart1Click(){

        if ( + tekSong != 99 && tekSong != 0 && popup_act == false){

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
                    if (mp != null && mp.isPlaying()) {
                        mp.pause();
                    }

                    try {
                        ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause_pr, ibExit_par.width, ibExit_par.height));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    try {
                        periodHandler.removeCallbacksAndMessages(periodRunnable);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

    }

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

        if (!popup_act) {
            if (tekSong == 0) {

                hideAd();

                Bundle selected = new Bundle ();
                selected.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                selected.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Start song 1");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selected);

                tekSong = 1;
                tekCount = 1;
                maxCount = 15;
                playedPeriod = 0;

                ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause, ibExit_par.width, ibExit_par.height));

                if (mp != null) {
                    mp.release();
                    mp = null;
                }

                mp = new MediaPlayer();
                mp = MediaPlayer.create(this, R.raw.song1);
                mp.setLooping(false);
                mp.start();

                iv1.setClickable(true);
                iv2.setClickable(true);

                iv4.setImageDrawable(null);
                try {
                    iv3.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.song1_nad, iv1Width, relNadpis_par.height));
                } catch (Throwable e) {e.printStackTrace();}
                iv3.startAnimation(animNadpis);

                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.stop();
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

                setGreyBtn(1);
                ib1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.button1_pr, ib1_par.width, ib1_par.height));

                setImage();
                periodicCycle();
            }

            else if (tekSong == 1) {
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

                periodHandler.removeCallbacksAndMessages(periodRunnable);

                showInterAd();
            }
        }
    }

    /////////////////////////////////////// Вызов песни 2 ////////
    public void onIbtn2Click(){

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

                setGreyBtn(2);

                ibPart1.setImageBitmap(decodeSampledBitmapFromResource(getResources(), R.drawable.pause, ibExit_par.width, ibExit_par.height));

                if (mp != null) {
                    mp.release();
                    mp = null;
                }

                mp = new MediaPlayer();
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

                periodHandler.removeCallbacksAndMessages(periodRunnable);

                showInterAd();
            }


        }
    }
}
