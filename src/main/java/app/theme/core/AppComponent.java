package app.theme.core;

import app.theme.palette.ColorSpec;

/** Holds the current colour spec of the app. */
public final class AppComponent {
    /**
     * Null until something sets it; nothing here gives it a default.
     */
    public ColorSpec colorSpec;
}
