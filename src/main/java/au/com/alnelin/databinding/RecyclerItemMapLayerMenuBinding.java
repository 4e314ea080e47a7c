package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type only; it declares no fields, constructor or bind method.
 */
public final class RecyclerItemMapLayerMenuBinding implements ViewBinding {
}
