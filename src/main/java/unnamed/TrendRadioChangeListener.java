/*
 * Keeps a list of Input options in step with a RadioGroup. When the checked button changes, each
 * input is matched to the child button at the same position and marked default or not, and the
 * checked input's value is copied into the view.
 */
package unnamed;

import android.widget.RadioGroup;

import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Input;
import au.com.alnelin.customweatheralert.ui.widgets.TrendRadioGroupView;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrendRadioChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final ArrayList inputs;

    public final TrendRadioGroupView view;

    public TrendRadioChangeListener(ArrayList inputs, TrendRadioGroupView view) {
        this.inputs = inputs;
        this.view = view;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int i2 = TrendRadioGroupView.NO_VALUE;
        radioGroup.getClass();
        // Inputs and group children are matched by index. The group needs at least as many
        // children as there are inputs, or getChildAt returns null and getId throws.
        Iterator it = this.inputs.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            Input input = (Input) it.next();
            // Only the matching child sets the values. If no child has checkedId, such as -1 after
            // the group is cleared, every input becomes non-default and view.values keeps its old
            // value.
            if (radioGroup.getChildAt(index).getId() == checkedId) {
                input.setDefault(Boolean.TRUE);
                this.view.values = input.getValue();
            } else {
                input.setDefault(Boolean.FALSE);
            }
            index = nextIndex;
        }
    }
}
