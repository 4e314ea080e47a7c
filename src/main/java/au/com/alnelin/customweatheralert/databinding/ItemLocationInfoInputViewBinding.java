package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemLocationInfoInputViewBinding implements ViewBinding {

    public final View dividerView;

    public final TextView inputTextView;

    public final View underlineView;

  /**
   * The argument named overline is stored as underlineView. The order is divider, underline, then
   * input text.
   */
  public ItemLocationInfoInputViewBinding(View view, View overline, TextView textView) {
    this.dividerView = view;
    this.underlineView = overline;
    this.inputTextView = textView;
  }
}
