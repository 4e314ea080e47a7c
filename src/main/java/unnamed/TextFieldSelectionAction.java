/*
 * Runs one of three actions on a TextFieldSelectionManager, picked by mode. Mode 0 returns the
 * negation of selectionManager.C as a Boolean. Mode 1 applies a selection covering the whole text.
 * Any other mode calls the manager's optional g callback.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldSelectionAction implements Function0 {
    public final int mode;
    public final TextFieldSelectionManager selectionManager;

    public TextFieldSelectionAction(TextFieldSelectionManager manager, int mode) {
       this.mode = mode;
       this.selectionManager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
       int i = this.mode;
       Unit unit = Unit.INSTANCE;
       TextFieldSelectionManager selectionManager = this.selectionManager;
       switch (i) {
          case 0:
             return Boolean.valueOf(!selectionManager.C);
          case 1:
             // select the whole text
             TextFieldValue newTextFieldValue = TextFieldSelectionManager.e(selectionManager.o().a, TextRangeKt.a(0, selectionManager.o().a.b.length()));
             // Order matters: the new value goes to c first, then x and v take the same selection,
             // and h(true) runs last.
             selectionManager.c.invoke(newTextFieldValue);
             selectionManager.x = new TextRange(newTextFieldValue.b);
             TextFieldValue value = selectionManager.v;
             long selection = newTextFieldValue.b;
             selectionManager.v = TextFieldValue.a(value, null, selection, 5);
             selectionManager.h(true);
             return unit;
          default:
             Function0 onSelectionChange = selectionManager.g;
             // With g null, this mode does nothing beyond returning Unit.
             if (onSelectionChange != null) {
                onSelectionChange.invoke();
             }
             return unit;
       }
    }
}
