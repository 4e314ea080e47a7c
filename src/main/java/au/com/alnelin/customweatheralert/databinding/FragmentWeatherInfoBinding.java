package au.com.alnelin.customweatheralert.databinding;

import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentWeatherInfoBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  /**
   * Only the recycler view is kept. The ScrollView root argument is dropped.
   */
  public FragmentWeatherInfoBinding(ScrollView scrollView, RecyclerView recyclerView2) {
    this.recyclerView = recyclerView2;
  }
}
