/*
 * Builds a magnifier modifier and records a size for it, chosen by kind. Kind 0 takes a Function0,
 * wraps it, and pairs it with a kind-1 instance that shares the same density and state. Kind 1
 * receives a DpSize, passes both of its sides through density.O0, and writes the packed IntSize
 * into that shared state.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierLambda implements Function1 {
    public final int kind;
    public final Density density;
    public final MutableState sizeState;

    public MagnifierLambda(Density density, MutableState sizeState, int kind) {
        this.kind = kind;
        this.density = density;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object input) {
        PlatformMagnifierFactory platformMagnifierFactory;
        int kind = this.kind;
        MutableState mutableState = this.sizeState;
        Density density = this.density;
        switch (kind) {
            case 0:
                Function0 function = (Function0) input;
                ComposeLambdaAdapter composeLambdaAdapter = new ComposeLambdaAdapter(8, function);
                // The size callback shares this instance's density and state, so the sizes it
                // reports land in the same MutableState.
                MagnifierLambda magnifierLambda = new MagnifierLambda(density, mutableState, 1);
                if (!Magnifier_androidKt.a()) {
                    MultiPurposeAdapter.throwUnsupported("Magnifier is only supported on API level 28 and higher.");
                    // Reached only if throwUnsupported returns instead of throwing.
                    return null;
                }
                // SDK 28 exactly uses the API 28 factory; every other level that passed the check
                // above uses the API 29 factory.
                if (Build.VERSION.SDK_INT == 28) {
                    platformMagnifierFactory = PlatformMagnifierFactoryApi28Impl.a;
                } else {
                    platformMagnifierFactory = PlatformMagnifierFactoryApi29Impl.a;
                }
                // Magnifier_androidKt.a() is consulted again, and when it is false,
                // Modifier.Companion.a is returned in place of a MagnifierElement.
                return Magnifier_androidKt.a() ? new MagnifierElement(composeLambdaAdapter, magnifierLambda, platformMagnifierFactory) : Modifier.Companion.a;
            default:
                DpSize dpSize = (DpSize) input;
                int width = density.O0(DpSize.d(dpSize.a));
                // IntSize keeps the width in the high 32 bits and the height in the low 32 bits
                long packedSize = density.O0(DpSize.c(dpSize.a)) & 0xffffffffL | (long) width << 32;
                mutableState.setValue(new IntSize(packedSize));
                return Unit.INSTANCE;
        }
    }
}
