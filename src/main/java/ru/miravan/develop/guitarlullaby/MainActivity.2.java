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
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MainActivity extends Activity implements Animation.AnimationListener {

		TextView tvTitry;

		ImageView ibReadAll, ibExit, ibTitry, ibPart1, ibHideBtn, ibShowBtn, ibCloseAdv;
		ImageView ib1, ib2, ib3, ib4, ib5, ib6, ib7, ib8;
		ImageView iv1, iv2, iv3, iv4;
		ImageView ivChildProtect;

		RelativeLayout rlMain;
		RelativeLayout relNadpis, relTitry, relCloseAdv;
		RelativeLayout relBtnLeft, relBtnRight, relBottom, relImage, relAdv;
		RelativeLayout.LayoutParams relBtnLeft_par, relBtnRight_par, relBottom_par;
		RelativeLayout.LayoutParams ibReadAll_par, ibExit_par, ibHideBtn_par;
		RelativeLayout.LayoutParams ib1_par, ibShowBtn_par;
		RelativeLayout.LayoutParams relNadpis_par, relAdv_par, relImage_par;
		RelativeLayout.LayoutParams ivChildProtect_par, ibCloseAdv_par;

	    int dispWidth, dispHeight;

		@SuppressWarnings("deprecation")
		public void initDisplay(){
			int DesignHeight = 320; //высота экрана, в которой будет идеально размещаться рисунок 

			if (Integer.valueOf(Build.VERSION.SDK_INT)<13){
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
			int scr_width, scr_height, b_bottom, b_top, b_side;

			DisplayMetrics disp = this.getResources().getDisplayMetrics();
			float Density  = disp.density;
			scr_width = metrics.widthPixels;
			scr_height = metrics.heightPixels;
			float Height = scr_height / Density;

			b_bottom = dispHeight*240/DesignHeight;//суммарная высота кнопок
			b_top = (dispHeight - b_bottom)/6;//отступ сверху и между кнопками
			//ширина боковых панелей с кнопками
			if (Height < 650){
				b_side = (int) ((dispWidth - (dispHeight - dispHeight*20/DesignHeight - Density*50)*1.34)/2);
			}else{
				b_side = (int) ((dispWidth - (dispHeight - dispHeight*20/DesignHeight - Density*90)*1.34)/2);
			}
			if (b_side < dispHeight*60/DesignHeight){b_side = (int) (dispHeight*60/DesignHeight);}

			relBtnLeft = new RelativeLayout(this);
			relBtnLeft.setId(R.id.relBtnLeft);
			relBtnLeft_par=new RelativeLayout.LayoutParams(b_side, LayoutParams.MATCH_PARENT);
				relBtnLeft_par.addRule(ALIGN_PARENT_LEFT);
				relBtnLeft_par.addRule(ALIGN_PARENT_TOP);    
				rlMain.addView(relBtnLeft, relBtnLeft_par);

				ib1 = new ImageView(this);	
				ib1.setId(R.id.ib1);
				ib1_par = new RelativeLayout.LayoutParams(dispHeight*48/DesignHeight, dispHeight*48/DesignHeight);
					ib1_par.addRule(ALIGN_PARENT_TOP);
					ib1_par.addRule(CENTER_HORIZONTAL);
					ib1_par.topMargin =b_top;
					ib1.setClickable(true);
					ib1.setFocusable(true);
					ib1.setScaleType(ScaleType.FIT_CENTER);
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
				
			relBottom = new RelativeLayout(this);
			relBottom.setId(R.id.relBottom);
			relBottom_par=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dispHeight*20/DesignHeight);
			relBottom_par.addRule(CENTER_HORIZONTAL);
			relBottom_par.addRule(ALIGN_PARENT_BOTTOM);
			relBottom_par.addRule(RIGHT_OF, relBtnLeft.getId());
			relBottom_par.addRule(LEFT_OF, relBtnRight.getId());
			rlMain.addView(relBottom, relBottom_par);
			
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

				ibExit = new ImageView(this);	
				ibExit.setId(R.id.ibExit);
				ibExit_par = new RelativeLayout.LayoutParams(dispHeight*39/DesignHeight, dispHeight*20/DesignHeight);
				ibExit_par.addRule(ALIGN_PARENT_RIGHT);
				ibExit_par.addRule(ALIGN_PARENT_TOP);
				ibExit.setClickable(true);
				ibExit.setFocusable(true);
				ibExit.setScaleType(ScaleType.FIT_CENTER);
				relBottom.addView(ibExit, ibExit_par);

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
			
				iv1= new ImageView(this);
				iv1.setId(R.id.iv1);
				RelativeLayout.LayoutParams iv1_par = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				iv1_par.addRule(CENTER_VERTICAL);
				iv1_par.addRule(CENTER_HORIZONTAL);
				iv1.setClickable(true);
				iv1.setFocusable(true);
				iv1.setScaleType(ScaleType.FIT_CENTER);
				relImage.addView(iv1, iv1_par);
				
				iv2 = new ImageView(this);
				iv2.setId(R.id.iv2);
				RelativeLayout.LayoutParams iv2_par = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				iv2_par.addRule(CENTER_VERTICAL);
				iv2_par.addRule(CENTER_HORIZONTAL);
				iv2.setClickable(true);
				iv2.setFocusable(true);
				iv2.setScaleType(ScaleType.FIT_CENTER);
				relImage.addView(iv2, iv2_par);
				
				iv4 = new ImageView(this);
				iv4.setId(R.id.iv4);
				RelativeLayout.LayoutParams iv4_par = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				iv4_par.addRule(CENTER_VERTICAL);
				iv4_par.addRule(CENTER_HORIZONTAL);
				iv4.setScaleType(ScaleType.FIT_CENTER);
				relImage.addView(iv4, iv4_par);
				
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
					int apiVersion = Integer.valueOf(Build.VERSION.SDK_INT);
					if (apiVersion >= 11){
						tvTitry.setAlpha((float) 0.7);}
					tvTitry.setTextSize(TypedValue.COMPLEX_UNIT_PX, dispHeight*14/DesignHeight);
					relTitry.addView(tvTitry, tvTitry_par);

			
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
					if (apiVersion >= 11){
						ibCloseAdv.setAlpha((float) 0.7);}
					ibCloseAdv.setOnClickListener(lstn17);
					relCloseAdv.addView(ibCloseAdv, ibCloseAdv_par);
						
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
					if (apiVersion >= 11){
						ibShowBtn.setAlpha((float) 0.7);}
					OnClickListener lstn18 = new OnClickListener() {
						@Override
						public void onClick(View v) {
							onIbtnShowClick();
						}
					};
					ibShowBtn.setOnClickListener(lstn18);
					rlMain.addView(ibShowBtn, ibShowBtn_par);
		}
}
