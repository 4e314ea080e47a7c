/*
 * Maps the fragment_notifications_new layout onto six typed fields plus its LinearLayout root.
 * Callers either inflate the layout, which then calls bind, or pass an existing root straight to
 * bind. bind looks up the create button, the second frame, the location name, the switch, the
 * location selector and the warnings list in that order. It builds the binding only after all six
 * resolve; the first absent id produces a NullPointerException naming it.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class FragmentNotificationsNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonCreateNotification;

  @NonNull
  public final FrameLayout group2;

  @NonNull
  public final TextView locationNameTextView;

  /**
   * Held as SwitchCompat, so the view under R.id.switchWidget must be a SwitchCompat or a
   * subclass; anything else fails with ClassCastException inside bind.
   */
  @NonNull
  public final SwitchCompat switchWidget;

  @NonNull
  public final FrameLayout viewLocationSelect;

  @NonNull
  public final RecyclerView warningsRecyclerView;

  public FragmentNotificationsNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCreateNotification,
      @NonNull FrameLayout group2,
      @NonNull TextView locationNameTextView,
      @NonNull SwitchCompat switchWidget,
      @NonNull FrameLayout viewLocationSelect,
      @NonNull RecyclerView warningsRecyclerView) {
    this.rootView = rootView;
    this.buttonCreateNotification = buttonCreateNotification;
    this.group2 = group2;
    this.locationNameTextView = locationNameTextView;
    this.switchWidget = switchWidget;
    this.viewLocationSelect = viewLocationSelect;
    this.warningsRecyclerView = warningsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false here keeps inflate returning the layout's own root; a parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_notifications_new, parent, false);
    // Requires a non-null parent; the root is added before bind, so a failing bind still leaves it
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsNewBinding bind(@NonNull View rootView) {
    // The starting 0 is replaced before any break can happen.
    int id = 0;
    // Control leaves this block either through the return at its end or through a break, and only
    // the break path reaches the throw below.
    missingId: {
      id = R.id.buttonCreateNotification;
      Button buttonCreateNotification = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateNotification == null) {
        break missingId;
      }
      // group2 and viewLocationSelect are both FrameLayout, so the id alone decides which frame
      // goes into which field.
      id = R.id.group2;
      FrameLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }
      id = R.id.locationNameTextView;
      TextView locationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTextView == null) {
        break missingId;
      }
      id = R.id.switchWidget;
      SwitchCompat switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }
      id = R.id.viewLocationSelect;
      FrameLayout viewLocationSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSelect == null) {
        break missingId;
      }
      id = R.id.warningsRecyclerView;
      RecyclerView warningsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (warningsRecyclerView == null) {
        break missingId;
      }
      // The cast assumes a LinearLayout root; the six found views are passed in lookup order.
      return new FragmentNotificationsNewBinding((LinearLayout) rootView, buttonCreateNotification, group2, locationNameTextView, switchWidget, viewLocationSelect, warningsRecyclerView);
    }
    // With locationNameTextView absent, for instance, id is R.id.locationNameTextView at this
    // point and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
