package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * No fields here; the class just implements ViewBinding.
 */
public final class ListItemSwellBinding implements ViewBinding {
}
