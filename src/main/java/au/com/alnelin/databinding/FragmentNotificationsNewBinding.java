package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references; it only carries the ViewBinding type.
 */
public final class FragmentNotificationsNewBinding implements ViewBinding {
}
