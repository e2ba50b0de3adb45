// Stand-in for Kawa's gnu.kawa.functions.AddOp: the "+" procedure.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp {
  /** The sum of its numbers: whole while every number is an IntNum, a Double otherwise. */
  public static final Procedure $Pl = new Procedure("+") {
    @Override
    public Object applyN(Object[] args) {
      long whole = 0;
      double fraction = 0;
      boolean exact = true;
      for (Object arg : args) {
        if (arg instanceof IntNum) {
          // Sums whole numbers in a long, so a large sum wraps around; Kawa's IntNum arithmetic
          // has no such limit.
          whole += ((IntNum) arg).longValue();
        } else {
          fraction += ((Number) arg).doubleValue();
          exact = false;
        }
      }
      return exact ? IntNum.make(whole) : (Object) (whole + fraction);
    }
  };
}
