/*
 * Passes a click on the splash screen to the fragment's ISplash listener, with kind choosing the
 * call: 0 shows splash content, 1 reports that the first run is complete, and any other kind shows
 * the error. The clicked view is ignored.
 */
package unnamed;

import android.view.View;

import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.features.splash.SplashFragment;

public final class SplashClickListener implements View.OnClickListener {
    public final int kind;
    public final SplashFragment fragment;

    public SplashClickListener(SplashFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final AbstractFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The listener is cast on each click, so when set it must implement ISplash; when
                // it is null the click does nothing.
                SplashFragment.ISplash splash = (SplashFragment.ISplash) fragment.listener;
                if (splash != null) {
                    splash.showSplashContent();
                    return;
                }
                return;
            }
            case 1: {
                SplashFragment.ISplash splash2 = (SplashFragment.ISplash) fragment.listener;
                if (splash2 != null) {
                    splash2.onFirstTimeThroughCompleted();
                    return;
                }
                return;
            }
            default: {
                SplashFragment.ISplash splash3 = (SplashFragment.ISplash) fragment.listener;
                if (splash3 != null) {
                    splash3.showError();
                    return;
                }
                return;
            }
        }
    }
}
