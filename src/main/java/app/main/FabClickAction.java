/*
 * Click handler that receives a clicked view id as Object and casts it to Number; only the
 * R.id.fab id opens settings through SettingsLauncher with an empty Bundle, and each call returns
 * Unit.
 */
package app.main;

import android.os.Bundle;

import app.ui.settings.launch.SettingsLauncher;

import com.quasafen.splitscreen.R;
import com.quasafen.splitscreen.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FabClickAction extends Lambda<Object> implements Function1<Object, Object> {
    public final MainActivity.ClickEventObserver owner;

    @Override
    public Object invoke(Object id) {
        // A non-Number argument throws ClassCastException, and any id other than fab does nothing.
        if (((Number) id).intValue() == R.id.fab) {
            SettingsLauncher.Companion.launch(owner.activity, new Bundle());
        }
        return Unit.INSTANCE;
    }

    public FabClickAction(MainActivity.ClickEventObserver owner) {
        super(1);
        this.owner = owner;
    }
}
