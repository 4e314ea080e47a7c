/*
 * View binding for a LinearLayout root with title and subtitle TextViews plus divider and
 * underline Views; the private constructor stores all five and getRoot returns the root.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLocationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dividerView and underlineView are plain Views, so only generic View methods apply to them.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View underlineView;

  private ItemLocationViewBinding(@NonNull LinearLayout rootView, @NonNull View dividerView, @NonNull TextView subtitleTextView, @NonNull TextView titleTextView, @NonNull View underlineView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.underlineView = underlineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
