package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares the binding type with no fields, constructor or bind method of its own.
 */
public final class ListItemWeatherChildOtherDaysBinding implements ViewBinding {
}
