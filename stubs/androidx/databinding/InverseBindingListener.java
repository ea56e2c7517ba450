package androidx.databinding;

/** Stand-in for the data binding runtime's InverseBindingListener (not served). */
public interface InverseBindingListener {
    void onChange();
}
