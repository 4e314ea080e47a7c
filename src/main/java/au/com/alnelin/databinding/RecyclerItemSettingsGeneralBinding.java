/*
 * Binds one settings row from recycler_item_settings_general, a LinearLayout root holding a
 * SwitchCompat and a name text view. inflate builds the row and delegates to bind. bind finds the
 * switch, then the label, and either constructs the binding or throws naming the first missing id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class RecyclerItemSettingsGeneralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A SwitchCompat from AppCompat, so the layout must provide that class at R.id.switchWidget; a
   * platform Switch would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat switchWidget;

  @NonNull
  public final TextView textViewName;

  public RecyclerItemSettingsGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchWidget,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the row; attaching happens in the branch below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_settings_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSettingsGeneralBinding bind(@NonNull View rootView) {
    // The zero start value is replaced before any break, so getResourceName never receives it.
    int id = 0;
    missingId: {
      id = R.id.switchWidget;
      SwitchCompat switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }
      id = R.id.textViewName;
      // Checked after the switch, so a row missing both reports switchWidget.
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }
      // Only references are stored; the switch's checked state and listener are left untouched.
      return new RecyclerItemSettingsGeneralBinding((LinearLayout) rootView, switchWidget, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
