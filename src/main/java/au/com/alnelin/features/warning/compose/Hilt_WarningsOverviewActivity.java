/*
 * Base activity that adds Hilt injection and Hilt view-model creation to a BaseComponentActivity.
 * The constructor registers a listener that injects the activity when its context first becomes
 * available. A single ActivityComponentManager, created on first use, serves injection, the
 * saved-state holder in onCreate and onDestroy, and the component lookup. onCreate gives the
 * holder default creation extras when it is invalid, and onDestroy clears the holder.
 */
package au.com.alnelin.features.warning.compose;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WarningsOverviewActivity extends BaseComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager stored inside the lock is visible to threads that read it without
     * locking.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_WarningsOverviewActivity() {
        // The cast requires the concrete subclass to be WarningsOverviewActivity, because the
        // listener and the injector take that type.
        addOnContextAvailableListener(new Hilt_WarningsOverviewActivity$1((WarningsOverviewActivity) this));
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports invalid; a holder that is not invalid is
        // left unchanged.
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
        // Wraps the superclass factory, so Hilt's activity factory handles the view models it
        // provides and leaves the rest to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
