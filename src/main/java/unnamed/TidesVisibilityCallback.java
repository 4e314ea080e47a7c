package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import au.com.alnelin.common.base.RuntimeMemory;
import au.com.alnelin.features.tides.TidesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both cases hide the view (View.GONE) and reload the tides screen. Only the non-zero case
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
        switch (this.caseIndex) {
            case 0:
                this.view.setVisibility(View.GONE);
                this.activity.loadTidesScreen(false);
                return Unit.INSTANCE;
            default:
                this.view.setVisibility(View.GONE);
                RuntimeMemory.INSTANCE.setEnabled(true);
                this.activity.loadTidesScreen(true);
                return Unit.INSTANCE;
        }
    }
}
