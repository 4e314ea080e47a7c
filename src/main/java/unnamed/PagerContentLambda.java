/*
 * Captures every argument of a pager layout call so it can be replayed later. invoke passes the
 * stored modifier, pager state, padding, orientation, fling behavior, scroll flag, overscroll
 * effect, page size, nested-scroll connection, alignment, snap position and content lambda to
 * LazyLayoutPagerKt.a, in that order. The Composer it receives goes along with them. There is no
 * kind field, so every invoke targets the same function.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerContentLambda implements Function2 {

    public final Modifier modifier;
    public final PagerState pagerState;
    public final PaddingValues contentPadding;
    public final Orientation orientation;
    public final TargetedFlingBehavior flingBehavior;
    /**
     * userScrollEnabled is a primitive boolean, so its value is fixed at capture and cannot be
     * null, unlike the object fields.
     */
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final PageSize pageSize;
    public final NestedScrollConnection nestedScrollConnection;
    public final Alignment.Vertical alignment;
    public final SnapPosition snapPosition;
    public final ComposableLambdaImpl content;
    /**
     * changedFlags and changedFlags2 are the two flag words the target takes; both pass through
     * RecomposeScopeImplKt.a on each invoke rather than being taken from the caller.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public PagerContentLambda(final Modifier modifier, final PagerState pagerState, final PaddingValues contentPadding, final Orientation orientation, final TargetedFlingBehavior flingBehavior, final boolean userScrollEnabled, final OverscrollEffect overscrollEffect, final PageSize pageSize, final NestedScrollConnection nestedScrollConnection, final Alignment.Vertical alignment, final SnapPosition snapPosition, final ComposableLambdaImpl content, final int changedFlags, final int changedFlags2) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.contentPadding = contentPadding;
        this.orientation = orientation;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.pageSize = pageSize;
        this.nestedScrollConnection = nestedScrollConnection;
        this.alignment = alignment;
        this.snapPosition = snapPosition;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        // The Integer argument is only cast and null-checked, and the flag words come from the
        // fields. OR-ing 1 sets bit 0 of the first word only: changedFlags 6 reaches a as 7, 7
        // stays 7, and changedFlags2 goes to a unmodified.
        LazyLayoutPagerKt.a(this.modifier, this.pagerState, this.contentPadding, this.orientation, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.pageSize, this.nestedScrollConnection, this.alignment, this.snapPosition, this.content, (Composer)o, RecomposeScopeImplKt.a(this.changedFlags | 0x1), RecomposeScopeImplKt.a(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
