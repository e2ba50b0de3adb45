// Stand-in for Kawa's gnu.expr.Language: the language that code on this thread is read as. Kawa
// reads it when it evaluates source; nothing here evaluates source, so it is only kept.
package gnu.expr;

public abstract class Language {
  private static final ThreadLocal<Language> current = new ThreadLocal<>();

  public static void setDefaults(Language language) {
    current.set(language);
  }
}
