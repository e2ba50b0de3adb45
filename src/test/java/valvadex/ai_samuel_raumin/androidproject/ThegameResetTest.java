/*
 * Ends a game by letting a fruit fall and clicks Reset. It then starts Screen1 from the recorded
 * intent and checks that Thegame, now in the background, shows no dialog.
 */
package valvadex.ai_samuel_raumin.androidproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** After the game ends, Reset opens Screen1. */
@RunWith(RobolectricTestRunner.class)
public class ThegameResetTest {
  @Test
  public void resetOpensScreen1() throws Exception {
    ActivityController<? extends Activity> controller = Play.launch();
    Thegame game = (Thegame) controller.get();
    Play.drop(game, true);
    // 2500 ms lets the dropped fruit reach the bottom edge so that Reset appears.
    Play.wait(2500);
    assertTrue(game.reset.Visible());
    game.reset.getView().performClick();
    Intent next = shadowOf(game).getNextStartedActivity();
    assertEquals(game.getPackageName() + ".Screen1", next.getComponent().getClassName());
    // Pausing before Screen1 is created and stopping afterwards follows the order Android uses
    // when one activity opens over another.
    controller.pause();
    Screen1 screen = Robolectric.buildActivity(Screen1.class, next).setup().get();
    controller.stop();
    // Screen1 becomes the active form once it is set up.
    assertSame(screen, Form.getActiveForm());
    // Thegame waits behind Screen1: its sprites, still falling out of sight, raise no error there.
    Play.wait(5000);
    assertTrue(ShadowDialog.getShownDialogs().isEmpty());
  }
}
