/*
 * Connects the tablet rainfall fragment to Hilt. Whichever onAttach overload runs first builds a
 * context wrapper and injects the fragment, and the injected flag stops any repeat. getContext
 * serves that stored wrapper, while layout inflation uses a new wrapper around the inflater's
 * context. The fragment component manager is created lazily under a lock and feeds both injection
 * and the view model factory.
 */
package au.com.alnelin.features.rainfall.tablet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.features.rainfall.RainfallFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RainfallFragmentTablet extends RainfallFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once from the first host context and then reused; this, not the raw host context, is
     * what getContext hands out.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    /**
     * Holds the value read from the host context when the wrapper was created; getContext checks
     * it when the fragment has no host context.
     */
    public boolean contextFixEnabled = false;

    public final Object lock = new Object();

    /**
     * Ensures the fragment is injected only once, even if both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws if a wrapper exists for a different activity, meaning this fragment instance was
        // attached again to a new activity; with no wrapper yet, the check always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RainfallFragmentTablet_GeneratedInjector) generatedComponent()).inject((RainfallFragmentTablet) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RainfallFragmentTablet_GeneratedInjector) generatedComponent()).inject((RainfallFragmentTablet) this);
        }
    }

    /**
     * Does nothing once a wrapper exists, so the wrapper stays bound to the first host context for
     * the lifetime of this instance.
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
        // Returns null when the fragment has no host context and the flag is false; in every other
        // case the wrapper is built on demand and returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still null, and the re-check inside it means
        // two racing first callers end up with the same instance.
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
        // Rewraps the inflater from the superclass around its own context, so inflated views see a
        // context tied to this fragment rather than the bare host.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to Hilt so that view models Hilt does not create
        // still come from that factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
