/*
 * Base activity over AbstractActivity that connects a RainAlertAdvancedSettingActivity to its
 * generated dependency component. The constructor registers a listener that injects the activity
 * once a context exists. All component access goes through componentManager(), which lazily
 * creates a single ActivityComponentManager. The lifecycle overrides fill and clear the manager's
 * saved-state holder, and the default ViewModel factory wraps the superclass one.
 */
package au.com.alnelin.features.settings.advancedrainalerts;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RainAlertAdvancedSettingActivity extends AbstractActivity implements GeneratedComponentManagerHolder {
  /**
   * Set once under componentManagerLock; volatile so other threads never see a partly built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true by the context listener before it injects.
   */
  public boolean injected = false;

  public Hilt_RainAlertAdvancedSettingActivity() {
    // The cast requires this instance to be a RainAlertAdvancedSettingActivity, or construction
    // throws ClassCastException.
    addOnContextAvailableListener(new Hilt_RainAlertAdvancedSettingActivity$1((RainAlertAdvancedSettingActivity) this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Not final, unlike the other overrides, so a subclass that overrides onCreate must call super
   * to keep the saved-state setup.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras from the default creation extras are applied only while the holder reports itself
    // invalid.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Clearing happens after super.onDestroy(); the call creates the manager if none exists yet.
    componentManager().getSavedStateHandleHolder().clear();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the fast path avoids the lock, and the second check inside it keeps
    // creation to one instance.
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
