package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * No view references are held; only the ViewBinding type remains.
 */
public final class ItemFavouritesMapViewBinding implements ViewBinding {
}
