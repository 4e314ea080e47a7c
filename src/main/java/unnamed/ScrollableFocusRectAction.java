/*
 * Two getters over one ScrollableNode. Kind 0 returns the node's field n as it is. Any other kind
 * computes the rect of whatever element holds focus inside this node, through its focus target in
 * field P. That lookup returns null when the o().n check fails, when nothing inside has focus, or
 * when the focus owner reports no focused child.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.jvm.functions.Function0;

public final class ScrollableFocusRectAction implements Function0 {
    public final int kind;
    public final ScrollableNode node;

    public ScrollableFocusRectAction(ScrollableNode scrollableNode, int i) {
        this.kind = i;
        this.node = scrollableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.node.n;
            default:
                // bounds of the focused node inside this scrollable, if any
                ScrollableNode scrollableNode = this.node;
                FocusTargetModifierNode focusTargetModifierNode = scrollableNode.P;
                // Focus state is read only when focusTargetModifierNode.o().n is true. Otherwise
                // the method returns null at once.
                if (focusTargetModifierNode.o().n) {
                    FocusState focusState = focusTargetModifierNode.c0();
                    Rect focusedRect = null;
                    if (focusState.getHasFocus()) {
                        // When the target itself holds focus, J2 is called with null. When focus
                        // sits on a descendant, the focus owner supplies that child, and J2
                        // receives DelegatableNodeKt.f of this target.
                        if (focusState.isFocused()) {
                            focusedRect = ((FocusTargetNode) focusTargetModifierNode).J2(null);
                        } else {
                            FocusTargetNode focusedChild = DelegatableNodeKt.h(focusTargetModifierNode).getFocusOwner().f();
                            // The focus owner can report no focused child even when hasFocus is
                            // true, so the result then stays null.
                            if (focusedChild != null) {
                                focusedRect = focusedChild.J2(DelegatableNodeKt.f(focusTargetModifierNode));
                            }
                        }
                    }
                    return focusedRect;
                }
                return null;
        }
    }
}
