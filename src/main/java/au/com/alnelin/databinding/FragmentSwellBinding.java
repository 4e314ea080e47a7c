/*
 * Maps the fragment_swell layout onto a SwipeRefreshLayout root, two nested bindings and an inner
 * SwipeRefreshLayout. Either inflate overload ends in bind. bind turns the tablet and mobile
 * includes into their own binding objects, then looks up the inner refresh layout. The result is
 * built only after all three succeed; the first absent view, at this level or in a nested bind,
 * raises a NullPointerException with its resource name.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class FragmentSwellBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final FragmentTabletBaseBinding tabletBase;

  @NonNull
  public final FragmentMobileBaseBinding mobileBase;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAlt;

  public FragmentSwellBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FragmentTabletBaseBinding tabletBase,
      @NonNull FragmentMobileBaseBinding mobileBase,
      @NonNull SwipeRefreshLayout swipeRefreshAlt) {
    this.rootView = rootView;
    this.tabletBase = tabletBase;
    this.mobileBase = mobileBase;
    this.swipeRefreshAlt = swipeRefreshAlt;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwellBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_swell, parent, false);
    // Needs a non-null parent; attaching happens before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwellBinding bind(@NonNull View rootView) {
    // The start value is always replaced before a break.
    int id = 0;
    missingId: {
      id = R.id.tabletBase;
      View tabletBaseView = ViewBindings.findChildViewById(rootView, id);
      if (tabletBaseView == null) {
        break missingId;
      }
      // Order matters: this nested bind runs before the mobile base is looked up, so its failures
      // are reported first.
      FragmentTabletBaseBinding tabletBase = FragmentTabletBaseBinding.bind(tabletBaseView);
      id = R.id.mobileBase;
      View mobileBaseView = ViewBindings.findChildViewById(rootView, id);
      if (mobileBaseView == null) {
        break missingId;
      }
      // Any exception from the mobile base binding propagates unchanged out of this method.
      FragmentMobileBaseBinding mobileBase = FragmentMobileBaseBinding.bind(mobileBaseView);
      id = R.id.swipeRefreshAlt;
      SwipeRefreshLayout swipeRefreshAlt = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshAlt == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a SwipeRefreshLayout.
      return new FragmentSwellBinding((SwipeRefreshLayout) rootView, tabletBase, mobileBase, swipeRefreshAlt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
