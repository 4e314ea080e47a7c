package au.com.alnelin.inlinemaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.inlinemaps.R;

/**
 * Binding for inline_maps_fragment: the map card (parentLayout) with the static map, the weather
 * overlay drawn over it, the provider logo, the label and a progress spinner.
 */
public final class InlineMapsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ImageView staticMapImageView;

  @NonNull
  public final ImageView overlayImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final ProgressBar progressBar;

  public InlineMapsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout parentLayout,
      @NonNull ImageView staticMapImageView, @NonNull ImageView overlayImageView,
      @NonNull ImageView logoImageView, @NonNull TextView labelTextView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.staticMapImageView = staticMapImageView;
    this.overlayImageView = overlayImageView;
    this.logoImageView = logoImageView;
    this.labelTextView = labelTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineMapsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inline_maps_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineMapsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.parentLayout;
      FrameLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) break missingId;
      id = R.id.staticMapImageView;
      ImageView staticMapImageView = ViewBindings.findChildViewById(rootView, id);
      if (staticMapImageView == null) break missingId;
      id = R.id.overlayImageView;
      ImageView overlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) break missingId;
      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) break missingId;
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) break missingId;
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;
      return new InlineMapsFragmentBinding((ConstraintLayout) rootView, parentLayout, staticMapImageView,
          overlayImageView, logoImageView, labelTextView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
