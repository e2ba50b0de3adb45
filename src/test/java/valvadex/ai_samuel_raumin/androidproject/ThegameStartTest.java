/*
 * Launches the app and checks the state it starts in. That covers the title, full-screen window
 * and background, a canvas filling the screen, and each sprite's picture, size, position and
 * visibility. It also covers the Reset button, both clocks, the pew player and a zero score.
 */
package valvadex.ai_samuel_raumin.androidproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.ImageSprite;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher opens Thegame, built and initialized. */
@RunWith(RobolectricTestRunner.class)
public class ThegameStartTest {
  @Test
  public void launcherOpensThegameReadyToStart() throws Exception {
    Activity launched = Play.launch().get();
    assertTrue(launched instanceof Thegame);
    Thegame game = (Thegame) launched;

    assertEquals("Thegame", game.getTitle().toString());
    // An absent action bar counts as hidden.
    assertTrue(game.getActionBar() == null || !game.getActionBar().isShowing());
    assertNotEquals(0, game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    assertEquals("woodtextureforhomescreen.jpg", game.BackgroundImage());
    View canvas = game.Canvas1.getView();
    // The canvas's parent is the screen's view, whose background is the image.
    View screen = (View) canvas.getParent();
    assertTrue(screen.getBackground() instanceof BitmapDrawable);
    // The canvas must fill the whole screen view and have a height above zero.
    assertTrue(canvas.getHeight() > 0);
    assertEquals(screen.getWidth(), canvas.getWidth());
    assertEquals(screen.getHeight(), canvas.getHeight());
    assertEquals(16777215, ((ColorDrawable) canvas.getBackground()).getColor());

    // The arguments are picture, width, height, X, Y and visibility; only ready starts visible.
    assertSprite(game.apple, "apple_PNG.png", 50, 50, 43, 90, false);
    assertSprite(game.bananas, "Bananas_PNG_images.png", 60, 40, 99, 288, false);
    assertSprite(game.pinneapple, "Pineapple.png", 70, 60, 198, 86, false);
    assertSprite(game.bomb, "bomb.png", 50, 50, 237, 279, false);
    assertSprite(game.gameover, "gameover.png", 300, 200, 7, 87, false);
    assertSprite(game.ready, "Ready.png", 150, 250, 92, 146, true);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, game.reset.getView().getLayoutParams().width);
    assertEquals("Reset", game.reset.Text());
    assertFalse(game.reset.Visible());

    assertEquals(-16711681, game.Canvas1.PaintColor());
    // readyclock starts enabled at 1000 ms, and gameclock waits disabled at 3000 ms until
    // readyclock turns it on.
    assertClock(game.readyclock, true, 1000);
    assertClock(game.gameclock, false, 3000);
    // Index 0 is the first player created, pew's; nothing plays before a catch.
    assertFalse(Play.players.get(0).isPlaying());
    // The score starts as the integer 0.
    assertEquals(IntNum.make(0), game.global$Mnvar$Mnenvironment.get(SimpleSymbol.valueOf("g$score")));
  }

  private static void assertSprite(ImageSprite sprite, String picture, int width, int height, int x, int y,
      boolean visible) {
    assertEquals(picture, sprite.Picture());
    assertEquals(width, sprite.Width());
    assertEquals(height, sprite.Height());
    assertEquals(x, sprite.X(), 0);
    assertEquals(y, sprite.Y(), 0);
    assertEquals(visible, sprite.Visible());
  }

  private static void assertClock(Clock clock, boolean enabled, int interval) {
    assertEquals(enabled, clock.TimerEnabled());
    assertEquals(interval, clock.TimerInterval());
    // Neither clock fires while the app is in the background, which ThegamePlayTest relies on.
    assertFalse(clock.TimerAlwaysFires());
  }
}
