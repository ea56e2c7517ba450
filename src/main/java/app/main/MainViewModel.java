package app.main;

import app.base.OneShotEvent;

import i.q.r;
import i.q.z;

public final class MainViewModel extends z {
    // Clicked item ids, each delivered to its observers as a one-shot event
    public final r<OneShotEvent<Integer>> clickEvents = new r<>();
}
