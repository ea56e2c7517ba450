/*
 * Static helpers written as Kotlin-style extensions on Context, Drawable and int: converting a
 * drawable to a bitmap, scaling dp to pixels, checking whether an accessibility service is
 * enabled, opening a URL and showing a toast. In methods that end with a defaults bitmask, each
 * set bit first swaps the matching argument for its default. After that, the null checks run.
 * density is read once, when the class loads, and every dpToPx call shares it.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.quasafen.splitscreen.ServiceAccessibility;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AndroidUtilsKt {


  /**
   * Taken from Resources.getSystem(), so it is the device's display density and does not depend on
   * any Context.
   */
  public final static float density;
  static {
    Resources system = Resources.getSystem();
    Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
    density = system.getDisplayMetrics().density;
  }


  public static final Bitmap asBitmap(Drawable $this$asBitmap) {
    if (($this$asBitmap) == null) {
      Intrinsics.checkNotNullParameter($this$asBitmap, "$this$asBitmap");
      throw null;
    }

    // A BitmapDrawable's own bitmap is returned as is; every other drawable is drawn into a new
    // ARGB_8888 bitmap.
    if ($this$asBitmap instanceof BitmapDrawable) {
      Bitmap bitmap = ((BitmapDrawable)$this$asBitmap).getBitmap();
      Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
      return bitmap;
    } else {
      Rect bounds;
      int width;
      int height;
      bounds = $this$asBitmap.getBounds();
      Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
      // !(isEmpty() ^ true) equals isEmpty(), so a drawable with no bounds set is sized by its
      // intrinsic width.
      if (!(bounds.isEmpty() ^ true)) {
        width = $this$asBitmap.getIntrinsicWidth();
      } else {
        width = $this$asBitmap.getBounds().width();
      }

      // getIntrinsicWidth returns -1 when a drawable has no intrinsic size, and the clamp to 1
      // keeps createBitmap from getting a size below 1; for example, a drawable with empty bounds
      // and no intrinsic size becomes a 1x1 bitmap.
      width = Math.max(width, 1);
      bounds = $this$asBitmap.getBounds();
      Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
      if (!(bounds.isEmpty() ^ true)) {
        height = $this$asBitmap.getIntrinsicHeight();
      } else {
        height = $this$asBitmap.getBounds().height();
      }

      Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      // The drawable's bounds are left at the bitmap's size after this call.
      $this$asBitmap.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      $this$asBitmap.draw(canvas);
      Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createBitmap(widt…raw(canvas)\n            }");
      return bitmap;
    }
  }


  public static final int dpToPx(int $this$dpToPx) {
    // Math.round rounds halves up; for example, 3 dp at density 1.5 is 4.5, which gives 5 px.
    return Math.round($this$dpToPx * density);
  }


  // Each set bit of defaults replaces the matching argument with its default value.
  public static boolean isAccessibilityEnabled(Context $this$isAccessibilityEnabled, String pkgName, String serviceName, String serviceNameSimple, int defaults) {
    if ((defaults & 1) != 0) {
      pkgName = $this$isAccessibilityEnabled.getPackageName();
      Intrinsics.checkNotNullExpressionValue(pkgName, "this.packageName");
    }
    if ((defaults & 2) != 0) {
      serviceName = ServiceAccessibility.class.getName();
      Intrinsics.checkNotNullExpressionValue(serviceName, "ServiceAccessibility::class.java.name");
    }
    if ((defaults & 4) != 0) {
      serviceNameSimple = ServiceAccessibility.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue(serviceNameSimple, "ServiceAccessibility::class.java.simpleName");
    }
    boolean ok = false;
    if (($this$isAccessibilityEnabled) == null) {
      Intrinsics.checkNotNullParameter($this$isAccessibilityEnabled, "$this$isAccessibilityEnabled");
      throw null;
    } else if (pkgName == null) {
      Intrinsics.checkNotNullParameter(pkgName, "pkgName");
      throw null;
    } else if (serviceName == null) {
      Intrinsics.checkNotNullParameter(serviceName, "serviceName");
      throw null;
    } else if (serviceNameSimple == null) {
      Intrinsics.checkNotNullParameter(serviceNameSimple, "serviceNameSimple");
      throw null;
    } else {
      try {
        // Two forms are built, "pkg/full.class.Name" and "pkg/.SimpleName", and the method returns
        // true if the setting contains either one, matched case-sensitively.
        StringBuilder builder = new StringBuilder();
        builder.append(pkgName);
        builder.append('/');
        builder.append(serviceName);
        String fullService = builder.toString();
        builder = new StringBuilder();
        builder.append(pkgName);
        builder.append('/');
        builder.append('.');
        builder.append(serviceNameSimple);
        String simpleService = builder.toString();
        String setting = Settings.Secure.getString($this$isAccessibilityEnabled.getContentResolver(), "enabled_accessibility_services");
        // A null setting makes this check throw; the catch below swallows that and any other
        // exception, so the result is false.
        Intrinsics.checkNotNullExpressionValue(setting, "it");
        ok = StringsKt.contains(setting, fullService, false) || StringsKt.contains(setting, simpleService, false);
      } catch (Exception ignored) {
      }
      return ok;
    }
  }


  public static void launchUrl(Context $this$launchUrl, String url, int urlRes, int defaults) {
    if ((defaults & 1) != 0) {
      url = null;
    }
    if ((defaults & 2) != 0) {
      urlRes = 0;
    }
    if (($this$launchUrl) == null) {
      Intrinsics.checkNotNullParameter($this$launchUrl, "$this$launchUrl");
      throw null;
    }

    // url takes precedence over urlRes. When url is null, urlRes must name a string resource, or
    // getString throws.
    $this$launchUrl.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url != null ? url : $this$launchUrl.getString(urlRes))));
  }


  public static void showToast(Context $this$toast, String message, int msgRes, int duration, int defaults) {
    if ((defaults & 1) != 0) {
      message = null;
    }
    if ((defaults & 2) != 0) {
      msgRes = 0;
    }
    if ((defaults & 4) != 0) {
      duration = 0;
    }
    if (($this$toast) == null) {
      Intrinsics.checkNotNullParameter($this$toast, "$this$toast");
      throw null;
    }

    // A non-null message takes precedence over msgRes. The default duration of 0 is
    // Toast.LENGTH_SHORT.
    String toastMessage = message != null ? message : $this$toast.getString(msgRes);
    Toast.makeText($this$toast, toastMessage, duration).show();
  }
}
