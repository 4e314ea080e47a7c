/*
 * Composable lambda that calls DatePickerKt.d with the title, colours, elevation and content
 * captured at construction, using the Composer it is given, and returns Unit to fit Function2.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerContent implements Function2 {
    public final Function2 title;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final ComposableLambdaImpl content;
    /**
     * Change flags from the original call, reused on every invoke instead of the int passed to
     * invoke.
     */
    public final int changedFlags;

    public DatePickerContent(Function2 title, long containerColor, long contentColor,
                             float tonalElevation, ComposableLambdaImpl content,
                             int changedFlags) {
        this.title = title;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // The low bit is OR-ed into the captured flags before they go through
        // RecomposeScopeImplKt.a, so flags of 0x6 are passed as 0x7.
        DatePickerKt.d(
                this.title,
                this.containerColor,
                this.contentColor,
                this.tonalElevation,
                this.content,
                composer,
                RecomposeScopeImplKt.a(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
