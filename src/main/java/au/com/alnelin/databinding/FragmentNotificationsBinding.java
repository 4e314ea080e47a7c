package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views here; only the ViewBinding contract is stated.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
}
