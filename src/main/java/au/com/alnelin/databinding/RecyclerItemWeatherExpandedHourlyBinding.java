/*
 * Binds one hourly entry of recycler_item_weather_expanded_hourly: the imagePrecis and
 * imagePrecisOverlay images, a circle image, temperature and time text, and a time-marker view
 * under a LinearLayout root. inflate creates the entry and hands it to bind. bind checks the six
 * ids in declaration order and either builds the binding or throws naming the first missing id.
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

public final class RecyclerItemWeatherExpandedHourlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imagePrecis;

  /**
   * A distinct ImageView at R.id.imagePrecisOverlay; bind requires both this view and imagePrecis.
   */
  @NonNull
  public final ImageView imagePrecisOverlay;

  @NonNull
  public final ImageView imageViewCircle;

  @NonNull
  public final TextView textViewTemp;

  @NonNull
  public final TextView textViewTime;

  /**
   * Plain View type, so any class at R.id.viewTimeMarker satisfies the lookup.
   */
  @NonNull
  public final View viewTimeMarker;

  /**
   * Assigns six children and the root by position. Three ImageViews and two TextViews share types,
   * so swapped arguments would still compile.
   */
  public RecyclerItemWeatherExpandedHourlyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePrecis,
      @NonNull ImageView imagePrecisOverlay,
      @NonNull ImageView imageViewCircle,
      @NonNull TextView textViewTemp,
      @NonNull TextView textViewTime,
      @NonNull View viewTimeMarker) {
    this.rootView = rootView;
    this.imagePrecis = imagePrecis;
    this.imagePrecisOverlay = imagePrecisOverlay;
    this.imageViewCircle = imageViewCircle;
    this.textViewTemp = textViewTemp;
    this.textViewTime = textViewTime;
    this.viewTimeMarker = viewTimeMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWeatherExpandedHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached entry with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWeatherExpandedHourlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the entry's own root.
    View root = inflater.inflate(R.layout.recycler_item_weather_expanded_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWeatherExpandedHourlyBinding bind(@NonNull View rootView) {
    // Records each lookup's id, for example R.id.textViewTemp when the temperature label is
    // absent, which is the name the message then carries.
    int id = 0;
    missingId: {
      id = R.id.imagePrecis;
      ImageView imagePrecis = ViewBindings.findChildViewById(rootView, id);
      if (imagePrecis == null) {
        break missingId;
      }
      id = R.id.imagePrecisOverlay;
      ImageView imagePrecisOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePrecisOverlay == null) {
        break missingId;
      }
      id = R.id.imageViewCircle;
      ImageView imageViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircle == null) {
        break missingId;
      }
      id = R.id.textViewTemp;
      TextView textViewTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemp == null) {
        break missingId;
      }
      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }
      id = R.id.viewTimeMarker;
      // Checked last; an entry missing only the time marker fails after five successful lookups.
      View viewTimeMarker = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeMarker == null) {
        break missingId;
      }
      // The root must be a LinearLayout.
      return new RecyclerItemWeatherExpandedHourlyBinding((LinearLayout) rootView, imagePrecis, imagePrecisOverlay, imageViewCircle, textViewTemp, textViewTime, viewTimeMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
