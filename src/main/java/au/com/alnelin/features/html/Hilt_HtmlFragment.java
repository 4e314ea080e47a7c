/*
 * Base for HtmlFragment that ties it to Hilt's fragment component. On attach it builds a context
 * wrapper for this fragment and injects fields once. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater so inflated views see the component. The manager is
 * created lazily under a lock, and view models come through a Hilt factory.
 */
package au.com.alnelin.features.html;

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

public abstract class Hilt_HtmlFragment<HtmlContainer> extends AbstractFragment<HtmlContainer>
    implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set only inside ensureContextWrapper, from isFragmentGetContextFixDisabled, so a true value
   * means contextWrapper is non-null.
   */
  public boolean contextFixApplied = false;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_HtmlFragment() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  /**
   * Creates the wrapper only once; once the wrapper exists, later calls do nothing.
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
    // Allows the first attach; on any later attach the wrapper's activity must match. For example,
    // attaching to A and then to B throws from checkState.
    boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HtmlFragment_GeneratedInjector) this.generatedComponent()).injectHtmlFragment((HtmlFragment)this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HtmlFragment_GeneratedInjector) this.generatedComponent()).injectHtmlFragment((HtmlFragment)this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Uses a new wrapper around the inflater, distinct from the contextWrapper field.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Before attach there is no context, unless the flag says to keep the wrapper anyway.
  @Override
  public final Context getContext() {
    // A true contextFixApplied implies the wrapper exists, so the line below never wraps a null
    // context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt view models come from the component and the rest use
    // the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
