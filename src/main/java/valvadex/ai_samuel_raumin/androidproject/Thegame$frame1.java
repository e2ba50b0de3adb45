/*
 * Keeps the edge from one bananas EdgeReached event and offers the bottom-edge check as a
 * ModuleMethod with no arguments, selector 22, which apply0 sends to lambda22.
 */
package valvadex.ai_samuel_raumin.androidproject;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;

/**
 * Closure of bananas$EdgeReached: it carries the event's $edge, so that the delayed test
 * lambda$Fn22 can read it.
 */
public class Thegame$frame1 extends ModuleBody {
  /**
   * lambda22 compares whatever this field holds at call time, so the field must be assigned before
   * lambda$Fn22 is applied.
   */
  Object $edge;
  final ModuleMethod lambda$Fn22 = new ModuleMethod(this, 22, null, 0);

  /**
   * True when the edge reached is the bottom one (-1).
   */
  Object lambda22() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($edge, Thegame.intMinus1),
        Thegame.bananasEdgeArgTypesFirst, "=");
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    return method.selector == 22 ? lambda22() : super.apply0(method);
  }
}
