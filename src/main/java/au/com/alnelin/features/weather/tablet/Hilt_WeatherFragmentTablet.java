/*
 * Base for WeatherFragmentTablet that adds Hilt injection, context wrapping and Hilt view-model
 * creation to the shared WeatherFragment. Attaching builds a FragmentContextWrapper around the
 * base context once and then injects once through a FragmentComponentManager created on demand.
 * The injected flag keeps the two onAttach overloads from injecting twice. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the view-model factory is wrapped for Hilt.
 */
package au.com.alnelin.features.weather.tablet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.features.weather.WeatherFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WeatherFragmentTablet extends WeatherFragment implements GeneratedComponentManagerHolder {

    /**
     * Built lazily from the base context and kept for the fragment's lifetime. Its activity is
     * compared against later attach calls.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Filled in together with the wrapper. It decides whether getContext may still return the
     * wrapper once the base context is gone.
     */
    public boolean needsContextFix = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Returns immediately once a wrapper exists, so later calls do not rebuild it or re-read the
     * flag.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. In every other
        // case the wrapper is built if needed and returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory covers the view models it provides and delegates the rest to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // lazily created with double-checked locking
        if (componentManager == null) {
            FragmentComponentManager fragmentComponentManager;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
                fragmentComponentManager = componentManager;
            }
            return fragmentComponentManager;
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;

        // Fails with the message when an existing wrapper belongs to another activity, which
        // happens if the fragment instance outlives its first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Set before injecting, so a second onAttach call does not inject again.
        if (!injected) {
            injected = true;
            ((WeatherFragmentTablet_GeneratedInjector)generatedComponent()).inject((WeatherFragmentTablet)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a fragment-linked wrapper of the inflater, so views inflated through
        // it see this fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is ensured before injection, so dependencies injected here can use
        // getContext.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WeatherFragmentTablet_GeneratedInjector)generatedComponent()).inject((WeatherFragmentTablet)this);
        }
    }
}
