package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

import com.google.firebase.messaging.f;

public final class ItemDoubleLineViewBinding implements ViewBinding {

  public final View dividerView;

  public final View emptyView;

  public final Group infoGroup;

  public final View infoView;

  public final TextView primaryTextView;

  public final FrameLayout secondaryLinearLayout;

  public final TextView secondaryTextView;

  public final Guideline verticalGuideline;

  /**
   * Arguments map by position: view is the divider, view2 the empty view, view3 the info view.
   * Swapping any of them swaps the fields silently.
   */
  public ItemDoubleLineViewBinding(View view, View view2, Group group,
      View view3, TextView textView, FrameLayout frameLayout, TextView textView2,
      Guideline guideline) {
    this.dividerView = view;
    this.emptyView = view2;
    this.infoGroup = group;
    this.infoView = view3;
    this.primaryTextView = textView;
    this.secondaryLinearLayout = frameLayout;
    this.secondaryTextView = textView2;
    this.verticalGuideline = guideline;
  }

  /**
   * All eleven child IDs must resolve, in this order. infoImageView, primaryLayout and rightIcon
   * are only checked for presence, never stored.
   */
  public static ItemDoubleLineViewBinding bind(View view) {
    // The layout ID is divider, while the field is named dividerView. Renaming the ID breaks this
    // lookup.
    int i = R.id.divider;
    View dividerView = ViewBindings.a(i, view);
    if (dividerView != null) {
      i = R.id.emptyView;
      View emptyView = ViewBindings.a(i, view);
      if (emptyView != null) {
        i = R.id.infoGroup;
        Group group = (Group) ViewBindings.a(i, view);
        if (group != null) {
          i = R.id.infoImageView;
          ImageView imageView = (ImageView) ViewBindings.a(i, view);
          if (imageView != null) {
            i = R.id.infoView;
            View infoView = ViewBindings.a(i, view);
            if (infoView != null) {
              i = R.id.primaryLayout;
              ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.a(i, view);
              if (constraintLayout != null) {
                i = R.id.primaryTextView;
                TextView textView = (TextView) ViewBindings.a(i, view);
                if (textView != null) {
                  i = R.id.rightIcon;
                  AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.a(i, view);
                  if (appCompatImageView != null) {
                    i = R.id.secondaryLinearLayout;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.a(i, view);
                    if (frameLayout != null) {
                      i = R.id.secondaryTextView;
                      TextView textView2 = (TextView) ViewBindings.a(i, view);
                      if (textView2 != null) {
                        i = R.id.verticalGuideline;
                        Guideline guideline = (Guideline) ViewBindings.a(i, view);
                        if (guideline != null) {
                          // The root must be a ConstraintLayout; otherwise this cast throws
                          // ClassCastException after every child was found.
                          ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                          return new ItemDoubleLineViewBinding(dividerView, emptyView, group, infoView, textView, frameLayout, textView2, guideline);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null. Here i holds the ID of the first missing child,
    // which the message names.
    f.k("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    return null;
  }
}
