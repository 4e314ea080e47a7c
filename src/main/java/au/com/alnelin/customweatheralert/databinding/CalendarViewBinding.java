package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

/**
 * Binding for the month selector: a toggle button per month.
 */
public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatToggleButton janToggleButton;

  @NonNull
  public final AppCompatToggleButton febToggleButton;

  @NonNull
  public final AppCompatToggleButton marchToggleButton;

  @NonNull
  public final AppCompatToggleButton aprilToggleButton;

  @NonNull
  public final AppCompatToggleButton mayToggleButton;

  @NonNull
  public final AppCompatToggleButton juneToggleButton;

  @NonNull
  public final AppCompatToggleButton julyToggleButton;

  @NonNull
  public final AppCompatToggleButton augustToggleButton;

  @NonNull
  public final AppCompatToggleButton sepToggleButton;

  @NonNull
  public final AppCompatToggleButton octToggleButton;

  @NonNull
  public final AppCompatToggleButton novToggleButton;

  @NonNull
  public final AppCompatToggleButton decToggleButton;

  private CalendarViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatToggleButton janToggleButton, @NonNull AppCompatToggleButton febToggleButton, @NonNull AppCompatToggleButton marchToggleButton, @NonNull AppCompatToggleButton aprilToggleButton, @NonNull AppCompatToggleButton mayToggleButton, @NonNull AppCompatToggleButton juneToggleButton, @NonNull AppCompatToggleButton julyToggleButton, @NonNull AppCompatToggleButton augustToggleButton, @NonNull AppCompatToggleButton sepToggleButton, @NonNull AppCompatToggleButton octToggleButton, @NonNull AppCompatToggleButton novToggleButton, @NonNull AppCompatToggleButton decToggleButton) {
    this.rootView = rootView;
    this.janToggleButton = janToggleButton;
    this.febToggleButton = febToggleButton;
    this.marchToggleButton = marchToggleButton;
    this.aprilToggleButton = aprilToggleButton;
    this.mayToggleButton = mayToggleButton;
    this.juneToggleButton = juneToggleButton;
    this.julyToggleButton = julyToggleButton;
    this.augustToggleButton = augustToggleButton;
    this.sepToggleButton = sepToggleButton;
    this.octToggleButton = octToggleButton;
    this.novToggleButton = novToggleButton;
    this.decToggleButton = decToggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.janToggleButton;
      AppCompatToggleButton janToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (janToggleButton == null) {
        break missingId;
      }
      id = R.id.febToggleButton;
      AppCompatToggleButton febToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (febToggleButton == null) {
        break missingId;
      }
      id = R.id.marchToggleButton;
      AppCompatToggleButton marchToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (marchToggleButton == null) {
        break missingId;
      }
      id = R.id.aprilToggleButton;
      AppCompatToggleButton aprilToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (aprilToggleButton == null) {
        break missingId;
      }
      id = R.id.mayToggleButton;
      AppCompatToggleButton mayToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (mayToggleButton == null) {
        break missingId;
      }
      id = R.id.juneToggleButton;
      AppCompatToggleButton juneToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (juneToggleButton == null) {
        break missingId;
      }
      id = R.id.julyToggleButton;
      AppCompatToggleButton julyToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (julyToggleButton == null) {
        break missingId;
      }
      id = R.id.augustToggleButton;
      AppCompatToggleButton augustToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (augustToggleButton == null) {
        break missingId;
      }
      id = R.id.sepToggleButton;
      AppCompatToggleButton sepToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (sepToggleButton == null) {
        break missingId;
      }
      id = R.id.octToggleButton;
      AppCompatToggleButton octToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (octToggleButton == null) {
        break missingId;
      }
      id = R.id.novToggleButton;
      AppCompatToggleButton novToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (novToggleButton == null) {
        break missingId;
      }
      id = R.id.decToggleButton;
      AppCompatToggleButton decToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (decToggleButton == null) {
        break missingId;
      }
      return new CalendarViewBinding((LinearLayout) rootView, janToggleButton, febToggleButton, marchToggleButton, aprilToggleButton, mayToggleButton, juneToggleButton, julyToggleButton, augustToggleButton, sepToggleButton, octToggleButton, novToggleButton, decToggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
