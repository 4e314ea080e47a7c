package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import com.github.florent37.expansionpanel.ExpansionLayout;

/** A view binding representing an XML layout file. */
public final class ListItemUvOtherDaysBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView textViewDayOfWeek;

  @NonNull public final LinearLayout scrollViewContainer;

  @NonNull public final HorizontalScrollView scrollView;

  @NonNull public final TextView textViewUvAlert;

  @NonNull public final FrameLayout expansionHeader;

  @NonNull public final ExpansionLayout expansionLayout;

  private ListItemUvOtherDaysBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewDayOfWeek, @NonNull LinearLayout scrollViewContainer, @NonNull HorizontalScrollView scrollView, @NonNull TextView textViewUvAlert, @NonNull FrameLayout expansionHeader, @NonNull ExpansionLayout expansionLayout) {
    this.rootView = rootView;
    this.textViewDayOfWeek = textViewDayOfWeek;
    this.scrollViewContainer = scrollViewContainer;
    this.scrollView = scrollView;
    this.textViewUvAlert = textViewUvAlert;
    this.expansionHeader = expansionHeader;
    this.expansionLayout = expansionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUvOtherDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUvOtherDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_uv_other_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUvOtherDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewDayOfWeek;
      TextView textViewDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayOfWeek == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      LinearLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewUvAlert;
      TextView textViewUvAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewUvAlert == null) {
        break missingId;
      }

      id = R.id.expansionHeader;
      FrameLayout expansionHeader = ViewBindings.findChildViewById(rootView, id);
      if (expansionHeader == null) {
        break missingId;
      }

      id = R.id.expansionLayout;
      ExpansionLayout expansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (expansionLayout == null) {
        break missingId;
      }

      return new ListItemUvOtherDaysBinding((LinearLayout) rootView, textViewDayOfWeek, scrollViewContainer, scrollView, textViewUvAlert, expansionHeader, expansionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
