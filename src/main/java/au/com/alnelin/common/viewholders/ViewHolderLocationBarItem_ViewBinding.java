/*
 * Binds the name and region text views of an inflated location bar item onto a
 * ViewHolderLocationBarItem. The constructor finds both views in the source view by their resource
 * ids and stores them in the target. unbind nulls both fields and forgets the target. A second
 * unbind call throws.
 */
package au.com.alnelin.common.viewholders;

import android.view.View;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.ViewBindingUtils;

/**
 * The implementation of {@link Unbinder} for {@link ViewHolderLocationBarItem}.
 */
public class ViewHolderLocationBarItem_ViewBinding implements Unbinder
{
    /**
     * Holds the bound holder until unbind; its null value then marks the bindings as cleared.
     */
    private ViewHolderLocationBarItem target;

    /**
     * Instantiates a new View holder location bar item_ view binding.
     *
     * @param target the target
     * @param source the source
     */
    public ViewHolderLocationBarItem_ViewBinding(final ViewHolderLocationBarItem target,
                                                 final View source)
    {
        this.target = target;

        target.locationNameTextView = ViewBindingUtils
                .findViewAsType(source, R.id.location_bar_item_name_text_view, "field 'locationNameTextView'",
                        TextView.class);
        target.locationRegionTextView = ViewBindingUtils
                .findViewAsType(source, R.id.location_bar_item_region_text_view, "field 'locationRegionTextView'",
                        TextView.class);
    }

    @Override
    public void unbind()
    {
        final ViewHolderLocationBarItem target = this.target;
        if (target == null)
        {
            // Thrown on any call after the first, because target was set to null then.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.locationNameTextView = null;
        target.locationRegionTextView = null;
    }
}
