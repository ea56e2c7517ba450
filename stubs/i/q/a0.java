package i.q;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/** ViewModelProvider.AndroidViewModelFactory under its obfuscated name; b is the shared instance. */
public class a0 extends ViewModelProvider.AndroidViewModelFactory {
    public static a0 b;

    public a0(Application application) {
        super(application);
    }

    /** create */
    public <T extends z> T a(Class<T> modelClass) {
        return create(modelClass);
    }
}
