/*
 * Packs a numeric color and a Boolean flag into an IntBoolPair; either cast throws on null or a
 * different type.
 */
package app.ui.appbar;

import app.theme.core.IntBoolPair;

import io.reactivex.functions.BiFunction;

/** Pairs each color with the latest flag. */
public final class TextCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
  @Override public final R apply(T1 color, T2 flag) {
    boolean flagValue = (Boolean) flag;
    int colorValue = ((Number) color).intValue();
    return (R) new IntBoolPair(colorValue, flagValue);
  }
}
