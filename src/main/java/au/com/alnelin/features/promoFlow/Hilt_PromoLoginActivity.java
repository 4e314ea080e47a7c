/*
 * Connects the promo login activity to Hilt. The constructor registers a context listener that
 * injects the activity once. An activity component manager is created lazily and shared by
 * injection, the view model factory and the saved-state holder. onCreate fills the holder's extras
 * when the holder is invalid, and onDestroy clears the holder afterwards.
 */
package au.com.alnelin.features.promoFlow;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PromoLoginActivity extends BaseComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so that a manager published by one thread is seen fully built by any other thread
     * that reads it in componentManager().
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set to true by the context listener just before it injects, so injection happens at most
     * once per instance.
     */
    public boolean injected = false;

    public Hilt_PromoLoginActivity() {
        // Registered in the constructor so the listener is already in place before the activity
        // receives its context.
        addOnContextAvailableListener(new Hilt_PromoLoginActivity$1((PromoLoginActivity) this));
    }

    /**
     * Provides the ActivityComponentManager which holds on to the actual Activity-level component.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked null test skips the lock once a manager exists, and
        // the second test inside the lock stops two first callers from each building a manager.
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
        // Passes the superclass's default factory to Hilt, which uses it as the delegate for view
        // models it does not create itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid, so a holder that is already
        // valid keeps its current state.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so the holder is cleared only once the superclass has
        // finished its own teardown.
        componentManager().getSavedStateHandleHolder().clear();
    }
}
