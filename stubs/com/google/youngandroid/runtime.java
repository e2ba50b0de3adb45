// Stand-in for App Inventor's YAIL runtime, which no registry serves: the REPL flag, the current
// form and its environments, property setting and method calls that coerce their arguments, and
// the primitives that the screens call.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.Random;

public class runtime extends ModuleBody implements Runnable {
  private static final runtime $instance = new runtime();
  private static final Random random = new Random();

  /** On while the blocks editor's companion runs the screen piece by piece; the host sets it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The current form, set by setThisForm and initRuntime (or by the host, before a REPL form is made). */
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;

  /** (random-integer from to): a whole number from one bound to the other, both included. */
  public static final ModuleMethod random$Mninteger = new ModuleMethod($instance, 1, "random-integer", 8194);
  /** (yail-equal? a b): numbers are equal by value, anything else by equals. */
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-equal?", 8194);
  /** (open-another-screen name): starts the activity of that screen in the app's package. */
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 3, "open-another-screen", 4097);

  static {
    ModuleInfo.register($instance);
  }

  /** The module body; everything it sets up is in the static fields above. */
  @Override
  public void run() {
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    // Starts the activity directly and passes no start value; App Inventor's runtime goes through
    // Form.switchForm instead.
    if (method == open$Mnanother$Mnscreen) {
      Form form = (Form) $Stthis$Mnform$St;
      form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + arg1));
      return null;
    }
    return super.apply1(method, arg1);
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    if (method == random$Mninteger) {
      // The bounds are not clipped here; App Inventor's runtime first clips them to a range that
      // fits a Java int.
      double low = Math.min(((Number) arg1).doubleValue(), ((Number) arg2).doubleValue());
      double high = Math.max(((Number) arg1).doubleValue(), ((Number) arg2).doubleValue());
      return IntNum.make(random.nextLong((long) Math.ceil(low), (long) Math.floor(high) + 1));
    } else if (method == yail$Mnequal$Qu) {
      // Text is never read as a number here, so "1" and 1 differ; App Inventor's yail-equal?
      // compares text that spells a number as that number.
      return arg1 instanceof Number && arg2 instanceof Number
          ? ((Number) arg1).doubleValue() == ((Number) arg2).doubleValue()
          : arg1 == null ? arg2 == null : arg1.equals(arg2);
    }
    return super.apply2(method, arg1, arg2);
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    Invoke.invokeMethod($Stthis$Mnform$St, "addToGlobalVarEnvironment", new Object[] { name, value });
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    return Invoke.invokeMethod($Stthis$Mnform$St, "addToFormEnvironment", new Object[] { name, value });
  }

  /** Makes a component in the REPL: bound under its name, its properties set, then initialized. */
  public static Object addComponentWithinRepl(Symbol containerName, FString type, Symbol name, Procedure init)
      throws Throwable {
    Object component = Invoke.make.apply2(type, component(containerName));
    addToCurrentFormEnvironment(name, component);
    init.apply0();
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type)
      throws Throwable {
    Object[] coerced = coerce(LList.list1(value), LList.list1(type), property.getName());
    return Invoke.invokeMethod(component(component), property.getName(), coerced);
  }

  public static Object getProperty(Object component, Symbol property) throws Throwable {
    return sanitizeComponentData(Invoke.invokeMethod(component(component), property.getName(), new Object[0]));
  }

  public static Object callComponentMethod(Object component, Symbol method, LList args, LList types)
      throws Throwable {
    Object[] coerced = coerce(args, types, method.getName());
    return sanitizeComponentData(Invoke.invokeMethod(component(component), method.getName(), coerced));
  }

  public static Object callYailPrimitive(Object procedure, LList args, LList types, String blockName)
      throws Throwable {
    return ((Procedure) procedure).applyN(coerce(args, types, blockName));
  }

  /** Java's numbers as the blocks' numbers: whole ones as IntNum, others as Double. */
  public static Object sanitizeComponentData(Object data) {
    // Only numbers change here; App Inventor's runtime also turns Java collections and arrays into
    // YAIL lists.
    if (data instanceof Integer || data instanceof Long || data instanceof Short || data instanceof Byte) {
      return IntNum.make(((Number) data).longValue());
    } else if (data instanceof Float) {
      return ((Float) data).doubleValue();
    }
    return data;
  }

  /** An "and" of thunks: each runs in turn until one gives #f; the value of the last one run. */
  public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
    Object value = Boolean.TRUE;
    for (Object thunk : thunks) {
      value = ((Procedure) thunk).apply0();
      if (value == Boolean.FALSE) {
        break;
      }
    }
    return value;
  }

  /** The component of that name in the current form (the form's own name is the form); a component is itself. */
  private static Object component(Object component) throws Throwable {
    if (!(component instanceof Symbol)) {
      return component;
    }
    Object form = $Stthis$Mnform$St;
    if (component == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol")) {
      return form;
    }
    return Invoke.invokeMethod(form, "lookupInFormEnvironment", new Object[] { component });
  }

  /** Each argument as its type (number, text, boolean or any); one that can't be is a YailRuntimeError. */
  private static Object[] coerce(LList args, LList types, String blockName) {
    Object[] values = args.toArray();
    Object[] kinds = types.toArray();
    for (int i = 0; i < values.length; i++) {
      Object coerced = coerce(values[i], kinds[i].toString());
      if (coerced == null && !"any".equals(kinds[i].toString())) {
        throw new YailRuntimeError("The block " + blockName + " cannot take " + show(values[i]) + " as a " + kinds[i]
            + ".", "Bad arguments to " + blockName);
      }
      values[i] = coerced;
    }
    return values;
  }

  private static Object coerce(Object value, String type) {
    switch (type) {
      case "number":
        return value instanceof Number ? value : value instanceof CharSequence ? number(value.toString().trim()) : null;
      case "text":
        // Other values, such as lists, fail here; App Inventor's runtime turns any value but null
        // into text.
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean ? value.toString() : null;
      case "boolean":
        return value instanceof Boolean ? value : null;
      default:
        // Any other type name passes the value unchecked; App Inventor's runtime also checks types
        // such as list and component.
        return value;
    }
  }

  private static Object number(String text) {
    try {
      return IntNum.make(Long.parseLong(text));
    } catch (NumberFormatException notWhole) {
      try {
        return Double.parseDouble(text);
      } catch (NumberFormatException notNumber) {
        return null;
      }
    }
  }

  private static String show(Object value) {
    return value instanceof CharSequence ? "\"" + value + "\"" : String.valueOf(value);
  }
}
