/*
 * Checks how the form reports failures: a handler error shown as an alert, event delegation for
 * unbound handlers, names and objects, symbolAppend's result and type check, and sendError's log
 * line. Each test starts from a freshly launched Thegame.
 */
package valvadex.ai_samuel_raumin.androidproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Errors in handlers, event delegation, symbolAppend and sendError. */
@RunWith(RobolectricTestRunner.class)
public class ThegameErrorsTest {
  private Thegame game;
  private final List<Object> handled = new ArrayList<>();
  /**
   * Records every argument it is called with, so a test can tell whether it ran and with what.
   */
  private final Procedure handler = new Procedure("handler") {
    @Override
    public Object applyN(Object[] args) {
      handled.addAll(Arrays.asList(args));
      return null;
    }
  };

  @Before
  public void launch() throws Exception {
    game = (Thegame) Play.launch().get();
  }

  @Test
  public void anErrorInAHandlerShowsAnAlertThatEndsTheScreen() {
    // A string score makes the catch handler's + fail, which is the error this test expects to
    // see.
    game.addToGlobalVarEnvironment(SimpleSymbol.valueOf("g$score"), "lots");
    Play.tap(game, Play.drop(game, true));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to +", shadowOf(alert).getTitle().toString());
    assertEquals("The block + cannot take \"lots\" as a number.", shadowOf(alert).getMessage().toString());
    Button end = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    // The neutral button ends the screen; Play.wait(0) runs the looper so that finishing takes
    // effect before the check.
    end.performClick();
    Play.wait(0);
    assertTrue(game.isFinishing());
  }

  @Test
  public void symbolAppendGivesTheInternedSymbol() throws Throwable {
    Object[] names = { SimpleSymbol.valueOf("apple"), SimpleSymbol.valueOf("$Touched") };
    assertSame(SimpleSymbol.valueOf("apple$Touched"), Thegame.symbolAppend(names));
    // A plain String where a symbol is expected is rejected with WrongType.
    assertThrows(WrongType.class, () -> Thegame.symbolAppend(new Object[] { "apple", names[1] }));
  }

  @Test
  public void sendErrorLogsTheErrorsText() {
    game.sendError(new IllegalStateException("lost"));
    // A null error is logged as the text null rather than throwing.
    game.sendError(null);
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RetValManager");
    assertEquals("Error for the blocks editor: java.lang.IllegalStateException: lost", logs.get(0).msg);
    assertEquals("Error for the blocks editor: null", logs.get(1).msg);
  }

  @Test
  public void anEventWithNoHandlerIsARuntimeError() {
    // The event is registered for apple, but no apple$Poked handler is bound, so dispatch returns
    // false and the form shows a Runtime Error alert.
    EventDispatcher.registerEventForDelegation(game, "apple", "Poked");
    assertFalse(EventDispatcher.dispatchEvent(game.apple, "Poked"));
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void anEventFromANameNoLongerBoundUnregistersIt() {
    EventDispatcher.registerEventForDelegation(game, "ghost", "Haunted");
    // ghost is unbound at this point, so the dispatch returns false and the registration is
    // dropped.
    assertFalse(EventDispatcher.dispatchEvent(game.apple, "Haunted"));
    game.addToFormEnvironment(SimpleSymbol.valueOf("ghost"), game.apple);
    game.addToFormEnvironment(SimpleSymbol.valueOf("ghost$Haunted"), handler);
    // Binding ghost and its handler afterwards does not bring the registration back, so the
    // handler never runs.
    assertFalse(EventDispatcher.dispatchEvent(game.apple, "Haunted"));
    assertTrue(handled.isEmpty());
  }

  @Test
  public void anEventFromAnotherObjectIsIgnoredAndStaysRegistered() {
    EventDispatcher.registerEventForDelegation(game, "apple", "Nudged");
    game.addToFormEnvironment(SimpleSymbol.valueOf("apple$Nudged"), handler);
    // game.bananas is not the object bound to apple, so this call is ignored; the registration
    // survives, and the next call from apple runs the handler with 2 only.
    assertFalse(EventDispatcher.dispatchEvent(game.bananas, "Nudged", 1));
    assertTrue(EventDispatcher.dispatchEvent(game.apple, "Nudged", 2));
    assertEquals(List.of(2), handled);
  }
}
