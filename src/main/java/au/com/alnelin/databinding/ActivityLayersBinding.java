/*
 * Binding for the activity_layers layout: a LinearLayout root with a ProgressBar, a ComposeView, a
 * FrameLayout and a WebView beneath it. bind checks the four ids in order, layers_loading first
 * and layers_web_view last. It builds the binding only once all four are found, so a partially
 * bound object never exists.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class ActivityLayersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar layersLoading;

  @NonNull
  public final ComposeView layersOfflineOverlay;

  @NonNull
  public final FrameLayout layersRoot;

  @NonNull
  public final WebView layersWebView;

  public ActivityLayersBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar layersLoading,
      @NonNull ComposeView layersOfflineOverlay,
      @NonNull FrameLayout layersRoot,
      @NonNull WebView layersWebView) {
    this.rootView = rootView;
    this.layersLoading = layersLoading;
    this.layersOfflineOverlay = layersOfflineOverlay;
    this.layersRoot = layersRoot;
    this.layersWebView = layersWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root is not attached to any view.
   */
  @NonNull
  public static ActivityLayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled by addView after inflation, not by the inflater. parent must be
   * non-null when it is true.
   */
  @NonNull
  public static ActivityLayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_layers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayersBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // Each lookup records its id first, so the failure path can report exactly which view was
      // absent.
      id = R.id.layers_loading;
      ProgressBar layersLoading = ViewBindings.findChildViewById(rootView, id);
      if (layersLoading == null) {
        break missingId;
      }
      id = R.id.layers_offline_overlay;
      ComposeView layersOfflineOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layersOfflineOverlay == null) {
        break missingId;
      }
      id = R.id.layers_root;
      FrameLayout layersRoot = ViewBindings.findChildViewById(rootView, id);
      if (layersRoot == null) {
        break missingId;
      }
      id = R.id.layers_web_view;
      WebView layersWebView = ViewBindings.findChildViewById(rootView, id);
      if (layersWebView == null) {
        break missingId;
      }
      // Reached only after all four lookups succeed. The cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityLayersBinding((LinearLayout) rootView, layersLoading, layersOfflineOverlay, layersRoot, layersWebView);
    }
    // Failure path. If layers_root is missing, the message reports layers_root even when
    // layers_web_view is also missing, because checking stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
