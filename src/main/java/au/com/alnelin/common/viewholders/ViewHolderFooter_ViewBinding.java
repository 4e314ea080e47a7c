/*
 * Binds a text view and a linear layout from an inflated footer row onto a ViewHolderFooter. The
 * constructor finds both views in the source view by resource id. unbind sets both fields back to
 * null and clears the target, and it throws if it is called again.
 */
package au.com.alnelin.common.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.ViewBindingUtils;

/**
 * The implementation of {@link Unbinder} for {@link ViewHolderFooter}.
 */
public class ViewHolderFooter_ViewBinding implements Unbinder
{
    /**
     * Null only after unbind has run; this serves as the cleared marker.
     */
    private ViewHolderFooter target;

    /**
     * Instantiates a new View holder footer_ view binding.
     *
     * @param target the target
     * @param source the source
     */
    public ViewHolderFooter_ViewBinding(final ViewHolderFooter target,
                                        final View source)
    {
        this.target = target;

        target.informationText = ViewBindingUtils
                .findViewAsType(source, R.id.information_text, "field 'informationText'", TextView.class);
        target.headerLayout = ViewBindingUtils
                .findViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        final ViewHolderFooter target = this.target;
        if (target == null)
        {
            // A repeated call ends here, since target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.informationText = null;
        target.headerLayout = null;
    }
}
