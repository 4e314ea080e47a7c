package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views; it only carries the ViewBinding type.
 */
public final class ListItemDisableNotificationBinding implements ViewBinding {
}
