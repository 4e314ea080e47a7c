/*
 * Adds dependency injection to WarningsActivity on top of AbstractActivity. The constructor
 * registers a context-available listener that injects the activity, and componentManager lazily
 * creates one ActivityComponentManager used for injection and for the saved-state holder. onCreate
 * gives the holder the default ViewModel creation extras when it is invalid, and onDestroy clears
 * the holder after the activity is destroyed.
 */
package au.com.alnelin.features.warning;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WarningsActivity extends AbstractActivity implements GeneratedComponentManagerHolder {
    /**
     * Created lazily; volatile so the unlocked check in componentManager sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_WarningsActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new Hilt_WarningsActivity$1((WarningsActivity) Hilt_WarningsActivity.this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The inner null check under the lock keeps two threads that both saw null from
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
        // Only an invalid holder receives the extras; a valid holder is left as it is.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with DefaultViewModelFactories, keeping it as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.FragmentActivity
    public final void onDestroy() {
        super.onDestroy();
        // clear runs only after super.onDestroy has completed.
        componentManager().getSavedStateHandleHolder().clear();
    }

}
