package au.com.alnelin.customweatheralert.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogBottomSubscriptionBinding implements ViewBinding {
  public final MaterialButton actionButton;
  public final View separatorView;
  public final ConstraintLayout subscriptionLayout;

  /**
   * The root layout is kept as subscriptionLayout, with the separator view and action button
   * alongside it.
   */
  public DialogBottomSubscriptionBinding(ConstraintLayout constraintLayout, View separatorView2, MaterialButton materialButton) {
    this.subscriptionLayout = constraintLayout;
    this.separatorView = separatorView2;
    this.actionButton = materialButton;
  }
}
