/*
 * Connects the mobile rainfall fragment to Hilt. Both onAttach overloads build a context wrapper
 * once and inject the fragment once, guarded by the injected flag. getContext then returns that
 * wrapper, and a separate wrapper built around the inflater is used for layout inflation. A
 * fragment component manager, built lazily under a lock, backs both injection and the view model
 * factory.
 */
package au.com.alnelin.features.rainfall;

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

public abstract class Hilt_RainfallFragmentMobile extends RainfallFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first host context and kept for the life of the fragment instance;
     * getContext returns this wrapper rather than the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    /**
     * Holds the value read from the host context when the wrapper was built; getContext uses it to
     * decide whether a fragment without a host returns null.
     */
    public boolean contextFixEnabled = false;

    public final Object lock = new Object();

    /**
     * Guards injection so that only the first onAttach call injects, whichever overload runs and
     * even if both run for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists but points to a different activity, that is, when
        // the same fragment instance is attached to a new activity; on a first attach there is no
        // wrapper yet, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RainfallFragmentMobile_GeneratedInjector) generatedComponent()).injectRainfallFragmentMobile((RainfallFragmentMobile) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RainfallFragmentMobile_GeneratedInjector) generatedComponent()).injectRainfallFragmentMobile((RainfallFragmentMobile) this);
        }
    }

    /**
     * Builds the wrapper only when none exists, so later calls keep the first wrapper even if the
     * host changes; this is why onAttach(Activity) checks the activity before calling here.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned as for an unattached fragment;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field, so concurrent first callers share one
        // manager instead of each building their own.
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

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the superclass's inflater with a fresh wrapper around that inflater's own
        // context, so views inflated for this fragment get a context tied to this fragment.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to Hilt as the delegate for view models that
        // Hilt does not provide itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
