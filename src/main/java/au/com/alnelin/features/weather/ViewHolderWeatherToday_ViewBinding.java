/*
 * Binds the twenty-five views of today's weather card into ViewHolderWeatherToday and clears them
 * on unbind. Like the other-days row, it takes a forecast icon, overlay, temperature range, scroll
 * container, hourly view and location summary. It adds an information text, an update-time label,
 * the observed temperature, and a table of current readings: dew point, rain, wind text and image,
 * pressure, apparent temperature, humidity, rain in the last hour, gusts, station, delta-T and
 * cloud cover. Two ConstraintLayout Group views cover parts of that table. Every lookup is
 * required, so the card's layout must contain each id.
 */
package au.com.alnelin.features.weather;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.HourlyCellLinearLayout;

import butterknife.Unbinder;

import com.github.florent37.expansionpanel.ExpansionLayout;

import unnamed.ViewFinder;

public class ViewHolderWeatherToday_ViewBinding implements Unbinder {
  private ViewHolderWeatherToday target;

  public ViewHolderWeatherToday_ViewBinding(ViewHolderWeatherToday target, View source) {
    this.target = target;

    target.imageViewPrecis = ViewFinder.findRequiredViewAsType(source, R.id.imagePrecis, "field 'imageViewPrecis'", ImageView.class);
    target.imageViewPrecisOverlay = ViewFinder.findRequiredViewAsType(source, R.id.imagePrecisOverlay, "field 'imageViewPrecisOverlay'", ImageView.class);
    target.textViewInformation = ViewFinder.findRequiredViewAsType(source, R.id.textViewInformation, "field 'textViewInformation'", TextView.class);
    target.textViewTempMax = ViewFinder.findRequiredViewAsType(source, R.id.textViewTempMax, "field 'textViewTempMax'", TextView.class);
    target.textViewTempMin = ViewFinder.findRequiredViewAsType(source, R.id.textViewTempMin, "field 'textViewTempMin'", TextView.class);
    // expansionLayout is bound before the scroll container and hourly view here, and unbind keeps
    // that same order. Adding a field means adding a matching null assignment below.
    target.expansionLayout = ViewFinder.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.scrollViewContainer = ViewFinder.findRequiredViewAsType(source, R.id.scrollViewContainer, "field 'scrollViewContainer'", HorizontalScrollView.class);
    target.hourlyView = ViewFinder.findRequiredViewAsType(source, R.id.hourlyView, "field 'hourlyView'", HourlyCellLinearLayout.class);
    target.textViewLocationPrecis = ViewFinder.findRequiredViewAsType(source, R.id.textViewLocationPrecis, "field 'textViewLocationPrecis'", TextView.class);
    target.textViewUpdatedTime = ViewFinder.findRequiredViewAsType(source, R.id.textViewUpdatedTime, "field 'textViewUpdatedTime'", TextView.class);
    // The observed temperature text is found by R.id.textViewTemp, the id ViewHolderWeatherHourly
    // uses for its temperature label. It is stored under a field name that does not mirror the id.
    target.textViewHeroTemperatureObservational = ViewFinder.findRequiredViewAsType(source, R.id.textViewTemp, "field 'textViewHeroTemperatureObservational'", TextView.class);
    target.textViewDewpoint = ViewFinder.findRequiredViewAsType(source, R.id.textViewDewpoint, "field 'textViewDewpoint'", TextView.class);
    target.textViewRain = ViewFinder.findRequiredViewAsType(source, R.id.textViewRain, "field 'textViewRain'", TextView.class);
    target.textViewWind = ViewFinder.findRequiredViewAsType(source, R.id.textViewWind, "field 'textViewWind'", TextView.class);
    target.imageViewWind = ViewFinder.findRequiredViewAsType(source, R.id.imageViewWind, "field 'imageViewWind'", ImageView.class);
    target.textViewPressure = ViewFinder.findRequiredViewAsType(source, R.id.textViewPressure, "field 'textViewPressure'", TextView.class);
    // The field and the id share the spelling textViewTempeartureApparent, so renaming either one
    // means changing this line together with the holder field or the layout id.
    target.textViewTempeartureApparent = ViewFinder.findRequiredViewAsType(source, R.id.textViewTempeartureApparent, "field 'textViewTempeartureApparent'", TextView.class);
    target.textViewRelativeHumidity = ViewFinder.findRequiredViewAsType(source, R.id.textViewRelativeHumidity, "field 'textViewRelativeHumidity'", TextView.class);
    target.textViewRainLastHour = ViewFinder.findRequiredViewAsType(source, R.id.textViewRainLastHour, "field 'textViewRainLastHour'", TextView.class);
    target.textViewWindGusts = ViewFinder.findRequiredViewAsType(source, R.id.textViewWindGusts, "field 'textViewWindGusts'", TextView.class);
    target.textViewStationInfo = ViewFinder.findRequiredViewAsType(source, R.id.textViewStationInfo, "field 'textViewStationInfo'", TextView.class);
    target.textViewDeltaT = ViewFinder.findRequiredViewAsType(source, R.id.textViewDeltaT, "field 'textViewDeltaT'", TextView.class);
    target.textViewCloudCover = ViewFinder.findRequiredViewAsType(source, R.id.textViewCloudCover, "field 'textViewCloudCover'", TextView.class);
    // Group is a ConstraintLayout helper whose visibility setting applies to every view it
    // references. Setting visibility on these two fields therefore changes the cloud-cover and
    // delta views together. They are found by the ids tableGroupCloudCover and tableGroupDelta
    // rather than by ids matching the field names.
    target.viewGroupCloudCover = ViewFinder.findRequiredViewAsType(source, R.id.tableGroupCloudCover, "field 'viewGroupCloudCover'", Group.class);
    target.viewGroupDelta = ViewFinder.findRequiredViewAsType(source, R.id.tableGroupDelta, "field 'viewGroupDelta'", Group.class);
  }

  @Override
  public void unbind() {
    ViewHolderWeatherToday target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field resets makes a second unbind throw at the check above
    // instead of clearing a released holder again.
    this.target = null;

    // All twenty-five references are dropped, so the holder no longer refers to any view of this
    // card.
    target.imageViewPrecis = null;
    target.imageViewPrecisOverlay = null;
    target.textViewInformation = null;
    target.textViewTempMax = null;
    target.textViewTempMin = null;
    target.expansionLayout = null;
    target.scrollViewContainer = null;
    target.hourlyView = null;
    target.textViewLocationPrecis = null;
    target.textViewUpdatedTime = null;
    target.textViewHeroTemperatureObservational = null;
    target.textViewDewpoint = null;
    target.textViewRain = null;
    target.textViewWind = null;
    target.imageViewWind = null;
    target.textViewPressure = null;
    target.textViewTempeartureApparent = null;
    target.textViewRelativeHumidity = null;
    target.textViewRainLastHour = null;
    target.textViewWindGusts = null;
    target.textViewStationInfo = null;
    target.textViewDeltaT = null;
    target.textViewCloudCover = null;
    target.viewGroupCloudCover = null;
    target.viewGroupDelta = null;
  }
}
