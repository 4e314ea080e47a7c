package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * No views or methods are declared beyond ViewBinding.
 */
public final class ListItemMapSpinnerBinding implements ViewBinding {
}
