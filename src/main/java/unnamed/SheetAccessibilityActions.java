/*
 * Semantics builder for a Material3 bottom sheet. When invoked on a SemanticsPropertyReceiver, it
 * registers accessibility actions whose labels and effects come from the captured sheet state,
 * scope and callback. A dismiss action is always added while enabled, followed by at most one
 * expand or collapse action chosen from the sheet's current value. The coroutine scope is handed
 * to those expand and collapse actions.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final /* synthetic */ class SheetAccessibilityActions implements Function1 {
    /**
     * When false, invoke adds nothing and the node exposes none of these actions.
     */
    public final boolean enabled;
    public final SheetState sheetState;
    public final String expandLabel;
    public final String collapseLabel;
    public final String dismissLabel;
    /**
     * invoke does not call this; it only wraps it in a DeferredInvoker and gives it to the
     * receiver through the dismiss AccessibilityAction.
     */
    public final Function0 dismissAction;
    public final CoroutineScope scope;

    public SheetAccessibilityActions(boolean enabled, SheetState sheetState, String expandLabel, String collapseLabel, String dismissLabel, Function0 dismissAction, CoroutineScope scope) {
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.dismissLabel = dismissLabel;
        this.dismissAction = dismissAction;
        this.scope = scope;
    }

    /**
     * obj must be the SemanticsPropertyReceiver, or the cast throws; the result is always Unit.
     */
    public final Object invoke(Object obj) {
        // Used both for the identity comparison with the current value and for the collapse check,
        // so both tests refer to PartiallyExpanded.
        SheetValue sheetValue = SheetValue.PartiallyExpanded;
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        if (this.enabled) {
            // While enabled, this action is always registered under SemanticsActions.v with
            // dismissLabel, whatever value the sheet currently holds.
            DeferredInvoker deferredInvoker = new DeferredInvoker(21, this.dismissAction);
            KProperty[] properties = SemanticsPropertiesKt.a;
            semanticsPropertyReceiver.a(SemanticsActions.v, new AccessibilityAction<>(this.dismissLabel, deferredInvoker));
            SheetState sheetState = this.sheetState;
            // Read once per invoke, so the choice of extra action reflects the sheet value at the
            // moment semantics are built.
            SheetValue currentValue = sheetState.c();
            CoroutineScope coroutineScope = this.scope;
            // At most one more action is added. The expand action is added only while the sheet
            // sits at PartiallyExpanded. Otherwise the collapse action is added only if the check
            // through sheetState.c passes for PartiallyExpanded.
            if (currentValue == sheetValue) {
                // Registered under SemanticsActions.t with expandLabel; it is built from the sheet
                // state, passed twice, and the scope.
                androidx.compose.material3.n collapseAction = new androidx.compose.material3.n(sheetState, coroutineScope, sheetState, 2);
                semanticsPropertyReceiver.a(SemanticsActions.t, new AccessibilityAction<>(this.expandLabel, collapseAction));
            } else if (sheetState.c.e().d(sheetValue)) {
                // Registered under SemanticsActions.u with collapseLabel, built from the sheet
                // state and the scope.
                androidx.compose.material3.q dismissSheetAction = new androidx.compose.material3.q(0, sheetState, coroutineScope);
                semanticsPropertyReceiver.a(SemanticsActions.u, new AccessibilityAction<>(this.collapseLabel, dismissSheetAction));
            }
        }
        return Unit.INSTANCE;
    }

}
