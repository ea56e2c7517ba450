package app.main;

import android.os.Bundle;

import app.ui.settings.launch.SettingsLauncher;

import com.quasafen.splitscreen.R;
import com.quasafen.splitscreen.ui.main.MainActivity;

import k.k_2;
import k.o.b.l_2;
import k.o.c.i_2;

public final class FabClickAction extends i_2 implements l_2 {
    public final MainActivity.ClickEventObserver owner;

    @Override
    public Object b(Object id) {
        // Only the fab id opens settings; any other clicked id is consumed and ignored.
        if (((Number) id).intValue() == R.id.fab) {
            // An empty Bundle is passed, so settings opens with no extra arguments.
            SettingsLauncher.Companion.launch(owner.activity, new Bundle());
        }
        return k_2.a;
    }

    public FabClickAction(MainActivity.ClickEventObserver owner) {
        super(1);
        this.owner = owner;
    }
}
