/*
 * Unlike RxJava's BehaviorSubject, an observer that subscribes after onComplete or onError still
 * receives the latest value from e_3 first, and only then the terminal event.
 */
package j.a.t;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicReference;

/**
 * io.reactivex.subjects.BehaviorSubject under its obfuscated name (the real one is final): the
 * latest value lives in e_3, where the caller seeds it, and each new observer gets it first.
 */
public final class a<T> extends Subject<T> {
    public final AtomicReference<Object> e_3 = new AtomicReference<>();
    private final PublishSubject<T> relay = PublishSubject.create();

    /** onNext */
    public void b(T value) {
        onNext(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super T> observer) {
        T latest = (T) e_3.get();
        (latest == null ? relay : relay.startWith(latest)).subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        relay.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        e_3.set(value);
        relay.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        relay.onError(error);
    }

    @Override
    public void onComplete() {
        relay.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return relay.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return relay.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return relay.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return relay.getThrowable();
    }
}
