/*
 * Runs a kana letter app inside one activity whose View redraws itself continuously: onDraw
 * composes a frame, draws it letterboxed onto the device canvas and calls invalidate. onTouchEvent
 * only stores each pointer's position, already scaled into frame pixels, in touchxy. The next
 * onDraw reads row 0, turns a new press into a held one, and lets the live screen hit-test its
 * button table and paint strokes. A screen hands over by clearing its own flag and setting another
 * screen's menu and first flags, so the next frame runs the target's entry code. Timer threads
 * bump tick counters, SoundPool plays taps and letter voices, and MediaPlayer loops music.
 */
package com.free.ex.jpbook.jp.v1;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The whole app is one activity whose single custom View renders every screen into a fixed 800x480
 * bitmap and scales it to the device. Which screen is live is decided each frame by a chain of
 * integer menu flags. Selections use 255 to mean "nothing picked".
 * <p>
 * Each screen is driven by int flags here, and onKeyDown returns to the start screen by clearing
 * every *_menu_flag. A screen flag added later has to be cleared there as well.
 * <p>
 * Positions in the tables below use the 800x480 frame from fix_screen_width and fix_screen_height.
 * The first four columns of each table never reach past x 800 or y 480.
 */
public class KMOActivity extends Activity {

    /**
     * Row count of touchxy and the cap applied to pointerCount in onTouchEvent. Rows are indexed
     * by pointer ID, not by pointer index, so each ID that reaches the table must be below 255.
     */
    private static final int touchxy_max = 255;

    /**
     * Logical frame width and height. Every button table, stroke bound and touch coordinate (after
     * onTouchEvent divides by common_ratio) lives in this 800x480 space, and onCreate derives the
     * scaling from these two values.
     */
    private static final int fix_screen_width  = 800;
    private static final int fix_screen_height = 480;

    /**
     * Banner view built in setupAds and laid over the drawing View; the activity keeps it only
     * through this reference.
     */
    private AdView mAdView;
    
    private static final int ad_height = 50;

    //-----palette pic----------
    private static final int Palette_color_lenx = 40;
    /**
     * Palette grid geometry: with Palette_color_lenx above, each cell is 40x40 frame pixels.
     * Palette_color_unitx columns by Palette_color_unity rows gives 20 x 10 cells, spanning the
     * full 800 width and the 400 pixels from y 80 down to 480.
     */
    private static final int Palette_color_leny = 40;
    private static final int Palette_color_unitx = 20;
    private static final int Palette_color_unity = 10;

    /**
     * Count of leading Palette_item01 entries that light up and play the touch sound when tapped.
     * With a single table row, only index 0, the back button, qualifies.
     */
    private static final int Palette_normal_item = 1;
    
    //---------------background pic----------------------------------------    
    private Drawable white_color_pic01;
    /**
     * The three white overlays are loaded once in onDraw with alphas 200, 80 and 30. Screens lay
     * one over a button's rectangle to mark it as lit, or to wash out a pen-size icon that is not
     * the chosen one.
     */
    private Drawable white_color_pic02;
    private Drawable white_color_pic03;
    
    /**
     * Number of timer04 ticks the music screen waits between steps of its moving icons. With 1,
     * the count drops to 0 on the next tick and the following frame moves both icons, so they step
     * once per tick.
     */
    private static final int icon_move_count_set = 1;
    
    /**
     * Header tile that the sketch screen draws at (100,0)-(200,60) behind the current letter's
     * romaji. It is loaded with the other sketch icons.
     */
    private Drawable sketch_jp_pic01;
    
    /**
     * Sketch drawing area in frame pixels, inclusive: x 112 to 788 and y 92 to 468. A press paints
     * a dot only inside it, and a drag paints a segment only when both of its ends are inside.
     */
    private static final int sketch_blackboard_left  = 112;
    private static final int sketch_blackboard_right = 799 - 11;
    private static final int sketch_blackboard_up    = 92;
    private static final int sketch_blackboard_down  = 468;
    
    /**
     * Every screen fades in with a counter that starts at the default 1 and stops after set 15.
     * Frames with counts 1 to 14 use alpha 255/16*count, which is 15*count and runs from 15 to
     * 210. Count 15 snaps to 255 and moves the counter to 16, after which neither fade branch
     * runs.
     */
    private static final int sketch_fade_in_count_default = 1;
    private static final int sketch_fade_in_count_set     = 15;

    /**
     * Set to 1 when the shown letter changes or the letter picker closes. The next sketch frame
     * decodes that letter's background, redraws the header over it and sets this back to 0; any
     * strokes on the board are lost.
     */
    private int sketch_pic_change;
    
    /**
     * Before use, the marker bounds are inset again by marker_pen_size, so the whole dot stays on
     * the board. With pen 4, dots land only in x 110 to 784 and y 57 to 464.
     */
    private static final int marker_blackboard_left  = 106;
    private static final int marker_blackboard_right = 799 - 11;
    private static final int marker_blackboard_up    = 53;
    private static final int marker_blackboard_down  = 468;
    
    private static final int marker_fade_in_count_default = 1;
    private static final int marker_fade_in_count_set     = 15;

    /**
     * Set by marker button 13. The next marker frame decodes coloration_paint00 into the saved
     * background and paints it over the frame, which wipes every stroke.
     */
    private int marker_pic_change;
    
    /**
     * Coloration drawing area, inclusive: x 112 to 788 and y 92 to 468. This keeps the left button
     * column and the top pen-size row out of reach of the pen.
     */
    private static final int coloration_blackboard_left  = 112;
    private static final int coloration_blackboard_right = 799 - 11;
    private static final int coloration_blackboard_up    = 92;
    private static final int coloration_blackboard_down  = 468;
    
    private static final int coloration_fade_in_count_default = 1;
    private static final int coloration_fade_in_count_set     = 15;

    /**
     * Set by the previous and next picture buttons. The next coloration frame decodes the picture
     * picked by coloration_pic_select and coloration_word_flag, paints it over the board and
     * clears this flag.
     */
    private int coloration_pic_change;

    /**
     * Overlay drawn over the music or sound icon at its fixed parking spot while that channel is
     * switched off.
     */
    private Drawable forbid_pic01;
    
    /**
     * The complete screen accepts strokes over nearly the whole frame, x 8 to 791 and y 69 to 411.
     * This leaves the button row from y 420 and the top buttons above y 60 untouched.
     */
    private static final int complete_blackboard_left  = 8;
    private static final int complete_blackboard_right = 799 - 8;
    private static final int complete_blackboard_up    = 69;
    private static final int complete_blackboard_down  = 411;

    private static final int complete_fade_in_count_default = 1;
    private static final int complete_fade_in_count_set     = 15;
    
    /**
     * The chapter screen's buttons fill the left column up to x 150 and the bottom row from y 420,
     * so its board starts at x 161 and ends at y 408 to keep strokes off them.
     */
    private static final int chapter_blackboard_left  = 161;
    private static final int chapter_blackboard_right = 799 - 11;
    private static final int chapter_blackboard_up    = 105;
    private static final int chapter_blackboard_down  = 408;
    
    private static final int chapter_fade_in_count_default = 1;
    private static final int chapter_fade_in_count_set     = 15;

    /**
     * Unlike sketch, a chapter letter change decodes nothing. The saved chapter background is
     * painted again and the new letter image and romaji are drawn over it, which also erases the
     * strokes.
     */
    private int chapter_pic_change;
    
    private static final int game_exit_fade_in_count_default = 1;
    private static final int game_exit_fade_in_count_set     = 15;
    
    /**
     * Box that the music icon's top-left corner moves in: x 80 to 708, y 250 to 310. Before a step
     * is added, it is reversed if it would carry the corner past a limit.
     */
    private static final int music_limit_left  =  80;
    private static final int music_limit_right =  708;
    private static final int music_limit_up    =  250;
    private static final int music_limit_down  =  310; 
    
    private Drawable music_pic01;
    
    /**
     * Start corner of the music icon. It is restored on every entry to the music screen and
     * whenever music is switched back on.
     */
    private static final int music_addr_x_set = 510;
    private static final int music_addr_y_set = 310;
    
    /**
     * Box for the sound icon's top-left corner: x 300 to 730, y 69 to 232. The icon bounces inside
     * it the same way as the music icon and also spins.
     */
    private static final int sound_limit_left  =  300;
    private static final int sound_limit_right =  730;
    private static final int sound_limit_up    =    69;
    private static final int sound_limit_down  =  232;
    
    private Drawable sound_pic01;
    
    /**
     * Start corner of the sound icon, restored on entry and when sound effects are switched back
     * on.
     */
    private static final int sound_addr_x_set = 610;
    private static final int sound_addr_y_set = 232;
    
    /**
     * Both icons are nominally 60x60. Each frame insets every side by a random 2 to 5 pixels, so
     * the drawn size varies between 50 and 56 and the icons appear to pulse.
     */
    private static final int music_pic_x = 60;
    private static final int music_pic_y = 60;
    
    private static final int sound_pic_x = 60;
    private static final int sound_pic_y = 60;
    
    private static final int music_fade_in_count_default = 1;
    private static final int music_fade_in_count_set     = 15;

    private static final int start_fade_in_count_default = 1;
    private static final int start_fade_in_count_set     = 15;
 
    private static final int operate_fade_in_count_default = 1;
    private static final int operate_fade_in_count_set     = 15;
    
    private Drawable operate_touch_pic01;
    
    /**
     * operate_item01 starts with operate_normal_item plain buttons (just the exit), followed by
     * operate_word_max letter cells. A cell at table index j stands for letter j - 1.
     */
    private static final int operate_normal_item = 1;
    private static final int operate_word_max    = 46;
    
    private Drawable infor_touch_pic01;

    /**
     * The letter picker's table has the same shape: one cancel button at index 0, then 46 letter
     * cells whose table index j maps to letter j - 1.
     */
    private static final int infor_normal_item = 1;
    private static final int infor_word_max    = 46;
    
    private static final int infor_fade_in_count_default = 1;
    private static final int infor_fade_in_count_set     = 15;

    private static final int recommend_fade_in_count_default = 1;
    private static final int recommend_fade_in_count_set     = 15;

    private static final int support_fade_in_count_default = 1;
    private static final int support_fade_in_count_set     = 15;


    public int[] item_color01 = {-65536, -40704, -256, -16711936, -16776961, -16777216, -7434610, -6283024, -6270419,
            -16181};
    public int[] item_color02 = {-11730944, -10215168, -10794240, -16752640, -16777136, -12829636, -14211289, -12976017,
            -11519430, -10485712};

    /**
     * Romaji for the 46 letters. Its index is the letter index shared by mps_voice, the second
     * index of en_yellow_pic and the rows of sketch_background_pic. Menu cells that follow one
     * button use index j - 1.
     */
    private String[] jp_phonetic_str = {"a", "i", "u", "e", "o", "ka", "ki", "ku", "ke", "ko", "sa", "shi", "su", "se",
            "so", "ta", "chi", "tsu", "te", "to", "na", "ni", "nu", "ne", "no", "ha", "hi", "fu", "he", "ho", "ma",
            "mi", "mu", "me", "mo", "ya", "yu", "yo", "ra", "ri", "ru", "re", "ro", "wa", "wo", "n"};

    public int random_temp01 = 0;
    public int position_x1 = 10;
    public int position_y1 = 20;
    public int position_x2 = 70;
    public int position_y2 = 20;
    public int pointer_max = 3;
    public int screen_width = 320;
    public int screen_height = 240;
    public int final_width = 0;
    public int screen_left = 0;
    public int screen_top = 0;
    public int screen_right = 0;
    public int screen_bottom = 0;
    public int ad_top01 = 50;
    public int touch_up = 0;
    public int touch_down = 0;
    /**
     * i and m are loop counters held on the activity, not locals. Both onDraw and onTouchEvent use
     * i, so each of them sets it afresh before reading it.
     */
    public int i = 0;
    public int k = 0;
    public int m = 0;
    public int n = 0;
    public int t = 0;
    public int h = 0;
    public int get_value = 0;
    public double distance01 = 0.0;
    public int grid_x = 80;
    public int grid_y = 80;
    public int gridx_size = 80;
    public int gridy_size = 80;
    public int arrow01_x = 10;
    public int arrow01_y = 380;
    public int arrow01_x_shift = 10;
    public int arrow01_y_shift = 20;
    public int arrow01_w = 50;
    public int arrow01_h = 100;
    public int arrow01_w_scale = 2;
    public int arrow01_h_scale = 2;
    public int arrow01_degree = 0;
    public int arrow01_degree_shift = 5;
    public int touch_flag01 = 0;
    public int background_limpid_flag01 = 0;
    public int action_first_flag = 1;
    public int touch_count = 0;
    private int random_function = 0;
    /**
     * Per-pointer touch record written by onTouchEvent and read by onDraw, indexed by pointer ID.
     * [0] is the state: 0 none, 1 new press not yet handled, 2 handled and still held. [1] is the
     * ID, [2] and [3] the current x and y in frame pixels, and [4] and [5] the point the next
     * stroke segment starts from. The screens read only row 0.
     */
    private int[][] touchxy = new int[touchxy_max][6];

 //------------start pic----------- 
    private int start_menu_flag = 1;
    /**
     * Set to 1 by every route into the start screen. Its first frame restarts the title music,
     * clears the selection and highlight, and reloads start_main00 into the saved background.
     */
    private int start_first_flag = 1;
    /**
     * Index of the tapped title button, consumed by the switch at the end of the same start frame;
     * 255 means no tap.
     */
    private int start_item_select01 = 255;
    private int word_color02 = 5;
    private int start_fade_in_count = start_fade_in_count_default;
    private Drawable[] start_item_pic01 = new Drawable[15];
    /**
     * One row per title button: {x, y, width, height, label x offset, label baseline offset}, all
     * in frame pixels. Row 0, for example, is the box 0..160 by 300..360 with its label at (28,
     * 343). The buttons tile a 5 x 3 grid whose edges touch, so a tap on a shared edge matches two
     * rows.
     */
    private int[][] start_item01 = {{0, 300, 160, 60, 28, 43}, {0, 360, 160, 60, 28, 43}, {0, 420, 160, 60, 16, 43},
            {160, 300, 160, 60, 16, 43}, {160, 360, 160, 60, 16, 43}, {160, 420, 160, 60, 28, 43},
            {640, 300, 160, 60, 28, 43}, {640, 360, 160, 60, 28, 43}, {640, 420, 160, 60, 16, 43},
            {480, 300, 160, 60, 16, 43}, {480, 360, 160, 60, 16, 43}, {480, 420, 160, 60, 28, 43},
            {320, 300, 160, 60, 28, 43}, {320, 360, 160, 60, 28, 43}, {320, 420, 160, 60, 16, 43}};
    /**
     * Button labels, index-aligned with start_item01 and start_item_pic01.
     */
    private String[] start_item_str = {"\u3072\u3089\u304c\u306a", "\u767a\u97f3\u6559\u5ba4",
            "\u30b9\u30c8\u30ed\u30fc\u30af", "\u7df4\u7fd2\u3092\u66f8\u304f", "\u6559\u5ba4\u306e\u6559\u3048",
            "\u30ec\u30d3\u30e5\u30fc", "\u304b\u305f\u304b\u306a", "\u767a\u97f3\u6559\u5ba4",
            "\u30b9\u30c8\u30ed\u30fc\u30af", "\u7df4\u7fd2\u3092\u66f8\u304f", "\u6559\u5ba4\u306e\u6559\u3048",
            "\u30ec\u30d3\u30e5\u30fc", "\u30da\u30a4\u30f3\u30c8", "\u97f3\u697d\u914d\u7f6e",
            "\u30b2\u30fc\u30e0\u7d42\u4e86"};
    /**
     * SoundPool sample IDs returned by load in onCreate, one per letter in jp_phonetic_str order.
     */
    private int[] mps_voice = new int[46];
    /**
     * Letter images. The first index is the script chosen by a screen's word flag (0 or 1), the
     * second is the letter index. All 92 are loaded on the first onDraw.
     */
    private Drawable[][] en_yellow_pic = new Drawable[2][46];

 //------------operate pic----------- 
    private int[] operate_item_light = new int[2];
    private int operate_first_flag = 1;
    /**
     * Each screen loads its icons on its first visit only: nothing in this class sets a
     * *_load_flag back to 1. The matching *_first_flag, by contrast, is set on every entry.
     */
    private int operate_load_flag = 1;
    /**
     * Set when a letter cell is tapped. The next operate frame sleeps 500 ms before drawing, so
     * the frame with the lit cell stays on screen while the letter's voice plays.
     */
    private int operate_item_touch_flag = 0;
    private int operate_menu_flag = 0;
    /**
     * Script index 0 or 1, set by start buttons 1 and 7. It picks the en_yellow_pic row for every
     * cell and which of the two headings is drawn.
     */
    private int operate_word_flag = 0;
    private int operate_fade_in_count = operate_fade_in_count_default;
    /**
     * Two icons: [0] for the exit button, [1] shared by all 46 letter cells through
     * operate_item_set.
     */
    private Drawable[] operate_item_pic01 = new Drawable[2];
    /**
     * Row 0 is the 140x80 exit button; rows 1 to 46 are 70x70 cells laid out as a kana chart.
     * Columns are 70 apart from x 15 and rows 80 apart from y 80, with gaps where the chart has
     * none. Column x 505 holds only cells 36 to 38 at rows 80, 240 and 400, which speak
     * mps_voice[35] to [37] and are labelled ya, yu and yo.
     */
    private int[][] operate_item01 = {{15, 0, 140, 80, 29, 54}, {15, 80, 70, 70, 5, 45}, {15, 160, 70, 70, 5, 45},
            {15, 240, 70, 70, 5, 45}, {15, 320, 70, 70, 5, 45}, {15, 400, 70, 70, 5, 45}, {85, 80, 70, 70, 5, 45},
            {85, 160, 70, 70, 5, 45}, {85, 240, 70, 70, 5, 45}, {85, 320, 70, 70, 5, 45}, {85, 400, 70, 70, 5, 45},
            {155, 80, 70, 70, 5, 45}, {155, 160, 70, 70, 5, 45}, {155, 240, 70, 70, 5, 45}, {155, 320, 70, 70, 5, 45},
            {155, 400, 70, 70, 5, 45}, {225, 80, 70, 70, 5, 45}, {225, 160, 70, 70, 5, 45}, {225, 240, 70, 70, 5, 45},
            {225, 320, 70, 70, 5, 45}, {225, 400, 70, 70, 5, 45}, {295, 80, 70, 70, 5, 45}, {295, 160, 70, 70, 5, 45},
            {295, 240, 70, 70, 5, 45}, {295, 320, 70, 70, 5, 45}, {295, 400, 70, 70, 5, 45}, {365, 80, 70, 70, 5, 45},
            {365, 160, 70, 70, 5, 45}, {365, 240, 70, 70, 5, 45}, {365, 320, 70, 70, 5, 45}, {365, 400, 70, 70, 5, 45},
            {435, 80, 70, 70, 5, 45}, {435, 160, 70, 70, 5, 45}, {435, 240, 70, 70, 5, 45}, {435, 320, 70, 70, 5, 45},
            {435, 400, 70, 70, 5, 45}, {505, 80, 70, 70, 5, 45}, {505, 240, 70, 70, 5, 45}, {505, 400, 70, 70, 5, 45},
            {575, 80, 70, 70, 5, 45}, {575, 160, 70, 70, 5, 45}, {575, 240, 70, 70, 5, 45}, {575, 320, 70, 70, 5, 45},
            {575, 400, 70, 70, 5, 45}, {645, 80, 70, 70, 5, 45}, {645, 400, 70, 70, 5, 45}, {715, 80, 70, 70, 5, 45}};
    /**
     * Only entry 0, the exit label, is ever drawn. Letter cells show an image and the romaji from
     * jp_phonetic_str in place of their number.
     */
    private String[] operate_item_str = {"\u51fa\u53e3", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12",
            "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30",
            "31", "32", "33", "34", "35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45", "46"};

 //------------infor pic----------- 
    private int[] infor_item_light = new int[2];
    private int infor_first_flag = 1;
    private int infor_load_flag = 1;
    private int infor_menu_flag = 0;
    private int infor_word_flag = 0;
    /**
     * Cell tapped in the letter picker. After drawing, 0 closes the picker, and 1 to 46 hand
     * letter j - 1 to whichever of sketch or chapter is open.
     */
    private int infor_item_select01 = 255;
    /**
     * Set by any picker tap and consumed by the sketch or chapter frame that follows. That frame
     * clears touch row 0 and sleeps 500 ms, so the lifting finger does not paint and the lit cell
     * stays visible.
     */
    private int infor_item_touch_flag = 0;
    private int infor_fade_in_count = infor_fade_in_count_default;
    /**
     * [0] is the cancel button icon, [1] is shared by every letter cell through infor_item_set.
     */
    private Drawable[] infor_item_pic01 = new Drawable[2];
    /**
     * Row 0 is a 320x80 cancel button at (480,400). Rows 1 to 46 are 80x80 cells, ten per row from
     * y 80, so cell j sits at x ((j-1)%10)*80, y 80+((j-1)/10)*80; cell 23, for example, is at
     * (160,240). A tap at (480,420) matches both cancel and cell 46, and the later row, cell 46,
     * wins.
     */
    private int[][] infor_item01 = {{480, 400, 320, 80, 70, 54}, {0, 80, 80, 80, 5, 45}, {80, 80, 80, 80, 5, 45},
            {160, 80, 80, 80, 5, 45}, {240, 80, 80, 80, 5, 45}, {320, 80, 80, 80, 5, 45}, {400, 80, 80, 80, 5, 45},
            {480, 80, 80, 80, 5, 45}, {560, 80, 80, 80, 5, 45}, {640, 80, 80, 80, 5, 45}, {720, 80, 80, 80, 5, 45},
            {0, 160, 80, 80, 5, 45}, {80, 160, 80, 80, 5, 45}, {160, 160, 80, 80, 5, 45}, {240, 160, 80, 80, 5, 45},
            {320, 160, 80, 80, 5, 45}, {400, 160, 80, 80, 5, 45}, {480, 160, 80, 80, 5, 45}, {560, 160, 80, 80, 5, 45},
            {640, 160, 80, 80, 5, 45}, {720, 160, 80, 80, 5, 45}, {0, 240, 80, 80, 5, 45}, {80, 240, 80, 80, 5, 45},
            {160, 240, 80, 80, 5, 45}, {240, 240, 80, 80, 5, 45}, {320, 240, 80, 80, 5, 45}, {400, 240, 80, 80, 5, 45},
            {480, 240, 80, 80, 5, 45}, {560, 240, 80, 80, 5, 45}, {640, 240, 80, 80, 5, 45}, {720, 240, 80, 80, 5, 45},
            {0, 320, 80, 80, 5, 45}, {80, 320, 80, 80, 5, 45}, {160, 320, 80, 80, 5, 45}, {240, 320, 80, 80, 5, 45},
            {320, 320, 80, 80, 5, 45}, {400, 320, 80, 80, 5, 45}, {480, 320, 80, 80, 5, 45}, {560, 320, 80, 80, 5, 45},
            {640, 320, 80, 80, 5, 45}, {720, 320, 80, 80, 5, 45}, {0, 400, 80, 80, 5, 45}, {80, 400, 80, 80, 5, 45},
            {160, 400, 80, 80, 5, 45}, {240, 400, 80, 80, 5, 45}, {320, 400, 80, 80, 5, 45}, {400, 400, 80, 80, 5, 45}};
    private String[] infor_item_str = {"\u30ad\u30e3\u30f3\u30bb\u30eb", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27",
            "28", "29", "30", "31", "32", "33", "34", "35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45",
            "46"};
 
 //------------chapter pic----------- 
    private int[] chapter_item_light = new int[3];
    
    private int chapter_first_flag     = 1;
    
    private int chapter_load_flag      = 1;
    
    private int chapter_menu_flag = 0;
    
    private int chapter_word_flag = 0;
    
    private int chapter_item_select01 = 255;
    
    
    private int chapter_fade_in_count = chapter_fade_in_count_default;
    
    /**
     * Current ink colour. Buttons 0 to 9 set it from chapter_color, the eraser sets it to
     * 0xffecffff, and every entry resets it to red.
     */
    private int chapter_pen_color = Color.WHITE;
    private int chapter_pen_size  = 4;
    
    /**
     * clear is a one-frame request to repaint the background and letter. eraser forces stroke
     * width 12 until a colour button is picked.
     */
    private int chapter_blackboard_clear  = 0;
    private int chapter_blackboard_eraser = 0;
    
    /**
     * Icons index-aligned with chapter_item01. Entries 0 to 9 share one Drawable object, as do 10
     * and 11, and 13 and 14.
     */
    private Drawable [] chapter_item_pic01 = new Drawable[20];
    
    /**
     * Rows are {x, y, width, height, label x offset, label baseline offset}. Indices 0 to 9 are
     * colour dots and 10 the eraser, 11 reset and 12 exit along the bottom; 13 previous, 14 next,
     * 15 picker and 16 speak fill the left column; 17 to 19 set pen sizes 2, 4 and 8.
     */
    private int[][] chapter_item01 = 
 {
    {  0,  420,   50,   60,  13,  36},
    { 50,  420,   50,   60,  13,  36},
    {100,  420,   50,   60,  13,  36},
    {150,  420,   50,   60,  13,  36},
    {200,  420,   50,   60,  13,  36},
    {250,  420,   50,   60,  13,  36},
    {300,  420,   50,   60,  13,  36},
    {350,  420,   50,   60,  13,  36},
    {400,  420,   50,   60,  13,  36},
    {450,  420,   50,   60,  13,  36},
    
    {500,  420,  120,   60,   9,  45},
    {620,  420,  120,   60,   9,  45},
    {740,  420,   60,   60,   4,  45},
    
    {  0,  160,   75,   65,  18,  45},
    { 75,  160,   75,   65,  25,  45},
    {  0,  160+65,  150,   65,  25,  45},
    {  0,  160+65+65,  150,   65,  35,  45},
    
    {  0,  160+65+65+65,   50,   65,  5,  47},
    { 50,  160+65+65+65,   50,   65,  5,  47},
    {100,  160+65+65+65,   50,   65,  5,  47},
 };

	// Fields for the item labels, colours, layouts, store links and state flags used by the
	// chapter, complete, recommend, support and marker screens.
	// ----- 章節螢幕參數 -----
	private String[] chapter_item_str={"●","●","●","●","●","●","●","●","●","●","消しゴム","リセット","出口","＜","＞","選択する","発　音"," "," "," "};
	/**
	 * Ink for chapter buttons 0 to 9, index-aligned with them; each button's dot label is drawn in
	 * the same colour.
	 */
	private int[] chapter_color={Color.RED,Color.rgb(255, 97, 0),Color.YELLOW,Color.GREEN,Color.BLUE,Color.BLACK,Color.rgb(142, 142, 142),Color.rgb(160,32,240),Color.rgb(160,82,45),Color.rgb(255,192,203)};

	// ----- 完成螢幕參數 -----
	private int complete_pen_color=Color.WHITE;
	private int complete_pen_size=3;
	private int complete_blackboard_clear=0;
	private int complete_blackboard_eraser=0;
	/**
	 * Which buttons are drawn lit. [0] is the chosen colour or eraser (0 to 10), [1] reset or exit
	 * for one frame, [2] button 13, [3] the chosen pen size (14 to 16). Entry sets [0] to 0 and
	 * [3] to 15, matching the red, size-8 pen it starts with.
	 */
	private int[] complete_item_light = new int[4];
	private int complete_first_flag=1;
	private int complete_menu_flag=0;
	private int complete_word_flag=0;
	private int complete_item_select01=255;
	private int complete_fade_in_count=complete_fade_in_count_default;
	private int complete_load_flag=1;
	private Drawable[] complete_item_pic01 = new Drawable[17];
	/**
	 * 0 to 9 are colours, 10 eraser, 11 reset and 12 exit along the bottom; 13 is a 150-wide
	 * button at the top-left and 14 to 16 set pen sizes 4, 8 and 12 beside it.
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
	private String[] complete_item_str={"●","●","●","●","●","●","●","●","●","●","消しゴム","リセット","出口","レビュー"," "," "," "};
	/**
	 * Ink for complete buttons 0 to 9; unlike chapter_color, index 6 here is white.
	 */
	private int[] complete_color={Color.RED,Color.rgb(255, 97, 0),Color.YELLOW,Color.GREEN,Color.BLUE,Color.BLACK,Color.WHITE,Color.rgb(160,32,240),Color.rgb(160,82,45),Color.rgb(255,192,203)};

	// ----- 推薦螢幕參數 -----
	private int recommend_first_flag=1;
	private int recommend_load_flag=1;
	private int recommend_table_select=0;
	private int recommend_item_touch_flag=0;
	private int recommend_menu_flag=0;
	private int recommend_item_select01=255;
	private int recommend_fade_in_count=recommend_fade_in_count_default;
	private int[] recommend_light_item = new int[2];
	private Drawable[] recommend_item_pic01 = new Drawable[14];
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
	private int support_item_select01=255;
	private int support_fade_in_count=support_fade_in_count_default;
	private Drawable[] support_item_pic01 = new Drawable[4];
	private int[] support_light_item = new int[1];
	private int[][] support_item01={
			{0,420,200,60,7,41},
			{200,420,200,60,7,41},
			{400,420,200,60,7,41},
			{600,420,200,60,7,41},		
	};
	private String[] support_item_str={"贊助模式一","贊助模式二","贊助模式三","退出離開"};
	private String[] support_url={
			"https://play.google.com/store/apps/details?id=com.thanks.your.support.en.v1",
			"https://play.google.com/store/apps/details?id=com.thanks.your.support.en.v2",
			"https://play.google.com/store/apps/details?id=com.thanks.your.support.en.v3",
	};
	
	// ----- 標記螢幕參數 -----
	private int marker_first_flag=1;
	private int marker_load_flag=1;
	private int marker_menu_flag=0;
	private int marker_item_select01=255;
	private int marker_pic_select=0;
	/**
	 * Set when the palette closes. The next marker frame copies vBitmap_paint, the snapshot taken
	 * when the palette opened, back over the frame before anything else is drawn.
	 */
	private int marker_restore_flag=0;
	private int marker_fade_in_count=marker_fade_in_count_default;
	private int marker_pen_color=Color.WHITE;
	private int marker_pen_size=4;
	private int marker_blackboard_clear=0;
	/**
	 * [0] is the chosen colour 0 to 10 or the eraser 12, [1] reset or exit for one frame, [2] pen
	 * size 16 to 18, [3] item 15, which is lit except while the eraser is chosen. A value of 11 in
	 * [0] is turned into 10 after the palette returns.
	 */
	private int[] marker_item_light = new int[4];
	private Drawable[] marker_item_pic01 = new Drawable[19];

	//start screen
	public int glisten_time_count=0;
	public int glisten_time_record=0;
	//marker 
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
	 * Ink for marker buttons 0 to 10 and the colour of their dot labels. Entry 10 starts as cyan
	 * and is overwritten with each colour picked in the palette, so its dot always shows the
	 * current custom colour.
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
	/**
	 * Raised by a palette tap. The marker frame after the palette closes sleeps 800 ms and clears
	 * touch row 0, so the finger that picked a colour does not start a stroke.
	 */
	private int Palette_item_touch_flag=0;
	private int Palette_color_county=0;
	/**
	 * Holds col + 20 * row of the tapped cell once a valid pick is made.
	 */
	private int Palette_color_set=0;//color block select
	/**
	 * ARGB ints read row-major: entry col + 20 * row fills the cell at x col*40, y 80 + row*40.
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
	private Drawable[] Palette_item_pic01=new Drawable[1];
	/**
	 * A single 80x80 back button at the top-left, above the colour grid, which starts at y 80.
	 */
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
	private int sketch_item_select01=255;
	/**
	 * Letter index 0 to 45 shown on the sketch screen. Start buttons reset it to 0, buttons 10 and
	 * 11 step it with wrap-around, and the picker sets it directly.
	 */
	private int sketch_pic_select=0;
	private int sketch_fade_in_count=sketch_fade_in_count_default;//fade in count
	private int sketch_pen_color=Color.WHITE;
	/**
	 * Current pen width. Buttons 16 to 18 set 4, 8 and 12, and each entry resets it to 8. A dot
	 * uses half of it as its radius, so dots match the line width.
	 */
	private int sketch_pen_size=8;
	private int sketch_blackboard_clear=0;
	private int sketch_blackboard_eraser=0;
	/**
	 * [0] is the chosen colour 0 to 9, [1] buttons 10 to 15 for one frame, [2] the pen size 16 to
	 * 18. Entry sets [0] to 0 and [2] to 17, matching the red, size-8 pen.
	 */
	private int[] sketch_item_light=new int[3];
	private Drawable[] sketch_item_pic01=new Drawable[19];
	/**
	 * 0 to 9 are colours in two columns; 10 previous, 11 next, 12 picker (100 wide), 13 speak, 14
	 * reset and 15 exit continue down the left; 16 to 18 set pen sizes 4, 8 and 12 along the top.
	 */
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
	private int[] sketch_color={
		Color.RED,0xFFFF6100,Color.YELLOW,Color.GREEN,Color.BLUE,
		Color.BLACK,0xFF8E8E8E,0xFFA020F0,0xFFA0522D,0xFFFFC0CB,
	};
	/**
	 * One row per letter index, one column per script. The chosen image is decoded into the saved
	 * background on entry, on a letter change and when the picker closes.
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
	/**
	 * Picture index into coloration_background_pic, 0 to 5. It is reset to 0 on each entry and
	 * wraps at both ends.
	 */
	private int coloration_pic_select=0;
	private int coloration_fade_in_count=coloration_fade_in_count_default;//fade in count
	private int coloration_pen_color=Color.WHITE;
	private int coloration_pen_size=8;
	private int coloration_blackboard_clear=0;
	private int coloration_blackboard_eraser=0;
	/**
	 * [0] is the colour 0 to 9, [1] buttons 10 and 11 and [2] buttons 12 and 13 for one frame
	 * each, [3] the pen size 14 to 16, starting at 15 to match size 8.
	 */
	private int[] coloration_item_light=new int[4];
	private Drawable[] coloration_item_pic01=new Drawable[17];
	/**
	 * 0 to 9 are colours; 10 previous picture, 11 next, 12 reset and 13 exit run down the left; 14
	 * to 16 set pen sizes 4, 8 and 12 along the top.
	 */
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
	private int[] coloration_color={
		Color.RED,0xFFFF6100,Color.YELLOW,Color.GREEN,Color.BLUE,
		Color.BLACK,0xFF8E8E8E,0xFFA020F0,0xFFA0522D,0xFFFFC0CB,
	};
	/**
	 * Six pictures, each in two variants picked by coloration_word_flag.
	 */
	private int[][] coloration_background_pic={
		{R.drawable.jp_all_a00,R.drawable.jp_all_b00},{R.drawable.jp_all_a01,R.drawable.jp_all_b01},
		{R.drawable.jp_all_a02,R.drawable.jp_all_b02},{R.drawable.jp_all_a03,R.drawable.jp_all_b03},
		{R.drawable.jp_all_a04,R.drawable.jp_all_b04},{R.drawable.jp_all_a05,R.drawable.jp_all_b05},
	};

	
	
	
	
	//music screen//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private int music_fade_in_count=music_fade_in_count_default;
	private int music_item_count=0;
	private int music_item_time_record=0;
	private int music_menu_flag=0;
	private int music_load_flag=1;
	private int music_first_flag=1;
	private int music_item_select01=255;
	/**
	 * 1 lets play_sound play anything. Music button 1 toggles it, and the exit button clears it
	 * before the process ends.
	 */
	private int sound_enable=1;
	private int music_zoom=0;
	private int sound_zoom=0;
	private int icon_move_count=icon_move_count_set;
	/**
	 * Last time_vary_50ms value seen by the music screen; when the counter differs from it,
	 * timer04 has ticked since.
	 */
	private int icon_move_time_record=0;
	private int music_addr_x=music_addr_x_set,music_addr_y=music_addr_y_set;
	private int sound_addr_x=sound_addr_x_set,sound_addr_y=sound_addr_y_set;
	/**
	 * Per-step displacement of each icon. Its sign flips at the bounce limits, and both are reset
	 * on every entry.
	 */
	private int music_move_x=10,music_move_y=2;
	private int sound_move_x=20,sound_move_y=20;
	/**
	 * Sound icon rotation in degrees: 0, 10, ..., 350, then back to 0, giving 36 positions.
	 */
	private int sound_pic_degree=0;
	private Drawable[] music_item_pic01=new Drawable[3];
	/**
	 * Three 80x80 buttons: 0 toggles music, 1 toggles sound effects, 2 returns to the start
	 * screen. Labels are centred 51 pixels below each top.
	 */
	private int[][] music_item01={  //数据结构：{x坐标,y坐标,x长度,y长度,y接触范围，图片序号}
		{400   ,390  ,80,80,37,63},//0
		{500   ,390  ,80,80,37,63},
		{600   ,390  ,80,80,37,63},
	};
	
	
	
	
	
	
	//exit screen//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private int game_exit_fade_in_count=game_exit_fade_in_count_default;
	/**
	 * Screen flag for the exit screen. onKeyDown sets it from the start screen with BACK and
	 * clears it on any other screen.
	 */
	private int game_exit_flag=0;
	private int game_exit_load_flag=1;
	private int game_exit_first_flag=1;
	private int game_exit_item_select01=255;
	private Drawable[] game_exit_item_pic01=new Drawable[2];
	/**
	 * Two 80x80 buttons: 0 returns to the start screen, 1 ends the process.
	 */
	private int[][] game_exit_item01={  //数据结构：{x坐标,y坐标,x长度,y长度,y接触范围，图片序号}
		{600   ,220  ,80,80,37,63},//0
		{600   ,310  ,80,80,37,63},
	};
	
	/**
	 * Created in onCreate, and used for the tap sounds and all 46 letter voices.
	 */
	private SoundPool sound_pool01=null;
	private int touch_sound01=0;
	private int touch_sound02=0;
	
	//timer program game data


	
	
	Timer timer01=new Timer(true);
	/**
	 * The timers run as daemon threads (argument true), so they do not keep the process alive.
	 * onCreate schedules timer02 to timer04, and onDestroy cancels all four.
	 */
	Timer timer02=new Timer(true);
	Timer timer03=new Timer(true);
	Timer timer04=new Timer(true);
	/**
	 * Handles MENU and BACK itself and passes any other key to Activity. BACK on the start screen
	 * opens the exit screen; either key on any other screen, the exit screen included, returns to
	 * a fresh start screen. MENU on the start screen falls through both branches and is still
	 * consumed. Returning true stops the framework from also closing the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		switch(keyCode){
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_BACK:
			if(start_menu_flag==1&&keyCode==KeyEvent.KEYCODE_BACK){
				// Resetting the exit screen's fade counter and first flag makes it fade in and
				// reload its background as a fresh entry.
				game_exit_fade_in_count=game_exit_fade_in_count_default;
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
	    		// start_first_flag and the reset fade counter make the next frame reload the title
	    		// background and music and fade in from alpha 15.
	    		start_fade_in_count=start_fade_in_count_default;
				start_menu_flag=1;
				start_first_flag=1;
			}
	        touch_flag01=0;
			return true;
		}
		return super.onKeyDown(keyCode,event);
	}

    // 画面サイズを固定にした、WVGA版
    //
    // 定義

    public int getAction_value = 0;


    public int x_cursor_temp = 0; // カーソルのX座標一時変数
    public int y_cursor_temp = 0; // カーソルのY座標一時変数


    public int pointerCount = 0;
    /**
     * 1 until the first onDraw has blackened both bitmaps and set vPaint's text settings. That
     * frame does nothing else, so screens start drawing on the second frame.
     */
    public int clear_screen = 1;
    /**
     * Cleared once the shared images are loaded. The load runs inside the first onDraw, before any
     * screen block can need them.
     */
    public int pic_flag = 1; // 画像起動フラグ

    // ディバイスの実際の画面サイズ

    // 画面サイズ固定
    public int final_height = 0;

    public double width_ratio = 1.0; // 画面幅倍率
    public double height_ratio = 1.0; // 画面高さ倍率
    /**
     * The smaller of the two ratios, so the whole 800x480 frame fits on the device. onTouchEvent
     * divides raw coordinates by it to get frame pixels.
     */
    public double common_ratio = 1.0; // 画面幅高さ倍率


    // 配列変数用
    public int j = 0;

    // カーソル用変数
    public int item_touch_flag01 = 0; // カーソルタッチフラグ
    /**
     * Tap point in frame pixels; show_item_cursor draws its crosshair and target there.
     */
    public int item_touch_x = 0; // カーソルX座標タッチ位置
    public int item_touch_y = 0; // カーソルY座標タッチ位置



    // タッチパッド表示格納

    // 各画面の背景をフェードイン表示させる為の1変数
    private int fade_max = 255; // 最大フェードイン数


    // タイトル画面用変数
    private int word_color01 = 5;
    private int word_color_step = 5; // 色変化ステップ
    /**
     * Title button drawn lit. A tap sets it after the buttons are drawn, so the light appears on
     * the following frame, which then resets it to 255.
     */
    private int[] start_light_item = new int[1];

    // 音声データー

    // ひらがな・片仮名の画像


    // アイコン表示用変数
    private Drawable black_color_pic02; //灰色


    // 説明画面用変数
    private int operate_item_select01 = 255;
    /**
     * Icon index used for the cell being drawn: the cell index for rows 0 and 1, and 1 for every
     * later cell.
     */
    private int operate_item_set = 0;

    // 文字選択画面用変数
    private int infor_item_set = 0;

    // 章画面用変数
    private int chapter_pic_select = 0;

    // 完成画面用変数

    // マーカー画面用変数

    // パレット画面用変数
    private int Palette_color_countx = 0;


    // 音楽・音データー用変数
    private int music_enable = 1; // 0音楽無し、1音楽有り
    /**
     * Replaced in play_music by a new player for each track; onPause, onResume and the music
     * screen act on whichever player it currently holds.
     */
    private MediaPlayer music_mp01 = null;
    private int music_pause_flag = 0; // 1: onPause paused the music, onResume restarts it



    // 画像移動用変数


    // 時間タイマー
    private int time_count01 = 60; // カウントタイマー01
    private int time_state = 1; // カウントタイマー状態
    private int time_vary_sec = 0; // リセット変数(秒間)
    /**
     * Bumped by timerTask04 on its own thread. The music screen only compares it with
     * icon_move_time_record, so any change counts as one tick.
     */
    private int time_vary_50ms = 0; // リセット変数(50ミリセコンド間)
    private int time_vary_100ms = 0; // リセット変数(100ミリセコンド間)


    // オンクリエートで初期化
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features are set just below, before setContentView, which is the order
        // requestWindowFeature requires.
        super.onCreate(savedInstanceState); //親クラスのオンクリエートメソッドが呼び出されている

        // タイトル非表示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 利用するTimerクラスの初期化
        timer02.schedule(new timerTask02(),10, 990); // 1秒
        // All three start after 10 ms: timer02 every 990 ms, timer03 every 90 ms and timer04 every
        // 40 ms. Each task only changes counters that draw code may read.
        timer03.schedule(new timerTask03(),10,  90); // 100ミリ秒
        timer04.schedule(new timerTask04(),10,  40); // 50ミリ秒


        // フルスクリーン設定
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 画面サイズ取得
        DisplayMetrics dm = new DisplayMetrics();
        // The metrics give the display size in raw pixels; everything below maps the 800x480 frame
        // into it.
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        screen_width = dm.widthPixels; // 横幅取得
        screen_height = dm.heightPixels; // 高さ取得
        // 800*480の画面サイズに設定(WVGA)
        width_ratio = screen_width / (float) fix_screen_width; // 横幅比率
        // Each ratio is how many device pixels one frame pixel needs on that axis. A 1280x720
        // display gives 1.6 across and 1.5 down.
        height_ratio = screen_height / (float) fix_screen_height; // 高さ比率
        // 各画像の表示が縦横で違う為、画面座標のずれを修正
        if (width_ratio < height_ratio) {
            // Width is the tighter fit. The frame spans the full width and is placed against the
            // bottom edge, leaving the whole vertical gap above it. With 800x600 the ratios are
            // 1.0 and 1.25, so common_ratio is 1.0 and screen_top is 600 - 480 = 120.
            common_ratio = width_ratio;
            screen_left = 0; // 画面合せ
            screen_top = screen_height - (int) (fix_screen_height * common_ratio); // 画面合せ
        } else if (height_ratio < width_ratio) {
            // Height is the tighter fit, so the frame is centred across with equal side bars. With
            // 1280x720, common_ratio is 1.5 and screen_left is (1280 - 1200) / 2 = 40.
            common_ratio = height_ratio;
            screen_left = (screen_width - (int) (fix_screen_width * common_ratio)) / 2; // 画面合せ
            screen_top = 0; // 画面合せ
        } else {
            // Equal ratios mean the display has the frame's 5:3 shape exactly, so the frame fills
            // it with no offset.
            common_ratio = width_ratio;
            screen_left = 0; // 画面合せ
            screen_top = 0; // 画面合せ
        }
        // サイズ修正
        final_width = (int) (common_ratio * fix_screen_width);
        // final_width and final_height are the frame's size on the display; with 1280x720 they are
        // 1200 and 720.
        final_height = (int) (common_ratio * fix_screen_height);
        // サイズ修正
        screen_right = screen_left + final_width;
        // onDraw stretches the frame into the rectangle screen_left, screen_top, screen_right,
        // screen_bottom; for 1280x720 that is 40,0 to 1240,720.
        screen_bottom = screen_top + final_height;


        // 画面へのタッチ数を設定
        pointerCount = 0;
        // タッチ数変数の初期化
        touchxy[0][0] = 0;
        // Rows 0 to 2 begin released; they are also the rows that ACTION_UP clears.
        touchxy[1][0] = 0;
        touchxy[2][0] = 0;


        // MediaPlayerの初期化
        music_mp01 = new MediaPlayer();

        // Soundpool
        sound_pool01 = new SoundPool(20, AudioManager.STREAM_MUSIC, 5); // 効果音の配列

        //効果音ロード
        touch_sound01 = sound_pool01.load(this, R.raw.touch_sound01, 1);
        // load returns a sample ID at once and decodes in the background, so a sound tapped before
        // its load finishes may not play.
        touch_sound02 = sound_pool01.load(this, R.raw.touch_sound02, 1);
        // Voice k comes from jp_voc k. The order must follow jp_phonetic_str, since every screen
        // plays mps_voice[letter index].
        mps_voice[0] = sound_pool01.load(this, R.raw.jp_voc00, 1);
        mps_voice[1] = sound_pool01.load(this, R.raw.jp_voc01, 1);
        mps_voice[2] = sound_pool01.load(this, R.raw.jp_voc02, 1);
        mps_voice[3] = sound_pool01.load(this, R.raw.jp_voc03, 1);
        mps_voice[4] = sound_pool01.load(this, R.raw.jp_voc04, 1);
        mps_voice[5] = sound_pool01.load(this, R.raw.jp_voc05, 1);

        mps_voice[6] = sound_pool01.load(this, R.raw.jp_voc06, 1);
        mps_voice[7] = sound_pool01.load(this, R.raw.jp_voc07, 1);
        mps_voice[8] = sound_pool01.load(this, R.raw.jp_voc08, 1);
        mps_voice[9] = sound_pool01.load(this, R.raw.jp_voc09, 1);
        mps_voice[10] = sound_pool01.load(this, R.raw.jp_voc10, 1);
        mps_voice[11] = sound_pool01.load(this, R.raw.jp_voc11, 1);

        mps_voice[12] = sound_pool01.load(this, R.raw.jp_voc12, 1);
        mps_voice[13] = sound_pool01.load(this, R.raw.jp_voc13, 1);
        mps_voice[14] = sound_pool01.load(this, R.raw.jp_voc14, 1);
        mps_voice[15] = sound_pool01.load(this, R.raw.jp_voc15, 1);
        mps_voice[16] = sound_pool01.load(this, R.raw.jp_voc16, 1);
        mps_voice[17] = sound_pool01.load(this, R.raw.jp_voc17, 1);

        mps_voice[18] = sound_pool01.load(this, R.raw.jp_voc18, 1);
        mps_voice[19] = sound_pool01.load(this, R.raw.jp_voc19, 1);
        mps_voice[20] = sound_pool01.load(this, R.raw.jp_voc20, 1);
        mps_voice[21] = sound_pool01.load(this, R.raw.jp_voc21, 1);
        mps_voice[22] = sound_pool01.load(this, R.raw.jp_voc22, 1);
        mps_voice[23] = sound_pool01.load(this, R.raw.jp_voc23, 1);

        mps_voice[24] = sound_pool01.load(this, R.raw.jp_voc24, 1);
        mps_voice[25] = sound_pool01.load(this, R.raw.jp_voc25, 1);
        mps_voice[26] = sound_pool01.load(this, R.raw.jp_voc26, 1);
        mps_voice[27] = sound_pool01.load(this, R.raw.jp_voc27, 1);
        mps_voice[28] = sound_pool01.load(this, R.raw.jp_voc28, 1);
        mps_voice[29] = sound_pool01.load(this, R.raw.jp_voc29, 1);

        mps_voice[30] = sound_pool01.load(this, R.raw.jp_voc30, 1);
        mps_voice[31] = sound_pool01.load(this, R.raw.jp_voc31, 1);
        mps_voice[32] = sound_pool01.load(this, R.raw.jp_voc32, 1);
        mps_voice[33] = sound_pool01.load(this, R.raw.jp_voc33, 1);
        mps_voice[34] = sound_pool01.load(this, R.raw.jp_voc34, 1);
        mps_voice[35] = sound_pool01.load(this, R.raw.jp_voc35, 1);

        mps_voice[36] = sound_pool01.load(this, R.raw.jp_voc36, 1);
        mps_voice[37] = sound_pool01.load(this, R.raw.jp_voc37, 1);
        mps_voice[38] = sound_pool01.load(this, R.raw.jp_voc38, 1);
        mps_voice[39] = sound_pool01.load(this, R.raw.jp_voc39, 1);
        mps_voice[40] = sound_pool01.load(this, R.raw.jp_voc40, 1);
        mps_voice[41] = sound_pool01.load(this, R.raw.jp_voc41, 1);

        mps_voice[42] = sound_pool01.load(this, R.raw.jp_voc42, 1);
        mps_voice[43] = sound_pool01.load(this, R.raw.jp_voc43, 1);
        mps_voice[44] = sound_pool01.load(this, R.raw.jp_voc44, 1);
        mps_voice[45] = sound_pool01.load(this, R.raw.jp_voc45, 1);


        // Viewの抽象クラス
        // 画面描画のクラス
        setContentView(new View(this) {
            // Paintクラスの宣言
            Paint vPaint = new Paint();
            // Bitmapの宣言とサイズを800*480に決定
            public Bitmap vBitmap = Bitmap.createBitmap(fix_screen_width, fix_screen_height, Bitmap.Config.ARGB_8888);
            // Canvasのコンストラクターにbitmapをわたす
            public Canvas vBitmapCanvas = new Canvas(vBitmap);
            // bitmapをdrawableに変換
            Drawable drawable_vBitmap = new BitmapDrawable(vBitmap);


            // Bitmapの宣言とサイズを800*480に決定
            public Bitmap vBitmap_save = Bitmap.createBitmap(fix_screen_width, fix_screen_height, Bitmap.Config.ARGB_8888);
            // Canvasのコンストラクターにbitmapをわたす
            public Canvas vBitmapCanvas_save = new Canvas(vBitmap_save);
            // bitmapをdrawableに変換
            Drawable drawable_vBitmap_save = new BitmapDrawable(vBitmap_save);

            // Bitmapの宣言とサイズを800*480に決定
            public Bitmap vBitmap_paint = Bitmap.createBitmap(fix_screen_width, fix_screen_height, Bitmap.Config.ARGB_8888);
            // Canvasのコンストラクターにbitmapをわたす
            public Canvas vBitmapCanvas_paint = new Canvas(vBitmap_paint);
            // bitmapをdrawableに変換
            Drawable drawable_vBitmap_paint = new BitmapDrawable(vBitmap_paint);


            // 画面の描画処理（onDraw）メソッドをオーバライド
            @Override
            protected void onDraw(Canvas tempCanvas) {
                // 親クラスのonDrawメソッドを呼び出す
                super.onDraw(tempCanvas);

                // Runs on the first frame only. It loads the overlays, the 92 letter images and
                // the title icons before any screen uses them.
                if (pic_flag == 1) { // 一回の画像を読み込み

                    white_color_pic01 = getResources().getDrawable(R.drawable.whitecolor01);
                    // Alpha 200 is the strong highlight, 80 the lighter one for the palette and
                    // marker, and 30 almost clear, for a chosen pen size.
                    white_color_pic01.setAlpha(200);  //白色
                    white_color_pic02 = getResources().getDrawable(R.drawable.whitecolor02);
                    white_color_pic02.setAlpha(80); //白色
                    white_color_pic03 = getResources().getDrawable(R.drawable.whitecolor03);
                    white_color_pic03.setAlpha(30);  //白色
                    black_color_pic02 = getResources().getDrawable(R.drawable.blackcolor01); //灰色


                    // 日本語のひらがな・片仮名のロード
                    en_yellow_pic[0][0] = getResources().getDrawable(R.drawable.vowel_yellow_a00);
                    // Row 0 of en_yellow_pic, letter images for script flag 0, in jp_phonetic_str
                    // order.
                    en_yellow_pic[0][1] = getResources().getDrawable(R.drawable.vowel_yellow_a01);
                    en_yellow_pic[0][2] = getResources().getDrawable(R.drawable.vowel_yellow_a02);
                    en_yellow_pic[0][3] = getResources().getDrawable(R.drawable.vowel_yellow_a03);
                    en_yellow_pic[0][4] = getResources().getDrawable(R.drawable.vowel_yellow_a04);
                    en_yellow_pic[0][5] = getResources().getDrawable(R.drawable.vowel_yellow_a05);

                    en_yellow_pic[0][6] = getResources().getDrawable(R.drawable.vowel_yellow_a06);
                    en_yellow_pic[0][7] = getResources().getDrawable(R.drawable.vowel_yellow_a07);
                    en_yellow_pic[0][8] = getResources().getDrawable(R.drawable.vowel_yellow_a08);
                    en_yellow_pic[0][9] = getResources().getDrawable(R.drawable.vowel_yellow_a09);
                    en_yellow_pic[0][10] = getResources().getDrawable(R.drawable.vowel_yellow_a10);
                    en_yellow_pic[0][11] = getResources().getDrawable(R.drawable.vowel_yellow_a11);

                    en_yellow_pic[0][12] = getResources().getDrawable(R.drawable.vowel_yellow_a12);
                    en_yellow_pic[0][13] = getResources().getDrawable(R.drawable.vowel_yellow_a13);
                    en_yellow_pic[0][14] = getResources().getDrawable(R.drawable.vowel_yellow_a14);
                    en_yellow_pic[0][15] = getResources().getDrawable(R.drawable.vowel_yellow_a15);
                    en_yellow_pic[0][16] = getResources().getDrawable(R.drawable.vowel_yellow_a16);
                    en_yellow_pic[0][17] = getResources().getDrawable(R.drawable.vowel_yellow_a17);

                    en_yellow_pic[0][18] = getResources().getDrawable(R.drawable.vowel_yellow_a18);
                    en_yellow_pic[0][19] = getResources().getDrawable(R.drawable.vowel_yellow_a19);
                    en_yellow_pic[0][20] = getResources().getDrawable(R.drawable.vowel_yellow_a20);
                    en_yellow_pic[0][21] = getResources().getDrawable(R.drawable.vowel_yellow_a21);
                    en_yellow_pic[0][22] = getResources().getDrawable(R.drawable.vowel_yellow_a22);
                    en_yellow_pic[0][23] = getResources().getDrawable(R.drawable.vowel_yellow_a23);

                    en_yellow_pic[0][24] = getResources().getDrawable(R.drawable.vowel_yellow_a24);
                    en_yellow_pic[0][25] = getResources().getDrawable(R.drawable.vowel_yellow_a25);
                    en_yellow_pic[0][26] = getResources().getDrawable(R.drawable.vowel_yellow_a26);
                    en_yellow_pic[0][27] = getResources().getDrawable(R.drawable.vowel_yellow_a27);
                    en_yellow_pic[0][28] = getResources().getDrawable(R.drawable.vowel_yellow_a28);
                    en_yellow_pic[0][29] = getResources().getDrawable(R.drawable.vowel_yellow_a29);

                    en_yellow_pic[0][30] = getResources().getDrawable(R.drawable.vowel_yellow_a30);
                    en_yellow_pic[0][31] = getResources().getDrawable(R.drawable.vowel_yellow_a31);
                    en_yellow_pic[0][32] = getResources().getDrawable(R.drawable.vowel_yellow_a32);
                    en_yellow_pic[0][33] = getResources().getDrawable(R.drawable.vowel_yellow_a33);
                    en_yellow_pic[0][34] = getResources().getDrawable(R.drawable.vowel_yellow_a34);
                    en_yellow_pic[0][35] = getResources().getDrawable(R.drawable.vowel_yellow_a35);

                    en_yellow_pic[0][36] = getResources().getDrawable(R.drawable.vowel_yellow_a36);
                    en_yellow_pic[0][37] = getResources().getDrawable(R.drawable.vowel_yellow_a37);
                    en_yellow_pic[0][38] = getResources().getDrawable(R.drawable.vowel_yellow_a38);
                    en_yellow_pic[0][39] = getResources().getDrawable(R.drawable.vowel_yellow_a39);
                    en_yellow_pic[0][40] = getResources().getDrawable(R.drawable.vowel_yellow_a40);
                    en_yellow_pic[0][41] = getResources().getDrawable(R.drawable.vowel_yellow_a41);

                    en_yellow_pic[0][42] = getResources().getDrawable(R.drawable.vowel_yellow_a42);
                    en_yellow_pic[0][43] = getResources().getDrawable(R.drawable.vowel_yellow_a43);
                    en_yellow_pic[0][44] = getResources().getDrawable(R.drawable.vowel_yellow_a44);
                    en_yellow_pic[0][45] = getResources().getDrawable(R.drawable.vowel_yellow_a45);

                    // Row 1 of en_yellow_pic, letter images for script flag 1, same letter order.
                    en_yellow_pic[1][0] = getResources().getDrawable(R.drawable.vowel_yellow_b00);
                    en_yellow_pic[1][1] = getResources().getDrawable(R.drawable.vowel_yellow_b01);
                    en_yellow_pic[1][2] = getResources().getDrawable(R.drawable.vowel_yellow_b02);
                    en_yellow_pic[1][3] = getResources().getDrawable(R.drawable.vowel_yellow_b03);
                    en_yellow_pic[1][4] = getResources().getDrawable(R.drawable.vowel_yellow_b04);
                    en_yellow_pic[1][5] = getResources().getDrawable(R.drawable.vowel_yellow_b05);

                    en_yellow_pic[1][6] = getResources().getDrawable(R.drawable.vowel_yellow_b06);
                    en_yellow_pic[1][7] = getResources().getDrawable(R.drawable.vowel_yellow_b07);
                    en_yellow_pic[1][8] = getResources().getDrawable(R.drawable.vowel_yellow_b08);
                    en_yellow_pic[1][9] = getResources().getDrawable(R.drawable.vowel_yellow_b09);
                    en_yellow_pic[1][10] = getResources().getDrawable(R.drawable.vowel_yellow_b10);
                    en_yellow_pic[1][11] = getResources().getDrawable(R.drawable.vowel_yellow_b11);

                    en_yellow_pic[1][12] = getResources().getDrawable(R.drawable.vowel_yellow_b12);
                    en_yellow_pic[1][13] = getResources().getDrawable(R.drawable.vowel_yellow_b13);
                    en_yellow_pic[1][14] = getResources().getDrawable(R.drawable.vowel_yellow_b14);
                    en_yellow_pic[1][15] = getResources().getDrawable(R.drawable.vowel_yellow_b15);
                    en_yellow_pic[1][16] = getResources().getDrawable(R.drawable.vowel_yellow_b16);
                    en_yellow_pic[1][17] = getResources().getDrawable(R.drawable.vowel_yellow_b17);

                    en_yellow_pic[1][18] = getResources().getDrawable(R.drawable.vowel_yellow_b18);
                    en_yellow_pic[1][19] = getResources().getDrawable(R.drawable.vowel_yellow_b19);
                    en_yellow_pic[1][20] = getResources().getDrawable(R.drawable.vowel_yellow_b20);
                    en_yellow_pic[1][21] = getResources().getDrawable(R.drawable.vowel_yellow_b21);
                    en_yellow_pic[1][22] = getResources().getDrawable(R.drawable.vowel_yellow_b22);
                    en_yellow_pic[1][23] = getResources().getDrawable(R.drawable.vowel_yellow_b23);

                    en_yellow_pic[1][24] = getResources().getDrawable(R.drawable.vowel_yellow_b24);
                    en_yellow_pic[1][25] = getResources().getDrawable(R.drawable.vowel_yellow_b25);
                    en_yellow_pic[1][26] = getResources().getDrawable(R.drawable.vowel_yellow_b26);
                    en_yellow_pic[1][27] = getResources().getDrawable(R.drawable.vowel_yellow_b27);
                    en_yellow_pic[1][28] = getResources().getDrawable(R.drawable.vowel_yellow_b28);
                    en_yellow_pic[1][29] = getResources().getDrawable(R.drawable.vowel_yellow_b29);

                    en_yellow_pic[1][30] = getResources().getDrawable(R.drawable.vowel_yellow_b30);
                    en_yellow_pic[1][31] = getResources().getDrawable(R.drawable.vowel_yellow_b31);
                    en_yellow_pic[1][32] = getResources().getDrawable(R.drawable.vowel_yellow_b32);
                    en_yellow_pic[1][33] = getResources().getDrawable(R.drawable.vowel_yellow_b33);
                    en_yellow_pic[1][34] = getResources().getDrawable(R.drawable.vowel_yellow_b34);
                    en_yellow_pic[1][35] = getResources().getDrawable(R.drawable.vowel_yellow_b35);

                    en_yellow_pic[1][36] = getResources().getDrawable(R.drawable.vowel_yellow_b36);
                    en_yellow_pic[1][37] = getResources().getDrawable(R.drawable.vowel_yellow_b37);
                    en_yellow_pic[1][38] = getResources().getDrawable(R.drawable.vowel_yellow_b38);
                    en_yellow_pic[1][39] = getResources().getDrawable(R.drawable.vowel_yellow_b39);
                    en_yellow_pic[1][40] = getResources().getDrawable(R.drawable.vowel_yellow_b40);
                    en_yellow_pic[1][41] = getResources().getDrawable(R.drawable.vowel_yellow_b41);

                    en_yellow_pic[1][42] = getResources().getDrawable(R.drawable.vowel_yellow_b42);
                    en_yellow_pic[1][43] = getResources().getDrawable(R.drawable.vowel_yellow_b43);
                    en_yellow_pic[1][44] = getResources().getDrawable(R.drawable.vowel_yellow_b44);
                    en_yellow_pic[1][45] = getResources().getDrawable(R.drawable.vowel_yellow_b45);


                    //開始画面のアイコンをロード
                    start_item_pic01[0] = getResources().getDrawable(R.drawable.key_item_n00);
                    start_item_pic01[1] = getResources().getDrawable(R.drawable.key_item_n01);
                    // Entries 2 to 5 hold the same Drawable object as entry 1, so setBounds on any
                    // of them moves all. The draw loop draws each entry right after setting its
                    // bounds, which keeps every button in its own place.
                    start_item_pic01[2] = start_item_pic01[1];
                    start_item_pic01[3] = start_item_pic01[1];
                    start_item_pic01[4] = start_item_pic01[1];
                    start_item_pic01[5] = start_item_pic01[1];


                    // Entries 6 to 11 follow the same pattern with a second icon: 7 to 11 share
                    // one object.
                    start_item_pic01[6] = getResources().getDrawable(R.drawable.key_item_l00);
                    start_item_pic01[7] = getResources().getDrawable(R.drawable.key_item_l01);
                    start_item_pic01[8] = start_item_pic01[7];
                    start_item_pic01[9] = start_item_pic01[7];
                    start_item_pic01[10] = start_item_pic01[7];
                    start_item_pic01[11] = start_item_pic01[7];


                    // The last column's three buttons share a single icon object.
                    start_item_pic01[12] = getResources().getDrawable(R.drawable.key_item_m00);
                    start_item_pic01[13] = start_item_pic01[12];
                    start_item_pic01[14] = start_item_pic01[12];

                    pic_flag = 0; // 初回画像のロード 終了


                }


                // Setup frame. Both bitmaps are blackened and vPaint gets its font, centre
                // alignment and anti-aliasing before any screen draws.
                if (clear_screen == 1) {

                    // 文字の始めに設定
                    // 日本語型
                    Typeface mTypeface = Typeface.create("宋体", Typeface.NORMAL);
                    // vPaint is shared by every screen and helper, so later blocks set alignment,
                    // style, width and colour each time before they rely on them.
                    vPaint.setTypeface(mTypeface); // 文字のタイプを設定
                    vPaint.setTextAlign(Paint.Align.CENTER); // 文字の位置を中央に
                    vPaint.setAntiAlias(true); // 描画のアンチを指定
                    // 背景・文字を消す
                    vBitmapCanvas.drawColor(Color.BLACK);
                    vBitmapCanvas_save.drawColor(Color.BLACK);
                    time_vary_sec = 0; // リセット変数(秒間)
                    clear_screen = 0;
                } else if (start_menu_flag == 1) {

                    // Entry work for the title screen, done on the first frame after any route
                    // sets start_first_flag.
                    if (start_first_flag == 1) {
                        // Switches the loop to the title music; play_music does nothing while
                        // music is off.
                        play_music(R.raw.game_music01);
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に
                        start_item_select01 = 255;
                        start_light_item[0] = 255;
                        start_first_flag = 0; // フラッグを off 状態に

                        // 背景画像の読み込み
                        vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                R.drawable.start_main00));
                        // vBitmap is reused as a scratch reference for the decoded image.
                        // vBitmapCanvas and drawable_vBitmap keep the 800x480 bitmap they were
                        // built on, so the frame itself is unaffected while the decoded image is
                        // copied into the saved background.
                        vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);


                    } // First flag

                    // 画面のフェードイン表示
                    if (start_fade_in_count < start_fade_in_count_set) {
                        // 4フェードの背景
                        drawable_vBitmap_save.setAlpha(fade_max / 16 * start_fade_in_count);
                        // Every entry of start_item_pic01 gets the same alpha; shared objects
                        // simply receive it more than once.
                        for (m = 0; m < start_item_pic01.length; m++) {
                            start_item_pic01[m].setAlpha(fade_max / 16 * start_fade_in_count); // アイコンフェードイン
                        }
                        // SystemClock.sleep blocks the UI thread inside onDraw. Fourteen 30 ms
                        // steps plus the final one stretch the fade to at least about 450 ms.
                        start_fade_in_count++;
                        SystemClock.sleep(30);
                    } else if (start_fade_in_count == start_fade_in_count_set) {
                        // Last fade step: alpha 255, then the counter moves to 16 so neither
                        // branch runs again until the counter is reset.
                        drawable_vBitmap_save.setAlpha(fade_max); // 最大表示
                        for (m = 0; m < start_item_pic01.length; m++) {
                            start_item_pic01[m].setAlpha(fade_max); // アイコンフェードイン
                        }
                        start_fade_in_count++;
                        SystemClock.sleep(30);
                    }

                    // 背景画面の表示
                    drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                    // The title screen repaints its saved background every frame, which wipes the
                    // previous frame's cursor and highlight.
                    drawable_vBitmap_save.draw(vBitmapCanvas);

                    // 文字点滅の計算
                    if (word_color01 < 1 || word_color01 > 150) {
                        word_color_step = 0 - word_color_step;
                    }
                    word_color01 += word_color_step; // パラメーターの移動
                    word_color02 = (65536 * word_color01) + (256 * word_color01) - 16777216 + 255;

                    // タイトル画面
                    for (i = 0; i < start_item01.length; i++) {
                        // ボタン画像
                        start_item_pic01[i].setBounds(start_item01[i][0],
                                start_item01[i][1],
                                start_item01[i][0] + start_item01[i][2],
                                start_item01[i][1] + start_item01[i][3]);
                        // The label is drawn at the row's offsets: item 0 gets its text at (28,
                        // 343).
                        start_item_pic01[i].draw(vBitmapCanvas);
                        // テキスト描画
                        drawRimString(start_item_str[i],
                                26f, Color.WHITE,
                                Color.RED,
                                start_item01[i][0] + start_item01[i][4],
                                start_item01[i][1] + start_item01[i][5]);

                        // Lit button: the strong white overlay covers the whole button rectangle.
                        if (start_light_item[0] == i) {
                            white_color_pic01.setBounds(start_item01[i][0],
                                    start_item01[i][1],
                                    start_item01[i][0] + start_item01[i][2],
                                    start_item01[i][1] + start_item01[i][3]);
                            white_color_pic01.draw(vBitmapCanvas);
                        }
                    }
                    // The light lasts one frame; it is set again only by a new tap.
                    start_light_item[0] = 255; // ライトアイテム初期化

                    // A press state of 1 means onTouchEvent has seen a new press that onDraw has
                    // not handled. Handling it sets the state to 2, so a finger held down triggers
                    // a button only once.
                    if (touchxy[0][0] == 1) { // タッチクリック
                        // アイテム選択
                        for (j = 0; j < start_item01.length; j++) {
                            // Edges count as inside, and the loop keeps going after a match, so
                            // the last matching row wins. A tap at y 360 on x 80 matches rows 0
                            // and 1, and row 1 is chosen.
                            if ((touchxy[0][2] >= start_item01[j][0])
                                    && (touchxy[0][3] >= start_item01[j][1])
                                    &&
                                    ((touchxy[0][2] <= start_item01[j][0] + start_item01[j][2])
                                            &&
                                            (touchxy[0][3] <= start_item01[j][1] + start_item01[j][3])
                                    )
                            ) {
                                start_item_select01 = j;

                                if (j < start_item01.length) {
                                    start_light_item[0] = j; // アイテムわライトnoを設定

                                }


                                // item_touch_flag01 makes show_item_cursor draw the target and
                                // play the tap sound below.
                                item_touch_flag01 = 1; // カーソル用

                            } // アイテムの選択
                        } // アイテム選択 終了

                        // The cursor marks wherever the finger landed, even when no button was
                        // hit.
                        item_touch_x = touchxy[0][2];
                        item_touch_y = touchxy[0][3];

                        // Drawn into the frame after the buttons, so the target shows on this
                        // frame only; the next frame's background repaint removes it.
                        show_item_cursor(); // カーソルタッチ確認
                        // [4] and [5] start at the press point, so a drag has a segment start even
                        // on screens without strokes.
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                        touchxy[0][0] = 2;
                    } else if (touchxy[0][0] == 2) {
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                    } else {
                        // Any state other than 1 or 2 is reset to 0.
                        touchxy[0][0] = 0;
                    }


                    // Routes by tapped button. 0 and 6 do nothing, 1 and 7 open operate, 2 and 8
                    // sketch, 3 and 9 coloration, 4 and 10 chapter, 5 and 11 complete, with the
                    // first of each pair using script 0 and the second script 1. 12 opens marker,
                    // 13 music and 14 exit.
                    switch (start_item_select01) {
                        case 0: {
                            // Button 0 only consumes the tap.
                            start_item_select01 = 255;
                        }
                        break;
                        case 1: {
                            play_music(R.raw.game_music03);
                            operate_word_flag = 0; // 平仮名
                            // Each route sets the target's flags, clears start_menu_flag so the
                            // chain reaches the target next frame, and resets the start fade
                            // counter so the title fades in again on return. The shared background
                            // drawable goes back to full alpha before the target runs.
                            operate_menu_flag = 1; // 説明画面に移動
                            operate_first_flag = 1;
                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;
                        case 2: {
                            // The sketch screen plays the other music track and always starts at
                            // letter 0.
                            play_music(R.raw.game_music02);
                            // 音楽変更
                            sketch_word_flag = 0; // 平仮名
                            // The picker gets the same script as the sketch, so its cells show the
                            // same letter forms.
                            infor_word_flag = 0; // 平仮名

                            sketch_menu_flag = 1;  // スケッチ画面に移動
                            sketch_first_flag = 1;
                            sketch_pic_select = 0;

                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;
                        case 3: {
                            play_music(R.raw.game_music03);
                            // 音楽変更
                            coloration_word_flag = 0; // 平仮名

                            // Coloration starts at picture 0; its first frame resets
                            // coloration_pic_select itself.
                            coloration_menu_flag = 1;  // 着色画面に移動
                            coloration_first_flag = 1;

                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;
                        case 4: {
                            play_music(R.raw.game_music03);
                            // 音楽変更
                            chapter_word_flag = 0; // 平仮名
                            infor_word_flag = 0; // 平仮名

                            // Chapter starts at letter 0 with the script picked by
                            // chapter_word_flag.
                            chapter_menu_flag = 1;
                            chapter_first_flag = 1;
                            chapter_pic_select = 0;

                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;
                        case 5: {
                            play_music(R.raw.game_music02);
                            // 音楽変更
                            complete_word_flag = 0;

                            // complete_word_flag picks which of two backgrounds the complete
                            // screen decodes on entry.
                            complete_menu_flag = 1;
                            complete_first_flag = 1;
                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;

                        case 6: {
                            // Button 6 only consumes the tap.
                            start_item_select01 = 255;
                        }
                        break;
                        case 7: {
                            play_music(R.raw.game_music03);
                            // 音楽変更
                            operate_word_flag = 1; // 片仮名
                            operate_menu_flag = 1; // 説明画面に移動
                            operate_first_flag = 1;
                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;
                        case 8: {
                            play_music(R.raw.game_music02);
                            // 音楽変更
                            sketch_word_flag = 1; // 片仮名
                            infor_word_flag = 1; // 片仮名

                            sketch_menu_flag = 1;  // スケッチ画面に移動
                            sketch_first_flag = 1;
                            sketch_pic_select = 0;

                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;
                        case 9: {
                            play_music(R.raw.game_music03);
                            // 音楽変更
                            coloration_word_flag = 1; // 片仮名

                            coloration_menu_flag = 1;  // 着色画面に移動
                            coloration_first_flag = 1;
                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;
                        case 10: {
                            play_music(R.raw.game_music03);
                            // 音楽変更
                            chapter_word_flag = 1; // 片仮名

                            chapter_menu_flag = 1;
                            infor_word_flag = 1; // 片仮名

                            chapter_first_flag = 1;
                            chapter_pic_select = 0;

                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;
                        case 11: {
                            play_music(R.raw.game_music02);
                            // 音楽変更

                            complete_word_flag = 1; // 片仮名

                            complete_menu_flag = 1;
                            complete_first_flag = 1;
                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;

                        case 12: {
                            play_music(R.raw.game_music03);
                            // 音楽変更
                            marker_menu_flag = 1;  // マーカー画面に移動
                            marker_first_flag = 1;
                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;
                        case 13: {
                            play_music(R.raw.game_music03);
                            // 音楽変更
                            music_menu_flag = 1;  // 音楽画面に移動
                            music_first_flag = 1;
                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;
                        case 14: {
                            play_music(R.raw.game_music03);
                            // 音楽変更
                            game_exit_flag = 1;  // 終了画面に移動
                            game_exit_first_flag = 1;
                            start_menu_flag = 0;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            start_fade_in_count = start_fade_in_count_default;
                        }
                        break;
                    } // switch


                } else if (operate_menu_flag == 1) {

                    // 問題のアイコンをロード
                    if (operate_load_flag == 1) {
                        // Loaded on the first visit only; later visits reuse these objects.
                        operate_item_pic01[0] = getResources().getDrawable(R.drawable.order_key_l01);
                        operate_item_pic01[1] = getResources().getDrawable(R.drawable.order_key_n00);

                        operate_touch_pic01 = getResources().getDrawable(R.drawable.order_key_k00);

                        operate_load_flag = 0;
                    }

                    // Entry work: clears selection and lights, then loads operate_main00 into the
                    // saved background.
                    if (operate_first_flag == 1) { // 最初の処理
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に
                        operate_item_select01 = 255;
                        operate_first_flag = 0;
                        operate_item_touch_flag = 0;
                        operate_item_light[0] = 255;
                        operate_item_light[1] = 255;

                        // 背景画像の読み込み
                        vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                R.drawable.operate_main00));
                        vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);
                    } // 最初の処理 終了


                    // タッチした時操作
                    if (operate_item_touch_flag == 1) {
                        // Holds the previous frame, with the lit cell, on screen for 500 ms after
                        // a letter tap before this frame redraws.
                        SystemClock.sleep(500);
                        operate_item_touch_flag = 0;
                    }


                    // 画面のフェードイン表示
                    if (operate_fade_in_count < operate_fade_in_count_set) {
                        // 4フェードの背景
                        drawable_vBitmap_save.setAlpha(fade_max / 16 * operate_fade_in_count);
                        for (m = 0; m < operate_item_pic01.length; m++) {
                            operate_item_pic01[m].setAlpha(fade_max / 16 * operate_fade_in_count); // アイコンフェードイン
                        }
                        operate_fade_in_count++;
                        SystemClock.sleep(30);
                    } else if (operate_fade_in_count == operate_fade_in_count_set) {
                        drawable_vBitmap_save.setAlpha(fade_max); // 最大表示
                        for (m = 0; m < operate_item_pic01.length; m++) {
                            operate_item_pic01[m].setAlpha(fade_max); // アイコンフェードイン
                        }
                        operate_fade_in_count++;
                        SystemClock.sleep(30);
                    }

                    // 背景画面の表示
                    drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                    // Operate repaints its background every frame, so lit cells from earlier
                    // frames disappear.
                    drawable_vBitmap_save.draw(vBitmapCanvas);


                    // Same press handling as the title screen, with the same last-match rule on
                    // shared edges.
                    if (touchxy[0][0] == 1) { // タッチクリック
                        // アイテム選択
                        for (j = 0; j < operate_item01.length; j++) {
                            if ((touchxy[0][2] >= operate_item01[j][0])
                                    && (touchxy[0][3] >= operate_item01[j][1])
                                    &&
                                    ((touchxy[0][2] <= operate_item01[j][0] + operate_item01[j][2])
                                            &&
                                            (touchxy[0][3] <= operate_item01[j][1] + operate_item01[j][3])
                                    )
                            ) {
                                operate_item_select01 = j;
                                // 音楽選択
                                if (j < operate_normal_item) {
                                    // The exit button lights and plays the tap sound; the exit
                                    // itself happens after drawing.
                                    operate_item_light[0] = j; // アイテムわライトnoを設定
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                } else if (j < operate_normal_item + operate_word_max) {
                                    // A letter cell plays that letter's voice. Cell 36, for
                                    // example, plays mps_voice[35].
                                    operate_item_light[1] = j; // アイテムわライトnoを設定
                                    play_sound(sound_pool01, mps_voice[j - 1], 1.0f, 1.0f, 0, 0, 1.0f);
                                }
                                // The pause is skipped for the exit button, so leaving is
                                // immediate.
                                if (j != 0) {
                                    operate_item_touch_flag = 1; // カーソル用
                                }
                            } // アイテムの選択
                        } // アイテム選択 終了
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                        touchxy[0][0] = 2;
                    } else if (touchxy[0][0] == 2) {
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                    } else {
                        touchxy[0][0] = 0;
                    }

                    // アイテムの表示
                    for (i = 0; i < operate_item01.length; i++) {
                        // operate_item_set picks the icon: 0 for the exit button, 1 for every
                        // letter cell.
                        if (i < operate_item_pic01.length) {
                            operate_item_set = i;
                        } else {
                            operate_item_set = operate_item_pic01.length - 1;
                        }
                        // A cell is drawn plain unless one of the two light slots names it.
                        if ((operate_item_light[0] != i) &&
                                (operate_item_light[1] != i)) {

                            operate_item_pic01[operate_item_set].setBounds(operate_item01[i][0],
                                    operate_item01[i][1],
                                    operate_item01[i][0] + operate_item01[i][2],
                                    operate_item01[i][1] + operate_item01[i][3]);
                            operate_item_pic01[operate_item_set].draw(vBitmapCanvas);

                            if (i >= operate_normal_item && i < operate_normal_item + operate_word_max){
                                // The letter image sits inset in the cell. Cell 1 at (15,80) gets
                                // bounds 38,89 to 78,141.
                                en_yellow_pic[operate_word_flag][i - 1].setBounds(operate_item01[i][0] + 20 + 3,
                                        operate_item01[i][1] + 5 + 4,
                                        operate_item01[i][0] + operate_item01[i][2] - 4 - 3,
                                        operate_item01[i][1] + operate_item01[i][3] - 9);

                                en_yellow_pic[operate_word_flag][i - 1].draw(vBitmapCanvas);


                                // The romaji label is left-aligned 30 pixels left of the cell's
                                // right edge, with its baseline 2 pixels below the cell. Cell 1's
                                // label starts at (55,152).
                                drawRimString01(jp_phonetic_str[i - 1],
                                        22f, 0xff2f0000,
                                        0xffff0080,
                                        operate_item01[i][0] + operate_item01[i][2] - 30,
                                        operate_item01[i][1] + operate_item01[i][3] + 2);
                            }else {
                                // Only the exit button reaches this branch and draws its text
                                // label.
                                drawRimString(operate_item_str[i],
                                        36f, Color.WHITE,
                                        0xffff7575,
                                        operate_item01[i][0] + operate_item01[i][4],
                                        operate_item01[i][1] + operate_item01[i][5]);
                            }
                        } else {
                            if (i >= operate_normal_item && i < operate_normal_item + operate_word_max){
                                // Lit letter cell: the touch icon is drawn 2 pixels larger on each
                                // side, and the letter image gets a slightly larger box.
                                operate_touch_pic01.setBounds(operate_item01[i][0] - 2, operate_item01[i][1] - 2,
                                        operate_item01[i][0] + operate_item01[i][2]+2,
                                        operate_item01[i][1] + operate_item01[i][3] +2);
                                operate_touch_pic01.draw(vBitmapCanvas);

                                en_yellow_pic[operate_word_flag][ i - 1].setBounds(operate_item01[i][0] + 15 + 4,
                                        operate_item01[i][1] + 3 + 4,
                                        operate_item01[i][0] + operate_item01[i][2] - 3,
                                        operate_item01[i][1] + operate_item01[i][3] - 2 - 3);

                                en_yellow_pic[operate_word_flag][ i - 1].draw(vBitmapCanvas);

                                // The lit label uses white and red in place of the dark and pink
                                // pair.
                                drawRimString(jp_phonetic_str[i - 1],
                                        22f, Color.WHITE,
                                        Color.RED,
                                        operate_item01[i][0] + operate_item01[i][2] - 30,
                                        operate_item01[i][1] + operate_item01[i][3] + 2);
                            }else {
                                // Lit exit button: its icon is also drawn 2 pixels larger on each
                                // side.
                                operate_item_pic01[operate_item_set].setBounds(operate_item01[i][0] - 2, operate_item01[i][1] - 2,
                                        operate_item01[i][0] + operate_item01[i][2]+2,
                                        operate_item01[i][1] + operate_item01[i][3] +2);
                                operate_item_pic01[operate_item_set].draw(vBitmapCanvas);
                                drawRimString(operate_item_str[i],
                                        36f, Color.WHITE,
                                        Color.RED,
                                        operate_item01[i][0] + operate_item01[i][4],
                                        operate_item01[i][1] + operate_item01[i][5]);
                            }
                        }
                    } // アイテムの表示 終了


                    // The heading is drawn at (170,54) in the left alignment set on entry.
                    if (operate_word_flag == 0){
                        drawRimString("平仮名／ ひらがな／ヒラガナ／Hiragana",
                                28f, 0xff2f0000,
                                0xffff0080,
                                170, 54);
                    }else {
                        drawRimString("片仮名／かたかな／カタカナ／Katakana",
                                28f, 0xff2f0000,
                                0xffff0080,
                                170, 54);
                    }


                    // Lights last one frame; a new tap is needed to light a cell again.
                    operate_item_light[0] = 255;
                    operate_item_light[1] = 255;
                    // 動作メニューに戻る
                    if (operate_item_select01 == 0){
                        // Exit path: the start screen's first flag reloads its background and
                        // music next frame, and the operate fade counter is reset so the next
                        // visit fades in again.
                        operate_menu_flag = 0;
                        start_menu_flag = 1;
                        start_first_flag = 1;
                        drawable_vBitmap_save.setAlpha(fade_max);
                        operate_fade_in_count = operate_fade_in_count_default;
                        operate_item_select01 = 255;
                    }

                    operate_item_select01 = 255;

                } else if (complete_menu_flag != 0) {


                    // 問題のアイコンをロード
                    if (complete_load_flag == 1) {

                        // One Drawable object serves all ten colour buttons, and 10 to 12 share
                        // another.
                        complete_item_pic01[0] = getResources().getDrawable(R.drawable.key_item_o00);
                        complete_item_pic01[1] = complete_item_pic01[0];
                        complete_item_pic01[2] = complete_item_pic01[0];
                        complete_item_pic01[3] = complete_item_pic01[0];
                        complete_item_pic01[4] = complete_item_pic01[0];
                        complete_item_pic01[5] = complete_item_pic01[0];
                        complete_item_pic01[6] = complete_item_pic01[0];
                        complete_item_pic01[7] = complete_item_pic01[0];
                        complete_item_pic01[8] = complete_item_pic01[0];
                        complete_item_pic01[9] = complete_item_pic01[0];

                        complete_item_pic01[10] = getResources().getDrawable(R.drawable.key_item_a00);
                        complete_item_pic01[11] = complete_item_pic01[10];
                        complete_item_pic01[12] = complete_item_pic01[10];
                        // Button 13 uses its own icon.
                        complete_item_pic01[13] = getResources().getDrawable(R.drawable.key_item_l00);

                        // Three pen icons for sizes 4, 8 and 12.
                        complete_item_pic01[14] = getResources().getDrawable(R.drawable.pen04);
                        complete_item_pic01[15] = getResources().getDrawable(R.drawable.pen05);
                        complete_item_pic01[16] = getResources().getDrawable(R.drawable.pen06);
                        complete_load_flag = 0;
                    }


                    // 初回情報の変更
                    if (complete_first_flag == 1) {

                        // Entry work: resets selection, clear and eraser, touch row 0, lights,
                        // pen, and then the background.
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に
                        complete_item_select01 = 255;
                        complete_first_flag = 0;
                        complete_blackboard_clear = 0; // 画面クリア
                        complete_blackboard_eraser = 0; // 画面クリア

                        // タッチ
                        touchxy[0][0] = 0;
                        // Zeroing row 0 drops the press that opened this screen, which the start
                        // screen left in state 2, so it cannot paint a segment or hit a button
                        // here.
                        touchxy[0][2] = 0;
                        touchxy[0][3] = 0;
                        touchxy[0][4] = 0;
                        touchxy[0][5] = 0;


                        // 色
                        complete_item_light[0] = 0;
                        // Lights match the starting pen: [0] = 0 is red, and [3] = 15 is size 8.
                        complete_item_light[1] = 255;
                        complete_item_light[2] = 255;
                        complete_item_light[3] = 15;
                        // 書く画面の初期化
                        vPaint.setStyle(Paint.Style.STROKE);
                        vPaint.setAntiAlias(true);
                        complete_pen_size = 8; // 書くペンのサイズ
                        complete_pen_color = Color.RED; // 色初期化

                        // 背景画面を表示
                        if (complete_word_flag == 0) {
                            // The word flag picks between the two complete backgrounds.
                            vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                    R.drawable.complete_main_a00));
                            vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);
                        } else {
                            vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                    R.drawable.complete_main_b00));
                            vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);
                        }
                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        // On this screen the background is painted only here, on reset and nowhere
                        // else, so strokes build up on the frame from one onDraw to the next.
                        drawable_vBitmap_save.draw(vBitmapCanvas);


                    } // 最初フラッグの終了


                    // 画面のフェードイン表示
                    if (complete_fade_in_count < complete_fade_in_count_set) {
                        // 4フェードの背景
                        drawable_vBitmap_save.setAlpha(fade_max / 16 * complete_fade_in_count);
                        // The background is not repainted each frame here, so the fade shows
                        // mainly on the icons.
                        for (m = 0; m < complete_item_pic01.length; m++) {
                            complete_item_pic01[m].setAlpha(fade_max / 16 * complete_fade_in_count); // アイコンフェードイン
                        }
                        complete_fade_in_count++;

                        SystemClock.sleep(30);
                    } else if (complete_fade_in_count == complete_fade_in_count_set) {
                        drawable_vBitmap_save.setAlpha(fade_max); // 最大表示
                        for (m = 0; m < complete_item_pic01.length; m++) {
                            complete_item_pic01[m].setAlpha(fade_max); // アイコンフェードイン
                        }
                        complete_fade_in_count++;
                        SystemClock.sleep(30);
                    }


                    // 画面を消す
                    if (complete_blackboard_clear == 1) {
                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        // Reset: repainting the saved background over the frame erases every
                        // stroke.
                        drawable_vBitmap_save.draw(vBitmapCanvas);
                        complete_blackboard_clear = 0;
                    }


                    // ペンの幅と色
                    if (complete_blackboard_eraser == 1) {
                        // The eraser widens lines to 12, while dots keep radius complete_pen_size
                        // / 2.
                        vPaint.setStrokeWidth(12);
                    } else {
                        vPaint.setStrokeWidth(complete_pen_size);
                    }
                    // Each frame sets width and colour, since the label drawing below changes
                    // vPaint.
                    vPaint.setColor(complete_pen_color);


                    // A new press paints one dot if it lands on the board.
                    if (touchxy[0][0] == 1) { // タッチクリック
                        // 線を描く
                        if ((touchxy[0][2] >= complete_blackboard_left) &&
                                (touchxy[0][3] >= complete_blackboard_up) &&
                                (touchxy[0][2] <= complete_blackboard_right) &&
                                (touchxy[0][3] <= complete_blackboard_down)) {
                            // drawRimString leaves vPaint in FILL style after the labels, so this
                            // dot is a filled disc; radius pen/2 makes it as wide as the lines.
                            vBitmapCanvas.drawCircle(
                                    touchxy[0][2],
                                    touchxy[0][3],
                                    complete_pen_size / 2,
                                    vPaint);
                        }
                        // Buttons are also tested; a press on a button outside the board changes a
                        // setting and paints nothing.
                        for (j = 0; j < complete_item01.length; j++) {
                            if ((touchxy[0][2] >= complete_item01[j][0])
                                    && (touchxy[0][3] >= complete_item01[j][1])
                                    &&
                                    ((touchxy[0][2] <= complete_item01[j][0] + complete_item01[j][2])
                                            &&
                                            (touchxy[0][3] <= complete_item01[j][1] + complete_item01[j][3])
                                    )
                            ) {
                                complete_item_select01 = j;
                                // 色選択
                                if (j <= 10) {
                                    // 0 to 10 (colours and eraser) share light slot [0], 11 and 12
                                    // slot [1], 13 slot [2], and 14 to 16 slot [3].
                                    complete_item_light[0] = j; // アイテムわライトnoを設定
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                } else if (j <= 12) {
                                    complete_item_light[1] = j;
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                } else if (j <= 13) {
                                    // Button 13 plays no sound and has no light.
                                    complete_item_light[2] = 255;

                                } else if (j <= 16) {
                                    // Pen-size buttons keep their light in [3] until another size
                                    // is chosen.
                                    complete_item_light[3] = j;
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                }
                            } // アイテムの選択
                        } // アイテム選択 終了
                        // The press point becomes the start of the first drag segment.
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                        touchxy[0][0] = 2;
                    } else if (touchxy[0][0] == 2) {
                        // A drag segment is drawn only when both its ends are on the board. A
                        // finger that leaves and comes back starts again from where it re-enters,
                        // with no line across the edge.
                        if ((touchxy[0][2] >= complete_blackboard_left) &&
                                (touchxy[0][3] >= complete_blackboard_up) &&
                                (touchxy[0][2] <= complete_blackboard_right) &&
                                (touchxy[0][3] <= complete_blackboard_down) &&
                                (touchxy[0][4] >= complete_blackboard_left) &&
                                (touchxy[0][5] >= complete_blackboard_up) &&
                                (touchxy[0][4] <= complete_blackboard_right) &&
                                (touchxy[0][5] <= complete_blackboard_down)

                        ) {
                            // ラインを描く
                            vBitmapCanvas.drawLine(touchxy[0][4], touchxy[0][5], touchxy[0][2], touchxy[0][3], vPaint);
                            // The dot at the segment's end rounds the joint between consecutive
                            // segments.
                            vBitmapCanvas.drawCircle(
                                    touchxy[0][2],
                                    touchxy[0][3],
                                    complete_pen_size / 2,
                                    vPaint);
                        }
                        // The current point becomes the start of the next segment.
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                    } else {
                        touchxy[0][0] = 0;
                    }

                    // アイテムの表示
                    for (i = 0; i < complete_item01.length; i++) {
                        // Drawn plain unless one of the four light slots names it.
                        if ((complete_item_light[0] != i) &&
                                (complete_item_light[1] != i) &&
                                (complete_item_light[2] != i) &&
                                (complete_item_light[3] != i)) {

                            complete_item_pic01[i].setBounds(complete_item01[i][0],
                                    complete_item01[i][1],
                                    complete_item01[i][0] + complete_item01[i][2],
                                    complete_item01[i][1] + complete_item01[i][3]);
                            complete_item_pic01[i].draw(vBitmapCanvas);

                            // Plain pen-size icons are covered by the strong overlay, which washes
                            // them out against the chosen one.
                            if ((i == 14) || (i == 15) || (i == 16)) {
                                white_color_pic01.setBounds(complete_item01[i][0],
                                        complete_item01[i][1],
                                        complete_item01[i][0] + complete_item01[i][2],
                                        complete_item01[i][1] + complete_item01[i][3]);
                                white_color_pic01.draw(vBitmapCanvas);
                            }//白色半透明の表示

                            // テキスト描画
                            if (i < 10) {
                                // Colour dots are drawn in black with their ink colour on top;
                                // other labels are white with pink.
                                drawRimString(complete_item_str[i],
                                        26f, Color.BLACK,
                                        complete_color[i],
                                        complete_item01[i][0] + complete_item01[i][4],
                                        complete_item01[i][1] + complete_item01[i][5]);
                            } else {
                                drawRimString(complete_item_str[i],
                                        26f, Color.WHITE,
                                        0xffff7575,
                                        complete_item01[i][0] + complete_item01[i][4],
                                        complete_item01[i][1] + complete_item01[i][5]);
                            }
                        } else {

                            // Lit buttons: the icon is drawn at its normal size, then covered by
                            // an overlay.
                            complete_item_pic01[i].setBounds(complete_item01[i][0],
                                    complete_item01[i][1],
                                    complete_item01[i][0] + complete_item01[i][2],
                                    complete_item01[i][1] + complete_item01[i][3]);
                            complete_item_pic01[i].draw(vBitmapCanvas);

                            // The chosen pen size gets the almost clear overlay, so it stands out
                            // from the washed-out others.
                            if ((i == 14) || (i == 15) || (i == 16)) {
                                white_color_pic03.setBounds(complete_item01[i][0],
                                        complete_item01[i][1],
                                        complete_item01[i][0] + complete_item01[i][2],
                                        complete_item01[i][1] + complete_item01[i][3]);
                                white_color_pic03.draw(vBitmapCanvas);
                            } else {
                                white_color_pic01.setBounds(complete_item01[i][0],
                                        complete_item01[i][1],
                                        complete_item01[i][0] + complete_item01[i][2],
                                        complete_item01[i][1] + complete_item01[i][3]);
                                white_color_pic01.draw(vBitmapCanvas);
                            }//白色半透明の表示


                            // テキスト描画
                            if (i < 10) {
                                // A lit colour dot is drawn larger, 36 in place of 26, and shifted
                                // 6 left and 8 down to stay centred.
                                drawRimString(complete_item_str[i],
                                        36f, Color.BLACK,
                                        complete_color[i],
                                        complete_item01[i][0] + complete_item01[i][4] - 6,
                                        complete_item01[i][1] + complete_item01[i][5] + 8);
                            } else {
                                drawRimString(complete_item_str[i],
                                        26f, Color.WHITE,
                                        0xffff0000,
                                        complete_item01[i][0] + complete_item01[i][4],
                                        complete_item01[i][1] + complete_item01[i][5]);
                            }
                        }
                    } // アイテムの表示 終了
                    // Reset and exit light for one frame only.
                    complete_item_light[1] = 255;


                    // Applies the tapped button after drawing; every case sets the selection back
                    // to 255.
                    switch (complete_item_select01) { // メニューアイテムの選択

                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            // Picks the ink and leaves eraser mode.
                            complete_pen_color = complete_color[complete_item_select01];
                            complete_blackboard_eraser = 0;

                            complete_item_select01 = 255;
                        }
                        break;

                        case 10: {
                            // The eraser paints white with width 12.
                            complete_pen_color = 0xffffffff;
                            complete_blackboard_eraser = 1;
                            complete_item_select01 = 255;
                        }
                        break;

                        case 11: {
                            // The repaint happens at the top of the next frame.
                            complete_blackboard_clear = 1; // 画面クリア
                            complete_item_select01 = 255;
                        }
                        break;

                        case 12: {
                            // Exit path: back to a fresh start screen, with complete's fade
                            // counter reset for the next visit.
                            complete_menu_flag = 0;
                            start_menu_flag = 1;
                            start_first_flag = 1;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            complete_fade_in_count = complete_fade_in_count_default;
                            complete_item_select01 = 255;

                        }
                        break;
                        case 13: {
                            // Button 13 only consumes the tap.
                            complete_item_select01 = 255;
                        }
                        break;
                        case 14: {
                            // 14 to 16 set pen sizes 4, 8 and 12; the dot radius follows at 2, 4
                            // and 6.
                            complete_pen_size = 4;
                            complete_item_select01 = 255;
                        }
                        break;
                        case 15: {
                            complete_pen_size = 8;
                            complete_item_select01 = 255;
                        }
                        break;

                        case 16: {
                            complete_pen_size = 12;
                            complete_item_select01 = 255;
                        }
                        break;

                    } // complete終了
                } else if (Palette_menu_flag == 1) {


                    // 問題のアイコンをロード
                    if (Palette_load_flag == 1) {

                        // The palette's only icon, the back button.
                        Palette_item_pic01[0] = getResources().getDrawable(R.drawable.change_key05);


                        Palette_load_flag = 0;
                    }


                    // 初回情報の変更
                    if (Palette_first_flag == 1) {

                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に
                        Palette_item_select01 = 255;
                        Palette_first_flag = 0;
                        Palette_item_touch_flag = 0;
                        Palette_color_countx = 0;
                        Palette_color_county = 0;
                        Palette_color_set = 0;

                        // The 500 ms pause gives the finger that tapped the marker's palette
                        // button time to lift.
                        SystemClock.sleep(500);

                        // タッチ
                        touchxy[0][0] = 0;
                        // Clearing row 0, including the ID, discards that same press so it cannot
                        // pick a colour at once.
                        touchxy[0][1] = 0;
                        touchxy[0][2] = 0;
                        touchxy[0][3] = 0;
                        touchxy[0][4] = 0;
                        touchxy[0][5] = 0;


                        // 色初期化
                        Palette_item_light[0] = 255;
                        Palette_item_light[1] = 255;

                        // 背景画像の読み込み
                        vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                R.drawable.infor_main00));
                        // The palette reuses the letter picker's background image.
                        vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);


                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        // The background is drawn once here. The grid below is drawn every frame
                        // over it, while the marker drawing underneath was saved to vBitmap_paint.
                        drawable_vBitmap_save.draw(vBitmapCanvas);

                    } // 最初フラッグの終了


                    if (touchxy[0][0] == 1) { // タッチクリック
                        // アイテム選択
                        for (j = 0; j < Palette_item01.length; j++) {
                            if ((touchxy[0][2] >= Palette_item01[j][0])
                                    && (touchxy[0][3] >= Palette_item01[j][1])
                                    &&
                                    ((touchxy[0][2] <= Palette_item01[j][0] + Palette_item01[j][2])
                                            &&
                                            (touchxy[0][3] <= Palette_item01[j][1] + Palette_item01[j][3])
                                    )
                            ) {
                                Palette_item_select01 = j;

                                // Only the back button lights and sounds; any hit also raises
                                // Palette_item_touch_flag.
                                if (j < Palette_normal_item) {
                                    Palette_item_light[0] = j; // アイテムわライトnoを設定
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                }
                                Palette_item_touch_flag = 1; // カーソル用
                            } // アイテムの選択
                        } // アイテム選択 終了
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                        touchxy[0][0] = 2;
                    } else if (touchxy[0][0] == 2) {
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                    } else {
                        touchxy[0][0] = 0;
                    }


                    // 色を表示 (20*10=200)
                    vPaint.setStyle(Paint.Style.FILL);
                    // Draws all 200 cells every frame, row by row.
                    for (Palette_color_county = 0; Palette_color_county < Palette_color_unity; Palette_color_county++) {
                        for (Palette_color_countx = 0; Palette_color_countx < Palette_color_unitx; Palette_color_countx++) {
                            // Colour index is column + 20 * row, so the cell in column 3 of row 2
                            // shows entry 43.
                            vPaint.setColor(Palette_color[Palette_color_countx + (Palette_color_unitx * Palette_color_county)]);
                            // Each cell is inset 1 pixel on every side, leaving a dark 2-pixel
                            // grid line between neighbours.
                            vBitmapCanvas.drawRect((Palette_color_countx * Palette_color_lenx) + 1,
                                    (Palette_color_county * Palette_color_leny) + 80 + 1,
                                    (Palette_color_countx * Palette_color_lenx) + Palette_color_lenx - 1,
                                    (Palette_color_county * Palette_color_leny) + Palette_color_leny + 80 - 1,
                                    vPaint);
                        } // x表示終了
                    } // y表示終了

                    // アイテムの表示
                    for (i = 0; i < Palette_item01.length; i++) {
                        // The lit back button gets the lighter overlay for this frame.
                        if (Palette_item_light[0] == i) {
                            Palette_item_pic01[i].setBounds(Palette_item01[i][0],
                                    Palette_item01[i][1],
                                    Palette_item01[i][0] + Palette_item01[i][2],
                                    Palette_item01[i][1] + Palette_item01[i][3]);
                            Palette_item_pic01[i].draw(vBitmapCanvas);

                            white_color_pic02.setBounds(Palette_item01[i][0],
                                    Palette_item01[i][1],
                                    Palette_item01[i][0] + Palette_item01[i][2],
                                    Palette_item01[i][1] + Palette_item01[i][3]);
                            white_color_pic02.draw(vBitmapCanvas);

                        } else {

                            Palette_item_pic01[i].setBounds(Palette_item01[i][0],
                                    Palette_item01[i][1],
                                    Palette_item01[i][0] + Palette_item01[i][2],
                                    Palette_item01[i][1] + Palette_item01[i][3]);
                            Palette_item_pic01[i].draw(vBitmapCanvas);


                        }
                    } // アイテムの表示 終了
                    Palette_item_light[0] = 255;


                    // The back button returns to the marker without changing marker_color[10].
                    if (Palette_item_select01 == 0) {

                        // Restoring repaints the snapshot, which hides the palette.
                        marker_restore_flag = 1; // 画面回収
                        Palette_menu_flag = 0;
                        Palette_item_select01 = 255;
                    }


                    // Both a new press (1) and a held finger (2) are checked, so sliding onto the
                    // grid also picks.
                    if (touchxy[0][0] != 0) {
                        // Taps in the top 80 pixels belong to the back button strip, not the grid.
                        if (touchxy[0][3] > 80) {
                            // Integer division gives the cell. A tap at (130,175) is column 130/40
                            // = 3, row (175-80)/40 = 2, index 3 + 40 = 43.
                            Palette_color_set = touchxy[0][2] / Palette_color_lenx
                                    + (((touchxy[0][3] - 80) / Palette_color_leny) * Palette_color_unitx);

                            // A tap left or right of the grid (in a wide screen's margin) or an
                            // index of 200 or more lies outside the 20 x 10 grid and is turned into
                            // "no pick" instead of reading another cell or past the palette table.
                            if (touchxy[0][2] < 0 || touchxy[0][2] >= fix_screen_width
                                    || Palette_color_set >= Palette_color_unitx * Palette_color_unity) {
                                Palette_color_set = 0;
                            } else {
                                // A valid pick plays the tap sound and stores the colour in
                                // marker_color[10], which the marker reads as its custom ink.
                                play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                // 選択の色変更
                                marker_color[10] = Palette_color[Palette_color_set];


                                // 色表示 （20*10=200）
                                white_color_pic01.setBounds(0, 80, fix_screen_width, fix_screen_height);
                                // The strong white overlay over the whole grid fades every other
                                // cell.
                                white_color_pic01.draw(vBitmapCanvas);
                                // Column and row are recovered from the index: 43 gives column 3,
                                // row 2.
                                Palette_color_countx = Palette_color_set % Palette_color_unitx;
                                Palette_color_county = Palette_color_set / Palette_color_unitx;
                                vPaint.setColor(Palette_color[Palette_color_set]);
                                // The picked cell is redrawn at its full 40x40, without the
                                // 1-pixel inset, on top of the overlay.
                                vBitmapCanvas.drawRect(
                                        Palette_color_countx * Palette_color_lenx,
                                        (Palette_color_county * Palette_color_leny) + 80,
                                        Palette_color_countx * Palette_color_lenx + Palette_color_lenx,
                                        (Palette_color_county * Palette_color_leny) + Palette_color_leny + 80,
                                        vPaint);

                                // Three outlines of shrinking inset and width frame the pick.
                                vPaint.setStyle(Paint.Style.STROKE);
                                vPaint.setStrokeWidth(2); // 線の幅を指定
                                vPaint.setColor(0xffbf0060);
                                vBitmapCanvas.drawRect(
                                        Palette_color_countx * Palette_color_lenx,
                                        (Palette_color_county * Palette_color_leny) + 80,
                                        Palette_color_countx * Palette_color_lenx + Palette_color_lenx,
                                        (Palette_color_county * Palette_color_leny) + Palette_color_leny + 80,
                                        vPaint);

                                vPaint.setStrokeWidth(2); // 線の幅を指定
                                vPaint.setColor(0xffffe6ff);
                                vBitmapCanvas.drawRect(
                                        Palette_color_countx * Palette_color_lenx + 2,
                                        (Palette_color_county * Palette_color_leny) + 80 + 2,
                                        Palette_color_countx * Palette_color_lenx + Palette_color_lenx - 2,
                                        (Palette_color_county * Palette_color_leny) + Palette_color_leny + 80 - 2,
                                        vPaint);

                                vPaint.setStrokeWidth(1); // 線の幅を指定
                                vPaint.setColor(0xff750000);
                                vBitmapCanvas.drawRect(
                                        Palette_color_countx * Palette_color_lenx + 3,
                                        (Palette_color_county * Palette_color_leny) + 80 + 3,
                                        Palette_color_countx * Palette_color_lenx + Palette_color_lenx - 3,
                                        (Palette_color_county * Palette_color_leny) + Palette_color_leny + 80 - 3,
                                        vPaint);
                                // Makes the marker pause 800 ms after return, keeping this frame
                                // with the outlined pick on screen.
                                Palette_item_touch_flag = 1; // カーソル用


                                // マーカー画面に戻る
                                marker_restore_flag = 1; // 画面回収
                                // marker_menu_flag is still 1, so the next frame falls through to
                                // the marker block.
                                Palette_menu_flag = 0;
                            }
                        }
                    }
                    // The palette's selection lasts one frame.
                    Palette_item_select01 = 255;

                } else if (marker_menu_flag != 0) {


                    // 問題のアイコンをロード
                    if (marker_load_flag == 1) {

                        // Colour buttons 0 to 9 share one icon object.
                        marker_item_pic01[0] = getResources().getDrawable(R.drawable.paint_key_b00);
                        marker_item_pic01[1] = marker_item_pic01[0];
                        marker_item_pic01[2] = marker_item_pic01[0];
                        marker_item_pic01[3] = marker_item_pic01[0];
                        marker_item_pic01[4] = marker_item_pic01[0];
                        marker_item_pic01[5] = marker_item_pic01[0];
                        marker_item_pic01[6] = marker_item_pic01[0];
                        marker_item_pic01[7] = marker_item_pic01[0];
                        marker_item_pic01[8] = marker_item_pic01[0];
                        marker_item_pic01[9] = marker_item_pic01[0];

                        // 10 and 11 have their own icons: 10 for the custom-colour dot and 11 for
                        // the palette opener.
                        marker_item_pic01[10] = getResources().getDrawable(R.drawable.en_key_c00);
                        marker_item_pic01[11] = getResources().getDrawable(R.drawable.en_key_c01);

                        // 12 to 15 are the eraser, reset, exit and item-15 icons.
                        marker_item_pic01[12] = getResources().getDrawable(R.drawable.key_item_n00);
                        marker_item_pic01[13] = getResources().getDrawable(R.drawable.key_item_m00);
                        marker_item_pic01[14] = getResources().getDrawable(R.drawable.key_item_l00);
                        marker_item_pic01[15] = getResources().getDrawable(R.drawable.key_item_c00);

                        // Pen icons for sizes 2, 4 and 8.
                        marker_item_pic01[16] = getResources().getDrawable(R.drawable.pen01);
                        marker_item_pic01[17] = getResources().getDrawable(R.drawable.pen02);
                        marker_item_pic01[18] = getResources().getDrawable(R.drawable.pen03);


                        marker_load_flag = 0;
                    }


                    // 初回情報の変更
                    if (marker_first_flag == 1) {

                        // Entry work: resets flags, touch row 0 and lights, and then loads
                        // marker_main00.
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に
                        marker_item_select01 = 255;
                        marker_pic_change = 0; // 背景表示
                        marker_first_flag = 0;
                        marker_blackboard_clear = 0; // 画面クリア
                        // A stale restore request from an earlier visit is dropped, so no old
                        // snapshot is painted.
                        marker_restore_flag = 0; // 画面回収

                        // タッチ
                        touchxy[0][0] = 0;
                        // Drops the start screen's held press so it cannot draw a segment.
                        touchxy[0][2] = 0;
                        touchxy[0][3] = 0;
                        touchxy[0][4] = 0;
                        touchxy[0][5] = 0;
                        // 色
                        marker_item_light[0] = 0;
                        // Lights match the starting pen: [0] = 0 is red, [2] = 17 is size 4, and
                        // [3] = 15 lights item 15.
                        marker_item_light[1] = 255;
                        marker_item_light[2] = 17;
                        marker_item_light[3] = 15;
                        // 書く画面の初期化
                        vPaint.setStyle(Paint.Style.STROKE);
                        vPaint.setAntiAlias(true);
                        // Each entry starts with pen size 4 in red.
                        marker_pen_size = 4; // 書くペンのサイズ
                        marker_pen_color = Color.RED; // 色初期化


                        // 背景画像の読み込み
                        vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                R.drawable.marker_main00));
                        // The saved background now holds marker_main00 until button 13 swaps in
                        // coloration_paint00.
                        vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);


                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        drawable_vBitmap_save.draw(vBitmapCanvas);


                    } // 最初フラッグの終了


                    // 記憶した画面を回収
                    if (marker_restore_flag == 1) {
                        // The palette closed: the snapshot of the frame as it looked when the
                        // palette opened is painted back, strokes and buttons included.
                        drawable_vBitmap_paint.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        drawable_vBitmap_paint.draw(vBitmapCanvas);
                        marker_restore_flag = 0; // 画面回収 終了
                    }


                    // The sleep keeps the palette's last frame visible for 800 ms. Row 0 is then
                    // zeroed so the lifting finger does not paint.
                    if (Palette_item_touch_flag == 1) {
                        SystemClock.sleep(800);
                        // タッチ
                        touchxy[0][0] = 0;
                        touchxy[0][2] = 0;
                        touchxy[0][3] = 0;
                        touchxy[0][4] = 0;
                        touchxy[0][5] = 0;
                        Palette_item_touch_flag = 0;
                    }

                    // Button 11 put 11 in [0]. After the palette, the pen takes the custom colour
                    // and dot 10 becomes the lit one; a back-button return keeps the earlier
                    // custom colour.
                    if (marker_item_light[0] == 11) {
                        marker_pen_color = marker_color[10]; // 色初期化
                        marker_item_light[0] = 10;

                    }

                    // 画面のフェードイン表示
                    if (marker_fade_in_count < marker_fade_in_count_set) {
                        // 4フェードの背景
                        drawable_vBitmap_save.setAlpha(fade_max / 16 * marker_fade_in_count);
                        // Same fade as elsewhere; marker icons fade because they are redrawn each
                        // frame.
                        for (m = 0; m < marker_item_pic01.length; m++) {
                            marker_item_pic01[m].setAlpha(fade_max / 16 * marker_fade_in_count); // アイコンフェードイン
                        }
                        marker_fade_in_count++;
                        SystemClock.sleep(30);
                    } else if (marker_fade_in_count == marker_fade_in_count_set) {
                        drawable_vBitmap_save.setAlpha(fade_max); // 最大表示
                        for (m = 0; m < marker_item_pic01.length; m++) {
                            marker_item_pic01[m].setAlpha(fade_max); // アイコンフェードイン
                        }
                        marker_fade_in_count++;
                        SystemClock.sleep(30);
                    }

                    if (marker_blackboard_clear == 1) {
                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        drawable_vBitmap_save.draw(vBitmapCanvas);
                        marker_blackboard_clear = 0;
                    }


                    // Button 13's reset: the new background is decoded into the saved bitmap and
                    // painted over everything.
                    if (marker_pic_change == 1) {
                        vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                R.drawable.coloration_paint00));
                        vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);
                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        drawable_vBitmap_save.draw(vBitmapCanvas);
                        marker_pic_change = 0;


                    }

                    // Stroke width is twice the pen size and the dot radius equals it, so dots and
                    // lines match: pen 4 gives width 8, radius 4.
                    vPaint.setStrokeWidth(marker_pen_size * 2);
                    vPaint.setColor(marker_pen_color);


                    // The press dot must lie fully inside the board, hence the pen-size inset on
                    // every side.
                    if (touchxy[0][0] == 1) { // タッチクリック
                        // 線を描く
                        if ((touchxy[0][2] >= marker_blackboard_left + marker_pen_size) &&
                                (touchxy[0][3] >= marker_blackboard_up + marker_pen_size) &&
                                (touchxy[0][2] <= marker_blackboard_right - marker_pen_size) &&
                                (touchxy[0][3] <= marker_blackboard_down - marker_pen_size)) {
                            vBitmapCanvas.drawCircle(
                                    touchxy[0][2],
                                    touchxy[0][3],
                                    marker_pen_size,
                                    vPaint);
                        }


                        // Buttons sit outside the board, so a press either paints or hits a
                        // button.
                        for (j = 0; j < marker_item01.length; j++) {
                            if ((touchxy[0][2] >= marker_item01[j][0])
                                    && (touchxy[0][3] >= marker_item01[j][1])
                                    &&
                                    ((touchxy[0][2] <= marker_item01[j][0] + marker_item01[j][2])
                                            &&
                                            (touchxy[0][3] <= marker_item01[j][1] + marker_item01[j][3])
                                    )
                            ) {
                                marker_item_select01 = j;

                                // 0 to 12 share slot [0]: colours, the palette opener and the
                                // eraser.
                                if (j <= 12) {
                                    marker_item_light[0] = j; // アイテムわライトnoを設定
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);

                                    // Item 15 is lit in every mode except the eraser.
                                    if (marker_item_light[0] == 12) {
                                        marker_item_light[3] = 255;
                                    } else {
                                        marker_item_light[3] = 15;
                                    }
                                } else if (j <= 14) {
                                    // Reset and exit light for one frame through slot [1].
                                    marker_item_light[1] = j;
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                } else if (j != 15 && j <= 18) {
                                    marker_item_light[2] = j;
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                }
                            } // アイテムの選択
                        } // アイテム選択 終了
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                        touchxy[0][0] = 2;
                    } else if (touchxy[0][0] == 2) {
                        // Both ends of the segment must pass the inset bounds, as for the press
                        // dot.
                        if ((touchxy[0][2] >= marker_blackboard_left + marker_pen_size) &&
                                (touchxy[0][3] >= marker_blackboard_up + marker_pen_size) &&
                                (touchxy[0][2] <= marker_blackboard_right - marker_pen_size) &&
                                (touchxy[0][3] <= marker_blackboard_down - marker_pen_size) &&

                                (touchxy[0][4] >= marker_blackboard_left + marker_pen_size) &&
                                (touchxy[0][5] >= marker_blackboard_up + marker_pen_size) &&
                                (touchxy[0][4] <= marker_blackboard_right - marker_pen_size) &&
                                (touchxy[0][5] <= marker_blackboard_down - marker_pen_size)
                                ) {
                            // ラインを描く
                            vBitmapCanvas.drawLine(touchxy[0][4], touchxy[0][5], touchxy[0][2], touchxy[0][3], vPaint);
                            vBitmapCanvas.drawCircle(
                                    touchxy[0][2],
                                    touchxy[0][3],
                                    marker_pen_size,
                                    vPaint);
                        }
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                    } else {
                        touchxy[0][0] = 0;
                    }

                    // Labels centre on x + width/2, so alignment switches to centre for this loop
                    // and back to left afterwards.
                    vPaint.setTextAlign(Paint.Align.CENTER); // 文字の位置を中央に
                    // アイテムの表示
                    for (i = 0; i < marker_item01.length; i++) {
                        // Drawn plain unless a light slot names it.
                        if ((marker_item_light[0] != i) &&
                                (marker_item_light[1] != i) &&
                                (marker_item_light[2] != i) &&
                                (marker_item_light[3] != i)) {


                            marker_item_pic01[i].setBounds(marker_item01[i][0],
                                    marker_item01[i][1],
                                    marker_item01[i][0] + marker_item01[i][2],
                                    marker_item01[i][1] + marker_item01[i][3]);
                            marker_item_pic01[i].draw(vBitmapCanvas);

                            // Plain pen-size icons are washed out by the strong overlay.
                            if ((i == 16) || (i == 17) || (i == 18)) {
                                white_color_pic01.setBounds(marker_item01[i][0],
                                        marker_item01[i][1],
                                        marker_item01[i][0] + marker_item01[i][2],
                                        marker_item01[i][1] + marker_item01[i][3]);
                                white_color_pic01.draw(vBitmapCanvas);
                            }
                            // テキスト描画
                            if (i < 11) {
                                // Dot labels use marker_color, so dot 10 always shows the current
                                // palette colour.
                                drawRimString(marker_item_str[i],
                                        30f, Color.BLACK,
                                        marker_color[i],
                                        marker_item01[i][0] + (marker_item01[i][2] / 2),
                                        marker_item01[i][1] + marker_item01[i][5]);
                            } else {
                                // Non-colour buttons get white-on-pink labels.
                                drawRimString(marker_item_str[i],
                                        22f, Color.WHITE,
                                        0xffff7575,
                                        marker_item01[i][0] + (marker_item01[i][2] / 2),
                                        marker_item01[i][1] + marker_item01[i][5]);
                            }
                        } else {
                            marker_item_pic01[i].setBounds(marker_item01[i][0],
                                    marker_item01[i][1],
                                    marker_item01[i][0] + marker_item01[i][2],
                                    marker_item01[i][1] + marker_item01[i][3]);
                            marker_item_pic01[i].draw(vBitmapCanvas);

                            if ((i == 16) || (i == 17) || (i == 18)) {
                                white_color_pic03.setBounds(marker_item01[i][0],
                                        marker_item01[i][1],
                                        marker_item01[i][0] + marker_item01[i][2],
                                        marker_item01[i][1] + marker_item01[i][3]);
                                white_color_pic03.draw(vBitmapCanvas);
                            } else {
                                // Lit buttons other than pens get the lighter overlay, alpha 80.
                                white_color_pic02.setBounds(marker_item01[i][0],
                                        marker_item01[i][1],
                                        marker_item01[i][0] + marker_item01[i][2],
                                        marker_item01[i][1] + marker_item01[i][3]);
                                white_color_pic02.draw(vBitmapCanvas);
                            }//白色半透明の表示

                            // テキスト描画
                            if (i < 11) {
                                // A lit dot is drawn at 50 in place of 30 and moved 8 down.
                                drawRimString(marker_item_str[i],
                                        50f, Color.BLACK,
                                        marker_color[i],
                                        marker_item01[i][0] + (marker_item01[i][2] / 2),
                                        marker_item01[i][1] + marker_item01[i][5] + 8);
                            } else {
                                // Lit text buttons use the shadowed style with a red face.
                                drawRimString01(marker_item_str[i],
                                        22f, Color.BLACK,
                                        0xffff0000,
                                        marker_item01[i][0] + (marker_item01[i][2] / 2),
                                        marker_item01[i][1] + marker_item01[i][5]);
                            }

                        }
                    } // アイテムの表示 終了
                    // Restores left alignment, which the stroke code does not use but other
                    // screens expect.
                    vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に

                    // Reset and exit light for one frame.
                    marker_item_light[1] = 255;


                    // Applies the tapped button after drawing.
                    switch (marker_item_select01) { // メニューアイテムの選択

                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10: {
                            // Colour 10 reads marker_color[10], the palette's last pick.
                            marker_pen_color = marker_color[marker_item_select01];
                            marker_item_select01 = 255;
                        }
                        break;
                        case 11: {
                            // 画面を記憶
                            drawable_vBitmap.setBounds(0, 0, fix_screen_width, fix_screen_height);
                            // Copies the whole frame, buttons and strokes, into vBitmap_paint
                            // before the palette draws over it.
                            drawable_vBitmap.draw(vBitmapCanvas_paint);

                            // Palette_menu_flag sits before marker in the chain, so the palette
                            // block runs from the next frame.
                            Palette_menu_flag = 1;
                            Palette_first_flag = 1;
                            marker_item_select01 = 255;

                        }
                        break;
                        case 12: {
                            // Eraser paints white; the width stays at pen size times two.
                            marker_pen_color = 0xffffffff;
                            marker_item_select01 = 255;
                        }
                        break;
                        case 13: {
                            // The background swap runs at the top of the next marker frame.
                            marker_pic_change = 1; // 画像の表示
                            marker_item_select01 = 255;
                        }
                        break;
                        case 14: {
                            // Exit path: back to a fresh start screen, with marker's fade counter
                            // reset for the next visit.
                            marker_menu_flag = 0;
                            start_menu_flag = 1;
                            start_first_flag = 1;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            marker_fade_in_count = marker_fade_in_count_default;
                            marker_item_select01 = 255;

                        }
                        break;
                        case 15: {
                            // Item 15 only consumes the tap.
                            marker_item_select01 = 255;
                        }
                        break;
                        case 16: {
                            // Pen sizes 2, 4 and 8 give stroke widths 4, 8 and 16.
                            marker_pen_size = 2;
                            marker_item_select01 = 255;
                        }
                        break;
                        case 17: {
                            marker_pen_size = 4;
                            marker_item_select01 = 255;
                        }
                        break;
                        case 18: {
                            marker_pen_size = 8;
                            marker_item_select01 = 255;
                        }
                        break;
                    } // marker終了
                } else if (music_menu_flag == 1) {

                    // 問題のアイコンをロード
                    if (music_load_flag == 1) {
                        // All three buttons share one icon object.
                        music_item_pic01[0] = getResources().getDrawable(R.drawable.key_item_k00);
                        music_item_pic01[1] = music_item_pic01[0]; // 表示アイコンロード
                        music_item_pic01[2] = music_item_pic01[0]; // 表示アイコンロード

                        // The music and sound icons and the forbid overlay are loaded once.
                        music_pic01 = getResources().getDrawable(R.drawable.music01); // スライドアイコンロード
                        sound_pic01 = getResources().getDrawable(R.drawable.sound01); // スライドアイコンロード
                        forbid_pic01 = getResources().getDrawable(R.drawable.forbid01); // 禁止アイコンロード

                        music_load_flag = 0;
                    }

                    // Entry work: both icons go back to their start corners, steps and angle
                    // reset, and the background is reloaded.
                    if (music_first_flag == 1) { // 最初の処理
                        music_item_select01 = 255;
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に
                        music_addr_x = music_addr_x_set; // 音楽画像X座標
                        music_addr_y = music_addr_y_set; // 音楽画像Y座標
                        sound_addr_x = sound_addr_x_set; // 音声画像X座標
                        sound_addr_y = sound_addr_y_set; // 音声画像Y座標
                        music_move_x = 10; // 音楽移動ステップ
                        music_move_y = 2; // 音楽移動ステップ
                        // The sound icon moves 10 on each axis per step.
                        sound_move_x = 10; // 音声移動ステップ
                        sound_move_y = 10; // 音声移動ステップ
                        sound_pic_degree = 0;// 音声移動角度

                        // 背景画像の読み込み
                        vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                R.drawable.music_main00));
                        vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);

                        // The rest of the screen repaints every frame, so the icons animate over a
                        // clean background.
                        music_first_flag = 0;
                    } // 最初の処理 終了

                    // 画面のフェードイン表示
                    if (music_fade_in_count < music_fade_in_count_set) {
                        // 4フェードの背景
                        drawable_vBitmap_save.setAlpha(fade_max / 16 * music_fade_in_count);
                        // The music fade also covers the two icons and the forbid overlay.
                        music_pic01.setAlpha(fade_max / 16 * music_fade_in_count); // アイコンフェードイン
                        sound_pic01.setAlpha(fade_max / 16 * music_fade_in_count); // アイコンフェードイン
                        forbid_pic01.setAlpha(fade_max / 16 * music_fade_in_count); // アイコンフェードイン
                        for (m = 0; m < music_item_pic01.length; m++) {
                            music_item_pic01[m].setAlpha(fade_max / 16 * music_fade_in_count); // アイコンフェードイン
                        }
                        music_fade_in_count++;
                        // 50 ms per step makes this fade at least about 750 ms.
                        SystemClock.sleep(50);
                    } else if (music_fade_in_count == music_fade_in_count_set) {
                        drawable_vBitmap_save.setAlpha(fade_max); // 最大表示
                        music_pic01.setAlpha(fade_max); // アイコンフェードイン
                        sound_pic01.setAlpha(fade_max); // アイコンフェードイン
                        forbid_pic01.setAlpha(fade_max); // アイコンフェードイン
                        for (m = 0; m < music_item_pic01.length; m++) {
                            music_item_pic01[m].setAlpha(fade_max); // アイコンフェードイン
                        }
                        music_fade_in_count++;
                        SystemClock.sleep(50);
                    }


                    // 背景画面の表示
                    drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                    // Repainting the saved background each frame erases the icons' old positions.
                    drawable_vBitmap_save.draw(vBitmapCanvas);

                    // テキスト表示
                    drawRimString("音楽：", 36f, 0xff424200, 0xffffff00, 20, 60 + 50);
                    drawRimString("音楽のスイッチ", 36f, 0xff642100, 0xffff9d6f, 20, 160 - 50 + 50);
                    drawRimString("音効：", 36f, 0xff424200, 0xffffff00, 20, 210);
                    drawRimString("音響効果のスイッチ", 36f, 0xff642100, 0xffff9d6f, 20, 260);

                    // アイテムの表示
                    vPaint.setTextAlign(Paint.Align.CENTER); // 文字の位置を中央に
                    // Labels centre on each button: button 0's text is at (440,441).
                    for (i = 0; i < music_item01.length; i++) {
                        if (i == 0) {

                            drawRimString("音楽",
                                    32f, Color.WHITE,
                                    0xffff0000,
                                    music_item01[i][0] + (music_item01[i][2] / 2),
                                    music_item01[i][1] + 50 + 1);
                        } else if (i == 1){

                            drawRimString("音効",
                                    32f, Color.WHITE,
                                    0xffff0000,
                                    music_item01[i][0] + (music_item01[i][2] / 2),
                                    music_item01[i][1] + 50 + 1);
                        } else {

                            drawRimString("出口",
                                    32f, Color.WHITE,
                                    0xffff0000,
                                    music_item01[i][0] + (music_item01[i][2] / 2),
                                    music_item01[i][1] + 50 + 1);
                        }
                    } // アイテムの表示 終了
                    // Left alignment again for later text.
                    vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に


                    // 音楽・音のアイコンの表示
                    if (icon_move_count == 0) {
                        // Bounce check. Starting at y 310 with step +2, the next y would be 312 >
                        // 310, so the step becomes -2 and y moves to 308.
                        if ((music_addr_x + music_move_x < music_limit_left) ||
                                (music_addr_x + music_move_x > music_limit_right)) {
                            music_move_x = 0 - music_move_x;
                        }
                        music_addr_x = music_addr_x + music_move_x;
                        if ((music_addr_y + music_move_y < music_limit_up) ||
                                (music_addr_y + music_move_y > music_limit_down)) {
                            music_move_y = 0 - music_move_y;
                        }
                        music_addr_y = music_addr_y + music_move_y;
                        // ---------------------------------------------
                        if ((sound_addr_x + sound_move_x < sound_limit_left) ||
                                (sound_addr_x + sound_move_x > sound_limit_right)) {
                            sound_move_x = 0 - sound_move_x;
                        }
                        sound_addr_x = sound_addr_x + sound_move_x;
                        if ((sound_addr_y + sound_move_y < sound_limit_up) ||
                                (sound_addr_y + sound_move_y > sound_limit_down)) {
                            sound_move_y = 0 - sound_move_y;
                        }
                        sound_addr_y = sound_addr_y + sound_move_y;
                        // 10 degrees per step, wrapping from 350 back to 0.
                        if (sound_pic_degree < 350) {
                            sound_pic_degree += 10;
                        } else {
                            sound_pic_degree = 0;
                        }
                        // Wait one more tick before the next step, measured from the current
                        // counter value.
                        icon_move_count = icon_move_count_set;
                        icon_move_time_record = time_vary_50ms;
                    } else {
                        // A changed counter means at least one timer04 tick has passed; each
                        // change costs one count.
                        if (icon_move_time_record != time_vary_50ms) {
                            icon_move_count--;
                            icon_move_time_record = time_vary_50ms;
                        }
                    }

                    // While music is on, its icon moves and pulses; while off, it is parked under
                    // the forbid overlay.
                    if (music_enable == 1) {
                        // getRandom(2,5) gives 2 to 5 inclusive, a fresh inset each frame.
                        music_zoom = getRandom(2, 5);
                        music_pic01.setBounds(music_addr_x + music_zoom,
                                music_addr_y + music_zoom,
                                music_addr_x + music_pic_x - music_zoom,
                                music_addr_y + music_pic_y - music_zoom);
                        music_pic01.draw(vBitmapCanvas);
                    } else {
                        // Parked spot for the muted music icon, with the overlay 10 pixels larger
                        // on each side.
                        music_pic01.setBounds(210, 400, 270, 460);
                        music_pic01.draw(vBitmapCanvas);
                        forbid_pic01.setBounds(200, 390, 280, 470);
                        forbid_pic01.draw(vBitmapCanvas);
                    }


                    if (sound_enable == 1) {

                        // save and restore keep the rotation from affecting anything drawn after
                        // the sound icon.
                        vBitmapCanvas.save(); // キャンバス保存
                        sound_zoom = getRandom(2, 5);
                        sound_pic01.setBounds(sound_addr_x + sound_zoom,
                                sound_addr_y + sound_zoom,
                                sound_addr_x + sound_pic_x - sound_zoom,
                                sound_addr_y + sound_pic_y - sound_zoom);
                        // Rotates about the icon's own centre, so it spins in place.
                        vBitmapCanvas.rotate(sound_pic_degree,
                                sound_pic01.getBounds().centerX(),
                                sound_pic01.getBounds().centerY());
                        sound_pic01.draw(vBitmapCanvas);
                        vBitmapCanvas.restore(); // キャンバス回収
                    } else {

                        // Parked spot for the muted sound icon.
                        sound_pic01.setBounds(310, 400, 370, 460);
                        sound_pic01.draw(vBitmapCanvas);
                        forbid_pic01.setBounds(300, 390, 380, 470);
                        forbid_pic01.draw(vBitmapCanvas);
                    }


                    // Press handling with the cursor target, as on the title screen.
                    if (touchxy[0][0] == 1) { // タッチクリック
                        // アイテム選択
                        for (j = 0; j < music_item01.length; j++) {
                            if ((touchxy[0][2] >= music_item01[j][0])
                                    && (touchxy[0][3] >= music_item01[j][1])
                                    &&
                                    ((touchxy[0][2] <= music_item01[j][0] + music_item01[j][2])
                                            &&
                                            (touchxy[0][3] <= music_item01[j][1] + music_item01[j][3])
                                    )
                            ) {
                                // item_touch_flag01 makes show_item_cursor draw the target.
                                music_item_select01 = j;
                                item_touch_flag01 = 1; // カーソル用
                            } // アイテムの選択
                        } // アイテム選択 終了

                        item_touch_x = touchxy[0][2];
                        item_touch_y = touchxy[0][3];
                        // The target is drawn after the icons; the next frame's repaint clears it.
                        show_item_cursor(); // カーソルタッチ確認
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                        touchxy[0][0] = 2;
                    } else if (touchxy[0][0] == 2) {
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                    } else {
                        touchxy[0][0] = 0;
                    }

                    switch (music_item_select01) { // メニューアイテムの選択

                        // Toggles music. Turning it on restarts the current player and returns its
                        // icon to the start corner.
                        case 0: {
                            if (music_enable == 0) {
                                try {
                                    if(music_mp01 != null) {
                                        music_mp01.stop(); // 音楽を止める
                                    }
                                    // A MediaPlayer that was stopped must be prepared again before
                                    // start; prepare is called after stop for that reason.
                                    music_mp01.prepare();
                                    music_mp01.start(); // 音楽をスタート
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                music_addr_x = music_addr_x_set; // 音楽画像X座標
                                music_addr_y = music_addr_y_set; // 音楽画像Y座標
                                music_enable = 1;
                            } else {
                                // Turning music off stops playback; play_music then ignores track
                                // changes until it is turned on again.
                                music_enable = 0;
                                try {
                                    if(music_mp01 != null) {
                                        music_mp01.stop(); // 音楽を止める
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            music_item_select01 = 255;
                        }
                        break;
                        case 1: {
                            // Toggles sound effects; play_sound checks sound_enable on every call.
                            if (sound_enable == 0) {
                                sound_addr_x = sound_addr_x_set; // 音声画像X座標
                                sound_addr_y = sound_addr_y_set; // 音声画像Y座標
                                sound_enable = 1;
                            } else {
                                sound_enable = 0;
                            }
                            music_item_select01 = 255;
                        }
                        break;
                        case 2: {
                            // Exit path: back to the start screen with music's fade counter reset.
                            music_menu_flag = 0;
                            start_menu_flag = 1;
                            start_first_flag = 1;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            music_fade_in_count = music_fade_in_count_default;
                        }
                        break;
                    } // music終了

                } else if (game_exit_flag == 1) {


                    // 問題のアイコンをロード
                    if (game_exit_load_flag == 1) {
                        // Both buttons share one icon object.
                        game_exit_item_pic01[0] = getResources().getDrawable(R.drawable.key_item_k00);
                        game_exit_item_pic01[1] = game_exit_item_pic01[0]; // 表示アイコンロード
                        game_exit_load_flag = 0;
                    }
                    // Entry work: clears the selection and loads game_exit_main00.
                    if (game_exit_first_flag == 1) { // 最初の処理
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に
                        game_exit_item_select01 = 255;
                        // 背景画像の読み込み
                        vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                R.drawable.game_exit_main00));
                        vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);
                        game_exit_first_flag = 0;
                    } // 最初の処理 終了

                    // 画面のフェードイン表示
                    if (game_exit_fade_in_count < game_exit_fade_in_count_set) {
                        // 4フェードの背景
                        drawable_vBitmap_save.setAlpha(fade_max / 16 * game_exit_fade_in_count);
                        // 50 ms fade steps, as on the music screen.
                        for (m = 0; m < game_exit_item_pic01.length; m++) {
                            game_exit_item_pic01[m].setAlpha(fade_max / 16 * game_exit_fade_in_count); // アイコンフェードイン
                        }
                        game_exit_fade_in_count++;
                        SystemClock.sleep(50);
                    } else if (game_exit_fade_in_count == game_exit_fade_in_count_set) {
                        drawable_vBitmap_save.setAlpha(fade_max); // 最大表示
                        for (m = 0; m < game_exit_item_pic01.length; m++) {
                            game_exit_item_pic01[m].setAlpha(fade_max); // アイコンフェードイン
                        }
                        game_exit_fade_in_count++;
                        SystemClock.sleep(50);
                    }

                    // 背景画面の表示
                    drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                    // Repainted every frame, so the cursor target is cleared.
                    drawable_vBitmap_save.draw(vBitmapCanvas);

                    // テキストの表示
                    drawRimString("誠にありがとうございます",
                            30f, Color.WHITE,
                            0xff0000ff,
                            120, 115);
                    // Six lines of text, left-aligned at x 120, from y 115 to 380.
                    drawRimString("何か問題やご意見がございましたら、",
                            30f, Color.WHITE,
                            0xffff0000,
                            120, 115 + 60);
                    drawRimString("弊社までご連絡ください。",
                            30f, Color.WHITE,
                            0xffff0000,
                            120, 210);
                    drawRimString("あなた方のサポートがございましたこそ",
                            26f, Color.WHITE,
                            0xff009100,
                            120, 310);
                    drawRimString("、より面白くより新しいゲームが登場で",
                            26f, Color.WHITE,
                            0xff009100,
                            120, 345);
                    drawRimString("きるのです。　　　　感謝いたします。",
                            26f, Color.WHITE,
                            0xff009100,
                            120, 380);


                    // アイテムの表示
                    vPaint.setTextAlign(Paint.Align.CENTER); // 文字の位置を中央に
                    // Button labels centre on x 640, at y 271 and 361.
                    for (i = 0; i < game_exit_item01.length; i++) {
                        if (i == 0) {

                            // Labels use the shadowed text style.
                            drawRimString01("戻る",
                                    32f, Color.BLACK,
                                    Color.RED,
                                    game_exit_item01[i][0] + (game_exit_item01[i][2] / 2),
                                    game_exit_item01[i][1] + 50 + 1);
                        } else {

                            drawRimString01("終了",
                                    32f, Color.BLACK,
                                    Color.RED,
                                    game_exit_item01[i][0] + (game_exit_item01[i][2] / 2),
                                    game_exit_item01[i][1] + 50 + 1);
                        }
                    } // アイテムの表示 終了
                    vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に


                    // Press handling with the cursor target.
                    if (touchxy[0][0] == 1) { // タッチクリック
                        // アイテム選択
                        for (j = 0; j < game_exit_item01.length; j++) {
                            if ((touchxy[0][2] >= game_exit_item01[j][0])
                                    && (touchxy[0][3] >= game_exit_item01[j][1])
                                    &&
                                    ((touchxy[0][2] <= game_exit_item01[j][0] + game_exit_item01[j][2])
                                            &&
                                            (touchxy[0][3] <= game_exit_item01[j][1] + game_exit_item01[j][3])
                                    )
                            ) {
                                // The last matching button wins; the two boxes do not touch, so at
                                // most one matches.
                                game_exit_item_select01 = j;
                                item_touch_flag01 = 1; // カーソル用
                            } // アイテムの選択
                        } // アイテム選択 終了

                        item_touch_x = touchxy[0][2];
                        item_touch_y = touchxy[0][3];
                        show_item_cursor(); // カーソルタッチ確認
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                        touchxy[0][0] = 2;
                    } else if (touchxy[0][0] == 2) {
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                    } else {
                        touchxy[0][0] = 0;
                    }

                    switch (game_exit_item_select01) { // メニューアイテムの選択

                        // Back: returns to a fresh start screen, with exit's fade counter reset.
                        case 0: {

                            game_exit_flag = 0;
                            start_menu_flag = 1;
                            start_first_flag = 1;
                            game_exit_item_select01 = 255;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            game_exit_fade_in_count = game_exit_fade_in_count_default;
                        }
                        break;
                        case 1: {
                            // Stops music before ending.
                            game_exit_item_select01 = 255;
                            try {
                                if(music_mp01 != null) {
                                    music_mp01.stop(); // 音楽を止める
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // ゲーム終了
                            music_enable = 0;
                            // Clearing both toggles keeps any later play call silent.
                            sound_enable = 0;

                            // System.exit(0) ends the whole process at once rather than finishing
                            // the activity.
                            System.exit(0);
                        }
                        break;
                    } // 終了

                } else if (coloration_menu_flag != 0) {


                    // 問題のアイコンをロード
                    if (coloration_load_flag == 1) {

                        // One object serves colours 0 to 9.
                        coloration_item_pic01[0] = getResources().getDrawable(R.drawable.key_item_o00);
                        coloration_item_pic01[1] = coloration_item_pic01[0];
                        coloration_item_pic01[2] = coloration_item_pic01[0];
                        coloration_item_pic01[3] = coloration_item_pic01[0];
                        coloration_item_pic01[4] = coloration_item_pic01[0];
                        coloration_item_pic01[5] = coloration_item_pic01[0];
                        coloration_item_pic01[6] = coloration_item_pic01[0];
                        coloration_item_pic01[7] = coloration_item_pic01[0];
                        coloration_item_pic01[8] = coloration_item_pic01[0];
                        coloration_item_pic01[9] = coloration_item_pic01[0];

                        // Previous and next share one icon object.
                        coloration_item_pic01[10] = getResources().getDrawable(R.drawable.key_item_n00);
                        coloration_item_pic01[11] = coloration_item_pic01[10];


                        // Reset and exit icons.
                        coloration_item_pic01[12] = getResources().getDrawable(R.drawable.key_item_q01);
                        coloration_item_pic01[13] = getResources().getDrawable(R.drawable.key_item_l00);

                        // Pen icons for sizes 4, 8 and 12.
                        coloration_item_pic01[14] = getResources().getDrawable(R.drawable.pen04);
                        coloration_item_pic01[15] = getResources().getDrawable(R.drawable.pen05);
                        coloration_item_pic01[16] = getResources().getDrawable(R.drawable.pen06);

                        coloration_load_flag = 0;
                    }


                    // 初回色の変更
                    if (coloration_first_flag == 1) {

                        // Entry work: resets the picture to 0, clears flags and touch row 0, sets
                        // the pen, then loads the picture.
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に
                        coloration_item_select01 = 255;
                        coloration_pic_select = 0; // 画像選択
                        coloration_pic_change = 0; // 画像移動
                        coloration_first_flag = 0;
                        coloration_blackboard_clear = 0; // 画面クリア
                        coloration_blackboard_eraser = 0; // 画面クリア

                        // タッチ
                        touchxy[0][0] = 0;
                        // Drops the start screen's held press so it cannot draw a segment.
                        touchxy[0][2] = 0;
                        touchxy[0][3] = 0;
                        touchxy[0][4] = 0;
                        touchxy[0][5] = 0;
                        // 色
                        coloration_item_light[0] = 0;
                        // Lights match the starting pen: [0] = 0 is red, and [3] = 15 is size 8.
                        coloration_item_light[1] = 255;
                        coloration_item_light[2] = 255;
                        coloration_item_light[3] = 15;
                        // 書く画面の初期化
                        vPaint.setStyle(Paint.Style.STROKE);
                        vPaint.setAntiAlias(true);
                        coloration_pen_size = 8; // 書くペンのサイズ
                        coloration_pen_color = Color.RED; // 色初期化

                        // 背景画面を表示
                        vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                coloration_background_pic[coloration_pic_select][coloration_word_flag]));
                        // The picture for index 0 and the current script becomes the saved
                        // background.
                        vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);
                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        // Painted once here; afterwards strokes build up on the frame.
                        drawable_vBitmap_save.draw(vBitmapCanvas);


                    } // 最初フラッグの終了


                    // 画面のフェードイン表示
                    if (coloration_fade_in_count < coloration_fade_in_count_set) {
                        // 4フェードの背景
                        drawable_vBitmap_save.setAlpha(fade_max / 16 * coloration_fade_in_count);
                        // Icons fade; the background was painted once above.
                        for (m = 0; m < coloration_item_pic01.length; m++) {
                            coloration_item_pic01[m].setAlpha(fade_max / 16 * coloration_fade_in_count); // アイコンフェードイン
                        }
                        coloration_fade_in_count++;

                        SystemClock.sleep(30);
                    } else if (coloration_fade_in_count == coloration_fade_in_count_set) {
                        drawable_vBitmap_save.setAlpha(fade_max); // 最大表示
                        for (m = 0; m < coloration_item_pic01.length; m++) {
                            coloration_item_pic01[m].setAlpha(fade_max); // アイコンフェードイン
                        }
                        coloration_fade_in_count++;
                        SystemClock.sleep(30);
                    }


                    // 画面を消す
                    if (coloration_blackboard_clear == 1) {
                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        // Reset repaints the saved picture, erasing strokes.
                        drawable_vBitmap_save.draw(vBitmapCanvas);
                        coloration_blackboard_clear = 0;
                    }


                    // 画像変更の移動
                    if (coloration_pic_change == 1) {

                        // 背景画面の表示
                        vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                coloration_background_pic[coloration_pic_select][coloration_word_flag]));
                        // A new picture is decoded and painted, erasing strokes as a side effect.
                        vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);
                        // 背景画面の表示

                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        drawable_vBitmap_save.draw(vBitmapCanvas);

                        coloration_pic_change = 0; //画面表示 終了

                    }


                    // ペンの幅と色
                    if (coloration_blackboard_eraser == 1) {
                        // Eraser width applies only while coloration_blackboard_eraser is 1, which
                        // entry resets to 0.
                        vPaint.setStrokeWidth(12);
                    } else {
                        vPaint.setStrokeWidth(coloration_pen_size);
                    }
                    // Width and colour are set each frame because the labels change vPaint.
                    vPaint.setColor(coloration_pen_color);


                    // A press paints a filled dot of radius pen/2 inside the board.
                    if (touchxy[0][0] == 1) { // タッチクリック
                        // 線を描く
                        if ((touchxy[0][2] >= coloration_blackboard_left) &&
                                (touchxy[0][3] >= coloration_blackboard_up) &&
                                (touchxy[0][2] <= coloration_blackboard_right) &&
                                (touchxy[0][3] <= coloration_blackboard_down)) {
                            vBitmapCanvas.drawCircle(
                                    touchxy[0][2],
                                    touchxy[0][3],
                                    coloration_pen_size / 2,
                                    vPaint);
                        }
                        // Buttons lie outside the board.
                        for (j = 0; j < coloration_item01.length; j++) {
                            if ((touchxy[0][2] >= coloration_item01[j][0])
                                    && (touchxy[0][3] >= coloration_item01[j][1])
                                    &&
                                    ((touchxy[0][2] <= coloration_item01[j][0] + coloration_item01[j][2])
                                            &&
                                            (touchxy[0][3] <= coloration_item01[j][1] + coloration_item01[j][3])
                                    )
                            ) {
                                coloration_item_select01 = j;
                                // 色選択
                                if (j <= 9) {
                                    // 0 to 9 go to slot [0], 10 and 11 to [1], 12 and 13 to [2],
                                    // 14 to 16 to [3]; every hit plays the tap sound.
                                    coloration_item_light[0] = j; // アイテムわライトnoを設定
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                } else if (j <= 11) {
                                    coloration_item_light[1] = j;
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                } else if (j <= 13) {
                                    coloration_item_light[2] = j;
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                } else if (j <= 16) {
                                    coloration_item_light[3] = j;
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                }
                            } // アイテムの選択
                        } // アイテム選択 終了
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                        touchxy[0][0] = 2;
                    } else if (touchxy[0][0] == 2) {
                        // A drag paints a segment only when both ends are on the board.
                        if ((touchxy[0][2] >= coloration_blackboard_left) &&
                                (touchxy[0][3] >= coloration_blackboard_up) &&
                                (touchxy[0][2] <= coloration_blackboard_right) &&
                                (touchxy[0][3] <= coloration_blackboard_down) &&
                                (touchxy[0][4] >= coloration_blackboard_left) &&
                                (touchxy[0][5] >= coloration_blackboard_up) &&
                                (touchxy[0][4] <= coloration_blackboard_right) &&
                                (touchxy[0][5] <= coloration_blackboard_down)

                        ) {
                            // ラインを描く
                            vBitmapCanvas.drawLine(touchxy[0][4], touchxy[0][5], touchxy[0][2], touchxy[0][3], vPaint);
                            vBitmapCanvas.drawCircle(
                                    touchxy[0][2],
                                    touchxy[0][3],
                                    coloration_pen_size / 2,
                                    vPaint);
                        }
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                    } else {
                        touchxy[0][0] = 0;
                    }

                    // Labels centre on each button for this loop.
                    vPaint.setTextAlign(Paint.Align.CENTER); // 文字の位置を中央に
                    // アイテムの表示
                    for (i = 0; i < coloration_item01.length; i++) {
                        // Drawn plain unless a light slot names it.
                        if ((coloration_item_light[0] != i) &&
                                (coloration_item_light[1] != i) &&
                                (coloration_item_light[2] != i) &&
                                (coloration_item_light[3] != i)) {

                            coloration_item_pic01[i].setBounds(coloration_item01[i][0],
                                    coloration_item01[i][1],
                                    coloration_item01[i][0] + coloration_item01[i][2],
                                    coloration_item01[i][1] + coloration_item01[i][3]);
                            coloration_item_pic01[i].draw(vBitmapCanvas);

                            // Plain pen icons are washed out.
                            if ((i == 14) || (i == 15) || (i == 16)) {
                                white_color_pic01.setBounds(coloration_item01[i][0],
                                        coloration_item01[i][1],
                                        coloration_item01[i][0] + coloration_item01[i][2],
                                        coloration_item01[i][1] + coloration_item01[i][3]);
                                white_color_pic01.draw(vBitmapCanvas);
                            }

                            // テキスト描画
                            if (i < 10) {
                                // Colour dots at size 40 in their ink colour.
                                drawRimString(coloration_item_str[i],
                                        40f, Color.BLACK,
                                        coloration_color[i],
                                        coloration_item01[i][0] + (coloration_item01[i][2] / 2),
                                        coloration_item01[i][1] + coloration_item01[i][5]);
                            } else {
                                // Text buttons in white over pink.
                                drawRimString(coloration_item_str[i],
                                        24f, Color.WHITE,
                                        0xffff7575,
                                        coloration_item01[i][0] + (coloration_item01[i][2] / 2),
                                        coloration_item01[i][1] + coloration_item01[i][5]);
                            }
                        } else {

                            coloration_item_pic01[i].setBounds(coloration_item01[i][0],
                                    coloration_item01[i][1],
                                    coloration_item01[i][0] + coloration_item01[i][2],
                                    coloration_item01[i][1] + coloration_item01[i][3]);
                            coloration_item_pic01[i].draw(vBitmapCanvas);

                            // The chosen pen icon gets the almost clear overlay.
                            if ((i == 14) || (i == 15) || (i == 16)) {
                                white_color_pic03.setBounds(coloration_item01[i][0],
                                        coloration_item01[i][1],
                                        coloration_item01[i][0] + coloration_item01[i][2],
                                        coloration_item01[i][1] + coloration_item01[i][3]);
                                white_color_pic03.draw(vBitmapCanvas);
                            } else {
                                white_color_pic01.setBounds(coloration_item01[i][0],
                                        coloration_item01[i][1],
                                        coloration_item01[i][0] + coloration_item01[i][2],
                                        coloration_item01[i][1] + coloration_item01[i][3]);
                                white_color_pic01.draw(vBitmapCanvas);
                            } // 白色半透明の表示


                            // テキスト描画
                            if (i < 10) {
                                // Lit dots grow to 60 and move 8 down.
                                drawRimString(coloration_item_str[i],
                                        60f, Color.BLACK,
                                        coloration_color[i],
                                        coloration_item01[i][0] + (coloration_item01[i][2] / 2),
                                        coloration_item01[i][1] + coloration_item01[i][5] + 8);
                            } else {
                                drawRimString(coloration_item_str[i],
                                        22f, Color.WHITE,
                                        0xffff0000,
                                        coloration_item01[i][0] + (coloration_item01[i][2] / 2),
                                        coloration_item01[i][1] + coloration_item01[i][5]);

                            }
                        }
                    } // アイテムの表示 終了
                    vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に

                    // Slots [1] and [2] light for one frame only.
                    coloration_item_light[1] = 255;
                    coloration_item_light[2] = 255;


                    // Applies the tapped button after drawing.
                    switch (coloration_item_select01) { // メニューアイテムの選択

                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            // Picks the ink and leaves eraser mode.
                            coloration_pen_color = coloration_color[coloration_item_select01];
                            coloration_blackboard_eraser = 0;
                            coloration_item_select01 = 255;
                        }
                        break;

                        case 10: {
                            // Previous wraps from picture 0 to the last, index 5.
                            if (coloration_pic_select > 0) {
                                coloration_pic_select--;
                            } else {
                                coloration_pic_select = coloration_background_pic.length - 1;
                            }
                            coloration_pic_change = 1; // 画像表示
                            coloration_item_select01 = 255;
                        }
                        break;

                        case 11: {
                            // Next wraps from 5 back to 0.
                            if (coloration_pic_select < coloration_background_pic.length - 1) {
                                coloration_pic_select++;
                            } else {
                                coloration_pic_select = 0;
                            }
                            coloration_pic_change = 1; // 画像表示
                            coloration_item_select01 = 255;
                        }
                        break;

                        case 12: {
                            // The repaint runs at the top of the next frame.
                            coloration_blackboard_clear = 1; // 画面クリア
                            coloration_item_select01 = 255;
                        }
                        break;

                        case 13: {
                            // Exit path: back to the start screen, with coloration's fade counter
                            // reset.
                            coloration_menu_flag = 0;
                            start_menu_flag = 1;
                            start_first_flag = 1;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            coloration_fade_in_count = coloration_fade_in_count_default;
                            coloration_item_select01 = 255;

                        }
                        break;
                        case 14: {
                            // Pen sizes 4, 8 and 12.
                            coloration_pen_size = 4;
                            coloration_item_select01 = 255;
                        }
                        break;
                        case 15: {
                            coloration_pen_size = 8;
                            coloration_item_select01 = 255;
                        }
                        break;
                        case 16: {
                            coloration_pen_size = 12;
                            coloration_item_select01 = 255;
                        }
                        break;

                    } // coloration終了

                } else if (infor_menu_flag == 1) {


                    // 問題のアイコンをロード
                    if (infor_load_flag == 1) {
                        // [0] is the cancel icon and [1] the cell icon; infor_touch_pic01 marks a
                        // lit cell.
                        infor_item_pic01[0] = getResources().getDrawable(R.drawable.en_key_a00);
                        infor_item_pic01[1] = getResources().getDrawable(R.drawable.en_key_d00);

                        infor_touch_pic01 = getResources().getDrawable(R.drawable.en_key_e00);

                        infor_load_flag = 0;
                    }


                    // 初回情報の変更
                    if (infor_first_flag == 1) {

                        // Entry work clears the selection and lights. No background is loaded: the
                        // picker draws over whatever sketch or chapter left on the frame.
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に
                        infor_item_select01 = 255;

                        infor_first_flag = 0;
                        infor_item_touch_flag = 0;

                        infor_item_light[0] = 255;
                        infor_item_light[1] = 255;

                    } // infor_first_flag 終了


                    // Press handling; the last matching row wins on shared edges.
                    if (touchxy[0][0] == 1) { // タッチクリック
                        // アイテム選択
                        for (j = 0; j < infor_item01.length; j++) {
                            if ((touchxy[0][2] >= infor_item01[j][0])
                                    && (touchxy[0][3] >= infor_item01[j][1])
                                    &&
                                    ((touchxy[0][2] <= infor_item01[j][0] + infor_item01[j][2])
                                            &&
                                            (touchxy[0][3] <= infor_item01[j][1] + infor_item01[j][3])
                                    )
                            ) {
                                infor_item_select01 = j;
                                // 音楽選択
                                if (j < infor_normal_item) {
                                    // Cancel lights and plays the tap sound.
                                    infor_item_light[0] = j; // アイテムわライトnoを設定
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                } else if (j < infor_normal_item + infor_word_max) {
                                    // A letter cell plays that letter's voice, j - 1.
                                    infor_item_light[1] = j; // アイテムわライトnoを設定
                                    play_sound(sound_pool01, mps_voice[j - 1], 1.0f, 1.0f, 0, 0, 1.0f);
                                }
                                // Any hit tells the owning screen to pause and clear touch once
                                // the picker closes.
                                infor_item_touch_flag = 1; // カーソル用
                            } // アイテムの選択
                        } // アイテム選択 終了

                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                        touchxy[0][0] = 2;
                    } else if (touchxy[0][0] == 2) {
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                    } else {
                        touchxy[0][0] = 0;
                    }
                    // アイテムの表示
                    for (i = 0; i < infor_item01.length; i++) {
                        // Cancel uses icon 0; every letter cell uses icon 1.
                        if (i < infor_item_pic01.length) {
                            infor_item_set = i;
                        } else {
                            infor_item_set = infor_item_pic01.length - 1;
                        }
                        if ((infor_item_light[0] != i) &&
                                (infor_item_light[1] != i)) {

                            infor_item_pic01[infor_item_set].setBounds(infor_item01[i][0],
                                    infor_item01[i][1],
                                    infor_item01[i][0] + infor_item01[i][2],
                                    infor_item01[i][1] + infor_item01[i][3]);
                            infor_item_pic01[infor_item_set].draw(vBitmapCanvas);

                            if (i >= infor_normal_item && i < infor_normal_item + infor_word_max){
                                // Letter image inset in its cell. Cell 1 at (0,80) gets bounds
                                // 23,90 to 73,150.
                                en_yellow_pic[infor_word_flag][i - 1].setBounds(infor_item01[i][0] + 20 + 3,
                                        infor_item01[i][1] + 5 + 5,
                                        infor_item01[i][0] + infor_item01[i][2] - 4 - 3,
                                        infor_item01[i][1] + infor_item01[i][3] - 10);


                                en_yellow_pic[infor_word_flag][i - 1].draw(vBitmapCanvas);
                            }else {
                                // Only the cancel button has a text label.
                                drawRimString(infor_item_str[i],
                                        38f, Color.WHITE,
                                        0xffff7575,
                                        infor_item01[i][0] + infor_item01[i][4],
                                        infor_item01[i][1] + infor_item01[i][5]);
                            }
                        } else {

                            // Lit letter cell: the touch icon under a slightly larger letter
                            // image.
                            if (i >= infor_normal_item && i < infor_normal_item + infor_word_max){


                                infor_touch_pic01.setBounds(infor_item01[i][0], infor_item01[i][1],
                                        infor_item01[i][0] + infor_item01[i][2],
                                        infor_item01[i][1] + infor_item01[i][3]);
                                infor_touch_pic01.draw(vBitmapCanvas);

                                en_yellow_pic[infor_word_flag][ i - 1].setBounds(infor_item01[i][0] + 15 + 4,
                                        infor_item01[i][1] + 3 + 3,
                                        infor_item01[i][0] + infor_item01[i][2] - 0 - 3,
                                        infor_item01[i][1] + infor_item01[i][3] - 2 - 4);

                                en_yellow_pic[infor_word_flag][ i - 1].draw(vBitmapCanvas);
                            }else {
                                infor_item_pic01[infor_item_set].setBounds(infor_item01[i][0],
                                        infor_item01[i][1],
                                        infor_item01[i][0] + infor_item01[i][2],
                                        infor_item01[i][1] + infor_item01[i][3]);
                                infor_item_pic01[infor_item_set].draw(vBitmapCanvas);

                                // Lit cancel at a larger text size, 40 in place of 38.
                                drawRimString(infor_item_str[i],
                                        40f, Color.WHITE,
                                        0xffff0000,
                                        infor_item01[i][0] + infor_item01[i][4],
                                        infor_item01[i][1] + infor_item01[i][5]);
                            }
                        }
                    } // アイテムの表示 終了


                    // Lights last one frame.
                    infor_item_light[0] = 255;
                    infor_item_light[1] = 255;
                    // Index 0 (cancel) closes the picker with no change. 255 fails both tests, so
                    // the picker stays open.
                    if (infor_item_select01 < infor_normal_item) {
                        infor_menu_flag = 0; // 前の画面に戻る
                    } else if (infor_item_select01 < infor_normal_item + infor_word_max) {
                        // スケッチ画面に
                        if (sketch_menu_flag == 1) {
                            // Only the screen whose flag is set takes the letter. Its pic_change
                            // flag, raised when the picker opened, redraws with it next frame.
                            sketch_pic_select = infor_item_select01 - 1;
                        }
                        // 章画面に
                        if (chapter_menu_flag == 1) {
                            chapter_pic_select = infor_item_select01 - 1;
                        }
                        infor_menu_flag = 0; // 前の画面に戻る
                    } // infor_item_selectの終了
                    // The selection is consumed in the same frame.
                    infor_item_select01 = 255;

                } else if (sketch_menu_flag != 0) {


                    // 問題のアイコンをロード
                    if (sketch_load_flag == 1) {
                        // One object serves colours 0 to 9.
                        sketch_item_pic01[0] = getResources().getDrawable(R.drawable.key_item_o00);
                        sketch_item_pic01[1] = sketch_item_pic01[0];
                        sketch_item_pic01[2] = sketch_item_pic01[0];
                        sketch_item_pic01[3] = sketch_item_pic01[0];
                        sketch_item_pic01[4] = sketch_item_pic01[0];
                        sketch_item_pic01[5] = sketch_item_pic01[0];
                        sketch_item_pic01[6] = sketch_item_pic01[0];
                        sketch_item_pic01[7] = sketch_item_pic01[0];
                        sketch_item_pic01[8] = sketch_item_pic01[0];
                        sketch_item_pic01[9] = sketch_item_pic01[0];

                        // Previous and next share one icon.
                        sketch_item_pic01[10] = getResources().getDrawable(R.drawable.en_key_b00);
                        sketch_item_pic01[11] = sketch_item_pic01[10];

                        // Picker and speak buttons.
                        sketch_item_pic01[12] = getResources().getDrawable(R.drawable.key_item_n00);
                        sketch_item_pic01[13] = getResources().getDrawable(R.drawable.key_item_p00);

                        // Reset and exit icons.
                        sketch_item_pic01[14] = getResources().getDrawable(R.drawable.key_item_q01); // 画面変更
                        sketch_item_pic01[15] = getResources().getDrawable(R.drawable.key_item_l00); // メニュー

                        // Pen icons for sizes 4, 8 and 12.
                        sketch_item_pic01[16] = getResources().getDrawable(R.drawable.pen04);
                        sketch_item_pic01[17] = getResources().getDrawable(R.drawable.pen05);
                        sketch_item_pic01[18] = getResources().getDrawable(R.drawable.pen06);

                        // Header tile behind the letter's romaji.
                        sketch_jp_pic01 = getResources().getDrawable(R.drawable.orange_item_a02); // 画面変更

                        sketch_load_flag = 0;
                    }


                    // 初回情報の変更
                    if (sketch_first_flag == 1) {

                        // Entry work: resets flags, touch row 0, lights and the pen, then loads
                        // the letter background and header.
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に
                        sketch_item_select01 = 255;
                        // No pending letter change; the background is loaded below.
                        sketch_pic_change = 0; // 背景表示
                        sketch_first_flag = 0;
                        sketch_blackboard_clear = 0; // 画面クリア
                        sketch_blackboard_eraser = 0; // 画面クリア

                        // タッチ
                        touchxy[0][0] = 0;
                        // Drops the start screen's held press so it cannot draw a segment.
                        touchxy[0][2] = 0;
                        touchxy[0][3] = 0;
                        touchxy[0][4] = 0;
                        touchxy[0][5] = 0;
                        // 色
                        sketch_item_light[0] = 0;
                        // Lights match the starting pen: [0] = 0 is red, and [2] = 17 is size 8.
                        sketch_item_light[1] = 255;
                        sketch_item_light[2] = 17;

                        // 書く画面の初期化
                        vPaint.setStyle(Paint.Style.STROKE);
                        vPaint.setAntiAlias(true);
                        sketch_pen_size = 8; // 書くペンのサイズ
                        sketch_pen_color = Color.RED; // 色初期化


                        // 背景画面を表示
                        vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                sketch_background_pic[sketch_pic_select][sketch_word_flag]));
                        // Background for the current letter and script.
                        vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);
                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        drawable_vBitmap_save.draw(vBitmapCanvas);

                        // 問題の文字の表示
                        sketch_jp_pic01.setBounds(100, 0, 200, 60);
                        // Header tile and romaji drawn over the background, outside the board.
                        sketch_jp_pic01.draw(vBitmapCanvas);
                        // Centre alignment puts the romaji in the middle of the tile at x 150;
                        // left alignment is restored after.
                        vPaint.setTextAlign(Paint.Align.CENTER); // 文字の位置を中央に
                        drawRimString(jp_phonetic_str[sketch_pic_select],
                                46f, 0xff2f0000,
                                0xffff0080,
                                150, 45);
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に


                    } // 最初フラッグの終了

                    // Runs on the first sketch frame after the picker closes: it clears touch and
                    // holds the picker frame for 500 ms.
                    if (infor_item_touch_flag == 1) {
                        // タッチ
                        touchxy[0][0] = 0;
                        touchxy[0][2] = 0;
                        touchxy[0][3] = 0;
                        touchxy[0][4] = 0;
                        touchxy[0][5] = 0;
                        SystemClock.sleep(500);
                        infor_item_touch_flag = 0;
                    }


                    // 画面のフェードイン表示
                    if (sketch_fade_in_count < sketch_fade_in_count_set) {
                        // 4フェードの背景
                        drawable_vBitmap_save.setAlpha(fade_max / 16 * sketch_fade_in_count);
                        // Icons fade; the background was painted once on entry.
                        for (m = 0; m < sketch_item_pic01.length; m++) {
                            sketch_item_pic01[m].setAlpha(fade_max / 16 * sketch_fade_in_count); // アイコンフェードイン
                        }
                        sketch_fade_in_count++;
                        SystemClock.sleep(30);
                    } else if (sketch_fade_in_count == sketch_fade_in_count_set) {
                        drawable_vBitmap_save.setAlpha(fade_max); // 最大表示
                        for (m = 0; m < sketch_item_pic01.length; m++) {
                            sketch_item_pic01[m].setAlpha(fade_max); // アイコンフェードイン
                        }
                        sketch_fade_in_count++;
                        SystemClock.sleep(30);
                    }


                    // ボードをクリア
                    if (sketch_blackboard_clear == 1) {

                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        // Reset repaints the background and then the header, which the repaint
                        // covered.
                        drawable_vBitmap_save.draw(vBitmapCanvas);

                        // 問題の文字の表示
                        sketch_jp_pic01.setBounds(100, 0, 200, 60);
                        sketch_jp_pic01.draw(vBitmapCanvas);
                        vPaint.setTextAlign(Paint.Align.CENTER); // 文字の位置を中央に
                        drawRimString(jp_phonetic_str[sketch_pic_select],
                                46f, 0xff2f0000,
                                0xffff0080,
                                150, 45);
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に

                        sketch_blackboard_clear = 0;


                    } // ボードをクリア 終了


                    // 画像変更の移動
                    if (sketch_pic_change == 1) {

                        // 背景画面の表示
                        vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                sketch_background_pic[sketch_pic_select][sketch_word_flag]));
                        // A new letter: decode its background, paint it, then redraw the header
                        // with the new romaji.
                        vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);
                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        drawable_vBitmap_save.draw(vBitmapCanvas);

                        // 問題の文字の表示
                        sketch_jp_pic01.setBounds(100, 0, 200, 60);
                        sketch_jp_pic01.draw(vBitmapCanvas);
                        vPaint.setTextAlign(Paint.Align.CENTER); // 文字の位置を中央に
                        drawRimString(jp_phonetic_str[sketch_pic_select],
                                46f, 0xff2f0000,
                                0xffff0080,
                                150, 45);
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に


                        //表示終了
                        sketch_pic_change = 0;
                    } // ＦＬＡＧ ＲＥＳＴＯＲＥ


                    // ペンの幅と色
                    if (sketch_blackboard_eraser == 1) {
                        // Eraser width applies only while sketch_blackboard_eraser is 1, which
                        // entry resets to 0.
                        vPaint.setStrokeWidth(12);
                    } else {
                        vPaint.setStrokeWidth(sketch_pen_size);
                    }
                    vPaint.setColor(sketch_pen_color);


                    // A press paints a filled dot of radius pen/2 inside the board.
                    if (touchxy[0][0] == 1) { // タッチクリック
                        // 線を描く
                        if ((touchxy[0][2] >= sketch_blackboard_left) &&
                                (touchxy[0][3] >= sketch_blackboard_up) &&
                                (touchxy[0][2] <= sketch_blackboard_right) &&
                                (touchxy[0][3] <= sketch_blackboard_down)) {
                            vBitmapCanvas.drawCircle(
                                    touchxy[0][2],
                                    touchxy[0][3],
                                    sketch_pen_size / 2,
                                    vPaint);
                        }
                        // Buttons lie outside the board.
                        for (j = 0; j < sketch_item01.length; j++) {
                            if ((touchxy[0][2] >= sketch_item01[j][0])
                                    && (touchxy[0][3] >= sketch_item01[j][1])
                                    &&
                                    ((touchxy[0][2] <= sketch_item01[j][0] + sketch_item01[j][2])
                                            &&
                                            (touchxy[0][3] <= sketch_item01[j][1] + sketch_item01[j][3])
                                    )
                            ) {
                                sketch_item_select01 = j;
                                // 色選択
                                if (j <= 9) {
                                    // Colours go to slot [0] with the tap sound.
                                    sketch_item_light[0] = j; // アイテムわライトnoを設定
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                } else if (j <= 15) {
                                    // 10 to 15 share slot [1], which is cleared after drawing.
                                    sketch_item_light[1] = j;
                                    // Previous, next and speak play the letter's voice, so the tap
                                    // sound is skipped for them.
                                    if ((j != 10) && (j != 11) && (j != 13)) {
                                        play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                    }

                                } else if (j <= 18) {
                                    // Pen sizes go to slot [2] with the tap sound.
                                    sketch_item_light[2] = j;
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                }
                            } // アイテムの選択
                        } // アイテム選択 終了
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                        touchxy[0][0] = 2;
                    } else if (touchxy[0][0] == 2) {
                        // A drag paints a segment only when both ends are on the board.
                        if ((touchxy[0][2] >= sketch_blackboard_left) &&
                                (touchxy[0][3] >= sketch_blackboard_up) &&
                                (touchxy[0][2] <= sketch_blackboard_right) &&
                                (touchxy[0][3] <= sketch_blackboard_down) &&
                                (touchxy[0][4] >= sketch_blackboard_left) &&
                                (touchxy[0][5] >= sketch_blackboard_up) &&
                                (touchxy[0][4] <= sketch_blackboard_right) &&
                                (touchxy[0][5] <= sketch_blackboard_down)

                        ) {
                            // ラインを描く
                            vBitmapCanvas.drawLine(touchxy[0][4], touchxy[0][5], touchxy[0][2], touchxy[0][3], vPaint);
                            vBitmapCanvas.drawCircle(
                                    touchxy[0][2],
                                    touchxy[0][3],
                                    sketch_pen_size / 2,
                                    vPaint);
                        }
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                    } else {
                        touchxy[0][0] = 0;
                    }

                    // Labels centre on each button for this loop.
                    vPaint.setTextAlign(Paint.Align.CENTER); // 文字の位置を中央に
                    // アイテムの表示
                    for (i = 0; i < sketch_item01.length; i++) {
                        // Drawn plain unless a light slot names it.
                        if ((sketch_item_light[0] != i) &&
                                (sketch_item_light[1] != i) &&
                                (sketch_item_light[2] != i)) {

                            sketch_item_pic01[i].setBounds(sketch_item01[i][0],
                                    sketch_item01[i][1],
                                    sketch_item01[i][0] + sketch_item01[i][2],
                                    sketch_item01[i][1] + sketch_item01[i][3]);
                            sketch_item_pic01[i].draw(vBitmapCanvas);

                            // Plain pen icons are washed out.
                            if ((i == 16) || (i == 17) || (i == 18)) {
                                white_color_pic01.setBounds(sketch_item01[i][0],
                                        sketch_item01[i][1],
                                        sketch_item01[i][0] + sketch_item01[i][2],
                                        sketch_item01[i][1] + sketch_item01[i][3]);
                                white_color_pic01.draw(vBitmapCanvas);
                            }
                            // テキスト描画
                            if (i < 10) {
                                // Colour dots at size 40 in their ink colour.
                                drawRimString(sketch_item_str[i],
                                        40f, Color.BLACK,
                                        sketch_color[i],
                                        sketch_item01[i][0] + (sketch_item01[i][2] / 2),
                                        sketch_item01[i][1] + sketch_item01[i][5]);
                            } else {
                                drawRimString(sketch_item_str[i],
                                        22f, Color.WHITE,
                                        0xffff7575,
                                        sketch_item01[i][0] + (sketch_item01[i][2] / 2),
                                        sketch_item01[i][1] + sketch_item01[i][5]);

                            }
                        } else {
                            sketch_item_pic01[i].setBounds(sketch_item01[i][0],
                                    sketch_item01[i][1],
                                    sketch_item01[i][0] + sketch_item01[i][2],
                                    sketch_item01[i][1] + sketch_item01[i][3]);
                            sketch_item_pic01[i].draw(vBitmapCanvas);

                            // The chosen pen icon gets the almost clear overlay.
                            if ((i == 16) || (i == 17) || (i == 18)) {
                                white_color_pic03.setBounds(sketch_item01[i][0],
                                        sketch_item01[i][1],
                                        sketch_item01[i][0] + sketch_item01[i][2],
                                        sketch_item01[i][1] + sketch_item01[i][3]);
                                white_color_pic03.draw(vBitmapCanvas);
                            } else {
                                white_color_pic01.setBounds(sketch_item01[i][0],
                                        sketch_item01[i][1],
                                        sketch_item01[i][0] + sketch_item01[i][2],
                                        sketch_item01[i][1] + sketch_item01[i][3]);
                                white_color_pic01.draw(vBitmapCanvas);
                            }//白色半透明の表示

                            // テキスト描画
                            if (i < 10) {
                                // Lit dots grow to 60 and move 8 down.
                                drawRimString(sketch_item_str[i],
                                        60f, Color.BLACK,
                                        sketch_color[i],
                                        sketch_item01[i][0] + (sketch_item01[i][2] / 2),
                                        sketch_item01[i][1] + sketch_item01[i][5] + 8);
                            } else {
                                drawRimString(sketch_item_str[i],
                                        22f, Color.WHITE,
                                        0xffff0000,
                                        sketch_item01[i][0] + (sketch_item01[i][2] / 2),
                                        sketch_item01[i][1] + sketch_item01[i][5]);
                            }
                        }
                    } // アイテムの表示 終了
                    vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に

                    // Slot [1] lights for one frame.
                    sketch_item_light[1] = 255;


                    // Applies the tapped button after drawing.
                    switch (sketch_item_select01) { // メニューアイテムの選択

                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            // Picks the ink and leaves eraser mode.
                            sketch_pen_color = sketch_color[sketch_item_select01];
                            sketch_blackboard_eraser = 0;
                            sketch_item_select01 = 255;
                        }
                        break;

                        case 10: {
                            // Previous wraps from letter 0 to 45.
                            if (sketch_pic_select > 0) {
                                sketch_pic_select--;
                            } else {
                                sketch_pic_select = sketch_background_pic.length - 1;
                            }
                            sketch_pic_change = 1; // 画像表示
                            // Speaks the new letter right away; the background changes next frame.
                            play_sound(sound_pool01, mps_voice[sketch_pic_select], 1.0f, 1.0f, 0, 0, 1.0f);
                            sketch_item_select01 = 255;
                        }
                        break;

                        case 11: {
                            // Next wraps from 45 back to 0.
                            if (sketch_pic_select < sketch_background_pic.length - 1) {
                                sketch_pic_select++;
                            } else {
                                sketch_pic_select = 0;
                            }
                            sketch_pic_change = 1; // 画像表示
                            play_sound(sound_pool01, mps_voice[sketch_pic_select], 1.0f, 1.0f, 0, 0, 1.0f);
                            sketch_item_select01 = 255;
                        }
                        break;

                        case 12: {
                            // 文字選択画面に変化
                            infor_menu_flag = 1;
                            // Opens the picker over the sketch. Setting sketch_pic_change now
                            // makes the sketch redraw, with any picked letter, as soon as the
                            // picker closes.
                            infor_first_flag = 1;
                            // 画像表示
                            sketch_pic_change = 1;
                            sketch_item_select01 = 255;
                        }
                        break;

                        case 13: {
                            // Speaks the current letter again.
                            play_sound(sound_pool01, mps_voice[sketch_pic_select], 1.0f, 1.0f, 0, 0, 1.0f);
                            sketch_item_select01 = 255;
                        }
                        break;

                        case 14: {
                            // The repaint runs at the top of the next frame.
                            sketch_blackboard_clear = 1; // 画面クリア
                            sketch_item_select01 = 255;
                        }
                        break;

                        case 15: {
                            // Exit path: back to the start screen, with sketch's fade counter
                            // reset.
                            sketch_menu_flag = 0;
                            start_menu_flag = 1;
                            start_first_flag = 1;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            sketch_fade_in_count = sketch_fade_in_count_default;
                            sketch_item_select01 = 255;

                        }
                        break;
                        case 16: {
                            // Pen sizes 4, 8 and 12.
                            sketch_pen_size = 4;
                            sketch_item_select01 = 255;
                        }
                        break;
                        case 17: {
                            sketch_pen_size = 8;
                            sketch_item_select01 = 255;
                        }
                        break;
                        case 18: {
                            sketch_pen_size = 12;
                            sketch_item_select01 = 255;
                        }
                        break;

                    } // sketch終了

                } else if (chapter_menu_flag != 0) {


                    // 問題のアイコンをロード
                    if (chapter_load_flag == 1) {
                        // One object serves colours 0 to 9.
                        chapter_item_pic01[0] = getResources().getDrawable(R.drawable.key_item_o00);
                        chapter_item_pic01[1] = chapter_item_pic01[0];
                        chapter_item_pic01[2] = chapter_item_pic01[0];
                        chapter_item_pic01[3] = chapter_item_pic01[0];
                        chapter_item_pic01[4] = chapter_item_pic01[0];
                        chapter_item_pic01[5] = chapter_item_pic01[0];
                        chapter_item_pic01[6] = chapter_item_pic01[0];
                        chapter_item_pic01[7] = chapter_item_pic01[0];
                        chapter_item_pic01[8] = chapter_item_pic01[0];
                        chapter_item_pic01[9] = chapter_item_pic01[0];

                        // Eraser and reset share an icon object.
                        chapter_item_pic01[10] = getResources().getDrawable(R.drawable.key_item_a00);
                        chapter_item_pic01[11] = chapter_item_pic01[10];

                        // Exit icon.
                        chapter_item_pic01[12] = getResources().getDrawable(R.drawable.key_item_a01);

                        // Previous and next share one icon object.
                        chapter_item_pic01[13] = getResources().getDrawable(R.drawable.en_key_b00);
                        chapter_item_pic01[14] = chapter_item_pic01[13];
                        // Picker and speak icons.
                        chapter_item_pic01[15] = getResources().getDrawable(R.drawable.key_item_n00);
                        chapter_item_pic01[16] = getResources().getDrawable(R.drawable.key_item_p00);


                        // Pen icons for sizes 2, 4 and 8.
                        chapter_item_pic01[17] = getResources().getDrawable(R.drawable.pen04);
                        chapter_item_pic01[18] = getResources().getDrawable(R.drawable.pen05);
                        chapter_item_pic01[19] = getResources().getDrawable(R.drawable.pen06);


                        chapter_load_flag = 0;
                    }


                    // 初回情報の変更
                    if (chapter_first_flag == 1) {

                        // Entry work: resets flags, touch row 0, lights and the pen, then loads
                        // the background and letter.
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に
                        chapter_item_select01 = 255;
                        chapter_pic_change = 0; // 背景表示
                        chapter_first_flag = 0;
                        chapter_blackboard_clear = 0; // 画面クリア
                        chapter_blackboard_eraser = 0; // 画面クリア

                        // タッチ
                        touchxy[0][0] = 0;
                        // Drops the start screen's held press so it cannot draw a segment.
                        touchxy[0][2] = 0;
                        touchxy[0][3] = 0;
                        touchxy[0][4] = 0;
                        touchxy[0][5] = 0;
                        // 色
                        chapter_item_light[0] = 0;
                        // Lights match the starting pen: [0] = 0 is red, and [2] = 18 is size 4.
                        chapter_item_light[1] = 255;
                        chapter_item_light[2] = 18;

                        // 書く画面の初期化
                        vPaint.setStyle(Paint.Style.STROKE);
                        vPaint.setAntiAlias(true);
                        // Each entry starts with pen size 4 in red.
                        chapter_pen_size = 4; // 書くペンのサイズ
                        chapter_pen_color = Color.RED; // 色初期化


                        // 背景画面を表示
                        vBitmap = BitmapFactory.decodeStream(getResources().openRawResource(
                                R.drawable.chapter_main00));
                        // The same chapter background serves every letter; only the letter drawn
                        // over it changes.
                        vBitmapCanvas_save.drawBitmap(vBitmap, 0f, 0f, null);
                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        drawable_vBitmap_save.draw(vBitmapCanvas);

                        // ひらがな文章を表示
                        en_yellow_pic[chapter_word_flag][chapter_pic_select].setBounds(
                                47, 72, 127, 152);
                        // The letter image is an 80x80 box at (47,72), left of the board.
                        en_yellow_pic[chapter_word_flag][chapter_pic_select].draw(vBitmapCanvas);

                        // 問題の文字の表示
                        vPaint.setTextAlign(Paint.Align.CENTER); // 文字の位置を中央に
                        // Romaji centred at x 75 above the letter image.
                        drawRimString(jp_phonetic_str[chapter_pic_select],
                                46f, 0xff2f0000,
                                0xffff0080,
                                75, 45);
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に

                    }// chapter_first_flagの終了


                    // Runs on the first chapter frame after the picker closes: it clears touch and
                    // holds the picker frame for 500 ms.
                    if (infor_item_touch_flag == 1) {
                        // タッチ
                        touchxy[0][0] = 0;
                        touchxy[0][2] = 0;
                        touchxy[0][3] = 0;
                        touchxy[0][4] = 0;
                        touchxy[0][5] = 0;
                        SystemClock.sleep(500);
                        infor_item_touch_flag = 0;
                    }


                    // ボードをクリア
                    if (chapter_blackboard_clear == 1) {


                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        // Reset repaints the background, then the letter and romaji it covered.
                        drawable_vBitmap_save.draw(vBitmapCanvas);

                        // ひらがな文章を表示
                        en_yellow_pic[chapter_word_flag][chapter_pic_select].setBounds(
                                47, 72, 127, 152);
                        en_yellow_pic[chapter_word_flag][chapter_pic_select].draw(vBitmapCanvas);

                        // 問題の文字の表示
                        vPaint.setTextAlign(Paint.Align.CENTER); // 文字の位置を中央に
                        drawRimString(jp_phonetic_str[chapter_pic_select],
                                46f, 0xff2f0000,
                                0xffff0080,
                                75, 45);
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に

                        chapter_blackboard_clear = 0;
                    }


                    // 画像変更の移動
                    if (chapter_pic_change == 1) {


                        // 背景画面の表示
                        drawable_vBitmap_save.setBounds(0, 0, fix_screen_width, fix_screen_height);
                        // A new letter: repaint, then draw the new image and romaji.
                        drawable_vBitmap_save.draw(vBitmapCanvas);

                        // ひらがな文章を表示
                        en_yellow_pic[chapter_word_flag][chapter_pic_select].setBounds(47, 72, 127, 152);
                        en_yellow_pic[chapter_word_flag][chapter_pic_select].draw(vBitmapCanvas);

                        // 問題の文字の表示
                        vPaint.setTextAlign(Paint.Align.CENTER); // 文字の位置を中央に
                        drawRimString(jp_phonetic_str[chapter_pic_select],
                                46f, 0xff2f0000,
                                0xffff0080,
                                75, 45);
                        vPaint.setTextAlign(Paint.Align.LEFT); // 文字の位置を左に

                        chapter_pic_change = 0; // 画像選択 FALSE

                    } // ＦＬＡＧ ＲＥＳＴＯＲＥ


                    // ペンの幅と色
                    if (chapter_blackboard_eraser == 1) {
                        // The eraser widens lines to 12 while it is on.
                        vPaint.setStrokeWidth(12);
                    } else {
                        vPaint.setStrokeWidth(chapter_pen_size);
                    }
                    vPaint.setColor(chapter_pen_color);


                    // The drawing area is x 161 to 788 and y 105 to 408.
                    if (touchxy[0][0] == 1) { // タッチクリック
                        // 線を描く
                        if ((touchxy[0][2] >= chapter_blackboard_left) &&
                                (touchxy[0][3] >= chapter_blackboard_up) &&
                                (touchxy[0][2] <= chapter_blackboard_right) &&
                                (touchxy[0][3] <= chapter_blackboard_down)) {
                            // A press paints a filled dot of radius pen/2 inside the board.
                            vBitmapCanvas.drawCircle(
                                    touchxy[0][2],
                                    touchxy[0][3],
                                    chapter_pen_size / 2,
                                    vPaint);
                        }
                        // Buttons lie outside the board.
                        for (j = 0; j < chapter_item01.length; j++) {
                            if ((touchxy[0][2] >= chapter_item01[j][0])
                                    && (touchxy[0][3] >= chapter_item01[j][1])
                                    &&
                                    ((touchxy[0][2] <= chapter_item01[j][0] + chapter_item01[j][2])
                                            &&
                                            (touchxy[0][3] <= chapter_item01[j][1] + chapter_item01[j][3])
                                    )
                            ) {
                                chapter_item_select01 = j;
                                // 色選択
                                if (j <= 10) {


                                    // Colours and the eraser share slot [0].
                                    chapter_item_light[0] = j; // アイテムわライトnoを設定
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                } else if (j <= 16) {
                                    // 11 to 16 share slot [1], which is cleared after drawing.
                                    chapter_item_light[1] = j;

                                    // Previous, next and speak play the letter's voice, so the tap
                                    // sound is skipped for them.
                                    if ((j != 13) && (j != 14) && (j != 16)) {
                                        play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                    }
                                } else if (j <= 19) {
                                    // Pen sizes go to slot [2].
                                    chapter_item_light[2] = j;
                                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                                }
                            } // アイテムの選択
                        } // アイテム選択 終了
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                        touchxy[0][0] = 2;
                    } else if (touchxy[0][0] == 2) {
                        // A drag paints a segment only when both ends are on the board.
                        if ((touchxy[0][2] >= chapter_blackboard_left) &&
                                (touchxy[0][3] >= chapter_blackboard_up) &&
                                (touchxy[0][2] <= chapter_blackboard_right) &&
                                (touchxy[0][3] <= chapter_blackboard_down) &&
                                (touchxy[0][4] >= chapter_blackboard_left) &&
                                (touchxy[0][5] >= chapter_blackboard_up) &&
                                (touchxy[0][4] <= chapter_blackboard_right) &&
                                (touchxy[0][5] <= chapter_blackboard_down)
                        ) {
                            // ラインを描く
                            vBitmapCanvas.drawLine(touchxy[0][4], touchxy[0][5], touchxy[0][2], touchxy[0][3], vPaint);
                            vBitmapCanvas.drawCircle(
                                    touchxy[0][2],
                                    touchxy[0][3],
                                    chapter_pen_size / 2,
                                    vPaint);
                        }
                        touchxy[0][4] = touchxy[0][2];
                        touchxy[0][5] = touchxy[0][3];
                    } else {
                        touchxy[0][0] = 0;
                    }

                    // アイテムの表示
                    for (i = 0; i < chapter_item01.length; i++) {
                        // Drawn plain unless a light slot names it.
                        if ((chapter_item_light[0] != i) &&
                                (chapter_item_light[1] != i) &&
                                (chapter_item_light[2] != i)) {

                            chapter_item_pic01[i].setBounds(chapter_item01[i][0],
                                    chapter_item01[i][1],
                                    chapter_item01[i][0] + chapter_item01[i][2],
                                    chapter_item01[i][1] + chapter_item01[i][3]);
                            chapter_item_pic01[i].draw(vBitmapCanvas);


                            // Plain pen icons are washed out.
                            if ((i == 17) || (i == 18) || (i == 19)) {
                                white_color_pic01.setBounds(chapter_item01[i][0],
                                        chapter_item01[i][1],
                                        chapter_item01[i][0] + chapter_item01[i][2],
                                        chapter_item01[i][1] + chapter_item01[i][3]);
                                white_color_pic01.draw(vBitmapCanvas);
                            }

                            // テキスト描画
                            if (i < 10) {
                                // Dot labels use the row's offsets; chapter keeps left alignment.
                                drawRimString(chapter_item_str[i],
                                        22f, Color.BLACK,
                                        chapter_color[i],
                                        chapter_item01[i][0] + chapter_item01[i][4],
                                        chapter_item01[i][1] + chapter_item01[i][5]);
                            } else {
                                drawRimString(chapter_item_str[i],
                                        26f, Color.WHITE,
                                        0xffff7575,
                                        chapter_item01[i][0] + chapter_item01[i][4],
                                        chapter_item01[i][1] + chapter_item01[i][5]);
                            }
                        } else {

                            chapter_item_pic01[i].setBounds(chapter_item01[i][0],
                                    chapter_item01[i][1],
                                    chapter_item01[i][0] + chapter_item01[i][2],
                                    chapter_item01[i][1] + chapter_item01[i][3]);
                            chapter_item_pic01[i].draw(vBitmapCanvas);

                            // The chosen pen icon gets the almost clear overlay.
                            if ((i == 17) || (i == 18) || (i == 19)) {
                                white_color_pic03.setBounds(chapter_item01[i][0],
                                        chapter_item01[i][1],
                                        chapter_item01[i][0] + chapter_item01[i][2],
                                        chapter_item01[i][1] + chapter_item01[i][3]);
                                white_color_pic03.draw(vBitmapCanvas);
                            } else {
                                white_color_pic01.setBounds(chapter_item01[i][0],
                                        chapter_item01[i][1],
                                        chapter_item01[i][0] + chapter_item01[i][2],
                                        chapter_item01[i][1] + chapter_item01[i][3]);
                                white_color_pic01.draw(vBitmapCanvas);
                            }//白色半透明の表示


                            // テキスト描画
                            if (i < 10) {
                                // Lit dots grow to 36 and shift 6 left and 8 down.
                                drawRimString(chapter_item_str[i],
                                        36f, Color.BLACK,
                                        chapter_color[i],
                                        chapter_item01[i][0] + chapter_item01[i][4] - 6,
                                        chapter_item01[i][1] + chapter_item01[i][5] + 8);
                            } else {
                                drawRimString(chapter_item_str[i],
                                        26f, Color.WHITE,
                                        0xffff0000,
                                        chapter_item01[i][0] + chapter_item01[i][4],
                                        chapter_item01[i][1] + chapter_item01[i][5]);
                            }
                        }
                    } // アイテムの表示 終了

                    // Slot [1] lights for one frame.
                    chapter_item_light[1] = 255;


                    // Applies the tapped button after drawing.
                    switch (chapter_item_select01) { // メニューアイテムの選択

                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            // Picks the ink and leaves eraser mode.
                            chapter_pen_color = chapter_color[chapter_item_select01];
                            chapter_blackboard_eraser = 0;
                            chapter_item_select01 = 255;
                        }
                        break;

                        case 10: {
                            // The eraser paints a near-white colour at width 12.
                            chapter_pen_color = 0xffecffff;
                            chapter_blackboard_eraser = 1;
                            chapter_item_select01 = 255;
                        }
                        break;

                        case 11: {
                            // The repaint runs at the top of the next frame.
                            chapter_blackboard_clear = 1; // 画面クリア
                            chapter_item_select01 = 255;
                        }
                        break;

                        case 12: {

                            // Exit path: back to the start screen, with chapter's fade counter
                            // reset.
                            chapter_menu_flag = 0;
                            start_menu_flag = 1;
                            start_first_flag = 1;
                            drawable_vBitmap_save.setAlpha(fade_max);
                            chapter_fade_in_count = chapter_fade_in_count_default;
                            chapter_item_select01 = 255;
                        }
                        break;

                        case 13: {
                            // Previous wraps from letter 0 to en_yellow_pic[0].length - 1, which
                            // is 45.
                            if (chapter_pic_select > 0) {
                                chapter_pic_select--;
                            } else {
                                chapter_pic_select = en_yellow_pic[0].length - 1;
                            }
                            chapter_pic_change = 1; // 画像表示
                            play_sound(sound_pool01, mps_voice[chapter_pic_select], 1.0f, 1.0f, 0, 0, 1.0f);
                            chapter_item_select01 = 255;
                        }
                        break;

                        case 14: {

                            // Next wraps from 45 back to 0.
                            if (chapter_pic_select < en_yellow_pic[0].length - 1) {
                                chapter_pic_select++;
                            } else {
                                chapter_pic_select = 0;
                            }
                            chapter_pic_change = 1; // 画像表示
                            play_sound(sound_pool01, mps_voice[chapter_pic_select], 1.0f, 1.0f, 0, 0, 1.0f);
                            chapter_item_select01 = 255;

                        }
                        break;

                        case 15: {
                            // 文字選択画面に変化
                            infor_menu_flag = 1;
                            // Opens the picker over the chapter; chapter_pic_change redraws with
                            // the picked letter once it closes.
                            infor_first_flag = 1;
                            // 画像表示
                            chapter_pic_change = 1;
                            chapter_item_select01 = 255;
                        }
                        break;
                        case 16: {
                            // Speaks the current letter again.
                            play_sound(sound_pool01, mps_voice[chapter_pic_select], 1.0f, 1.0f, 0, 0, 1.0f);
                            chapter_item_select01 = 255;
                        }
                        break;
                        case 17: {
                            // Pen sizes 2, 4 and 8.
                            chapter_pen_size = 2;
                            chapter_item_select01 = 255;
                        }
                        break;
                        case 18: {
                            chapter_pen_size = 4;
                            chapter_item_select01 = 255;
                        }
                        break;
                        case 19: {
                            chapter_pen_size = 8;
                            chapter_item_select01 = 255;
                        }
                        break;
                    } // chapter終了


                } else {
                    // Reached when every screen flag is 0; the next frame rebuilds the start
                    // screen.
                    start_menu_flag = 1;
                    start_first_flag = 1;
                }

                // 背景色を変更
                tempCanvas.drawColor(Color.BLACK);//旧キャンバスに色を設定


                // 画面の描画
                drawable_vBitmap.setBounds(screen_left, screen_top, screen_right, screen_bottom);
                // The device canvas is blackened first, which leaves the margins black. The frame
                // is then stretched into the letterbox rectangle, and invalidate requests the next
                // onDraw, which keeps the loop running.
                drawable_vBitmap.draw(tempCanvas);

                // 継続的にonDrawを呼び出す
                invalidate();
            }


            // Records touches only; all reactions happen in onDraw. Rows are indexed by pointer
            // ID, and each coordinate is converted to frame pixels as it is stored.
            @Override
            public boolean onTouchEvent(MotionEvent event) { // イベントの処理

                // point数の取得
                pointerCount = event.getPointerCount();
                // 指可能な最大数255を超えた場合は切り捨てる
                if (pointerCount > touchxy_max)
                    pointerCount = touchxy_max;

                getAction_value = event.getAction();
                // The switch compares the whole action value. ACTION_POINTER_2_DOWN and
                // ACTION_POINTER_3_DOWN are ACTION_POINTER_DOWN combined with the index of the
                // second and third pointer.
                switch (getAction_value) {
                    // タッチ開始・移動
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_POINTER_DOWN:
                    case MotionEvent.ACTION_POINTER_2_DOWN:
                    case MotionEvent.ACTION_POINTER_3_DOWN: {
                        // イベントで取得したタッチ数に応じて繰り返し
                        for (i = 0; i < pointerCount; i++) {
                            // タッチパネルに初めて触れた時のみデータ取得
                            if (touchxy[event.getPointerId(i)][0] == 0) {
                                // The state only moves from 0 to 1, so a finger that onDraw has
                                // already marked 2 stays 2 while it moves.
                                touchxy[event.getPointerId(i)][0] = 1;    // タッチしている
                            }
                            // タッチ点IDを取得
                            touchxy[event.getPointerId(i)][1] = event.getPointerId(i);
                            // タッチしたX座標を取得 x座標調整
                            x_cursor_temp = (int) (((int) event.getX(i) - screen_left) / common_ratio);
                            // タッチしたY座標を取得 y座標調整
                            y_cursor_temp = (int) (((int) event.getY(i) - screen_top) / common_ratio);
                            // 繰り返し用カーソル情報格納
                            touchxy[event.getPointerId(i)][2] = x_cursor_temp;
                            // Coordinates were mapped as (raw - margin) / common_ratio. With left
                            // 40 and ratio 1.5, raw x 640 becomes 400, and a touch in the left bar
                            // gives a negative x that no button or board accepts.
                            touchxy[event.getPointerId(i)][3] = y_cursor_temp;
                        } // i終了
                    }
                    break;
                    // 1つ目の離した時
                    case MotionEvent.ACTION_UP:
                        // タッチを離した時のみデータ初期化
                        touchxy[0][0] = 0;
                        // A last finger lifting releases rows 0 to 2 together.
                        touchxy[1][0] = 0;
                        touchxy[2][0] = 0;
                        break;
                    // 2つ目以降の離した時
                    case MotionEvent.ACTION_POINTER_1_UP:
                        // These release rows by fixed number, matching the pointer indexes in each
                        // action constant.
                        touchxy[0][0] = 0;
                        break;
                    case MotionEvent.ACTION_POINTER_2_UP:
                        touchxy[1][0] = 0;
                        break;
                    case MotionEvent.ACTION_POINTER_3_UP:
                        touchxy[2][0] = 0;
                        break;
                }
                // Returning true keeps the View receiving the rest of each gesture.
                return true;
            }

            // Plays one SoundPool sample unless sound effects are off; the stream ID that play
            // returns is not kept.
            public void play_sound(SoundPool sound_pool,

                                   int resid, float leftvolume, float rightvolume,

                                   int priority, int loop, float rate) {

                if (sound_enable == 1) {
                    sound_pool.play(resid, leftvolume, rightvolume, priority, loop, rate);
                }
            }


            // Draws text with a 2-pixel halo. Four copies in fillColor are offset 2 pixels left,
            // right, up and down, then rimColor is drawn on top at the exact point, so fillColor
            // forms the outline and rimColor the face. It leaves vPaint in FILL style with
            // rimColor and the given size.
            public void drawRimString(String drawString, float size, int fillColor, int rimColor, int xPoint, int yPoint) {

                vPaint.setStyle(Paint.Style.FILL);
                vPaint.setColor(fillColor);
                vPaint.setTextSize(size);
                // Alignment is whatever the caller last set, so xPoint is a left edge or a centre
                // depending on the screen.
                vBitmapCanvas.drawText(drawString, xPoint + 2, yPoint, vPaint);
                vBitmapCanvas.drawText(drawString, xPoint, yPoint + 2, vPaint);

                vBitmapCanvas.drawText(drawString, xPoint - 2, yPoint, vPaint);
                vBitmapCanvas.drawText(drawString, xPoint, yPoint - 2, vPaint);

                // 縁を描く
                vPaint.setColor(rimColor);
                vBitmapCanvas.drawText(drawString, xPoint, yPoint, vPaint);
            }

            // Shadowed text: one copy in fillColor 1 pixel down and right, then rimColor on top.
            // It also leaves vPaint in FILL style.
            public void drawRimString01(String drawString, float size,
                                        int fillColor, int rimColor,
                                        int xPoint, int yPoint){

                vPaint.setStyle(Paint.Style.FILL);
                vPaint.setColor(fillColor);
                vPaint.setTextSize(size);
                vBitmapCanvas.drawText(drawString, xPoint + 1, yPoint + 1, vPaint);

                // 縁を描く
                vPaint.setColor(rimColor);
                vBitmapCanvas.drawText(drawString, xPoint , yPoint, vPaint);
            }


            public void glisten01(int g_x, int g_y){
                vPaint.setStrokeWidth(getRandom(10, 20)); // 線の幅を指定
                vPaint.setColor(getRandom(0, 65500) - 65536);


                vBitmapCanvas.drawLine(g_x, g_y, getRandom(0, 400), 0, vPaint);
                vBitmapCanvas.drawLine(g_x, g_y, getRandom(400, 800), 0, vPaint);

                vBitmapCanvas.drawLine(g_x, g_y, 0, getRandom(0, 240), vPaint);
                vBitmapCanvas.drawLine(g_x, g_y, 0, getRandom(240, 480), vPaint);

                vBitmapCanvas.drawLine(g_x, g_y, getRandom(0, 400), 480, vPaint);
                vBitmapCanvas.drawLine(g_x, g_y, getRandom(400, 800), 480, vPaint);

                vBitmapCanvas.drawLine(g_x, g_y, 800, getRandom(0, 240), vPaint);
                vBitmapCanvas.drawLine(g_x, g_y, 800, getRandom(240, 480), vPaint);

                vPaint.setStrokeWidth(getRandom(15, 25)); // 線の幅を指定
                vPaint.setColor(getRandom(0, 65500) - 65536);

                vBitmapCanvas.drawLine(g_x, g_y, getRandom(0, 400), 0, vPaint);
                vBitmapCanvas.drawLine(g_x, g_y, getRandom(400, 800), 0, vPaint);

                vBitmapCanvas.drawLine(g_x, g_y, 0, getRandom(0, 240), vPaint);
                vBitmapCanvas.drawLine(g_x, g_y, 0, getRandom(240, 480), vPaint);

                vBitmapCanvas.drawLine(g_x, g_y, getRandom(0, 400), 480, vPaint);
                vBitmapCanvas.drawLine(g_x, g_y, getRandom(400, 800), 480, vPaint);

                vBitmapCanvas.drawLine(g_x, g_y, 800, getRandom(0, 240), vPaint);
                vBitmapCanvas.drawLine(g_x, g_y, 800, getRandom(240, 480), vPaint);

                vPaint.setStrokeWidth(getRandom(15, 25)); // 線の幅を指定
                vPaint.setColor(getRandom(0, 65500) - 65536);

                vBitmapCanvas.drawLine(g_x, g_y, getRandom(0, 400), 0, vPaint);
                vBitmapCanvas.drawLine(g_x, g_y, getRandom(400, 800), 0, vPaint);

                vBitmapCanvas.drawLine(g_x, g_y, 0, getRandom(0, 240), vPaint);
                vBitmapCanvas.drawLine(g_x, g_y, 0, getRandom(240, 480), vPaint);

                vBitmapCanvas.drawLine(g_x, g_y, getRandom(0, 400), 480, vPaint);
                vBitmapCanvas.drawLine(g_x, g_y, getRandom(400, 800), 480, vPaint);

                vBitmapCanvas.drawLine(g_x, g_y, 800, getRandom(0, 240), vPaint);
                vBitmapCanvas.drawLine(g_x, g_y, 800, getRandom(240, 480), vPaint);


            }

            // カーソルの座標を表示
            public void show_item_cursor() {
                // 画面XY表示線
                if (item_touch_flag01 == 1) { // カーソルをタッチ

                    // Draws only when a tap set item_touch_flag01. It draws a full-frame crosshair
                    // through the tap point, rings of radius 35, and filled discs shrinking from
                    // radius 25 to 1 with colours stepping from red to white and back. It then
                    // plays the tap sound and clears the flag, so each tap draws it once.
                    vPaint.setColor(0xffff0000); // 色設定
                    vPaint.setStrokeWidth(6); // 線の幅を指定
                    vBitmapCanvas.drawLine(item_touch_x, 0, item_touch_x, fix_screen_height, vPaint);
                    vBitmapCanvas.drawLine(0, item_touch_y, fix_screen_width, item_touch_y, vPaint);
                    // 画面XY線の表示
                    vPaint.setColor(0xffff9797); // 色設定
                    vPaint.setStrokeWidth(4); // 線の幅を指定
                    // The pink 4-pixel lines over the red 6-pixel ones leave a red edge on each
                    // side.
                    vBitmapCanvas.drawLine(item_touch_x, 0, item_touch_x, fix_screen_height, vPaint);
                    vBitmapCanvas.drawLine(0, item_touch_y, fix_screen_width, item_touch_y, vPaint);


                    // 画面XY表示線
                    vPaint.setStyle(Paint.Style.STROKE); // 無色設定
                    vPaint.setStrokeWidth(6); // 線の幅を指定
                    vPaint.setColor(0xffff0000); // 色設定
                    // Five strokes at radius 35 with narrowing widths and lighter colours give the
                    // ring a soft edge.
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            35, vPaint);
                    vPaint.setStrokeWidth(5); // 線の幅を指定
                    vPaint.setColor(0xffff5151); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            35, vPaint);
                    vPaint.setStrokeWidth(4); // 線の幅を指定
                    vPaint.setColor(0xffff9797); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            35, vPaint);
                    vPaint.setStrokeWidth(3); // 線の幅を指定
                    vPaint.setColor(0xffffd2d2); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            35, vPaint);
                    vPaint.setStrokeWidth(2); // 線の幅を指定
                    vPaint.setColor(0xffffffff); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            35, vPaint);


                    // Switching to FILL turns the following circles into solid discs; each smaller
                    // disc is drawn over the last.
                    vPaint.setStyle(Paint.Style.FILL);

                    // 画面XY線の表示
                    vPaint.setColor(0xffff0000); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            25, vPaint);

                    vPaint.setColor(0xffff2d2d); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            24, vPaint);

                    vPaint.setColor(0xffff5151); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            23, vPaint);

                    vPaint.setColor(0xffff7575); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            22, vPaint);

                    vPaint.setColor(0xffff9797); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            21, vPaint);

                    vPaint.setColor(0xffffb5b5); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            20, vPaint);

                    vPaint.setColor(0xffffd2d2); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            19, vPaint);

                    vPaint.setColor(0xffffecec); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            18, vPaint);

                    vPaint.setColor(0xffffffff); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            17, vPaint);

                    vPaint.setColor(0xffffecec); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            16, vPaint);

                    vPaint.setColor(0xffffd2d2); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            15, vPaint);

                    vPaint.setColor(0xffffb5b5); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            14, vPaint);

                    vPaint.setColor(0xffff9797); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            13, vPaint);

                    vPaint.setColor(0xffff7575); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            12, vPaint);

                    vPaint.setColor(0xffff5151); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            11, vPaint);

                    vPaint.setColor(0xffff2d2d); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            10, vPaint);

                    vPaint.setColor(0xffff0000); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            9, vPaint);

                    vPaint.setColor(0xffff2d2d); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            8, vPaint);

                    vPaint.setColor(0xffff5151); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            7, vPaint);

                    vPaint.setColor(0xffff7575); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            6, vPaint);

                    vPaint.setColor(0xffff9797); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            5, vPaint);

                    vPaint.setColor(0xffffb5b5); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            4, vPaint);

                    vPaint.setColor(0xffffd2d2); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            3, vPaint);

                    vPaint.setColor(0xffffecec); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            2, vPaint);

                    vPaint.setColor(0xffffffff); // 色設定
                    vBitmapCanvas.drawCircle(item_touch_x, item_touch_y,
                            1, vPaint);


                    // A white 2-pixel crosshair on top keeps the lines visible across the discs.
                    vPaint.setColor(0xffffffff); // 色設定
                    vPaint.setStrokeWidth(2); // 線の幅を指定
                    vBitmapCanvas.drawLine(item_touch_x, 0, item_touch_x, fix_screen_height, vPaint);
                    vBitmapCanvas.drawLine(0, item_touch_y, fix_screen_width, item_touch_y, vPaint);
                    // 効果音
                    play_sound(sound_pool01, touch_sound02, 1.0f, 1.0f, 0, 0, 1.0f);
                    // The flag is cleared so the target is not drawn again until a new tap.
                    item_touch_flag01 = 0;
                } // カーソルをタッチ
            }
        });


        // Added after setContentView, so the banner sits above the drawing View.
        setupAds();

    } // オンクリエートの終了


    /**
     * Creates a standard banner, places it over the content and asks the ads library for an ad.
     */
    private void setupAds() {

        // Wrap-content size with right gravity puts the banner in the top-right corner of the
        // content frame.
        FrameLayout.LayoutParams adParams =
                new FrameLayout.LayoutParams(AdView.LayoutParams.WRAP_CONTENT,
                        AdView.LayoutParams.WRAP_CONTENT,
                        Gravity.RIGHT);


        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // The unit ID tells the ads library which placement this banner requests.
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); // AdMob広告ユニットIDを指定


        // addContentView overlays the banner on the View set by setContentView, so part of the
        // frame lies under it.
        addContentView(mAdView, adParams);


        AdRequest.Builder builder1 = new AdRequest.Builder();
        // A default request; the banner shows an ad once loading completes.
        mAdView.loadAd(builder1.build());


    }

    // 乱数表生成・取得メソッド
    private int getRandom(int start_number, int end_number) {
        // Returns an int from start_number to end_number inclusive. abs(nextInt) % (end - start +
        // 1) gives 0 to end - start, and adding start shifts it: getRandom(2,5) takes a remainder
        // 0 to 3 and returns 2 to 5. A new Random is created on every call.
        Random rnd = new Random();
        int abs_temp = Math.abs(rnd.nextInt()); // 数値の絶対値を取得
        random_function = (abs_temp % (end_number + 1 - start_number))
                + start_number; // 値の範囲を指定
        if (random_function == end_number + 1) {
            random_function--;
        }

        return random_function;
    } // 乱数表生成・取得メソッド ＥＮＤ


    /**
     * Replaces the current player with a new looping one for resid. While music is off it does
     * nothing, so the old player and its state stay as they are.
     */
    private void play_music(int resid) {

        if (music_enable == 1) {


            try {


                // The old player is reset and released before a new one is created for the track.
                music_mp01.reset();    //リソースを開放
                music_mp01.release();
                music_mp01 = MediaPlayer.create(this, resid);
                // Looping keeps the track playing until the next play_music call or a stop.
                music_mp01.setLooping(true);    //ループを設定
                music_mp01.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    // The music pauses while the activity is in the background and goes on when it returns.
    @Override
    protected void onPause() {
        // music_pause_flag records that this pause stopped playback, so onResume restarts only
        // music that was actually playing.
        super.onPause();
        if (music_mp01.isPlaying()) {
            music_mp01.pause();
            music_pause_flag = 1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so a later resume does not restart music that was stopped in
        // the meantime.
        if (music_pause_flag == 1) {
            music_pause_flag = 0;
            music_mp01.start();
        }
    }

    // The timer threads, the player and the sound pool end with the activity.
    @Override
    protected void onDestroy() {
        timer01.cancel();
        timer02.cancel();
        timer03.cancel();
        timer04.cancel();
        music_mp01.release();
        sound_pool01.release();
        super.onDestroy();
    }


    /**
     * Runs every 990 ms on timer02's thread. It counts time_count01 down while time_state is 1,
     * stopping at 0, and always increments time_vary_sec.
     */
    public class timerTask02 extends TimerTask {
        @Override
        public void run() {
            // 繰り返し処理
            //
            // 時間カウント終了確認
            if ((time_state == 1) && (time_count01 >= 1)) {
                // The count stops at 0 and never goes negative.
                time_count01--;
            }


            time_vary_sec++;
        }
    }

    /**
     * Runs every 90 ms on timer03's thread and only increments time_vary_100ms.
     */
    public class timerTask03 extends TimerTask {
        @Override
        public void run() {
            // 繰り返し処理
            time_vary_100ms++;
        }
    }


    /**
     * Runs every 40 ms on timer04's thread. Its counter is the tick the music screen's moving
     * icons step on.
     */
    public class timerTask04 extends TimerTask {
        @Override
        public void run() {
            // 繰り返し処理
            time_vary_50ms++;
        }
    }
}
