/*
 * No-argument action bound to a text-field decorator node. The classId chooses which operation
 * runs against that node: some cases return a computed value and the rest act on the node and
 * return Unit.
 */
package unnamed;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.ui.node.DelegatableNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldActionLambda implements Function0 {
    // Selects which action this instance performs on the node
    public final int classId;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldActionLambda(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i) {
        this.classId = i;
        this.node = textFieldDecoratorModifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.node;
        // Cases 0, 3 and 4 return computed values, and the others return Unit. Ids 1 and 2 run the
        // same DelegatableNodeKt.d call. Any id above 5, or a negative id, takes the default
        // branch.
        switch (i) {
            case 0:
                return textFieldDecoratorModifierNode.M2(textFieldDecoratorModifierNode.v.a());
            case 1:
                DelegatableNodeKt.d(textFieldDecoratorModifierNode);
                return unit;
            case 2:
                DelegatableNodeKt.d(textFieldDecoratorModifierNode);
                return unit;
            case 3:
                return ReceiveContentConfigurationKt.a(textFieldDecoratorModifierNode);
            case 4:
                // Returns one of two TextFieldDecoratorModifierKt constants, depending on whether
                // the same lookup that case 3 returns directly finds a non-null result for this
                // node.
                return ReceiveContentConfigurationKt.a(textFieldDecoratorModifierNode) != null ? TextFieldDecoratorModifierKt.b : TextFieldDecoratorModifierKt.a;
            case 5:
                // Exactly one branch runs, chosen by whether field J is null. When J is set,
                // O2(true) is not called.
                if (textFieldDecoratorModifierNode.J != null) {
                    textFieldDecoratorModifierNode.N2().show();
                } else {
                    textFieldDecoratorModifierNode.O2(true);
                }
                return unit;
            default:
                textFieldDecoratorModifierNode.s.v(TextToolbarState.Selection);
                return unit;
        }
    }
}
