/*
 * Carries the edge from one pinneapple EdgeReached event and makes the bottom-edge comparison
 * available as a zero-argument ModuleMethod, selector 32, that apply0 hands to lambda32.
 */
package valvadex.ai_samuel_raumin.androidproject;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;

/**
 * Closure of pinneapple$EdgeReached: it carries the event's $edge, so that the delayed test
 * lambda$Fn32 can read it.
 */
public class Thegame$frame3 extends ModuleBody {
  /**
   * lambda32 reads this field only when it is applied, so the edge must already be stored by then;
   * creating lambda$Fn32 does not capture it.
   */
  Object $edge;
  final ModuleMethod lambda$Fn32 = new ModuleMethod(this, 32, null, 0);

  /**
   * True when the edge reached is the bottom one (-1).
   */
  Object lambda32() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($edge, Thegame.intMinus1),
        Thegame.pinneappleEdgeArgTypesFirst, "=");
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    return method.selector == 32 ? lambda32() : super.apply0(method);
  }
}
