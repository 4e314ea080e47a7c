package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * No fields or methods here beyond the ViewBinding contract.
 */
public final class FragmentVoiceNotificationBinding implements ViewBinding {
}
