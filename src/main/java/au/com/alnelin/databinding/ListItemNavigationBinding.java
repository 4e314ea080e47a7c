package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references; only the ViewBinding type is stated.
 */
public final class ListItemNavigationBinding implements ViewBinding {
}
