package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type only; it holds no view fields and defines no bind method.
 */
public final class RecyclerItemInlineMapRadarBinding implements ViewBinding {
}
