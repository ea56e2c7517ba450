package i.l.j;

import android.text.Editable;
import android.text.TextWatcher;

import i.l.g;

/**
 * Stand-in for the TextWatcher of androidx.databinding.adapters.TextViewBindingAdapter under its
 * obfuscated name. Only the text-changed listener is used here; the other three are always null.
 */
public final class b_2 implements TextWatcher {
    private final g textAttrChanged;

    public b_2(Object before, Object on, g textAttrChanged, Object after) {
        this.textAttrChanged = textAttrChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textAttrChanged != null) {
            textAttrChanged.a();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
