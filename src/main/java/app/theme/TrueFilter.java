/*
 * Passes Boolean emissions only when true; a null or non-Boolean value throws when cast or
 * unboxed.
 */
package app.theme;

import io.reactivex.functions.Predicate;


/** Lets only `true` values through. */
public final class TrueFilter<T> implements Predicate {
  public static final TrueFilter INSTANCE = new TrueFilter<>();

  @Override public boolean test(Object o) {
    Boolean it = (Boolean) o;
    return it;
  }
}
