/*
 * Holds only the LinearLayout root of fragment_weather_realtime; inflate creates it and bind wraps
 * it without looking up children.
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

public final class FragmentWeatherRealtimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentWeatherRealtimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherRealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The returned root is the layout's own and stays unattached unless the next step adds it.
    View root = inflater.inflate(R.layout.fragment_weather_realtime, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherRealtimeBinding bind(@NonNull View rootView) {
    // No lookups run, so failure is possible only as a ClassCastException for a root that is not a
    // LinearLayout.
    return new FragmentWeatherRealtimeBinding((LinearLayout) rootView);
  }
}
