/*
 * Drives the app the way a device and a player would, for tests under Robolectric. It builds or
 * launches the launcher activity, advances the main looper's clock and sends touches to the
 * canvas. drop combines these to play until the chosen kind of sprite falls.
 */
package valvadex.ai_samuel_raumin.androidproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.ImageSprite;
import gnu.mapping.SimpleSymbol;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What a player and Android do to the app: start it, let time pass, tap it. */
final class Play {
  /** The media players that the app made, in order: pew's, then boom's. */
  static final List<MediaPlayer> players = new ArrayList<>();

  private Play() {
  }

  /** Starts the activity that the manifest's launcher names, as Android does. */
  static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
    return build().setup();
  }

  /** The launcher's activity made, as Android makes it, but not yet created. */
  static ActivityController<? extends Activity> build() throws ClassNotFoundException {
    // Cleared first, because the list is static and would otherwise keep the players of an earlier
    // test and shift indices 0 and 1.
    players.clear();
    // The listener adds each player as the app creates it, so the order of creation fixes which
    // index belongs to which sound.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    // Robolectric decodes no sound: every source counts as a one-second sound.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(screen, launch);
  }

  /** The component bound under name in game's form environment. */
  static Object component(Thegame game, String name) {
    return game.lookupInFormEnvironment(SimpleSymbol.valueOf(name));
  }

  /**
   * Plays from the start until gameclock drops a fruit (or the bomb), catching the fruits dropped
   * meanwhile; the sprite just dropped.
   */
  static ImageSprite drop(Thegame game, boolean fruit) {
    // While ready is still shown, readyclock has not fired yet; one extra second lets it start
    // gameclock before waiting for the first 3000 ms tick.
    wait(((ImageSprite) component(game, "ready")).Visible() ? 1000 : 0);
    // 30 ticks of 3000 ms each give up after 90 s of app time.
    for (int tick = 0; tick < 30; tick++) {
      wait(3000);
      for (String name : new String[] { "apple", "bananas", "pinneapple", "bomb" }) {
        ImageSprite sprite = (ImageSprite) component(game, name);
        // With fruit true, this returns the first visible sprite other than the bomb; with fruit
        // false, it returns the visible bomb.
        if (sprite.Visible() && name.equals("bomb") != fruit) {
          return sprite;
        } else if (sprite.Visible() && !fruit) {
          // While waiting for the bomb, fruits are caught so that a missed fruit cannot end the
          // game first.
          tap(game, sprite);
        }
      }
    }
    throw new AssertionError("gameclock dropped no " + (fruit ? "fruit" : "bomb"));
  }

  /** A tap on the middle of sprite. */
  static void tap(Thegame game, ImageSprite sprite) {
    View canvas = ((Canvas) component(game, "Canvas1")).getView();
    // For the apple at X 43, Y 90, sized 50 by 50, the tap lands at (68, 115).
    tap(canvas, sprite.X() + sprite.Width() / 2.0, sprite.Y() + sprite.Height() / 2.0);
  }

  /** Runs the main looper for that many milliseconds of the app's time. */
  static void wait(int millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** A finger pressed and lifted at (x, y) of view. */
  static void tap(View view, double x, double y) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (float) x, (float) y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, (float) x, (float) y, 0));
    // Running the looper lets the handlers posted by the touch finish before the caller checks the
    // result.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
