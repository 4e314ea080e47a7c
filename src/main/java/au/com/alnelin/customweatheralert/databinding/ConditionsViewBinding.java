package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;
import au.com.alnelin.customweatheralert.ui.step2.dynamicconditionsview.ConditionViewContainer;

/**
 * One condition of a custom alert: the header, the condition type, weather type, station or location and value type rows, and the container of the condition's own controls.
 */
public final class ConditionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemConditionHeaderBinding header;

  @NonNull
  public final ItemDoubleLineViewBinding weatherConditionTypeView;

  @NonNull
  public final ItemDoubleLineViewBinding weatherTypeView;

  @NonNull
  public final ItemDoubleLineViewBinding stationOrLocationView;

  @NonNull
  public final ItemDoubleLineViewBinding valueTypeView;

  @NonNull
  public final ConditionViewContainer dynamicContainer;

  private ConditionsViewBinding(@NonNull LinearLayout rootView, @NonNull ItemConditionHeaderBinding header, @NonNull ItemDoubleLineViewBinding weatherConditionTypeView, @NonNull ItemDoubleLineViewBinding weatherTypeView, @NonNull ItemDoubleLineViewBinding stationOrLocationView, @NonNull ItemDoubleLineViewBinding valueTypeView, @NonNull ConditionViewContainer dynamicContainer) {
    this.rootView = rootView;
    this.header = header;
    this.weatherConditionTypeView = weatherConditionTypeView;
    this.weatherTypeView = weatherTypeView;
    this.stationOrLocationView = stationOrLocationView;
    this.valueTypeView = valueTypeView;
    this.dynamicContainer = dynamicContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conditions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header_ = ViewBindings.findChildViewById(rootView, id);
      if (header_ == null) {
        break missingId;
      }
      ItemConditionHeaderBinding header = ItemConditionHeaderBinding.bind(header_);
      id = R.id.weatherConditionTypeView;
      View weatherConditionTypeView_ = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionTypeView_ == null) {
        break missingId;
      }
      ItemDoubleLineViewBinding weatherConditionTypeView = ItemDoubleLineViewBinding.bind(weatherConditionTypeView_);
      id = R.id.weatherTypeView;
      View weatherTypeView_ = ViewBindings.findChildViewById(rootView, id);
      if (weatherTypeView_ == null) {
        break missingId;
      }
      ItemDoubleLineViewBinding weatherTypeView = ItemDoubleLineViewBinding.bind(weatherTypeView_);
      id = R.id.stationOrLocationView;
      View stationOrLocationView_ = ViewBindings.findChildViewById(rootView, id);
      if (stationOrLocationView_ == null) {
        break missingId;
      }
      ItemDoubleLineViewBinding stationOrLocationView = ItemDoubleLineViewBinding.bind(stationOrLocationView_);
      id = R.id.valueTypeView;
      View valueTypeView_ = ViewBindings.findChildViewById(rootView, id);
      if (valueTypeView_ == null) {
        break missingId;
      }
      ItemDoubleLineViewBinding valueTypeView = ItemDoubleLineViewBinding.bind(valueTypeView_);
      id = R.id.dynamicContainer;
      ConditionViewContainer dynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContainer == null) {
        break missingId;
      }
      return new ConditionsViewBinding((LinearLayout) rootView, header, weatherConditionTypeView, weatherTypeView, stationOrLocationView, valueTypeView, dynamicContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
