package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views; only the ViewBinding type is present.
 */
public final class ListItemWarningSubtypeBinding implements ViewBinding {
}
