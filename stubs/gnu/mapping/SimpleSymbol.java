// Stand-in for Kawa's gnu.mapping.SimpleSymbol: a symbol that is interned by its name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The interned symbol of this name: the first one resolved for it. */
  public Object readResolve() {
    SimpleSymbol first = interned.putIfAbsent(getName(), this);
    return first == null ? this : first;
  }

  public static SimpleSymbol valueOf(String name) {
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }
}
