/*
 * Holds the arguments of one Compose foundation pager call and replays them. invoke passes the
 * stored pager state, modifier, content padding, page size, vertical alignment, fling behavior,
 * scroll flag, nested scroll connection, snap position, overscroll effect and page content to
 * PagerKt.a with the Composer it is given. Unlike the Integer argument, which is only
 * null-checked, the constructor's flags value is kept and fed into the changed flags on each
 * invoke.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerLambda implements Function2 {
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    public final Alignment.Vertical verticalAlignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final NestedScrollConnection nestedScrollConnection;
    public final SnapPosition snapPosition;
    public final OverscrollEffect overscrollEffect;
    public final ComposableLambdaImpl content;
    /**
     * flags is the caller's changed-flags value, kept so that every re-run reproduces the caller's
     * bits instead of starting from zero.
     */
    private final int flags;

/**
 * All twelve arguments are stored unchanged. The instance never mutates, so repeated invokes draw
 * the same pager configuration.
 */
public PagerLambda(PagerState pagerState, Modifier modifier, PaddingValues contentPadding,
                                 PageSize pageSize, Alignment.Vertical verticalAlignment, TargetedFlingBehavior flingBehavior,
                                 boolean userScrollEnabled, NestedScrollConnection nestedScrollConnection,
                                 SnapPosition snapPosition, OverscrollEffect overscrollEffect, ComposableLambdaImpl content,
                                 int flags) {
            this.pagerState = pagerState;
            this.modifier = modifier;
            this.contentPadding = contentPadding;
            this.pageSize = pageSize;
            this.verticalAlignment = verticalAlignment;
            this.flingBehavior = flingBehavior;
            this.userScrollEnabled = userScrollEnabled;
            this.nestedScrollConnection = nestedScrollConnection;
            this.snapPosition = snapPosition;
            this.overscrollEffect = overscrollEffect;
            this.content = content;
            this.flags = flags;
        }

    @Override
    public final Object invoke(Object o1, Object o2) {
            // o1 must be a Composer; any other type throws ClassCastException.
            Composer composer = (Composer) o1;
            ((Integer) o2).getClass();
            // The changed flags are the caller's flags with bit 0 set, whatever Integer arrives
            // in o2.
            PagerKt.a(this.pagerState, this.modifier, this.contentPadding, this.pageSize,
                    this.verticalAlignment, this.flingBehavior, this.userScrollEnabled,
                    this.nestedScrollConnection, this.snapPosition, this.overscrollEffect,
                    this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            // For example, flags 6 becomes 7 before updateChangedFlags, and flags 7 stays 7.
            // Setting bit 0 again has no effect.
            return Unit.INSTANCE;
        }
}
