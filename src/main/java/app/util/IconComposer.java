/*
 * Draws two drawables into one new 56x56 dp bitmap: the app icon in the top-left 36 dp box and the
 * small icon in a 36 dp box offset 20 dp right and down, so they overlap. For type 2 no bitmap is
 * made and null is returned. Each drawable's bounds are saved before drawing and restored after,
 * so the caller's drawables keep their layout.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class IconComposer {


  public static final Bitmap compose(int type, Drawable appIcon, Drawable smallIcon) {
    Bitmap bitmap;
    if (type != 2) {
      bitmap = Bitmap.createBitmap(AndroidUtilsKt.dpToPx(56),
                                   AndroidUtilsKt.dpToPx(56),
                                   Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);

      if (appIcon != null) {
        Drawable appDrawable = appIcon;
        Rect bounds = appDrawable.copyBounds();
        appDrawable.setBounds(new Rect(0, 0, AndroidUtilsKt.dpToPx(36), AndroidUtilsKt.dpToPx(36)));
        appDrawable.draw(canvas);
        appDrawable.setBounds(bounds);
      }

      if (smallIcon != null) {
        Drawable mutated = smallIcon.mutate();

        if (mutated != null) {
          Drawable content = mutated;
          Rect bounds = content.copyBounds();
          Rect scaledBounds = new Rect(0, 0, AndroidUtilsKt.dpToPx(36), AndroidUtilsKt.dpToPx(36));
          // The offset of 20 plus the size of 36 ends at 56, so the small icon sits flush with the
          // bottom-right corner; at density 2 it covers 40 to 112 px in a 112 px bitmap.
          scaledBounds.offset(AndroidUtilsKt.dpToPx(20),
                              AndroidUtilsKt.dpToPx(20));
          content.setBounds(scaledBounds);
          content.draw(canvas);
          content.setBounds(bounds);
        }
      }
    } else {
      bitmap = null;
    }

    return bitmap;
  }


}
