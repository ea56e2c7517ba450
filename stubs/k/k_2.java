package k;

/** Stand-in for kotlin.Unit under the obfuscated name the code calls: the one value of a function that returns nothing. */
public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
