/*
 * Binding for the activity_navigation layout, whose root is a DrawerLayout. bind reuses the root
 * itself as drawerLayout. It then looks up the toolbar, the fragment placeholder and the
 * navigation view by id, throwing a NullPointerException that names the first absent one.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import com.google.android.material.navigation.NavigationView;

/** A view binding representing an XML layout file. */
public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout masterFragmentPlaceholder;

  @NonNull
  public final NavigationView navView;

  public ActivityNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull Toolbar toolbar,
      @NonNull FrameLayout masterFragmentPlaceholder,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only when attachToParent is true. A null
   * parent with true fails at addView.
   */
  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      // Casting the root needs no lookup and cannot find anything missing, so it comes before the
      // first id assignment. A root that is not a DrawerLayout throws ClassCastException here, not
      // a missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      // rootView is cast a second time for the root field, giving the same reference that
      // drawerLayout already holds.
      return new ActivityNavigationBinding((DrawerLayout) rootView, drawerLayout, toolbar, masterFragmentPlaceholder, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
