/*
 * Notifies a height listener of an ad view dimension captured at construction, taking the listener
 * as its single argument and returning Unit.
 */
package unnamed;

import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension;
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance;
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceHeightListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both kinds hand the stored dimension to the listener's onHeightChanged. Kind 0 first reads
 * FuseAdViewInstance.$stable, which only initialises that class.
 */
public final class HeightListenerAction implements Function1 {
    public final int kind;
    /**
     * Same dimension object handed to every listener this function is invoked with.
     */
    public final FuseAdViewDimension dimension;

    public HeightListenerAction(FuseAdViewDimension dimension, int kind) {
        this.kind = kind;
        this.dimension = dimension;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a FuseAdViewInstanceHeightListener; any other type fails this cast
        // with ClassCastException before the kind is checked.
        FuseAdViewInstanceHeightListener listener = (FuseAdViewInstanceHeightListener) arg;
        switch (this.kind) {
            case 0: {
                int ignored = FuseAdViewInstance.$stable;
                listener.onHeightChanged(this.dimension);
                return Unit.INSTANCE;
            }
            default:
                listener.onHeightChanged(this.dimension);
                return Unit.INSTANCE;
        }
    }
}
