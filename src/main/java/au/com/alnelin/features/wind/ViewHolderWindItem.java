/*
 * RecyclerView row holder with a single WebView, which ButterKnife fills from the row view inside
 * the constructor.
 */
package au.com.alnelin.features.wind;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ViewHolderWindItem extends RecyclerView.ViewHolder {

  /**
   * Left non-private because the binding class in the same package assigns it directly.
   */
  @BindView(R.id.webview)
  WebView webview;

  protected ViewHolderWindItem(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
  }
}
