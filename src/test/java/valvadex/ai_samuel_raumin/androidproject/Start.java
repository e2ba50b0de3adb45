/*
 * Launches the app, advances its clock for the requested seconds, draws the window's decor view
 * into a bitmap and writes it out as a PNG, then prints the file's path.
 */
package valvadex.ai_samuel_raumin.androidproject;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README, an example and not a test: it opens the app as Android does,
 * lets it run for -Dthegame.seconds seconds (10 unless given) and saves a picture of its window as
 * target/thegame.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  @Test
  public void start() throws Exception {
    Activity app = Play.launch().get();
    // Integer.getInteger falls back to 10 when the property is absent or not a number, and
    // -Dthegame.seconds=3 waits 3000 ms.
    Play.wait(Integer.getInteger("thegame.seconds", 10) * 1000);
    View window = app.getWindow().getDecorView();
    Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    // Native graphics mode makes this draw real pixels into the bitmap.
    window.draw(new android.graphics.Canvas(picture));
    File file = new File("target/thegame.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Thegame's window after " + Integer.getInteger("thegame.seconds", 10) + " s: " + file.getAbsolutePath());
  }
}
