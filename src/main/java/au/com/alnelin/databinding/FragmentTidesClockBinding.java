package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields; it only implements ViewBinding.
 */
public final class FragmentTidesClockBinding implements ViewBinding {
}
