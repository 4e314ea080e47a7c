package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no bound views; only the ViewBinding type is declared.
 */
public final class FragmentTidesGraphBinding implements ViewBinding {
}
