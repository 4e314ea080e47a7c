/*
 * Base class that connects FavouritesActivity to Hilt. The constructor registers a listener that
 * runs inject() once the activity's context is available. inject() casts the activity component to
 * the activity's entry point and fills its fields. The component manager is created lazily and
 * shared through componentManager(). onCreate and onDestroy set up and clear the saved-state
 * holder used for view models.
 */
package au.com.alnelin.features.location;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt-generated base class that injects the dependencies of {@link FavouritesActivity}.
 */
public abstract class Hilt_FavouritesActivity extends AbstractActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the double-checked locking in componentManager() lets other threads see
   * only a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the fields are set at most once, even if the context listener fires again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_FavouritesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is taken only when the application is itself a Hilt component manager. Otherwise
    // savedStateHandleHolder stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default view-model creation extras before it is
      // used.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * @return The component manager used to inject the dependencies of this activity
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager used to inject the dependencies to this activity. Override this
   * method to provide a custom implementation.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Gets the component used to inject the dependencies to this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory from the superclass so Hilt can create its own view models, while
    // the wrapped factory handles the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast succeeds only when the activity component implements
      // FavouritesActivity_GeneratedInjector, which its InstallIn on ActivityComponent arranges.
      FavouritesActivity_GeneratedInjector _injector = ((FavouritesActivity_GeneratedInjector) generatedComponent());
      FavouritesActivity _injectedObject = (FavouritesActivity) UnsafeCasts.<FavouritesActivity>unsafeCast(this);
      _injector.injectFavouritesActivity(_injectedObject);
    }
  }
}
