package unnamed;

import com.jalsalin.mobile.shared.ui.banner.FuseAdViewReloadHandler;
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewRequestSizeSupplier;
import com.jalsalin.mobile.shared.ui.events.FuseEvent;
import com.jalsalin.mobile.shared.ui.events.FuseEventContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies one stored Throwable. Kinds 0 and 3 and above build an event for the given context:
 * Error for 0, DisplayError otherwise. Kinds 1 and 2 hand the throwable to a listener.
 */
public final class FuseEventMapper implements Function1 {
    public final int kind;
    public final Throwable throwable;

    public FuseEventMapper(Throwable th, int i) {
        this.kind = i;
        this.throwable = th;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = this.throwable;
                FuseEventContext eventContext = (FuseEventContext) obj;
                // A null context throws NullPointerException here instead of yielding an event
                // without a context.
                eventContext.getClass();
                FuseEvent.Error error = new FuseEvent.Error(eventContext, th);
                return error;
            case 1:
                Throwable th2 = this.throwable;
                FuseAdViewReloadHandler.Listener listener = (FuseAdViewReloadHandler.Listener) obj;
                listener.getClass();
                // The listener call returns nothing, so Unit is returned to satisfy Function1.
                listener.onZoneError(th2);
                return Unit.INSTANCE;
            case 2:
                Throwable th3 = this.throwable;
                FuseAdViewRequestSizeSupplier.Listener listener2 = (FuseAdViewRequestSizeSupplier.Listener) obj;
                listener2.getClass();
                listener2.onReset(th3);
                return Unit.INSTANCE;
            default:
                Throwable th4 = this.throwable;
                FuseEventContext eventContext2 = (FuseEventContext) obj;
                eventContext2.getClass();
                FuseEvent.DisplayError displayError = new FuseEvent.DisplayError(eventContext2, th4);
                return displayError;
        }
    }
}
