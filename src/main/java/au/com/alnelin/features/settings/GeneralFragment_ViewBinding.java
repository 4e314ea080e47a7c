/*
 * Connects GeneralFragment's recyclerView field to its layout view, and clears it in unbind before
 * the base class clears its own bindings.
 */
package au.com.alnelin.features.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import butterknife.internal.Utils;

public class GeneralFragment_ViewBinding extends AbstractFragment_ViewBinding {
    private GeneralFragment target;

    @UiThread
    public GeneralFragment_ViewBinding(GeneralFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws IllegalStateException when the id is missing from source or the view is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.setting_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GeneralFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
