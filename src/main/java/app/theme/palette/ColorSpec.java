package app.theme.palette;

/** A set of theme colours, as AppComponent hands it on. */
public final class ColorSpec {
}
