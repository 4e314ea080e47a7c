/*
 * Wraps the root LinearLayout of the list_item_weather_child_other_days layout. No child views are
 * bound, so bind only casts the given view and inflate only adds the optional attach step before
 * it.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class ListItemWeatherChildOtherDaysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ListItemWeatherChildOtherDaysBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWeatherChildOtherDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWeatherChildOtherDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only when asked, so a caller
    // passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.list_item_weather_child_other_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeatherChildOtherDaysBinding bind(@NonNull View rootView) {
    // No id lookups happen here, so the only failure is a ClassCastException when the view is not
    // a LinearLayout.
    return new ListItemWeatherChildOtherDaysBinding((LinearLayout) rootView);
  }
}
