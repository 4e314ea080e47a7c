/*
 * RxJava Action that sets the presenter's loadingDisabled flag back to false when run.
 */
package unnamed;

import au.com.alnelin.features.uv.UvPresenter;

import io.reactivex.functions.Action;

public final class UvPresenterResetAction implements Action {
    public final int kind;
    public final UvPresenter presenter;

    public UvPresenterResetAction(UvPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Every kind, 0 through 3 and the default, performs the same assignment, so the outcome
        // does not depend on kind, and running it again leaves the flag false.
        switch (this.kind) {
            case 0:
                this.presenter.loadingDisabled = false;
                return;
            case 1:
                this.presenter.loadingDisabled = false;
                return;
            case 2:
                this.presenter.loadingDisabled = false;
                return;
            default:
                this.presenter.loadingDisabled = false;
                return;
        }
    }
}
