package i.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/** androidx.lifecycle.MutableLiveData under its obfuscated name. */
public class r<T> extends MutableLiveData<T> {
    /** observe; the owner is the activity or fragment that is a LifecycleOwner */
    public void a(Object owner, s<? super T> observer) {
        observe((LifecycleOwner) owner, observer);
    }

    /** setValue */
    public void a(T value) {
        setValue(value);
    }

    /** postValue */
    public void b(T value) {
        postValue(value);
    }

    /** getValue */
    public T a() {
        return getValue();
    }
}
