/*
 * Adapts a WindPresenter to an RxJava Action; every variant, including the default, calls
 * setPaused(false), so run() unpauses the presenter whatever variant it holds.
 */
package unnamed;

import au.com.alnelin.features.wind.WindPresenter;

import io.reactivex.functions.Action;

public final class WindPresenterAction implements Action {

    public final int variant;
    public final WindPresenter presenter;

    public WindPresenterAction(WindPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Variant values beyond 2, and negative ones, still reach the default and unpause the
        // presenter.
        switch (this.variant) {
            case 0:
                this.presenter.setPaused(false);
                return;
            case 1:
                this.presenter.setPaused(false);
                return;
            case 2:
                this.presenter.setPaused(false);
                return;
            default:
                this.presenter.setPaused(false);
                return;
        }
    }
}
