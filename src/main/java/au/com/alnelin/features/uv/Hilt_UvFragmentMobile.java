/*
 * Adds dependency injection to UvFragmentMobile on top of UvFragment. On attach it wraps the host
 * context, lazily creates one FragmentComponentManager, and injects the fragment through
 * UvFragmentMobile_GeneratedInjector, guarded by the injected flag. getContext and
 * onGetLayoutInflater return contexts wrapped by FragmentComponentManager, so lookups and inflated
 * views go through the fragment's component. Both onAttach overloads build the wrapper before
 * injecting.
 */
package au.com.alnelin.features.uv;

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

public abstract class Hilt_UvFragmentMobile extends UvFragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily; volatile so the unlocked null check in componentManager sees a fully
     * constructed manager.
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
        // inner check prevents two managers when two threads race past the first.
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
            // Only built while null, so the first wrapper is kept; onAttach(Activity) compares the
            // attaching activity against it.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the unwrapped base context and used by getContext when that base context
            // is null.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A null wrapper means first attach; otherwise the attaching activity must match the
        // wrapper's, or checkState throws with the message below.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Set before injecting, so calling either onAttach again does not inject a second time.
        if (!this.injected) {
            this.injected = true;
            ((UvFragmentMobile_GeneratedInjector) generatedComponent()).inject((UvFragmentMobile) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context, null is returned unless contextFixEnabled is true; that flag only
        // becomes true in initContextWrapper, so the wrapper is already built on that path.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapped context so views inflated here resolve through this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories wraps the superclass factory, which it keeps as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same as the Activity overload, without the same-activity check.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UvFragmentMobile_GeneratedInjector) generatedComponent()).inject((UvFragmentMobile) this);
        }
    }

}
