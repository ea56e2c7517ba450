/*
 * Holds the settings search bar's state as LiveData fields that the search_bar binding takes as
 * its view model; SettingsActivity fills the title, hint and search icon and observes clickEvents.
 */
package app.ui.settings.launch;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import app.base.OneShotEvent;

import i.q.z;

/** What the settings search bar shows, the text typed into it, and its clicks (1 start, 2 end). */
public final class SearchBarViewModel extends z {
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<String> hint = new MutableLiveData<>();
    public final MutableLiveData<Drawable> searchIcon = new MutableLiveData<>();
    public final MutableLiveData<Drawable> avatarIcon = new MutableLiveData<>();
    public final MutableLiveData<Drawable> clearIcon = new MutableLiveData<>();
    public final MutableLiveData<String> searchText = new MutableLiveData<>();
    /**
     * Each click arrives wrapped in a OneShotEvent; SettingsActivity acts only on id 1.
     */
    public final MutableLiveData<OneShotEvent<Integer>> clickEvents = new MutableLiveData<>();
}
