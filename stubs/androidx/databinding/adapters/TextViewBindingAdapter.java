package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/** Stand-in for the data binding adapters' TextViewBindingAdapter (not served). */
public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Leaves an unchanged text alone, so a two-way binding does not loop or move the cursor. */
    public static void setText(TextView view, CharSequence text) {
        // Compares characters only; the library also sets text whose spans alone changed.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }

    /**
     * The watcher that setTextWatcher adds to a text view. Only the text-changed listener is used
     * here; the other three are always null.
     */
    public static final class TextAttrWatcher implements TextWatcher {
        private final InverseBindingListener textAttrChanged;

        public TextAttrWatcher(Object before, Object on, InverseBindingListener textAttrChanged, Object after) {
            this.textAttrChanged = textAttrChanged;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (textAttrChanged != null) {
                textAttrChanged.onChange();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
