/*
 * Replays a SeekFeedbackOverlay call for a stored state and modifier as a (Composer, Int) function
 * returning Unit. The id 0 branch and the default make the same call, each passing
 * updateChangedFlags(49) rather than a stored or incoming mask, so the outcome does not depend on
 * id.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.camera.SeekFeedbackOverlayKt;
import au.com.alnelin.features.camera.models.SeekFeedbackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeekFeedbackComposable implements Function2 {
    public final int id;
    public final SeekFeedbackState state;
    public final Modifier modifier;

    public SeekFeedbackComposable(SeekFeedbackState state, Modifier modifier, int dummy, int id) {
        this.id = id;
        this.state = state;
        this.modifier = modifier;
    }

    /**
     * changedArg must be an Integer, since unboxing a null or another type throws, although its
     * value is never used.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        ((Integer)changedArg).intValue();
        Composer composer = (Composer) composerArg;

        switch(this.id) {
            case 0:
                SeekFeedbackOverlayKt.SeekFeedbackOverlay(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                SeekFeedbackOverlayKt.SeekFeedbackOverlay(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }
}
