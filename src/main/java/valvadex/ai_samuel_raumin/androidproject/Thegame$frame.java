/*
 * Routes calls on Thegame's ModuleMethods to the matching Java method by selector number, with one
 * switch for each argument count: apply0, apply1, apply2 and apply4. One frame serves every arity,
 * so a selector needs a case only in the applyN that matches its argument count. That is why 38,
 * 40 and the other handlers that take parameters appear only in apply1 or apply2. Static helpers
 * run on Thegame directly, while form methods and event handlers run on the shared $main instance.
 * Void methods answer Values.empty, so the caller always gets an object back.
 */
package valvadex.ai_samuel_raumin.androidproject;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The frame that every ModuleMethod made in Thegame's constructor shares. Each selector runs one
 * helper, thunk, handler or property setter of Thegame; the instance ones on $main.
 */
public class Thegame$frame extends ModuleBody {
  /**
   * The form that the instance selectors act on; it must be assigned before any of them is
   * applied, while static selectors such as 19 or 21 work without it.
   */
  Thegame $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 19:
        return Thegame.returnNull();
      case 20:
        // $define is void, so the call answers Values.empty, the result with no values.
        $main.$define();
        return Values.empty;
      case 21:
        return Thegame.zeroScore();
      case 22:
        return Thegame.randomSpriteNumber();
      case 23:
        return Thegame.addFruitPoints();
      case 24:
        return Thegame.addFruitPointsAlt();
      case 25:
        return Thegame.getAddFruitPointsAltProc();
      case 26:
        return Thegame.resetFruitPoints();
      case 27:
        return Thegame.resetFruitPointsAlt();
      case 28:
        return Thegame.getResetFruitPointsAltProc();
      case 29:
        return Thegame.showGameover();
      case 30:
        return Thegame.showGameoverAlt();
      case 31:
        return Thegame.getGameoverProcAlt();
      case 32:
        return Thegame.setScreenProps();
      case 33:
        return $main.Thegame$Initialize();
      case 34:
        return Thegame.setCanvasProps();
      case 35:
        return Thegame.setCanvasPropsAlt();
      case 36:
        return Thegame.setAppleProps();
      case 37:
        return Thegame.setApplePropsAlt();
      case 39:
        return Thegame.appleIsVisible();
      case 41:
        return Thegame.setBananasProps();
      case 42:
        return Thegame.setBananasPropsAlt();
      case 44:
        return Thegame.bananasIsVisible();
      case 46:
        return Thegame.setBombProps();
      case 47:
        return Thegame.setBombPropsAlt();
      case 49:
        return Thegame.bombIsVisible();
      case 51:
        return Thegame.setGameoverProps();
      case 52:
        return Thegame.setGameoverPropsAlt();
      case 53:
        return Thegame.setPinneappleProps();
      case 54:
        return Thegame.setPinneapplePropsAlt();
      case 56:
        return Thegame.pinneappleIsVisible();
      case 58:
        return Thegame.setReadyProps();
      case 59:
        return Thegame.setReadyPropsAlt();
      case 60:
        return Thegame.setResetProps();
      case 61:
        return Thegame.setResetPropsAlt();
      case 62:
        return $main.reset$Click();
      case 63:
        return Thegame.disableReadyClock();
      case 64:
        return Thegame.disableReadyClockAlt();
      case 65:
        return $main.readyclock$Timer();
      case 66:
        return Thegame.setGameclockProps();
      case 67:
        return Thegame.setGameclockPropsAlt();
      case 68:
        return $main.gameclock$Timer();
      case 69:
        return Thegame.setPewSource();
      case 70:
        return Thegame.setPewSourceAlt();
      case 71:
        return Thegame.setBoomSource();
      case 72:
        return Thegame.setBoomSourceAlt();
      default:
        // Selectors with no case here fall through to ModuleBody's default handling for this
        // arity.
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 5:
        $main.androidLogForm(arg1);
        return Values.empty;
      // Selector 7 also has a case in apply2; this one-argument form passes only the name, while
      // the two-argument form passes arg2 along as well.
      case 7:
        // symbol casts the name and, when arg1 is not a Symbol (a plain String, for example),
        // names this procedure in the WrongType it throws.
        return $main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"));
      case 9:
        return $main.isBoundInFormEnvironment(symbol(arg1, "is-bound-in-form-environment"));
      case 14:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 15:
        $main.sendError(arg1);
        return Values.empty;
      case 16:
        $main.processException(arg1);
        return Values.empty;
      // Each EdgeReached handler takes the edge as its one argument, so it sits here rather than
      // in apply0 next to its property setters.
      case 40:
        return $main.apple$EdgeReached(arg1);
      case 45:
        return $main.bananas$EdgeReached(arg1);
      case 50:
        return $main.bomb$EdgeReached(arg1);
      case 57:
        return $main.pinneapple$EdgeReached(arg1);
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 6:
        $main.addToFormEnvironment(symbol(arg1, "add-to-form-environment"), arg2);
        return Values.empty;
      case 7:
        return $main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"), arg2);
      case 10:
        $main.addToGlobalVarEnvironment(symbol(arg1, "add-to-global-var-environment"), arg2);
        return Values.empty;
      case 11:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 13:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 18:
        return $main.lookupHandler(arg1, arg2);
      // Touched handlers carry two arguments, so their selectors appear only in this switch.
      case 38:
        return $main.apple$Touched(arg1, arg2);
      case 43:
        return $main.bananas$Touched(arg1, arg2);
      case 48:
        return $main.bomb$Touched(arg1, arg2);
      case 55:
        return $main.pinneapple$Touched(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      // Selector 12 passes all four arguments through unchanged; only dispatchEvent needs its
      // arguments typed.
      case 12:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 17:
        Component component;
        Object[] args;
        // dispatchEvent needs a Component and an Object[]; a failed cast becomes a WrongType under
        // the name dispatchEvent.
        try {
          component = (Component) arg1;
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        // The two names become Strings through toString, so a Symbol works as well as a String;
        // null stays null rather than turning into the text null.
        return $main.dispatchEvent(component, arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(),
            args);
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * Casts value to Symbol for the environment procedures; on failure the WrongType carries
   * procedureName, so the error names the procedure that was called rather than this helper.
   */
  private static Symbol symbol(Object value, String procedureName) {
    try {
      return (Symbol) value;
    } catch (ClassCastException e) {
      throw new WrongType(e, procedureName, 1, value);
    }
  }
}
