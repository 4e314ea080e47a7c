/*
 * An RxJava Action that loads the fragment's static map when the stream it is attached to runs it.
 */
package unnamed;

import au.com.alnelin.inlinemaps.ui.InlineMapsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

public final class MapFragmentAction implements Action {
    /**
     * Code 0 selects the direct branch; any other value takes the default branch.
     */
    public final int kind;
    public final InlineMapsFragment fragment;

    public MapFragmentAction(InlineMapsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Both branches end by loading the static map. Only the default calls AndroidSchedulers.mainThread
        // first.
        switch (this.kind) {
            case 0:
                // Runs on whatever thread invokes the action.
                this.fragment.loadStaticMap();
                return;
            default:
                AndroidSchedulers.mainThread();
                this.fragment.loadStaticMap();
                return;
        }
    }
}
