/*
 * Binds a ConstraintLayout item with two ImageViews and two TextViews and exposes them as non-null
 * fields. bind looks up iconImageView, titleTextView, weatherTypeIcon and weatherTypeNameTextView
 * in that order and stops at the first one missing, throwing a NullPointerException whose message
 * names it. If all four are found, it casts the root and builds the binding.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

public final class RecyclerItemWeatherTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A second ImageView, separate from iconImageView; bind requires both.
   */
  @NonNull
  public final ImageView weatherTypeIcon;

  @NonNull
  public final TextView weatherTypeNameTextView;

  private RecyclerItemWeatherTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImageView, @NonNull TextView titleTextView, @NonNull ImageView weatherTypeIcon, @NonNull TextView weatherTypeNameTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.weatherTypeIcon = weatherTypeIcon;
    this.weatherTypeNameTextView = weatherTypeNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWeatherTypeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can report which ID failed.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.weatherTypeIcon;
      ImageView weatherTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherTypeIcon == null) {
        break missingId;
      }
      id = R.id.weatherTypeNameTextView;
      TextView weatherTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTypeNameTextView == null) {
        break missingId;
      }
      // Reached only when all four views exist. The cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new RecyclerItemWeatherTypeBinding((ConstraintLayout) rootView, iconImageView, titleTextView, weatherTypeIcon, weatherTypeNameTextView);
    }
    // Example: a layout that lacks weatherTypeIcon leaves id at R.id.weatherTypeIcon, so that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
