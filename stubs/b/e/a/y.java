package b.e.a;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/** com.squareup.picasso.RequestCreator under its obfuscated name, handing on to Picasso 2.5.2. */
public final class y {
    private final RequestCreator request;

    /** A null uri gives a request with nothing to load; the callers pass no resource id (0). */
    public y(u picasso, Uri uri, int resourceId) {
        request = picasso.picasso.load(uri);
    }

    /** into */
    public void a(ImageView target, Callback callback) {
        request.into(target, callback);
    }
}
