package app.ads.adapter;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Keeps a reference to the owning {@link AbstractAdViewAdapter}.
 */
public final class AdapterRef implements b.d.b.a.a.y.c {

  /**
   * Set once at construction and never replaced.
   */
  public final AbstractAdViewAdapter adapter;

  public AdapterRef(AbstractAdViewAdapter adapter) {
    this.adapter = adapter;
  }

}
