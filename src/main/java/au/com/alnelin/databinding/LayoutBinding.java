package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding type that declares no fields or methods of its own.
 */
public final class LayoutBinding implements ViewBinding {
}
