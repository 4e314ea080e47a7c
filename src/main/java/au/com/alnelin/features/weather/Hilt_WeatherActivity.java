/*
 * Base activity that adds Hilt injection and Hilt view-model creation to
 * AbstractNavigationActivity. The constructor registers a context listener that injects the
 * WeatherActivity once. A single lazily built ActivityComponentManager supplies the component and
 * the saved-state holder. onCreate gives that holder default extras when it is invalid, and
 * onDestroy clears it. Unlike onDestroy, onCreate is not final here, so subclasses may override it
 * but must call super.
 */
package au.com.alnelin.features.weather;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractNavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WeatherActivity extends AbstractNavigationActivity implements GeneratedComponentManagerHolder {

    /**
     * Read without the lock on the fast path; volatile makes a manager stored under the lock
     * visible to that read.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Shared with the context listener and set before injection, so injection runs at most once
     * per instance.
     */
    public boolean injected = false;

    public Hilt_WeatherActivity() {
        // The cast requires the runtime type to be WeatherActivity, the type the listener and the
        // injector expect.
        addOnContextAvailableListener(new Hilt_WeatherActivity$1((WeatherActivity) this));
    }

    public final ActivityComponentManager componentManager() {
        // lazily created with double-checked locking
        if (componentManager == null) {
            ActivityComponentManager activityComponentManager;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
                activityComponentManager = componentManager;
            }
            return activityComponentManager;
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Default creation extras are supplied only when the holder is invalid.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory handles its own view models and falls back to the superclass
        // factory for all others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
