package b.e.a;

import android.app.ActivityThread;

import com.squareup.picasso.Picasso;

/** com.squareup.picasso.Picasso under its obfuscated name, handing on to Picasso 2.5.2. */
public final class u {
    public final Picasso picasso;

    private u(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The shared instance, over the application that runs this process. */
    public static u a() {
        return new u(Picasso.with(ActivityThread.currentApplication()));
    }
}
