/*
 * Base for WidgetLocationConfigurationFragment that adds Hilt injection, context wrapping and Hilt
 * view-model creation to the generic AbstractFragmentWithPermissions. On attach it builds a
 * FragmentContextWrapper once and injects once through a FragmentComponentManager that is created
 * on first use. getContext returns that wrapper while a base context exists, or while the flag
 * allows it. onGetLayoutInflater clones the inflater with its own fragment wrapper, and the
 * view-model factory is wrapped so Hilt view models can be created.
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

public abstract class Hilt_WidgetLocationConfigurationFragment<T> extends AbstractFragmentWithPermissions<T> implements GeneratedComponentManagerHolder {

    /**
     * Built from the first base context by initContextWrapper. onAttach(Activity) compares its
     * activity with the one being attached.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Taken from the get-context fix flag when the wrapper is built. When false, a fragment
     * without a base context reports a null context.
     */
    public boolean needsContextFix = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Runs its body only while no wrapper exists, so the first base context decides the wrapper
     * and the flag.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is still false, so null
        // is returned without building a wrapper.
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
        // Calls componentManager(), so the first lookup of the component also creates the manager.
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
        // Read after the lock is released; because the field is volatile, a manager stored under
        // the lock is seen here.
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;

        // An earlier wrapper must belong to the activity now being attached. If it does not,
        // checkState fails with the message rather than reusing a wrapper tied to the old
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Shared by both onAttach overloads, so the cast to WidgetLocationConfigurationFragment
        // and the injection happen only once.
        if (!injected) {
            injected = true;
            ((WidgetLocationConfigurationFragment_GeneratedInjector)generatedComponent()).inject((WidgetLocationConfigurationFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of itself, so inflated views get a context
        // linked to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is prepared before injection, so code run during injection sees a non-null
        // wrapped context.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((WidgetLocationConfigurationFragment_GeneratedInjector)generatedComponent()).inject((WidgetLocationConfigurationFragment)this);
        }
    }
}
