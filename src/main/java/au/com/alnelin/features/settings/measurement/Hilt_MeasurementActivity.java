/*
 * Attaches a MeasurementActivity to a Hilt activity component, creating the
 * ActivityComponentManager on first use in componentManager. The constructor's listener reaches
 * the component through generatedComponent to inject the activity. onCreate gives the manager's
 * SavedStateHandleHolder view-model creation extras when invalid, and onDestroy clears it. View
 * models are created by Hilt's activity factory wrapping the inherited factory.
 */
package au.com.alnelin.features.settings.measurement;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MeasurementActivity extends BaseComponentActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  /**
   * The lock serialises the creation of componentManager so that only one manager is built.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_MeasurementActivity() {
    // Injection runs once the context becomes available
    addOnContextAvailableListener(new Hilt_MeasurementActivity$1((MeasurementActivity) this));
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
    // Extras are set only while the holder reports itself invalid, after super.onCreate has run.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder is cleared after the base teardown, so its saved-state data does not outlive the
    // activity.
    componentManager().getSavedStateHandleHolder().clear();
  }

  public final ActivityComponentManager componentManager() {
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
