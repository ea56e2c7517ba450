package app.theme.core.util;

import io.reactivex.functions.Consumer;


/** The error consumer of the theme subscriptions: the theme library's b.a.b.l0.g.e. */
public final class ErrorHandlers {
    /**
     * The same object as ErrorHandlers.logAndRethrow in Views.kt, since both read b.a.b.l0.g.e.
     */
    public static final Consumer<Throwable> LOG_AND_RETHROW = b.a.b.l0.g.e;

    private ErrorHandlers() {
    }
}
