package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * No views are bound here; the class only implements ViewBinding.
 */
public final class FragmentTabOrderBinding implements ViewBinding {
}
