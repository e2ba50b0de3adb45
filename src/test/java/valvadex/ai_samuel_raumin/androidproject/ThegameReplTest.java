/*
 * Runs Thegame as the REPL would. The REPL flag and the current form are set before setup, so the
 * screen's items are applied straight to that form; then a caught fruit is scored.
 */
package valvadex.ai_samuel_raumin.androidproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** In the REPL, run() applies every item at once to the current form. */
@RunWith(RobolectricTestRunner.class)
public class ThegameReplTest {
  @After
  public void leaveTheRepl() {
    // The flag is static in runtime and outlives the test, so it is reset here for the tests that
    // follow.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void replBuildsTheScreenAtOnceAndItPlays() throws Exception {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    ActivityController<? extends Activity> controller = Play.build();
    Thegame game = (Thegame) controller.get();
    // Set before setup, because the items are applied to whatever form runtime holds at that
    // moment.
    runtime.$Stthis$Mnform$St = game;
    controller.setup();

    // In this mode the component fields stay null, and components are reached through the form
    // environment instead.
    assertNull(game.apple);
    ImageSprite apple = (ImageSprite) Play.component(game, "apple");
    assertEquals("apple_PNG.png", apple.Picture());
    assertEquals(43, apple.X(), 0);
    assertEquals(3000, ((Clock) Play.component(game, "gameclock")).TimerInterval());
    assertEquals("Thegame", game.getTitle().toString());
    assertTrue(((ImageSprite) Play.component(game, "ready")).Visible());

    Play.tap(game, Play.drop(game, true));
    assertEquals(IntNum.make(1), game.global$Mnvar$Mnenvironment.get(SimpleSymbol.valueOf("g$score")));
  }
}
