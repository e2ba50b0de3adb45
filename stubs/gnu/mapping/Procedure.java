// Stand-in for Kawa's gnu.mapping.Procedure (see README: Kawa is not served at the version that
// Thegame.java was compiled against): something that can be applied to arguments.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public abstract class Procedure {
  private final Object name;
  private final Map<String, Object> properties = new HashMap<>();

  protected Procedure(Object name) {
    this.name = name;
  }

  /** Applies this procedure to args; apply0 to apply4 all come here. */
  public abstract Object applyN(Object[] args) throws Throwable;

  /**
   * No argument count is checked here; Kawa reports a wrong number of arguments.
   */
  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] { arg1 });
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] { arg1, arg2 });
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] { arg1, arg2, arg3 });
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  public Object getName() {
    return name;
  }

  @Override
  public String toString() {
    return "#<procedure " + name + (properties.containsKey("source-location") ? " " + properties.get("source-location") : "") + ">";
  }
}
