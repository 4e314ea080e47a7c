package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares nothing beyond implementing ViewBinding; it holds no view references.
 */
public final class FragmentSettingsBinding implements ViewBinding {
}
