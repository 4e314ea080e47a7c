/*
 * Base for CreateNotificationActivity that connects it to Hilt. The constructor registers a
 * listener that injects members once, when the context becomes available. A lazily built
 * ActivityComponentManager is then shared by generatedComponent(), onCreate and onDestroy: it
 * supplies the component used for injection and a saved-state holder. onCreate gives that holder
 * the view model creation extras after the superclass has run, and onDestroy clears the holder
 * after superclass teardown.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CreateNotificationActivity extends BaseComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first componentManager() call and then holds the one manager for this
   * activity; volatile so the unlocked check can read it without the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and flipped by the context listener, which injects only while this is false.
   */
  public boolean injected = false;

  public Hilt_CreateNotificationActivity() {
    // Subclasses must be CreateNotificationActivity, or this cast throws ClassCastException while
    // the object is being built.
    addOnContextAvailableListener(new Hilt_CreateNotificationActivity$1((CreateNotificationActivity) this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is put in front of the superclass factory, which it keeps as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the second null test stops two threads that both passed the first
      // test from building two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are attached only when the holder reports itself invalid, so a holder that is already
    // valid is left unchanged.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy(), so the holder is cleared only once the activity's own teardown
    // has finished.
    componentManager().getSavedStateHandleHolder().clear();
  }
}
