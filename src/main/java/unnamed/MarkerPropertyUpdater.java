/*
 * Two-argument Kotlin function whose caseIndex picks one of 30 branches. Indices 0–27 cast the
 * receiver to MarkerNode and pass the value to a static MarkerKt function, returning its result.
 * Each of these branches casts the value to the type it expects: String, Boolean, Float, Offset,
 * LatLng, or a Function1/Function3 callback. Index 28 passes a SaverScope and a MarkerState to
 * MarkerState.b. Any other index treats the receiver as a Composer, draws the measurement loading
 * indicator and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;

import au.com.alnelin.features.settings.measurement.MeasurementComposablesKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerNode;
import com.google.maps.android.compose.MarkerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MarkerPropertyUpdater implements Function2 {
    /**
     * Branch selector. It must match the runtime types of invoke's arguments, because each branch
     * casts both and a mismatch throws ClassCastException.
     */
    public final int caseIndex;

    public MarkerPropertyUpdater(int caseIndex) {
        // This constructor stores 29 whatever argument it receives. Instances made this way always
        // take the default branch and draw the loading indicator.
        this.caseIndex = 29;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        switch (caseIndex) {
            case 0:
                return MarkerKt.X((MarkerNode) receiver, (String) value);
            case 1:
                // Cases 1 and 19 pass the value through without a cast, so they accept any object.
                return MarkerKt.C0((MarkerNode) receiver, value);
            case 2:
                return MarkerKt.A((MarkerNode) receiver, (String) value);
            case 3:
                return MarkerKt.t((MarkerNode) receiver, (Boolean) value);
            case 4:
                return MarkerKt.t0((MarkerNode) receiver, (Float) value);
            case 5:
                return MarkerKt.Y((MarkerNode) receiver, (Function1) value);
            case 6:
                return MarkerKt.O((MarkerNode) receiver, (Function1) value);
            case 7:
                return MarkerKt.r((MarkerNode) receiver, (Function1) value);
            case 8:
                return MarkerKt.S((MarkerNode) receiver, (Function1) value);
            case 9:
                return MarkerKt.u((MarkerNode) receiver, (Function3) value);
            case 10:
                return MarkerKt.Z((MarkerNode) receiver, (Function3) value);
            case 11:
                return MarkerKt.g0((MarkerNode) receiver, (Float) value);
            case 12:
                return MarkerKt.h0((MarkerNode) receiver, (Offset) value);
            case 13:
                return MarkerKt.L((MarkerNode) receiver, (Boolean) value);
            case 14:
                return MarkerKt.R((MarkerNode) receiver, (Boolean) value);
            case 15:
                return MarkerKt.K((MarkerNode) receiver, (Offset) value);
            case 16:
                return MarkerKt.c0((MarkerNode) receiver, (LatLng) value);
            case 17:
                return MarkerKt.q((MarkerNode) receiver, (Float) value);
            case 18:
                return MarkerKt.c((MarkerNode) receiver, (String) value);
            case 19:
                return MarkerKt.n((MarkerNode) receiver, value);
            case 20:
                return MarkerKt.z((MarkerNode) receiver, (String) value);
            case 21:
                return MarkerKt.T((MarkerNode) receiver, (Boolean) value);
            case 22:
                return MarkerKt.i0((MarkerNode) receiver, (Float) value);
            case 23:
                return MarkerKt.I((MarkerNode) receiver, (Function1) value);
            case 24:
                return MarkerKt.q0((MarkerNode) receiver, (Function1) value);
            case 25:
                return MarkerKt.A0((MarkerNode) receiver, (Function1) value);
            case 26:
                return MarkerKt.x((MarkerNode) receiver, (Function1) value);
            case 27:
                return MarkerKt.e0((MarkerNode) receiver, (Function3) value);
            case 28:
                // The only branch whose receiver is a SaverScope rather than a MarkerNode.
                return MarkerState.b((SaverScope) receiver, (MarkerState) value);
            default:
                {
                    Composer composer = (Composer) receiver;
                    // Here the Composer arrives as the receiver and the value argument is not
                    // read. updateChangedFlags(1) supplies the changed mask for the call.
                    MeasurementComposablesKt.LoadingIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the given index unchanged, so this overload is the one that can reach cases 0–28.
     */
    public MarkerPropertyUpdater(int caseIndex, byte marker) {
        this.caseIndex = caseIndex;
    }
}
