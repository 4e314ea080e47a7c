/*
 * Wraps a boolean and a selector as a Function0 so that one of eleven results is produced only
 * when invoke runs: ten library calls that take the stored boolean, or for type 8 a text string
 * built here.
 */
package unnamed;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class BrazeBooleanAction implements Function0 {

    /**
     * Values 0 to 9 each pick their own branch; anything else, negatives included, takes the
     * default.
     */
    public final int type;

    public final boolean value;

    public BrazeBooleanAction(boolean z, int i2) {
        this.type = i2;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Braze.j0(this.value);
            case 1:
                return Braze.H0(this.value);
            case 2:
                return Braze.L0(this.value);
            case 3:
                return Braze.Companion.a(this.value);
            case 4:
                return BrazeGeofenceManager.t(this.value);
            case 5:
                return BrazeGeofenceManager.v(this.value);
            case 6:
                return BrazeGeofenceManager.l(this.value);
            case 7:
                return DefaultBrazeImageLoader.m(this.value);
            case 8:
                // E.g. true gives Attached to UI [true].
                return "Attached to UI [" + this.value + "]";
            case 9:
                return InAppMessageManagerBase.a(this.value);
            default:
                return bo.app.u4.a(this.value);
        }
    }
}
