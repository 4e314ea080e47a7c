/*
 * Base activity that connects a ChangeCountryActivity to its generated dependency component. Its
 * constructor adds a listener that performs a one-time injection when a context becomes available.
 * componentManager() lazily builds the single ActivityComponentManager that generatedComponent()
 * and both lifecycle overrides use. onCreate fills the saved-state holder if it is invalid and
 * onDestroy clears it; the default ViewModel factory wraps the superclass factory.
 */
package au.com.alnelin.features.settings.changecountry;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ChangeCountryActivity extends BaseComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Guarded by componentManagerLock on write; volatile so the unlocked null check in
   * componentManager() sees a fully constructed value.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared with the context listener, which sets it before calling inject.
   */
  public boolean injected = false;

  public Hilt_ChangeCountryActivity() {
    // Casting here means only a ChangeCountryActivity can construct this class without a
    // ClassCastException.
    addOnContextAvailableListener(new Hilt_ChangeCountryActivity$1((ChangeCountryActivity) this));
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
    // The holder gets the default creation extras only while it is invalid; a valid holder is not
    // touched.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Called after super.onDestroy(); it creates the manager if none was made earlier.
    componentManager().getSavedStateHandleHolder().clear();
  }

  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists, and the inner check prevents a second
    // manager when two threads race.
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
