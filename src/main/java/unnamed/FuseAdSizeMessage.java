/*
 * Lazy log message that names the ad view instance for one of two ad size problems, chosen by
 * mode; the text is built only when the function is invoked.
 */
package unnamed;

import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstance;
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance;

import kotlin.jvm.functions.Function0;

public final class FuseAdSizeMessage implements Function0 {

    public final int mode;

    public final AndroidFuseAdViewInstance instance;

    public FuseAdSizeMessage(AndroidFuseAdViewInstance instance, int mode) {
        this.mode = mode;
        this.instance = instance;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String identifier;
        String prefix;
        String suffix;
        FuseBaseAdViewInstance adViewInstance = this.instance;
        switch (this.mode) {
            case 0:
                identifier = adViewInstance.getInstanceId();
                prefix = "No ad sizes provided for [";
                suffix = "].";
                break;
            default:
                identifier = adViewInstance.getInstanceId();
                prefix = "Prebid ad size not found for [";
                suffix = "]";
                break;
        }
        // For an instance id of banner1, mode 0 yields "No ad sizes provided for [banner1]." and
        // mode 1 yields "Prebid ad size not found for [banner1]", which has no final period.
        return prefix + identifier + suffix;
    }
}
