/*
 * Binds the seven views of the moon list's header row into ViewHolderMoonHeader and nulls them on
 * unbind, which throws if repeated. The header holds day, phase and two rise/set time texts, the
 * moon icon, a LinearLayout for quarter content and an ImageLinearLayout background. It shares its
 * text ids with the ViewHolderMoonItem row but binds no percent-full text and no rise/set label
 * texts.
 */
package au.com.alnelin.features.moon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.ImageLinearLayout;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ViewHolderMoonHeader_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled on the first unbind, so null means the holder is already
     * unbound.
     */
    private ViewHolderMoonHeader viewHolderMoonHeader;

    public ViewHolderMoonHeader_ViewBinding(ViewHolderMoonHeader target, View source) {
        this.viewHolderMoonHeader = target;

        target.dayOfWeekTextView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_dayOfWeek, "field 'dayOfWeekTextView'", TextView.class);
        target.moonPhaseTextView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_moon_phase, "field 'moonPhaseTextView'", TextView.class);
        target.moonRiseSetTime1TextView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_moon_rise_set_time_1, "field 'moonRiseSetTime1TextView'", TextView.class);
        target.moonRiseSetTime2TextView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_moon_rise_set_time_2, "field 'moonRiseSetTime2TextView'", TextView.class);
        target.moonIconImageView = ViewFinder.findRequiredViewAsType(source, R.id.image_view_moon_icon, "field 'moonIconImageView'", ImageView.class);
        target.quarterLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.linear_quarter_container, "field 'quarterLinearLayout'", LinearLayout.class);
        // The background is requested as ImageLinearLayout, while quarterLinearLayout only has to
        // be a LinearLayout.
        target.backgroundLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.linear_moon_background, "field 'backgroundLinearLayout'", ImageLinearLayout.class);
    }

    @Override
    public void unbind() {
        ViewHolderMoonHeader target = this.viewHolderMoonHeader;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.viewHolderMoonHeader = null;

        target.dayOfWeekTextView = null;
        target.moonPhaseTextView = null;
        target.moonRiseSetTime1TextView = null;
        target.moonRiseSetTime2TextView = null;
        target.moonIconImageView = null;
        target.quarterLinearLayout = null;
        target.backgroundLinearLayout = null;
    }
}
