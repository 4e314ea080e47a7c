/*
 * Function2 wrapper whose kind, set by the constructor used, picks one of three composable calls.
 * Kind 0 handles a modifier with a packed size, kind 1 calls PullToRefreshKt.a with a
 * FloatProducer, and kind 2 calls TextFieldImplKt.c with a Function2. All three share the packed
 * long and the target object. target is cast back to the type its constructor accepted. Only kind
 * 0 reads the second invoke argument.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockFunction implements Function2 {
    public final int kind;
    public final long packedValue;
    public final Object target;

    public ComposeBlockFunction(long packedValue, Modifier target) {
        this.kind = 0;
        this.packedValue = packedValue;
        this.target = target;
    }

    public ComposeBlockFunction(long packedValue, Function2 target, int flags) {
        this.kind = 2;
        this.packedValue = packedValue;
        this.target = target;
    }

    public ComposeBlockFunction(FloatProducer target, long packedValue, int flags) {
        this.kind = 1;
        this.target = target;
        this.packedValue = packedValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        long packedValue = this.packedValue;
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The call gets the low bit of changed and whether its two low bits differ from 2.
                // For example, changed 2 gives 0 and false, and changed 3 gives 1 and true. When
                // it returns false, the whole block is replaced by composer.O().
                if (composer.u(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = (Modifier) target;
                    // Packed DpSize with both dimensions NaN, i.e. an unspecified size
                    if (packedValue != 9205357640488583168L) {
                        // Each branch opens with composer.Y under its own constant key and closes
                        // with composer.S, so the sized and unsized paths stay distinct. Keep
                        // these calls paired when changing either branch.
                        composer.Y(-1244013944);
                        Modifier sizedModifier = SizeKt.n(modifier, DpSize.d(packedValue), DpSize.c(packedValue), 0.0F, 0.0F, 12);
                        MeasurePolicy policy = BoxKt.d(Alignment.Companion.b, false);
                        int keyHash = Long.hashCode(composer.q());
                        PersistentCompositionLocalMap localMap = composer.s();
                        Modifier materializedModifier = ComposedModifierKt.d(composer, sizedModifier);
                        ComposeUiNode.y1.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        // If composer.k() is null, ComposablesKt.b() runs, and the throw null
                        // after it raises a NullPointerException if it returns, so no node is
                        // created.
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
                        // The measure policy, the local map, the key hash and the materialized
                        // modifier are each handed to Updater.d with a different
                        // ComposeUiNode.Companion target. Updater.c runs between them, and all of
                        // this happens before the inner content is emitted.
                        Updater.d(composer, policy, ComposeUiNode.Companion.g);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                        Updater.d(composer, keyHash, ComposeUiNode.Companion.j);
                        Updater.c(composer, ComposeUiNode.Companion.k);
                        Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                        // The modifier is already on the wrapping node, so the inner call gets
                        // null and a last argument of 1. The unsized branch instead passes the
                        // modifier and 0.
                        AndroidCursorHandle_androidKt.b(null, composer, 0, 1);
                        composer.x();
                        composer.S();
                    } else {
                        composer.Y(-1243644858);
                        AndroidCursorHandle_androidKt.b(modifier, composer, 0, 0);
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return unit;
            case 1:
                Composer pullComposer = (Composer) first;
                // Kinds 1 and 2 ignore the second argument and always pass flags derived from the
                // constant 1.
                PullToRefreshKt.a((FloatProducer) target, packedValue, pullComposer, RecomposeScopeImplKt.a(1));
                return unit;
            default:
                Composer fieldComposer = (Composer) first;
                TextFieldImplKt.c(packedValue, (Function2) target, fieldComposer, RecomposeScopeImplKt.a(1));
                return unit;
        }
    }
}
