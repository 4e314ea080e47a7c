/*
 * Binds one Throwable into a one-argument Kotlin function that either wraps it in an event or
 * reports it to a listener, depending on the kind. Kind 0 builds FuseEvent.Error and any kind
 * outside 0 to 2 builds FuseEvent.DisplayError, each from the given context. Kinds 1 and 2 hand
 * the throwable to a listener callback and return Unit.
 */
package unnamed;

import com.jalsalin.mobile.shared.ui.banner.FuseAdViewReloadHandler;
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewRequestSizeSupplier;
import com.jalsalin.mobile.shared.ui.events.FuseEvent;
import com.jalsalin.mobile.shared.ui.events.FuseEventContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FuseEventMapper implements Function1 {
    public final int kind;
    public final Throwable throwable;

    public FuseEventMapper(Throwable throwable, int kind) {
        this.kind = kind;
        this.throwable = throwable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                FuseEventContext eventContext = (FuseEventContext) arg;
                // getClass() throws NullPointerException on a null argument before anything is
                // built or called, and every other branch checks the same way.
                eventContext.getClass();
                return new FuseEvent.Error(eventContext, this.throwable);
            case 1:
                FuseAdViewReloadHandler.Listener listener = (FuseAdViewReloadHandler.Listener) arg;
                listener.getClass();
                listener.onZoneError(this.throwable);
                return Unit.INSTANCE;
            case 2:
                FuseAdViewRequestSizeSupplier.Listener sizeListener = (FuseAdViewRequestSizeSupplier.Listener) arg;
                sizeListener.getClass();
                sizeListener.onReset(this.throwable);
                return Unit.INSTANCE;
            default:
                FuseEventContext displayContext = (FuseEventContext) arg;
                displayContext.getClass();
                return new FuseEvent.DisplayError(displayContext, this.throwable);
        }
    }
}
