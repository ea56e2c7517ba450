package app.main;

import androidx.lifecycle.MutableLiveData;

import app.base.OneShotEvent;

import i.q.z;

public final class MainViewModel extends z {
    // Clicked item ids, each delivered to its observers as a one-shot event
    public final MutableLiveData<OneShotEvent<Integer>> clickEvents = new MutableLiveData<>();
}
