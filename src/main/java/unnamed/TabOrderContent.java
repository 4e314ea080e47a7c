/*
 * Content lambda for one reorderable row. It takes a BoxScope, the dragging flag, the Composer and
 * the change flags, and fills in the dragging slot of the flags. It then either calls TabOrderRow
 * with an elevation State or calls O on the Composer.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import au.com.alnelin.features.settings.taborder.TabOrderViewKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.burnoutcrew.reorderable.ReorderableLazyListState;

public final class TabOrderContent implements Function4 {
    public final boolean locked;
    public final ReorderableLazyListState reorderState;
    public final Pair tabInfo;

    public TabOrderContent(boolean locked, ReorderableLazyListState reorderState, Pair tabInfo) {
        this.locked = locked;
        this.reorderState = reorderState;
        this.tabInfo = tabInfo;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        BoxScope ReorderableItem = (BoxScope) p0;
        boolean isDragging = (Boolean) p1;
        Composer $composer = (Composer) p2;
        int $changed = (Integer) p3;
        ReorderableItem.getClass();

        // Bits 0x30 are filled only when the caller left them clear: 0x20 when
        // $composer.a(isDragging) returns true, 0x10 otherwise.
        if (($changed & 0x30) == 0) {
            $changed |= $composer.a(isDragging) ? 0x20 : 0x10;
        }

        // The second argument is false only when the bits under 0x91 equal 0x90; for example, 0x90
        // gives false while 0x20 gives true.
        if ($composer.u($changed & 0x1, ($changed & 0x91) != 0x90)) {
            // Locked rows get the same 16f target as dragged rows, and the same combined flag is
            // passed to TabOrderRow.
            float elevation = (isDragging || locked) ? 16f : 0f;
            State elevationState = AnimateAsStateKt.a(
                    elevation, null, $composer, 0, 0xe);

            // Pair holds (title, tab index)
            int tabIndex = ((Number) tabInfo.b).intValue();
            String title = (String) tabInfo.a;
            int reorderStateConstant = ReorderableLazyListState.q;
            TabOrderViewKt.TabOrderRow(
                    reorderState,
                    tabIndex,
                    title,
                    elevationState,
                    isDragging || locked,
                    $composer,
                    0
            );
        } else {
            $composer.O();
        }

        return Unit.INSTANCE;
    }
}
