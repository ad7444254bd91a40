package ru.miravan.develop.guitarlullaby;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.animation.Animation;
import android.widget.TextView;

public class MainActivity extends Activity implements Animation.AnimationListener {

    int iv1Width;
    int iv1Height;

    TextView tvTitry;
    boolean isTitry;

    MediaPlayer mp;
    int tekSong;
    int tekImage;

    // Picks the image for the current song and playback position, and updates the subtitle text.
    public void setImage() {
        if (mp != null) {
            int posMp = mp.getCurrentPosition();
            switch (tekSong) {
                case 1:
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
                tvTitry.setText(null);
                switch (tekSong) {
                    case 1:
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
                        if ((posMp >= 26164) && (posMp < 31490)) {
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
}
