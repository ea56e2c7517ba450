package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.adapter.MetadataChangeCallback;
import app.text.StringUtils;

import b.d.b.a.e.a.dg;
import b.d.b.a.e.a.iw1;
import b.d.b.a.e.a.ue2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.quasafen.splitscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Native graphics mode makes drawing reach the bitmap, so the getPixel checks read real colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void asBitmapKeepsABitmapAndDrawsOtherDrawablesAtTheirSize() {
        Bitmap own = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        // A BitmapDrawable gives back the very bitmap it wraps, so no new bitmap is drawn.
        assertSame(own, AndroidUtilsKt.asBitmap(new BitmapDrawable(app.getResources(), own)));
        GradientDrawable shape = new GradientDrawable();
        shape.setSize(30, 20);
        shape.setColor(Color.BLUE);
        // Other drawables are drawn at their intrinsic size, here 30x20, so (15,10) is the centre
        // of the blue shape.
        Bitmap drawn = AndroidUtilsKt.asBitmap(shape);
        assertEquals(30, drawn.getWidth());
        assertEquals(20, drawn.getHeight());
        assertEquals(Color.BLUE, drawn.getPixel(15, 10));
        // A ColorDrawable has no intrinsic size, so the result falls back to 1x1.
        Bitmap tiny = AndroidUtilsKt.asBitmap(new ColorDrawable(Color.RED));
        assertEquals(1, tiny.getWidth());
        assertEquals(1, tiny.getHeight());
    }

    @Test
    public void iconComposerOverlapsTheTwoIconsAndRestoresTheirBounds() {
        // Passing 2 as the first argument yields no icon at all.
        assertNull(IconComposer.compose(2, new ColorDrawable(Color.RED), new ColorDrawable(Color.BLUE)));
        ColorDrawable appIcon = new ColorDrawable(Color.RED);
        ColorDrawable smallIcon = new ColorDrawable(Color.BLUE);
        // Bounds set before composing must come back unchanged, and the small icon's empty bounds
        // stay empty.
        appIcon.setBounds(1, 2, 3, 4);
        Bitmap icon = IconComposer.compose(0, appIcon, smallIcon);
        int size = AndroidUtilsKt.dpToPx(56);
        assertEquals(size, icon.getWidth());
        assertEquals(size, icon.getHeight());
        // In the 56dp square the app icon fills the top-left, the small icon fills the
        // bottom-right and lies on top where the two overlap at (20dp, 20dp), and the top-right
        // corner stays transparent.
        assertEquals(Color.RED, icon.getPixel(0, 0));
        assertEquals(Color.BLUE, icon.getPixel(size - 1, size - 1));
        assertEquals(Color.BLUE, icon.getPixel(AndroidUtilsKt.dpToPx(20), AndroidUtilsKt.dpToPx(20)));
        assertEquals(0, icon.getPixel(size - 1, 0));
        assertEquals(new Rect(1, 2, 3, 4), appIcon.getBounds());
        assertEquals(new Rect(), smallIcon.getBounds());
    }

    @Test
    public void launchUrlAndShowToastTakeTheirArgumentsOrTheDefaults() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // With 0 as the last argument the given URL is opened; with 1 the URL is read from the
        // string resource instead.
        AndroidUtilsKt.launchUrl(activity, "https://example.org", R.string.send_to, 0);
        assertEquals(Uri.parse("https://example.org"), shadowOf(activity).getNextStartedActivity().getData());
        AndroidUtilsKt.launchUrl(activity, "ignored", R.string.send_to, 1);
        assertEquals(Uri.parse(app.getString(R.string.send_to)), shadowOf(activity).getNextStartedActivity().getData());

        // With 0 the given text and duration are used; with 5 the resource text and LENGTH_SHORT
        // are used.
        AndroidUtilsKt.showToast(app, "Saved", R.string.t_about, Toast.LENGTH_LONG, 0);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        AndroidUtilsKt.showToast(app, "ignored", R.string.t_about, Toast.LENGTH_LONG, 5);
        assertEquals(app.getString(R.string.t_about), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void stringUtilsReadBindersAndLabelsAndStoreCheckedTypes() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinds the parcel so the read starts at the binder that was just written.
        parcel.setDataPosition(0);
        assertSame(binder, StringUtils.readBinder(parcel).asBinder());

        StringBuilder label = new StringBuilder("at ");
        // The returned text is the builder's content after appending, so both must match.
        String text = StringUtils.appendExceptionLabel(new RecyclerView(app), label);
        assertEquals(label.toString(), text);
        assertTrue(text.startsWith("at  androidx.recyclerview.widget.RecyclerView") && text.contains(", adapter:null"));

        LinkedHashMap<String, iw1> types = new LinkedHashMap<>();
        iw1 type = new iw1();
        // The value is stored under "key"; a null third argument throws NullPointerException.
        StringUtils.putChecked("name", "label", new iw1(), "type", types, "key", type);
        assertSame(type, types.get("key"));
        assertThrows(NullPointerException.class, () -> StringUtils.putChecked("name", "label", null, "type", types, "other", type));
    }

    @Test
    public void metadataReachesTheAdaptersListener() {
        // Empty subclass because the adapter class is abstract.
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
        };
        MetadataChangeCallback callback = new MetadataChangeCallback(adapter);
        List<Bundle> received = new ArrayList<>();
        // Neither call may throw or deliver anything: the first has no ad view, the second has no
        // listener.
        callback.onAdMetadataChanged();
        adapter.adView = new AbstractAdViewAdapter.AdView(new ue2());
        callback.onAdMetadataChanged();
        assertTrue(received.isEmpty());

        adapter.listener = new dg(received::add);
        callback.onAdMetadataChanged();
        // Without a metadata source the listener still gets a Bundle, and that Bundle is empty.
        assertTrue(received.get(0).isEmpty());
        Bundle metadata = new Bundle();
        metadata.putString("campaign", "spring");
        adapter.adView.a.e = () -> metadata;
        callback.onAdMetadataChanged();
        // The listener receives the same Bundle instance, not a copy.
        assertSame(metadata, received.get(1));
    }
}
