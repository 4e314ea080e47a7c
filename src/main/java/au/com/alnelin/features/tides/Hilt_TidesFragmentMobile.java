/*
 * Adds Hilt injection to TidesFragment for the mobile variant. On attach, it wraps the host
 * context once and injects the concrete TidesFragmentMobile through the fragment component. That
 * wrapper is then what getContext and the cloned inflater provide. The lazily created component
 * manager backs both injection and ViewModel factory lookup.
 */
package au.com.alnelin.features.tides;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TidesFragmentMobile extends TidesFragment implements GeneratedComponentManagerHolder {
  /**
   * Once assigned, this is never reset. It serves as the fragment's context and as the reference
   * for the activity check in onAttach.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * This is set when the get-context fix flag is disabled. In that case getContext keeps handing
   * out the wrapper after the base context is gone.
   */
  public boolean componentInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // The wrapper is created on the first call only. It is not rebuilt if the base context later
      // differs.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Attaching again to another activity fails this check, because the wrapper and component
    // still belong to the first activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Injection runs once per instance even if both onAttach overloads fire for one attach. The
    // cast requires a TidesFragmentMobile.
    if (!injected) {
      injected = true;
      ((TidesFragmentMobile_GeneratedInjector) generatedComponent()).injectTidesFragmentMobile(((TidesFragmentMobile) this));
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((TidesFragmentMobile_GeneratedInjector) generatedComponent()).injectTidesFragmentMobile(((TidesFragmentMobile) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater gives inflated views a wrapped context that can reach this fragment's
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Context getContext() {
    // With the fix enabled and no base context, before attach or after detach, this returns null
    // instead of the wrapper.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // This is double-checked locking. Only one manager is ever constructed, and the volatile
      // field makes it visible across threads.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built around the superclass's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
