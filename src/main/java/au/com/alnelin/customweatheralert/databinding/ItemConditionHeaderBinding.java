package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

/**
 * Header of one condition: its title, the operator joining it to the previous condition, and the remove action.
 */
public final class ItemConditionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conditionTextView;

  @NonNull
  public final Group operatorGroup;

  @NonNull
  public final TextView operatorTextView;

  @NonNull
  public final TextView removeTextView;

  private ItemConditionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView conditionTextView, @NonNull Group operatorGroup, @NonNull TextView operatorTextView, @NonNull TextView removeTextView) {
    this.rootView = rootView;
    this.conditionTextView = conditionTextView;
    this.operatorGroup = operatorGroup;
    this.operatorTextView = operatorTextView;
    this.removeTextView = removeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_condition_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conditionTextView;
      TextView conditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionTextView == null) {
        break missingId;
      }
      id = R.id.operatorGroup;
      Group operatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (operatorGroup == null) {
        break missingId;
      }
      id = R.id.operatorTextView;
      TextView operatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (operatorTextView == null) {
        break missingId;
      }
      id = R.id.removeTextView;
      TextView removeTextView = ViewBindings.findChildViewById(rootView, id);
      if (removeTextView == null) {
        break missingId;
      }
      return new ItemConditionHeaderBinding((LinearLayout) rootView, conditionTextView, operatorGroup, operatorTextView, removeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
