/*
 * Binds a location bar row: bind takes a RelativeLayout root and finds its name and region text
 * views by id, throwing a NullPointerException naming the first one absent.
 */
package au.com.alnelin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class ListItemLocationBarBinding implements ViewBinding {

  @NonNull public final RelativeLayout rootView;

  @NonNull public final TextView name;

  @NonNull public final TextView region;

  public ListItemLocationBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView region) {
    this.rootView = rootView;
    this.name = name;
    this.region = region;
  }

  @NonNull
  public static ListItemLocationBarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure path can name the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when both text views exist.
      RelativeLayout self = (RelativeLayout) rootView;

      // The id is location_name although the field is name.
      id = R.id.location_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Region is searched only after name succeeded; with both absent, the message names
      // location_name.
      id = R.id.location_region;
      TextView region = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }
      // The arguments follow the constructor's order: root, name, region.
      return new ListItemLocationBarBinding(self, name, region);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
