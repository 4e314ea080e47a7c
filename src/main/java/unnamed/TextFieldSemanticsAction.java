/*
 * Semantics actions for a legacy core text field. Each kind reads or writes the node's
 * LegacyTextFieldState (node.s). Kinds 0 and 2 send new text through
 * CoreTextFieldSemanticsModifierNode.J2 with the node's t and u values and report success. Kind 1
 * reports a layout result only when one exists.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldSemanticsAction implements Function1 {
    public final int kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsAction(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.kind = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object valueOf;

        switch (this.kind) {
            case 0:
                FillableData fillableData = (FillableData) obj;
                ((SnapshotMutableStateImpl) this.node.s.t).setValue(Boolean.TRUE);
                ((SnapshotMutableStateImpl) this.node.s.s).setValue(Boolean.TRUE);
                LegacyTextFieldState legacyTextFieldState = this.node.s;
                CharSequence charSequence = fillableData.a();
                // Autofill data without text throws NullPointerException here, and text that is
                // not a String throws ClassCastException on the cast.
                charSequence.getClass();
                CoreTextFieldSemanticsModifierNode.J2(legacyTextFieldState, (String) charSequence, this.node.t, this.node.u);
                return Boolean.TRUE;
            case 1:
                List list = (List) obj;
                // With no layout result, the list is left unchanged and false is returned.
                if (this.node.s.d() != null) {
                    // d() is read a second time here, after the null check.
                    TextLayoutResultProxy d = this.node.s.d();
                    d.getClass();
                    list.add(d.a);
                    valueOf = Boolean.TRUE;
                    break;
                } else {
                    valueOf = Boolean.FALSE;
                    break;
                }
            // Any kind other than 0 and 1 treats the argument as an AnnotatedString.
            default:
                AnnotatedString annotatedString = (AnnotatedString) obj;
                CoreTextFieldSemanticsModifierNode.J2(this.node.s, annotatedString.b, this.node.t, this.node.u);
                valueOf = Boolean.TRUE;
                break;
        }
        return valueOf;
    }
}
