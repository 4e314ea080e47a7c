/*
 * Provides typed access to the fragment_splash layout: a ConstraintLayout root, three
 * AppCompatButtons and a progress bar. inflate builds the layout and always returns through bind.
 * bind looks up the primary button, secondary button, progress bar and tertiary button in that
 * order. It constructs the binding only when all four exist, and otherwise throws naming the first
 * absent id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three button fields share AppCompatButton, so only their ids in bind keep them apart.
   */
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatButton tertiaryButton;

  public FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton,
      @NonNull ProgressBar progress,
      @NonNull AppCompatButton tertiaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.progress = progress;
    this.tertiaryButton = tertiaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the layout root as the return value; the optional parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Every break follows an assignment, so this 0 is never reported.
    int id = 0;
    missingId: {
      id = R.id.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.tertiaryButton;
      AppCompatButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, progress, tertiaryButton);
    }
    // If only the progress bar is absent, both buttons before it were found, id is R.id.progress
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
