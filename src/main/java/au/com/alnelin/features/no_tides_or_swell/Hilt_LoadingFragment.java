/*
 * Wires dependency injection into the loading fragment. The first onAttach builds a context
 * wrapper bound to this fragment from the host context. It then injects the fragment once through
 * the component of a FragmentComponentManager that is created on first use. getContext and the
 * layout inflater then hand out that wrapper in place of the raw host context. The wrapper, the
 * flags and the manager persist across attaches, so a later attach to a different activity is
 * rejected.
 */
package au.com.alnelin.features.no_tides_or_swell;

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

public abstract class Hilt_LoadingFragment<T> extends AbstractFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads a non-null manager also sees it fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Built once, from the first host context, and never replaced.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix together with the wrapper. While it is false, getContext
   * returns null whenever the base context is null.
   */
  public boolean usesContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated attaches inject at most once.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before the first attach, super.getContext() is null and this flag is still false, so null is
    // returned and no wrapper is built from a null context.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but gives inflated views a context wrapper tied to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException when a wrapper already exists for another activity, because
    // initializeContextWrapper would not replace it.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((LoadingFragment_GeneratedInjector) generatedComponent()).injectLoadingFragment((LoadingFragment) this);
    }
  }

  /**
   * Fragment.onAttach(Context) can also call the Activity overload above, so a single attach may
   * run both; the injected flag keeps injection to one call.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((LoadingFragment_GeneratedInjector) generatedComponent()).injectLoadingFragment((LoadingFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Lazily created with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
