/*
 * Contract for creating a View from a context, attributes, tag name and default style attribute.
 */
package app.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract interface ViewFactory {
  public abstract View createView(Context context, AttributeSet attrs, String name, int defStyleAttr);
}
