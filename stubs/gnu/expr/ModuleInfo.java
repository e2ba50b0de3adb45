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

  /** The registered instance of className, made (and registered) on first use. */
  public static synchronized Object find(String className) {
    Object module = instances.get(className);
    if (module == null) {
      try {
        module = Class.forName(className).getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("no module " + className, e);
      }
      register(module);
    }
    return module;
  }
}
