/*
 * Adds dependency injection to WarningDetailActivity on top of AbstractActivity. The constructor
 * registers a context-available listener that injects the activity, and componentManager lazily
 * creates one ActivityComponentManager used for injection and for the saved-state holder. onCreate
 * gives that holder the default ViewModel creation extras when it is invalid, and onDestroy clears
 * it once the activity has been destroyed.
 */
package au.com.alnelin.features.warning;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WarningDetailActivity extends AbstractActivity implements GeneratedComponentManagerHolder {
    /**
     * Created on first use; volatile so the unlocked null check in componentManager sees a fully
     * published instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_WarningDetailActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new Hilt_WarningDetailActivity$1((WarningDetailActivity) Hilt_WarningDetailActivity.this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two racing threads from each creating a
            // manager.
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
        // Extras are only set on an invalid holder; a valid one keeps what it has.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories wraps the superclass factory, which it keeps as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.FragmentActivity
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy has run.
        componentManager().getSavedStateHandleHolder().clear();
    }

}
