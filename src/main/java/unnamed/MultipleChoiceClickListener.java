/*
 * A dialog button listener that first closes the dialog and then reports a fixed option string.
 * The option goes to whatever listener its MultipleChoiceDialog holds at that moment.
 */
package unnamed;

import android.content.DialogInterface;

import au.com.alnelin.common.dialogs.MultipleChoiceDialog;
import au.com.alnelin.common.dialogs.MultipleChoiceDialogListener;

/**
 * All three families behave the same: dismiss the dialog, then pass this.option to the dialog's
 * listener.
 */
public final class MultipleChoiceClickListener implements DialogInterface.OnClickListener {
    public final int family;
    public final MultipleChoiceDialog multipleChoice;
    public final String option;

    public MultipleChoiceClickListener(MultipleChoiceDialog multipleChoice, String option, int family) {
        this.family = family;
        this.multipleChoice = multipleChoice;
        this.option = option;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is never read, so every button wired to this instance reports the same option.
        switch (this.family) {
            case 0:
                // dismiss runs before the listener is called, so the listener runs after the
                // dialog has been told to close.
                dialog.dismiss();
                // The listener is read at click time, not at construction, so one set or cleared
                // after creation is honoured. When it is null, the click only dismisses the
                // dialog.
                MultipleChoiceDialogListener listener = this.multipleChoice.listener;
                if (listener != null) {
                    listener.onOptionSelected(this.option);
                    return;
                }
                return;
            case 1:
                dialog.dismiss();
                MultipleChoiceDialogListener listener2 = this.multipleChoice.listener;
                if (listener2 != null) {
                    listener2.onOptionSelected(this.option);
                    return;
                }
                return;
            default:
                dialog.dismiss();
                MultipleChoiceDialogListener listener3 = this.multipleChoice.listener;
                if (listener3 != null) {
                    listener3.onOptionSelected(this.option);
                    return;
                }
                return;
        }
    }
}
