/*
 * Delivers a loaded warning or a load error to the presenter's current view, chosen by the int
 * passed at construction. With 0 the input is treated as a Warning; any other value treats it as a
 * Throwable.
 */
package unnamed;

import au.com.alnelin.common.base.BaseLoadingView;
import au.com.alnelin.features.warning.WarningDetailPresenter;
import au.com.alnelin.features.warning.WarningDetailView;

import com.alnelin.api.models.warnings.Warning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WarningDetailFunction implements Function1 {

    public final WarningDetailPresenter presenter;

    public final int count;

    @Override
    public final Object invoke(Object object) {
        switch (this.count) {
            case 0:
                Warning warning = (Warning) object;
                // The view is read on every call, so when it is null the result is dropped and
                // Unit is still returned.
                WarningDetailView warningDetailView = (WarningDetailView) this.presenter.view;
                if (warningDetailView != null) {
                    warningDetailView.showWarning(warning);
                }
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) object;
                // The view is cast to WarningDetailView and held as a BaseLoadingView, so
                // showError comes from that supertype. A non-Throwable input fails the cast above.
                BaseLoadingView baseLoadingView = (WarningDetailView) this.presenter.view;
                if (baseLoadingView != null) {
                    baseLoadingView.showError(error);
                }
                return Unit.INSTANCE;
        }
    }

    public WarningDetailFunction(WarningDetailPresenter presenter, int count) {
        this.count = count;
        this.presenter = presenter;
    }
}
