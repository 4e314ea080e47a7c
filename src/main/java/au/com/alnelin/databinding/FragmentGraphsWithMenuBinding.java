package au.com.alnelin.databinding;

import androidx.viewbinding.ViewBinding;

/** A view binding representing an XML layout file. */
public final class FragmentGraphsWithMenuBinding implements ViewBinding {

}
