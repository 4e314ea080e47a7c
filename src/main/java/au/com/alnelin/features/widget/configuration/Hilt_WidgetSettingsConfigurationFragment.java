/*
 * Base for WidgetSettingsConfigurationFragment that adds Hilt injection, context wrapping and Hilt
 * view-model creation to the generic AbstractFragmentWithPermissions. Either onAttach overload
 * builds the FragmentContextWrapper if it is missing and then injects once, guarded by the
 * injected flag. The component comes from a FragmentComponentManager created on first use.
 * getContext returns the wrapper, and onGetLayoutInflater clones the inflater with a fragment
 * wrapper, so context users and inflated views get a context linked to this fragment.
 */
package au.com.alnelin.features.widget.configuration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.common.base.AbstractFragmentWithPermissions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WidgetSettingsConfigurationFragment<T> extends AbstractFragmentWithPermissions<T> implements GeneratedComponentManagerHolder {

    /**
     * Created once from the base context and kept. onAttach(Activity) uses it to reject attachment
     * to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Captured when the wrapper is built. While false, getContext returns null whenever the
     * fragment has no base context.
     */
    public boolean needsContextFix = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * A no-op once a wrapper exists, so the wrapper and the flag reflect the first base context
     * seen.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. If the flag is true, the wrapper
        // built earlier is still returned; otherwise the result is null.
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
    public final Object generatedComponent() {
        // Goes through componentManager(), so the manager is created on the first component
        // lookup.
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // lazily created with double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Returned after the lock is released; volatile makes the value stored inside the lock
        // visible to this read.
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;

        // An existing wrapper has to wrap the activity being attached. A mismatch makes checkState
        // fail with the message instead of keeping a context tied to the previous activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads share this flag, so only the first attach casts to
        // WidgetSettingsConfigurationFragment and injects.
        if (!injected) {
            injected = true;
            ((WidgetSettingsConfigurationFragment_GeneratedInjector)generatedComponent()).inject((WidgetSettingsConfigurationFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper built around the inflater, so views inflated for this fragment
        // get a fragment-linked context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is ensured before injection, so getContext returns the wrapper during and
        // after injection.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WidgetSettingsConfigurationFragment_GeneratedInjector)generatedComponent()).inject((WidgetSettingsConfigurationFragment)this);
        }
    }
}
