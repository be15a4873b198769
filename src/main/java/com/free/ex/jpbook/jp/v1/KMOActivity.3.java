package com.free.ex.jpbook.jp.v1;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.KeyEvent;
import java.util.Timer;

/**
 * Each screen is driven by int flags here, and onKeyDown returns to the start screen by clearing
 * every *_menu_flag. A screen flag added later has to be cleared there as well.
 */
public class KMOActivity extends Activity{
	//start screen
	public int glisten_time_count=0;
	public int glisten_time_record=0;
	public int touch_flag01=0;
	private int start_menu_flag=1;
	private int start_first_flag=1;
	private int start_fade_in_count=1;
	private int operate_menu_flag=0;
	private int infor_menu_flag=0;
	private int chapter_menu_flag=0;
	private int complete_menu_flag=0;
	private int recommend_menu_flag=0;
	private int support_menu_flag=0;
	//marker 
	private int marker_menu_flag=0;
	/**
	 * Row i pairs with marker_item_str[i], so both arrays must keep 19 entries in the same order.
	 * For example, row 0 covers x 0 to 50 and y 48 to 96, while the full-width rows 12 to 15 span
	 * x 0 to 100.
	 */
	private int[][] marker_item01={ //数据结构：{x坐标,y坐标,x长度,y长度,y接触范围，图片序号}
		{0    ,48   ,50,48,18,35},//0
		{50   ,48   ,50,48,18,35},
		{0    ,96   ,50,48,18,35},
		{50   ,96   ,50,48,18,35},
		{0    ,144  ,50,48,18,35},//4
		{50   ,144  ,50,48,18,35},
		{0    ,192  ,50,48,18,35},
		{50   ,192  ,50,48,18,35},
		{0    ,240  ,50,48,18,35},
		{50   ,240  ,50,48,18,35},//9
		{0    ,288  ,50,48,18,39},//10
		{50   ,288  ,50,48,18,34},//11
		{0    ,336  ,100,48,2,34},//12
		{0    ,384  ,100,48,10,34},//13
		{0    ,432  ,100,48,10,34},//14
		{0    ,0    ,100,48,10,34},//15
		{108  ,8    ,36,35,5,35},//16
		{150  ,8    ,36,35,5,35},//17
		{192  ,8    ,36,35,5,35},//18
	};
	private String[] marker_item_str={
		"●","●","●",
		"●","●",
		"●","●",
		"●","●","●","●",
		" ","消しゴム",
		"リセット","出口","カラー",
		" "," "," "
	};
	/**
	 * Eleven colours, one for each "●" entry at indices 0 to 10 of marker_item_str. A new colour
	 * button needs a row, a label and a colour added together at the same index.
	 */
	private int[] marker_color={
		Color.RED,0xFFFF6100,Color.YELLOW,Color.GREEN,Color.BLUE,
		0xFF272727,0xFFD0D0D0,0xFFA020F0,0xFFA0522D,0xFFFFC0CB,Color.CYAN,
	};
	//Palette////////////////////////////////////////////////////////////////////////////
	private int[] Palette_item_light=new int[2];
	private int Palette_first_flag=1;
	private int Palette_load_flag=1;
	private int Palette_menu_flag=0;
	private int Palette_item_select01=255;
	private int Palette_item_touch_flag=0;
	private int Palette_color_countx=0;
	private int Palette_color_county=0;
	private int Palette_color_set=0;//color block select
	/**
	 * These are packed ARGB ints with full alpha, written signed. For example, -16777216 is
	 * 0xFF000000 and -1 is 0xFFFFFFFF.
	 */
	private int[] Palette_color={
		-16777216,-13697024,-10485712,-12189626,-14155699,-16777095,-16777095,
		-16761282,-16752592,-16752640,-12159744,-12434944,-10794240,-8109568,-10215168,-10407888,-10395344,
		-13408666,-12040047,-9686171,-12829636,-10485760,-6356912,-9109387,-11861871,-16777018,-16757865,
		-16746119,-16672680,-16740096,-10181120,-9211136,-6849536,-4497920,-6147072,-8372160,-8355776,
		-12550016,-10855763,-7387770,-10790053,-7143424,-2555796,-5373778,-9502510,-16776989,-16750900,
		-16732498,-16594828,-16729344,-8201984,-5855744,-3759360,-1411840,-2537984,-6796469,-7039927,
		-11559523,-9210951,-6337131,-8684677,-3276800,-65408,-1572632,-7202049,-11908353,-16744193,
		-16718877,-16582770,-16716800,-6619390,-1974016,-1392384,-28124,-42999,-5416358,-5921454,
		-10703443,-8355648,-5351516,-7434610,-1441792,-51814,-65281,-6343169,-9803009,-14117633,-16711681,
		-15008356,-14090456,-5701852,-395008,-11514,-24510,-32704,-4689808,-5263519,-9455689,-6710836,
		-4757843,-6447715,-65536,-40785,-47873,-5153793,-8552961,-12147713,-11665409,-11600205,-11272365,
		-4718774,-201,-9163,-20640,-28839,-3897208,-4605581,-8273728,-5855534,-4162888,-5395027,-53971,
		-34372,-34817,-4294657,-7105537,-10046465,-8323073,-8716602,-8781959,-3997848,-145,-7853,-17545,
		-25233,-3170658,-4013433,-6960438,-4671268,-3502398,-3092272,-35467,-21803,-22785,-2906881,
		-4605441,-6829057,-4456449,-5374244,-5832794,-2883693,-86,-4713,-11868,-16995,-2509901,-3289702,
		-6041135,-3684382,-2972980,-986896,-19019,-9748,-12033,-1651969,-2236929,-3874305,-2490369,
		-2621458,-3211314,-1507388,-50,-2879,-6966,-9528,-1981244,-2697555,-4990503,-2565909,-2444843,
		-1,-4884,-2053,-2049,-330497,-263169,-1247745,-131073,-262147,-983056,-655384,-12,-788,-1292,
		-3090,-858394,-1513264,-3020311,-789510,-1322008,
	};
	/**
	 * One drawable slot for the single row of Palette_item01 and the single label in
	 * Palette_item_str.
	 */
	private Drawable[] Palette_item_pic01=new Drawable[1];
	private int[][] Palette_item01={  //数据结构：{x坐标,y坐标,x长度,y长度,y接触范围，图片序号}
		{0    ,0    ,80,80,25,54},//0
	};
	private String[] Palette_item_str={
		" ",
	};
	//texture screen//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private int sketch_first_flag=1;
	private int sketch_load_flag=1;
	private int sketch_word_flag=0;
	private int sketch_menu_flag=0;
	/**
	 * 255 lies outside the index range of every item table here, since none has more than 19 rows.
	 */
	private int sketch_item_select01=255;
	private int sketch_pic_select=0;
	private int sketch_fade_in_count=1;//fade in count
	private int sketch_pen_color=Color.WHITE;
	private int sketch_pen_size=8;
	private int sketch_blackboard_clear=0;
	private int sketch_blackboard_eraser=0;
	private int[] sketch_item_light=new int[3];
	/**
	 * Sized to match the 19 rows of sketch_item01 and the 19 entries of sketch_item_str.
	 */
	private Drawable[] sketch_item_pic01=new Drawable[19];
	private int[][] sketch_item01={  //数据结构：{x坐标,y坐标,x长度,y长度,y接触范围，图片序号}
		{0    ,0    ,50,48,18,39},//0
		{50   ,0    ,50,48,18,39},
		{0    ,48   ,50,48,18,39},
		{50   ,48   ,50,48,18,39},
		{0    ,96   ,50,48,18,39},
		{50   ,96   ,50,48,18,39},
		{0    ,144  ,50,48,18,39},
		{50   ,144  ,50,48,18,39},
		{0    ,192  ,50,48,18,39},
		{50   ,192  ,50,48,18,39},//9
		{0    ,240  ,50,48,18,34},
		{50   ,240  ,50,48,18,34},
		{0    ,288  ,100,48,10,34},
		{0    ,336  ,100,48,10,34},
		{0    ,384  ,100,48,10,34},
		{0    ,432  ,100,48,10,34},	
		{200  ,0    ,50,60,5,41},//16
		{250  ,0    ,50,60,5,41},//17
		{300  ,0    ,50,60,5,41},//18
	};
	private String[] sketch_item_str={
		"●","●",
		"●","●",
		"●","●",
		"●","●","●","●",
		"＜","＞","選択する","発音","リセット","出口",
		" "," "," "
	};
	/**
	 * Ten colours for the ten "●" buttons at indices 0 to 9 of sketch_item_str.
	 */
	private int[] sketch_color={
		Color.RED,0xFFFF6100,Color.YELLOW,Color.GREEN,Color.BLUE,
		Color.BLACK,0xFF8E8E8E,0xFFA020F0,0xFFA0522D,0xFFFFC0CB,
	};
	/**
	 * Each row holds the a and b drawable of one word. There are 46 rows, so any row index must
	 * stay between 0 and 45.
	 */
	private int[][] sketch_background_pic={
		{R.drawable.jp_word_a00,R.drawable.jp_word_b00},{R.drawable.jp_word_a01,R.drawable.jp_word_b01},
		{R.drawable.jp_word_a02,R.drawable.jp_word_b02},{R.drawable.jp_word_a03,R.drawable.jp_word_b03},
		{R.drawable.jp_word_a04,R.drawable.jp_word_b04},{R.drawable.jp_word_a05,R.drawable.jp_word_b05},
		{R.drawable.jp_word_a06,R.drawable.jp_word_b06},{R.drawable.jp_word_a07,R.drawable.jp_word_b07},
		{R.drawable.jp_word_a08,R.drawable.jp_word_b08},{R.drawable.jp_word_a09,R.drawable.jp_word_b09},
		{R.drawable.jp_word_a10,R.drawable.jp_word_b10},{R.drawable.jp_word_a11,R.drawable.jp_word_b11},
		{R.drawable.jp_word_a12,R.drawable.jp_word_b12},{R.drawable.jp_word_a13,R.drawable.jp_word_b13},
		{R.drawable.jp_word_a14,R.drawable.jp_word_b14},{R.drawable.jp_word_a15,R.drawable.jp_word_b15},
		{R.drawable.jp_word_a16,R.drawable.jp_word_b16},{R.drawable.jp_word_a17,R.drawable.jp_word_b17},
		{R.drawable.jp_word_a18,R.drawable.jp_word_b18},{R.drawable.jp_word_a19,R.drawable.jp_word_b19},
		{R.drawable.jp_word_a20,R.drawable.jp_word_b20},{R.drawable.jp_word_a21,R.drawable.jp_word_b21},
		{R.drawable.jp_word_a22,R.drawable.jp_word_b22},{R.drawable.jp_word_a23,R.drawable.jp_word_b23},
		{R.drawable.jp_word_a24,R.drawable.jp_word_b24},{R.drawable.jp_word_a25,R.drawable.jp_word_b25},
		{R.drawable.jp_word_a26,R.drawable.jp_word_b26},{R.drawable.jp_word_a27,R.drawable.jp_word_b27},
		{R.drawable.jp_word_a28,R.drawable.jp_word_b28},{R.drawable.jp_word_a29,R.drawable.jp_word_b29},
		{R.drawable.jp_word_a30,R.drawable.jp_word_b30},{R.drawable.jp_word_a31,R.drawable.jp_word_b31},
		{R.drawable.jp_word_a32,R.drawable.jp_word_b32},{R.drawable.jp_word_a33,R.drawable.jp_word_b33},
		{R.drawable.jp_word_a34,R.drawable.jp_word_b34},{R.drawable.jp_word_a35,R.drawable.jp_word_b35},
		{R.drawable.jp_word_a36,R.drawable.jp_word_b36},{R.drawable.jp_word_a37,R.drawable.jp_word_b37},
		{R.drawable.jp_word_a38,R.drawable.jp_word_b38},{R.drawable.jp_word_a39,R.drawable.jp_word_b39},
		{R.drawable.jp_word_a40,R.drawable.jp_word_b40},{R.drawable.jp_word_a41,R.drawable.jp_word_b41},
		{R.drawable.jp_word_a42,R.drawable.jp_word_b42},{R.drawable.jp_word_a43,R.drawable.jp_word_b43},
		{R.drawable.jp_word_a44,R.drawable.jp_word_b44},{R.drawable.jp_word_a45,R.drawable.jp_word_b45},
	};






	//coloration screen//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private int coloration_first_flag=1;
	private int coloration_load_flag=1;
	private int coloration_menu_flag=0;
	private int coloration_word_flag=0;
	private int coloration_item_select01=255;
	private int coloration_pic_select=0;
	private int coloration_fade_in_count=1;//fade in count
	private int coloration_pen_color=Color.WHITE;
	private int coloration_pen_size=8;
	private int coloration_blackboard_clear=0;
	private int coloration_blackboard_eraser=0;
	private int[] coloration_item_light=new int[4];
	/**
	 * Sized to match the 17 rows of coloration_item01 and the 17 entries of coloration_item_str.
	 */
	private Drawable[] coloration_item_pic01=new Drawable[17];
	private int[][] coloration_item01={  //数据结构：{x坐标,y坐标,x长度,y长度,y接触范围，图片序号}
		{0    ,0    ,50,48,18,39},//0
		{50   ,0    ,50,48,18,39},
		{0    ,48   ,50,48,18,39},
		{50   ,48   ,50,48,18,39},
		{0    ,96   ,50,48,18,39},
		{50   ,96   ,50,48,18,39},
		{0    ,144  ,50,48,18,39},
		{50   ,144  ,50,48,18,39},
		{0    ,192  ,50,48,18,39},
		{50   ,192  ,50,48,18,39},//9
		{0    ,240  ,100,60,10,41},//10
		{0    ,300  ,100,60,10,41},//11
		{0    ,360  ,100,60,10,40},//12
		{0    ,420  ,100,60,10,40},//13
		{100  ,0    ,50,60,5,41},//14
		{150  ,0    ,50,60,5,41},//15
		{200  ,0    ,50,60,5,41},//16
	};
	private String[] coloration_item_str={
		"●","●",
		"●","●",
		"●","●",
		"●","●","●","●",
		"▲","▼","リセット","出口",
		" "," "," "
	};
	/**
	 * Ten colours for the ten "●" buttons at indices 0 to 9 of coloration_item_str.
	 */
	private int[] coloration_color={
		Color.RED,0xFFFF6100,Color.YELLOW,Color.GREEN,Color.BLUE,
		Color.BLACK,0xFF8E8E8E,0xFFA020F0,0xFFA0522D,0xFFFFC0CB,
	};
	/**
	 * Six rows, so a row index must stay between 0 and 5.
	 */
	private int[][] coloration_background_pic={
		{R.drawable.jp_all_a00,R.drawable.jp_all_b00},{R.drawable.jp_all_a01,R.drawable.jp_all_b01},
		{R.drawable.jp_all_a02,R.drawable.jp_all_b02},{R.drawable.jp_all_a03,R.drawable.jp_all_b03},
		{R.drawable.jp_all_a04,R.drawable.jp_all_b04},{R.drawable.jp_all_a05,R.drawable.jp_all_b05},
	};

	
	
	
	
	//music screen//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private int music_fade_in_count=1;
	private int music_item_count=0;
	private int music_item_time_record=0;
	private int music_menu_flag=0;
	private int music_load_flag=1;
	private int music_first_flag=1;
	private int music_item_select01=255;
	private int music_enable=1;
	private int sound_enable=1;
	private int music_zoom=0;
	private int sound_zoom=0;
	private int icon_move_count=1;
	private int icon_move_time_record=0;
	private int music_addr_x=510,music_addr_y=310;
	private int sound_addr_x=610,sound_addr_y=232;
	private int music_move_x=10,music_move_y=2;
	private int sound_move_x=20,sound_move_y=20;
	private int sound_pic_degree=0;
	/**
	 * One drawable for each of the three rows of music_item01.
	 */
	private Drawable[] music_item_pic01=new Drawable[3];
	private int[][] music_item01={  //数据结构：{x坐标,y坐标,x长度,y长度,y接触范围，图片序号}
		{400   ,390  ,80,80,37,63},//0
		{500   ,390  ,80,80,37,63},
		{600   ,390  ,80,80,37,63},
	};
	
	
	
	
	
	
	//exit screen//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private int game_exit_fade_in_count=1;
	private int game_exit_flag=0;
	private int game_exit_load_flag=1;
	private int game_exit_first_flag=1;
	private int game_exit_item_select01=255;
	/**
	 * One drawable for each of the two rows of game_exit_item01.
	 */
	private Drawable[] game_exit_item_pic01=new Drawable[2];
	private int[][] game_exit_item01={  //数据结构：{x坐标,y坐标,x长度,y长度,y接触范围，图片序号}
		{600   ,220  ,80,80,37,63},//0
		{600   ,310  ,80,80,37,63},
	};
	
	private MediaPlayer music_mp01=null;
	private SoundPool sound_pool01=null;
	private int touch_sound01=0;
	private int touch_sound02=0;
	
	//timer program game data
    private int time_count01=60;
    private int time_state=1;


	
	
	private int time_vary_sec=0;
	private int time_vary_50ms=0;
	private int time_vary_100ms=0;	
	/**
	 * Each Timer is built as a daemon, so its thread does not keep the process alive. All four
	 * threads start as soon as the activity object is constructed.
	 */
	Timer timer01=new Timer(true);
	Timer timer02=new Timer(true);
	Timer timer03=new Timer(true);
	Timer timer04=new Timer(true);
	/**
	 * MENU and BACK share one branch and are always consumed, so neither key reaches the default
	 * handling while this activity has focus.
	 */
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		switch(keyCode){
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_BACK:
			// Only BACK on the start screen opens the exit screen. MENU on the start screen
			// matches neither branch and does nothing. Clearing start_menu_flag here means a
			// second BACK takes the else branch and returns to the start screen instead of
			// reopening the exit screen.
			if(start_menu_flag==1&&keyCode==KeyEvent.KEYCODE_BACK){
				game_exit_fade_in_count=1;
				game_exit_flag=1;
				game_exit_first_flag=1;	
				start_menu_flag=0;
			}else if(start_menu_flag==0){
				sketch_menu_flag=0;
				coloration_menu_flag=0;
				chapter_menu_flag=0;
				infor_menu_flag=0;
				operate_menu_flag=0;
				marker_menu_flag=0;		
				Palette_menu_flag=0;	
				complete_menu_flag=0;		
				recommend_menu_flag=0;	
				music_menu_flag=0;	
				support_menu_flag=0;
				game_exit_flag=0;
	    		// The fade counter and first flag go back to 1, their values at construction, so
	    		// the start screen is shown as on first entry.
	    		start_fade_in_count=1;
				start_menu_flag=1;
				start_first_flag=1;
			}
	        // This runs for both keys in every state, so touch_flag01 is always 0 after MENU or
	        // BACK.
	        touch_flag01=0;
			// Returning true stops the default BACK handling, so BACK never finishes the activity
			// from here.
			return true;
		}
		// Every other key gets the platform's default handling.
		return super.onKeyDown(keyCode,event);
	}
	
	
	
}
