/*
 * Click listener that routes a view click to a MaterialDatePicker. The action code fixed at
 * construction chooses the static v1 helper for 0, the positive-button handler for 1, and the
 * negative-button handler otherwise.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int action;
    public final MaterialDatePicker picker;

    public DatePickerClickListener(MaterialDatePicker materialDatePicker, int i) {
        this.action = i;
        this.picker = materialDatePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MaterialDatePicker.v1(this.picker, view);
                return;

            case 1:
                this.picker.onPositiveButtonClick(view);
                return;

            // Any code other than 0 or 1, including negatives, ends up here.
            default:
                this.picker.onNegativeButtonClick(view);
                return;
        }
    }
}
