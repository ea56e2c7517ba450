package j.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** io.reactivex.Observable under its obfuscated name: a real Observable over a real source. */
public class e<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public e(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribe(onNext, onError) */
    public j.a.m.b_2 a(j.a.o.f<? super T> onNext, j.a.o.f<? super Throwable> onError) {
        Disposable disposable = subscribe(onNext, onError);
        return new j.a.m.b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }

    /** distinctUntilChanged */
    public e<T> b() {
        return new e<>(distinctUntilChanged());
    }

    /** combineLatest */
    public static <A, B, R> e<R> a(e<A> first, e<B> second, j.a.o.b_2<? super A, ? super B, ? extends R> combiner) {
        return new e<>(Observable.combineLatest(first, second, combiner));
    }
}
