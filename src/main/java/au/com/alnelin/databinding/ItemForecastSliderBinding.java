package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares nothing beyond implementing ViewBinding.
 */
public final class ItemForecastSliderBinding implements ViewBinding {
}
