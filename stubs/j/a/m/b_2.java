package j.a.m;

/** io.reactivex.disposables.Disposable under its obfuscated name. */
public interface b_2 extends io.reactivex.disposables.Disposable {
}
