/*
 * Runs as a JUnit test so Robolectric can host the app, replaying a script read from the taps
 * system property through Host.step. After the script it saves the final frame as a lossless PNG.
 * It then reports every raw resource the sound pool played, found by reflecting over the R.raw
 * fields, and every music file given to a player, in creation order.
 */
package com.free.ex.jpbook.jp.v1;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: launches the app on an 800x480 landscape screen, plays the steps given in
 * -Dtaps, writes the last frame to target/screen.png and prints the sounds and music played.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

    @Test
    public void play() throws Exception {
        Host host = new Host();
        // An unset or blank property splits into one empty string, skipped below.
        for (String step : System.getProperty("taps", "").trim().split("\\s+")) {
            if (!step.isEmpty()) {
                host.step(step);
            }
        }
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            host.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> sounds = new ArrayList<>();
        for (Field raw : R.raw.class.getFields()) {
            if (host.played(raw.getInt(null))) {
                sounds.add(raw.getName());
            }
        }
        List<String> music = new ArrayList<>();
        for (MediaPlayer player : host.players) {
            int id = shadowOf(player).getSourceResId();
            // A source id of 0 marks a player not made from a resource.
            if (id != 0) {
                music.add(host.activity.getResources().getResourceEntryName(id));
            }
        }
        System.out.println("screen: target/screen.png");
        System.out.println("sounds played: " + String.join(" ", sounds));
        System.out.println("music played: " + String.join(" ", music));
    }
}
