package com.example.app.data;

import b.a.b.c;

/** The theme core as the app-bar views see it: the same core as app.theme.core.state.AppContainer. */
public final class AppContainer {
    private AppContainer() {
    }

    /**
     * Both AppContainer classes go through one call, so they cannot drift apart.
     */
    public static c instance() {
        return app.theme.core.state.AppContainer.getInstance();
    }
}
