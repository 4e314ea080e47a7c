/*
 * Looks up the current and maximum UV index image and text views in a header row's view and stores
 * them in ViewHolderUvHeader's fields, then nulls all four on unbind. Unlike the fragment bindings
 * it has no superclass binding: it implements Unbinder directly, and all four lookups use the
 * required variant.
 */
package au.com.alnelin.features.uv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ViewHolderUvHeader_ViewBinding implements Unbinder {
  private ViewHolderUvHeader target;

  public ViewHolderUvHeader_ViewBinding(ViewHolderUvHeader target, View source) {
    this.target = target;

    target.imageViewUvCurrentIndex = ViewFinder.findRequiredViewAsType(source, R.id.imageViewUvCurrentIndex, "field 'imageViewUvCurrentIndex'", ImageView.class);
    target.textViewUvCurrentIndex = ViewFinder.findRequiredViewAsType(source, R.id.textViewUvCurrentIndex, "field 'textViewUvCurrentIndex'", TextView.class);
    target.imageViewUvMaxIndex = ViewFinder.findRequiredViewAsType(source, R.id.imageViewUvMaxIndex, "field 'imageViewUvMaxIndex'", ImageView.class);
    target.textViewUvMaxIndex = ViewFinder.findRequiredViewAsType(source, R.id.textViewUvMaxIndex, "field 'textViewUvMaxIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderUvHeader target = this.target;
    // A null target marks a binding that has already been released, so a second unbind call throws
    // here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewUvCurrentIndex = null;
    target.textViewUvCurrentIndex = null;
    target.imageViewUvMaxIndex = null;
    target.textViewUvMaxIndex = null;
  }
}
