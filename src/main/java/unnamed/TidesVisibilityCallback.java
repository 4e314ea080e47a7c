package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import au.com.alnelin.common.base.RuntimeMemory;
import au.com.alnelin.features.tides.TidesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both cases hide the view (8 is View.GONE) and reload the tides screen. Only the non-zero case
 * sets RuntimeMemory.enabled, before the reload, and passes true instead of false.
 */
public final class TidesVisibilityCallback implements Function0 {
    public final int caseIndex;
    public final ComposeView view;
    public final TidesActivity activity;

    public TidesVisibilityCallback(int caseIndex, ComposeView view, TidesActivity activity) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        TidesActivity activity = this.activity;
        View view = this.view;
        switch (caseIndex) {
            case 0:
                view.setVisibility(8);
                activity.loadTidesScreen(false);
                return unit;
            default:
                view.setVisibility(8);
                RuntimeMemory.INSTANCE.setEnabled(true);
                activity.loadTidesScreen(true);
                return unit;
        }
    }
}
