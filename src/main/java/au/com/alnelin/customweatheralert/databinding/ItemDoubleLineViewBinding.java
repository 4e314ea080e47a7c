/*
 * View binding for a LinearLayout root holding twelve named children: two TextViews, two
 * ImageViews, two FrameLayouts, four plain Views, a ConstraintLayout Group and a Guideline. bind()
 * looks up each child by resource ID under the given root, in field order, and either builds the
 * binding from all twelve or throws NullPointerException naming the first ID it could not find;
 * getRoot then returns the root as a LinearLayout.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

public final class ItemDoubleLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final View infoView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final FrameLayout secondaryLinearLayout;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Two separate divider views exist, dividerView and divider, each found under its own ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final FrameLayout primaryLayout;

  @NonNull
  public final ImageView rightIcon;

  private ItemDoubleLineViewBinding(@NonNull LinearLayout rootView, @NonNull View dividerView, @NonNull View emptyView, @NonNull Group infoGroup, @NonNull View infoView, @NonNull TextView primaryTextView, @NonNull FrameLayout secondaryLinearLayout, @NonNull TextView secondaryTextView, @NonNull Guideline verticalGuideline, @NonNull View divider, @NonNull ImageView infoImageView, @NonNull FrameLayout primaryLayout, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.emptyView = emptyView;
    this.infoGroup = infoGroup;
    this.infoView = infoView;
    this.primaryTextView = primaryTextView;
    this.secondaryLinearLayout = secondaryLinearLayout;
    this.secondaryTextView = secondaryTextView;
    this.verticalGuideline = verticalGuideline;
    this.divider = divider;
    this.infoImageView = infoImageView;
    this.primaryLayout = primaryLayout;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * All twelve children are required; there is no optional lookup, so a layout lacking any of them
   * cannot be bound.
   */
  @NonNull
  public static ItemDoubleLineViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a jump target: each failed lookup breaks out, leaving id set to the ID
    // just tried, and the code after the block turns that into an error.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.infoGroup;
      // Group is a ConstraintLayout helper that refers to other views by ID, yet it is looked up
      // like any child and must be present.
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }
      id = R.id.infoView;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }
      id = R.id.primaryTextView;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }
      id = R.id.secondaryLinearLayout;
      FrameLayout secondaryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLinearLayout == null) {
        break missingId;
      }
      id = R.id.secondaryTextView;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }
      id = R.id.verticalGuideline;
      // Guideline is a ConstraintLayout positioning helper; like the Group it must exist in the
      // tree for bind() to succeed.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }
      id = R.id.primaryLayout;
      FrameLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }
      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      // The root is cast, not checked; a root that is not a LinearLayout throws ClassCastException
      // here after all lookups have passed.
      return new ItemDoubleLineViewBinding((LinearLayout) rootView, dividerView, emptyView, infoGroup, infoView, primaryTextView, secondaryLinearLayout, secondaryTextView, verticalGuideline, divider, infoImageView, primaryLayout, rightIcon);
    }
    // Example: if only emptyView is missing, dividerView is found, emptyView returns null, id
    // equals R.id.emptyView and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
