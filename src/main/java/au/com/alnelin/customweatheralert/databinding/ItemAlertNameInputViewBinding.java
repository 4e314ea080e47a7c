/*
 * View binding for a LinearLayout root with an EditText named nameEditText and a plain View named
 * underlineView; the private constructor stores them and getRoot returns the root.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAlertNameInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameEditText;

  /**
   * Typed as a bare View, so only generic View methods apply to it.
   */
  @NonNull
  public final View underlineView;

  private ItemAlertNameInputViewBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEditText, @NonNull View underlineView) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.underlineView = underlineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
