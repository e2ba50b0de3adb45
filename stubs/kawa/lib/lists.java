// Stand-in for Kawa's kawa.lib.lists: list building and the list accessors.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = new Accessor("car", 0, true);
  public static final Procedure cdr = new Accessor("cdr", 0, false);
  public static final Procedure cadr = new Accessor("cadr", 1, true);
  public static final Procedure caddr = new Accessor("caddr", 2, true);
  public static final Procedure cadddr = new Accessor("cadddr", 3, true);

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list of list's items in reverse order; list itself is not changed. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object cell = list; cell != LList.Empty; cell = ((Pair) cell).getCdr()) {
      reversed = new Pair(((Pair) cell).getCar(), reversed);
    }
    return reversed;
  }

  /** The car (or cdr) of a list after skipping its first cells. */
  private static final class Accessor extends Procedure {
    private final int skip;
    private final boolean car;

    Accessor(String name, int skip, boolean car) {
      super(name);
      this.skip = skip;
      this.car = car;
    }

    @Override
    public Object applyN(Object[] args) {
      // A non-pair gives a ClassCastException here rather than Kawa's WrongType error.
      Pair pair = (Pair) args[0];
      for (int i = 0; i < skip; i++) {
        pair = (Pair) pair.getCdr();
      }
      return car ? pair.getCar() : pair.getCdr();
    }
  }
}
