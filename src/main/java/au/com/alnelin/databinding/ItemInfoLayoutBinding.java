package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no bound views; the class only names the ViewBinding contract.
 */
public final class ItemInfoLayoutBinding implements ViewBinding {
}
