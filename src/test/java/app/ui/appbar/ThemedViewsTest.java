/*
 * Robolectric tests of the themed views that the settings activity's inflater factory makes, of
 * AttributeResolver, and of AppBarColorLayout's colour blending. Views are attached to the
 * activity's window before a colour is published, and each publish drains the main looper before
 * any assert.
 */
package app.ui.appbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.theme.AttributeResolver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quasafen.splitscreen.R;
import com.quasafen.splitscreen.ui.settings.SettingsActivity;

import common.util.ColorUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import b.a.b.c;

@RunWith(RobolectricTestRunner.class)
public class ThemedViewsTest {
    private SettingsActivity activity;

    @Before
    public void setUp() {
        c.i_3 = null;
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        // Works on the activity that c.i_3.h holds after setup, rather than the controller's
        // reference.
        activity = (SettingsActivity) c.i_3.h;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void publishAccent(int color) {
        c config = c.j.a();
        // Passes color to c.a with the object c.j.a() returns, then runs j and k and drains the
        // looper, as ThemeTest does for the status bar colour.
        c.a(config, color, null, 2);
        config.j();
        config.k();
        idle();
    }

    private View create(String name, AttributeSet attrs) {
        // Asks the activity inflater's Factory2 to make the named view with no parent, so each
        // name can be checked for the class the factory swaps in.
        return activity.getLayoutInflater().getFactory2().onCreateView(null, name, activity, attrs);
    }

    @Test
    public void inflaterMakesThemedViewsThatFollowTheTheme() {
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        ThemedTextView text = (ThemedTextView) create("TextView", attrs);
        ThemedSpinner spinner = (ThemedSpinner) create("Spinner", attrs);
        EdgeGlowScrollView scroll = (EdgeGlowScrollView) create("ScrollView", attrs);
        ScrollEffectRecyclerView list = (ScrollEffectRecyclerView) create("androidx.recyclerview.widget.RecyclerView", attrs);
        ColorToolbar toolbar = (ColorToolbar) create("androidx.appcompat.widget.Toolbar", attrs);
        assertTrue(create("androidx.coordinatorlayout.widget.CoordinatorLayout", attrs) instanceof AppBarColorLayout);
        // A name with no themed class, such as ImageView, still gets the AppCompat view.
        assertTrue(create("ImageView", attrs) instanceof AppCompatImageView);

        FrameLayout root = new FrameLayout(activity);
        for (View view : new View[]{text, spinner, scroll, list, toolbar}) {
            root.addView(view);
        }
        // Attaching to the window comes first, since a detached view such as text is expected not
        // to follow later colours.
        activity.setContentView(root);
        publishAccent(Color.RED);

        // getDefaultColor gives the colour listed for the empty state set, or the first colour
        // when there is none.
        assertEquals(Color.RED, text.getBackgroundTintList().getDefaultColor());
        assertEquals(Color.RED, spinner.getBackgroundTintList().getDefaultColor());
        // mEdgeGlowTop is a private ScrollView field, read by reflection; the recycler's
        // createEdgeEffect is protected and called the same way with direction 0.
        assertEquals(Color.RED, ((EdgeEffect) ReflectionHelpers.getField(scroll, "mEdgeGlowTop")).getColor());
        assertEquals(Color.RED, ReflectionHelpers.<EdgeEffect>callInstanceMethod(list.getEdgeEffectFactory(),
                "createEdgeEffect", ReflectionHelpers.ClassParameter.from(androidx.recyclerview.widget.RecyclerView.class, list),
                ReflectionHelpers.ClassParameter.from(int.class, 0)).getColor());
        // The toolbar is not red: it follows the theme's primary colour, not the accent.
        assertEquals(activity.getColor(R.color.colorPrimary), ((ColorDrawable) toolbar.getBackground()).getColor());

        root.removeView(text);
        publishAccent(Color.GREEN);
        // Removing text detaches it, ending its subscription, so it stays red while the attached
        // spinner turns green.
        assertEquals(Color.RED, text.getBackgroundTintList().getDefaultColor());
        assertEquals(Color.GREEN, spinner.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void attributeResolverGivesReferencesByName() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.background, "@color/colorPrimary")
                .addAttribute(android.R.attr.textColor, "?attr/colorAccent")
                .addAttribute(android.R.attr.tint, "?android:attr/colorAccent")
                .addAttribute(android.R.attr.text, "plain")
                .build();
        AttributeResolver resolver = new AttributeResolver(activity, attrs);
        // The resolver hands back each attribute's raw text, leaving references such as @color/
        // and ?attr/ unresolved.
        assertEquals("@color/colorPrimary", resolver.resolveAttribute(android.R.attr.background));
        assertEquals("?attr/colorAccent", resolver.resolveAttribute(android.R.attr.textColor));
        assertEquals("?android:attr/colorAccent", resolver.resolveAttribute(android.R.attr.tint));
        assertEquals("plain", resolver.resolveAttribute(android.R.attr.text));
        // An absent attribute, or a null attribute set, gives the empty string.
        assertEquals("", resolver.resolveAttribute(android.R.attr.hint));
        assertEquals("", new AttributeResolver(activity, null).resolveAttribute(android.R.attr.background));
    }

    @Test
    public void appBarBlendsTheToolbarColourByScrollProgress() {
        AppBarColorLayout layout = new AppBarColorLayout(activity, null);
        AppBarLayout appBar = new AppBarLayout(activity);
        CollapsingToolbarLayout collapsing = new CollapsingToolbarLayout(activity);
        View colorView = new View(activity);
        colorView.setBackgroundColor(Color.WHITE);
        ColorToolbar toolbar = new ColorToolbar(activity, null);
        collapsing.addView(colorView, new FrameLayout.LayoutParams(-1, 300));
        collapsing.addView(toolbar, new FrameLayout.LayoutParams(-1, 100));
        appBar.addView(collapsing);
        layout.addView(appBar);
        activity.setContentView(layout);
        idle();
        // The app bar is measured at 300 px and the toolbar at 100 px, leaving 200 px of scroll
        // between expanded and collapsed.
        int exact = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        appBar.measure(exact, exact);
        toolbar.measure(exact, View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));

        // Pushes BLACK into the layout; the asserts below expect the toolbar to move from the
        // white colorView toward it.
        new AppBarColorLayout.ColorConsumer<Integer>(0, layout).accept(Color.BLACK);
        // Offset -100 over the 200 px range is progress 0.5: each channel rounds 255 times 0.5 to
        // 128, so 0xFF808080 is expected.
        layout.onOffsetChanged(appBar, -100);
        assertEquals(ColorUtils.INSTANCE.blend(Color.WHITE, Color.BLACK, 0.5f), ((ColorDrawable) toolbar.getBackground()).getColor());
        // At -200 the bar is fully collapsed, and progress 1 gives plain black.
        layout.onOffsetChanged(appBar, -200);
        assertEquals(Color.BLACK, ((ColorDrawable) toolbar.getBackground()).getColor());
        // the scrim shows the primary colour, faded in as the bar collapses
        assertEquals(activity.getColor(R.color.colorPrimary) & 0xFFFFFF, ((ColorDrawable) collapsing.getContentScrim()).getColor() & 0xFFFFFF);
    }
}
