package j.a.m;

import io.reactivex.disposables.CompositeDisposable;

/** io.reactivex.disposables.CompositeDisposable under its obfuscated name. */
public final class a {
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** clear */
    public void a() {
        disposables.clear();
    }
}
