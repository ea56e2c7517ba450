package app.theme;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import kotlin.text.StringsKt;

/** Return a resolved attribute using this view's attrs against its context. */
public final class AttributeResolver {
  public final Context context;
  public final AttributeSet attrs;

  public AttributeResolver(Context context, AttributeSet attrs) {
    this.context = context;
    this.attrs = attrs;
  }

  /**
   * Resolves the value that the layout sets for an attribute.
   *
   * @param attribute The attribute to resolve the value for
   * @return the value as written in the layout, a reference reduced to its
   *  prefix and resource name, or an empty string when the attribute is not set.
   */
  public final String resolveAttribute(int attribute) {
    // Require attributes and a non-zero attribute ID.
    if (attrs != null && attribute != 0) {
      Resources resources = context.getResources();
      // Both sides of the comparison below come from the same conversion, so layout attributes are
      // matched by name, not by ID.
      String resourceFullName = i.w.t.a(resources, attribute);
      // Find its value.
      int attributeCount = attrs.getAttributeCount();
      // The value -1 means no layout attribute matched, and the first match wins.
      int indexAttributeValue = -1;
      for (int index = 0; index < attributeCount; index++) {
        String namePartially = i.w.t.a(context.getResources(), attrs.getAttributeNameResource(index));
        if (namePartially.equals(resourceFullName)) {
          indexAttributeValue = index;
          break;
        }
      }
      if (indexAttributeValue == -1) {
        return "";
      }
      // The attribute is set in the layout.
      String attributeValue = attrs.getAttributeValue(indexAttributeValue);
      if (StringsKt.startsWith(attributeValue, '@', false) || StringsKt.startsWith(attributeValue, '?', false)) {
        // Drops the leading character, which the return below puts back in front of the name.
        String referenceName = attributeValue.substring(1);
        boolean onlyDigits = true;
        for (int position = 0; position < referenceName.length(); position++) {
          if (!Character.isDigit(referenceName.charAt(position))) {
            onlyDigits = false;
            break;
          }
        }
        // A numeric reference is turned into its resource name.
        if (onlyDigits) {
          // For example, "@123" gives the ID 123. An ID of zero names no resource and yields an
          // empty string.
          int referenceId = Integer.parseInt(referenceName);
          if (referenceId == 0) {
            return "";
          }
          referenceName = i.w.t.a(resources, referenceId);
        }
        if (!StringsKt.startsWith(referenceName, "android", false)) {
          referenceName = referenceName.substring(StringsKt.indexOf(referenceName, ':', 0, false) + 1);
        }
        return attributeValue.charAt(0) + referenceName;
      }
      // A value that is not a reference is returned exactly as written.
      return attributeValue;
    }
    // Null attrs or a zero attribute ID also give an empty string.
    return "";
  }
}
