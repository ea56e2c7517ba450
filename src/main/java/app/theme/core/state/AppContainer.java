package app.theme.core.state;

import b.a.b.c;

/** The theme core as the themed views see it. */
public final class AppContainer {
    private AppContainer() {
    }

    /**
     * Every call asks c.j.a() afresh; nothing is cached in this class.
     */
    public static c getInstance() {
        return c.j.a();
    }
}
