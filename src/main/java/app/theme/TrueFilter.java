package app.theme;

import j.a.o.i_2;

/** Lets only `true` values through. */
public final class TrueFilter<T> implements i_2 {
  /**
   * This is a stateless shared instance.
   */
  public static final TrueFilter INSTANCE = new TrueFilter<>();

  /**
   * A null input throws on unboxing rather than being dropped.
   */
  @Override public boolean a(Object o) {
    Boolean it = (Boolean) o;
    return it;
  }
}
