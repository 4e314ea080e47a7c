/*
 * Base for MappingActivity that adds Hilt injection on top of MappingFragment. The constructor
 * registers a listener that injects fields from the activity component, whose manager
 * componentManager() creates lazily. onCreate, which is final here, gives that manager's
 * saved-state holder creation extras, onDestroy clears it, and the view-model factory is routed
 * through Hilt.
 */
package au.com.alnelin.features.mapping;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MappingActivity extends MappingFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile together with lock gives double-checked lazy creation, so only one manager exists for
   * this instance.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_MappingActivity() {
    super();
    addOnContextAvailableListener(new Hilt_MappingActivity$1((MappingActivity) this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models provided by Hilt are built from the component; others use the wrapped superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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
    // Extras go in only while the holder is invalid; a holder that is already valid is left
    // untouched.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    componentManager().getSavedStateHandleHolder().clear();
  }
}
