/*
 * Holds typed references to the views of list_item_location_current: a follow-me switch with its
 * layout and label, a location icon, header and location text, and a horizontal guideline. inflate
 * builds the tree and hands the root to bind, which looks up each child in a fixed order. Once all
 * seven are found, bind builds the instance through the private constructor; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class ListItemLocationCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout followMeLayout;

  @NonNull
  public final SwitchCompat followMeSwitch;

  @NonNull
  public final AppCompatTextView followMeText;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final AppCompatImageView locationImageView;

  @NonNull
  public final AppCompatTextView textViewHeader;

  @NonNull
  public final AppCompatTextView textViewLocation;

  private ListItemLocationCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout followMeLayout, @NonNull SwitchCompat followMeSwitch,
      @NonNull AppCompatTextView followMeText, @NonNull Guideline guidelineHorizontal,
      @NonNull AppCompatImageView locationImageView, @NonNull AppCompatTextView textViewHeader,
      @NonNull AppCompatTextView textViewLocation) {
    // Reached only from bind, after all seven lookups have succeeded, so every field is set to a
    // found view.
    this.rootView = rootView;
    this.followMeLayout = followMeLayout;
    this.followMeSwitch = followMeSwitch;
    this.followMeText = followMeText;
    this.guidelineHorizontal = guidelineHorizontal;
    this.locationImageView = locationImageView;
    this.textViewHeader = textViewHeader;
    this.textViewLocation = textViewLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; the manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_location_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationCurrentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each break carries id, still holding the ID just tried, past the return to
    // the throw. Lookups run in the order written, so when several views are missing only the
    // first is named.
    missingId: {
      id = R.id.followMeLayout;
      LinearLayout followMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (followMeLayout == null) {
        break missingId;
      }

      id = R.id.followMeSwitch;
      // The generic lookup is cast to SwitchCompat on assignment; a view of another class under
      // this ID throws ClassCastException rather than returning null.
      SwitchCompat followMeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (followMeSwitch == null) {
        break missingId;
      }

      id = R.id.followMeText;
      AppCompatTextView followMeText = ViewBindings.findChildViewById(rootView, id);
      if (followMeText == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      AppCompatImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      // These two lookups use snake_case resource names, so a failure reports a name such as
      // au.com.alnelin:id/text_view_header.
      id = R.id.text_view_header;
      AppCompatTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_location;
      AppCompatTextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ListItemLocationCurrentBinding((ConstraintLayout) rootView, followMeLayout,
          followMeSwitch, followMeText, guidelineHorizontal, locationImageView, textViewHeader,
          textViewLocation);
    }
    // getResourceName turns the int ID back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
