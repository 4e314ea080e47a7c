/*
 * Adds dependency injection to TidesFragmentTablet on top of TidesFragment. On attach it wraps the
 * host context, lazily builds a single FragmentComponentManager, and injects the fragment through
 * TidesFragmentTablet_GeneratedInjector, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager, so lookups and views
 * made from this fragment go through its component. Both onAttach overloads call
 * initContextWrapper before injecting, so the wrapper exists before any injected member is used.
 */
package au.com.alnelin.features.tides.tablet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.alnelin.features.tides.TidesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TidesFragmentTablet extends TidesFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager; volatile so the unlocked null check there sees a
     * fully published reference from another thread.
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
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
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
            // Built only while contextWrapper is null, so later calls keep the first wrapper;
            // onAttach(Activity) relies on this to compare the attaching activity against it.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the unwrapped base context; getContext uses this flag to decide what to
            // return while the base context is null.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // the one now attaching, or checkState below fails with the given message.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so a second onAttach call (either overload) does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            ((TidesFragmentTablet_GeneratedInjector) generatedComponent()).injectTidesFragmentTablet((TidesFragmentTablet) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context, null is returned unless contextFixEnabled is true; that flag is
        // only set inside initContextWrapper, so a wrapper already exists on that path.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the parent inflater onto a wrapped context, so views inflated for this fragment
        // resolve through the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with DefaultViewModelFactories, which receives it as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same setup as the Activity overload, without the same-activity check.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TidesFragmentTablet_GeneratedInjector) generatedComponent()).injectTidesFragmentTablet((TidesFragmentTablet) this);
        }
    }

}
