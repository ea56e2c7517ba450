package i.q;

import androidx.lifecycle.ViewModelStore;

import java.lang.reflect.Field;
import java.util.HashMap;

/** androidx.lifecycle.ViewModelStore under its obfuscated name: a is the real store's own map. */
public final class f0 {
    public final HashMap<String, z> a;

    @SuppressWarnings("unchecked")
    public f0(ViewModelStore store) {
        try {
            Field map = ViewModelStore.class.getDeclaredField("mMap");
            map.setAccessible(true);
            a = (HashMap<String, z>) map.get(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
