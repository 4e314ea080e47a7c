/*
 * Base for SunFragmentMobile that adds Hilt injection on top of SunFragment. When the fragment
 * attaches, it builds one FragmentContextWrapper from the host context, then hands that wrapper
 * out from getContext() and uses it to clone the layout inflater. The two onAttach overloads share
 * ensureContextWrapper() and the injected flag, so the first one to run injects the fragment and
 * the other only repeats the checks. A FragmentComponentManager built lazily under a lock backs
 * generatedComponent().
 */
package au.com.alnelin.features.sun;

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

public abstract class Hilt_SunFragmentMobile extends SunFragment implements GeneratedComponentManagerHolder {
  /**
   * Created from the first attached context and reused; getContext() returns it in place of the
   * host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built; when it is true, getContext()
   * returns the wrapper even after the host context becomes null.
   */
  public boolean contextFixed = false;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Does nothing once a wrapper exists, so the first host context it sees stays in effect for the
   * rest of the fragment's life.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: before the first attach, the host context is null and contextFixed is false, so the
    // caller gets null and no wrapper is built.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The second null test, inside the lock, keeps a waiting thread from building a second
    // manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A repeat attach is allowed only to the activity the kept wrapper came from; with any other
    // activity the state check fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // One flag covers both onAttach overloads, so the fragment is injected a single time.
    if (!injected) {
      injected = true;
      ((SunFragmentMobile_GeneratedInjector) generatedComponent()).injectSunFragmentMobile((SunFragmentMobile) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates views through a clone of the inflater backed by a wrapper built from this fragment,
    // so those views do not use the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((SunFragmentMobile_GeneratedInjector) generatedComponent()).injectSunFragmentMobile((SunFragmentMobile) this);
    }
  }

  /**
   * A field initialiser, so it is false from construction, before either onAttach reads it.
   */
  public boolean injected = false;
}
