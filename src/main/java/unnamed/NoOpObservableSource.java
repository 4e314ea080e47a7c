package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Observers get no callbacks at all, not even onSubscribe.
 */
public final class NoOpObservableSource implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        // Never emits and never completes.
    }
}
