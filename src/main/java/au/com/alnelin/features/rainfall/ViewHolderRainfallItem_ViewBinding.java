/*
 * Connects the date text, the two chance texts and the custom RainfallView of a rainfall list row
 * to its ViewHolderRainfallItem. It pairs with the ButterKnife Unbinder so the holder's view
 * references can be dropped.
 */
package au.com.alnelin.features.rainfall;

import android.view.View;
import android.widget.TextView;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.RainfallView;

import butterknife.Unbinder;

import unnamed.agn;

public class ViewHolderRainfallItem_ViewBinding implements Unbinder {
  private ViewHolderRainfallItem target;

  public ViewHolderRainfallItem_ViewBinding(ViewHolderRainfallItem target, View source) {
    this.target = target;

    target.textViewDate = agn.b(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.rainfallChanceTextViewLeft = agn.b(source, R.id.textViewChanceLeft, "field 'rainfallChanceTextViewLeft'", TextView.class);
    target.rainfallChanceTextViewRight = agn.b(source, R.id.textViewChanceRight, "field 'rainfallChanceTextViewRight'", TextView.class);
    // RainfallView is an app widget, so the expected type passed here is the app's own class
    // rather than a platform view.
    target.rainfallView = agn.b(source, R.id.widgetRainfall, "field 'rainfallView'", RainfallView.class);
  }

  @Override
  public void unbind() {
    ViewHolderRainfallItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so a repeated unbind is caught by the check above.
    this.target = null;

    target.textViewDate = null;
    target.rainfallChanceTextViewLeft = null;
    target.rainfallChanceTextViewRight = null;
    target.rainfallView = null;
  }
}
