/*
 * Adds dependency injection to UvFragmentTablet on top of UvFragment. When attached it wraps the
 * host context, lazily creates a single FragmentComponentManager, and injects the fragment through
 * UvFragmentTablet_GeneratedInjector, guarded by the injected flag. getContext and
 * onGetLayoutInflater give out contexts wrapped by FragmentComponentManager, so lookups and
 * inflated views use this fragment's component. Each onAttach overload builds the wrapper before
 * it injects.
 */
package au.com.alnelin.features.uv.tablet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.features.uv.UvFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UvFragmentTablet extends UvFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on first use; volatile so a thread taking the unlocked path in componentManager sees a
     * fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixEnabled = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The inner null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only created while null, so the first wrapper is kept for the fragment's lifetime
            // and onAttach(Activity) can check the activity against it.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the unwrapped base context; getContext consults it when the base context
            // is null.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A null wrapper means first attach; otherwise the attaching activity must equal the
        // wrapper's activity, or checkState fails with the message below.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set first, so repeated attach calls do not inject again.
        if (!this.injected) {
            this.injected = true;
            ((UvFragmentTablet_GeneratedInjector) generatedComponent()).inject((UvFragmentTablet) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When the base context is null, null is returned unless contextFixEnabled is true; the
        // flag is only set in initContextWrapper, so a wrapper already exists on that path.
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
        // Wraps the superclass factory with DefaultViewModelFactories, which keeps it as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Mirrors the Activity overload, without the same-activity check.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UvFragmentTablet_GeneratedInjector) generatedComponent()).inject((UvFragmentTablet) this);
        }
    }

}
