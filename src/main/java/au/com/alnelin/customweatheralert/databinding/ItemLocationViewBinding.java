package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemLocationViewBinding implements ViewBinding {

  public final View dividerView;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  public final View underlineView;

  /**
   * The second argument, named overline, becomes underlineView. textView is the title and
   * textView2 the subtitle.
   */
  public ItemLocationViewBinding(View view, View overline, TextView textView, TextView textView2) {
    this.dividerView = view;
    this.underlineView = overline;
    this.titleTextView = textView;
    this.subtitleTextView = textView2;
  }
}
