package au.com.alnelin.customweatheralert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ItemDoubleLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final View infoView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final FrameLayout secondaryLinearLayout;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final FrameLayout primaryLayout;

  @NonNull
  public final ImageView rightIcon;

  private ItemDoubleLineViewBinding(@NonNull LinearLayout rootView, @NonNull View dividerView, @NonNull View emptyView, @NonNull Group infoGroup, @NonNull View infoView, @NonNull TextView primaryTextView, @NonNull FrameLayout secondaryLinearLayout, @NonNull TextView secondaryTextView, @NonNull Guideline verticalGuideline, @NonNull View divider, @NonNull ImageView infoImageView, @NonNull FrameLayout primaryLayout, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.emptyView = emptyView;
    this.infoGroup = infoGroup;
    this.infoView = infoView;
    this.primaryTextView = primaryTextView;
    this.secondaryLinearLayout = secondaryLinearLayout;
    this.secondaryTextView = secondaryTextView;
    this.verticalGuideline = verticalGuideline;
    this.divider = divider;
    this.infoImageView = infoImageView;
    this.primaryLayout = primaryLayout;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
