package app.ui.settings.launch;

import android.graphics.drawable.Drawable;

import app.base.OneShotEvent;

import i.q.r;
import i.q.z;

/** What the settings search bar shows, the text typed into it, and its clicks (1 start, 2 end). */
public final class SearchBarViewModel extends z {
    public final r<String> title = new r<>();
    public final r<String> subtitle = new r<>();
    public final r<String> hint = new r<>();
    public final r<Drawable> searchIcon = new r<>();
    public final r<Drawable> avatarIcon = new r<>();
    public final r<Drawable> clearIcon = new r<>();
    public final r<String> searchText = new r<>();
    public final r<OneShotEvent<Integer>> clickEvents = new r<>();
}
