/*
 * Binds an InAppPromptsActivity to a Hilt activity component through an ActivityComponentManager
 * that componentManager creates on first use. The constructor's listener reaches the component via
 * generatedComponent. onCreate hands view-model creation extras to the manager's
 * SavedStateHandleHolder when it is invalid, and onDestroy clears that holder. View models come
 * from Hilt's activity factory wrapping the inherited one. initialize is the only method here that
 * is not final.
 */
package au.com.alnelin.features.settings.inappprompts;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_InAppPromptsActivity extends BaseComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile because the null check at the top of componentManager runs without the lock.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_InAppPromptsActivity() {
    // Injection runs once the context becomes available
    addOnContextAvailableListener(new Hilt_InAppPromptsActivity$1((InAppPromptsActivity) this));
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
  public void initialize() {
    setOrientationForDevice();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked: the outer test avoids the lock once the manager exists, and the inner test
    // keeps two threads that both saw null from building two managers.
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
