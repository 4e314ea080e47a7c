/*
 * Defers one of three static calls on BrazeActivityLifecycleCallbackListener, each given the
 * captured listener, until invoke. Kind 0 selects d, kind 1 selects i, and any other value selects
 * j. The call's result is returned as is.
 */
package unnamed;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.jvm.functions.Function0;

public final class LifecycleListenerTask implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs
    public final int kind;
    public final BrazeActivityLifecycleCallbackListener listener;

    /**
     * Keeps one listener reference. kind may be any int, since values other than 0 and 1 all reach
     * j.
     */
    public LifecycleListenerTask(BrazeActivityLifecycleCallbackListener brazeActivityLifecycleCallbackListener, int kind) {
        this.kind = kind;
        this.listener = brazeActivityLifecycleCallbackListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        BrazeActivityLifecycleCallbackListener brazeActivityLifecycleCallbackListener = this.listener;
        switch (kind) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.d(brazeActivityLifecycleCallbackListener);
            case 1:
                return BrazeActivityLifecycleCallbackListener.i(brazeActivityLifecycleCallbackListener);
            default:
                return BrazeActivityLifecycleCallbackListener.j(brazeActivityLifecycleCallbackListener);
        }
    }
}
