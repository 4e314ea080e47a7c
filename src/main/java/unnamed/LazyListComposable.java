/*
 * Captures every argument of one LazyListKt.a call so the call can be replayed with whatever
 * Composer it is later handed. invoke passes the stored values through in constructor order,
 * recomputes only the two changed-flag words, and returns Unit. No field changes after
 * construction, so each invoke sends the same arguments apart from the composer.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListComposable implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ LazyListState state;
    public final /* synthetic */ PaddingValues contentPadding;
    public final /* synthetic */ boolean reverseLayout;
    public final /* synthetic */ FlingBehavior flingBehavior;
    public final /* synthetic */ boolean userScrollEnabled;
    public final /* synthetic */ OverscrollEffect overscrollEffect;
    public final /* synthetic */ Alignment.Horizontal horizontalAlignment;
    public final /* synthetic */ Arrangement.Vertical verticalArrangement;
    public final /* synthetic */ Alignment.Vertical verticalAlignment;
    public final /* synthetic */ Arrangement.Horizontal horizontalArrangement;
    public final /* synthetic */ Function1 content;
    /**
     * changed and changed1 are raw flag words that invoke runs through updateChangedFlags on each
     * call; defaultFlags is forwarded exactly as stored.
     */
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changed1;
    public final /* synthetic */ int defaultFlags;

    public LazyListComposable(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 content, int changed, int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and null-checked through getClass, which throws
        // on a wrong type or a null; its value is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets its lowest bit forced on before the update: a stored changed of
        // 6 becomes 7, while changed1 goes in unaltered.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments go out in field order, with the composer inserted before the three flag words;
        // reordering the fields without matching this call would send values into the wrong
        // parameters.
        LazyListKt.a(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.horizontalAlignment, this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, this.content, composer, changedFlags, changedFlags1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
