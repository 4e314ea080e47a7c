/*
 * Fills the six view fields of ViewHolderWeatherHourly from the cell view and clears them on
 * unbind. ButterKnife.bind in the holder's constructor locates this class by its name. Unlike the
 * other bindings here, it calls butterknife.internal.Utils rather than ViewFinder.
 */
package au.com.alnelin.features.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderWeatherHourly_ViewBinding implements Unbinder {
  private ViewHolderWeatherHourly target;

  public ViewHolderWeatherHourly_ViewBinding(ViewHolderWeatherHourly target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type; otherwise it returns the view cast to the given class.
    target.imagePrecis = Utils.findRequiredViewAsType(source, R.id.imagePrecis, "field 'imagePrecis'", ImageView.class);
    target.imagePrecisOverlay = Utils.findRequiredViewAsType(source, R.id.imagePrecisOverlay, "field 'imagePrecisOverlay'", ImageView.class);
    target.textViewTemp = Utils.findRequiredViewAsType(source, R.id.textViewTemp, "field 'textViewTemp'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    // viewTimeMarker is a plain View, so findRequiredView is used and no cast is needed.
    target.viewTimeMarker = Utils.findRequiredView(source, R.id.viewTimeMarker, "field 'viewTimeMarker'");
    target.imageViewCircle = Utils.findRequiredViewAsType(source, R.id.imageViewCircle, "field 'imageViewCircle'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolderWeatherHourly target = this.target;
    // Nulling target before the field resets makes a repeated unbind throw at the check instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePrecis = null;
    target.imagePrecisOverlay = null;
    target.textViewTemp = null;
    target.textViewTime = null;
    target.viewTimeMarker = null;
    target.imageViewCircle = null;
  }
}
