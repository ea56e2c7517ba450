package i.m.a;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/** androidx.drawerlayout.widget.DrawerLayout under its obfuscated name. */
public class b_2 extends DrawerLayout {
    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
