/*
 * Gives typed access to the fourteen required children of the list_item_location_favourite layout
 * and to its ConstraintLayout root. inflate builds the view tree and passes it to bind. bind finds
 * each child by id in a fixed order and hands them all to the private constructor, so a binding
 * exists only when every view was found. Otherwise bind stops at the first gap and throws a
 * NullPointerException naming the absent id. getRoot and parentlLayout both return the same root
 * object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor.
 */
public final class ListItemLocationFavouriteBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot hands callers the layout root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIconImageView;

  @NonNull
  public final View divider;

  /**
   * A Guideline is a layout helper, yet it is looked up like the other views, so bind still throws
   * if it is absent.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView handleIconImageView;

  @NonNull
  public final ImageView imagePrecis;

  @NonNull
  public final ImageView imagePrecisOverlay;

  @NonNull
  public final LinearLayout locationNameParent;

  /**
   * The same object as rootView; bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout parentlLayout;

  @NonNull
  public final ImageView swellIcon;

  @NonNull
  public final TextView textViewLocationName;

  @NonNull
  public final TextView textViewTempMax;

  @NonNull
  public final TextView textViewTempMin;

  @NonNull
  public final TextView textViewTemperatureNow;

  @NonNull
  public final ImageView tidesIcon;

  /**
   * Private, so instances come only from bind, which passes a value for every field only after all
   * lookups succeed.
   */
  private ListItemLocationFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIconImageView, @NonNull View divider,
      @NonNull Guideline guidelineHorizontal, @NonNull ImageView handleIconImageView,
      @NonNull ImageView imagePrecis, @NonNull ImageView imagePrecisOverlay,
      @NonNull LinearLayout locationNameParent, @NonNull ConstraintLayout parentlLayout,
      @NonNull ImageView swellIcon, @NonNull TextView textViewLocationName,
      @NonNull TextView textViewTempMax, @NonNull TextView textViewTempMin,
      @NonNull TextView textViewTemperatureNow, @NonNull ImageView tidesIcon) {
    this.rootView = rootView;
    this.deleteIconImageView = deleteIconImageView;
    this.divider = divider;
    this.guidelineHorizontal = guidelineHorizontal;
    this.handleIconImageView = handleIconImageView;
    this.imagePrecis = imagePrecis;
    this.imagePrecisOverlay = imagePrecisOverlay;
    this.locationNameParent = locationNameParent;
    this.parentlLayout = parentlLayout;
    this.swellIcon = swellIcon;
    this.textViewLocationName = textViewLocationName;
    this.textViewTempMax = textViewTempMax;
    this.textViewTempMin = textViewTempMin;
    this.textViewTemperatureNow = textViewTemperatureNow;
    this.tidesIcon = tidesIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so the inflater can take layout parameters from parent
   * without adding the view, then adds it by hand only when asked; with attachToParent true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ListItemLocationFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_location_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children one by one in a fixed order, and that order decides which id an
   * error names: if both divider and tidesIcon were absent, the message would name divider, as it
   * is checked earlier.
   */
  @NonNull
  public static ListItemLocationFavouriteBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.deleteIconImageView;
      ImageView deleteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconImageView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.image_precis;
      ImageView imagePrecis = ViewBindings.findChildViewById(rootView, id);
      if (imagePrecis == null) {
        break missingId;
      }

      id = R.id.image_precis_overlay;
      ImageView imagePrecisOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePrecisOverlay == null) {
        break missingId;
      }

      id = R.id.locationNameParent;
      LinearLayout locationNameParent = ViewBindings.findChildViewById(rootView, id);
      if (locationNameParent == null) {
        break missingId;
      }

      // The root itself stands for this field, so it is cast rather than looked up; a root that is
      // not a ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout parentlLayout = (ConstraintLayout) rootView;

      id = R.id.swellIcon;
      ImageView swellIcon = ViewBindings.findChildViewById(rootView, id);
      if (swellIcon == null) {
        break missingId;
      }

      id = R.id.text_view_location_name;
      TextView textViewLocationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationName == null) {
        break missingId;
      }

      id = R.id.text_view_temp_max;
      TextView textViewTempMax = ViewBindings.findChildViewById(rootView, id);
      if (textViewTempMax == null) {
        break missingId;
      }

      id = R.id.text_view_temp_min;
      TextView textViewTempMin = ViewBindings.findChildViewById(rootView, id);
      if (textViewTempMin == null) {
        break missingId;
      }

      id = R.id.text_view_temperature_now;
      TextView textViewTemperatureNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemperatureNow == null) {
        break missingId;
      }

      id = R.id.tidesIcon;
      ImageView tidesIcon = ViewBindings.findChildViewById(rootView, id);
      if (tidesIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the binding never holds a missing
      // view.
      return new ListItemLocationFavouriteBinding((ConstraintLayout) rootView, deleteIconImageView,
          divider, guidelineHorizontal, handleIconImageView, imagePrecis, imagePrecisOverlay,
          locationNameParent, parentlLayout, swellIcon, textViewLocationName, textViewTempMax,
          textViewTempMin, textViewTemperatureNow, tidesIcon);
    }
    // Reached only by a break, so id holds the first absent view; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
