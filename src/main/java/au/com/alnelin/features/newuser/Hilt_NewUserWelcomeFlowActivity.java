/*
 * Wires dependency injection into the new-user welcome flow activity. The constructor registers a
 * listener that injects the activity once, as soon as a context is available. Injection uses the
 * component held by an ActivityComponentManager that is created on first use. onCreate gives the
 * manager's saved-state holder the activity's view-model creation extras, and onDestroy clears the
 * holder again.
 */
package au.com.alnelin.features.newuser;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NewUserWelcomeFlowActivity extends BaseComponentActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads a non-null manager also sees it fully constructed.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NewUserWelcomeFlowActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Inject only once, the first time a context becomes available.
        if (!injected) {
          // The flag is set before the inject call, so a failing injection is not retried on a
          // later context event.
          injected = true;
          ((NewUserWelcomeFlowActivity_GeneratedInjector) generatedComponent()).injectNewUserWelcomeFlowActivity((NewUserWelcomeFlowActivity) Hilt_NewUserWelcomeFlowActivity.this);
        }
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Lazily created with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder is given this activity's default view-model creation extras. A valid
    // holder keeps what it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * Not final, so an override must call super or the saved-state holder is never cleared.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().getSavedStateHandleHolder().clear();
  }

  /**
   * Wraps the default factory through DefaultViewModelFactories so view models can use this
   * activity's component. The method is final, so subclasses cannot drop that wrapping.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
