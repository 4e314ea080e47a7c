package au.com.alnelin.features.wind;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class ViewHolderWindItem extends RecyclerView.ViewHolder {

  /**
   * Set by ViewHolderWindItem_ViewBinding and nulled again by its unbind.
   */
  @BindView
  WebView webview;

  protected ViewHolderWindItem() {
      super(null);
  }
}
