/*
 * Connects the fragment_notifications layout to six typed view fields under a LinearLayout root.
 * inflate creates the tree and always delegates to bind. bind resolves the create button, the
 * frame, the progress bar, the list, the group and the message text in that order. All fields are
 * final and set only by the constructor, so a binding points at the same views for its whole life.
 * bind either fills every field or throws for the first id it could not resolve.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonCreateNotification;

  @NonNull
  public final FrameLayout group1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout Group is itself a View carrying an id, so bind finds it by the same child
   * lookup as the plain widgets.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView textViewCreateNotificationMessage;

  public FragmentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCreateNotification,
      @NonNull FrameLayout group1,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull Group group,
      @NonNull TextView textViewCreateNotificationMessage) {
    this.rootView = rootView;
    this.buttonCreateNotification = buttonCreateNotification;
    this.group1 = group1;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.group = group;
    this.textViewCreateNotificationMessage = textViewCreateNotificationMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root that bind
    // casts; passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The initial value is overwritten before the first possible break.
    int id = 0;
    // The first lookup that returns null ends the block; with both group1 and group absent, the
    // message names group1 because it is checked first.
    missingId: {
      id = R.id.buttonCreateNotification;
      Button buttonCreateNotification = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateNotification == null) {
        break missingId;
      }
      id = R.id.group1;
      FrameLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.textViewCreateNotificationMessage;
      TextView textViewCreateNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateNotificationMessage == null) {
        break missingId;
      }
      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new FragmentNotificationsBinding((LinearLayout) rootView, buttonCreateNotification, group1, progressBar, recyclerView, group, textViewCreateNotificationMessage);
    }
    // getResourceName turns the failing int id into its readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
