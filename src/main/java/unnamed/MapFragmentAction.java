package unnamed;

import au.com.alnelin.inlinemaps.ui.InlineMapsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;

public final class MapFragmentAction implements Action {
    public final int switchingField;
    public final InlineMapsFragment fragment;

    public MapFragmentAction(InlineMapsFragment inlineMapsFragment, int i) {
        this.switchingField = i;
        this.fragment = inlineMapsFragment;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Both branches end by loading the static map. Only the default calls AndroidSchedulers.mainThread
        // first.
        switch (this.switchingField) {
            case 0:
                PublishSubject publishSubject = InlineMapsFragment.updateSubject;
                this.fragment.loadStaticMap();
                return;
            default:
                AndroidSchedulers.mainThread();
                PublishSubject publishSubject2 = InlineMapsFragment.updateSubject;
                this.fragment.loadStaticMap();
                return;
        }
    }
}
