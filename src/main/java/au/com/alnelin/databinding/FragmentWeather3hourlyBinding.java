/*
 * Gives a typed handle on the LinearLayout root of fragment_weather_3hourly and nothing else; bind
 * performs no child lookups.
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

public final class FragmentWeather3hourlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentWeather3hourlyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeather3hourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeather3hourlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root.
    View root = inflater.inflate(R.layout.fragment_weather_3hourly, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeather3hourlyBinding bind(@NonNull View rootView) {
    // Fails only with ClassCastException when the root is some other class; every call builds a
    // new binding.
    return new FragmentWeather3hourlyBinding((LinearLayout) rootView);
  }
}
