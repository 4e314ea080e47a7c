/*
 * Binds an existing view tree that holds a text view and a Lottie animation view under a
 * LinearLayout root. Only bind creates instances here, so the caller must already have inflated
 * the layout. bind checks the two children in order and fails naming the first one that is absent.
 */
package au.com.alnelin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView loadingTextView;

  @NonNull
  public final LottieAnimationView logoImageView;

  public LoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView loadingTextView, @NonNull LottieAnimationView logoImageView) {
    this.rootView = rootView;
    this.loadingTextView = loadingTextView;
    this.logoImageView = logoImageView;
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Declared without a value; definite assignment still holds because each break follows an
    // assignment to id.
    int id;
    missingId: {
      id = R.id.loadingTextView;
      // Passes the id constant directly instead of the id variable; both hold the same value, so
      // the error message still matches this lookup.
      AppCompatTextView loadingTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.loadingTextView);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.logoImageview;
      // The field is logoImageView but the resource is R.id.logoImageview with a lower-case v, so
      // a rename on either side must keep the two paired.
      LottieAnimationView logoImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.logoImageview);
      if (logoImageView == null) {
        break missingId;
      }

      return new LoadingViewBinding((LinearLayout) rootView, loadingTextView, logoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
