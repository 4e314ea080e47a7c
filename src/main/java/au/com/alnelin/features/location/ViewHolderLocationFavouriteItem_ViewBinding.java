/*
 * Binds the six views of a favourite row, two ImageViews and four TextViews, into
 * ViewHolderLocationFavouriteItem fields. Each lookup requires the id to exist and to be of the
 * named type, or it throws with a message naming the field. unbind drops the target before nulling
 * every field, so a second call finds no target and throws IllegalStateException.
 */
package au.com.alnelin.features.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderLocationFavouriteItem_ViewBinding implements Unbinder {
  private ViewHolderLocationFavouriteItem target;

  public ViewHolderLocationFavouriteItem_ViewBinding(ViewHolderLocationFavouriteItem target,
      View source) {
    this.target = target;

    target.imageViewPrecis = Utils.findRequiredViewAsType(source, R.id.imageViewPrecis, "field 'imageViewPrecis'", ImageView.class);
    target.imageViewPrecisOverlay = Utils.findRequiredViewAsType(source, R.id.imageViewPrecisOverlay, "field 'imageViewPrecisOverlay'", ImageView.class);
    target.textViewLocationName = Utils.findRequiredViewAsType(source, R.id.textViewLocationName, "field 'textViewLocationName'", TextView.class);
    // The field textViewTemperatureNow is filled from the layout id textTemperatureNow, whose name
    // differs from the field's.
    target.textViewTemperatureNow = Utils.findRequiredViewAsType(source, R.id.textTemperatureNow, "field 'textViewTemperatureNow'", TextView.class);
    target.textViewTempMax = Utils.findRequiredViewAsType(source, R.id.textViewTempMax, "field 'textViewTempMax'", TextView.class);
    target.textViewTempMin = Utils.findRequiredViewAsType(source, R.id.textViewTempMin, "field 'textViewTempMin'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderLocationFavouriteItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPrecis = null;
    target.imageViewPrecisOverlay = null;
    target.textViewLocationName = null;
    target.textViewTemperatureNow = null;
    target.textViewTempMax = null;
    target.textViewTempMin = null;
  }
}
