// Stand-in for App Inventor's EventDispatcher, which no registry serves: for each event name, the
// delegates and component names registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDispatcher {
  private record Registration(HandlesEventDispatching delegate, String componentName) {
  }

  private static final Map<String, List<Registration>> registrations = new HashMap<>();

  private EventDispatcher() {
  }

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName,
      String eventName) {
    List<Registration> registered = registrations.computeIfAbsent(eventName, name -> new ArrayList<>());
    Registration registration = new Registration(delegate, componentName);
    if (!registered.contains(registration)) {
      registered.add(registration);
    }
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName,
      String eventName) {
    List<Registration> registered = registrations.get(eventName);
    if (registered != null) {
      registered.remove(new Registration(delegate, componentName));
    }
  }

  /** Offers the event to each registration for its name, in order, until one handles it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    // Reads the registrations of every delegate; App Inventor's dispatcher reads only those of the
    // component's getDispatchDelegate(), and only after that delegate's canDispatchEvent agrees.
    for (Registration registration : new ArrayList<>(registrations.getOrDefault(eventName, List.of()))) {
      if (registration.delegate().dispatchEvent(component, registration.componentName(), eventName, args)) {
        return true;
      }
    }
    return false;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }
}
