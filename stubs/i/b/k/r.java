package i.b.k;

import android.text.TextUtils;
import android.widget.TextView;

/** The data binding TextView adapters (getTextString, setText) under their obfuscated name. */
public final class r {
    private r() {
    }

    public static String a(TextView view) {
        return view.getText().toString();
    }

    /** Leaves an unchanged text alone, so a two-way binding does not loop or move the cursor. */
    public static void a(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
