package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root with a title and a divider, which is a plain View.
 */
public final class ViewCheckboxGroupBinding implements ViewBinding {
    public final View divider;
    public final LinearLayout rootView;
    public final TextView titleTextView;

    public ViewCheckboxGroupBinding(LinearLayout rootView, View divider, TextView titleTextView) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleTextView = titleTextView;
    }
}
