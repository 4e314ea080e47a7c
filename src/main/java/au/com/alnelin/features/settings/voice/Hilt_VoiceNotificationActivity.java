/*
 * Connects a VoiceNotificationActivity to Hilt. The constructor adds a listener that injects
 * members once a context exists. componentManager() builds one ActivityComponentManager on first
 * use and returns it on every later call. That manager serves generatedComponent(), supplies the
 * saved-state holder that onCreate fills with creation extras when it is invalid, and has that
 * holder cleared in onDestroy. onDestroy is not final, so subclasses can extend it.
 */
package au.com.alnelin.features.settings.voice;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VoiceNotificationActivity extends BaseComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so that the manager assigned under the lock is seen fully built by
     * threads that read it without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_VoiceNotificationActivity() {
        // The cast throws ClassCastException if any class other than VoiceNotificationActivity
        // extends this one.
        addOnContextAvailableListener(new Hilt_VoiceNotificationActivity$1((VoiceNotificationActivity) this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // On its first use, from the listener or from onCreate, this creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // The holder keeps its current state unless it reports itself invalid.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Not final, so a subclass may override it; an override that skips super also skips
     * the saved-state holder clear.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Rechecks under the lock so that only one manager is ever assigned; the field is
                // never reset.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
