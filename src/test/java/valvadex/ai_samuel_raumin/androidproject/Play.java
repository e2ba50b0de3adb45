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
    players.clear();
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    // Robolectric decodes no sound: every source counts as a one-second sound.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(screen, launch).setup();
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
    shadowOf(Looper.getMainLooper()).idle();
  }
}
