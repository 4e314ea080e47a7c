/*
 * View binding for a LinearLayout root with a divider View, a TextView named inputTextView and an
 * underline View; the private constructor stores them and getRoot returns the root.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLocationInfoInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Typed as a TextView rather than an EditText, so the binding exposes it only through TextView
   * methods.
   */
  @NonNull
  public final TextView inputTextView;

  @NonNull
  public final View underlineView;

  private ItemLocationInfoInputViewBinding(@NonNull LinearLayout rootView, @NonNull View dividerView, @NonNull TextView inputTextView, @NonNull View underlineView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.inputTextView = inputTextView;
    this.underlineView = underlineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
