package i.l;

/** androidx.databinding.InverseBindingListener under its obfuscated name: a is onChange. */
public interface g {
    void a();
}
