/*
 * Fills six view fields of a ViewHolderWindHeader from a root view and nulls them again on unbind.
 * The fields are the current-wind icon and its FrameLayout wrapper, the speed and gust texts, and
 * the station and direction info texts. A second unbind throws IllegalStateException, because the
 * first one clears the target reference.
 */
package au.com.alnelin.features.wind;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.Utils;

public class ViewHolderWindHeader_ViewBinding implements Unbinder {
  private ViewHolderWindHeader target;

  public ViewHolderWindHeader_ViewBinding(ViewHolderWindHeader target, View source) {
    this.target = target;

    target.windCurrentIcon = Utils.findRequiredViewAsType(source, R.id.windCurrentIcon, "field 'windCurrentIcon'", ImageView.class);
    target.windCurrentIconWrapper = Utils.findRequiredViewAsType(source, R.id.windCurrentIconWrapper, "field 'windCurrentIconWrapper'", FrameLayout.class);
    // This lookup uses a numeric literal id instead of an R.id constant like its neighbours.
    target.textViewWindSpeedIndex = Utils.findRequiredViewAsType(source, 2131362231, "field 'textViewWindSpeedIndex'", TextView.class);
    target.textViewWindGustsIndex = Utils.findRequiredViewAsType(source, R.id.textViewWindGustsIndex, "field 'textViewWindGustsIndex'", TextView.class);
    // The field name and the id constant are both spelled with a zero in "Inf0", and the lookup
    // relies on that exact R.id name.
    target.textViewStationInf0 = Utils.findRequiredViewAsType(source, R.id.textViewStationInf0, "field 'textViewStationInf0'", TextView.class);
    target.textViewWindDirectionInfo = Utils.findRequiredViewAsType(source, R.id.textViewWindDirectionInfo, "field 'textViewWindDirectionInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderWindHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.windCurrentIcon = null;
    target.windCurrentIconWrapper = null;
    target.textViewWindSpeedIndex = null;
    target.textViewWindGustsIndex = null;
    target.textViewStationInf0 = null;
    target.textViewWindDirectionInfo = null;
  }
}
