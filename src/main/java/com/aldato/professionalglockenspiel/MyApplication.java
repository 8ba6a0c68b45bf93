// Shows the app-open ad whenever the app comes to the foreground.
package com.aldato.professionalglockenspiel;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public class MyApplication extends Application implements LifecycleObserver {

    @Override
    public void onCreate() {
        super.onCreate();
        // Observes the whole process, so ON_START fires when the first activity starts and again
        // each time the app returns from the background, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onMoveToForeground() {
        AdManager.showAppOpenAd(this);
    }
}
