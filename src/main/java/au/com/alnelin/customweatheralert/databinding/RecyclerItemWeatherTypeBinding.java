package au.com.alnelin.customweatheralert.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Icon and title for one weather type item; the constructor order is root, icon, then title.
 */
public final class RecyclerItemWeatherTypeBinding implements ViewBinding {
    public final ImageView iconImageView;
    public final ConstraintLayout rootView;
    public final TextView titleTextView;

    public RecyclerItemWeatherTypeBinding(ConstraintLayout rootView, ImageView iconImageView, TextView titleTextView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }
}
