package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares nothing but its ViewBinding type; no views are held.
 */
public final class FragmentWarningTypeSelectionBinding implements ViewBinding {
}
