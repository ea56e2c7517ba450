package app.theme.core;

import b.a.b.a0;

/** A colour with the dark-theme flag, as the themed views pair them: the theme library's a0. */
public final class IntBoolPair extends a0 {
    /**
     * Adds nothing to a0; color and flag go straight to its constructor.
     */
    public IntBoolPair(int color, boolean flag) {
        super(color, flag);
    }
}
