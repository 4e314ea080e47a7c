/*
 * Keeps a checkbox in step with its Input model and the enclosing CheckboxGroupView. On each check
 * change it reads the captured checkbox's String tag as a key. It then stores the new state as the
 * Input's default and marks that key checked or unchecked in the group.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Input;
import au.com.alnelin.customweatheralert.ui.widgets.CheckboxGroupView;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;

    public final CheckboxGroupView checkboxGroup;

    public final Input input;

    public CheckedChangeListener(CheckBox checkBox, Input input, CheckboxGroupView checkboxGroup) {
        this.checkBox = checkBox;
        this.input = input;
        this.checkboxGroup = checkboxGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String key;
        int ignored = CheckboxGroupView.DEFAULT_VALUE;
        // A null button throws NullPointerException here. Apart from that check the button is not
        // used, and the captured checkBox is read instead.
        compoundButton.getClass();
        Object tag = this.checkBox.getTag();
        if (tag instanceof String) {
            key = (String) tag;
        } else {
            key = null;
        }
        // Without a String tag nothing is updated, neither the Input default nor the group, so an
        // untagged checkbox has no effect.
        if (key != null) {
            this.input.setDefault(Boolean.valueOf(isChecked));
            if (isChecked) {
                this.checkboxGroup.setValueChecked(key, true);
            } else {
                this.checkboxGroup.setValueChecked(key, false);
            }
        }
    }
}
