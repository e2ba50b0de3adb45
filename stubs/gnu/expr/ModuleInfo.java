// Stand-in for Kawa's gnu.expr.ModuleInfo: the one instance of each module, by class name.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
  private static final Map<String, Object> instances = new HashMap<>();

  /** Makes module the instance that find gives for its class. */
  public static synchronized void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  /** The registered instance of className; where loading the class registers none, one is made. */
  public static synchronized Object find(String className) {
    try {
      Class<?> type = Class.forName(className);
      if (!instances.containsKey(className)) {
        register(type.getConstructor().newInstance());
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no module " + className, e);
    }
    return instances.get(className);
  }
}
