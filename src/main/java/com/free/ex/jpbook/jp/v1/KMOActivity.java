package com.free.ex.jpbook.jp.v1;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.AdView;

/**
 * Positions in the tables below use the 800x480 frame from fix_screen_width and fix_screen_height.
 * The first four columns of each table never reach past x 800 or y 480.
 */
public class KMOActivity extends Activity {

    /**
     * This sizes the rows of touchxy (255 rows of 6 ints). Changing it resizes that array.
     */
    private static final int touchxy_max = 255;

    /**
     * Table rows tile this width exactly. For example, five start items 160 wide give 5 * 160 =
     * 800.
     */
    private static final int fix_screen_width  = 800;
    private static final int fix_screen_height = 480;

    private AdView mAdView;
    
    private static final int ad_height = 50;

    //-----palette pic----------
    private static final int Palette_color_lenx = 40;
    private static final int Palette_color_leny = 40;
    private static final int Palette_color_unitx = 20;
    private static final int Palette_color_unity = 10;

    private static final int Palette_normal_item = 1;
    
    //---------------background pic----------------------------------------    
    private Drawable black_color_pic02;    
    private Drawable white_color_pic01;
    private Drawable white_color_pic02;
    private Drawable white_color_pic03;
    
    private static final int icon_move_count_set = 1;
    
    private Drawable sketch_jp_pic01;
    
    private static final int sketch_blackboard_left  = 112;
    /**
     * 799 is the last column of the 800-wide frame, so this edge is 788, 11 pixels in from it.
     */
    private static final int sketch_blackboard_right = 799 - 11;
    private static final int sketch_blackboard_up    = 92;
    private static final int sketch_blackboard_down  = 468;
    
    private static final int sketch_fade_in_count_default = 1;
    private static final int sketch_fade_in_count_set     = 15;

    private int sketch_pic_change;
    
    private static final int marker_blackboard_left  = 106;
    private static final int marker_blackboard_right = 799 - 11;
    private static final int marker_blackboard_up    = 53;
    private static final int marker_blackboard_down  = 468;
    
    private static final int marker_fade_in_count_default = 1;
    private static final int marker_fade_in_count_set     = 15;

    private int marker_pic_change;
    
    private static final int coloration_blackboard_left  = 112;
    private static final int coloration_blackboard_right = 799 - 11;
    private static final int coloration_blackboard_up    = 92;
    private static final int coloration_blackboard_down  = 468;
    
    private static final int coloration_fade_in_count_default = 1;
    private static final int coloration_fade_in_count_set     = 15;

    private int coloration_pic_change;

    private Drawable forbid_pic01;
    
    private static final int complete_blackboard_left  = 8;
    /**
     * This edge is 799 - 8 = 791, wider than the other boards, which stop at 788.
     */
    private static final int complete_blackboard_right = 799 - 8;
    private static final int complete_blackboard_up    = 69;
    private static final int complete_blackboard_down  = 411;

    private static final int complete_fade_in_count_default = 1;
    private static final int complete_fade_in_count_set     = 15;
    
    private static final int chapter_blackboard_left  = 161;
    private static final int chapter_blackboard_right = 799 - 11;
    private static final int chapter_blackboard_up    = 105;
    private static final int chapter_blackboard_down  = 408;
    
    private static final int chapter_fade_in_count_default = 1;
    private static final int chapter_fade_in_count_set     = 15;

    private int chapter_pic_change;
    
    private static final int game_exit_fade_in_count_default = 1;
    private static final int game_exit_fade_in_count_set     = 15;
    
    private static final int music_limit_left  =  80;
    private static final int music_limit_right =  708;
    private static final int music_limit_up    =  250;
    private static final int music_limit_down  =  310; 
    
    private Drawable music_pic01;
    
    /**
     * 510 lies inside music_limit_left..music_limit_right (80..708), and 310 equals
     * music_limit_down.
     */
    private static final int music_addr_x_set = 510;
    private static final int music_addr_y_set = 310;
    
    private static final int sound_limit_left  =  300;
    private static final int sound_limit_right =  730;
    private static final int sound_limit_up    =    69;
    private static final int sound_limit_down  =  232;
    
    private Drawable sound_pic01;
    
    /**
     * 610 lies inside sound_limit_left..sound_limit_right (300..730), and 232 equals
     * sound_limit_down.
     */
    private static final int sound_addr_x_set = 610;
    private static final int sound_addr_y_set = 232;
    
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
    
    private static final int operate_normal_item = 1;
    private static final int operate_word_max    = 46;
    
    private Drawable infor_touch_pic01;

    private static final int infor_normal_item = 1;
    private static final int infor_word_max    = 46;
    
    private static final int infor_fade_in_count_default = 1;
    private static final int infor_fade_in_count_set     = 15;

    private static final int recommend_fade_in_count_default = 1;
    private static final int recommend_fade_in_count_set     = 15;

    private static final int support_fade_in_count_default = 1;
    private static final int support_fade_in_count_set     = 15;

    public int getAction_value;

    /**
     * Colours are packed ARGB ints. Full alpha sets the sign bit, so -65536 is 0xFFFF0000 and
     * -16777216 is 0xFF000000. Both colour arrays hold 10 entries.
     */
    public int[] item_color01 = {-65536, -40704, -256, -16711936, -16776961, -16777216, -7434610, -6283024, -6270419,
            -16181};
    public int[] item_color02 = {-11730944, -10215168, -10794240, -16752640, -16777136, -12829636, -14211289, -12976017,
            -11519430, -10485712};

    /**
     * This holds 46 entries. That is the same count as operate_word_max, infor_word_max, mps_voice
     * and each row of en_yellow_pic, so keep all of them the same length.
     */
    private String[] jp_phonetic_str = {"a", "i", "u", "e", "o", "ka", "ki", "ku", "ke", "ko", "sa", "shi", "su", "se",
            "so", "ta", "chi", "tsu", "te", "to", "na", "ni", "nu", "ne", "no", "ha", "hi", "fu", "he", "ho", "ma",
            "mi", "mu", "me", "mo", "ya", "yu", "yo", "ra", "ri", "ru", "re", "ro", "wa", "wo", "n"};

    public int x_cursor_temp = 0;
    public int y_cursor_temp = 0;
    public int random_temp01 = 0;
    public int position_x1 = 10;
    public int position_y1 = 20;
    public int position_x2 = 70;
    public int position_y2 = 20;
    public int pointerCount = 0;
    public int pointer_max = 3;
    public int clear_screen = 1;
    public int pic_flag = 1;
    public int screen_width = 320;
    public int screen_height = 240;
    public int final_width = 0;
    public int final_height = 0;
    public int screen_left = 0;
    public int screen_top = 0;
    public int screen_right = 0;
    public int screen_bottom = 0;
    public double width_ratio = 1.0;
    public double height_ratio = 1.0;
    public double common_ratio = 1.0;
    public int ad_top01 = 50;
    public int touch_up = 0;
    public int touch_down = 0;
    public int i = 0;
    public int j = 0;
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
    public int item_touch_flag01 = 0;
    public int item_touch_x = 0;
    public int item_touch_y = 0;
    public int touch_count = 0;
    private int random_function = 0;
    /**
     * The row count comes from touchxy_max, and each row has 6 ints.
     */
    private int[][] touchxy = new int[touchxy_max][6];
    private int fade_max = 255;

 //------------start pic----------- 
    private int start_menu_flag = 1;
    private int start_first_flag = 1;
    /**
     * 255 is past the last index of every item table here (15, 47 and 20 rows).
     */
    private int start_item_select01 = 255;
    private int word_color01 = 5;
    private int word_color02 = 5;
    private int word_color_step = 5;
    private int start_fade_in_count = start_fade_in_count_default;
    /**
     * This has one slot per row of start_item01 and per entry of start_item_str, 15 each. Adding a
     * start item means growing all three.
     */
    private Drawable[] start_item_pic01 = new Drawable[15];
    private int[] start_light_item = new int[1];
    /**
     * The first four columns are x, y, width and height. The rows form a 5 x 3 grid of 160x60
     * cells over y 300..480, since 420 + 60 = 480.
     */
    private int[][] start_item01 = {{0, 300, 160, 60, 28, 43}, {0, 360, 160, 60, 28, 43}, {0, 420, 160, 60, 16, 43},
            {160, 300, 160, 60, 16, 43}, {160, 360, 160, 60, 16, 43}, {160, 420, 160, 60, 28, 43},
            {640, 300, 160, 60, 28, 43}, {640, 360, 160, 60, 28, 43}, {640, 420, 160, 60, 16, 43},
            {480, 300, 160, 60, 16, 43}, {480, 360, 160, 60, 16, 43}, {480, 420, 160, 60, 28, 43},
            {320, 300, 160, 60, 28, 43}, {320, 360, 160, 60, 28, 43}, {320, 420, 160, 60, 16, 43}};
    private String[] start_item_str = {"\u3072\u3089\u304c\u306a", "\u767a\u97f3\u6559\u5ba4",
            "\u30b9\u30c8\u30ed\u30fc\u30af", "\u7df4\u7fd2\u3092\u66f8\u304f", "\u6559\u5ba4\u306e\u6559\u3048",
            "\u30ec\u30d3\u30e5\u30fc", "\u304b\u305f\u304b\u306a", "\u767a\u97f3\u6559\u5ba4",
            "\u30b9\u30c8\u30ed\u30fc\u30af", "\u7df4\u7fd2\u3092\u66f8\u304f", "\u6559\u5ba4\u306e\u6559\u3048",
            "\u30ec\u30d3\u30e5\u30fc", "\u30da\u30a4\u30f3\u30c8", "\u97f3\u697d\u914d\u7f6e",
            "\u30b2\u30fc\u30e0\u7d42\u4e86"};
    private int[] mps_voice = new int[46];
    private Drawable[][] en_yellow_pic = new Drawable[2][46];

 //------------operate pic----------- 
    private int[] operate_item_light = new int[2];
    private int operate_first_flag = 1;
    private int operate_load_flag = 1;
    private int operate_item_touch_flag = 0;
    private int operate_menu_flag = 0;
    private int operate_item_select01 = 255;
    private int operate_word_flag = 0;
    private int operate_fade_in_count = operate_fade_in_count_default;
    private Drawable[] operate_item_pic01 = new Drawable[2];
    private int operate_item_set = 0;
    /**
     * Row 0 is a 140x80 cell at the top. The other 46 rows are 70x70 cells at x = 15 + 70k and y =
     * 80..400 in steps of 80. Rows line up with operate_item_str, 47 entries each, so any row
     * added or removed must be matched there.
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
     * Entry 0 labels row 0 of operate_item01. Entries "1".."46" label the numbered cells in the
     * same order.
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
    private int infor_item_select01 = 255;
    private int infor_item_touch_flag = 0;
    private int infor_fade_in_count = infor_fade_in_count_default;
    private Drawable[] infor_item_pic01 = new Drawable[2];
    private int infor_item_set = 0;
    /**
     * The 46 numbered rows are 80x80 cells: ten per line for y 80..320, then six on y 400 (x
     * 0..400). Row 0 fills the rest of that line, from 480 + 320 = 800 and 400 + 80 = 480.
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
    /**
     * Entry 0 labels row 0 of infor_item01, and "1".."46" follow that table's row order. Both have
     * 47 entries.
     */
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
    
    private int chapter_pic_select = 0;
    
    private int chapter_fade_in_count = chapter_fade_in_count_default;
    
    private int chapter_pen_color = Color.WHITE;
    private int chapter_pen_size  = 4;
    
    private int chapter_blackboard_clear  = 0;
    private int chapter_blackboard_eraser = 0;
    
    /**
     * There is one slot per row of chapter_item01, 20 rows.
     */
    private Drawable [] chapter_item_pic01 = new Drawable[20];
    
    /**
     * The bottom line at y 420 holds ten 50-wide cells (0..500), then 120, 120 and 60, which ends
     * at 740 + 60 = 800. The three stacks above start at 160 and step by 65, so the last one ends
     * at 355 + 65 = 420 and meets the bottom line.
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
    
}
