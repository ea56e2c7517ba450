package i.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import i.q.f0;

/** androidx.appcompat.app.AppCompatActivity under its obfuscated name. */
public class h_2 extends AppCompatActivity {
    /** getViewModelStore, seen through its map */
    public f0 e() {
        return new f0(getViewModelStore());
    }

    /** getDelegate */
    public AppCompatDelegate h() {
        return getDelegate();
    }
}
