package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds nothing but its ViewBinding declaration.
 */
public final class ListItemLastHourNotificationBinding implements ViewBinding {
}
