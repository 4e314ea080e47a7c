/*
 * A MaybeOnSubscribe that emits its stored value if it is non-null and then signals completion.
 * Both variants run identical steps.
 */
package unnamed;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public final class MaybeSuccessSource implements MaybeOnSubscribe {

    public final int variant;
    public final Object value;

    public MaybeSuccessSource(Object value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // io.reactivex.MaybeOnSubscribe
    public final void subscribe(MaybeEmitter emitter) {
        switch (this.variant) {
            case 0:
                // A null value skips onSuccess and yields an empty Maybe. After a success, the
                // following onComplete is ignored, because RxJava treats onSuccess as terminal for
                // a Maybe.
                if (this.value != null) {
                    emitter.onSuccess(this.value);
                }
                emitter.onComplete();
                break;
            default:
                if (this.value != null) {
                    emitter.onSuccess(this.value);
                }
                emitter.onComplete();
                break;
        }
    }
}
