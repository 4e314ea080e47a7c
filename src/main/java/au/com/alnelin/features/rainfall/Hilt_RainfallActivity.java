/*
 * Connects the rainfall activity to Hilt. The constructor registers a context listener that
 * injects the activity once. An activity component manager is created lazily and shared by
 * injection, the view model factory and the saved-state holder. onCreate fills the holder's extras
 * when the holder is invalid, and onDestroy clears the holder after the superclass has torn down.
 */
package au.com.alnelin.features.rainfall;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractNavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RainfallActivity extends AbstractNavigationActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager published by one thread is seen fully built by any other thread
     * reading it in componentManager().
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set by the context listener just before it injects, so this instance is injected at most
     * once.
     */
    public boolean injected = false;

    public Hilt_RainfallActivity() {
        // Registered in the constructor so the listener is already in place before the activity
        // receives its context.
        addOnContextAvailableListener(new Hilt_RainfallActivity$1((RainfallActivity) this));
    }

    /**
     * Provides the ActivityComponentManager which holds on to the actual Activity-level component.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer test avoids taking the lock once a manager exists, and
        // the inner test stops a second first caller from replacing it.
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
        // Passes the superclass's default factory to Hilt as the delegate for view models that
        // Hilt does not provide itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid, so a holder that is already
        // valid keeps its state.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so the superclass's teardown still runs with the holder
        // intact.
        componentManager().getSavedStateHandleHolder().clear();
    }
}
