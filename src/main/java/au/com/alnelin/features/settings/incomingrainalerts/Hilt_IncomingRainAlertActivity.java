/*
 * Links an IncomingRainAlertActivity to a Hilt activity component. The constructor registers a
 * listener whose injection call goes through generatedComponent, and that call builds the
 * ActivityComponentManager lazily under componentLock. The manager's SavedStateHandleHolder
 * receives creation extras in onCreate when invalid and is cleared in onDestroy. View models are
 * produced by Hilt's activity factory around the inherited one.
 */
package au.com.alnelin.features.settings.incomingrainalerts;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_IncomingRainAlertActivity extends BaseComponentActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped to true by the context listener so member injection happens at most once.
   */
  public boolean injected = false;

  public Hilt_IncomingRainAlertActivity() {
    // Injection runs once the context becomes available
    addOnContextAvailableListener(new Hilt_IncomingRainAlertActivity$1((IncomingRainAlertActivity) this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in, so Hilt's factory wraps the standard one rather than
    // replacing it.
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
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    componentManager().getSavedStateHandleHolder().clear();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked: the lock is taken only while the manager is still null, and the second check
    // stops a second thread from creating another manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
