/*
 * Works against one captured semantics receiver in one of three ways chosen by tag. Tag 0 handles
 * a parent semantics node during a traversal: it sets the node's p flag, runs the node's stored o
 * function on the receiver, calls W() on the result of DelegatableNodeKt.g for that node, and
 * returns false. Tags 1 and above read a nullable Boolean from FillableData. When it is present,
 * they set the receiver's toggleable state to On or Off and return true.
 */
package unnamed;

import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

public final class SemanticsToggleFunction implements Function1 {
    public final int tag;
    public final SemanticsPropertyReceiver receiver;

    public SemanticsToggleFunction(SemanticsPropertyReceiver semanticsPropertyReceiver, int i) {
        this.tag = i;
        this.receiver = semanticsPropertyReceiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.tag;
        SemanticsPropertyReceiver semanticsPropertyReceiver = this.receiver;
        // Stays false unless a toggle state is applied, so a null Boolean yields false.
        boolean z = false;
        switch (i) {
            case 0:
                TraversableNode traversableNode = (TraversableNode) value;
                // Every node handed to tag 0 must be a ParentSemanticsNode, or this cast throws.
                ParentSemanticsNode parentSemanticsNode = (ParentSemanticsNode) traversableNode;
                // The flag is set before the stored function runs, so that function already sees p
                // as true.
                parentSemanticsNode.p = true;
                parentSemanticsNode.o.invoke(semanticsPropertyReceiver);
                DelegatableNodeKt.g(parentSemanticsNode).W();
                return Boolean.FALSE;
            case 1:
                Boolean checked = ((FillableData) value).b();
                // For example, true maps to ToggleableState.On and false maps to Off, while null
                // leaves the receiver untouched.
                if (checked != null) {
                    z = true;
                    SemanticsPropertiesKt.p(semanticsPropertyReceiver, checked.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                }
                return Boolean.valueOf(z);
            default:
                // Handled exactly like tag 1, so any tag from 2 upward behaves the same.
                Boolean toggled = ((FillableData) value).b();
                if (toggled != null) {
                    z = true;
                    SemanticsPropertiesKt.p(semanticsPropertyReceiver, toggled.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                }
                return Boolean.valueOf(z);
        }
    }
}
