/*
 * Binds the views of a ViewHolderWeatherRealTime to its fields, and later clears them. The
 * constructor looks up each view under the given root by id and expected class. It writes each
 * result straight into the holder's field, so the holder is fully filled as soon as this object
 * exists. unbind reverses this by nulling the same fields. unbind can succeed only once, because
 * it drops its own reference to the holder before clearing anything. The order of the lookups and
 * of the clears follows the holder's fields and has no effect beyond that.
 */
package au.com.alnelin.features.weather.tablet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.Utils;

/**
 * Implements Unbinder, so the code that created it can release the holder's views through unbind
 * without knowing the holder's fields.
 */
public class ViewHolderWeatherRealTime_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private ViewHolderWeatherRealTime target;

  /**
   * source is the root view that is searched. Every field below is looked up under it, so it must
   * be the inflated view that contains all of these ids.
   */
  public ViewHolderWeatherRealTime_ViewBinding(ViewHolderWeatherRealTime target, View source) {
    this.target = target;

    // Each call passes the root, the id, a description naming the field, and the class the view is
    // expected to have. The result is assigned directly to the holder's non-private field.
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.imageViewDewpoint = Utils.findRequiredViewAsType(source, R.id.imageViewDewpoint, "field 'imageViewDewpoint'", ImageView.class);
    target.textViewImageViewDewpointHeader = Utils.findRequiredViewAsType(source, R.id.textViewImageViewDewpointHeader, "field 'textViewImageViewDewpointHeader'", TextView.class);
    target.textViewDewpoint = Utils.findRequiredViewAsType(source, R.id.textViewDewpoint, "field 'textViewDewpoint'", TextView.class);
    target.imageViewRain = Utils.findRequiredViewAsType(source, R.id.imageViewRain, "field 'imageViewRain'", ImageView.class);
    target.textViewImageViewRainHeader = Utils.findRequiredViewAsType(source, R.id.textViewImageViewRainHeader, "field 'textViewImageViewRainHeader'", TextView.class);
    target.textViewRain = Utils.findRequiredViewAsType(source, R.id.textViewRain, "field 'textViewRain'", TextView.class);
    target.imageViewWind = Utils.findRequiredViewAsType(source, R.id.imageViewWind, "field 'imageViewWind'", ImageView.class);
    target.textViewImageViewWindHeader = Utils.findRequiredViewAsType(source, R.id.textViewImageViewWindHeader, "field 'textViewImageViewWindHeader'", TextView.class);
    target.textViewWind = Utils.findRequiredViewAsType(source, R.id.textViewWind, "field 'textViewWind'", TextView.class);
    target.imageViewPressure = Utils.findRequiredViewAsType(source, R.id.imageViewPressure, "field 'imageViewPressure'", ImageView.class);
    target.textViewImageViewPressureHeader = Utils.findRequiredViewAsType(source, R.id.textViewImageViewPressureHeader, "field 'textViewImageViewPressureHeader'", TextView.class);
    target.textViewPressure = Utils.findRequiredViewAsType(source, R.id.textViewPressure, "field 'textViewPressure'", TextView.class);
    // A ConstraintLayout Guideline only positions other views and draws nothing, yet it is still
    // kept in a field of the holder.
    target.guideline2 = Utils.findRequiredViewAsType(source, R.id.guideline2, "field 'guideline2'", Guideline.class);
    target.imageViewRelativeHumidity = Utils.findRequiredViewAsType(source, R.id.imageViewRelativeHumidity, "field 'imageViewRelativeHumidity'", ImageView.class);
    target.textViewRelativeHumidityHeader = Utils.findRequiredViewAsType(source, R.id.textViewRelativeHumidityHeader, "field 'textViewRelativeHumidityHeader'", TextView.class);
    target.textViewRelativeHumidity = Utils.findRequiredViewAsType(source, R.id.textViewRelativeHumidity, "field 'textViewRelativeHumidity'", TextView.class);
    target.imageViewRainLastHour = Utils.findRequiredViewAsType(source, R.id.imageViewRainLastHour, "field 'imageViewRainLastHour'", ImageView.class);
    target.textViewRainLastHourHeader = Utils.findRequiredViewAsType(source, R.id.textViewRainLastHourHeader, "field 'textViewRainLastHourHeader'", TextView.class);
    target.textViewRainLastHour = Utils.findRequiredViewAsType(source, R.id.textViewRainLastHour, "field 'textViewRainLastHour'", TextView.class);
    target.imageViewWindGusts = Utils.findRequiredViewAsType(source, R.id.imageViewWindGusts, "field 'imageViewWindGusts'", ImageView.class);
    target.textViewWindGustsHeader = Utils.findRequiredViewAsType(source, R.id.textViewWindGustsHeader, "field 'textViewWindGustsHeader'", TextView.class);
    target.textViewWindGusts = Utils.findRequiredViewAsType(source, R.id.textViewWindGusts, "field 'textViewWindGusts'", TextView.class);
    // Station info, delta-T and cloud cover each get a text view but no icon or header view,
    // unlike the measurements bound above.
    target.textViewStationInfo = Utils.findRequiredViewAsType(source, R.id.textViewStationInfo, "field 'textViewStationInfo'", TextView.class);
    target.textViewDeltaT = Utils.findRequiredViewAsType(source, R.id.textViewDeltaT, "field 'textViewDeltaT'", TextView.class);
    target.textViewCloudCover = Utils.findRequiredViewAsType(source, R.id.textViewCloudCover, "field 'textViewCloudCover'", TextView.class);
    // Both Group fields use numeric literals rather than R.id constants. A ConstraintLayout Group
    // sets the visibility of all the views it references, so one call on either field shows or
    // hides a whole block.
    target.viewGroupCloudCover = Utils.findRequiredViewAsType(source, 2131361987, "field 'viewGroupCloudCover'", Group.class);
    target.viewGroupDelta = Utils.findRequiredViewAsType(source, 2131361988, "field 'viewGroupDelta'", Group.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is reset.
    ViewHolderWeatherRealTime target = this.target;
    // A second call finds null here and throws, so unbind may be called at most once per binding
    // object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing means this binding object no longer keeps the holder
    // reachable.
    this.target = null;

    // Nulling every field lets the views be released while the holder object lives on. Any later
    // use of these fields sees null.
    target.textView1 = null;
    target.imageViewDewpoint = null;
    target.textViewImageViewDewpointHeader = null;
    target.textViewDewpoint = null;
    target.imageViewRain = null;
    target.textViewImageViewRainHeader = null;
    target.textViewRain = null;
    target.imageViewWind = null;
    target.textViewImageViewWindHeader = null;
    target.textViewWind = null;
    target.imageViewPressure = null;
    target.textViewImageViewPressureHeader = null;
    target.textViewPressure = null;
    target.guideline2 = null;
    target.imageViewRelativeHumidity = null;
    target.textViewRelativeHumidityHeader = null;
    target.textViewRelativeHumidity = null;
    target.imageViewRainLastHour = null;
    target.textViewRainLastHourHeader = null;
    target.textViewRainLastHour = null;
    target.imageViewWindGusts = null;
    target.textViewWindGustsHeader = null;
    target.textViewWindGusts = null;
    target.textViewStationInfo = null;
    target.textViewDeltaT = null;
    target.textViewCloudCover = null;
    target.viewGroupCloudCover = null;
    target.viewGroupDelta = null;
  }
}
