/*
 * Supplies the Hilt injection plumbing underneath a tablet sun fragment. On attach, it wraps the
 * host context once in a fragment context wrapper and then injects the concrete SunFragmentTablet
 * through the fragment component. After that, getContext and the layout inflater both hand out
 * that wrapper. The component manager is built lazily on first use, and both injection and the
 * ViewModel factory lookup go through it.
 */
package au.com.alnelin.features.sun.tablet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.features.sun.SunFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SunFragmentTablet extends SunFragment implements GeneratedComponentManagerHolder {
  /**
   * This is built once in initializeComponentContext and never reset. The activity check in
   * onAttach and the return value of getContext both depend on it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * This is true when the get-context fix flag is disabled. In that case getContext keeps
   * returning the wrapper even after the base context has gone null.
   */
  public boolean componentInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Only the first call wraps the context. Later calls keep the existing wrapper, even if
      // super.getContext() now returns something else.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // Attaching again to an activity other than the one the wrapper was built around fails here.
    // Without this check, the wrapper and its component would still point at the old activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag limits injection to one run per instance, even when both onAttach overloads fire
    // for a single attach. The cast only works if this object really is a SunFragmentTablet.
    if (!injected) {
      injected = true;
      ((SunFragmentTablet_GeneratedInjector) generatedComponent()).injectSunFragmentTablet(((SunFragmentTablet) this));
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((SunFragmentTablet_GeneratedInjector) generatedComponent()).injectSunFragmentTablet(((SunFragmentTablet) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context that wraps the inflater's own context, which
    // lets them reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Context getContext() {
    // With the fix enabled and no base context (before attach or after detach), this returns null
    // as a plain fragment would, not the stale wrapper.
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
      // This is double-checked locking. The lock ensures only one manager is constructed, and the
      // volatile field publishes it safely to other threads.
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
    // The superclass factory is passed into Hilt's fragment factory, which wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
