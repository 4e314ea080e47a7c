package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

public final class ItemAlertNameInputViewBinding implements ViewBinding {

  public final EditText nameEditText;

  public final View underlineView;

  /**
   * Stores the name field and its underline; no root view is kept.
   */
  public ItemAlertNameInputViewBinding(EditText editText, View view) {
    this.nameEditText = editText;
    this.underlineView = view;
  }
}
