package i.b.q;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** androidx.appcompat.widget.AppCompatSpinner under its obfuscated name. */
public class r extends AppCompatSpinner {
    public r(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
