/*
 * Lets Thegame run on its own and checks its timeline. readyclock ticks once after 1 s and
 * gameclock drops a sprite every 3 s. It also covers what happens when a fruit or the bomb reaches
 * the bottom, and what the clocks do while the activity is paused.
 */
package valvadex.ai_samuel_raumin.androidproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ImageSprite;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The game plays by itself, on the main looper's time. */
@RunWith(RobolectricTestRunner.class)
public class ThegamePlayTest {
  private ActivityController<? extends Activity> controller;
  private Thegame game;
  private ImageSprite[] drops;

  @Before
  public void launch() throws Exception {
    controller = Play.launch();
    game = (Thegame) controller.get();
    drops = new ImageSprite[] { game.apple, game.bananas, game.pinneapple, game.bomb };
  }

  @Test
  public void readyclockStartsTheGameAfterOneSecond() {
    // readyclock fires at 1000 ms; at 900 ms ready is still shown, and 100 ms later it is gone and
    // gameclock runs.
    Play.wait(900);
    assertTrue(game.ready.Visible());
    Play.wait(100);
    assertFalse(game.ready.Visible());
    assertTrue(visibleDrops().isEmpty());
    assertFalse(game.readyclock.TimerEnabled());
    assertTrue(game.gameclock.TimerEnabled());
  }

  @Test
  public void gameclockDropsTheSpriteItDraws() {
    // 1000 ms for readyclock plus 3000 ms for gameclock's first tick is when the first sprite
    // drops.
    Play.wait(4000);
    IntNum random = (IntNum) game.global$Mnvar$Mnenvironment.get(SimpleSymbol.valueOf("g$random"));
    // g$random runs from 1 to 4 and counts drops from 1, so a value of 3 picks game.pinneapple.
    ImageSprite drop = drops[random.intValue() - 1];
    assertEquals(List.of(drop), visibleDrops());
    assertEquals(20, drop.Speed(), 0);
    assertEquals(270, drop.Heading(), 0);
    for (ImageSprite sprite : drops) {
      // The dropped sprite has already moved one 20-pixel step, from Y 10 to 30, while the others
      // stay at 10.
      assertEquals(sprite == drop ? 30 : 10, sprite.Y(), 1e-9);
    }
    Play.wait(100);
    // Within the next 100 ms it takes one more step, to 50.
    assertEquals(50, drop.Y(), 1e-9);
  }

  @Test
  public void missedFruitEndsTheGame() {
    Play.drop(game, true);
    // Up to 40 steps of 100 ms, 4 s in all, for the fruit to reach the bottom edge.
    for (int step = 0; step < 40 && !game.reset.Visible(); step++) {
      Play.wait(100);
    }
    assertTrue(game.reset.Visible());
    assertTrue(game.gameover.Visible());
    assertFalse(game.ready.Visible());
    assertTrue(visibleDrops().isEmpty());
    assertFalse(game.readyclock.TimerEnabled());
    assertFalse(game.gameclock.TimerEnabled());
    assertBackAtTheTop();
  }

  @Test
  public void missedBombGoesBackToTheTop() {
    ImageSprite bomb = Play.drop(game, false);
    double before = bomb.Y();
    // Loops while the bomb keeps moving down; the first time Y decreases, the bomb has jumped back
    // to the top.
    for (int step = 0; step < 40 && bomb.Y() >= before; step++) {
      before = bomb.Y();
      Play.wait(100);
    }
    assertEquals(10, bomb.Y(), 1e-9);
    assertBackAtTheTop();
    assertTrue(bomb.Visible());
    assertTrue(game.gameclock.TimerEnabled());
    assertFalse(game.reset.Visible());
    assertFalse(game.gameover.Visible());
  }

  @Test
  public void clocksSkipTheirTicksInTheBackground() {
    controller.pause();
    // TimerAlwaysFires is false, so 5 s pass during the pause without readyclock firing; after
    // resume, one more second is enough.
    Play.wait(5000);
    assertTrue(game.ready.Visible());
    controller.resume();
    Play.wait(1000);
    assertFalse(game.ready.Visible());
  }

  @Test
  public void readyclockTicksOnlyOnce() {
    // Between 4000 and 5500 ms gameclock does not tick again, so any change in the visible drops
    // would come from readyclock firing a second time.
    Play.wait(4000);
    List<ImageSprite> dropped = visibleDrops();
    Play.wait(1500);
    assertEquals(dropped, visibleDrops());
  }

  @Test
  public void onlyAVisibleFruitAtTheBottomEndsTheGame() {
    Play.wait(1000);
    game.apple.Y(200);
    // The apple is still hidden, so even the bottom edge (-1) leaves it where it is.
    EventDispatcher.dispatchEvent(game.apple, "EdgeReached", -1);
    assertEquals(200, game.apple.Y(), 0);
    game.apple.Visible(true);
    // The apple is visible now, but edge 3 is not the bottom, so still nothing changes.
    EventDispatcher.dispatchEvent(game.apple, "EdgeReached", 3);
    assertEquals(200, game.apple.Y(), 0);
    assertFalse(game.reset.Visible());
    assertTrue(game.gameclock.TimerEnabled());
    EventDispatcher.dispatchEvent(game.apple, "EdgeReached", -1);
    assertTrue(game.reset.Visible());
  }

  /** Each sprite at Y 10, or a step below it where it has moved on since. */
  private void assertBackAtTheTop() {
    for (ImageSprite sprite : drops) {
      assertTrue(sprite.Y() <= 30);
    }
  }

  private List<ImageSprite> visibleDrops() {
    List<ImageSprite> visible = new ArrayList<>();
    for (ImageSprite sprite : drops) {
      if (sprite.Visible()) {
        visible.add(sprite);
      }
    }
    return visible;
  }
}
