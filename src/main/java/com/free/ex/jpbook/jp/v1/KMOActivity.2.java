package com.free.ex.jpbook.jp.v1;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

// Fields for the item labels, colours, layouts, store links and state flags used by the
// chapter, complete, recommend, support and marker screens.
public class KMOActivity extends Activity {

	// ----- 章節螢幕參數 -----
	private String[] chapter_item_str={"●","●","●","●","●","●","●","●","●","●","消しゴム","リセット","出口","＜","＞","選択する","発　音"," "," "," "};
	/**
	 * Ten colours, the same count as the "●" entries at indices 0 to 9 of chapter_item_str.
	 */
	private int[] chapter_color={Color.RED,Color.rgb(255, 97, 0),Color.YELLOW,Color.GREEN,Color.BLUE,Color.BLACK,Color.rgb(142, 142, 142),Color.rgb(160,32,240),Color.rgb(160,82,45),Color.rgb(255,192,203)};

	// ----- 完成螢幕參數 -----
	private int complete_pen_color=Color.WHITE;
	private int complete_pen_size=3;
	private int complete_blackboard_clear=0;
	private int complete_blackboard_eraser=0;
	private int[] complete_item_light = new int[4];
	private int complete_first_flag=1;
	private int complete_menu_flag=0;
	private int complete_word_flag=0;
	/**
	 * Starts at 255, which is above every index of complete_item01 (0 to 16).
	 */
	private int complete_item_select01=255;
	private int complete_fade_in_count=1;
	private int complete_load_flag=1;
	private Drawable[] complete_item_pic01 = new Drawable[17];
	/**
	 * Seventeen rows, one for each entry of complete_item_str and each slot of
	 * complete_item_pic01, so all three arrays must grow together. In each row the first value is
	 * the previous row's first value plus its third. For example 450+50=500, 500+120=620,
	 * 620+120=740 and 740+60=800, so the y=420 row spans 0 to 800 and the y=0 row spans 0 to 300.
	 */
	private int[][] complete_item01={
			{0,420,50,60,13,36},
			{50,420,50,60,13,36},
			{100,420,50,60,13,36},
			{150,420,50,60,13,36},
			{200,420,50,60,13,36},
			{250,420,50,60,13,36},
			{300,420,50,60,13,36},
			{350,420,50,60,13,36},
			{400,420,50,60,13,36},
			{450,420,50,60,13,36},
			{500,420,120,60,9,45},
			{620,420,120,60,9,45},
			{740,420,60,60,4,45},
			{0,0,150,60,20,43},
			{150,0,50,60,5,45},
			{200,0,50,60,5,45},
			{250,0,50,60,5,45},
	};
	/**
	 * Seventeen labels, kept at the same length as complete_item01 and complete_item_pic01.
	 */
	private String[] complete_item_str={"●","●","●","●","●","●","●","●","●","●","消しゴム","リセット","出口","レビュー"," "," "," "};
	/**
	 * This has the same order as chapter_color except index 6, which is white here instead of grey
	 * (142,142,142).
	 */
	private int[] complete_color={Color.RED,Color.rgb(255, 97, 0),Color.YELLOW,Color.GREEN,Color.BLUE,Color.BLACK,Color.WHITE,Color.rgb(160,32,240),Color.rgb(160,82,45),Color.rgb(255,192,203)};

	// ----- 推薦螢幕參數 -----
	private int recommend_first_flag=1;
	private int recommend_load_flag=1;
	private int recommend_table_select=0;
	private int recommend_item_touch_flag=0;
	private int recommend_menu_flag=0;
	/**
	 * Starts at 255, which is above every index of recommend_item01 (0 to 13).
	 */
	private int recommend_item_select01=255;
	private int recommend_fade_in_count=1;
	private int[] recommend_light_item = new int[2];
	private Drawable[] recommend_item_pic01 = new Drawable[14];
	/**
	 * Fourteen rows, one for each recommend_item_str entry and recommend_item_pic01 slot. The
	 * first ten stack at x=0 in steps of 48 (0, 48 … 432, ending at 480). The last four run along
	 * y=420 from 160: 160+200=360, 360+160=520, 520+160=680 and 680+120=800.
	 */
	private int[][] recommend_item01={
			{0,0,160,48,15,35},
			{0,48,160,48,15,35},
			{0,96,160,48,15,35},
			{0,144,160,48,15,35},
			{0,192,160,48,15,35},
			{0,240,160,48,15,35},
			{0,288,160,48,15,35},
			{0,336,160,48,15,35},
			{0,384,160,48,15,35},
			{0,432,160,48,15,35},
			{160,420,200,60,15,41},
			{360,420,160,60,15,41},
			{520,420,160,60,15,41},
			{680,420,120,60,15,41},
	};
	/**
	 * Fourteen labels, kept at the same length as recommend_item01 and recommend_item_pic01.
	 */
	private String[] recommend_item_str={"幼 教 類","注 音 類","英 文 類","數 學 類","日 文 類","遊 戲 類","基 測 類","練 習 簿","著 色 本","其 他 類","感 謝 支 持","上 一 個","下 一 個","退  出"};		
	private String[] recommend_game_name={
		"動  物  小  學  堂",
		"水  果  小  學  堂",
		"123 數 字 小 學 堂",
		"123 數 數 小 學 堂",
		"時  鐘  小  學  堂",
		"顏  色  小  學  堂",
		"形  狀  小  學  堂",
		"注音符號小學堂",
		"注音學堂《發音篇》",
		"注音學堂《遊樂篇》",
		"ABC英文字母小學堂 - 基礎篇",
		"ABC英文字母小學堂 - 遊樂篇",
		"ABC英文字母小學堂-書寫體篇",
		"KK 音標小學堂",
		"KK 音標小學堂《發音篇》",
		"KK 音標小學堂《範例篇》",
		"英文數字小學堂",
		"英文序數小學堂",
		"九九乘法小學堂",
		"加  法  小  學  堂",
		"減  法  小  學  堂",
		"乘  法  小  學  堂",
		"除  法  小  學  堂",
		"四則運算小學堂",
		"分數小學堂《基礎篇》",
		"分數小學堂《進階篇》",
		"分數加法小學堂",
		"分數減法小學堂",
		"分數乘法小學堂",
		"分數除法小學堂",
		"五十音小學堂《平假名篇》",
		"五十音小學堂《片假名篇》",
		"黃色小鴨遊台灣",
		"黃色小鴨火山危機",
		"三國志《草船借箭》",
		"聖誕拼圖遊樂園",
		"動物拼圖遊樂園",
		"水果拼圖遊樂園",
		"ABC 英文字母順序排列比賽",
		"101國中基測國文科",
		"101國中基測英語科",
		"101國中基測數學科",
		"101國中基測社會科",
		"101國中基測自然科",
		"注音符號練習簿",
		"ABC英文字母練習簿",
		"日文五十音練習簿",
		"123數字練習簿",
		"一二三中文數字練習簿",
		"壹貳參中文大寫數字練習簿",
		"動物著色本",
	    "注音符號著色本",
		"兩岸用語小學堂《3C篇》",
		"兩岸用語小學堂《飲食篇》",
		"兩岸用語小學堂《購物篇》",
	};
	/**
	 * This holds 55 entries, the same count as recommend_game_name. Keep both lengths equal when a
	 * title is added or removed.
	 */
	private String[] software_url={
			"https://play.google.com/store/apps/details?id=com.free.animal.school.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.fruit.school.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.number2word.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.count123.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.clock.time.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.color.identify.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.shape.identify.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.mps.word.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.mps.pronounce.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.mps.game.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.abc.word.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.abc.arrange.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.abc.script.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.kk.phonetic.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.kk.pronounce.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.kk.example.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.en2number.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.en2ordinal.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.mul99tab.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.add123.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.sub123.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.mul123.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.div123.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.four.arithmetic.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.fraction.base.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.fraction.advanced.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.fraction.add.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.fraction.sub.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.fraction.mul.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.fraction.div.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.jp.hiragana.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.jp.katakana.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.duck2taiwan.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.duck2collect.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.arrow2ship.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.xmas.jigsaw.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.animal.jigsaw.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.fruit.jigsaw.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.abc.jigsaw.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.test2chinese101.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.test2english101.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.test2math101.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.test2society101.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.test2nature101.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.mpsbook.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.enbook.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.jpbook.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.numberbook.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.cht123book.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.big123book.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.coloration.animal.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.ex.coloration.mps.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.diff.strait3c.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.diff.straitfood.en.v1",
			"https://play.google.com/store/apps/details?id=com.free.diff.straitshopping.en.v1",
	};
	
	// ----- 贊助螢幕參數 -----
	private int support_menu_flag=0;
	private int support_first_flag=1;
	private int support_load_flag=1;
	/**
	 * Starts at 255, which is above every index of support_item01 (0 to 3).
	 */
	private int support_item_select01=255;
	private int support_fade_in_count=1;
	private Drawable[] support_item_pic01 = new Drawable[4];
	private int[] support_light_item = new int[1];
	/**
	 * Four 200-wide rows along y=420 cover 0 to 800, one for each support_item_str entry and
	 * support_item_pic01 slot.
	 */
	private int[][] support_item01={
			{0,420,200,60,7,41},
			{200,420,200,60,7,41},
			{400,420,200,60,7,41},
			{600,420,200,60,7,41},		
	};
	private String[] support_item_str={"贊助模式一","贊助模式二","贊助模式三","退出離開"};
	/**
	 * There are three links for the four items in support_item_str, so the fourth item has no link
	 * here.
	 */
	private String[] support_url={
			"https://play.google.com/store/apps/details?id=com.thanks.your.support.en.v1",
			"https://play.google.com/store/apps/details?id=com.thanks.your.support.en.v2",
			"https://play.google.com/store/apps/details?id=com.thanks.your.support.en.v3",
	};
	
	// ----- 標記螢幕參數 -----
	private int marker_first_flag=1;
	private int marker_load_flag=1;
	private int marker_menu_flag=0;
	/**
	 * Starts at 255, which is above every index of marker_item_pic01 (0 to 18).
	 */
	private int marker_item_select01=255;
	private int marker_pic_select=0;
	private int marker_restore_flag=0;
	private int marker_fade_in_count=1;
	private int marker_pen_color=Color.WHITE;
	private int marker_pen_size=4;
	private int marker_blackboard_clear=0;
	private int[] marker_item_light = new int[4];
	private Drawable[] marker_item_pic01 = new Drawable[19];

}
