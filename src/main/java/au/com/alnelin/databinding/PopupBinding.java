/*
 * Binds the popup layout, a LinearLayout root with an image and two text views named title and
 * snippet. Both inflate overloads funnel into bind. bind looks up imageView, snippet and title in
 * that order and throws naming the first one that is missing.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class PopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView title;

  public PopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView,
      @NonNull TextView snippet,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.snippet = snippet;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A parent passed here only shapes the root's layout params; the root is attached solely by
    // the addView below, and only when asked.
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.snippet;
      // The lookups follow the constructor's parameter order, so a layout missing both snippet and
      // title reports snippet.
      TextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Each call creates a fresh binding; binding the same root twice yields separate objects
      // pointing to the same views.
      return new PopupBinding((LinearLayout) rootView, imageView, snippet, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
