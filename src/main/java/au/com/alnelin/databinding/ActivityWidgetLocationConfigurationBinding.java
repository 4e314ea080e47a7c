/*
 * Binds the views of the activity_widget_location_configuration layout to typed final fields.
 * inflate builds the view tree from that layout and passes its root to bind. bind looks up twelve
 * child views by ID in a fixed order, then either builds the binding from all of them or throws on
 * the first one that is absent. getRoot returns the root ConstraintLayout that was handed to the
 * constructor.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.RecyclerViewWithEmptyView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityWidgetLocationConfigurationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind casts to ConstraintLayout before storing it here;
   * getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout uiClLocationsOptions;

  @NonNull
  public final AppCompatEditText uiEtSearch;

  @NonNull
  public final AppCompatImageView uiIvAppLocation;

  @NonNull
  public final AppCompatImageView uiIvCurrentLocation;

  @NonNull
  public final CircularProgressIndicator uiLoaderSearch;

  @NonNull
  public final RecyclerViewWithEmptyView uiRvLocationsList;

  @NonNull
  public final AppCompatTextView uiTvAppLocation;

  @NonNull
  public final AppCompatTextView uiTvCancel;

  @NonNull
  public final AppCompatTextView uiTvCurrentLocation;

  @NonNull
  public final AppCompatTextView uiTvEmpty;

  @NonNull
  public final View uiViewDivider1;

  @NonNull
  public final View uiViewDivider2;

  public ActivityWidgetLocationConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uiClLocationsOptions, @NonNull AppCompatEditText uiEtSearch,
      @NonNull AppCompatImageView uiIvAppLocation, @NonNull AppCompatImageView uiIvCurrentLocation,
      @NonNull CircularProgressIndicator uiLoaderSearch,
      @NonNull RecyclerViewWithEmptyView uiRvLocationsList,
      @NonNull AppCompatTextView uiTvAppLocation, @NonNull AppCompatTextView uiTvCancel,
      @NonNull AppCompatTextView uiTvCurrentLocation, @NonNull AppCompatTextView uiTvEmpty,
      @NonNull View uiViewDivider1, @NonNull View uiViewDivider2) {
    this.rootView = rootView;
    this.uiClLocationsOptions = uiClLocationsOptions;
    this.uiEtSearch = uiEtSearch;
    this.uiIvAppLocation = uiIvAppLocation;
    this.uiIvCurrentLocation = uiIvCurrentLocation;
    this.uiLoaderSearch = uiLoaderSearch;
    this.uiRvLocationsList = uiRvLocationsList;
    this.uiTvAppLocation = uiTvAppLocation;
    this.uiTvCancel = uiTvCancel;
    this.uiTvCurrentLocation = uiTvCurrentLocation;
    this.uiTvEmpty = uiTvEmpty;
    this.uiViewDivider1 = uiViewDivider1;
    this.uiViewDivider2 = uiViewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityWidgetLocationConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetLocationConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. The parent is still
    // supplied so the inflater can create layout params for the root, and the attach happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_widget_location_configuration, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child ID still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout. Otherwise the cast in the return statement throws
   * ClassCastException, even after all twelve lookups have succeeded.
   */
  @NonNull
  public static ActivityWidgetLocationConfigurationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When the block is left early, it still holds the
    // failing ID, so the error message can name that view.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the throw below; only a complete pass reaches the return.
    missingId: {
      id = R.id.uiClLocationsOptions;
      // Lookups run in a fixed order and stop at the first miss. For example, if both uiEtSearch
      // and uiViewDivider2 are absent, only uiEtSearch is reported.
      ConstraintLayout uiClLocationsOptions = ViewBindings.findChildViewById(rootView, id);
      if (uiClLocationsOptions == null) {
        break missingId;
      }

      id = R.id.uiEtSearch;
      AppCompatEditText uiEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (uiEtSearch == null) {
        break missingId;
      }

      id = R.id.uiIvAppLocation;
      AppCompatImageView uiIvAppLocation = ViewBindings.findChildViewById(rootView, id);
      if (uiIvAppLocation == null) {
        break missingId;
      }

      id = R.id.uiIvCurrentLocation;
      AppCompatImageView uiIvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (uiIvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.uiLoaderSearch;
      CircularProgressIndicator uiLoaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (uiLoaderSearch == null) {
        break missingId;
      }

      id = R.id.uiRvLocationsList;
      RecyclerViewWithEmptyView uiRvLocationsList = ViewBindings.findChildViewById(rootView, id);
      if (uiRvLocationsList == null) {
        break missingId;
      }

      id = R.id.uiTvAppLocation;
      AppCompatTextView uiTvAppLocation = ViewBindings.findChildViewById(rootView, id);
      if (uiTvAppLocation == null) {
        break missingId;
      }

      id = R.id.uiTvCancel;
      AppCompatTextView uiTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (uiTvCancel == null) {
        break missingId;
      }

      id = R.id.uiTvCurrentLocation;
      AppCompatTextView uiTvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (uiTvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.uiTvEmpty;
      AppCompatTextView uiTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (uiTvEmpty == null) {
        break missingId;
      }

      id = R.id.uiViewDivider1;
      View uiViewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (uiViewDivider1 == null) {
        break missingId;
      }

      id = R.id.uiViewDivider2;
      View uiViewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (uiViewDivider2 == null) {
        break missingId;
      }

      return new ActivityWidgetLocationConfigurationBinding((ConstraintLayout) rootView,
          uiClLocationsOptions, uiEtSearch, uiIvAppLocation, uiIvCurrentLocation, uiLoaderSearch,
          uiRvLocationsList, uiTvAppLocation, uiTvCancel, uiTvCurrentLocation, uiTvEmpty,
          uiViewDivider1, uiViewDivider2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks any required view as this NullPointerException, not as a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
