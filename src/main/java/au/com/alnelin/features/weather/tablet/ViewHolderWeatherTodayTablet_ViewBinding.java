/*
 * Binds nine view fields of a ViewHolderWeatherTodayTablet from a root view and nulls them again
 * on unbind. The fields include an ExpansionLayout from the expansion panel library, a
 * HorizontalScrollView container and an app-specific HourlyCellLinearLayout, alongside plain image
 * and text views. As with the other bindings, unbind resets its target reference first and throws
 * IllegalStateException on a repeated call.
 */
package au.com.alnelin.features.weather.tablet;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.HourlyCellLinearLayout;

import butterknife.Unbinder;

import com.github.florent37.expansionpanel.ExpansionLayout;

import unnamed.Utils;

public class ViewHolderWeatherTodayTablet_ViewBinding implements Unbinder {
  private ViewHolderWeatherTodayTablet target;

  public ViewHolderWeatherTodayTablet_ViewBinding(ViewHolderWeatherTodayTablet target,
      View source) {
    this.target = target;

    target.imageViewPrecis = Utils.findRequiredViewAsType(source, R.id.imageViewPrecis, "field 'imageViewPrecis'", ImageView.class);
    target.imageViewPrecisOverlay = Utils.findRequiredViewAsType(source, R.id.imageViewPrecisOverlay, "field 'imageViewPrecisOverlay'", ImageView.class);
    target.textViewInformation = Utils.findRequiredViewAsType(source, R.id.textViewInformation, "field 'textViewInformation'", TextView.class);
    target.textViewTempMax = Utils.findRequiredViewAsType(source, R.id.textViewTempMax, "field 'textViewTempMax'", TextView.class);
    target.textViewTempMin = Utils.findRequiredViewAsType(source, R.id.textViewTempMin, "field 'textViewTempMin'", TextView.class);
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.scrollViewContainer = Utils.findRequiredViewAsType(source, R.id.scrollViewContainer, "field 'scrollViewContainer'", HorizontalScrollView.class);
    target.hourlyView = Utils.findRequiredViewAsType(source, R.id.hourlyView, "field 'hourlyView'", HourlyCellLinearLayout.class);
    target.textViewLocationPrecis = Utils.findRequiredViewAsType(source, R.id.textViewLocationPrecis, "field 'textViewLocationPrecis'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderWeatherTodayTablet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are cleared, so a repeated call fails at the null check instead of
    // clearing the fields a second time.
    this.target = null;

    target.imageViewPrecis = null;
    target.imageViewPrecisOverlay = null;
    target.textViewInformation = null;
    target.textViewTempMax = null;
    target.textViewTempMin = null;
    target.expansionLayout = null;
    target.scrollViewContainer = null;
    target.hourlyView = null;
    target.textViewLocationPrecis = null;
  }
}
