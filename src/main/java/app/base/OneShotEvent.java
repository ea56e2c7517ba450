package app.base;

import k.k_2;
import k.o.b.l_2;

public class OneShotEvent<T> {
    public boolean handled;
    public final T content;

    public final void consume(l_2<? super T, k_2> func) {
        // The flag is set before func runs, so a reentrant or repeated consume never invokes func
        // twice.
        boolean tempHandled = this.handled;
        this.handled = true;

        if (!tempHandled) {
            func.b(content);
        }
    }

    public OneShotEvent(T content) {
        this.content = content;
    }
}
