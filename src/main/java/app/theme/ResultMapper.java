/*
 * Ignores each upstream value and returns the component's colorSpec as it is at call time; a null
 * spec makes Intrinsics throw, which ends the stream with an error.
 */
package app.theme;


import app.theme.core.AppComponent;
import app.theme.palette.ColorSpec;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

/** Maps each emission to the component's current color spec. */
public final class ResultMapper<T, R> implements Function<T, R> {
  public final AppComponent component;

  public ResultMapper(AppComponent component) {
    this.component = component;
  }

  @Override public Object apply(Object it) {
    ColorSpec colorSpec = this.component.colorSpec;
    if (colorSpec == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    return colorSpec;
  }
}
