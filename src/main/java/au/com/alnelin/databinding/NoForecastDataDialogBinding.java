/*
 * Binds the no_forecast_data_dialog layout, a LinearLayout root with a retry and a cancel button.
 * inflate builds the tree from the layout resource and hands it to bind. bind finds the retry
 * button first and the cancel button second, so a layout missing both reports the retry id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

/**
 * Holds the dialog's retry and cancel buttons, each set once in the constructor and final
 * afterwards.
 */
public final class NoForecastDataDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button uiBtnRetry;

  @NonNull
  public final Button uiBtnCancel;

  public NoForecastDataDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button uiBtnRetry, @NonNull Button uiBtnCancel) {
    this.rootView = rootView;
    this.uiBtnRetry = uiBtnRetry;
    this.uiBtnCancel = uiBtnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload takes a parent; pass null with false to get a detached root.
   */
  @NonNull
  public static NoForecastDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_forecast_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoForecastDataDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved before the cancel button, so the error names this id whenever it is absent.
      id = R.id.uiBtnRetry;
      Button uiBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnRetry == null) {
        break missingId;
      }
      id = R.id.uiBtnCancel;
      Button uiBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (uiBtnCancel == null) {
        break missingId;
      }
      // Only references are stored; no listeners or text are set on the buttons here.
      return new NoForecastDataDialogBinding((LinearLayout) rootView, uiBtnRetry, uiBtnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the non-null annotation on the return value holds on
    // every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
