/*
 * Assigns ViewHolderSettingsType1's icon and label fields from the row view, and clears them on
 * unbind. Each lookup must find a view of the given type under that id. unbind nulls the holder
 * reference first, so a second call throws IllegalStateException.
 */
package au.com.alnelin.features.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderSettingsType1_ViewBinding implements Unbinder {
  private ViewHolderSettingsType1 target;

  public ViewHolderSettingsType1_ViewBinding(ViewHolderSettingsType1 target, View source) {
    this.target = target;

    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageViewIcon, "field 'imageViewIcon'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderSettingsType1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewIcon = null;
    target.textViewName = null;
  }
}
