/*
 * Holds the arguments of one Material 3 progress indicator call: a Function0, a modifier, the
 * track colour, the stroke width, the colour, the stroke cap and the progress value. invoke
 * replays them into ProgressIndicatorKt.b with the Composer it receives. The changed flags are
 * always updateChangedFlags(1), and the Integer argument is only null-checked.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final long trackColor;
    public final float strokeWidth;
    public final long color;
    public final int strokeCap;
    public final float progress;

/**
 * Fields are assigned in parameter order, and the call below reads them in the same order.
 * Reordering either side moves values into the wrong slots, which the compiler catches only where
 * the types differ.
 */
public ProgressIndicatorLambda(Function0 onClick, Modifier modifier, long trackColor,
                                             float strokeWidth, long color, int strokeCap, float progress, int flags) {
            this.onClick = onClick;
            this.modifier = modifier;
            this.trackColor = trackColor;
            this.strokeWidth = strokeWidth;
            this.color = color;
            this.strokeCap = strokeCap;
            this.progress = progress;
        }

    @Override
    public final Object invoke(Object o1, Object o2) {
            Composer composer = (Composer) o1;
            ((Integer) o2).getClass();
            // A null or non-Integer o2 fails just before this call, so the indicator is never
            // drawn with a bad flags argument.
            ProgressIndicatorKt.b(this.onClick, this.modifier, this.trackColor, this.strokeWidth,
                    this.color, this.strokeCap, this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
}
