// Stand-in for Kawa's gnu.mapping.Symbol: a name. Symbols are compared by identity, so names that
// must match are interned (see SimpleSymbol).
package gnu.mapping;

public class Symbol {
  private final String name;

  public Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
