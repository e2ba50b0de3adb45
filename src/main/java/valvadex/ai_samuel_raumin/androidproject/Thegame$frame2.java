/*
 * Stores the edge from one bomb EdgeReached event and turns the bottom-edge comparison into a
 * zero-argument ModuleMethod, selector 26, which apply0 dispatches to lambda26.
 */
package valvadex.ai_samuel_raumin.androidproject;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;

/**
 * Closure of bomb$EdgeReached: it carries the event's $edge, so that the delayed test
 * lambda$Fn26 can read it.
 */
public class Thegame$frame2 extends ModuleBody {
  /**
   * The value compared is the one held here when lambda26 runs, so set it before applying
   * lambda$Fn26; building the method reads nothing.
   */
  Object $edge;
  final ModuleMethod lambda$Fn26 = new ModuleMethod(this, 26, null, 0);

  /**
   * True when the edge reached is the bottom one (-1).
   */
  Object lambda26() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($edge, Thegame.intMinus1),
        Thegame.bombEdgeArgTypesFirst, "=");
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    return method.selector == 26 ? lambda26() : super.apply0(method);
  }
}
