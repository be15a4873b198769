/*
 * Each test builds a fresh Host, which launches the activity and draws its first frames, then
 * plays taps, drags and keys and asserts on pixels of the last drawn frame and on the sound pool
 * and music player. A screen is recognised by a placeholder background colour read at a spot no
 * button covers. Tests share no state, so each one walks from the title to the screen it checks.
 * Two tests override the screen size to check how touches map onto the scaled picture.
 */
package com.free.ex.jpbook.jp.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.KeyEvent;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives the app as a user does: taps, drags and keys, checking what shows and sounds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KMOActivityTest {

    // Placeholder backgrounds, one colour a screen.
    static final int TITLE = 0xff203060;
    static final int PRONUNCIATION = 0xff286040;
    static final int REVIEW_HIRAGANA = 0xff184848;
    static final int REVIEW_KATAKANA = 0xff482848;
    static final int PALETTE = 0xff404040;
    static final int PAINT = 0xfffaf6e6;
    static final int PAINT_OTHER = 0xffe0f0ff;
    static final int MUSIC = 0xff583888;
    static final int EXIT = 0xff684020;
    static final int CLASSROOM = 0xff184028;
    // Kana discs, and the picker's key.
    static final int HIRAGANA_DISC = 0xffffdc3c;
    static final int KATAKANA_DISC = 0xff78c8ff;
    static final int PICKER_KEY = 0xffe0f0a0;

    /** Stroke picture k: pink for hiragana, a shade darker each index. */
    static int strokePicture(int k) {
        // Worked example: k 5 gives rgb(255, 235, 235), so neighbouring indices stay distinct in a
        // pixel comparison.
        return Color.rgb(255, 245 - 2 * k, 245 - 2 * k);
    }

    /** Writing picture k: yellow for hiragana, a shade darker each index. */
    static int writingPicture(int k) {
        // Worked example: k 5 gives rgb(255, 255, 130), twenty steps of blue apart from k 4.
        return Color.rgb(255, 255, 230 - 20 * k);
    }

    @Test
    public void launchShowsTheTitleWithItsMusic() {
        Host host = new Host();
        assertEquals(TITLE, host.pixel(400, 150));
        // The fifteen title buttons' key colours, in the same order as corners below.
        int[] keys = {0xffc83060, 0xffe07090, 0xffe07090, 0xffe07090, 0xffe07090, 0xffe07090, 0xff2060c0, 0xff60a0e0,
                0xff60a0e0, 0xff60a0e0, 0xff60a0e0, 0xff60a0e0, 0xff309050, 0xff309050, 0xff309050};
        int[][] corners = {{0, 300}, {0, 360}, {0, 420}, {160, 300}, {160, 360}, {160, 420}, {640, 300}, {640, 360},
                {640, 420}, {480, 300}, {480, 360}, {480, 420}, {320, 300}, {320, 360}, {320, 420}};
        // Each button is sampled 20 px right of and 5 px below its corner; button 0, for example,
        // is read at 20, 305.
        for (int k = 0; k < 15; k++) {
            assertEquals("title button " + k, keys[k], host.pixel(corners[k][0] + 20, corners[k][1] + 5));
        }
        assertEquals(R.raw.game_music01, host.musicId());
        assertTrue(host.musicPlaying());

        // Music must stop when the activity is stopped and start again on restart and resume.
        host.controller.pause().stop();
        assertFalse(host.musicPlaying());
        host.controller.restart().resume();
        assertTrue(host.musicPlaying());
        host.controller.pause().stop().destroy();
        // Destroying the activity must release the music player, leaving its shadow in the END
        // state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(host.music()).getState());
    }

    @Test
    public void pronunciationPlaysTheTappedKanaAndReturns() {
        Host host = new Host();
        // The pronunciation screen is confirmed by its background in the top right corner and the
        // hiragana disc.
        host.tap(80, 390);
        assertEquals(PRONUNCIATION, host.pixel(780, 20));
        assertEquals(HIRAGANA_DISC, host.pixel(58, 97));
        host.tap(120, 115);
        assertTrue(host.played(R.raw.jp_voc05));
        host.tap(80, 40);
        assertEquals(TITLE, host.pixel(400, 150));

        // Back on the title, the button at 720, 390 opens the same screen with the katakana disc.
        host.tap(720, 390);
        assertEquals(KATAKANA_DISC, host.pixel(58, 97));
    }

    @Test
    public void strokeTracingDrawsStepsAndResets() {
        Host host = new Host();
        host.tap(80, 450);
        assertEquals(strokePicture(0), host.pixel(700, 300));
        host.drag(300, 200, 600, 300);
        assertEquals(Color.RED, host.pixel(450, 250));
        // A tap here between the two drags must not end the first stroke's red; the second drag
        // then draws green.
        host.tap(75, 72);
        host.drag(300, 400, 600, 400);
        assertEquals(Color.GREEN, host.pixel(450, 400));

        // Reset must clear both strokes back to the picture underneath.
        host.tap(50, 408);
        assertEquals(strokePicture(0), host.pixel(450, 250));
        assertEquals(strokePicture(0), host.pixel(450, 400));

        host.tap(75, 264);
        assertEquals(strokePicture(1), host.pixel(700, 300));
        assertTrue(host.played(R.raw.jp_voc01));
        // Stepping back twice from 1 passes 0 and wraps round to 45, both in picture and sound.
        host.tap(25, 264);
        host.tap(25, 264);
        assertEquals(strokePicture(45), host.pixel(700, 300));
        assertTrue(host.played(R.raw.jp_voc45));
        // Sounds are cleared first so the check proves the replay button played 45 again, not the
        // earlier step.
        host.clearPlayed();
        host.tap(50, 360);
        assertTrue(host.played(R.raw.jp_voc45));

        host.tap(50, 456);
        assertEquals(TITLE, host.pixel(400, 150));
    }

    @Test
    public void pickerSetsTheCharacterOrCancels() {
        Host host = new Host();
        host.tap(80, 450);
        // Opens the picker, recognised by its key colour.
        host.tap(50, 312);
        assertEquals(PICKER_KEY, host.pixel(40, 85));
        // Picking 5 closes the picker, so the picture shows both in the frame and where the
        // picker's cell was.
        host.tap(440, 120);
        assertEquals(strokePicture(5), host.pixel(700, 300));
        assertEquals(strokePicture(5), host.pixel(440, 120));
        assertTrue(host.played(R.raw.jp_voc05));

        host.tap(50, 312);
        // This tap cancels: the character stays 5, and stepping forward from it plays 6.
        host.tap(640, 440);
        assertEquals(strokePicture(5), host.pixel(700, 300));
        host.tap(75, 264);
        assertTrue(host.played(R.raw.jp_voc06));
    }

    @Test
    public void writingPracticeStepsDrawsAndResets() {
        Host host = new Host();
        host.tap(240, 330);
        assertEquals(writingPicture(0), host.pixel(700, 300));
        host.tap(50, 330);
        assertEquals(writingPicture(1), host.pixel(700, 300));
        // Starting from 1, two taps on this button reach 5, two indices a tap.
        host.tap(50, 270);
        host.tap(50, 270);
        assertEquals(writingPicture(5), host.pixel(700, 300));

        host.drag(300, 200, 600, 300);
        assertEquals(Color.RED, host.pixel(450, 250));
        // Reset wipes the red line back to the current picture.
        host.tap(50, 390);
        assertEquals(writingPicture(5), host.pixel(450, 250));

        host.tap(50, 450);
        assertEquals(TITLE, host.pixel(400, 150));
    }

    @Test
    public void classroomShowsTheKanaDrawsErasesAndSteps() {
        Host host = new Host();
        host.tap(240, 390);
        assertEquals(CLASSROOM, host.pixel(700, 130));
        assertEquals(HIRAGANA_DISC, host.pixel(87, 80));
        boolean romaji = false;
        // Any one pixel of the romaji colour inside this box passes, so the glyph's exact shape
        // and position don't matter.
        for (int x = 50; x < 100; x++) {
            for (int y = 10; y < 50; y++) {
                romaji |= host.pixel(x, y) == 0xffff0080;
            }
        }
        assertTrue(romaji);
        host.drag(200, 200, 600, 200);
        // The pen is thin here: red on the line, background 5 px below it.
        assertEquals(Color.RED, host.pixel(400, 200));
        assertEquals(CLASSROOM, host.pixel(400, 205));

        host.tap(560, 450);
        host.drag(200, 300, 600, 300);
        // The eraser is wider than the pen: its colour covers the line and 5 px below.
        assertEquals(0xffecffff, host.pixel(400, 300));
        assertEquals(0xffecffff, host.pixel(400, 305));

        host.tap(112, 192);
        assertTrue(host.played(R.raw.jp_voc01));
        // As in stroke tracing, two backward steps from 1 wrap to 45.
        host.tap(37, 192);
        host.tap(37, 192);
        assertTrue(host.played(R.raw.jp_voc45));
        // Opens the picker and picks 5; clearing sounds before the replay tap proves the replay
        // played 5.
        host.tap(75, 257);
        host.tap(440, 120);
        host.clearPlayed();
        host.tap(75, 322);
        assertTrue(host.played(R.raw.jp_voc05));

        host.tap(770, 450);
        assertEquals(TITLE, host.pixel(400, 150));
    }

    @Test
    public void reviewDrawsErasesResetsAndSizesThePen() {
        Host host = new Host();
        host.tap(240, 450);
        assertEquals(REVIEW_HIRAGANA, host.pixel(400, 200));
        host.drag(200, 150, 600, 150);
        // The pen starts thick enough to cover 3 px below the line.
        assertEquals(Color.RED, host.pixel(400, 153));

        // After this tap the pen is thinner: red on the line but not 3 px below it.
        host.tap(175, 30);
        host.drag(200, 300, 600, 300);
        assertEquals(Color.RED, host.pixel(400, 300));
        assertEquals(REVIEW_HIRAGANA, host.pixel(400, 303));

        host.tap(560, 450);
        host.drag(200, 150, 600, 150);
        // The eraser paints white, 5 px below its line as well.
        assertEquals(Color.WHITE, host.pixel(400, 155));

        host.tap(680, 450);
        assertEquals(REVIEW_HIRAGANA, host.pixel(400, 150));
        assertEquals(REVIEW_HIRAGANA, host.pixel(400, 300));

        // These two taps end on the katakana review, shown by its own background.
        host.tap(770, 450);
        host.tap(560, 450);
        assertEquals(REVIEW_KATAKANA, host.pixel(400, 200));
    }

    @Test
    public void paintDrawsResetsAndOpensThePalette() {
        Host host = new Host();
        host.tap(400, 330);
        assertEquals(PAINT, host.pixel(400, 200));
        host.drag(300, 200, 600, 200);
        assertEquals(Color.RED, host.pixel(450, 200));

        // Reset here also changes the background, so the old red line is gone.
        host.tap(50, 408);
        assertEquals(PAINT_OTHER, host.pixel(400, 200));
        assertEquals(PAINT_OTHER, host.pixel(450, 200));

        host.tap(75, 312);
        assertEquals(PALETTE, host.pixel(400, 40));
    }

    @Test
    public void paletteBackKeepsSwatchTenAndAColourBecomesThePen() {
        Host host = new Host();
        host.tap(400, 330);
        host.drag(300, 200, 600, 200);
        host.tap(75, 312);
        // Leaving the palette this way closes it and keeps the swatch ten pen, drawn cyan, while
        // earlier lines stay.
        host.tap(40, 40);
        assertEquals(PAINT, host.pixel(400, 40));
        assertEquals(Color.RED, host.pixel(450, 200));
        host.drag(300, 300, 600, 300);
        assertEquals(Color.CYAN, host.pixel(450, 300));

        host.tap(75, 312);
        // Tapping a swatch closes the palette; the next line takes that colour and the red line
        // stays.
        host.tap(140, 180);
        assertEquals(PAINT, host.pixel(400, 40));
        assertEquals(Color.RED, host.pixel(450, 200));
        host.drag(300, 400, 600, 400);
        assertEquals(0xffae00ae, host.pixel(450, 400));
    }

    @Test
    public void musicSettingsSwitchMusicAndEffects() {
        Host host = new Host();
        host.tap(400, 390);
        assertEquals(MUSIC, host.pixel(760, 30));
        // The first tap turns music off and lights the indicator; the second turns it on again
        // with this screen's track.
        host.tap(440, 430);
        assertFalse(host.musicPlaying());
        assertEquals(0xffe60000, host.pixel(240, 395));
        host.tap(440, 430);
        assertTrue(host.musicPlaying());
        assertEquals(R.raw.game_music03, host.musicId());

        // These two taps turn sound effects off; sounds are cleared so only what follows counts.
        host.tap(540, 430);
        host.tap(640, 430);
        host.clearPlayed();
        host.tap(80, 390);
        // With effects off, neither the kana voice nor the touch sound may play.
        host.tap(50, 115);
        assertFalse(host.played(R.raw.jp_voc00));
        assertFalse(host.played(R.raw.touch_sound02));
    }

    @Test
    public void exitScreenReturnsOrEndsTheApp() {
        Host host = new Host();
        host.tap(400, 450);
        assertEquals(EXIT, host.pixel(50, 50));
        // The first choice returns to the title without exiting.
        host.tap(640, 260);
        assertEquals(TITLE, host.pixel(400, 150));

        host.tap(400, 450);
        SecurityManager before = System.getSecurityManager();
        // Turns System.exit into a SecurityException carrying the status; checkPermission allows
        // everything else so this manager can itself be installed and later replaced.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Reaching fail means the tap did not call System.exit.
            host.tap(640, 350);
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored whether or not exit happened, so later tests run without this manager.
            System.setSecurityManager(before);
        }
        // Music must already be stopped when the app exits.
        assertFalse(host.musicPlaying());
    }

    @Test
    public void backAndMenuKeys() {
        Host host = new Host();
        // MENU on the title stays there; BACK there opens the exit screen and BACK again returns.
        host.key(KeyEvent.KEYCODE_MENU);
        assertEquals(TITLE, host.pixel(400, 150));
        host.key(KeyEvent.KEYCODE_BACK);
        assertEquals(EXIT, host.pixel(50, 50));
        host.key(KeyEvent.KEYCODE_BACK);
        assertEquals(TITLE, host.pixel(400, 150));

        // From an inner screen either key returns to the title.
        host.tap(80, 390);
        host.key(KeyEvent.KEYCODE_MENU);
        assertEquals(TITLE, host.pixel(400, 150));
        host.tap(400, 330);
        host.key(KeyEvent.KEYCODE_BACK);
        assertEquals(TITLE, host.pixel(400, 150));
    }

    @Test
    @Config(qualifiers = "w1280dp-h720dp-land-mdpi")
    public void tapsMapOntoTheScaledScreen() {
        Host host = new Host();
        // On 1280x720 the 800x480 picture scales by 1.5 with 40 px side margins, so logical 80,
        // 390 becomes 40 + 120, 585.
        host.tap(40 + 120, 585);
        assertEquals(PRONUNCIATION, host.pixel(40 + 1170, 30));
        // Logical 120, 115 maps to 40 + 180, 172.5, truncated to 172.
        host.tap(40 + 180, 172);
        assertTrue(host.played(R.raw.jp_voc05));
    }

    @Test
    public void drawingStopsAtTheAreaEdges() {
        Host host = new Host();
        host.tap(80, 450);
        // A tap outside the drawing area leaves the picture untouched.
        host.tap(110, 300);
        assertEquals(strokePicture(0), host.pixel(110, 300));
        // Dragging upward out of the area draws only inside it: red at y 200, picture at 100 and
        // 75.
        host.drag(300, 300, 300, 40);
        assertEquals(Color.RED, host.pixel(300, 200));
        assertEquals(strokePicture(0), host.pixel(300, 100));
        assertEquals(strokePicture(0), host.pixel(300, 75));
        // A drag starting outside the area still draws once it enters, but nothing above the edge.
        host.drag(400, 40, 400, 300);
        assertEquals(Color.RED, host.pixel(400, 200));
        assertEquals(strokePicture(0), host.pixel(400, 95));
    }

    @Test
    public void paletteIgnoresTheOpeningTapAndTapsPastTheGrid() {
        Host host = new Host();
        host.tap(400, 330);
        // This tap's release lands on the palette, which must ignore it and stay open.
        host.tap(75, 312);
        assertEquals(PALETTE, host.pixel(400, 40));
        // A tap below the grid must not close the palette either.
        host.tap(400, 480);
        assertEquals(PALETTE, host.pixel(400, 40));
    }

    @Test
    @Config(qualifiers = "w2400dp-h1080dp-land-mdpi")
    public void paletteIgnoresTapsInTheWideScreenMargins() {
        // Scale 2.25 with 300 px margins left and right; logical x, y sits at 300 + 2.25x, 2.25y.
        Host host = new Host();
        // Logical 400, 330 opens paint and 75, 312 opens the palette: 300 + 2.25 × 75 is 468.75,
        // rounded to 469.
        host.tap(1200, 742);
        host.tap(469, 702);
        // Taps at x 10 and 2390 fall in the margins, left of 300 and right of 2100, and must leave
        // the palette open.
        host.tap(10, 225);
        assertEquals(PALETTE, host.pixel(1200, 90));
        host.tap(2390, 225);
        assertEquals(PALETTE, host.pixel(1200, 90));
    }
}
