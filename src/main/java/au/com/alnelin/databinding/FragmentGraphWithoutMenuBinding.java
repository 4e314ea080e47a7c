/*
 * Binding for fragment_graph_without_menu, a LinearLayout root with two required Buttons. bind
 * finds closeButton, then saveButton, and builds the binding only when both exist; otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class FragmentGraphWithoutMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button saveButton;

  /**
   * Both buttons share the Button type, so the compiler would accept them passed in swapped order.
   */
  public FragmentGraphWithoutMenuBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeButton,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphWithoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation, then addView when attachToParent is true. parent must be non-null for
   * that.
   */
  @NonNull
  public static FragmentGraphWithoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_graph_without_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphWithoutMenuBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // closeButton is checked first, so if neither button exists the message names closeButton.
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      // Root cast to LinearLayout; any other root type throws ClassCastException.
      return new FragmentGraphWithoutMenuBinding((LinearLayout) rootView, closeButton, saveButton);
    }
    // Turns the recorded id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
