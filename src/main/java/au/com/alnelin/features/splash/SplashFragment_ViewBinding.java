/*
 * Connects SplashFragment's view fields to views in its inflated layout, and later lets them go.
 * The constructor passes target and source to AbstractFragment_ViewBinding, then fills twelve
 * fields by id. unbind nulls the same twelve and only then calls the superclass unbind, so the
 * subclass fields are cleared before the inherited ones.
 */
package au.com.alnelin.features.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import unnamed.ViewLookup;

public class SplashFragment_ViewBinding extends AbstractFragment_ViewBinding {

    /**
     * Holds the fragment between binding and unbind and is null afterwards, which is how a
     * repeated unbind is detected.
     */
    private SplashFragment target;

    /**
     * Each lookup receives the source view, a layout id, a text naming the field it fills, and the
     * class the view is cast to. Ids and field names do not always match: R.id.loginOrSignupButton
     * fills msLoginOrSignInButton.
     */
    public SplashFragment_ViewBinding(SplashFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mPublisherAdView = ViewLookup.findRequiredViewAsType(source, R.id.adView, "field 'mPublisherAdView'", PublisherAdView.class);
        target.mBomSource = ViewLookup.findRequiredViewAsType(source, R.id.bomSource, "field 'mBomSource'", ConstraintLayout.class);
        target.mAdWrapper = ViewLookup.findRequiredViewAsType(source, R.id.adWrapper, "field 'mAdWrapper'", ConstraintLayout.class);
        target.mAlneLinLogo = ViewLookup.findRequiredViewAsType(source, R.id.alneLinLogo, "field 'mAlneLinLogo'", ImageView.class);
        target.mProgressBar = ViewLookup.findRequiredViewAsType(source, R.id.progress_bar_loading, "field 'mProgressBar'", ProgressBar.class);
        target.mAdvert = ViewLookup.findRequiredViewAsType(source, R.id.advert, "field 'mAdvert'", ImageView.class);
        target.mTagLineTextView = ViewLookup.findRequiredViewAsType(source, R.id.tag_line_text_view, "field 'mTagLineTextView'", TextView.class);
        target.mSearchButton = ViewLookup.findRequiredViewAsType(source, R.id.locationSearchButton, "field 'mSearchButton'", AppCompatButton.class);
        target.mCurrentLocationButton = ViewLookup.findRequiredViewAsType(source, R.id.currentLocationSearchButton, "field 'mCurrentLocationButton'", AppCompatButton.class);
        target.msLoginOrSignInButton = ViewLookup.findRequiredViewAsType(source, R.id.loginOrSignupButton, "field 'msLoginOrSignInButton'", AppCompatButton.class);
        target.imageViewMeterologyDeptLogo = ViewLookup.findRequiredViewAsType(source, R.id.imageViewMeterologyDeptLogo, "field 'imageViewMeterologyDeptLogo'", ImageView.class);
        target.textViewMeterologyDept = ViewLookup.findRequiredViewAsType(source, R.id.textViewMeterologyDept, "field 'textViewMeterologyDept'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SplashFragment target = this.target;
        // The local copy lets the field be cleared before the views, so any later call fails here
        // with IllegalStateException instead of touching a released fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the fragment from holding its old views once its view
        // hierarchy is gone.
        target.mPublisherAdView = null;
        target.mBomSource = null;
        target.mAdWrapper = null;
        target.mAlneLinLogo = null;
        target.mProgressBar = null;
        target.mAdvert = null;
        target.mTagLineTextView = null;
        target.mSearchButton = null;
        target.mCurrentLocationButton = null;
        target.msLoginOrSignInButton = null;
        target.imageViewMeterologyDeptLogo = null;
        target.textViewMeterologyDept = null;

        super.unbind();
    }
}
