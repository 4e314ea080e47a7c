package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

/**
 * Binding for the active days selector: a switch per weekday, each under a clickable area.
 */
public final class ActiveDaysSelectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat mondaySwitch;

  @NonNull
  public final SwitchCompat tuesdaySwitch;

  @NonNull
  public final SwitchCompat wednesdaySwitch;

  @NonNull
  public final SwitchCompat thursdaySwitch;

  @NonNull
  public final SwitchCompat fridaySwitch;

  @NonNull
  public final SwitchCompat saturdaySwitch;

  @NonNull
  public final SwitchCompat sundaySwitch;

  @NonNull
  public final View mondayClickableAreaView;

  @NonNull
  public final View tuesdayClickableAreaView;

  @NonNull
  public final View wednesdayClickableAreaView;

  @NonNull
  public final View thursdayClickableAreaView;

  @NonNull
  public final View fridayClickableAreaView;

  @NonNull
  public final View saturdayClickableAreaView;

  @NonNull
  public final View sundayClickableAreaView;

  private ActiveDaysSelectionViewBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat mondaySwitch, @NonNull SwitchCompat tuesdaySwitch, @NonNull SwitchCompat wednesdaySwitch, @NonNull SwitchCompat thursdaySwitch, @NonNull SwitchCompat fridaySwitch, @NonNull SwitchCompat saturdaySwitch, @NonNull SwitchCompat sundaySwitch, @NonNull View mondayClickableAreaView, @NonNull View tuesdayClickableAreaView, @NonNull View wednesdayClickableAreaView, @NonNull View thursdayClickableAreaView, @NonNull View fridayClickableAreaView, @NonNull View saturdayClickableAreaView, @NonNull View sundayClickableAreaView) {
    this.rootView = rootView;
    this.mondaySwitch = mondaySwitch;
    this.tuesdaySwitch = tuesdaySwitch;
    this.wednesdaySwitch = wednesdaySwitch;
    this.thursdaySwitch = thursdaySwitch;
    this.fridaySwitch = fridaySwitch;
    this.saturdaySwitch = saturdaySwitch;
    this.sundaySwitch = sundaySwitch;
    this.mondayClickableAreaView = mondayClickableAreaView;
    this.tuesdayClickableAreaView = tuesdayClickableAreaView;
    this.wednesdayClickableAreaView = wednesdayClickableAreaView;
    this.thursdayClickableAreaView = thursdayClickableAreaView;
    this.fridayClickableAreaView = fridayClickableAreaView;
    this.saturdayClickableAreaView = saturdayClickableAreaView;
    this.sundayClickableAreaView = sundayClickableAreaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveDaysSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_days_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveDaysSelectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mondaySwitch;
      SwitchCompat mondaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mondaySwitch == null) {
        break missingId;
      }
      id = R.id.tuesdaySwitch;
      SwitchCompat tuesdaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (tuesdaySwitch == null) {
        break missingId;
      }
      id = R.id.wednesdaySwitch;
      SwitchCompat wednesdaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (wednesdaySwitch == null) {
        break missingId;
      }
      id = R.id.thursdaySwitch;
      SwitchCompat thursdaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (thursdaySwitch == null) {
        break missingId;
      }
      id = R.id.fridaySwitch;
      SwitchCompat fridaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (fridaySwitch == null) {
        break missingId;
      }
      id = R.id.saturdaySwitch;
      SwitchCompat saturdaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (saturdaySwitch == null) {
        break missingId;
      }
      id = R.id.sundaySwitch;
      SwitchCompat sundaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (sundaySwitch == null) {
        break missingId;
      }
      id = R.id.mondayClickableAreaView;
      View mondayClickableAreaView = ViewBindings.findChildViewById(rootView, id);
      if (mondayClickableAreaView == null) {
        break missingId;
      }
      id = R.id.tuesdayClickableAreaView;
      View tuesdayClickableAreaView = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayClickableAreaView == null) {
        break missingId;
      }
      id = R.id.wednesdayClickableAreaView;
      View wednesdayClickableAreaView = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayClickableAreaView == null) {
        break missingId;
      }
      id = R.id.thursdayClickableAreaView;
      View thursdayClickableAreaView = ViewBindings.findChildViewById(rootView, id);
      if (thursdayClickableAreaView == null) {
        break missingId;
      }
      id = R.id.fridayClickableAreaView;
      View fridayClickableAreaView = ViewBindings.findChildViewById(rootView, id);
      if (fridayClickableAreaView == null) {
        break missingId;
      }
      id = R.id.saturdayClickableAreaView;
      View saturdayClickableAreaView = ViewBindings.findChildViewById(rootView, id);
      if (saturdayClickableAreaView == null) {
        break missingId;
      }
      id = R.id.sundayClickableAreaView;
      View sundayClickableAreaView = ViewBindings.findChildViewById(rootView, id);
      if (sundayClickableAreaView == null) {
        break missingId;
      }
      return new ActiveDaysSelectionViewBinding((LinearLayout) rootView, mondaySwitch, tuesdaySwitch, wednesdaySwitch, thursdaySwitch, fridaySwitch, saturdaySwitch, sundaySwitch, mondayClickableAreaView, tuesdayClickableAreaView, wednesdayClickableAreaView, thursdayClickableAreaView, fridayClickableAreaView, saturdayClickableAreaView, sundayClickableAreaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
