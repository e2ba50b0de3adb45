// Stand-in for Kawa's kawa.standard.Scheme: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (f arg ...): applies its first argument to the others. */
  public static final Procedure applyToArgs = new Procedure("apply-to-args") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return procedure(args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /** (apply f list): applies f to the items of list. */
  public static final Procedure apply = new Procedure("apply") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      // Only (apply f list) is handled; Scheme's apply also takes items before the final list.
      return procedure(args[0]).applyN(((LList) args[1]).toArray());
    }
  };

  public static Scheme getInstance() {
    return instance;
  }

  private static Procedure procedure(Object value) {
    try {
      return (Procedure) value;
    } catch (ClassCastException e) {
      throw new WrongType(e, "apply", 1, value);
    }
  }
}
