package au.com.alnelin.customweatheralert.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding pairing a time label with a level label; the constructor takes root, time, then
 * level.
 */
public final class ListItemAlertOccuurenceBinding implements ViewBinding {
    public final TextView levelTextView;
    public final ConstraintLayout rootView;
    public final TextView timeTextView;

    public ListItemAlertOccuurenceBinding(ConstraintLayout rootView, TextView timeTextView, TextView levelTextView) {
        this.rootView = rootView;
        this.timeTextView = timeTextView;
        this.levelTextView = levelTextView;
    }
}
