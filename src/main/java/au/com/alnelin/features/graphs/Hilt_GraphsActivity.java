/*
 * Base for GraphsActivity that connects it to Hilt. The constructor registers a listener that
 * injects fields from the activity component when the context appears, and componentManager()
 * builds that component manager lazily on first use. The same manager's saved-state holder is
 * given creation extras in onCreate and cleared in onDestroy, and the view-model factory is routed
 * through Hilt.
 */
package au.com.alnelin.features.graphs;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractNavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GraphsActivity extends AbstractNavigationActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() hands other threads a fully
   * built manager; the lock ensures only one manager is created.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_GraphsActivity() {
    super();
    addOnContextAvailableListener(new Hilt_GraphsActivity$1((GraphsActivity) this));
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are supplied only while the holder is invalid; a holder that is already valid keeps
    // what it has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    componentManager().getSavedStateHandleHolder().clear();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt view models come from the component and other view
    // models fall back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
