package i.q;

/** androidx.lifecycle.ViewModel under its obfuscated name. */
public abstract class z extends androidx.lifecycle.ViewModel {
    /** onCleared, for a view model that its store replaces */
    public void b() {
        onCleared();
    }
}
