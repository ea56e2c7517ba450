/*
 * Stateless static helpers, mostly for building strings by concatenation. A few do other small
 * jobs: handing a message and cause to t.c and returning a new RemoteException, reading an
 * IObjectWrapper from a Parcel, and storing a map entry after two calls to t.a.
 */
package app.text;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b.d.b.a.e.a.iw1;

import com.google.android.gms.dynamic.IObjectWrapper;

import i.w.t;

import java.util.LinkedHashMap;

public class StringUtils {

  public static int sumLength(String a, int b) {
    // String.valueOf turns null into "null", so a null string counts as 4 characters; for example,
    // sumLength("ab", 3) returns 5.
    return String.valueOf(a).length() + b;
  }

  public static RemoteException remoteError(String msg, Throwable tr) {
    t.c(msg, tr);
    // The exception is returned, not thrown, so the caller must throw it. It carries neither msg
    // nor tr.
    return new RemoteException();
  }

  public static IObjectWrapper readBinder(Parcel parcel) {
    IObjectWrapper reader = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    // The parcel is recycled once its binder has been read, so the caller must not use it after
    // this call.
    parcel.recycle();
    return reader;
  }

  public static String buildWithInt(int cap, String prefix, int value) {
    // cap is only the builder's starting capacity, and longer results still grow it; for example,
    // buildWithInt(2, "id=", 7) gives "id=7".
    return new StringBuilder(cap).append(prefix).append(value).toString();
  }

  public static String concatTwo(int cap, String first, String second) {
    return new StringBuilder(cap).append(first).append(second).toString();
  }

  public static String concatThree(int cap, String a, String b, String c) {
    return new StringBuilder(cap).append(a).append(b).append(c).toString();
  }

  public static String appendExceptionLabel(RecyclerView view, StringBuilder sb) {
    sb.append(androidx.recyclerview.widget.RecyclerViewLabels.exceptionLabel(view));
    return sb.toString();
  }

  public static String concatFragment(String front, Fragment frag, String back) {
    // The fragment is rendered through its toString, and a null fragment becomes "null".
    return front + frag + back;
  }

  public static String concat(String a, String b) {
    return a + b;
  }

  public static String concatAll(String a, String b, String c) {
    return a + b + c;
  }

  public static String appendPair(StringBuilder sb, String a, String b) {
    // The caller's builder is changed in place, not only the returned string.
    sb.append(a);
    sb.append(b);
    return sb.toString();
  }

  public static StringBuilder buildFour(int cap, String a, String b, String c, String d) {
    // Returns the builder rather than a String, so the caller can keep appending.
    return new StringBuilder(cap).append(a).append(b).append(c).append(d);
  }

  public static StringBuilder newBuilder(String seed) {
    return new StringBuilder().append(seed);
  }

  public static StringBuilder buildAroundInt(String prefix, int v, String suffix) {
    return new StringBuilder().append(prefix).append(v).append(suffix);
  }

  public static void putChecked(String nameLabel, String nameName, iw1 name, String typeLabel, LinkedHashMap types, String typeKey, iw1 typeVal) {
    t.a(nameLabel, nameName);
    t.a(name, typeLabel);
    // The put runs only if both t.a calls return normally. An existing value for typeKey is
    // replaced.
    types.put(typeKey, typeVal);
  }

  public static String concatInt(String prefix, int v) {
    return prefix + v;
  }

}
