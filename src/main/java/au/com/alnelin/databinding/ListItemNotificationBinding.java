package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares nothing but the ViewBinding contract.
 */
public final class ListItemNotificationBinding implements ViewBinding {
}
