package unnamed;

import android.widget.RadioGroup;

import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Input;
import au.com.alnelin.customweatheralert.ui.widgets.TrendRadioGroupView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Input n is matched to child n of the group by position, so the group needs at least as many
 * children as there are inputs.
 */
public final class TrendRadioChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final ArrayList inputs;

    public final TrendRadioGroupView view;

    public TrendRadioChangeListener(ArrayList arrayList, TrendRadioGroupView trendRadioGroupView) {
        this.inputs = arrayList;
        this.view = trendRadioGroupView;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = TrendRadioGroupView.NO_VALUE;
        radioGroup.getClass();
        Iterator it = this.inputs.iterator();
        int i3 = 0;
        while (it.hasNext()) {
            int i4 = i3 + 1;
            Input input = (Input) it.next();
            // The checked input becomes the default and copies its value to view.values. All
            // others are cleared. With id -1 nothing matches, and view.values keeps its old value.
            if (radioGroup.getChildAt(i3).getId() == i) {
                input.setDefault(Boolean.TRUE);
                this.view.values = input.getValue();
            } else {
                input.setDefault(Boolean.FALSE);
            }
            i3 = i4;
        }
    }
}
