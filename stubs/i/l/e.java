package i.l;

/** androidx.databinding.DataBindingComponent under its obfuscated name. */
public interface e {
}
