/*
 * Bundles the arguments of one of two MarkerKt calls so either call can be replayed with a
 * Composer and an int. Each constructor fills the same fields and fixes kind: 0 for the form
 * ending in a Function3, and 1 for the form taking an extra String. trailingArg holds whichever of
 * those two was given. invoke casts trailingArg back according to kind, unboxes the int and
 * returns whatever MarkerKt.w0 or MarkerKt.r0 returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MarkerComposable implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1, and it never changes afterwards; invoke relies on
     * it to know how to cast trailingArg.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ MarkerState markerState;
    public final /* synthetic */ float firstFloat;
    public final /* synthetic */ long firstLong;
    public final /* synthetic */ boolean firstFlag;
    public final /* synthetic */ boolean secondFlag;
    public final /* synthetic */ BitmapDescriptor bitmapDescriptor;
    public final /* synthetic */ long secondLong;
    public final /* synthetic */ float secondFloat;
    public final /* synthetic */ String firstText;
    public final /* synthetic */ Object extra;
    public final /* synthetic */ String secondText;
    public final /* synthetic */ boolean thirdFlag;
    public final /* synthetic */ float thirdFloat;
    public final /* synthetic */ Function1 firstCallback;
    public final /* synthetic */ Function1 secondCallback;
    public final /* synthetic */ Function1 thirdCallback;
    public final /* synthetic */ Function1 fourthCallback;
    // Function3 content when kind is 0, String text when kind is 1
    public final /* synthetic */ Object trailingArg;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changed1;
    public final /* synthetic */ int defaultFlags;

    /**
     * Kind 0 constructor: its last object argument is the Function3 stored in trailingArg, and its
     * parameters arrive in the order MarkerKt.w0 later takes them.
     */
    public MarkerComposable(MarkerState markerState, float f, long j, boolean z, boolean z2, BitmapDescriptor bitmapDescriptor, long j2, float f2, String str, Object obj, String str2, boolean z3, float f3, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function3 function3, int i, int i2, int i3) {
        this.kind = 0;
        this.markerState = markerState;
        this.firstFloat = f;
        this.firstLong = j;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.bitmapDescriptor = bitmapDescriptor;
        this.secondLong = j2;
        this.secondFloat = f2;
        this.firstText = str;
        this.extra = obj;
        this.secondText = str2;
        this.thirdFlag = z3;
        this.thirdFloat = f3;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.fourthCallback = function14;
        this.trailingArg = function3;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Function3 function3 = (Function3) trailingArg;
                Composer composer = (Composer) obj;
                // The caller's int is unboxed and passed last, after the three stored flag words;
                // a null second argument throws NullPointerException and a non-Integer one throws
                // ClassCastException.
                int intValue = ((Integer) obj2).intValue();
                return MarkerKt.w0(markerState, firstFloat, firstLong, firstFlag, secondFlag, bitmapDescriptor, secondLong, secondFloat, firstText, extra, secondText, thirdFlag, thirdFloat, firstCallback, secondCallback, thirdCallback, fourthCallback, function3, changed, changed1, defaultFlags, composer, intValue);
            // default covers kind 1, the only other value a constructor sets, so trailingArg holds
            // the String from the second constructor.
            default:
                String str = (String) trailingArg;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // The order differs from the kind 0 call: firstText moves up to second place,
                // secondText takes the slot just before extra, and the String from trailingArg
                // follows extra where w0 has secondText.
                return MarkerKt.r0(markerState, firstText, firstFloat, firstLong, firstFlag, secondFlag, bitmapDescriptor, secondLong, secondFloat, secondText, extra, str, thirdFlag, thirdFloat, firstCallback, secondCallback, thirdCallback, fourthCallback, changed, changed1, defaultFlags, composer2, intValue2);
        }
    }

    /**
     * Kind 1 constructor: the leading String goes to firstText and the third String goes to
     * trailingArg; it takes no Function3, so that slot carries text instead.
     */
    public MarkerComposable(MarkerState markerState, String str, float f, long j, boolean z, boolean z2, BitmapDescriptor bitmapDescriptor, long j2, float f2, String str2, Object obj, String str3, boolean z3, float f3, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2, int i3) {
        this.kind = 1;
        this.markerState = markerState;
        this.firstText = str;
        this.firstFloat = f;
        this.firstLong = j;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.bitmapDescriptor = bitmapDescriptor;
        this.secondLong = j2;
        this.secondFloat = f2;
        this.secondText = str2;
        this.extra = obj;
        this.trailingArg = str3;
        this.thirdFlag = z3;
        this.thirdFloat = f3;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.fourthCallback = function14;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }
}
