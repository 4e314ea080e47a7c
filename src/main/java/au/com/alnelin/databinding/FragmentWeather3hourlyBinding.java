package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views here; only the ViewBinding type is declared.
 */
public final class FragmentWeather3hourlyBinding implements ViewBinding {
}
