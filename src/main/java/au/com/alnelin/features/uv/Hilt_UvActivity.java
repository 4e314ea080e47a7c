/*
 * Adds dependency injection to UvActivity on top of AbstractNavigationActivity. The constructor
 * registers a context-available listener that performs injection, and componentManager lazily
 * creates one ActivityComponentManager used for injection and for the saved-state holder. onCreate
 * hands that holder the default ViewModel creation extras when it is invalid, and onDestroy clears
 * it.
 */
package au.com.alnelin.features.uv;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractNavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UvActivity extends AbstractNavigationActivity implements GeneratedComponentManagerHolder {
    /**
     * Created on first use; volatile so the unlocked null check in componentManager sees a fully
     * published instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_UvActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new Hilt_UvActivity$1((UvActivity) Hilt_UvActivity.this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder receives the extras; a valid holder keeps what it already has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with DefaultViewModelFactories, which keeps it as the
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.FragmentActivity
    public final void onDestroy() {
        super.onDestroy();
        // clear runs after super.onDestroy has finished.
        componentManager().getSavedStateHandleHolder().clear();
    }

}
