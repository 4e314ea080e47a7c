/*
 * Binds the views of an inflated middle ad row onto a ViewHolderAdMiddle and releases them again.
 * The constructor finds five views in the source view by resource id and assigns each to a field
 * of the target. unbind sets those same five fields to null and forgets the target. The two calls
 * must run in that order, and unbind works once only.
 */
package au.com.alnelin.common.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.alnelin.R;

import butterknife.Unbinder;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import unnamed.ViewBindingUtils;

/**
 * The implementation of {@link Unbinder} for {@link ViewHolderAdMiddle}.
 */
public class ViewHolderAdMiddle_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind; its null value is what lets unbind detect a
     * repeated call.
     */
    private ViewHolderAdMiddle target;

    /**
     * Instantiates a new View holder ad middle_ view binding.
     *
     * @param target the target
     * @param source the source
     */
    public ViewHolderAdMiddle_ViewBinding(final ViewHolderAdMiddle target,
                                          final View source)
    {
        this.target = target;

        target.mAdView = ViewBindingUtils
                .findViewAsType(source, R.id.ad_view, "field 'mAdView'",
                        PublisherAdView.class);
        target.layout = ViewBindingUtils
                .findViewAsType(source, R.id.layout, "field 'layout'",
                        ConstraintLayout.class);
        target.mRemoveAdTextView = ViewBindingUtils
                .findViewAsType(source, R.id.removeAds_tv, "field 'mRemoveAdTextView'",
                        TextView.class);
        // The clickable view is found with no type argument and kept as a plain View, while the
        // other four fields get typed lookups.
        target.mClickableView = ViewBindingUtils.findView(source, R.id.click, "field 'mClickableView'");
        target.imageViewPlaceHolder = ViewBindingUtils
                .findViewAsType(source, R.id.imageViewPlaceHolder, "field 'imageViewPlaceHolder'",
                        ImageView.class);
    }

    @Override
    public void unbind()
    {
        final ViewHolderAdMiddle target = this.target;
        if (target == null)
        {
            // Thrown on any call after the first, since target was cleared then.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAdView = null;
        target.layout = null;
        target.mRemoveAdTextView = null;
        target.mClickableView = null;
        target.imageViewPlaceHolder = null;
    }
}
