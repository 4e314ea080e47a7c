/*
 * Captures every argument of one LazyGridKt.LazyGrid call so Compose can repeat the call on
 * recomposition. invoke receives the Composer and an Integer and replays the stored values in
 * their original order. It has a single behavior and no id, and every field is final, so each
 * replay passes exactly what was captured.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridComposable implements Function2 {
    public final Modifier modifier;
    public final LazyGridState state;
    public final LazyGridSlotsProvider slotsProvider;
    public final PaddingValues contentPadding;
    public final FlingBehavior flingBehavior;
    public final boolean scrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Function1 content;
    /**
     * Two change-flag words from the original call site. Both are passed through
     * updateChangedFlags on every replay, but only this first word gets 1 ORed in.
     */
    public final int changed;
    public final int changed1;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, a stored changed of 0b100 is replayed as updateChangedFlags(0b101), while
        // changed1 is normalized exactly as stored, without the extra bit.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        LazyGridKt.LazyGrid(this.modifier, this.state, this.slotsProvider, this.contentPadding, this.flingBehavior, this.scrollEnabled, this.overscrollEffect, this.verticalArrangement, this.horizontalArrangement, this.content, composer, a, a2);
        return Unit.INSTANCE;
    }

    /**
     * Parameters arrive in the order LazyGrid expects them, and the fields mirror that order so
     * the replay in invoke reads them straight across.
     */
    public LazyGridComposable(Modifier modifier, LazyGridState lazyGridState, LazyGridSlotsProvider lazyGridSlotsProvider, PaddingValues paddingValues, FlingBehavior flingBehavior, boolean z, OverscrollEffect overscrollEffect, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.state = lazyGridState;
        this.slotsProvider = lazyGridSlotsProvider;
        this.contentPadding = paddingValues;
        this.flingBehavior = flingBehavior;
        this.scrollEnabled = z;
        this.overscrollEffect = overscrollEffect;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.content = function1;
        this.changed = i;
        this.changed1 = i2;
    }
}
