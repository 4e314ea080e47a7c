/*
 * Connects the request screen activity to Hilt. The constructor registers a context listener that
 * injects the screen once. An activity component manager is created lazily and shared by
 * injection, the view model factory and the saved-state holder. onCreate fills the holder's extras
 * when it is invalid, and onDestroy clears the holder after the superclass's teardown.
 */
package au.com.alnelin.features.request_screen;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractActivityWithLocationPermission;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RequestScreen extends AbstractActivityWithLocationPermission implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager built under the lock is seen fully constructed by any thread that
     * later reads it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set to true by the context listener just before it injects, so injection happens at most
     * once per instance.
     */
    public boolean injected = false;

    public Hilt_RequestScreen() {
        // Registered in the constructor so the listener exists before the activity receives its
        // context.
        addOnContextAvailableListener(new Hilt_RequestScreen$1((RequestScreen) this));
    }

    /**
     * Provides the ActivityComponentManager which holds on to the actual Activity-level component.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: a manager that already exists is returned without locking, and
        // the inner null test stops two first callers from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to Hilt as the delegate for view models it does
        // not create itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only for a holder that reports itself invalid; a valid holder keeps its
    // existing state.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so the holder is still intact while the superclass
        // tears down.
        componentManager().getSavedStateHandleHolder().clear();
    }
}
