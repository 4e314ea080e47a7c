package au.com.alnelin.features.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.agn;

/**
 * Binds a search result row. imageLocationIcons comes from id imageLocationStatus and
 * imageLocationAdd from imageAddLocation; the id decides the view. Unbind may run only once.
 */
public class ViewHolderLocationSearchResultItem_ViewBinding implements Unbinder {
  private ViewHolderLocationSearchResultItem target;

  public ViewHolderLocationSearchResultItem_ViewBinding(ViewHolderLocationSearchResultItem target,
      View source) {
    this.target = target;

    target.imageLocationIcons = agn.b(source, R.id.imageLocationStatus, "field 'imageLocationIcons'", ImageView.class);
    target.textViewLocationName = agn.b(source, R.id.textViewLocationName, "field 'textViewLocationName'", TextView.class);
    target.textViewLocationState = agn.b(source, R.id.textViewLocationState, "field 'textViewLocationState'", TextView.class);
    target.viewLocationAdd = agn.a(source, R.id.viewLocationAdd, "field 'viewLocationAdd'");
    target.imageLocationAdd = agn.b(source, R.id.imageAddLocation, "field 'imageLocationAdd'", ImageView.class);
    target.parentLayout = agn.b(source, R.id.constraintLayout, "field 'parentLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderLocationSearchResultItem target = this.target;
    // A repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLocationIcons = null;
    target.textViewLocationName = null;
    target.textViewLocationState = null;
    target.viewLocationAdd = null;
    target.imageLocationAdd = null;
    target.parentLayout = null;
  }
}
