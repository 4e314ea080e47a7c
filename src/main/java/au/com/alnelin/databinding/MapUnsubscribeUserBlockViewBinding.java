package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type only; no fields, constructor or bind method are declared in it.
 */
public final class MapUnsubscribeUserBlockViewBinding implements ViewBinding {
}
