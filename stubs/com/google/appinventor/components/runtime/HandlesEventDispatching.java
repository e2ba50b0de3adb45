// Stand-in for App Inventor's HandlesEventDispatching, which no registry serves: what events are
// delegated to.
package com.google.appinventor.components.runtime;

/**
 * App Inventor's also declares canDispatchEvent.
 */
public interface HandlesEventDispatching {
  /** Offers the event that component fired to the handler registered under componentName; true when handled. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
