/*
 * Binds the seven views of a plain map layer row into ViewHolderMapLayer and releases them on
 * unbind. The constructor records the holder and fills each field from source by resource id.
 * unbind refuses a second call, drops the holder reference, and then nulls all seven fields.
 */
package au.com.alnelin.features.mapping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ViewHolderMapLayer_ViewBinding implements Unbinder {
    private ViewHolderMapLayer viewHolderMapLayer;

    public ViewHolderMapLayer_ViewBinding(ViewHolderMapLayer target, View source) {
        this.viewHolderMapLayer = target;

        target.checkBox = ViewFinder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.imageViewMappingKey = ViewFinder.findRequiredViewAsType(source, R.id.image_view_mapping_key, "field 'imageViewMappingKey'", ImageView.class);
        target.textViewMapKey = ViewFinder.findRequiredViewAsType(source, R.id.text_view_map_key, "field 'textViewMapKey'", TextView.class);
        target.textViewStation = ViewFinder.findRequiredViewAsType(source, R.id.text_view_map_station, "field 'textViewStation'", TextView.class);
        // This is the only lookup here with no view class, so touchAreaView takes whatever view
        // carries that id.
        target.touchAreaView = ViewFinder.findRequiredView(source, R.id.touch_area_view, "field 'touchAreaView'");
        target.handle = ViewFinder.findRequiredViewAsType(source, R.id.handle, "field 'handle'", ImageView.class);
        target.horizontalGuideline = ViewFinder.findRequiredViewAsType(source, R.id.horizontal_guideline, "field 'horizontalGuideline'", Guideline.class);
    }

    @Override
    public void unbind() {
        ViewHolderMapLayer target = this.viewHolderMapLayer;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the holder first is what makes the null check above fire on any later call.
        this.viewHolderMapLayer = null;

        // Mirrors the constructor field for field, so adding or removing a binding means editing
        // both lists.
        target.checkBox = null;
        target.imageViewMappingKey = null;
        target.textViewMapKey = null;
        target.textViewStation = null;
        target.touchAreaView = null;
        target.handle = null;
        target.horizontalGuideline = null;
    }
}
