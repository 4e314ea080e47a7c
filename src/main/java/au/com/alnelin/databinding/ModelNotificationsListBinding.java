/*
 * Collects the five child views of the model_notifications_list layout (a guideline, a bullet
 * image and three text views) under a LinearLayout root. inflate builds the tree and delegates to
 * bind. bind resolves each id in declaration order and either builds the binding with all five or
 * throws naming the first one it could not find.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class ModelNotificationsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Guideline uiGlRight;

  @NonNull
  public final ImageView uiIvBullet;

  @NonNull
  public final TextView uiTvMessage;

  @NonNull
  public final TextView uiTvTime;

  @NonNull
  public final TextView uiTvView;

  /**
   * Argument order matches the field order, which is also the order bind checks the ids. Callers
   * outside bind must supply the same five views themselves.
   */
  public ModelNotificationsListBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline uiGlRight,
      @NonNull ImageView uiIvBullet,
      @NonNull TextView uiTvMessage,
      @NonNull TextView uiTvTime,
      @NonNull TextView uiTvView) {
    this.rootView = rootView;
    this.uiGlRight = uiGlRight;
    this.uiIvBullet = uiIvBullet;
    this.uiTvMessage = uiTvMessage;
    this.uiTvTime = uiTvTime;
    this.uiTvView = uiTvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelNotificationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelNotificationsListBinding bind(@NonNull View rootView) {
    // Starts at 0 but is overwritten before any break, so the zero never reaches getResourceName.
    int id = 0;
    missingId: {
      id = R.id.uiGlRight;
      // The guideline is required just like the visible views; a missing guideline fails the bind
      // exactly as a missing text view would.
      Guideline uiGlRight = ViewBindings.findChildViewById(rootView, id);
      if (uiGlRight == null) {
        break missingId;
      }
      id = R.id.uiIvBullet;
      ImageView uiIvBullet = ViewBindings.findChildViewById(rootView, id);
      if (uiIvBullet == null) {
        break missingId;
      }
      id = R.id.uiTvMessage;
      TextView uiTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiTvMessage == null) {
        break missingId;
      }
      id = R.id.uiTvTime;
      TextView uiTvTime = ViewBindings.findChildViewById(rootView, id);
      if (uiTvTime == null) {
        break missingId;
      }
      id = R.id.uiTvView;
      TextView uiTvView = ViewBindings.findChildViewById(rootView, id);
      // uiTvView is the last check, so a layout missing both uiTvTime and uiTvView reports only
      // uiTvTime.
      if (uiTvView == null) {
        break missingId;
      }
      return new ModelNotificationsListBinding((LinearLayout) rootView, uiGlRight, uiIvBullet, uiTvMessage, uiTvTime, uiTvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, for example one ending in
    // id/uiTvMessage when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
