/*
 * A Compose restart lambda that replays pageIndicatorRow with two captured ints, a Modifier and a
 * Function1 content, plus the Composer passed to invoke. Both type branches make an identical
 * call, so type does not change the result, and the changed argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for VideoPreviewForWeatherScreenForSubscribeUsersKt.pageIndicatorRow (2 variants)
public final class VideoPreviewContentLambda implements Function2 {

    public final int type;
    /**
     * flagsA and flagsB become the first two int arguments of pageIndicatorRow.
     */
    public final int flagsA;
    public final int flagsB;
    public final Modifier modifier;
    public final Function1 content;

    /**
     * The fifth constructor argument is accepted but not stored.
     */
    public VideoPreviewContentLambda(int flagsA, int flagsB, Modifier modifier, Function1 content, int $unused, int type) {
        this.type = type;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.type) {
            case 0: {
                ((Integer) changed).getClass();
                // The changed value passed on is the constant updateChangedFlags(1), not anything
                // derived from the captured ints or from invoke's changed argument.
                VideoPreviewForWeatherScreenForSubscribeUsersKt.pageIndicatorRow(
                        this.flagsA, this.flagsB, this.modifier, this.content,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                ((Integer) changed).getClass();
                VideoPreviewForWeatherScreenForSubscribeUsersKt.pageIndicatorRow(
                        this.flagsA, this.flagsB, this.modifier, this.content,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        // Both branches fall through to return Unit.
        return Unit.INSTANCE;
    }
}
