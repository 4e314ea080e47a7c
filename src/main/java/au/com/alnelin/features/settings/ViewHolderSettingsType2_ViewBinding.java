/*
 * Assigns ViewHolderSettingsType2's icon, title, subtitle and guideline fields from the row view,
 * and clears them on unbind. The guideline is looked up like the other views, so the row layout
 * must hold a Guideline under horizontalGuideline. Each required lookup throws when its id is
 * missing or has the wrong type. unbind clears the holder reference first, so a repeated call
 * throws IllegalStateException.
 */
package au.com.alnelin.features.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderSettingsType2_ViewBinding implements Unbinder {
  private ViewHolderSettingsType2 target;

  public ViewHolderSettingsType2_ViewBinding(ViewHolderSettingsType2 target, View source) {
    this.target = target;

    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageViewIcon, "field 'imageViewIcon'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewSubTitle = Utils.findRequiredViewAsType(source, R.id.textViewSubTitle, "field 'textViewSubTitle'", TextView.class);
    target.horizontalGuideline = Utils.findRequiredViewAsType(source, R.id.horizontalGuideline, "field 'horizontalGuideline'", Guideline.class);
  }

  @Override
  public void unbind() {
    ViewHolderSettingsType2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewIcon = null;
    target.textViewTitle = null;
    target.textViewSubTitle = null;
    target.horizontalGuideline = null;
  }
}
