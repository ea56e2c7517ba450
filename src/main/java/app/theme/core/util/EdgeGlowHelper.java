package app.theme.core.util;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

/** Tints the overscroll glow of scrolling views. */
public final class EdgeGlowHelper {
    /** ScrollView's glow fields, looked up once by EdgeGlowScrollView. */
    public static Field SCROLL_VIEW_FIELD_EDGE_GLOW_TOP;
    /**
     * Both stay null until set from outside; nothing in this class reads them.
     */
    public static Field SCROLL_VIEW_FIELD_EDGE_GLOW_BOTTOM;

    private EdgeGlowHelper() {
    }

    /** edgeEffect is an EdgeEffect. */
    public static void tintEdgeEffect(Object edgeEffect, int color) {
        ((EdgeEffect) edgeEffect).setColor(color);
    }

    /** From now on view makes its glows in color; marker is the unused slot of Kotlin's default-argument bridge. */
    public static void tintEdgeEffects(RecyclerView view, int color, Object marker) {
        // Replaces any factory set before, and color is captured now, so a later colour needs
        // another call.
        view.setEdgeEffectFactory(new RecyclerView.EdgeEffectFactory() {
            @Override
            protected EdgeEffect createEdgeEffect(RecyclerView recyclerView, int direction) {
                EdgeEffect glow = new EdgeEffect(recyclerView.getContext());
                glow.setColor(color);
                return glow;
            }
        });
    }
}
