/*
 * Base for HtmlActivity that hooks it into Hilt. The listener added in the constructor performs
 * field injection from the lazily built activity component manager. onCreate hands view-model
 * creation extras to that manager's saved-state holder, onDestroy clears the holder, and the
 * default view-model factory is routed through Hilt.
 */
package au.com.alnelin.features.html;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HtmlActivity extends AbstractActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile and paired with lock for double-checked lazy creation, so concurrent callers share a
   * single manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_HtmlActivity() {
    super();
    addOnContextAvailableListener(new Hilt_HtmlActivity$1((HtmlActivity) this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built from the component; other view models use the wrapped superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The extras are set only if the holder is still invalid, so a holder that is already valid is
    // left unchanged.
    if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy and drops the holder's saved state along with the activity.
    componentManager().getSavedStateHandleHolder().clear();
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
}
