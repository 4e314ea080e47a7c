package unnamed;

import android.content.DialogInterface;

import au.com.alnelin.common.dialogs.MultipleChoiceDialog;
import au.com.alnelin.common.dialogs.MultipleChoiceDialogListener;

/**
 * All three families behave the same: dismiss the dialog, then pass $option to the dialog's
 * listener.
 */
public final class MultipleChoiceClickListener implements DialogInterface.OnClickListener {
    public final int $family;
    public final MultipleChoiceDialog $multipleChoice;
    public final String $option;

    public MultipleChoiceClickListener(MultipleChoiceDialog multipleChoiceDialog, String str, int i) {
        this.$family = i;
        this.$multipleChoice = multipleChoiceDialog;
        this.$option = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$family) {
            case 0:
                // Dismiss runs before the listener, so the dialog is already closing when
                // onOptionSelected fires.
                dialogInterface.dismiss();
                // The listener is read at click time, not at construction, so one set later still
                // gets the option. With no listener, the option is dropped, but the dialog is
                // still dismissed.
                MultipleChoiceDialogListener multipleChoiceDialogListener = this.$multipleChoice.listener;
                if (multipleChoiceDialogListener != null) {
                    multipleChoiceDialogListener.onOptionSelected(this.$option);
                    return;
                }
                return;
            case 1:
                dialogInterface.dismiss();
                MultipleChoiceDialogListener multipleChoiceDialogListener2 = this.$multipleChoice.listener;
                if (multipleChoiceDialogListener2 != null) {
                    multipleChoiceDialogListener2.onOptionSelected(this.$option);
                    return;
                }
                return;
            default:
                dialogInterface.dismiss();
                MultipleChoiceDialogListener multipleChoiceDialogListener3 = this.$multipleChoice.listener;
                if (multipleChoiceDialogListener3 != null) {
                    multipleChoiceDialogListener3.onOptionSelected(this.$option);
                    return;
                }
                return;
        }
    }
}
