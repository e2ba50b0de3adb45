// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, known by its selector; applying
// it hands the arguments to the module with the method itself.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  /** (most << 12) | least; a negative most takes any number. */
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    super(name);
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int least = numArgs & 0xfff;
    int most = numArgs >> 12;
    if (args.length < least || (most >= 0 && args.length > most)) {
      throw new IllegalArgumentException("call to " + getName() + " with " + args.length + " arguments");
    }
    return module.applyN(this, args);
  }
}
