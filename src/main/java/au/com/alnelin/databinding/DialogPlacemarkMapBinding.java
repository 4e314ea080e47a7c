/*
 * Binding for dialog_placemark_map, with a LinearLayout root, a TextView and a material
 * TextInputEditText. bind looks up dateTextView, then titleEditText. It throws a
 * NullPointerException naming the first missing id, and builds the binding only when both are
 * found.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import com.google.android.material.textfield.TextInputEditText;

/** A view binding representing an XML layout file. */
public final class DialogPlacemarkMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextInputEditText titleEditText;

  public DialogPlacemarkMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextView,
      @NonNull TextInputEditText titleEditText) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.titleEditText = titleEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone: no parent and no attachment.
   */
  @NonNull
  public static DialogPlacemarkMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches through addView only when asked. parent must be non-null in
   * that case.
   */
  @NonNull
  public static DialogPlacemarkMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_placemark_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlacemarkMapBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // The date view is checked first, so if both views are absent, dateTextView is the one named
      // in the exception.
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }
      id = R.id.titleEditText;
      TextInputEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }
      // Both children were found. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new DialogPlacemarkMapBinding((LinearLayout) rootView, dateTextView, titleEditText);
    }
    // Turns the recorded id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
