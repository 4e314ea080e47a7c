package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares the binding type with no view fields and no bind method.
 */
public final class RecyclerItemWeatherExpandedHourlyBinding implements ViewBinding {
}
