/*
 * Handles the two outcomes of a closest-location lookup for a ClosestLocationPresenter. Mode 0
 * forwards a ClosestLocationResult to the view, and any other mode forwards a Throwable as an
 * error. Both read the presenter's view at call time.
 */
package unnamed;

import au.com.alnelin.common.base.BaseLoadingView;
import au.com.alnelin.common.base.ClosestLocationResult;
import au.com.alnelin.features.no_tides_or_swell.ClosestLocationPresenter;
import au.com.alnelin.features.no_tides_or_swell.ClosestLocationView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClosestLocationResultHandler implements Function1 {
    public final int mode;
    public final ClosestLocationPresenter presenter;

    public ClosestLocationResultHandler(ClosestLocationPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                ClosestLocationResult result = (ClosestLocationResult)arg;
                ClosestLocationView view = (ClosestLocationView)this.presenter.view;
                // A null view means there is nothing to show, so the result is dropped and Unit is
                // still returned.
                if (view != null) {
                    List locations = result.getLocations();
                    // The distance unit is passed as its enum constant name rather than as the
                    // enum value.
                    view.showLocations(result.getUnits().getDistance().name(), locations);
                }
                return Unit.INSTANCE;
            }
        }
        Throwable error = (Throwable)arg;
        BaseLoadingView view = (ClosestLocationView)this.presenter.view;
        if (view != null) {
            view.showError(error);
        }
        return Unit.INSTANCE;
    }
}
