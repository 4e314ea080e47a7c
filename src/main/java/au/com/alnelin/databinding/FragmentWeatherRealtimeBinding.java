package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields; the class only implements ViewBinding.
 */
public final class FragmentWeatherRealtimeBinding implements ViewBinding {
}
