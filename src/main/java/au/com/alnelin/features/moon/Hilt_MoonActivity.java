/*
 * Wires dependency injection into the moon activity. The constructor registers a listener that
 * injects the activity once, as soon as a context is available. Injection goes through the
 * component held by an ActivityComponentManager that is created on first use. onCreate then gives
 * the manager's saved-state holder its view-model creation extras, and onDestroy clears that
 * holder.
 */
package au.com.alnelin.features.moon;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractNavigationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MoonActivity extends AbstractNavigationActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads a non-null manager also sees it fully constructed.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MoonActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Inject only once, the first time a context becomes available.
        if (!injected) {
          // The flag is set before the inject call, so a failing injection is not retried on a
          // later context event.
          injected = true;
          ((MoonActivity_GeneratedInjector) generatedComponent()).injectMoonActivity((MoonActivity) Hilt_MoonActivity.this);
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

  /**
   * Not final, so an override must call super or the holder setup below is skipped.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder is given this activity's default view-model creation extras. A valid
    // holder keeps what it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    componentManager().getSavedStateHandleHolder().clear();
  }

  /**
   * Wraps the default factory through DefaultViewModelFactories so view models can use this
   * activity's component. The method is final, so subclasses keep that wrapping.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
