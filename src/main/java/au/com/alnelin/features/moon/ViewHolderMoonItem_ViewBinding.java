/*
 * Binds the eight views of a single moon list row into ViewHolderMoonItem and nulls them on
 * unbind. Rise and set data come as two numbered pairs, each made of a time text and a label text,
 * alongside the day, icon, phase and percent-full views. The constructor stores the holder first.
 * unbind uses that stored reference to detect a repeat call and throw.
 */
package au.com.alnelin.features.moon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ViewHolderMoonItem_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind.
     */
    private ViewHolderMoonItem viewHolderMoonItem;

    public ViewHolderMoonItem_ViewBinding(ViewHolderMoonItem target, View source) {
        this.viewHolderMoonItem = target;

        target.dayOfWeekTextView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_dayOfWeek, "field 'dayOfWeekTextView'", TextView.class);
        target.moonIconImageView = ViewFinder.findRequiredViewAsType(source, R.id.image_view_moon_icon, "field 'moonIconImageView'", ImageView.class);
        target.moonPhaseTextView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_moon_phase, "field 'moonPhaseTextView'", TextView.class);
        target.moonPercentFullTextView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_moon_percent_full, "field 'moonPercentFullTextView'", TextView.class);
        target.moonRiseSetTime1TextView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_moon_rise_set_time_1, "field 'moonRiseSetTime1TextView'", TextView.class);
        // The time and label ids differ only by the time_ part: text_view_moon_rise_set_time_1 is
        // the time and text_view_moon_rise_set_1 is the label, so the two are easy to swap when
        // editing.
        target.moonRiseSetLabel1TextView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_moon_rise_set_1, "field 'moonRiseSetLabel1TextView'", TextView.class);
        target.moonRiseSetTime2TextView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_moon_rise_set_time_2, "field 'moonRiseSetTime2TextView'", TextView.class);
        target.moonRiseSetLabel2TextView = ViewFinder.findRequiredViewAsType(source, R.id.text_view_moon_rise_set_2, "field 'moonRiseSetLabel2TextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewHolderMoonItem target = this.viewHolderMoonItem;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropped before the fields are cleared, so a second call reaches the throw above.
        this.viewHolderMoonItem = null;

        target.dayOfWeekTextView = null;
        target.moonIconImageView = null;
        target.moonPhaseTextView = null;
        target.moonPercentFullTextView = null;
        target.moonRiseSetTime1TextView = null;
        target.moonRiseSetLabel1TextView = null;
        target.moonRiseSetTime2TextView = null;
        target.moonRiseSetLabel2TextView = null;
    }
}
