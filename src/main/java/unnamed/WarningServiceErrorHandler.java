/*
 * Handles errors from the warning service's streams. It logs the error under the service's tag and
 * stops the service. The default kind also clears the service's static started flag first.
 */
package unnamed;

import au.com.alnelin.common.background.DefaultWarningService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class WarningServiceErrorHandler implements Function1 {
    public final int kind;
    public final DefaultWarningService service;

    public WarningServiceErrorHandler(DefaultWarningService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        switch (this.kind) {
            case 0: {
                boolean started = DefaultWarningService.started;
                // A null error throws NullPointerException here, so nothing is logged and the
                // service keeps running.
                error.getClass();
                Timber.Forest forest = Timber.Forest;
                // The tag is set just before the log call, so it applies to that message.
                forest.tag("DefaultWarningService");
                forest.e(error.getLocalizedMessage());
                this.service.stopSelf();
                break;
            }
            default: {
                boolean started = DefaultWarningService.started;
                error.getClass();
                Timber.Forest forest = Timber.Forest;
                forest.tag("DefaultWarningService");
                forest.e(error.getLocalizedMessage());
                // started is cleared before stopSelf. Kind 0 leaves it as it was.
                DefaultWarningService.started = false;
                this.service.stopSelf();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
