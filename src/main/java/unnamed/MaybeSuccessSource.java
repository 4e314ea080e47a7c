package unnamed;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

/**
 * Emits the captured value when it is non-null and otherwise completes empty. Both variants behave
 * identically.
 */
public final class MaybeSuccessSource implements MaybeOnSubscribe {

    public final int variant;
    public final Object value;

    public MaybeSuccessSource(Object obj, int variant) {
        this.variant = variant;
        this.value = obj;
    }

    @Override // io.reactivex.MaybeOnSubscribe
    public final void subscribe(MaybeEmitter maybeEmitter) {
        int variant = this.variant;
        Object obj = this.value;
        switch (variant) {
            case 0:
                if (obj != null) {
                    maybeEmitter.onSuccess(obj);
                }
                // onComplete also runs after onSuccess. A Maybe emitter treats onSuccess as
                // terminal, so that later call is ignored.
                maybeEmitter.onComplete();
                break;
            default:
                if (obj != null) {
                    maybeEmitter.onSuccess(obj);
                }
                maybeEmitter.onComplete();
                break;
        }
    }
}
