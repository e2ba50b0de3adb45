/*
 * Plays Thegame with taps. Catching a fruit raises g$score, plays pew and puts every sprite back
 * at the top, while touching the bomb ends the game with boom. Taps that hit nothing visible
 * change nothing.
 */
package valvadex.ai_samuel_raumin.androidproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.google.appinventor.components.runtime.ImageSprite;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

/** The player taps the falling fruit and the bomb. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ThegameTapTest {
  private Thegame game;
  private ImageSprite[] drops;

  @Before
  public void launch() throws Exception {
    game = (Thegame) Play.launch().get();
    drops = new ImageSprite[] { game.apple, game.bananas, game.pinneapple, game.bomb };
  }

  @Test
  public void caughtFruitsScoreAndPlayPew() {
    for (int catches = 1; catches <= 2; catches++) {
      ImageSprite fruit = Play.drop(game, true);
      Play.tap(game, fruit);
      assertFalse(fruit.Visible());
      assertEquals(IntNum.make(catches), score());
      assertTrue(Play.players.get(0).isPlaying());
      for (ImageSprite sprite : drops) {
        // After each catch every sprite is back at Y 10, not only the one caught.
        assertEquals(10, sprite.Y(), 0);
      }
    }
    Canvas screen = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
    game.Canvas1.getView().draw(screen);
    ShadowCanvas drawn = shadowOf(screen);
    // Exactly one text is drawn, the score label at (100, 100), and it reflects both catches.
    assertEquals(1, drawn.getTextHistoryCount());
    ShadowCanvas.TextHistoryEvent text = drawn.getDrawnTextEvent(0);
    assertEquals("Fruit Points: 2", text.text);
    assertEquals(100, text.x, 0);
    assertEquals(100, text.y, 0);
    assertEquals(-16711681, text.paint.getColor());
  }

  @Test
  public void touchedBombEndsTheGameWithABoom() {
    ImageSprite bomb = Play.drop(game, false);
    Play.tap(game, bomb);
    assertFalse(bomb.Visible());
    assertTrue(game.gameover.Visible());
    assertTrue(game.reset.Visible());
    assertFalse(game.ready.Visible());
    assertFalse(game.readyclock.TimerEnabled());
    assertFalse(game.gameclock.TimerEnabled());
    // Index 1 is boom's player, the second one created.
    assertTrue(Play.players.get(1).isPlaying());
  }

  @Test
  public void tapsOnEmptyCanvasOrAHiddenSpriteChangeNothing() {
    ImageSprite fruit = Play.drop(game, true);
    // (10, 400) hits no sprite, so this tap lands on empty canvas.
    Play.tap(game.Canvas1.getView(), 10, 400);
    for (ImageSprite hidden : drops) {
      // Only hidden sprites whose horizontal span lies wholly left or right of the fruit are
      // tapped, so no tap can land on the visible fruit.
      if (hidden.X() + hidden.Width() < fruit.X() || hidden.X() > fruit.X() + fruit.Width()) {
        Play.tap(game, hidden);
      }
    }
    assertTrue(fruit.Visible());
    assertEquals(IntNum.make(0), score());
    assertFalse(Play.players.get(0).isPlaying());
    assertFalse(game.gameover.Visible());
  }

  private Object score() {
    // g$score is read straight from the global variable environment.
    return game.global$Mnvar$Mnenvironment.get(SimpleSymbol.valueOf("g$score"));
  }
}
