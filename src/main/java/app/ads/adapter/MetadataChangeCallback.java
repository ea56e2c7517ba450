/*
 * When the ad's metadata changes, reads the current metadata Bundle through the adapter's manager
 * object and passes it to the adapter's listener by a remote call. If either adapter accessor
 * returns null, nothing happens. A failed read falls back to an empty Bundle, and a failed forward
 * is logged through t.e and not rethrown.
 */
package app.ads.adapter;

import android.os.Bundle;
import android.os.RemoteException;

import b.d.b.a.e.a.dg;
import b.d.b.a.e.a.ue2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.AdMetadataListener;

import i.w.t;

/**
 * Passes the ad's metadata on to the adapter's listener when it changes.
 */
public final class MetadataChangeCallback extends AdMetadataListener {


  public final AbstractAdViewAdapter adapter;


  public MetadataChangeCallback(AbstractAdViewAdapter adapter) {
    this.adapter = adapter;
  }


  @Override
  public final void onAdMetadataChanged() {
    if (AbstractAdViewAdapter.zzb(adapter) == null) return;
    if (AbstractAdViewAdapter.zza(adapter) == null) return;
    ue2 manager = AbstractAdViewAdapter.zzb(adapter).a;
    // throw null raises a NullPointerException.
    if (manager == null) throw null;
    Bundle metadataBundle;
    // The break skips the fallback below, so the empty Bundle is used only when manager.e is null
    // or reading from it threw.
    readMetadata: {
      String message;
      try {
        if (manager.e != null) {
          metadataBundle = manager.e.t();
          break readMetadata;
        }
      } catch (RemoteException e) {
        message = "#008 Must be called on the main UI thread.";
        t.e(message, e);
      }
      // The listener is still notified, with an empty Bundle rather than none.
      metadataBundle = new Bundle();
    }
    dg listener = (dg)AbstractAdViewAdapter.zza(adapter);
    if (listener == null) throw null;
    t.c("#008 Must be called on the main UI thread.");
    t.k("Adapter called onAdMetadataChanged.");

    try {
      // A RemoteException here is caught below, so callers of onAdMetadataChanged never see it.
      listener.a.d(metadataBundle);
    } catch (RemoteException e) {
      t.e("#007 Could not call remote method.", e);
    }
  }


}
