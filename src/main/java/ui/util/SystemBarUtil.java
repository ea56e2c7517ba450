package ui.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import common.util.ColorUtils;

/** Colours the status bar of an activity's window. */
public final class SystemBarUtil {
    private SystemBarUtil() {
    }

    /** The colour with its brightness lowered by a fifth, as a status bar under a toolbar of that colour. */
    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the value drops; hue and saturation stay. Example: white has value 1.0, which
        // becomes 0.8, giving 0xFFCCCCCC.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /**
     * The same threshold as ColorUtils.isLight.
     */
    public static boolean isColorLight(int color) {
        return ColorUtils.isLight(color);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** Dark icons on the status bar when light is true, light ones otherwise. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; every other visibility flag is kept.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
