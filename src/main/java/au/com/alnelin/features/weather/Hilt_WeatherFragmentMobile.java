/*
 * Base for WeatherFragmentMobile that adds Hilt injection, context wrapping and Hilt view-model
 * creation to WeatherFragment. Both onAttach overloads build the context wrapper if it is missing
 * and inject once, guarded by the injected flag. The component comes from a
 * FragmentComponentManager created on first use. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater with a wrapper, so code that uses the fragment's context
 * or inflater gets a context linked to this fragment.
 */
package au.com.alnelin.features.weather;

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

public abstract class Hilt_WeatherFragmentMobile extends WeatherFragment implements GeneratedComponentManagerHolder {

    /**
     * Created once by initContextWrapper and reused afterwards. onAttach(Activity) checks it to
     * detect attachment to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from the get-context fix flag when the wrapper is created. While it is false, getContext
     * returns null if the fragment has no base context.
     */
    public boolean needsContextFix = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Does nothing after the first successful call, so the wrapper and the flag keep the values
     * taken from the first base context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null; with it true, the wrapper already built is returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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

        // A wrapper left from an earlier attach must wrap this same activity. Otherwise checkState
        // fails with the message, because a retained fragment would now be attached to a new
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads reach this check, and the flag limits injection to the first of
        // them.
        if (!injected) {
            injected = true;
            ((WeatherFragmentMobile_GeneratedInjector)generatedComponent()).inject((WeatherFragmentMobile)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the inflater itself, and the clone uses it, so views
        // inflated for this fragment get a context linked to the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WeatherFragmentMobile_GeneratedInjector)generatedComponent()).inject((WeatherFragmentMobile)this);
        }
    }
}
