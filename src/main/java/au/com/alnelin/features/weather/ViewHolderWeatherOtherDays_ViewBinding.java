/*
 * Binds the twelve views of a later-day weather row into ViewHolderWeatherOtherDays and nulls them
 * on unbind. These are the forecast icon and overlay, day and date labels, summary text, maximum
 * and minimum temperatures, the horizontal scroll container, the hourly cell view, a location
 * summary, the parent layout and an expansion layout. Every lookup is required, and unbind clears
 * the same twelve fields in the same order.
 */
package au.com.alnelin.features.weather;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.HourlyCellLinearLayout;

import butterknife.Unbinder;

import com.github.florent37.expansionpanel.ExpansionLayout;

import unnamed.ViewFinder;

public class ViewHolderWeatherOtherDays_ViewBinding implements Unbinder {
  private ViewHolderWeatherOtherDays target;

  public ViewHolderWeatherOtherDays_ViewBinding(ViewHolderWeatherOtherDays target, View source) {
    this.target = target;

    // Field names differ from the layout ids here: imageViewPrecis takes R.id.imagePrecis and
    // imageViewPrecisOverlay takes R.id.imagePrecisOverlay, the same ids that
    // ViewHolderWeatherHourly binds.
    target.imageViewPrecis = ViewFinder.findRequiredViewAsType(source, R.id.imagePrecis, "field 'imageViewPrecis'", ImageView.class);
    target.imageViewPrecisOverlay = ViewFinder.findRequiredViewAsType(source, R.id.imagePrecisOverlay, "field 'imageViewPrecisOverlay'", ImageView.class);
    target.textViewDay = ViewFinder.findRequiredViewAsType(source, R.id.textViewDay, "field 'textViewDay'", TextView.class);
    target.textViewDate = ViewFinder.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewPrecis = ViewFinder.findRequiredViewAsType(source, R.id.textViewPrecis, "field 'textViewPrecis'", TextView.class);
    target.textViewTempMax = ViewFinder.findRequiredViewAsType(source, R.id.textViewTempMax, "field 'textViewTempMax'", TextView.class);
    target.textViewTempMin = ViewFinder.findRequiredViewAsType(source, R.id.textViewTempMin, "field 'textViewTempMin'", TextView.class);
    // The id scrollViewContainer is typed HorizontalScrollView in this row, while ViewHolderUvItem
    // binds a view with the same id as a LinearLayout; each cast applies only to the layout that
    // binding is given.
    target.scrollViewContainer = ViewFinder.findRequiredViewAsType(source, R.id.scrollViewContainer, "field 'scrollViewContainer'", HorizontalScrollView.class);
    target.hourlyView = ViewFinder.findRequiredViewAsType(source, R.id.hourlyView, "field 'hourlyView'", HourlyCellLinearLayout.class);
    target.textViewLocationPrecis = ViewFinder.findRequiredViewAsType(source, R.id.textViewLocationPrecis, "field 'textViewLocationPrecis'", TextView.class);
    target.parentLayout = ViewFinder.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    target.expansionLayout = ViewFinder.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderWeatherOtherDays target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws at the
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPrecis = null;
    target.imageViewPrecisOverlay = null;
    target.textViewDay = null;
    target.textViewDate = null;
    target.textViewPrecis = null;
    target.textViewTempMax = null;
    target.textViewTempMin = null;
    target.scrollViewContainer = null;
    target.hourlyView = null;
    target.textViewLocationPrecis = null;
    target.parentLayout = null;
    target.expansionLayout = null;
  }
}
