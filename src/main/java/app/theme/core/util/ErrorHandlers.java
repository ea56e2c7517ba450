package app.theme.core.util;

import j.a.o.f;

/** The error consumer of the theme subscriptions: the theme library's b.a.b.l0.g.e. */
public final class ErrorHandlers {
    public static final f<Throwable> LOG_AND_RETHROW = b.a.b.l0.g.e;

    private ErrorHandlers() {
    }
}
