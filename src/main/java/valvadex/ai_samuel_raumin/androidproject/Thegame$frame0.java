/*
 * Holds the edge from one apple EdgeReached event and exposes the bottom-edge test on it as a
 * zero-argument ModuleMethod with selector 18, which apply0 routes back to lambda18.
 */
package valvadex.ai_samuel_raumin.androidproject;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;

/**
 * Closure of apple$EdgeReached: it carries the event's $edge, so that the delayed test
 * lambda$Fn18 can read it.
 */
public class Thegame$frame0 extends ModuleBody {
  /**
   * Read when lambda18 runs, not when lambda$Fn18 is built, so it must be set before the test is
   * applied.
   */
  Object $edge;
  final ModuleMethod lambda$Fn18 = new ModuleMethod(this, 18, null, 0);

  /**
   * True when the edge reached is the bottom one (-1).
   */
  Object lambda18() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($edge, Thegame.intMinus1),
        Thegame.appleEdgeArgTypesFirst, "=");
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    return method.selector == 18 ? lambda18() : super.apply0(method);
  }
}
