package com.free.ex.jpbook.jp.v1;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part, as a device would do it: launches KMOActivity, draws its frames, and hands it
 * taps, drags and keys. Frames are drawn by calling draw on the drawing view, the content's first
 * child (the second is the AdView).
 */
class Host {

    final ActivityController<KMOActivity> controller;
    final KMOActivity activity;
    final View view;
    final Bitmap screen;
    /** Every MediaPlayer the app made, in order; the last one made by create() holds the music. */
    final List<MediaPlayer> players = new ArrayList<>();

    Host() {
        // Robolectric's MediaPlayer.create returns null unless the fake device knows the media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        controller = Robolectric.buildActivity(KMOActivity.class).setup();
        activity = controller.get();
        view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        screen = Bitmap.createBitmap(activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
        frames(20);
    }

    /** Draws n frames; 20 is enough for any screen to finish fading in. */
    void frames(int n) {
        for (int f = 0; f < n; f++) {
            view.draw(new Canvas(screen));
        }
    }

    int pixel(int x, int y) {
        return screen.getPixel(x, y);
    }

    void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(3);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(20);
    }

    void drag(int x1, int y1, int x2, int y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        frames(2);
        for (int s = 1; s <= 8; s++) {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * s / 8, y1 + (y2 - y1) * s / 8);
            frames(1);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        frames(3);
    }

    void key(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frames(20);
    }

    /** Plays one step of a script: "x,y" taps, "x1,y1>x2,y2" drags, BACK and MENU press keys. */
    void step(String step) {
        if (step.equals("BACK")) {
            key(KeyEvent.KEYCODE_BACK);
        } else if (step.equals("MENU")) {
            key(KeyEvent.KEYCODE_MENU);
        } else if (step.contains(">")) {
            String[] ends = step.split(">");
            int[] a = point(ends[0]);
            int[] b = point(ends[1]);
            drag(a[0], a[1], b[0], b[1]);
        } else {
            int[] a = point(step);
            tap(a[0], a[1]);
        }
    }

    private static int[] point(String xy) {
        String[] parts = xy.split(",");
        return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
    }

    /** Whether the app's sound pool played the raw resource; the pool is the device's speaker. */
    boolean played(int rawId) {
        return shadowOf(soundPool()).wasResourcePlayed(rawId);
    }

    void clearPlayed() {
        shadowOf(soundPool()).clearPlayed();
    }

    private SoundPool soundPool() {
        try {
            Field pool = KMOActivity.class.getDeclaredField("sound_pool01");
            pool.setAccessible(true);
            return (SoundPool) pool.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The player of the music last given to MediaPlayer.create, or null. */
    MediaPlayer music() {
        for (int p = players.size() - 1; p >= 0; p--) {
            if (shadowOf(players.get(p)).getSourceResId() != 0) {
                return players.get(p);
            }
        }
        return null;
    }

    int musicId() {
        return shadowOf(music()).getSourceResId();
    }

    boolean musicPlaying() {
        return music().isPlaying();
    }
}
