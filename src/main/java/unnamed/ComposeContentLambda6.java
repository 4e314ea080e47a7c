/*
 * Puts two unrelated composable bodies behind one Function2, and the constructor used picks
 * between them: the first sets mode 0, the second sets mode 1. The Object fields are shared
 * between modes. Each holds a swipe-to-dismiss value in mode 0 and a weather-preview value in mode
 * 1, and invoke casts them back to match. Mode 0 forwards everything to SwipeToDismissBoxKt.a.
 * Mode 1 composes a VideoPreviewComposable2 inside AppTheme when the composer allows execution.
 */
package unnamed;

import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.swell.CameraItemClickListener;
import au.com.alnelin.features.weather.ViewHolderWeatherToday;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda6 implements Function2 {
    public final int mode;
    public final Object stateOrItems;
    public final Object contentOrToday;
    public final Object modifierOrLatLng;
    /**
     * In mode 0 both flags go straight to SwipeToDismissBoxKt.a; in mode 1 they feed only the
     * showMultiple test.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object callbackOrListener;
    public final Object implOrUnits;

    /**
     * Sets mode 0, and the second ComposableLambdaImpl lands in implOrUnits, the field that mode 1
     * reads as Units.
     */
    public ComposeContentLambda6(SwipeToDismissBoxState state, ComposableLambdaImpl content, Modifier modifier, boolean firstFlag, boolean secondFlag, Function1 callback, ComposableLambdaImpl secondContent, int flags) {
        this.mode = 0;
        this.stateOrItems = state;
        this.contentOrToday = content;
        this.modifierOrLatLng = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callbackOrListener = callback;
        this.implOrUnits = secondContent;
    }

    /**
     * Sets mode 1, though the parameter order differs from the field order: latLng goes to
     * modifierOrLatLng and units to implOrUnits.
     */
    public ComposeContentLambda6(boolean firstFlag, boolean secondFlag, List items, ViewHolderWeatherToday today, Units units, LatLng latLng, CameraItemClickListener listener) {
        this.mode = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.stateOrItems = items;
        this.contentOrToday = today;
        this.implOrUnits = units;
        this.modifierOrLatLng = latLng;
        this.callbackOrListener = listener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
       int i = this.mode;
       Unit unit = Unit.INSTANCE;
       Object callbackOrListener = this.callbackOrListener;
       Object modifierOrLatLng = this.modifierOrLatLng;
       Object implOrUnits = this.implOrUnits;
       Object contentOrToday = this.contentOrToday;
       Object stateOrItems = this.stateOrItems;
       // Any mode other than 0 takes the default branch, but the two constructors only ever set 0
       // or 1.
       switch (i) {
          case 0:
             SwipeToDismissBoxState swipeToDismissBoxState = (SwipeToDismissBoxState) stateOrItems;
             ComposableLambdaImpl firstContent = (ComposableLambdaImpl) contentOrToday;
             Modifier modifier = (Modifier) modifierOrLatLng;
             Function1 function1 = (Function1) callbackOrListener;
             ComposableLambdaImpl secondContent = (ComposableLambdaImpl) implOrUnits;
             Composer composer = (Composer) obj;
             // The constant passes through updateChangedFlags before becoming the last argument,
             // and obj2 plays no part in this branch.
             int changed = RecomposeScopeImplKt.updateChangedFlags(12607929);
             SwipeToDismissBoxKt.a(swipeToDismissBoxState, firstContent, modifier, this.firstFlag, this.secondFlag, function1, secondContent, composer, changed);
             return unit;
          default:
             List list = (List) stateOrItems;
             ViewHolderWeatherToday viewHolderWeatherToday = (ViewHolderWeatherToday) contentOrToday;
             Units units = (Units) implOrUnits;
             LatLng latLng = (LatLng) modifierOrLatLng;
             CameraItemClickListener cameraItemClickListener = (CameraItemClickListener) callbackOrListener;
             Composer weatherComposer = (Composer) obj;
             int intValue = (Integer) obj2;
             // The first argument is false only when intValue & 3 equals 2. For example, intValue
             // 2 gives false and 0, while intValue 3 gives true and 1.
             if (weatherComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                // Both flags false with 3 items gives true; either flag true, or a single item,
                // gives false.
                boolean showMultiple = !this.firstFlag && !this.secondFlag && list.size() > 1;
                // The VideoPreviewComposable2 is given to rememberComposableLambda under a fixed
                // key, then run inside AppTheme with both theme booleans false.
                ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-512248448, true, new VideoPreviewComposable2(list, viewHolderWeatherToday, units, latLng, showMultiple, cameraItemClickListener), weatherComposer, 54), weatherComposer, 384);
             } else {
                // When skipping, neither the theme nor the preview is composed for this group.
                weatherComposer.skipToGroupEnd();
             }
             return unit;
       }
    }
}
