package app.util;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.functions.ObjectHelper;

/**
 * Holds a value and publishes every new value through a subject.
 */
public final class ObservableValue<T> {


  public final j.a.t.a<T> subject;
  public T value;


  /**
   * The subject is seeded so that new subscribers get the initial value at once.
   */
  public ObservableValue(T initialValue) {
    value = initialValue;
    j.a.t.a<T> observable = new j.a.t.a<>();
    // Seed the subject with the initial value.
    AtomicReference latest = observable.e_3;
    ObjectHelper.requireNonNull(initialValue, "defaultValue is null");
    latest.lazySet(initialValue);
    Intrinsics.checkNotNullExpressionValue(observable, "BehaviorSubject.createDefault<T>(value)");
    subject = observable;
  }


  /**
   * The field is set before publishing, so subscribers reading value see the new one.
   */
  public final void setValue(T value) {
    this.value = value;
    subject.b(value);
  }
}
