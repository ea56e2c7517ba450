/*
 * Wraps a value so consume runs its function at most once; handled is set before the call, so a
 * function that throws still leaves the event handled.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OneShotEvent<T> {
    public boolean handled;
    public final T content;

    public final void consume(Function1<? super T, Unit> func) {
        boolean tempHandled = this.handled;
        this.handled = true;

        if (!tempHandled) {
            func.invoke(content);
        }
    }

    public OneShotEvent(T content) {
        this.content = content;
    }
}
