package i.b.q;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** androidx.appcompat.widget.AppCompatTextView under its obfuscated name. */
public class o extends AppCompatTextView {
    public o(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
