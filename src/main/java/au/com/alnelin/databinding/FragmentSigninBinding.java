package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views here; only the ViewBinding contract is named.
 */
public final class FragmentSigninBinding implements ViewBinding {
}
