package com.valmerix;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import matchserver.MatchListServer;

/**
 * The README's start, not a test (surefire's default names leave it out): the stand-in servers,
 * then the app's launcher on a phone under Robolectric, its texts printed and a screenshot written
 * to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        MatchListServer server = new MatchListServer();
        // Set before any screen is built, as MatchListTest also does, so the app's calls reach
        // this server.
        System.setProperty("valmerix.api", server.url());
        try {
            // Granted, because a launcher that is refused finishes itself, as StartTest shows.
            Host.phone("356938035643809", true);
            UserLoginActvity screen = Robolectric.buildActivity(UserLoginActvity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View root = screen.getWindow().getDecorView();
            System.out.println("UserLoginActvity shows: " + Host.texts(root));
            // The decor view must be laid out by now, because createBitmap rejects a width or
            // height of zero.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop();
        }
    }
}
