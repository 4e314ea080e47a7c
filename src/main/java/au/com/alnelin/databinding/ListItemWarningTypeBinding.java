package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type only; this file gives it no fields, constructor or bind method.
 */
public final class ListItemWarningTypeBinding implements ViewBinding {
}
