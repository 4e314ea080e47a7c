/*
 * Base fragment that builds its component manager lazily, injects itself on first attach and hands
 * out a fragment-bound wrapper context from both getContext and its layout inflater. Either
 * onAttach overload creates the wrapper and injects, and the injected flag keeps injection to one
 * pass. A later attach to a different activity is rejected, so the wrapper stays tied to the
 * activity it was built from.
 */
package au.com.alnelin.customweatheralert.ui.push_notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.customweatheralert.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomAlertPushNotificationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * False until initContextWrapper runs; once true, getContext returns the wrapper even when the
   * plain context is null.
   */
  public boolean usesContextFix = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field ensures concurrent first callers get one shared
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before any attach this returns null; afterwards it makes sure the wrapper exists and returns
    // it in place of the plain context.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built once from the first attached context; the flag then takes the value of the library's
      // context-flag check on that context.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into the wrapper gives views inflated here the fragment-bound context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // An existing wrapper must come from this same activity, or checkState throws with the message
    // shown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // Set before injecting so the other overload, or a repeat attach, does not inject twice;
      // this object must actually be a CustomAlertPushNotificationFragment, since unsafeCast does
      // not check the type.
      injected = true;
      ((CustomAlertPushNotificationFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<CustomAlertPushNotificationFragment>unsafeCast(this));
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // Same one-time guard as in onAttach(Activity), for callers that only pass a context.
      injected = true;
      ((CustomAlertPushNotificationFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<CustomAlertPushNotificationFragment>unsafeCast(this));
    }
  }
}
