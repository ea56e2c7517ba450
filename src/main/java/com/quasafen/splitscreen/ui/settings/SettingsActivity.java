/*
 * Builds the settings screen in a fixed order: the layout is set, the search bar views already in
 * settings_root are bound to a SearchBarViewModel, the bar is filled for the chosen page and its
 * clicks observed, and on a fresh start the page fragment goes into settings_container.
 */
package com.quasafen.splitscreen.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.nativead.binding.AbstractSearchBarBinding;
import app.settings.AppPickerFragment;
import app.ui.settings.launch.SearchBarViewModel;

import com.quasafen.splitscreen.R;

import androidx.lifecycle.Observer;

import kotlin.Unit;

/**
 * Shows the settings page that the "page" extra names: 3 the app picker, otherwise the settings
 * home. Its top bar is the search bar, titled with the page; its start button goes back.
 */
public final class SettingsActivity extends BaseActivity {
    /**
     * Compared with the "page" extra; a missing extra reads as 0 and shows the home page.
     */
    public static final int PAGE_APP_PICKER = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        SearchBarViewModel searchBar = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(SearchBarViewModel.class);
        AbstractSearchBarBinding binding =
                (AbstractSearchBarBinding) DataBindingUtil.bindToAddedViews(DataBindingUtil.getDefaultComponent(), (ViewGroup) findViewById(R.id.settings_root), 0, R.layout.search_bar);
        // Without a lifecycle owner the binding would not observe the view model's LiveData
        // fields, so later setValue calls would not reach the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(searchBar);

        boolean appPicker = getIntent().getIntExtra("page", 0) == PAGE_APP_PICKER;
        searchBar.title.setValue(getString(appPicker ? R.string.choose_app : R.string.settings));
        searchBar.searchIcon.setValue(getDrawable(R.drawable.ic_back));
        searchBar.hint.setValue(getString(R.string.search_hint));
        // The lambda returns Unit.INSTANCE because consume takes a Kotlin function; a click with
        // id 2 is ignored.
        searchBar.clickEvents.observe(this, (Observer<app.base.OneShotEvent<Integer>>) event -> event.consume(id -> {
            if (id == 1) {
                onBackPressed();
            }
            return Unit.INSTANCE;
        }));
        // After recreation the fragment manager restores the fragment it had, so replacing it
        // again would throw away that fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, appPicker ? new AppPickerFragment() : new SettingsHomeFragment())
                    .commit();
        }
    }

    public void setProgressVisible(boolean visible) {
        findViewById(R.id.progress).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
