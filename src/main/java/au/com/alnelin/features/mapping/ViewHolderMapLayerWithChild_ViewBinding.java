/*
 * Binds the sixteen views of a map layer row with an expandable child section into fields of
 * ViewHolderMapLayerWithChild and nulls them again on unbind. The constructor stores the holder,
 * then looks up each view by resource id under source and assigns it. unbind checks the stored
 * holder, clears it, and then clears the same sixteen fields. The field set is the seven bound for
 * ViewHolderMapLayer, under the same ids, plus an arrow, an expansion header and layout, and two
 * child rows, each with a check box, a text and a parent layout.
 */
package au.com.alnelin.features.mapping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import au.com.alnelin.R;

import butterknife.Unbinder;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;

import unnamed.ViewFinder;

public class ViewHolderMapLayerWithChild_ViewBinding implements Unbinder {
    /**
     * The holder being filled. The constructor sets it and the first unbind nulls it, which is how
     * a repeat call is detected.
     */
    private ViewHolderMapLayerWithChild viewHolderMapLayerWithChild;

    public ViewHolderMapLayerWithChild_ViewBinding(ViewHolderMapLayerWithChild target, View source) {
        this.viewHolderMapLayerWithChild = target;

        // The first seven lookups use the same ids and view classes as
        // ViewHolderMapLayer_ViewBinding, so a layout meant for either holder declares them alike.
        target.checkBox = ViewFinder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.imageViewMappingKey = ViewFinder.findRequiredViewAsType(source, R.id.image_view_mapping_key, "field 'imageViewMappingKey'", ImageView.class);
        target.textViewMapKey = ViewFinder.findRequiredViewAsType(source, R.id.text_view_map_key, "field 'textViewMapKey'", TextView.class);
        target.textViewStation = ViewFinder.findRequiredViewAsType(source, R.id.text_view_map_station, "field 'textViewStation'", TextView.class);
        // touchAreaView is looked up with no view class, unlike every other lookup in this
        // constructor.
        target.touchAreaView = ViewFinder.findRequiredView(source, R.id.touch_area_view, "field 'touchAreaView'");
        target.imageViewArrow = ViewFinder.findRequiredViewAsType(source, R.id.imageViewArrow, "field 'imageViewArrow'", ImageView.class);
        // The header and layout are requested as the expansionpanel library's ExpansionHeader and
        // ExpansionLayout, so those ids have to name views of those classes.
        target.expandedHeader = ViewFinder.findRequiredViewAsType(source, R.id.expandedHeader, "field 'expandedHeader'", ExpansionHeader.class);
        target.expansionLayout = ViewFinder.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
        target.textViewChild1 = ViewFinder.findRequiredViewAsType(source, R.id.textViewChild1, "field 'textViewChild1'", TextView.class);
        // Each lookup is an independent assignment, so the order does not group the children.
        // Child two's check box is fetched between the two child texts, and child one's check box
        // comes later.
        target.checkBoxChildType2 = ViewFinder.findRequiredViewAsType(source, R.id.checkboxChildType2, "field 'checkBoxChildType2'", CheckBox.class);
        target.textViewChild2 = ViewFinder.findRequiredViewAsType(source, R.id.textViewChild2, "field 'textViewChild2'", TextView.class);
        target.handle = ViewFinder.findRequiredViewAsType(source, R.id.handle, "field 'handle'", ImageView.class);
        target.checkBoxChildType1 = ViewFinder.findRequiredViewAsType(source, R.id.checkboxChildType1, "field 'checkBoxChildType1'", CheckBox.class);
        target.parentLayoutForChild1 = ViewFinder.findRequiredViewAsType(source, R.id.parent_layout_for_child1, "field 'parentLayoutForChild1'", ConstraintLayout.class);
        target.parentLayoutForChild2 = ViewFinder.findRequiredViewAsType(source, R.id.parent_layout_for_child2, "field 'parentLayoutForChild2'", ConstraintLayout.class);
        target.horizontalGuideline = ViewFinder.findRequiredViewAsType(source, R.id.horizontal_guideline, "field 'horizontalGuideline'", Guideline.class);
    }

    @Override
    public void unbind() {
        ViewHolderMapLayerWithChild target = this.viewHolderMapLayerWithChild;
        // Throws when the holder was already unbound and leaves the fields untouched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.viewHolderMapLayerWithChild = null;

        // These are the same sixteen fields bound in the constructor. A field added there needs a
        // matching null here, or the holder keeps referring to its view.
        target.checkBox = null;
        target.imageViewMappingKey = null;
        target.textViewMapKey = null;
        target.textViewStation = null;
        target.touchAreaView = null;
        target.imageViewArrow = null;
        target.expandedHeader = null;
        target.expansionLayout = null;
        target.textViewChild1 = null;
        target.checkBoxChildType2 = null;
        target.textViewChild2 = null;
        target.handle = null;
        target.checkBoxChildType1 = null;
        target.parentLayoutForChild1 = null;
        target.parentLayoutForChild2 = null;
        target.horizontalGuideline = null;
    }
}
