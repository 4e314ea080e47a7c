package au.com.alnelin.mediaupload;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of MediaUploadActivity, in the form of its neighbours; the activity has no injected
 * members, so nothing is injected when its context becomes available.
 */
public abstract class Hilt_MediaUploadActivity extends BaseComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that skips the lock in componentManager() never sees a half-built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Rechecked under the lock so racing threads build only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
