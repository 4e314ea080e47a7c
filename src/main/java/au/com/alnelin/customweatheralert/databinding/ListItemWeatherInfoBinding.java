package au.com.alnelin.customweatheralert.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike most row bindings here, the root is a LinearLayout rather than a ConstraintLayout.
 */
public final class ListItemWeatherInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleTextView;
    public final TextView valueTextView;

    public ListItemWeatherInfoBinding(LinearLayout rootView, TextView titleTextView, TextView valueTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.valueTextView = valueTextView;
    }
}
