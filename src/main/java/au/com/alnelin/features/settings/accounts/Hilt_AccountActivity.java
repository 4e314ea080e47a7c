/*
 * Base activity that connects an AccountActivity to its generated dependency component. The
 * constructor registers a listener that injects the activity once a context exists. Every
 * component access goes through componentManager(), which builds one ActivityComponentManager on
 * first use and reuses it after that. onCreate fills the manager's saved-state holder when needed
 * and onDestroy clears it. The default ViewModel factory is wrapped by DefaultViewModelFactories
 * around the superclass factory.
 */
package au.com.alnelin.features.settings.accounts;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AccountActivity extends BaseComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Assigned once under componentManagerLock; volatile so a thread that reads it as non-null also
   * sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set by the context listener; it stays true after the first injection attempt.
   */
  public boolean injected = false;

  public Hilt_AccountActivity() {
    // The cast assumes this instance is an AccountActivity; any other subclass throws
    // ClassCastException here.
    addOnContextAvailableListener(new Hilt_AccountActivity$1((AccountActivity) this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only while the holder is invalid, so a holder that is already valid is left
    // unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy() and builds the manager if it was never created.
    componentManager().getSavedStateHandleHolder().clear();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked: the unlocked read skips the lock once the field is set, and the locked read
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
