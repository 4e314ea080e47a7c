/*
 * Assigns the row's WebView to ViewHolderWindItem.webview using ButterKnife's helper, and nulls it
 * again on unbind, which may run only once.
 */
package au.com.alnelin.features.wind;

import android.view.View;
import android.webkit.WebView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderWindItem_ViewBinding implements Unbinder {
  private ViewHolderWindItem target;

  public ViewHolderWindItem_ViewBinding(ViewHolderWindItem target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the field if the id
    // is missing or the view found is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    ViewHolderWindItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
