// Stand-in for App Inventor's Clock, which no registry serves: fires Timer on the main looper every
// TimerInterval ms while TimerEnabled. Without TimerAlwaysFires it skips the ticks that come while
// its form is in the background.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean enabled = true;
  private boolean alwaysFires = true;
  private int interval = 1000;

  public Clock(Form form) {
    this.form = form;
    schedule();
  }

  public boolean TimerEnabled() {
    return enabled;
  }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    schedule();
  }

  public int TimerInterval() {
    return interval;
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
    schedule();
  }

  public boolean TimerAlwaysFires() {
    return alwaysFires;
  }

  public void TimerAlwaysFires(boolean alwaysFires) {
    this.alwaysFires = alwaysFires;
  }

  private void schedule() {
    handler.removeCallbacks(this);
    if (enabled) {
      handler.postDelayed(this, interval);
    }
  }

  /** A tick: the next one is scheduled first, so that a Timer handler may turn the clock off. */
  @Override
  public void run() {
    handler.postDelayed(this, interval);
    if (alwaysFires || !form.inBackground) {
      EventDispatcher.dispatchEvent(this, "Timer");
    }
  }
}
