package au.com.alnelin.common.viewholders;

import android.view.View;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.ViewBindingUtils;

/**
 * The implementation of {@link Unbinder} for {@link ViewHolderLocationBarLeft}.
 */
public class ViewHolderLocationBarLeft_ViewBinding implements Unbinder
{
    /**
     * Held from construction until unbind(); null means the bindings were already cleared.
     */
    private ViewHolderLocationBarLeft target;

    /**
     * Instantiates a new View holder location bar left_ view binding.
     *
     * @param target the target
     * @param source the source
     */
    public ViewHolderLocationBarLeft_ViewBinding(final ViewHolderLocationBarLeft target,
                                                 final View source)
    {
        this.target = target;

        // Only the name text view is bound; this layout needs no region view.
        target.locationNameTextView = ViewBindingUtils
                .findViewAsType(source, R.id.location_bar_item_name_text_view, "field 'locationNameTextView'",
                        TextView.class);
    }

    @Override
    public void unbind()
    {
        final ViewHolderLocationBarLeft target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind() call throws.
        this.target = null;

        target.locationNameTextView = null;
    }
}
