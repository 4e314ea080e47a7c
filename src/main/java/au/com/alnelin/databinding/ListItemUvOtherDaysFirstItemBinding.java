package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class ListItemUvOtherDaysFirstItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout card;

  @NonNull public final TextView dayOfWeek;

  @NonNull public final LinearLayout scrollViewContainer;

  @NonNull public final TextView textViewUvAlert;

  private ListItemUvOtherDaysFirstItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout card, @NonNull TextView dayOfWeek, @NonNull LinearLayout scrollViewContainer, @NonNull TextView textViewUvAlert) {
    this.rootView = rootView;
    this.card = card;
    this.dayOfWeek = dayOfWeek;
    this.scrollViewContainer = scrollViewContainer;
    this.textViewUvAlert = textViewUvAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUvOtherDaysFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUvOtherDaysFirstItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_uv_other_days_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUvOtherDaysFirstItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      FrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dayOfWeek;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      LinearLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.textViewUvAlert;
      TextView textViewUvAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewUvAlert == null) {
        break missingId;
      }

      return new ListItemUvOtherDaysFirstItemBinding((LinearLayout) rootView, card, dayOfWeek, scrollViewContainer, textViewUvAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
