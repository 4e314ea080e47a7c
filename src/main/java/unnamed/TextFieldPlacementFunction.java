/*
 * Holds a TextFieldCoreModifierNode, a MeasureScope and a kind, and implements Function1 so it can
 * be passed as a block that takes a Placeable.PlacementScope. invoke casts its argument to that
 * scope and then switches on kind.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class TextFieldPlacementFunction implements Function1 {
    public final int kind;
    public final TextFieldCoreModifierNode modifierNode;
    public final MeasureScope measureScope;

    /**
     * Of the five parameters, only the node, the measure scope and kind are kept in fields.
     */
    public TextFieldPlacementFunction(TextFieldCoreModifierNode textFieldCoreModifierNode, int i, Placeable placeable, MeasureScope measureScope, int kind) {
        this.kind = kind;
        this.modifierNode = textFieldCoreModifierNode;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TextFieldCoreModifierNode modifierNode = this.modifierNode;
        // An argument that is not a PlacementScope fails this cast with ClassCastException before
        // the switch runs.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (kind) {
            case 0: {
                modifierNode.t.getClass();
                throw null;
            }
            default: {
                modifierNode.t.getClass();
                throw null;
            }
        }
    }
}
