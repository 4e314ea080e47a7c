package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Input;
import au.com.alnelin.customweatheralert.ui.widgets.CheckboxGroupView;

/**
 * Keeps an Input's default and a CheckboxGroupView in step with one CheckBox, keyed by that
 * CheckBox's String tag.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;

    public final CheckboxGroupView checkboxGroup;

    public final Input input;

    public CheckedChangeListener(CheckBox checkBox, Input input, CheckboxGroupView checkboxGroupView) {
        this.checkBox = checkBox;
        this.input = input;
        this.checkboxGroup = checkboxGroupView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String obj;
        int i = CheckboxGroupView.DEFAULT_VALUE;
        // The button passed in is only null-checked. The key comes from this.checkBox's tag.
        compoundButton.getClass();
        Object tag = this.checkBox.getTag();
        if (tag instanceof String) {
            obj = (String) tag;
        } else {
            obj = null;
        }
        // A missing or non-String tag makes the change a no-op, so neither the input nor the group
        // is updated.
        if (obj != null) {
            this.input.setDefault(Boolean.valueOf(isChecked));
            CheckboxGroupView checkboxGroup = this.checkboxGroup;
            if (isChecked) {
                checkboxGroup.setValueChecked(obj, true);
            } else {
                checkboxGroup.setValueChecked(obj, false);
            }
        }
    }
}
