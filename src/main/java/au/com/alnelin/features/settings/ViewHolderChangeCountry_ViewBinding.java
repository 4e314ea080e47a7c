/*
 * Binds the four views of the country row into the holder's fields and sets them back to null on
 * unbind. Unlike the fragment bindings, it has no base binding to chain to.
 */
package au.com.alnelin.features.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderChangeCountry_ViewBinding implements Unbinder {
  private ViewHolderChangeCountry target;

  /**
   * touchAreaView is looked up as a plain View, so any view type with that id is accepted. The
   * other three must match their declared types.
   */
  public ViewHolderChangeCountry_ViewBinding(ViewHolderChangeCountry target, View source) {
    this.target = target;

    target.imageViewCountryIcon = Utils.findRequiredViewAsType(source, R.id.ivCountryIcon, "field 'imageViewCountryIcon'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textViewName'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'radioButton'", RadioButton.class);
    target.touchAreaView = Utils.findRequiredView(source, R.id.touchAreaView, "field 'touchAreaView'");
  }

  /**
   * Throws on a second call. It clears only this holder's four fields and has no parent binding to
   * unbind.
   */
  @Override
  public void unbind() {
    ViewHolderChangeCountry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewCountryIcon = null;
    target.textViewName = null;
    target.radioButton = null;
    target.touchAreaView = null;
  }
}
