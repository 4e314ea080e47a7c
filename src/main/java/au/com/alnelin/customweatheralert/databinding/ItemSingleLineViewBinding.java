package au.com.alnelin.customweatheralert.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no view fields, so nothing is reachable through this binding.
 */
public final class ItemSingleLineViewBinding implements ViewBinding {
}
