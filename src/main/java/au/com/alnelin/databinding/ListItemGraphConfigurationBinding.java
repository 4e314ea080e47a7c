/*
 * Holds typed references to the views of the list_item_graph_configuration layout, including the
 * default-graph switch, delete and handle icons, header, description and a divider. inflate
 * creates the view tree and passes the root to bind, which resolves ten children by ID in a fixed
 * order and reuses the root itself as parentLayout. The first failed lookup ends bind with a
 * NullPointerException naming that ID; otherwise the private constructor stores every reference,
 * so no field of a returned instance is null.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ListItemGraphConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, since bind looks it up with no narrower type; divider below is the same.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final SwitchCompat defaultGraphSwitch;

  @NonNull
  public final LinearLayout defaultGraphSwitchLayout;

  @NonNull
  public final ImageView deleteIconImageView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView graphConfigurationImageView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView handleIconImageView;

  @NonNull
  public final AppCompatTextView headerTextView;

  /**
   * The same object as rootView, exposed under a second name; bind makes no lookup for it.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private ListItemGraphConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableView, @NonNull SwitchCompat defaultGraphSwitch,
      @NonNull LinearLayout defaultGraphSwitchLayout, @NonNull ImageView deleteIconImageView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull View divider,
      @NonNull AppCompatImageView graphConfigurationImageView,
      @NonNull Guideline guidelineHorizontal, @NonNull ImageView handleIconImageView,
      @NonNull AppCompatTextView headerTextView, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.defaultGraphSwitch = defaultGraphSwitch;
    this.defaultGraphSwitchLayout = defaultGraphSwitchLayout;
    this.deleteIconImageView = deleteIconImageView;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.graphConfigurationImageView = graphConfigurationImageView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.handleIconImageView = handleIconImageView;
    this.headerTextView = headerTextView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGraphConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params; attaching is done by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_graph_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGraphConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the ID just tried,
    // jumping past the return to the throw. Lookups run in the order written, so when several
    // views are missing only the first is reported.
    missingId: {
      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.defaultGraphSwitch;
      // findChildViewById is generic, so its result is cast to the declared local type; a view of
      // another class under this ID throws ClassCastException here rather than yielding null.
      SwitchCompat defaultGraphSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultGraphSwitch == null) {
        break missingId;
      }

      id = R.id.defaultGraphSwitchLayout;
      LinearLayout defaultGraphSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultGraphSwitchLayout == null) {
        break missingId;
      }

      id = R.id.deleteIconImageView;
      ImageView deleteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.graphConfigurationImageView;
      AppCompatImageView graphConfigurationImageView = ViewBindings.findChildViewById(rootView, id);
      if (graphConfigurationImageView == null) {
        break missingId;
      }

      // The guideline_horizontal ID is shared with the other list-item layouts, but each binding
      // looks it up only under its own root.
      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.handleIconImageView;
      ImageView handleIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (handleIconImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // No lookup: the root itself is used, and the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // Arguments follow the constructor order, with rootView and parentLayout both receiving the
      // same root object.
      return new ListItemGraphConfigurationBinding((ConstraintLayout) rootView, clickableView,
          defaultGraphSwitch, defaultGraphSwitchLayout, deleteIconImageView, descriptionTextView,
          divider, graphConfigurationImageView, guidelineHorizontal, handleIconImageView,
          headerTextView, parentLayout);
    }
    // getResourceName yields the "package:type/entry" form. A missing divider, for example,
    // reports "Missing required view with ID: au.com.alnelin:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
