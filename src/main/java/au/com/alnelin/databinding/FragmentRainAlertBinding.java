package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * No fields or methods are declared; only the ViewBinding type remains.
 */
public final class FragmentRainAlertBinding implements ViewBinding {
}
