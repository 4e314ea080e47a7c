/*
 * Captures every argument of
 * VideoPreviewForWeatherScreenForSubscribeUsersKt.videoPreviewForWeatherScreenForSubscribeUsers
 * and makes that call when Compose invokes the object with a Composer. The values are stored once
 * and forwarded in the constructor's parameter order, which differs from the field declaration
 * order. The Composer and two int flag words are appended at the end. Both type branches make the
 * same call, so the type code does not change the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;

import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPreviewLambda implements Function2 {
    public final int type;
    public final float firstFloat;
    public final float secondFloat;
    public final Dp dp;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final LatLng latLng;
    public final boolean thirdFlag;
    public final Integer number;
    public final List items;
    public final boolean fourthFlag;
    public final Function0 action;
    /**
     * The caller's int word; invoke sets its low bit before passing it on.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument on every invocation.
     */
    public final int defaultFlags;
    public final Units units;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;

    /**
     * The type comes from the last parameter, and i and i2 fill changed and defaultFlags, which
     * keep that order when passed on.
     */
    public VideoPreviewLambda(List list, float f, float f2, Dp dp, boolean z, boolean z2, LatLng latLng, Units units, boolean z3, Integer num, Function1 function1, boolean z4, Function1 function12, Function1 function13, Function0 function0, int i, int i2, int i3) {
        this.type = i3;
        this.items = list;
        this.firstFloat = f;
        this.secondFloat = f2;
        this.dp = dp;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.latLng = latLng;
        this.units = units;
        this.thirdFlag = z3;
        this.number = num;
        this.firstCallback = function1;
        this.fourthFlag = z4;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.action = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.type) {
            case 0:
                // Example: changed 4 becomes 5 before RecomposeScopeImplKt.updateChangedFlags, and
                // 5 stays 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The Integer and the list are forwarded as stored, so a null number reaches the
                // callee as null.
                VideoPreviewForWeatherScreenForSubscribeUsersKt.videoPreviewForWeatherScreenForSubscribeUsers(this.items, this.firstFloat, this.secondFloat, this.dp, this.firstFlag, this.secondFlag, this.latLng, this.units, this.thirdFlag, this.number, this.firstCallback, this.fourthFlag, this.secondCallback, this.thirdCallback, this.action, composer, changedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VideoPreviewForWeatherScreenForSubscribeUsersKt.videoPreviewForWeatherScreenForSubscribeUsers(this.items, this.firstFloat, this.secondFloat, this.dp, this.firstFlag, this.secondFlag, this.latLng, this.units, this.thirdFlag, this.number, this.firstCallback, this.fourthFlag, this.secondCallback, this.thirdCallback, this.action, composer, changedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
