/*
 * Fills a ViewHolderUvItem's day label, UV row container, centred horizontal scroll view, alert
 * text, and the header and body of its expansion panel from the given item view. Unbind nulls
 * those six fields. The constructor must run before the holder's fields are read, and unbind can
 * succeed only once.
 */
package au.com.alnelin.features.uv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.CenteredHorizontalScrollView;

import butterknife.Unbinder;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;

import unnamed.ViewFinder;

public class ViewHolderUvItem_ViewBinding implements Unbinder {
  private ViewHolderUvItem target;

  public ViewHolderUvItem_ViewBinding(ViewHolderUvItem target, View source) {
    this.target = target;

    target.dayOfWeekTextView = ViewFinder.findRequiredViewAsType(source, R.id.textViewDayOfWeek, "field 'dayOfWeekTextView'", TextView.class);
    // The field uvLinearLayout takes the view with id scrollViewContainer, cast to LinearLayout,
    // while scrollView on the next line takes the scroll view itself.
    target.uvLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.scrollViewContainer, "field 'uvLinearLayout'", LinearLayout.class);
    target.scrollView = ViewFinder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CenteredHorizontalScrollView.class);
    target.textViewUvAlert = ViewFinder.findRequiredViewAsType(source, R.id.textViewUvAlert, "field 'textViewUvAlert'", TextView.class);
    target.expansionHeaderLayout = ViewFinder.findRequiredViewAsType(source, R.id.expansionHeader, "field 'expansionHeaderLayout'", ExpansionHeader.class);
    target.expansionLayout = ViewFinder.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderUvItem target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayOfWeekTextView = null;
    target.uvLinearLayout = null;
    target.scrollView = null;
    target.textViewUvAlert = null;
    target.expansionHeaderLayout = null;
    target.expansionLayout = null;
  }
}
