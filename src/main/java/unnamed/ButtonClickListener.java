/*
 * Dialog click listener whose behaviour depends on an integer kind fixed at construction. The
 * static block creates one shared instance for each of kinds 0, 1 and 2.
 */
package unnamed;

import android.content.DialogInterface;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

    public static final ButtonClickListener DISMISS_LISTENER;
    public static final ButtonClickListener CANCEL_LISTENER;
    public static final ButtonClickListener NEUTRAL_LISTENER;
    public final int kind;

    public ButtonClickListener(int i) {
        this.kind = i;
    }

    // Kinds 0 to 2 take no action on click.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        // Any other kind, such as 3, reaches throw null, which raises a NullPointerException on
        // the first click.
        if (i2 != 0 && i2 != 1 && i2 != 2) {
            throw null;
        }
    }

    static {
        DISMISS_LISTENER = new ButtonClickListener(0);
        CANCEL_LISTENER = new ButtonClickListener(1);
        NEUTRAL_LISTENER = new ButtonClickListener(2);
    }
}
