/*
 * Declares an empty screen: $define creates no components and dispatchEvent answers false for
 * every event, so any event sent here is reported as unhandled.
 */
package valvadex.ai_samuel_raumin.androidproject;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * Screen "Screen1", the screen that reset$Click opens. This app holds no blocks for it, so it
 * builds nothing and handles no event.
 */
public class Screen1 extends Form {
  @Override
  public void $define() {
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    return false;
  }
}
