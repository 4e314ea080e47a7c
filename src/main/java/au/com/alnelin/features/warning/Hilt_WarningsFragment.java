/*
 * Adds dependency injection to WarningsFragment on top of AbstractFragment, passing the type
 * parameter T through unchanged. On attach it wraps the host context, lazily creates a single
 * FragmentComponentManager, and injects through WarningsFragment_GeneratedInjector, guarded by the
 * injected flag. getContext and onGetLayoutInflater return contexts wrapped by
 * FragmentComponentManager, so lookups and inflated views go through this fragment's component.
 * Both onAttach overloads build the wrapper before injecting.
 */
package au.com.alnelin.features.warning;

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

public abstract class Hilt_WarningsFragment<T> extends AbstractFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Built on first use; volatile so the unlocked null check in componentManager sees a fully
     * published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixEnabled = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops a race from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only built while null, so the first wrapper is kept; onAttach(Activity) checks the
            // attaching activity against it.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the unwrapped base context; getContext uses it when that context is null.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A null wrapper means first attach; otherwise the attaching activity must match the
        // wrapper's, or checkState fails with the message below.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injection, so a later onAttach call of either kind skips it.
        if (!this.injected) {
            this.injected = true;
            ((WarningsFragment_GeneratedInjector) generatedComponent()).inject((WarningsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With a null base context, null is returned unless contextFixEnabled is true; that flag
        // only becomes true in initContextWrapper, so the wrapper exists on that path.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapped context so inflated views resolve through this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories wraps the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same as the Activity overload, without the same-activity check.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WarningsFragment_GeneratedInjector) generatedComponent()).inject((WarningsFragment) this);
        }
    }

}
