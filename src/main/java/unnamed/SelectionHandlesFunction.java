/*
 * Draws one text selection handle, with the layout chosen by whether handleSize differs from the
 * unspecified constant. With a size, it sets up a node that has a row measure policy and a
 * modifier derived from handleSize and the captured modifier. One of two absolute arrangements is
 * picked by isLeft, and the handle is drawn inside with Modifier.Companion.a. Without a size, it
 * draws the handle directly with the captured modifier. Both paths remember an
 * OffsetProviderFunction built from the offset provider, and when the first flag check fails, no
 * handle is drawn in this call.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesFunction implements Function2 {
    public final long handleSize;
    public final boolean isLeft;
    public final Modifier modifier;
    public final OffsetProvider offsetProvider;

    public SelectionHandlesFunction(long handleSize, boolean isLeft, Modifier modifier, OffsetProvider offsetProvider) {
        this.handleSize = handleSize;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        // The check gets bit 0 of intValue and whether its low two bits differ from 2. For
        // example, intValue 2 gives 2 & 3 = 2, so false, while intValue 3 gives true.
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            long size = this.handleSize;
            boolean left = this.isLeft;
            Modifier modifier = this.modifier;
            OffsetProvider offsetProvider = this.offsetProvider;
            Object empty = Composer.Companion.a;
            // packed value of DpSize.Unspecified
            if (size != 9205357640488583168L) {
                composer.Y(3458246);
                Arrangement.Horizontal horizontal = left ? Arrangement.Absolute.b : Arrangement.Absolute.a;
                Modifier sizedModifier = SizeKt.n(modifier, DpSize.d(size), DpSize.c(size), 0.0F, 0.0F, 12);
                RowMeasurePolicy measurePolicy = RowKt.a(horizontal, Alignment.Companion.j, composer, 0);
                // The long from composer.q() is folded to an int with Long.hashCode, which XORs
                // its upper and lower 32 bits.
                int compositeKeyHash = Long.hashCode(composer.q());
                PersistentCompositionLocalMap localMap = composer.s();
                Modifier materializedModifier = ComposedModifierKt.d(composer, sizedModifier);
                ComposeUiNode.y1.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                // When composer.k() returns null the block never falls through, because the throw
                // null raises NullPointerException if ComposablesKt.b() returns.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.K();
                if (composer.g()) {
                    composer.N(nodeFactory);
                } else {
                    composer.t();
                }
                // These Updater calls run in a fixed order. They pass the measure policy, the
                // composition-local map and the key hash, make one call that takes no value, and
                // then pass the materialized modifier.
                Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                Updater.d(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                Updater.c(composer, ComposeUiNode.Companion.k);
                Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                // A new OffsetProviderFunction in mode 0 is made and kept only when offsetProvider
                // changed or the remembered slot equals the empty sentinel. Otherwise the earlier
                // object is reused across passes.
                boolean changed = composer.G(offsetProvider);
                Object remembered = composer.E();
                if (changed || remembered == empty) {
                    remembered = new OffsetProviderFunction(offsetProvider, 0);
                    composer.v(remembered);
                }
                Function0 offsetFunction = (Function0) remembered;
                // This branch passes Modifier.Companion.a and flags 6. The unspecified-size branch
                // passes the captured modifier and 0, with function mode 1 instead of 0.
                AndroidSelectionHandles_androidKt.c(6, composer, Modifier.Companion.a, offsetFunction, left);
                composer.x();
                composer.S();
            } else {
                composer.Y(4389176);
                boolean changed = composer.G(offsetProvider);
                Object remembered = composer.E();
                if (changed || remembered == empty) {
                    remembered = new OffsetProviderFunction(offsetProvider, 1);
                    composer.v(remembered);
                }
                AndroidSelectionHandles_androidKt.c(0, composer, modifier, (Function0) remembered, left);
                composer.S();
            }
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
