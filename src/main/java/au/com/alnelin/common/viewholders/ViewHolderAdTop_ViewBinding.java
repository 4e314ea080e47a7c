/*
 * Binds three views of an inflated top ad row onto a ViewHolderAdTop: the ad view, a layout and a
 * placeholder image. The constructor finds each one in the source view by resource id and stores
 * it in the target. unbind nulls the same three fields and drops the target, and it may run only
 * once.
 */
package au.com.alnelin.common.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.alnelin.R;

import butterknife.Unbinder;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import unnamed.ViewBindingUtils;

/**
 * The implementation of {@link Unbinder} for {@link ViewHolderAdTop}.
 */
public class ViewHolderAdTop_ViewBinding implements Unbinder
{
    /**
     * Kept until unbind, which sets it to null so a later call can be detected.
     */
    private ViewHolderAdTop target;

    /**
     * Instantiates a new View holder ad top_ view binding.
     *
     * @param target the target
     * @param source the source
     */
    public ViewHolderAdTop_ViewBinding(final ViewHolderAdTop target,
                                       final View source)
    {
        this.target = target;

        target.mAdView = ViewBindingUtils
                .findViewAsType(source, R.id.ad_view, "field 'mAdView'",
                        PublisherAdView.class);
        target.layout = ViewBindingUtils
                .findViewAsType(source, R.id.layout, "field 'layout'",
                        ConstraintLayout.class);
        target.imageViewPlaceHolder = ViewBindingUtils
                .findViewAsType(source, R.id.imageViewPlaceHolder, "field 'imageViewPlaceHolder'",
                        ImageView.class);
    }

    @Override
    public void unbind()
    {
        final ViewHolderAdTop target = this.target;
        if (target == null)
        {
            // Reached on a second unbind, because the first one already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAdView = null;
        target.layout = null;
        target.imageViewPlaceHolder = null;
    }
}
