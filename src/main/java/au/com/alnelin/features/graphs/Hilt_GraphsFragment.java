/*
 * Base for GraphsFragment that injects it through Hilt's fragment component and hands out a
 * context wrapper tied to this fragment. Either onAttach overload builds the wrapper and then
 * injects, and the injected flag limits injection to the first attach. getContext and
 * onGetLayoutInflater expose wrapped contexts, so lookups and inflated views reach the component.
 * componentManager() creates its manager lazily under a lock, and the view-model factory is routed
 * through Hilt.
 */
package au.com.alnelin.features.graphs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GraphsFragment<TabularGraphDataModel> extends
    AbstractFragment<TabularGraphDataModel> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. It is only set together with
   * contextWrapper, so when it is true the wrapper already exists.
   */
  public boolean contextFixApplied = false;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_GraphsFragment() {
    super();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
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
   * Builds the wrapper once from the superclass context; later calls return early and keep the
   * first wrapper.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach the wrapper is null, so this passes. Afterwards the wrapper's activity
    // must be the one now attaching. For example, attaching to A and then to B fails the check.
    boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((GraphsFragment_GeneratedInjector) this.generatedComponent()).injectGraphsFragment((GraphsFragment)this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((GraphsFragment_GeneratedInjector) this.generatedComponent()).injectGraphsFragment((GraphsFragment)this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get their own wrapper tied to this fragment, separate from the contextWrapper
    // field.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Before attach there is no context, unless the flag says to keep the wrapper anyway.
  @Override
  public final Context getContext() {
    // When contextFixApplied is true the wrapper was already built, so the ensureContextWrapper
    // call below never runs on a null context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-provided view models are created by the component; all others fall back to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
