/*
 * Turns a FuseEventContext into a RequestLoading event tagged "GAM", carrying the format string
 * AdExtKt.format derives from the stored ad request; both classId branches build the same event.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.jalsalin.fuseappsdk.utils.AdExtKt;
import com.jalsalin.mobile.shared.ui.events.FuseEvent;
import com.jalsalin.mobile.shared.ui.events.FuseEventContext;

import kotlin.jvm.functions.Function1;

public final class RequestLoadingMapper implements Function1 {
    public final int classId;
    public final AdManagerAdRequest request;

    public RequestLoadingMapper(AdManagerAdRequest request, int classId) {
        this.classId = classId;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The cast runs before the switch, so an argument that is not a FuseEventContext throws
        // whatever the classId.
        FuseEventContext fuseEventContext = (FuseEventContext) value;
        switch (this.classId) {
            case 0:
                // A new event is built on every call, and the format is worked out from the
                // request again each time.
                return new FuseEvent.RequestLoading(fuseEventContext, "GAM", AdExtKt.format(this.request));
            default:
                return new FuseEvent.RequestLoading(fuseEventContext, "GAM", AdExtKt.format(this.request));
        }
    }
}
