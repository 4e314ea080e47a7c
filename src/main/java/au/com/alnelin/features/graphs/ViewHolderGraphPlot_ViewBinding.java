/*
 * Fills a ViewHolderGraphPlot's legend, name, station, guideline, touch-area and drag-handle
 * fields from its row view. unbind nulls them after clearing the stored holder. Unlike
 * GraphsFragment_ViewBinding, it has no base binding to call.
 */
package au.com.alnelin.features.graphs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.BindingUtils;

public class ViewHolderGraphPlot_ViewBinding implements Unbinder {
  private ViewHolderGraphPlot target;

  public ViewHolderGraphPlot_ViewBinding(ViewHolderGraphPlot target, View source) {
    this.target = target;

    // Every field except touchAreaView uses an optional typed lookup.
    target.checkBox = BindingUtils.findOptionalViewAsType(source, R.id.plot_legend_check_box, "field 'checkBox'", CheckBox.class);
    target.parentLegend = BindingUtils.findOptionalViewAsType(source, R.id.plot_legend_parent_container, "field 'parentLegend'", FrameLayout.class);
    target.textViewGraphName = BindingUtils.findOptionalViewAsType(source, R.id.tv_name, "field 'textViewGraphName'", TextView.class);
    target.textViewStation = BindingUtils.findOptionalViewAsType(source, R.id.tv_station, "field 'textViewStation'", TextView.class);
    target.horizontalGuideline = BindingUtils.findOptionalViewAsType(source, R.id.horizontal_guideline, "field 'horizontalGuideline'", Guideline.class);
    // This is the one required lookup here, and the only one that passes no class, unlike its
    // neighbours.
    target.touchAreaView = BindingUtils.findRequiredView(source, R.id.touch_area, "field 'touchAreaView'");
    target.handle = BindingUtils.findOptionalViewAsType(source, R.id.drag_handle, "field 'handle'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolderGraphPlot target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of nulling
    // again.
    this.target = null;

    target.checkBox = null;
    target.parentLegend = null;
    target.textViewGraphName = null;
    target.textViewStation = null;
    target.horizontalGuideline = null;
    target.touchAreaView = null;
    target.handle = null;
  }
}
