package au.com.alnelin.common.base;

import android.view.View;

import au.com.alnelin.common.widget.RecyclerViewWithEmptyView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * The implementation of {@link Unbinder} for {@link AbstractFragment}.
 */
public class AbstractFragment_ViewBinding implements Unbinder
{
    /**
     * Set in the constructor and nulled by unbind(); a null value means the bindings are already
     * cleared.
     */
    private AbstractFragment target;

    /**
     * Instantiates a new Abstract fragment_ view binding.
     *
     * @param target the target
     * @param source the source
     */
    public AbstractFragment_ViewBinding(final AbstractFragment target,
                                        final View source)
    {
        this.target = target;

        // The fragment's layout must hold a RecyclerViewWithEmptyView under the platform id
        // android.R.id.list.
        target.recyclerView = Utils
                .findRequiredViewAsType(source, android.R.id.list, "field 'mRecyclerView'",
                        RecyclerViewWithEmptyView.class);
    }

    @Override
    public void unbind()
    {
        final AbstractFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this first makes a second unbind() call throw.
        this.target = null;

        target.recyclerView = null;
    }
}
