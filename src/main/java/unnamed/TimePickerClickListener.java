/*
 * Forwards a click on a MaterialTimePicker control to one of two static picker methods, passing
 * along the picker and the clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

public final class TimePickerClickListener implements View.OnClickListener {
    /**
     * 0 selects w1; every other value, negatives included, selects x1.
     */
    public final int kind;
    public final MaterialTimePicker picker;

    public TimePickerClickListener(MaterialTimePicker picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MaterialTimePicker materialTimePicker = this.picker;
        switch (kind) {
            case 0:
                MaterialTimePicker.w1(materialTimePicker, view);
                return;
            default:
                MaterialTimePicker.x1(materialTimePicker, view);
                return;
        }
    }
}
