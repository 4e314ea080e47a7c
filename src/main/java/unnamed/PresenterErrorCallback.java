/*
 * Runs one of three actions on a presenter's view when invoked, chosen by kind, and returns Unit.
 */
package unnamed;

import au.com.alnelin.common.base.BaseLoadingView;
import au.com.alnelin.common.base.BasePresenter;
import au.com.alnelin.common.base.TimeBasedUI;
import au.com.alnelin.common.base.WarningsUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PresenterErrorCallback implements Function1 {
    public final int kind;
    public final BasePresenter presenter;

    public PresenterErrorCallback(BasePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object error) {
        // The presenter's view must be set and must implement the interface the kind casts to:
        // TimeBasedUI for 0, WarningsUI for 2 and BaseLoadingView otherwise.
        switch (this.kind) {
            case 0:
                ((TimeBasedUI) this.presenter.view).refreshTime();
                break;
            case 1:
                ((BaseLoadingView) this.presenter.view).showError((Throwable) error);
                break;
            case 2:
                ((WarningsUI) this.presenter.view).showWarnings();
                break;
            default:
                ((BaseLoadingView) this.presenter.view).showError((Throwable) error);
                break;
        }
        return Unit.INSTANCE;
    }
}
