/*
 * Connects the today and last-hour rain icons and texts, plus the station info text, of a rainfall
 * header row to its ViewHolderRainfallHeader. unbind nulls the same five fields so the holder no
 * longer refers to the row's views.
 */
package au.com.alnelin.features.rainfall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.agn;

public class ViewHolderRainfallHeader_ViewBinding implements Unbinder {
  private ViewHolderRainfallHeader target;

  public ViewHolderRainfallHeader_ViewBinding(ViewHolderRainfallHeader target, View source) {
    this.target = target;

    target.imageViewRainToday = agn.b(source, R.id.imageViewRainToday, "field 'imageViewRainToday'", ImageView.class);
    target.textViewToday = agn.b(source, R.id.textViewToday, "field 'textViewToday'", TextView.class);
    target.imageViewRainLastHour = agn.b(source, R.id.imageViewRainLastHour, "field 'imageViewRainLastHour'", ImageView.class);
    target.textViewLastHour = agn.b(source, R.id.textViewLastHour, "field 'textViewLastHour'", TextView.class);
    // The field name textViewStationInf0 is bound to the resource id textViewStationInfo; the
    // label string repeats the field name, not the id.
    target.textViewStationInf0 = agn.b(source, R.id.textViewStationInfo, "field 'textViewStationInf0'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderRainfallHeader target = this.target;
    // Throws if unbind was already called, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewRainToday = null;
    target.textViewToday = null;
    target.imageViewRainLastHour = null;
    target.textViewLastHour = null;
    target.textViewStationInf0 = null;
  }
}
