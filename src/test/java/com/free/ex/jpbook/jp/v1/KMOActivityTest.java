package com.free.ex.jpbook.jp.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KMOActivityTest {

    // Placeholder backgrounds, one colour a screen.
    static final int TITLE = 0xff203060;

    @Test
    public void launchShowsTheTitleWithItsMusic() {
        Host host = new Host();
        assertEquals(TITLE, host.pixel(400, 150));
        assertEquals(R.raw.game_music01, host.musicId());
        assertTrue(host.musicPlaying());
    }
}
