/*
 * Base activity that adds Hilt injection and Hilt view-model creation to
 * AbstractActivityWithLocationPermission. The constructor registers a listener that injects the
 * WidgetSettingsConfigurationActivity on the first context. The component and the saved-state
 * holder come from one ActivityComponentManager created on first use. onCreate gives the holder
 * default creation extras when it is invalid, and onDestroy clears it after the superclass has
 * finished.
 */
package au.com.alnelin.features.widget.configuration;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractActivityWithLocationPermission;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WidgetSettingsConfigurationActivity extends AbstractActivityWithLocationPermission implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked read on the fast path sees a manager that another thread stored
     * under the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Read and set by the context listener, and stays true once injection has run.
     */
    public boolean injected = false;

    public Hilt_WidgetSettingsConfigurationActivity() {
        // The cast requires the runtime type to be WidgetSettingsConfigurationActivity, which the
        // listener's injector call needs.
        addOnContextAvailableListener(new Hilt_WidgetSettingsConfigurationActivity$1((WidgetSettingsConfigurationActivity) this));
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
        if (savedStateHandleHolder.isInvalid()) {
            // Extras are supplied only while the holder is invalid.
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the holder is cleared only at the end of the activity's
        // destruction.
        componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory builds the view models it provides and delegates any other
        // request to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
