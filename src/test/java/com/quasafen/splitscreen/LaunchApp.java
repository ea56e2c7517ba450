/*
 * Runs the app from the splash screen to the main screen inside a Robolectric sandbox with native
 * graphics, and reports what that screen shows. It sets the update URL and a synchronous AsyncTask
 * executor before Splash is created, because Splash fetches during setup. It then advances the
 * paused main looper so Splash starts its next activity, and builds MainActivity from the intent
 * it captured. printTexts walks the visible view tree of the activity, and of any showing dialog,
 * for text. save draws both views into a single PNG.
 */
package com.quasafen.splitscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.core.AppConfig;

import com.quasafen.splitscreen.ui.main.MainActivity;
import com.quasafen.splitscreen.ui.main.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): plays the host's part and no more. It serves stubs/update-server, points the
 * update URL at it, launches Splash, lets its 2 s pass, launches the MainActivity that Splash
 * started, prints what the screen shows and saves target/screen.png. Not a *Test: the test run
 * skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        try (UpdateServer server = new UpdateServer()) {
            // Set before Splash is built, since the fetch happens inside setup(). The
            // try-with-resources stops the server only after the screenshot is saved.
            AppConfig.updateServerUrl = server.url("splitescreen.json");
            // AsyncTask bodies now run at once on the calling thread, so the update fetch has
            // finished when setup() returns.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            // Gives the shadow package manager a launcher icon for this package, so any lookup of
            // the application icon finds a drawable.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(
                    RuntimeEnvironment.getApplication().getPackageName(),
                    RuntimeEnvironment.getApplication().getDrawable(R.drawable.ic_launcher));

            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            // Moves the main looper's clock forward 2 s, which reaches Splash's delayed start.
            // SplashTest shows that 1.8 s is not enough.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Takes the recorded intent off the queue. It is null when nothing started, and the
            // next line would then throw.
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("Splash started " + next.getComponent().getClassName());

            // Building from the captured intent keeps whatever extras Splash put on it.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
            // Picasso fetches the promo image on its own threads, then hands it to the main thread.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(40);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // the first launch recreates the activity once for the theme it saved
            MainActivity main = controller.get();
            Toolbar toolbar = main.findViewById(R.id.toolbar);
            System.out.println("== MainActivity ==");
            printTexts(main.getWindow().getDecorView());
            Menu menu = toolbar.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                System.out.println("menu: " + menu.getItem(i).getTitle());
            }
            // Returns the last dialog created in this sandbox, whether shown or not, so isShowing
            // is checked before printing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog ==");
                printTexts(dialog.getWindow().getDecorView());
            }
            save(main, dialog, new File("target/screen.png"));
        }
    }

    /**
     * Prints depth-first in child order. A view that is INVISIBLE or GONE hides its whole subtree.
     * Only non-empty TextView text is printed, which includes buttons and edit fields because they
     * extend TextView.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The dialog sits in its own window, not in the activity's view tree, so it is drawn
     * separately on top of the activity's decor.
     */
    private static void save(Activity activity, Dialog dialog, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws when a size is 0, so the decor must already have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            // Centres the dialog over the activity. For example, a 1080x1920 decor with a 900x600
            // dialog gives an offset of (90, 660).
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
