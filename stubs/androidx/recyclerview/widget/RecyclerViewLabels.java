package androidx.recyclerview.widget;

/** Hands on RecyclerView's package-private exceptionLabel, which the merged helpers call from outside its package. */
public final class RecyclerViewLabels {
    private RecyclerViewLabels() {
    }

    public static String exceptionLabel(RecyclerView view) {
        return view.exceptionLabel();
    }
}
