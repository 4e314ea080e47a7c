/*
 * Holds every argument of one LazyDslKt.b call so the call can run again later as a Function2
 * taking only a Composer and an Integer. The stored changed flags are adjusted and passed on in
 * place of the Integer argument.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListComposable2 implements Function2 {

    public final Modifier modifier;
    public final LazyListState listState;
    public final PaddingValues contentPadding;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    /**
     * Changed flags from the first call, kept so each replay starts from the same value.
     */
    private final int changed;

    public LazyListComposable2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, Arrangement.Horizontal horizontal, Alignment.Vertical vertical, FlingBehavior flingBehavior, boolean z, OverscrollEffect overscrollEffect, Function1 function1, int i) {
        this.modifier = modifier;
        this.listState = lazyListState;
        this.contentPadding = paddingValues;
        this.horizontalArrangement = horizontal;
        this.verticalAlignment = vertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changed = i;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast and null-checked; it is never forwarded. The value
        // passed on is always RecomposeScopeImplKt.a(changed | 1), whatever the caller sent.
        int i = RecomposeScopeImplKt.a(this.changed | 1);
        // Fields go back in constructor order with the composer inserted before the flags;
        // reordering would hand values to the wrong parameters.
        LazyDslKt.b(this.modifier, this.listState, this.contentPadding, this.horizontalArrangement, this.verticalAlignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
